/*
 * Draws a vertical stepper of ComplaintStatus steps, colouring circles and connecting lines from
 * one status code shared by all rows. bind first styles each row by complaintStatus, then applies
 * position rules. The first step's circle is set to green, and the last step drops its connecting
 * line. Status "R" uses green styling and "O" or "P" uses orange; any other code sets no colours
 * here.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutComplaintStatusStepperBinding
import app.velronia.`in`.countrydelight.modules.chatbot.models.ComplaintStatus

class ComplaintStepperAdapter (
    var list:List<ComplaintStatus>,
    val complaintStatus:String
) : RecyclerView.Adapter<ComplaintStepperAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = LayoutComplaintStatusStepperBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    // return the number of the items in the list
    override fun getItemCount(): Int = list.size

    // Holds the views of a single stepper row
    inner class ViewHolder(var binding:LayoutComplaintStatusStepperBinding):RecyclerView.ViewHolder(binding.root) {

        // Binds a complaint step and colours it by the overall complaint status
        fun bind(model: ComplaintStatus) {
            binding.complaintSteps = model

            // complaintStatus is fixed per adapter, so every row takes the same branch and only
            // positions differ.
            when(complaintStatus){
                "R"->{

                    binding.viewCircle.background = AppCompatResources.getDrawable(binding.root.context,R.drawable.circle_white_with_green_stoke)
                    binding.viewLine.background = AppCompatResources.getDrawable(binding.root.context,R.color.color_referral_status_success)
                }
                "O","P"->{
                    binding.viewCircle.background = AppCompatResources.getDrawable(binding.root.context,R.drawable.circle_white_with_orange_stoke)
                    binding.viewLine.background = AppCompatResources.getDrawable(binding.root.context,R.color.color_referral_status_pending)
                    // In the orange case the last step's text also takes the pending colour; with
                    // four steps that is position 3.
                    if ((absoluteAdapterPosition) == list.size-1){
                        binding.tvData.setTextColor(AppCompatResources.getColorStateList(binding.root.context,R.color.color_referral_status_pending))
                    }
                }
            }

            // This runs after the status branch, so the first step's green circle overrides the
            // orange one set for "O" or "P".
            if ((absoluteAdapterPosition) == 0){
                binding.viewCircle.background = AppCompatResources.getDrawable(binding.root.context,R.drawable.circle_white_with_green_stoke)
            }

            // The last step has nothing below it, so its line is hidden. The else branch restores
            // visibility on a recycled holder.
            if ((absoluteAdapterPosition) == list.size-1){
                binding.viewLine.visibility = View.GONE
            } else {
                binding.viewLine.visibility = View.VISIBLE
            }

        }

    }
}
