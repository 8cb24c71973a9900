/*
 * Shows a bottom sheet that compares the user's current recharge amount and cashback with a larger
 * offer, then returns the user's choice through a BetterOfferRechargeListener. The constructor
 * packs the offer and both amounts into the arguments, and onCreate unpacks them. onViewCreated
 * logs the view events, fills the text in initUI and wires the buttons in setListener. Each button
 * logs its action through ExperimentEventHandler and dismisses the sheet before it calls the
 * listener. The dialog opens fully expanded and is not cancelled by a tap outside it.
 */
package app.velronia.`in`.countrydelight.modules.experiment.views.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentBetterOfferR2BottomSheetDialogBinding
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentEventHandler
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOfferModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BetterOfferRechargeBottomSheetDialogFragment() : BaseBottomSheetDialogFragment() {

    private val rechargeType by lazy {
        ExperimentNewSettings.getStringValue("experimentRechargeTypeCullingMergeWallet")
    }
    var offerModel: RechargeOfferModel? = null
    /**
     * These stay null until onCreate reads the arguments. Once arguments exist, getDouble gives
     * 0.0 for a missing key, so they stay null only when there are no arguments.
     */
    var mOldRechargeAmount: Double? = null
    var mOldCashback: Double? = null
    /**
     * This is assigned in onCreateView, so initUI and setListener must run after that.
     */
    lateinit var binding: FragmentBetterOfferR2BottomSheetDialogBinding
    /**
     * Set only by the constructor below; a sheet made again without it closes in onCreate.
     */
    lateinit var listener: BetterOfferRechargeListener
    private val eventViewModel: EventViewModel by activityViewModels()

    /**
     * The offer and both amounts go into the arguments, which onCreate reads, so a sheet that the
     * framework makes again with the empty constructor (rotation, process restore) still has them.
     * The listener can't go there: a sheet made again without one closes itself.
     */
    constructor(
        model: RechargeOfferModel?,
        betterOfferRechargeListener: BetterOfferRechargeListener,
        oldRechargeAmount: Double,
        oldCashback: Double
    ) : this() {
        listener = betterOfferRechargeListener
        arguments = Bundle().apply {
            putSerializable("offerModel", model)
            putDouble("oldRechargeAmount", oldRechargeAmount)
            putDouble("oldCashback", oldCashback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A null model is stored as null and read back as null, which is why the cast is
            // nullable.
            offerModel = it.getSerializable("offerModel") as RechargeOfferModel?
            mOldRechargeAmount = it.getDouble("oldRechargeAmount")
            mOldCashback = it.getDouble("oldCashback")
        }
        // Ending the sheet here means no button can be tapped with an unset lateinit listener.
        // Such a tap would throw UninitializedPropertyAccessException.
        if (!::listener.isInitialized) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme;
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet's container view can only be found once the dialog is shown. The lookup
        // therefore happens in the show listener, which forces it to STATE_EXPANDED instead of its
        // peek height.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            try {
                val bd = dialogInterface as BottomSheetDialog
                val parentLayout =
                    bd.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                parentLayout?.let {
                    val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }

    /**
     * A missing offer field counts as 0.0. A null old amount sets its text view to null.
     */
    override fun initUI() {
        binding.tvCurrentBalance.text =
            mOldRechargeAmount?.let { PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it) }
        binding.tvCurrentCashback.text =
            mOldCashback?.let { PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it) }


        binding.tvAmount.text =
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(offerModel?.min_amount?.toDouble() ?: 0.0)

        binding.tvCashback.text =
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(offerModel?.benefit_amount ?: 0.0)

        // The total is the offer's minimum amount plus its cashback, for example 1000 + 100 gives
        // 1100.
        binding.tvTotal.text =
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol((offerModel?.min_amount?.toDouble() ?: 0.0) + (offerModel?.benefit_amount
                ?: 0.0))

        // The shortfall is the offer's minimum minus the current recharge, for example 1000 − 600
        // gives 400. It is not clamped at zero.
        binding.tvAddMoney.text =
            ExperimentNewSettings.changeRupeeSymbolToRoboto("Add ${PriceUtils.getFormattedPriceAsStringWithRupeeSymbol((offerModel?.min_amount?.toDouble()
                ?: 0.0) - (mOldRechargeAmount ?: 0.0))} more, ")

        binding.tvCashbackMoney.text =
            ExperimentNewSettings.changeRupeeSymbolToRoboto("Get ${PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(offerModel?.benefit_amount?.toDouble() ?: 0.0)} Cashback!")
    }

    /**
     * Each button logs its action name and then dismisses the sheet. The two choice buttons call
     * the listener only after dismiss.
     */
    override fun setListener() {
        binding.imgCancel.setOnClickListener {
            ExperimentEventHandler.showCullingMergeWalletExperiment(null, "close")
            dismiss()
        }

        binding.tvApplyOffer.setOnClickListener {
            ExperimentEventHandler.showCullingMergeWalletExperiment(null, "continue_with_offer")
            dismiss()
            listener.onApplyOfferClicked()
        }

        binding.tvContinueAnyway.setOnClickListener {
            ExperimentEventHandler.showCullingMergeWalletExperiment(null, "continue_without_offer")
            dismiss()
            listener.onContinueAnywayClicked()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This inflates with the fragment's own layoutInflater and no parent; the passed inflater
        // and container are not used.
        binding = FragmentBetterOfferR2BottomSheetDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the outside tap is blocked, so the back button can still cancel the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        // This runs on every view creation, so a sheet that is made again logs the view again.
        MoengageEventHandler.trackMoEngageEvent(
            CountryDelightApplication.getAppInstance().applicationContext,
            "Recharge_Increase_Interstitial_Viewed"
        )
        showCullingMergeWalletExperimentViewed()

        initUI()
        setListener()
    }

    private fun showCullingMergeWalletExperimentViewed() {
        // The old amount is cut to a whole number, so 599.9 becomes "599". A null amount gives
        // "null", and a cashback of 50.0 gives "50CB". The source passes "pdp" and "cart_review"
        // through and maps anything else, including null, to "wallet_page".
        ExperimentEventHandler.showCullingMergeWalletExperiment("yes", null, null,
            mOldRechargeAmount?.toInt().toString(), "${mOldCashback?.toInt()}CB",
            when (WalletActivity.experiment_from) {
                "pdp" -> "pdp"
                "cart_review" -> "cart_review"
                else -> "wallet_page"
            })
    }
}
