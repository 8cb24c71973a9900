/*
 * Shows saved payment methods in groups, each a title over a nested list run by a
 * VerticalSavedMethodAdapter. One inner adapter per group position is cached in adapterList and
 * reused on rebind. Only the group at currentSelected is bound as selected. Inner adapters call
 * back into this class, which passes card, method and remove taps on to the outer listener. On a
 * selection change it stores the new index and rebinds every group.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.payment.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.modules.payment.models.PaymentTypeModel

class SavedPaymentAdapter (
    val context: Context,
    val amount : Double,
    var list : List<PaymentTypeModel>,
    val listener : PaymentTypeAdapter.PaymentMethodClickListener
) : RecyclerView.Adapter<SavedPaymentAdapter.SavedPaymentHolder>(),
    VerticalSavedMethodAdapter.VerticalMethodListener {
    /**
     * Indexed by group position; a null slot means that group's adapter is built on its next bind.
     */
    private var adapterList = arrayOfNulls<VerticalSavedMethodAdapter>(list.size)
    /**
     * Starts at 0, so the first group is bound as selected until a selectionChange arrives.
     */
    var currentSelected = 0
    init {
        adapterList = arrayOfNulls(list.size)
    }

    inner class SavedPaymentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle : TextView = itemView.findViewById(R.id.tv_title)
        val rvItems : RecyclerView = itemView.findViewById(R.id.rv_items)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedPaymentHolder {
        return SavedPaymentHolder(
            LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_payment_saved, parent, false))
    }

    override fun onBindViewHolder(holder: SavedPaymentHolder, position: Int) {
        val model = list[position]
        holder.tvTitle.text = model.title
        var adapter = adapterList[position]
        // For example, after selectionChange(2), binding position 0 calls setIsSelected(false) on
        // its cached adapter, while position 2 gets true.
        if(adapter == null) {
            adapter = VerticalSavedMethodAdapter(context,
                amount,
                model.list,
                this,
                currentSelected == position,
                position)
        } else adapter.setIsSelected(currentSelected == position)
        adapterList[position] = adapter
        holder.rvItems.adapter = adapter
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun resetList(list : List<PaymentTypeModel>) {
        // Groups whose method list is null or empty are dropped, so A (2 methods), B (empty) and C
        // (null) leave only A, at position 0.
        val newList = arrayListOf<PaymentTypeModel>()
        list.forEach {
            if(!it.list.isNullOrEmpty()) newList.add(it)
        }
        this.list = newList
        // Cached adapters are discarded because group positions shift once empty groups are
        // removed.
        adapterList = arrayOfNulls(list.size)
        notifyDataSetChanged()
    }

    override fun onSavedCardClick(methodModel: PaymentMethodModel, cvv: String) {
        listener.onSavedCardClick(methodModel, cvv)
    }

    override fun onVerticalMethodClick(methodModel: PaymentMethodModel) {
        listener.onMethodClick(methodModel)
    }

    override fun onRemoveClick(methodModel: PaymentMethodModel) {
        listener.onRemoveClick(methodModel)
    }

    override fun selectionChange(currentSelected: Int) {
        this.currentSelected = currentSelected
        notifyDataSetChanged()
    }
}
