/*
 * Lists referrals, binding each row to its Referral. Each row has a status badge whose background
 * drawable is chosen from status.type, and a divider shown under every row but the last.
 * onBindViewHolder sets divider visibility before bind fills in the data and badge. A tap passes
 * the current position and the Referral to OnItemClickListener.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutChatReferralsBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Referral

class ReferralsAdapter(var list: List<Referral>, val listener: OnItemClickListener) :
    RecyclerView.Adapter<ReferralsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutChatReferralsBinding = LayoutChatReferralsBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With 4 referrals only position 3 equals list.size - 1, so only the last row hides its
        // divider. Both branches set visibility because recycled rows keep the previous value.
        if (position == list.size - 1) {
            holder.binding.viewDivider.visibility = View.GONE
        } else {
            holder.binding.viewDivider.visibility = View.VISIBLE
        }
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: LayoutChatReferralsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Referral) {
            binding.referrals = model
            // Only types 0, 1 and 2 set a background. Any other value leaves tvStatus with
            // whatever drawable the recycled view last had.
            when (model.status.type) {
                0 -> {
                    // Passing the context's theme lets any theme attributes inside the drawable
                    // resource resolve.
                    binding.tvStatus.background = ResourcesCompat.getDrawable(
                        binding.root.resources,
                        R.drawable.shape_rectangle_corners_two_solid_scarlet_flame,
                        binding.root.context.theme
                    )
                }
                1 -> {
                    binding.tvStatus.background = ResourcesCompat.getDrawable(
                        binding.root.resources,
                        R.drawable.shape_rectangle_corners_four_solid_orange_bright,
                        binding.root.context.theme
                    )
                }
                2 -> {
                    binding.tvStatus.background = ResourcesCompat.getDrawable(
                        binding.root.resources,
                        R.drawable.shape_rectangle_corners_four_solid_shamrock,
                        binding.root.context.theme
                    )
                }
            }
            binding.root.setOnClickListener {
                listener.onItemClick(absoluteAdapterPosition, model)
            }
        }
    }
}
