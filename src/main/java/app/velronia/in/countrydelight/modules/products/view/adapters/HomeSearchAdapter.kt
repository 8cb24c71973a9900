/*
 * Shows a list of products as rows, each with an add button or a quantity stepper, or as an empty
 * placeholder. For each position, getItemViewType picks the layout from the item's fields,
 * onCreateViewHolder inflates it, and onBindViewHolder hands the item to the holder's bind. bind
 * sets up every click handler on the row; these handlers write the new quantity back into the item
 * itself and then pass the event to the supplied listener. The only adapter state besides the list
 * is the VIP logo URL, which bind reads each time a row is bound.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutEmptyViewBinding
import app.velronia.`in`.countrydelight.databinding.LayoutProductV1Binding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import app.velronia.`in`.countrydelight.utils.showCustomToast
import app.velronia.`in`.countrydelight.utils.textBackgroundDrawable
import app.velronia.`in`.countrydelight.utils.textColor
import app.velronia.`in`.countrydelight.webview.ui.activity.CDWebViewActivity

/**
 * The stepper handlers write quantity and isMaxOfferUnitDialogShown back into the items of
 * listProduct. Only the screenName "CartInterstitialSearchFragment" changes behaviour: it turns
 * off the card and image clicks.
 */
class HomeSearchAdapter(
    var listProduct: MutableList<ProductResponseModel.Category.Product>,
    val listener: OnProductClickListener,
    val screenName: String = "",
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnProductClickListener {


    /**
     * Stays null until updateVipDailyLogo is called; while it is null, bind leaves imgVip as it
     * is.
     */
    private var vipDailyLogo: String? = null

    inner class ViewHolderProduct(var binding: LayoutProductV1Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so every call sets every visibility, clickable flag and listener
         * again. The lambdas capture this model, so a click always acts on the item that was bound
         * most recently.
         */
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.model = model
            // The membership strip shows only for non-empty savingsText. A quantity of 0 is passed
            // as 1 so the strip prices one unit; for example, quantity 0 gives 1 and quantity 3
            // stays 3.
            if (model.priceInfo.savingsText?.isNotEmpty() == true) {
                binding.clMembershipLabel.visibility = View.VISIBLE
                PriceUtils.setMembershipStripTextNewDesign(
                    binding.tvMembershipData,
                    model,
                    if (model.quantity == 0) 1 else model.quantity,
                    false
                )
            } else {
                binding.clMembershipLabel.visibility = View.GONE
            }
            // On the cart interstitial screen this click does nothing; everywhere else it logs a
            // card click and opens the subscription flow.
            binding.cvImage.setOnClickListener {
                if (screenName != "CartInterstitialSearchFragment") {
                    CDEventHandler.trackOnClickAddButtonOnSearchScreenInvites(
                        product = model,
                        screenName = "Homescreen",
                        isCardClick = true
                    )
                    listener.onSubscriptionClick(model)
                }
            }


            binding.clMembershipLabel.setOnClickListener {
                listener.onBuyMembershipLayoutClick()
            }
            binding.tvCombo.setOnClickListener {
                listener.onComboClick(model)
            }
            // Both subscribe controls log the same subscribe click and call onSubscriptionClick.
            binding.imgSubscription.setOnClickListener {
                CDEventHandler.trackOnClickAddButtonOnSearchScreenInvites(
                    product = model,
                    screenName = "Homescreen",
                    isSubscribeClick = true
                )
                listener.onSubscriptionClick(model)
            }

            binding.tvSubscribe.setOnClickListener {
                CDEventHandler.trackOnClickAddButtonOnSearchScreenInvites(
                    product = model,
                    screenName = "Homescreen",
                    isSubscribeClick = true
                )
                listener.onSubscriptionClick(model)
            }
            // Set back to caps here because the out-of-stock branch below turns it off on a view
            // that may be reused.
            binding.layoutStepper.tvAdd.isAllCaps = true
            // The disabled state is used only for items that are not in stock (a null inStock
            // counts) and have no previous orders, unless inStock is explicitly false and
            // thresholdBreached is true. Every other case gets the active green Add button.
            if (model.inStock != true && (model.previousOrderQuantity ?: 0) <= 0) {
                if (model.inStock == false && model.thresholdBreached == true) {
                    binding.layoutStepper.tvAdd.isClickable = true;
                    binding.layoutStepper.imgAdd.isClickable = true;
                    binding.layoutStepper.imgSubtract.isClickable = true;
                    binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                    binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                    binding.layoutStepper.tvAdd.text =
                        binding.root.context.resources.getString(R.string.add)
                    binding.layoutStepper.tvAdd.textColor(
                        R.color.white
                    )
                    binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                } else {
                    binding.layoutStepper.tvAdd.isClickable = false;
                    binding.layoutStepper.imgAdd.isClickable = false;
                    binding.layoutStepper.imgSubtract.isClickable = false;
                    binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                    binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                    // A missing outOfStockText falls back to the generic out-of-stock string.
                    binding.layoutStepper.tvAdd.text = model.outOfStockText ?:
                            binding.root.context.resources.getString(R.string.out_of_stock)

                    binding.layoutStepper.tvAdd.textColor(
                        R.color.pinkish_orange
                    )
                    binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_white)
                    binding.layoutStepper.tvAdd.isAllCaps = false
                }
            } else {
                binding.layoutStepper.tvAdd.isClickable = true;
                binding.layoutStepper.imgAdd.isClickable = true;
                binding.layoutStepper.imgSubtract.isClickable = true;
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text =
                    binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.textColor(
                    R.color.white
                )
                binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_shamrock)
            }
            // Quantity has the last word on visibility: it overrides what the stock branches set.
            // For example, quantity 2 hides Add and shows the stepper reading "2".
            if (model.quantity > 0) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = "${model.quantity}"
            } else {
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }
            // setOnClickListener makes a view clickable, so the flag is saved here and restored
            // after the listener is attached. Without this, a disabled out-of-stock button would
            // become clickable again.
            val tvAddClickable = binding.layoutStepper.tvAdd.isClickable
            binding.layoutStepper.tvAdd.setOnClickListener {
                // The branches are checked in order. An in-stock item that allows adding, or was
                // ordered before, is logged and added at 1. An item that does not allow adding and
                // has no previous orders goes to the subscribe control. An out-of-stock item with
                // threshold breached is added at 1 without logging. Anything else also goes to
                // subscribe. Example: in stock, addAllowed false, no previous orders, leads to
                // subscribe.
                if ((model.addAllowed == true || (model.previousOrderQuantity ?: 0) > 0) && model.inStock == true) {
                    CDEventHandler.trackOnClickAddButtonOnSearchScreenInvites(
                        product = model,
                        screenName = "Homescreen",
                        isAddClick = true
                    )
                    binding.layoutStepper.tvAdd.visibility = View.GONE
                    binding.layoutStepper.clStepper.visibility = View.VISIBLE
                    binding.layoutStepper.tvQuantity.text = "1"
                    model.quantity = 1

                    // The offer toast shows at most once per item. It appears when an offer exists
                    // and the quantity reaches remainingOfferQuantity; a null
                    // remainingOfferQuantity counts as 0, so any quantity reaches it. Example:
                    // remainingOfferQuantity 1 and quantity 1 shows the toast and sets the flag.
                    if (model.priceInfo.offerId != null &&
                        model.quantity >= (model.priceInfo.remainingOfferQuantity ?: 0) &&
                        !model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() &&
                        model.isMaxOfferUnitDialogShown != true
                    ) {
                        model.isMaxOfferUnitDialogShown = true
                        binding.root.context.showCustomToast(
                            model.priceInfo.remainingOfferOrderQuantity ?: ""
                        )
                    }
                    // The quantity is read back from the stepper text, which was just set to "1",
                    // so the listener receives 1.
                    listener.onAddClick(
                        binding.layoutStepper.tvQuantity.text.toString().toInt(),
                        model
                    )
                } else if ((model.addAllowed != true && (model.previousOrderQuantity ?: 0) <= 0)) {
                    binding.imgSubscription.performClick()
                } else if (model.inStock == false && model.thresholdBreached == true) {
                    binding.layoutStepper.tvAdd.visibility = View.GONE
                    binding.layoutStepper.clStepper.visibility = View.VISIBLE
                    binding.layoutStepper.tvQuantity.text = "1"
                    model.quantity = 1

                    if (model.priceInfo.offerId != null &&
                        model.quantity >= (model.priceInfo.remainingOfferQuantity ?: 0) &&
                        !model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() &&
                        model.isMaxOfferUnitDialogShown != true
                    ) {
                        model.isMaxOfferUnitDialogShown = true
                        binding.root.context.showCustomToast(
                            model.priceInfo.remainingOfferOrderQuantity ?: ""
                        )
                    }
                    // Same as the first branch, except that this path sends no analytics event.
                    listener.onAddClick(
                        binding.layoutStepper.tvQuantity.text.toString().toInt(),
                        model
                    )
                } else {
                    binding.imgSubscription.performClick()
                }
            }


            binding.layoutStepper.tvAdd.isClickable = tvAddClickable
            // Incrementing is allowed while the next value does not exceed the limit. Example:
            // with maxOrderUnit 3 and the stepper showing 3, 4 is over 3, so the toast shows "3"
            // and the plural units string; a limit of 1 uses the singular.
            binding.layoutStepper.imgAdd.setOnClickListener {
                // 25 is the fallback maximum when the product has no max order unit
                if ((model.maxOrderUnit ?: 25)
                    >= binding.layoutStepper.tvQuantity.text.toString().toInt() + 1
                ) {
                    binding.layoutStepper.tvQuantity.text =
                        "${binding.layoutStepper.tvQuantity.text.toString().toInt() + 1}"
                    model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()

                    // Checked again on every increment, so the offer toast can appear on the step
                    // that reaches remainingOfferQuantity if it has not been shown yet.
                    if (model.priceInfo.offerId != null &&
                        model.quantity >= (model.priceInfo.remainingOfferQuantity ?: 0) &&
                        !model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty()
                        && model.isMaxOfferUnitDialogShown != true
                    ) {
                        model.isMaxOfferUnitDialogShown = true
                        binding.root.context.showCustomToast(
                            model.priceInfo.remainingOfferOrderQuantity ?: ""
                        )
                    }
                    listener.onAddClick(
                        binding.layoutStepper.tvQuantity.text.toString().toInt(),
                        model
                    )
                } else {
                    binding.root.context.showCustomToast(
                        binding.root.context.resources.getString(
                            R.string.text_toast_max_quantity_message,
                            "${model.maxOrderUnit ?: 25}",

                            if ((model.maxOrderUnit ?: 25) > 1) {
                                binding.root.context.resources.getString(
                                    R.string.units
                                )
                            } else {
                                binding.root.context.resources.getString(
                                    R.string.unit
                                )
                            }
                        )
                    )

                }

            }
            // Going from 1 to 0 swaps the stepper back to the Add button. The stepper is hidden
            // whenever the value is 0, so it can't be pressed below zero. The listener still gets
            // the new value, including 0.
            binding.layoutStepper.imgSubtract.setOnClickListener {
                if (binding.layoutStepper.tvQuantity.text.toString()
                        .toInt() - 1 == 0
                ) {
                    binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                    binding.layoutStepper.clStepper.visibility = View.GONE
                }
                binding.layoutStepper.tvQuantity.text =
                    "${binding.layoutStepper.tvQuantity.text.toString().toInt() - 1}"
                model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
                listener.onMinusClick(
                    binding.layoutStepper.tvQuantity.text.toString().toInt(),
                    model
                )
            }

            // The whole-row click follows the same rule as the image click: it does nothing on the
            // cart interstitial screen.
            binding.clMain.setOnClickListener {
                if (screenName != "CartInterstitialSearchFragment") {
                    CDEventHandler.trackOnClickAddButtonOnSearchScreenInvites(
                        product = model,
                        screenName = "Homescreen",
                        isCardClick = true
                    )
                    listener.onSubscriptionClick(model)
                }
            }
            binding.imgInfo.setOnClickListener {
                listener.onInfoClick()
            }
            // Opens the quality report in the web view activity in PDF mode. A missing report URL
            // is passed as an empty string, and the activity is started from the row's context.
            binding.tvQualityReport.setOnClickListener {
                val intent =
                    Intent(binding.tvSpecialOffer.context, CDWebViewActivity::class.java)
                intent.putExtra("IS_PDF", true)
                intent.putExtra(
                    "WEB_VIEW",
                    model.offerLabelInfo?.qualityReportUrl ?: ""
                )

                binding.tvSpecialOffer.context.startActivity(intent)
            }

            // The logo URL comes from the adapter field, so rows bound before updateVipDailyLogo
            // was called show no new logo until they are bound again.
            vipDailyLogo?.let { binding.imgVip.loadImagesWithGlide(it) }


        }

    }


    inner class ViewHolderEmptyView(var binding: LayoutEmptyViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Called by onBindViewHolder only to keep the dispatch uniform.
         */
        fun bind() {
            // The empty placeholder has nothing to bind.
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 renders the empty placeholder, every other type a product row
        return if (viewType == 0) {
            val binding =
                LayoutEmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ViewHolderEmptyView(binding)
        } else {
            val binding =
                LayoutProductV1Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ViewHolderProduct(binding)
        }

    }

    /**
     * Dispatches on the holder's class rather than on the view type number. Types 1 and 2 both get
     * ViewHolderProduct and bind the item at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderProduct) {
            holder.bind(listProduct[position])
        } else if (holder is ViewHolderEmptyView) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        return listProduct.size
    }


    /**
     * Item viewType 0 or 2 passes straight through. Any other value becomes 1, except that a
     * variant which is not the default one becomes 0 and so shows as the empty placeholder.
     * Example: viewType 1, default false, productVariantId 5 gives 0; the same item with default
     * true gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listProduct[position].viewType == 0) {
            0
        } else if (listProduct[position].viewType == 2) {
            2
        } else {
            if (listProduct[position].default != true && listProduct[position].productVariantId != null) {
                0
            } else {
                1
            }
        }
    }

    /**
     * Only stores the URL; rows already on screen pick it up the next time they are bound.
     */
    fun updateVipDailyLogo(logo: String?) {
        vipDailyLogo = logo
    }
}
