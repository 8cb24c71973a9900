package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.content.Intent
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentWalletNewBinding
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayDetailModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutopayFixedFrequency
import app.velronia.`in`.countrydelight.new_wallet.data.model.Popup
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletScreenResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileModel
import app.velronia.`in`.countrydelight.new_wallet.interfaces.WalletPaymentClickListener
import app.velronia.`in`.countrydelight.new_wallet.ui.adapter.OfferAdapter
import app.velronia.`in`.countrydelight.payment.data.models.RechargeConfirmationModel
import app.velronia.`in`.countrydelight.payment.ui.activities.RechargeConfirmationActivity
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment(), OfferAdapter.OnPackageClickListener,
    LimitBalanceAutoPayFragment.LimitFragmentListener, CouponCodeBottomSheetDialogFragment.CouponListener,
    View.OnClickListener, WalletPaymentClickListener {

    lateinit var binding: FragmentWalletNewBinding
    var isHiddenOfferApplied = false
    var isAutoPayTiles = false
    private var autoPayId: String? = ""
    private var autoPayDetailsList: List<AutoPayDetailModel>? = null
    private var minRechargeAmount = 0.0
    private var maxRechargeAmount = 0.0
    private var isProceed = false
    private var isOneTapAutoPay = false
    private var autopayFixedFrequency: AutopayFixedFrequency? = null
    private var INCOMING_FROM: String? = null
    private var isRechargeTilesClick = false
    private var didUserRecharged: Boolean = false
    private var autoPayStaggeredCashback: String = ""


    private fun applyOfferOnProceedBtn() {
        val rechargeTilesModel: RechargeOnceTileModel? =
            viewModel.fetchApiResponse
        // Tiles are checked from the highest minimum amount down; the first one the entered amount reaches is applied
        rechargeTilesModel?.rechargeOnceTileList?.sortedByDescending { it.minAmount }?.let { offerTiles ->
            isHiddenOfferApplied = false
            for (offerTile in offerTiles) {
                // Parsed on every pass; a missing or non-numeric amount counts as 0.0.
                val enteredAmount = (viewModel.rechargeAmount.get() ?: "0.0").toDoubleOrNull() ?: 0.0
                // Tiles whose customerOfferId is "-200" are never auto-applied, whatever the
                // amount.
                if (enteredAmount >= (offerTile.minAmount ?: 0.0) && offerTile.customerOfferId != "-200") {
                    // If the matching offer is already applied, only the event fires; the offer is
                    // not applied again.
                    if (isSameOfferAlreadyApplied(offerTile.offerId ?: 0)) {
                        triggerEvent()
                        return
                    }
                    isRechargeTilesClick = false
                    onPackageClick(offerTile)
                    updateButtonsStatus()
                    return
                }
                // Fires once for each tile the amount falls short of, before a match or the end of
                // the list.
                triggerEvent()
            }
        }

        // Reached only when no tile matched or the tile list is null; both early returns above
        // skip the hidden offer.
        if (!isHiddenOfferApplied) applyHiddenOfferIfApplicable()
    }


    private fun getAutoPayDetails() {
        if (viewModel.appSettings.showAutoPayMultiOffers && viewModel.appSettings.showAutoPayCustomAmt) {
            // Picks the autopay option with the highest minimum the amount reaches; if none
            // qualifies, autoPayId and walletLimit keep their earlier values.
            viewModel.walletScreenResponse?.autoPayDetailsList?.sortedByDescending {
                it.min_recharge_amount
            }?.find {
                viewModel.rechargeAmountData >= (it.min_recharge_amount ?: 0.0)
            }?.let {
                autoPayId = it.id
                viewModel.walletLimit = it.wallet_amount ?: "0"
            }
        } else {
            autoPayId = viewModel.walletScreenResponse?.autoPayDetails?.id
            viewModel.walletLimit = viewModel.walletScreenResponse?.autoPayDetails?.wallet_amount
                ?: "0"
        }
        // The new flow sends the selected multi-offer id, not the autoPayId worked out above.
        if (viewModel.isShowNewAutoPayFlow) {
            viewModel.getAutopayDetails(
                viewModel.newAutoPayMultiOfferSelectedId.toString(),
                viewModel.rechargeAmount.get().toString(),
                viewModel.isShowNewAutoPayFlow
            )
        } else {
            viewModel.getAutopayDetails(
                autoPayId.toString(),
                viewModel.rechargeAmount.get().toString(),
                viewModel.isShowNewAutoPayFlow
            )
        }
    }

    private fun setMinMaxFromCustomAmtList(it: WalletScreenResponseModel?) {
        // The smallest minimum and the largest maximum bound the range, e.g. mins [100, 500] and
        // maxes [2000, 5000] give 100.0 to 5000.0. Null minimums sort last, so one null entry
        // makes the minimum 0.0; an empty list gives 0.0 for both.
        minRechargeAmount =
            it?.autoPayDetailsList?.sortedByDescending { detail -> detail.min_recharge_amount }?.lastOrNull()?.min_recharge_amount
                ?: 0.0

        maxRechargeAmount =
            it?.autoPayDetailsList?.sortedByDescending { detail -> detail.max_recharge_amount }?.firstOrNull()?.max_recharge_amount
                ?: 0.0
    }

    private fun showError(message: String) {
        viewModel.showAutopayCashback.set(false)
        viewModel.showVerticalAutopayCashback.set(false)
        viewModel.showCahbackStripe.set(false)
        showErrorDetail(message)
    }

    private fun updateProceedButtons() {
        isProceed = true
        if (!isAutoPayTiles) {
            viewModel.showProceedBtn.set(true)
            viewModel.showPayBtn.set(false)
            return
        }
        viewModel.showProceedBtn.set(false)
        viewModel.showPayBtn.set(true)
    }

    private fun resetAutoPayFields() {
        binding.etAutopayTilesAmount.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
        binding.etAutopayTilesAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.etAutopayTilesAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.etAutopayAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        // The new flow uses a fixed lower bound of 10. Otherwise the Double fields print as, e.g.,
        // "100.0-₹5000.0".
        if (viewModel.isShowNewAutoPayFlow) {
            showErrorDetail(
                getString(R.string.txt_enter_amunt) + "10" + "-₹" + viewModel.appSettings.autoPayMaxAmount
            )
        } else {
            showErrorDetail(
                getString(R.string.txt_enter_amunt) + minRechargeAmount + "-₹" + maxRechargeAmount
            )
        }
    }

    private fun setMinAndMaxRechargeAmount(it: WalletScreenResponseModel?) {
        // The list is used only when both settings are on and it has at least one entry; otherwise
        // the single autoPayDetails sets the bounds, or 0.0 if it is missing.
        if (shouldShowAutoPayCustomAmt(it)) {
            setMinMaxFromCustomAmtList(it)
        } else {
            minRechargeAmount = it?.autoPayDetails?.min_recharge_amount
                ?: 0.0
            maxRechargeAmount = it?.autoPayDetails?.max_recharge_amount ?: 0.0
        }
    }

    private fun showWalletRechargeSuccess(data: Intent?) {
        if (viewModel.isFomo) {
            CDEventHandler.fomoOfferAvailed("Wallet")
        }
        didUserRecharged = true
        // With a null result Intent this becomes null, not the empty model; the empty model stays
        // only if reading the extra throws.
        var rechargeConfirmationModel: RechargeConfirmationModel? =
            RechargeConfirmationModel("", "", "", "")
        try {
            rechargeConfirmationModel = data?.let {
                // API 33 has the typed lookup; on older versions a wrong type gives null through
                // the safe cast.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializableExtra("data", RechargeConfirmationModel::class.java)
                } else {
                    it.getSerializableExtra("data") as? RechargeConfirmationModel
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val intent = Intent(requireActivity(), RechargeConfirmationActivity::class.java)
        intent.putExtra("status", "Recharge successful!!")
        intent.putExtra("description", "We look forward to serving you soon.")
        intent.putExtra("data", rechargeConfirmationModel)
        val r2Popup = data?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra("r2_product_detail", Popup::class.java)
            } else {
                it.getSerializableExtra("r2_product_detail") as? Popup
            }
        }
        intent.putExtra("r2_product_detail", r2Popup)
        intent.putExtra("fromWallet", true)
        intent.putExtra("incoming_from", INCOMING_FROM)
        intent.putExtra("recharge_applied_offer", viewModel.appliedModel?.customerOfferId)
        try {
            var upsell: Boolean? = false
            upsell = data?.getBooleanExtra("autopay", false)
            // Autopay extras are added when the result flags autopay or the payment was one-tap
            // autopay.
            if (upsell == true || isOneTapAutoPay) {
                upsell = true
                intent.putExtra("autoPayStaggeredCashback", autoPayStaggeredCashback)
                val balance = data?.getStringExtra("balance")
                intent.putExtra("autopay", upsell)
                intent.putExtra("balance", balance)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        startActivity(intent)
        // A null INCOMING_FROM compares false, so the activity stays open.
        if (INCOMING_FROM.equals("Instant_plp")) requireActivity().finish()
    }

    private fun shouldShowAutoPayCustomAmt(it: WalletScreenResponseModel?) =
        ((viewModel.appSettings.showAutoPayMultiOffers &&
                viewModel.appSettings.showAutoPayCustomAmt &&
                (it?.autoPayDetailsList?.size ?: 0) > 0))


    /**
     * Autopay shows for a single offer when multi-offers are off, for any custom-amount list, or
     * for a single offer with a non-empty fixed frequency.
     */
    private fun shouldShowAutoPay(it: WalletScreenResponseModel?) =
        ((!viewModel.appSettings.showAutoPayMultiOffers &&
                it?.autoPayDetails != null)
                ||
                (viewModel.appSettings.showAutoPayCustomAmt &&
                        it?.autoPayDetailsList != null)
                ||
                (it?.autoPayDetails != null && it?.autopayFixedFrequency?.fixedFrequency?.isNotEmpty() == true))

}
