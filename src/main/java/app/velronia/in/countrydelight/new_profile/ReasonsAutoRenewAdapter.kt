/*
 * Lists profile reasons through data binding and reports a tapped row to OnItemClickListener. The
 * report carries the row's position, its reason text and its textbox_to_open value. The list
 * passed in is shown as given.
 */
package app.velronia.`in`.countrydelight.new_profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutReasonsListItemBinding
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel

class ReasonsAutoRenewAdapter(
    var list: List<GetProfileDetailsModel.Reasons>,
    val listener: OnItemClickListener
) :
    RecyclerView.Adapter<ReasonsAutoRenewAdapter.ViewHolder>() {
    private var selectedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutReasonsListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: LayoutReasonsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

            /**
             * The click handler is installed again on each bind, so it always captures the model
             * now shown in this holder.
             */
            fun bind(model: GetProfileDetailsModel.Reasons) {
                binding.reasondata =model
                binding.root.setOnClickListener {
                    // -1 is RecyclerView's NO_POSITION, which a holder reports while it is being
                    // removed or is not yet bound; taps in that state are ignored.
                    if (absoluteAdapterPosition != -1)
                        listener.onItemClick(absoluteAdapterPosition, model.reason,model.textbox_to_open)
                }
            }
    }

    interface OnItemClickListener {
        /**
         * text carries textbox_to_open and may be null.
         */
        fun onItemClick(position: Int, name: String,text:String?)
    }

}
