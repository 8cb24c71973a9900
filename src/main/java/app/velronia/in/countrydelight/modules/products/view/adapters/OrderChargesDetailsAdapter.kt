/*
 * Renders each order charge model as one RecyclerView row: a title, a price, an optional
 * struck-out or pay-later amount, and optional info and remove actions. Rows are read straight
 * from the mutable list by position. The adapter never calls a notify method itself, so any caller
 * that changes or replaces the list must notify. Each bind resets the title styling and the
 * strike-through flag first, then applies the model's flags in a fixed order where later steps
 * override earlier ones. Clicks go to the optional listener and do nothing when it is null.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutProductOrderExtraChargesBinding
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.products.data.models.OrderChargesDetailsModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.textColor

class OrderChargesDetailsAdapter(
    var list: ArrayList<OrderChargesDetailsModel.OrderChargesDetails>,
    val listener: OnProductClickListener? = null
) : RecyclerView.Adapter<OrderChargesDetailsAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: LayoutProductOrderExtraChargesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both values are captured once from the freshly inflated layout, before any bind changes
         * it, so bind can restore the title's original typeface and colours; without them a row
         * bound after a bold or green one would keep that styling.
         */
        private val defaultTitleTypeface: Typeface? = binding.textViewTitle.typeface
        private val defaultTitleColors = binding.textViewTitle.textColors

        @SuppressLint("SetTextI18n")
        fun bind(model: OrderChargesDetailsModel.OrderChargesDetails) {
            binding.model = model

            // Only an explicit true shows the icon, and null counts as false. The click sends the
            // applied slab and GST flag of the model bound here.
            if (model.showInfoIcon == true) {
                binding.imgInfo.visibility = View.VISIBLE
                binding.imgInfo.setOnClickListener {
                    listener?.onChargeInfoClick(
                        model.appliedSlab,
                        model.isGST
                    )
                }
            } else {
                binding.imgInfo.visibility = View.GONE
            }

            // The strike-through flag is added again on every bind because the pay-later branch
            // below clears it, and a recycled holder would otherwise keep plain text.
            binding.textViewStrikeOutPrice.paintFlags =
                binding.textViewStrikeOutPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Defaults are restored before the flags below, because those flags only add bold or
            // colour and never undo it.
            binding.textViewTitle.typeface = defaultTitleTypeface
            binding.textViewTitle.setTextColor(defaultTitleColors)

            // The three title flags stack in this order: a semibold font in dark, then bold style
            // on whatever typeface is current, then bold in shamrock. The green flag's colour call
            // runs last, so it comes after the dark one when more than one flag is true.
            if (model.isBold == true) {
                binding.textViewTitle.typeface = ResourcesCompat.getFont(
                    binding.root.context,
                    R.font.poppins_semibold
                )
                binding.textViewTitle.textColor(R.color.dark)
            }

            if (model.isExtraBold == true) {
                binding.textViewTitle.setTypeface(binding.textViewTitle.typeface, Typeface.BOLD)
                binding.textViewTitle.textColor(R.color.dark)
            }

            if (model.isTitleGreen == true) {
                binding.textViewTitle.setTypeface(binding.textViewTitle.typeface, Typeface.BOLD)
                binding.textViewTitle.textColor(R.color.shamrock)
            }

            // Both branches set both margins, so every bind overwrites the previous row's values.
            // Each dp value is scaled by screen density and truncated; for example, 6dp at density
            // 2.625 gives 15.75 px, stored as 15.
            if (model.showDividerLine == true) {
                binding.clCharges.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6f,
                        binding.clCharges.context.resources.displayMetrics
                    ).toInt()
                }

                binding.clChargesDetails.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6f,
                        binding.clChargesDetails.context.resources.displayMetrics
                    ).toInt()
                }
            } else {
                binding.clCharges.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 4f,
                        binding.clCharges.context.resources.displayMetrics
                    ).toInt()
                }

                binding.clChargesDetails.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 4f,
                        binding.clChargesDetails.context.resources.displayMetrics
                    ).toInt()
                }
            }

            // This runs after the divider choice, so true replaces either 6dp or 4dp with 8dp on
            // both containers; false leaves that choice as it is.
            if (model.takeExtraSpace == true) {
                binding.clCharges.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f,
                        binding.clCharges.context.resources.displayMetrics
                    ).toInt()
                }

                binding.clChargesDetails.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f,
                        binding.clChargesDetails.context.resources.displayMetrics
                    ).toInt()
                }
            }

            // The old price shows only when it is set, non-zero and different from price. For
            // example, strikeOutPrice 50.0 with price 40.0 shows ₹ and the formatted 50, while
            // 40.0 with price 40.0 hides it.
            if (model.strikeOutPrice != null && model.strikeOutPrice ?: 0.0 != 0.0 && model.strikeOutPrice != model.price) {
                binding.textViewStrikeOutPrice.visibility = View.VISIBLE
                binding.textViewStrikeOutPrice.text = "₹${
                    PriceUtils.getFormattedPriceAsString(
                        model.strikeOutPrice ?: 0.0, false
                    )
                }"
            } else {
                binding.textViewStrikeOutPrice.visibility = View.GONE
            }

            // The word Free replaces the amount only when price is zero or null and showFree is
            // true; a null price without showFree falls through and is formatted as 0.0.
            if ((model.price == 0.0 || model.price == null) && model.showFree == true) {
                binding.textViewPrice.text = "Free"
            } else {
                binding.textViewPrice.text = "₹${
                    PriceUtils.getFormattedPriceAsString(
                        model.price ?: 0.0, false
                    )
                }"
            }

            // Every branch sets a colour, so a recycled price never keeps an earlier one;
            // highlighting takes precedence over grey, and dark is the fallback.
            if (model.isHighlighted) {
                binding.textViewPrice.textColor(R.color.shamrock)
            } else if (model.isGreyPrice == true) {
                binding.textViewPrice.textColor(R.color.steel_grey)
            } else {
                binding.textViewPrice.textColor(R.color.dark)
            }

            // The strike-out field is reused to show the pay-later amount without strike-through
            if (model.isVipPayLaterAmount ?: 0.0 != 0.0) {
                // Any non-zero pay-later amount overrides the strike-out block above, forcing the
                // field visible. Only the strike-through flag is cleared; other paint flags are kept.
                ExperimentNewSettings.visibilityVisible(binding.textViewStrikeOutPrice)
                binding.textViewStrikeOutPrice.paintFlags =
                    binding.textViewStrikeOutPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                // For an amount of 30.0, the text is PriceUtils' formatted 30 in brackets,
                // followed by Later.
                binding.textViewStrikeOutPrice.text = "(${PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(model.isVipPayLaterAmount ?: 0.0)} Later)"
            }

            // The details row is clickable only when hyperLinkDetails is set and the title has
            // text; otherwise the listener is cleared so a reused row cannot report the previous
            // model.
            if (model.hyperLinkDetails != null && !model.title.isNullOrBlank())
                binding.clChargesDetails.setOnClickListener {
                    listener?.onOzonisationChargeClick(model)
                }
            else
                binding.clChargesDetails.setOnClickListener(null)

            // The remove text and its dotted line are shown or hidden together, and the click
            // hands the whole model to the listener.
            if (model.showRemove == true) {
                binding.tvRemove.visibility = View.VISIBLE
                binding.viewRemoveDottedLine.visibility = View.VISIBLE
                binding.tvRemove.setOnClickListener {
                    listener?.onChargesRemoveClick(model)
                }
            } else {
                binding.tvRemove.visibility = View.GONE
                binding.viewRemoveDottedLine.visibility = View.GONE
            }
        }
    }

    /**
     * The view is inflated with attachToRoot false because the RecyclerView adds the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutProductOrderExtraChargesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
