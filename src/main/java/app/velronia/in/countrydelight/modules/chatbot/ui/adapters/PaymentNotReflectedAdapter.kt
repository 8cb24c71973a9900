/*
 * Renders payment records as cards. Each card has a status badge with a rounded coloured
 * background, a stack of nested detail rows, and a divider line that is hidden on the last card.
 * onCreateViewHolder inflates the card, and onBindViewHolder passes the record and its position to
 * DataViewHolder.bind, which fills everything in. A tap sends the holder's current position and
 * the record to OnCalenderClickListener.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellChatbotPaymentItemBinding
import app.velronia.`in`.countrydelight.databinding.LayoutCellPaymentNotReflectedWalletBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DataInfo
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.PaymentData

class PaymentNotReflectedAdapter(
    private var list: ArrayList<PaymentData>,
    val listener: OnCalenderClickListener
) :
    RecyclerView.Adapter<PaymentNotReflectedAdapter.DataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding: LayoutCellPaymentNotReflectedWalletBinding =
            LayoutCellPaymentNotReflectedWalletBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DataViewHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class DataViewHolder(var binding: LayoutCellPaymentNotReflectedWalletBinding, var viewType: Int) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: PaymentData, position: Int) {
            binding.paymentdata = data

            // There are eight radii, an x and y pair for each of the four corners, so every corner
            // is rounded by 24. The two nulls mean there is no inner cutout.
            val shape = ShapeDrawable(
                RoundRectShape(
                    floatArrayOf(
                        24f,
                        24f,
                        24f,
                        24f,
                        24f,
                        24f, 24f, 24f
                    ), null, null
                )
            )
            // A null or empty statusBgColor falls back to the fixed colour below. A non-empty
            // string that parseColor cannot read throws IllegalArgumentException.
            shape.paint.color = if (!data.statusBgColor.isNullOrEmpty()) {
                Color.parseColor(data.statusBgColor)
            } else {
                Color.parseColor("#00b86c")
            }
            shape.paint.style = Paint.Style.FILL
            binding.tvStatus.background = shape

            val infalter = binding.root.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // This local list shadows the adapter's list, which is why the last-row check further
            // down names the outer class explicitly.
            val list = data.dataInfo
            // Holders are recycled, so detail rows added for an earlier record are removed first.
            // Without this, rows would pile up across binds.
            binding.paymentDetailItem.removeAllViews()
            list?.let {
                for(info in it) {
                    val binding: CellChatbotPaymentItemBinding =
                        DataBindingUtil.inflate(
                            infalter, R.layout.cell_chatbot_payment_item, null, false
                        )
                    binding.infodata = info
                    // The loop's binding shadows the holder's own binding, so the container is
                    // reached through this@DataViewHolder.
                    this@DataViewHolder.binding.paymentDetailItem.addView(binding.root)
                }
            }
            binding.root.setOnClickListener {
                listener.onItemClick(absoluteAdapterPosition, data)
            }
            // Uses the position passed at bind time, so with 3 records only position 2 hides
            // vLine. Both branches set visibility because a recycled card keeps its old value.
            if (position == this@PaymentNotReflectedAdapter.list.size - 1) {
                binding.vLine.visibility = View.GONE
            } else {
                binding.vLine.visibility = View.VISIBLE
            }
        }
    }

    interface OnCalenderClickListener {
        fun onItemClick(position: Int, model: PaymentData)
    }
}
