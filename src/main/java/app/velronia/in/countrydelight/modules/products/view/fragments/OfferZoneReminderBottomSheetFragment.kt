/*
 * Shows an offer-zone reminder bottom sheet whose text, animation and price line come from the
 * activity-scoped ProductViewModel. onCreateView assigns the binding before calling initUI and
 * then setListener, because both read binding. initUI picks one message source from the view
 * model's flags and responses, then compares cart totals to fill tvOfferPercent. The close and OK
 * buttons reset the view model's offer flags. tvCancel instead passes the stored action to the
 * listener registered through setOfferReminderClickListener.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentOfferZoneReminderBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.OfferZoneProductsResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OfferZoneReminderClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.setPriceText
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.math.BigInteger

class OfferZoneReminderBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Stays null until setOfferReminderClickListener is called; in that case tvCancel only
     * dismisses the sheet.
     */
    private var offerZoneReminderClickListener: OfferZoneReminderClickListener? = null
    /**
     * activityViewModels shares one instance with the host activity, so the flags set elsewhere
     * are read here, and the resets made here are seen there.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    private lateinit var binding: FragmentOfferZoneReminderBottomSheetBinding
    /**
     * No-op default, passed to the listener if setOfferReminderClickListener was never called.
     */
    private var action: () -> Unit = {}

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)

        // Forces the sheet to the expanded state when it is shown, so the whole content is visible
        // without dragging. Any exception in the cast or lookup is printed, and the sheet keeps
        // its default state.
        bottomSheetDialog.setOnShowListener { dialog ->
            try {
                val d = dialog as BottomSheetDialog
                val bottomSheetInternal = d.findViewById<View>(MaterialR.id.design_bottom_sheet)
                bottomSheetInternal?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentOfferZoneReminderBottomSheetBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        return binding.root
    }

    override fun initUI() {
        // Order matters: the loose-reward flag wins over the removal flag, then server text from
        // the offer-zone response, then from the product response. A null flag counts as false
        // because of the == true comparison.
        if (viewModel.showLooseRewardDialog == true) {
            val bottomTextData = OfferZoneProductsResponseModel.BottomTextData().apply {
                title = getString(R.string.you_are_saving)
                subTitle =
                    getString(R.string.the_lowest_price_offer_will_no_longer_apply_if_you_remove_this_item)
                cta1 = getString(R.string.continue_with_offer)
                cta2 = getString(R.string.checkout_with_regular_price)
            }
            // Local strings replace the server text, but they are applied only when the offer-zone
            // response has bottomTextData; otherwise the binding is left unset and the sheet is
            // not dismissed. The Lottie URL still comes from the server data.
            viewModel.offerZoneProductResponseLiveData.value?.bottomTextData?.let {
                binding.model = bottomTextData
                Utils.setLottieAnimationFromUrl(binding.lav, it.lottieUrl)
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
        } else if (viewModel.isOfferGoingRemoved == true) {
            val bottomTextData = OfferZoneProductsResponseModel.BottomTextData().apply {
                title = getString(R.string.wait_you_re_about_to_miss_the_offer)
                // The offer-zone response's screenThreshold is inserted into the format string as
                // text.
                subTitle = getString(
                    R.string.your_total_is_now_below_lowest_price_offer_will_no_longer_apply,
                    viewModel.offerZoneProductResponseLiveData.value?.screenThreshold.toString()
                )
                cta1 = getString(R.string.add_items_to_continue)
                cta2 = getString(R.string.remove_item_text)
            }
            viewModel.offerZoneProductResponseLiveData.value?.bottomTextData?.let {
                binding.model = bottomTextData
                Utils.setLottieAnimationFromUrl(binding.lav, it.lottieUrl)
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }

        } else if (viewModel.offerZoneProductResponseLiveData.value?.bottomTextData != null) {
            binding.model = viewModel.offerZoneProductResponseLiveData.value?.bottomTextData
            Utils.setLottieAnimationFromUrl(
                binding.lav, viewModel.offerZoneProductResponseLiveData.value?.bottomTextData?.lottieUrl
            )
        } else if (viewModel.productResponseModel.value?.bottomTextData != null) {
            binding.model = viewModel.productResponseModel.value?.bottomTextData
            Utils.setLottieAnimationFromUrl(
                binding.lav, viewModel.productResponseModel.value?.bottomTextData?.lottieUrl
            )
        } else {
            // dismiss() does not return early, so the cart calculation below still runs against
            // the binding.
            dismiss()
        }


        // A null cart skips both price lines, so tvOfferPercent keeps its layout visibility.
        viewModel.cartItems.value?.let { cartItems ->
            val cartItemsCopy =
                cartItems.filter { (it.offerZoneOrderQuantity ?: 0) > 0 }
                    .map { it.deepCopy() } as ArrayList
            if (cartItemsCopy.isNotEmpty()) {
                val currentTotal =
                    PriceUtils.getCartTotal(
                        cartItemsCopy, viewModel.extraChargesList.value, 0.0, 0.0, 0.0, true
                    )

                // Recompute the cart total with no offer applied
                cartItemsCopy.forEach {
                    it.priceInfo.offerId = BigInteger.valueOf(-1)
                }

                val totalIfOfferRemoved =
                    PriceUtils.getCartTotal(
                        cartItemsCopy, viewModel.extraChargesList.value, 0.0, 0.0, 0.0, true
                    )

                // Despite the name, this is an amount, not a percentage. For example, 250.0
                // without the offer minus 200.0 with it shows a 50 rupee "EXTRA" label.
                val percentExtra =
                    (totalIfOfferRemoved.totalProductActualPrice ?: 0.0) -
                        (currentTotal.totalProductActualPrice ?: 0.0)

                binding.tvOfferPercent.setPriceText(
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(percentExtra, false) + " EXTRA"
                )
                binding.tvOfferPercent.visibility = View.VISIBLE
            }

            // Runs after the block above, so for the loose-reward case its text replaces the
            // earlier label. It uses all items with quantity > 0, and the label shows MRP minus
            // the actual price. For example, 300.0 - 240.0 gives 60.
            if (viewModel.showLooseRewardDialog == true) {
                val cartItemsListCopy =
                    cartItems.filter { it.quantity > 0 }.map { it.deepCopy() } as ArrayList
                if (cartItemsListCopy.isNotEmpty()) {
                    val currentTotal =
                        PriceUtils.getCartTotal(
                            cartItemsListCopy, viewModel.extraChargesList.value, 0.0, 0.0, 0.0, true
                        )
                    val savings =
                        (currentTotal.totalProductMRP ?: 0.0) -
                            (currentTotal.totalProductActualPrice ?: 0.0)
                    binding.tvOfferPercent.setPriceText(
                        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(savings, false) + " EXTRA"
                    )
                    binding.tvOfferPercent.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun setListener() {

        // Both flags are cleared so the next time the sheet opens it falls through to the
        // server-text branches.
        binding.imgCancel.setOnClickListener {
            viewModel.isOfferGoingRemoved = null
            viewModel.showLooseRewardDialog = null
            dismiss()
        }

        binding.tvOk.setOnClickListener {
            viewModel.isOfferGoingRemoved = null
            viewModel.showLooseRewardDialog = null
            dismiss()
        }

        // Lottie load failures are ignored
        binding.lav.setFailureListener {
        }

        // Only showLooseRewardDialog is cleared here, so isOfferGoingRemoved stays as it was. The
        // sheet is dismissed before the listener receives the action.
        binding.tvCancel.setOnClickListener {
            viewModel.showLooseRewardDialog = null
            dismiss()
            offerZoneReminderClickListener?.onCloseOrRemoveRewardsOfferZone(action)
        }
    }

    /**
     * Stores the listener and action that tvCancel hands back. This must be called before that tap
     * for the callback to run.
     */
    fun setOfferReminderClickListener(
        offerZoneReminderClickListener: OfferZoneReminderClickListener, action: () -> Unit
    ) {
        this.offerZoneReminderClickListener = offerZoneReminderClickListener
        this.action = action
    }
}
