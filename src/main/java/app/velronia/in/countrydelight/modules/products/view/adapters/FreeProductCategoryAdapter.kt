/*
 * Shows a list of free-zone category options. Each row is bound through data binding to its option
 * and position, and its label switches between a singular and a plural string based on the
 * option's free-product count. A row tap stores the holder's binding-adapter position in
 * selectedPosition. It then passes the absolute adapter position and the option to the shared
 * OnItemClickListener. The adapter does not trigger any rebind after a tap.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutFreeZoneCategoryBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.FreeZoneCategoryResponseModel

class FreeProductCategoryAdapter(
    val list: ArrayList<FreeZoneCategoryResponseModel.FreeZone.Options>,
    val listener: OnItemClickListener,
    var selectedPosition: Int? = -1,
) :
    RecyclerView.Adapter<FreeProductCategoryAdapter.FreeProductChoiceViewHolder>() {

    inner class FreeProductChoiceViewHolder(val binding: LayoutFreeZoneCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: FreeZoneCategoryResponseModel.FreeZone.Options, position: Int) {
            binding.model = model
            binding.position = position

            // Any count other than exactly 1, including 0, picks the plural string, and only a
            // count of 1 gets the singular one.
            if (model.noOfFreeProduct!= 1) {
                binding.tvFreeProduct.text =
                    binding.tvFreeProduct.context.getString(R.string.free_nproducts)
            } else {
                binding.tvFreeProduct.text =
                    binding.tvFreeProduct.context.getString(R.string.free_nproduct)
            }

            binding.root.setOnClickListener {
                selectedPosition = bindingAdapterPosition
                listener.onItemClick(absoluteAdapterPosition, model)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeProductChoiceViewHolder {
        return FreeProductChoiceViewHolder(
            LayoutFreeZoneCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FreeProductChoiceViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

}
