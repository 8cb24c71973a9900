/*
 * Shows saved payment methods in titled groups, and each group row holds a nested RecyclerView
 * driven by a VerticalSavedMethodAdapter. Child adapters are cached by group position in
 * adapterList, so a group keeps its expanded item across rebinds. Only the group at
 * currentSelected is told it is selected. When a child reports selectionChange, this adapter
 * records the group, forwards the model and rebinds every group, which deselects all the others.
 * The child's other callbacks pass straight through to the
 * PaymentTypeAdapter.PaymentMethodClickListener.
 */
package app.velronia.`in`.countrydelight.payment.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentTypeModel

class SavedPaymentAdapter(
    val context: Context, val amount: Double,
    var list: List<PaymentTypeModel>, val listener: PaymentTypeAdapter.PaymentMethodClickListener
) : RecyclerView.Adapter<SavedPaymentAdapter.SavedPaymentHolder>(),
    VerticalSavedMethodAdapter.VerticalMethodListener {
    /**
     * Starts at 0, so the first group is selected before any tap.
     */
    var currentSelected = 0
    /**
     * Holds one slot per group position; it is filled lazily in onBindViewHolder and recreated by
     * resetList.
     */
    private var adapterList: Array<VerticalSavedMethodAdapter?>

    init {
        adapterList = arrayOfNulls(list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedPaymentHolder {
        return SavedPaymentHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_payment_saved, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SavedPaymentHolder, position: Int) {
        val model = list[position]
        holder.tvTitle.text = model.title
        var vertAdapter: VerticalSavedMethodAdapter? = adapterList[position]
        // The first bind of a position creates the child adapter. Later binds reuse it and only
        // push the current selection, which makes the child rebind its rows.
        if (vertAdapter == null) {
            vertAdapter = VerticalSavedMethodAdapter(
                context, amount, model.list, this,
                currentSelected == position, position
            )
        } else {
            vertAdapter.setIsSelected(currentSelected == position)
        }
        adapterList[position] = vertAdapter
        holder.rvItems.adapter = vertAdapter
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Groups whose method list is null or empty are dropped, so no group row is shown with an
     * empty nested list.
     */
    fun resetList(list: List<PaymentTypeModel>) {
        val tempList = java.util.ArrayList<PaymentTypeModel>()
        for (i in list) {
            if (!i.list.isNullOrEmpty()) {
                tempList.add(i)
            }
        }
        this.list = tempList
        // The size comes from the parameter, which is the unfiltered list, so there is at least
        // one slot per kept group; for example, 4 groups with one empty gives 4 slots for 3 rows.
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

    override fun selectionChange(pos: Int, methodModel: PaymentMethodModel) {
        currentSelected = pos
        listener.onRecentSelected(methodModel)
        // A full rebind makes every cached child receive setIsSelected with the new
        // currentSelected.
        notifyDataSetChanged()
    }

    inner class SavedPaymentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val rvItems: RecyclerView = itemView.findViewById(R.id.rv_items)

    }
}
