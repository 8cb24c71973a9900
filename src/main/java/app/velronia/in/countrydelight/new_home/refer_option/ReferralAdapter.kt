/*
 * Binds a list of ReferralModel rows into cell_referrals views for a RecyclerView: the name and
 * mobile, a status label colored by status_enum, and an amount with a rupee sign. The list lives
 * in a replaceable field, and modifyList swaps it whole and redraws every row, so callers hand
 * over a new filtered list rather than editing the current one.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R

class ReferralAdapter(
    val context: Context,
    var list: List<ReferralModel>
) : RecyclerView.Adapter<ReferralAdapter.ReferralViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralViewHolder {
        return ReferralViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_referrals, parent, false)
        )
    }

    /**
     * Looks up the three row TextViews once per inflated cell, so binding a recycled cell only
     * sets text and color.
     */
    inner class ReferralViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        val tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
    }


    /**
     * Any exception while binding is printed and swallowed, so a recycled cell can then keep the
     * text and colors of the row it showed before.
     */
    override fun onBindViewHolder(holder: ReferralViewHolder, position: Int) {
        try {
            val model = list[position]

            setName(holder, model)


            holder.tvStatus.text = model.status

            // An empty amount or exactly "0.00" shows a single space, so the cell keeps its
            // height; "50.00" shows "₹50.00", while "0" or "0.0" would still show "₹0" or "₹0.0".
            holder.tvAmount.text =
            if(model.amount.isNotEmpty() && model.amount != "0.00") "₹"+model.amount else " "

            // status_enum 1 and 2 each get their own color, and every other value gets the same
            // neutral color that setName uses for the mobile number.
            holder.tvStatus.setTextColor(
                when (model.status_enum) {
                    1 -> {
                        Color.parseColor("#1EB1EF")
                    }
                    2 -> {
                        Color.parseColor("#FF3B3B")
                    }
                    else -> {
                        Color.parseColor("#666666")
                    }
                }
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows "name   mobile" with the two parts colored apart, or only the mobile when the name is
     * empty or equals the mobile. For a 4-character name, characters 0–4 get tColor and everything
     * from 4 to the end, including the three spaces, gets the neutral color.
     */
    private fun setName(holder: ReferralViewHolder, model: ReferralModel) {

        try {
            if (model.name.isNotEmpty() && model.name != model.mobile) {

                val data = "${model.name}   ${model.mobile}"

                val string = SpannableString(data)
                string.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.tColor)),
                    0,
                    model.name.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                );

                string.setSpan(
                    ForegroundColorSpan(Color.parseColor("#666666")),
                    model.name.length,
                    string.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );


                holder.tvName.text = string

            }else{
                holder.tvName.text = model.mobile
            }
        }catch (e: Exception){
            // If building the span fails, this falls back to the plain mobile number, the same as
            // the empty-name case.
            holder.tvName.text = model.mobile
        }


    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the backing list and redraws all rows; no item-level diffing is done.
     */
    fun modifyList(list: List<ReferralModel>){
        this.list = list
        notifyDataSetChanged()
    }

}
