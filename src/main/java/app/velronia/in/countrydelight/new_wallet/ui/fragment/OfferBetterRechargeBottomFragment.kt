/*
 * Shows a bottom sheet that invites the user to recharge a larger amount for cashback. The offer
 * is read from the activity-scoped WalletActivityViewModel at
 * r2InterstitialList[selectedR2OfferIndex], and that view model and WalletPaymentViewModel are
 * also how the sheet hands its result back to the wallet screens. On view creation it logs
 * analytics, starts observing the apply-offer response, fills the views and wires three buttons.
 * The close and continue-without-offer buttons dismiss at once. The apply button instead raises
 * rechargeAmount and calls applyOfferAPI, and the observer later stores the applied offer, posts
 * paymentCallForNwR2 and dismisses.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentBetterOfferR2BottomSheetDialogBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentEventHandler
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.experiment.view.fragments.BetterOfferR2Listener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOfferRequestModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletOfferStatusEnum
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentViewModel
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.WalletActivityViewModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The Hilt annotation names the real superclass, and the class extends the generated Hilt_ base so
 * the view models below can be injected.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class OfferBetterRechargeBottomFragment: Hilt_OfferBetterRechargeBottomFragment()  {

    /**
     * Scoped to this fragment, so events are inserted through a view model that ends with the
     * sheet.
     */
    private val eventViewModel: EventViewModel by viewModels()
    /**
     * Activity-scoped, so values written here (rechargeAmount, appliedModel, isNewOfferApplied)
     * are still visible to the wallet screens after the sheet is dismissed.
     */
    private val walletActivityViewModel: WalletActivityViewModel by activityViewModels()
    private val walletPaymentViewModel: WalletPaymentViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view
     * exists.
     */
    lateinit var binding: FragmentBetterOfferR2BottomSheetDialogBinding
    lateinit var listener: BetterOfferR2Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent; the dialog supplies the container for the returned root.
        binding = FragmentBetterOfferR2BottomSheetDialogBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taps outside the sheet do not close it, so the user leaves through one of the buttons;
        // this call does not change back-press handling.
        dialog?.setCanceledOnTouchOutside(false)
        proceedTriggerEvent()
        ExperimentEventHandler.showBetterOfferR2BottomSheetExperiment(
            "yes"
        )
        MoengageEventHandler.trackMoEngageEvent(
            requireActivity(),
            "Recharge_Increase_Interstitial_Viewed"
        )
        // Registered before the click handlers are wired, so an apply response started from this
        // sheet always finds its observer.
        observeApplyOffer()
        initUI()
        handleOfferRechargeClicks()
    }

    /**
     * Read back through the theme property in onCreateDialog, so the custom style reaches the
     * BottomSheetDialog.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Once the dialog is shown, its Material container view is found and forced to
        // STATE_EXPANDED, so the whole offer is visible without dragging. Any exception is only
        // printed, and the sheet then keeps its default state.
        dialog.setOnShowListener {
            try {
                val dialog = it as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return dialog
    }

    /**
     * Every offer figure comes from the same list entry, with missing amounts treated as 0.00.
     * Example: current amount "500", offer recharge 1000 and cashback 100 give a total of 1100,
     * "Add" text for 500 more and "Get" text for 100 cashback.
     */
    fun initUI() {
        // The current amount is parsed as a Double and then truncated to an Int before formatting,
        // so "499.9" shows as 499. A null amount leaves the text null.
        binding.tvCurrentBalance.text =
            walletActivityViewModel.rechargeAmount.get()?.toDouble()?.let {
                PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                    it.toInt()
                )
            }
        binding.tvTitle.text =
            walletActivityViewModel.interstitialConfigApiResponse?.r2InterstitialList?.get(walletActivityViewModel.selectedR2OfferIndex)?.title
        binding.tvAmount.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
            walletActivityViewModel.interstitialConfigApiResponse?.r2InterstitialList?.get(
                walletActivityViewModel.selectedR2OfferIndex
            )?.rechargeAmount?.toDouble()
                ?: 0.00
        )
        binding.tvCashback.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
            walletActivityViewModel.interstitialConfigApiResponse?.r2InterstitialList?.get(
                walletActivityViewModel.selectedR2OfferIndex
            )?.cashback?.toDouble()
                ?: 0.00
        )
        binding.tvTotal.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
            (walletActivityViewModel.interstitialConfigApiResponse?.r2InterstitialList?.get(
                walletActivityViewModel.selectedR2OfferIndex
            )?.rechargeAmount?.toDouble()
                ?: 0.00) + (walletActivityViewModel.interstitialConfigApiResponse?.r2InterstitialList?.get(
                walletActivityViewModel.selectedR2OfferIndex
            )?.cashback?.toDouble() ?: 0.00)
        )

        // Computes the offer's recharge amount minus the current amount, using the full Double
        // values; both sides fall back to 0.00 when missing.
        binding.tvAddMoney.text =
            ExperimentNewSettings.changeRupeeSymbolToRoboto(
                "Add " + PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                    (walletActivityViewModel.interstitialConfigApiResponse?.r2InterstitialList?.get(
                        walletActivityViewModel.selectedR2OfferIndex
                    )?.rechargeAmount?.toDouble() ?: 0.00) - (walletActivityViewModel.rechargeAmount.get()?.toDouble()
                        ?: 0.00)
                ) + " more, "
            )

        binding.tvCurrentCashback.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
            walletPaymentViewModel.currentOfferCashback, true
        )
        binding.tvCashbackMoney.text =
            ExperimentNewSettings.changeRupeeSymbolToRoboto(
                "Get " + PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                    walletActivityViewModel.interstitialConfigApiResponse?.r2InterstitialList?.get(
                        walletActivityViewModel.selectedR2OfferIndex
                    )?.cashback?.toDouble() ?: 0.00
                ) + " Cashback!"
            )
    }

    private fun handleOfferRechargeClicks() {
        // Close: records the cross-button click with the current amount, marks the experiment as
        // closed and dismisses without starting any payment.
        binding.imgCancel.setOnClickListener {
            walletPaymentViewModel.walletBottomSheetStatus =
                WalletOfferStatusEnum.NO_OFFER_SHOWED.status
            triggerEvent(
                TargetEntity.R2_CROSS_BUTTON.type,
                walletActivityViewModel.rechargeAmount.get().toString()
            )
            ExperimentEventHandler.showBetterOfferR2BottomSheetExperiment(
                close = "close"
            )
            MoengageEventHandler.rechargeOnceInterstitial(
                requireActivity(),
                "Recharge_Increase_Interstitial_BackButtonClick"
            )


            dismiss()
        }

        // Apply: does not dismiss here; the sheet closes only when observeApplyOffer receives the
        // API response.
        binding.tvApplyOffer.setOnClickListener {
            walletPaymentViewModel.walletBottomSheetStatus =
                WalletOfferStatusEnum.NO_OFFER_SHOWED.status
            triggerEvent(
                TargetEntity.R2_CONTINUE_WITH_OFFER.type,
                walletActivityViewModel.interstitialConfigApiResponse?.r2InterstitialList?.get(
                    walletActivityViewModel.selectedR2OfferIndex
                )?.rechargeAmount?.toDouble()?.toInt().toString()
            )
            ExperimentEventHandler.showBetterOfferR2BottomSheetExperiment(
                close = "continue_with_offer"
            )

            MoengageEventHandler.rechargeOnceInterstitial(
                requireActivity(),
                "Recharge_Increase_Interstitial_RechargeButtonClick"
            )



            walletActivityViewModel.rechargeOnceCardClicked = true
            // The amount is switched to the offer amount before the request. A missing offer
            // amount yields the string "null" through toString on a null Int.
            walletActivityViewModel.rechargeAmount.set(
                walletActivityViewModel.interstitialConfigApiResponse?.r2InterstitialList?.get(
                    walletActivityViewModel.selectedR2OfferIndex
                )?.rechargeAmount?.toDouble()?.toInt().toString()
            )
            // The request is sent only when isFomo is non-null. Otherwise nothing reaches the
            // observer, and the sheet stays open with rechargeAmount already changed.
            if(walletActivityViewModel.interstitialConfigApiResponse?.r2InterstitialList?.get(walletActivityViewModel.selectedR2OfferIndex)?.isFomo != null){
                walletActivityViewModel.applyOfferAPI(RechargeOfferRequestModel(walletActivityViewModel.interstitialConfigApiResponse?.r2InterstitialList?.get(
                    walletActivityViewModel.selectedR2OfferIndex
                )?.offerId.toString(), walletActivityViewModel.interstitialConfigApiResponse?.r2InterstitialList?.get(
                    walletActivityViewModel.selectedR2OfferIndex
                )?.couponCode.toString(), walletActivityViewModel.interstitialConfigApiResponse?.r2InterstitialList?.get(
                    walletActivityViewModel.selectedR2OfferIndex
                )?.isFomo!!))
            }

        }

        // Continue without offer: clears isNewOfferApplied and posts paymentCallForNwR2, so
        // whoever observes it proceeds with the unchanged amount.
        binding.tvContinueAnyway.setOnClickListener {
            walletPaymentViewModel.walletBottomSheetStatus =
                WalletOfferStatusEnum.NO_OFFER_SHOWED.status
            MoengageEventHandler.rechargeOnceInterstitial(
                requireActivity(),
                "Recharge_Increase_Interstitial_ContinuewithoutofferClick"
            )
            triggerEvent(
                TargetEntity.R2_CONTINUE_WITHOUT_OFFER.type,
                walletActivityViewModel.rechargeAmount.get().toString()
            )
            walletActivityViewModel.isNewOfferApplied = false
            walletActivityViewModel.paymentCallForNwR2.postValue(true)

            ExperimentEventHandler.showBetterOfferR2BottomSheetExperiment(
                close = "continue_without_offer"
            )


            dismiss()
        }

    }

    /**
     * Sets the last-visited page first, because the event's referral fields are read back from
     * CountryDelightApplication.lastVisitedPage in the same call.
     */
    private fun triggerEvent(targetEntityType: String, amount: String) {
        CountryDelightApplication.addLastVisitedPage(ReferralPage.R2_BETTER_BOTTOMSHEET)
        eventViewModel.insertEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.FEATURE.type,
                targetEntityType = targetEntityType,
                referralPageType = CountryDelightApplication.lastVisitedPage.type,
                referralPageTypeValue = CountryDelightApplication.lastVisitedPage.typeValue,
                cartAmount = amount


            )
        )
    }

    /**
     * Logged once per view creation with the wallet page as referrer and the amount the user had
     * entered before seeing the offer.
     */
    private fun proceedTriggerEvent() {
        CountryDelightApplication.addLastVisitedPage(ReferralPage.WALLET_PAGE)
        eventViewModel.insertEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.FEATURE.type,
                targetEntityType = TargetEntity.WALLET_PROCEED_PAY_TO_CLICK.type,
                referralPageType = CountryDelightApplication.lastVisitedPage.type,
                referralPageTypeValue = CountryDelightApplication.lastVisitedPage.typeValue,
                cartAmount = walletActivityViewModel.rechargeAmount.get().toString()
            )
        )
    }

    private fun observeApplyOffer() {
        // Bound to viewLifecycleOwner, so the observer stops when the sheet's view is destroyed.
        // LiveData replays its latest value when observation starts.
        walletActivityViewModel.interstitialApplyOfferApiResponse.observe(viewLifecycleOwner) {
            it?.let {
                // A null details or empty offer_list clears appliedModel rather than keeping an
                // earlier offer.
                if (it.details != null && it.details?.offer_list?.isNotEmpty() == true) {
                    // The first active offer becomes the applied one
                    val filteredOfferList = ArrayList<RechargeOnceTileItem>()
                    for (item in it.details?.offer_list!!) {
                        if (item.active == true) {
                            filteredOfferList.add(item)
                        }
                    }

                    if (filteredOfferList.isNotEmpty()) {
                        // Only the first active item, in response order, becomes the applied
                        // offer; for example, with active flags [false, true, true], the second
                        // item is chosen.
                        walletActivityViewModel.appliedModel = filteredOfferList[0]

                    } else {
                        walletActivityViewModel.appliedModel = null
                    }
                } else {
                    walletActivityViewModel.appliedModel = null
                }

                // Reset to null so a later sheet does not replay this response on observe and
                // dismiss at once. The null emission is ignored here by the it?.let check, and
                // postValue delivers it asynchronously.
                walletActivityViewModel.interstitialApplyOfferApiResponse.postValue(null)
                // Marks the offer as applied and repeats the amount write from the click handler,
                // so the payment posted below uses the offer amount.
                walletActivityViewModel.isNewOfferApplied = true
                walletActivityViewModel.rechargeAmount.set(
                    walletActivityViewModel.interstitialConfigApiResponse?.r2InterstitialList?.get(
                        walletActivityViewModel.selectedR2OfferIndex
                    )?.rechargeAmount?.toDouble()?.toInt().toString()
                )
                walletActivityViewModel.paymentCallForNwR2.postValue(true)
                // Dismisses only after the shared state is updated and the payment call is posted.
                dismiss()
            }

        }
    }

}
