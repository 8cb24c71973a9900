package app.velronia.`in`.countrydelight.modules.refer_and_earn.view.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ReferralModel

/**
 * One row per referral: name (or the mobile alone when the name adds nothing), status and the
 * amount earned. The list is the caller's own, filtered in place and then notified, so it is
 * kept by reference. A row tap hands its model to [onItemClick].
 */
class ReferralAdapter(
    private val list: List<ReferralModel>,
    private val onItemClick: (ReferralModel) -> Unit
) : RecyclerView.Adapter<ReferralAdapter.ReferralViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, status_enum: Int)
    }

    inner class ReferralViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        val tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralViewHolder =
        ReferralViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_referrals, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ReferralViewHolder, position: Int) {
        val model = list[position]
        holder.tvName.text =
            if (model.name.isNotEmpty() && model.name != model.mobile) "${model.name}   ${model.mobile}" else model.mobile
        holder.tvStatus.text = model.status
        // "0.00" and an empty amount show a blank instead of a zero amount.
        holder.tvAmount.text = if (model.amount.isNotEmpty() && model.amount != "0.00") "₹" + model.amount else " "
        // status_enum 1 is blue, 2 (pending) is red, anything else grey.
        holder.tvStatus.setTextColor(
            when (model.status_enum) {
                1 -> Color.parseColor("#1EB1EF")
                2 -> Color.parseColor("#FF3B3B")
                else -> Color.parseColor("#666666")
            }
        )
        holder.itemView.setOnClickListener { onItemClick(model) }
    }
}
