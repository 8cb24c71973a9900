/*
 * Shows a bottom sheet that asks whether to pay from the wallet, and picks one of three panels
 * from two flags: insufficient balance, above threshold (with a missed-cashback title), or below
 * threshold. The flags come from the constructor. onCreateView restores them from the saved Bundle
 * before initUI reads them, and onSaveInstanceState writes them back. setListener sends button
 * taps to the listener given through setPayWithWalletConfirmationClickListener. onDismiss reports
 * every close. When shown, the dialog is forced to its expanded state.
 */
package app.velronia.`in`.countrydelight.experiment.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentPayWithWalletConfirmationBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.vip_interstitial.utils.ExperimentSettings

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PayWithWalletConfirmationBottomSheetFragment(
    private var isWalletBalanceSufficient: Boolean,
    private var isAboveThreshold: Boolean) : BaseBottomSheetDialogFragment() {

    /**
     * The framework uses this constructor when it recreates the fragment. Both flags start false
     * here and are replaced from the saved Bundle in onCreateView.
     */
    constructor() : this(false, false)

    private lateinit var binding: FragmentPayWithWalletConfirmationBottomSheetBinding
    /**
     * Stays null until a listener is set. Every call uses a safe call, so a tap with no listener
     * only dismisses the sheet.
     */
    private var payWithWalletConfirmationClickListener: PayWithWalletConfirmationClickListener? = null
    override fun getTheme(): Int {
        return R.style.BaseCustomBottomSheetDialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayWithWalletConfirmationBottomSheetBinding.inflate(inflater, container, false)
        if (savedInstanceState != null) {
            // When the key is absent, the fallback keeps the value already held, so a Bundle
            // without these keys leaves the constructor values unchanged.
            isWalletBalanceSufficient = savedInstanceState.getBoolean("isWalletBalanceSufficient", isWalletBalanceSufficient)
            isAboveThreshold = savedInstanceState.getBoolean("isAboveThreshold", isAboveThreshold)
        }
        initUI()
        setListener()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onCreateView, or the panel choice is lost when
        // the fragment is recreated.
        outState.putBoolean("isWalletBalanceSufficient", isWalletBalanceSufficient)
        outState.putBoolean("isAboveThreshold", isAboveThreshold)
    }

    @SuppressLint("SetTextI18n")
    override fun initUI() {
        // An insufficient balance wins over the threshold flag. For example, (false, true) still
        // shows only the insufficient-balance panel.
        if(!isWalletBalanceSufficient){
            binding.clWalletBalanceInsufficient.visibility = View.VISIBLE
            binding.clOrderValueBelowThreshold.visibility = View.GONE
            binding.clOrderValueAboveThreshold.visibility = View.GONE
        } else if(isAboveThreshold){
            binding.clWalletBalanceInsufficient.visibility = View.GONE
            binding.clOrderValueBelowThreshold.visibility = View.GONE
            binding.clOrderValueAboveThreshold.visibility = View.VISIBLE
            // The title shows ExperimentSettings.discountValue, formatted with the rupee symbol,
            // inside a red font span. Html.fromHtml with a mode flag needs API 24 or higher.
            binding.tvWalletTitle.text = Html.fromHtml("You are missing <font color=\"#D83936\">${PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(ExperimentSettings.discountValue, false)} cashback</font>", Html.FROM_HTML_MODE_COMPACT)
        }else {
            binding.clWalletBalanceInsufficient.visibility = View.GONE
            binding.clOrderValueBelowThreshold.visibility = View.VISIBLE
            binding.clOrderValueAboveThreshold.visibility = View.GONE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            theme
        )
        // When the sheet is shown, this finds the Material design_bottom_sheet view and sets it to
        // expanded, so it opens fully instead of at its peek height. Any exception is printed and
        // ignored, and the sheet then keeps its default state.
        dialog.setOnShowListener { dia ->
            try {
                val d = dia as BottomSheetDialog
                val bottomSheetDialog =
                    d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheetDialog != null) {
                    val behaviour = BottomSheetBehavior.from(bottomSheetDialog)
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }

    /**
     * Each action button notifies the listener first and then closes the sheet. The cancel icon
     * only closes it; onDismiss reports that to the listener.
     */
    override fun setListener() {
        binding.imgCancel.setOnClickListener {
            dismiss()
        }

        // All three wallet buttons, including recharge, report onUseWalletClicked.
        binding.tvUseWallet.setOnClickListener {
            payWithWalletConfirmationClickListener?.onUseWalletClicked()
            dismiss()
        }

        binding.tvUseWalletNoCashBack.setOnClickListener {
            payWithWalletConfirmationClickListener?.onUseWalletClicked()
            dismiss()
        }

        binding.tvRechargeWallet.setOnClickListener {
            payWithWalletConfirmationClickListener?.onUseWalletClicked()
            dismiss()
        }

        // Both pay-now buttons report onPayNowCLicked.
        binding.tvPayNow.setOnClickListener {
            payWithWalletConfirmationClickListener?.onPayNowCLicked()
            dismiss()
        }

        binding.tvPayNowNoCashBack.setOnClickListener {
            payWithWalletConfirmationClickListener?.onPayNowCLicked()
            dismiss()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after each action button too, because those buttons call dismiss. The listener
        // therefore gets the action callback first and then onDismiss.
        payWithWalletConfirmationClickListener?.onDismiss()
    }

    /**
     * Set this before the user can tap. It replaces any earlier listener.
     */
    fun setPayWithWalletConfirmationClickListener(listener: PayWithWalletConfirmationClickListener){
        this.payWithWalletConfirmationClickListener = listener
    }
}
