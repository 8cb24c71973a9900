/*
 * Shows the free products of a cart offer as a list, where each row has one label that toggles
 * between Add and Remove. All rows share one offer description and one screen name, both held on
 * the adapter. Calling updateOfferDescription swaps the shared description and rebinds every row.
 * Each bind sets the label from the product's quantity and reports that same state to the
 * listener. A tap flips the label and reports the opposite state, so the listener receives 1 for
 * an added item and 0 for a removed one.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutProductItemCartOffersFreeProductBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.utils.textBackgroundDrawable
import app.velronia.`in`.countrydelight.utils.textColor

/**
 * The list is read by position with no copy. Every row shows the same offerDescription, and
 * screenName decides whether rows get the order-screen styling.
 */
class CartOfferFreeProductsAdapter(
    var list: List<ProductResponseModel.Category.Product>,
    var offerDescription: String? = "",
    var listener: OnProductClickListener?,
    var screenName: String = "",
    private var cartValueModel: CartValueModel? = null
) : RecyclerView.Adapter<CartOfferFreeProductsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutProductItemCartOffersFreeProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the shared description and cart value, then rebinds all rows. Any exception thrown
     * while notifying is caught and dropped, and the fields stay updated either way.
     */
    fun updateOfferDescription(offerDescriptionNew: String?, updatedCartValueModel: CartValueModel) {
        offerDescription = offerDescriptionNew
        cartValueModel = updatedCartValueModel
        try {
            notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
        }
    }

    inner class ViewHolder(var binding: LayoutProductItemCartOffersFreeProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.model = model
            binding.offerDescription = offerDescription
            // On these two order screens the card gets a white rounded background and the toggle
            // is hidden. The match is exact string equality with screenName.
            if (screenName == "OrderStatusFragment" || screenName == "UpComingOrderFragment") {
                binding.constraintLayoutOrderDetails.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.shape_rectangle_corners_sixteen_solid_white
                )
                binding.tvMembershipAddRemove.visibility = View.GONE
            }
            // The tap decides by the label's current text, not by model.quantity, because this
            // code never changes the model. For example, a row showing Add becomes Remove in
            // shamrock on its outline, and the listener gets 1.
            binding.tvMembershipAddRemove.setOnClickListener {
                when (binding.tvMembershipAddRemove.text.toString()) {
                    binding.root.context.resources.getString(R.string.add) -> {
                        binding.tvMembershipAddRemove.text = binding.root.context.resources.getString(R.string.remove)
                        listener?.onAddOrRemoveClick(1, model)
                        binding.tvMembershipAddRemove.textBackgroundDrawable(
                            R.drawable.shape_rectangle_corners_eight_solid_shamrock_stroke_shamrock
                        )
                        binding.tvMembershipAddRemove.textColor(R.color.shamrock)
                    }
                    else -> {
                        binding.tvMembershipAddRemove.text = binding.root.context.resources.getString(R.string.add)
                        listener?.onAddOrRemoveClick(0, model)
                        binding.tvMembershipAddRemove.textBackgroundDrawable(
                            R.drawable.shape_rectangle_corners_eight_solid_shamrock
                        )
                        binding.tvMembershipAddRemove.textColor(R.color.white)
                    }
                }
            }
            // Quantity 0 shows Add in white on solid shamrock, and any other value shows Remove.
            // This branch also calls the listener, so each rebind, including a full one from
            // updateOfferDescription, sends one callback per bound row.
            when(model.quantity) {
                0 -> {
                    binding.tvMembershipAddRemove.text = binding.root.context.resources.getString(R.string.add)
                    listener?.onAddOrRemoveClick(0, model)
                    binding.tvMembershipAddRemove.textBackgroundDrawable(
                        R.drawable.shape_rectangle_corners_eight_solid_shamrock
                    )
                    binding.tvMembershipAddRemove.textColor(R.color.white)
                }
                else -> {
                    binding.tvMembershipAddRemove.text = binding.root.context.resources.getString(R.string.remove)
                    listener?.onAddOrRemoveClick(1, model)
                    binding.tvMembershipAddRemove.textBackgroundDrawable(
                        R.drawable.shape_rectangle_corners_eight_solid_shamrock_stroke_shamrock
                    )
                    binding.tvMembershipAddRemove.textColor(R.color.shamrock)
                }
            }
        }
    }
}
