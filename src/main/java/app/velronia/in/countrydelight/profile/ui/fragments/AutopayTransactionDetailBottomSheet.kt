/*
 * Shows a bottom sheet with the details of one autopay transaction, passed in as a parcelable
 * argument. newInstance stores the data in the fragment arguments, and onCreate reads it back into
 * transactionData. onViewCreated fills the header, time and icon, then picks a layout by
 * transaction_status. Both success statuses go through displaySuccessLayout, which shows the
 * amount and balances and toggles the cashback views; any other status, null included, gets the
 * failure layout. An optional callback runs after the dialog is dismissed.
 */
package app.velronia.`in`.countrydelight.profile.ui.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.AutopayTransactionBottomSheetFragmentBinding
import app.velronia.`in`.countrydelight.profile.data.models.AutopayLastTransactionResponseData
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import app.velronia.`in`.countrydelight.utils.textColor
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bundle key that newInstance writes and onCreate reads; both must use this same constant.
 */
private const val ARG_PARAM = "lastTransactionData"

class AutopayTransactionDetailBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: AutopayTransactionBottomSheetFragmentBinding
    private var transactionData: AutopayLastTransactionResponseData? = null
    /**
     * Held only in memory, unlike transactionData, which comes back from arguments, so a recreated
     * fragment has no callback until setOnDismissListener is called again.
     */
    private var onDismissCallback: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        this.onDismissCallback = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal; when no listener was set this does nothing.
        onDismissCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On API 33 and above the typed overload is used; older versions use the untyped call
            // plus a safe cast, so a value of another type yields null.
            transactionData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_PARAM, AutopayLastTransactionResponseData::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_PARAM) as? AutopayLastTransactionResponseData
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window is made transparent so the rounded drawables set later show through instead
        // of a square dialog background.
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)
        binding = DataBindingUtil.inflate(inflater, R.layout.autopay_transaction_bottom_sheet_fragment, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        // With null data every view keeps its layout defaults and only the close button is wired.
        transactionData?.let { data ->
            binding.tvTitle.text = data.header
            binding.tvTransactionTime.text = data.last_transaction_time
            // Writes an empty string back into the data object when the status is null, so the
            // when below falls to the failure branch.
            data.transaction_status = data.transaction_status ?: ""
            binding.walletImg.loadImageWithGlide(data.icon)
            // One 16dp radius, in pixels, is shared by this drawable and the transaction detail
            // drawable set in each branch.
            val radiusPx = Utils.dpToPixels(16, requireContext())
            // If the fragment has no context, the let yields null and the background is cleared.
            binding.clBottomView.background = context?.let { ctx ->
                Utils.roundedCornersDrawable(
                    0,
                    ctx.getColor(R.color.transparent),
                    ctx.getColor(R.color.mint_grey),
                    0,
                    0,
                    0f,
                    0f,
                    radiusPx,
                    radiusPx
                )
            }
            // For example, "SUCCESS_WITH_CASHBACK" shows cashback and balances, "SUCCESS" shows
            // balances without cashback, and "PENDING" or "" shows the failure reason.
            when (data.transaction_status) {
                "SUCCESS_WITH_CASHBACK" -> {
                    handleSuccessWithCashback(radiusPx)
                }
                "SUCCESS" -> {
                    handleSuccess(radiusPx)
                }
                else -> {
                    handleFailure(radiusPx)
                }
            }
        }

        binding.imgCancel.setOnClickListener { dismiss() }
    }

    private fun handleSuccessWithCashback(radiusPx: Float) {
        binding.tvFailureReason.visibility = View.GONE
        // A missing cashback amount is shown as 0.0 after trimming; the text is set before
        // displaySuccessLayout makes the cashback views visible.
        binding.tvCashback.text = getString(R.string.txt_rupees) + Utils.getTrimmedValue(transactionData?.cashback_amount ?: 0.0)
        displaySuccessLayout(radiusPx, true)
    }

    private fun handleSuccess(radiusPx: Float) {
        displaySuccessLayout(radiusPx, false)
    }

    private fun handleFailure(radiusPx: Float) {
        // In the failure layout the amount, cashback and closing balance views are removed from
        // the layout.
        listOf(binding.tvAmount, binding.tvCashback, binding.tvClosingBalance, binding.imgPlus, binding.tvCashbackLbl).forEach { it.visibility = View.GONE }
        // INVISIBLE keeps the opening balance's space, so the views around it keep their positions
        // while it is hidden.
        binding.tvOpeningBalance.visibility = View.INVISIBLE
        binding.tvCurrentBalance.visibility = View.VISIBLE
        binding.tvFailureReason.visibility = View.VISIBLE
        binding.tvAmountLbl.text = getString(R.string.txt_last_auto_recharge_failed)
        binding.tvFailureReason.text = transactionData?.failure_reason
        binding.tvAmountLbl.textColor(R.color.color_light_orange)
        //current balance
        val splitString = "$" + "$"
        // The current balance shown on failure is the opening balance, or 0.0 when that is null.
        val string = getString(R.string.txt_current_wallet_balance, splitString, getString(R.string.rupee_symbol), Utils.getTrimmedValue(transactionData?.opening_balance ?: 0.0))
        binding.tvCurrentBalance.text = Utils.styleSingleString(
            context = requireContext(),
            spannedString = string,
            defaultFontResId = R.font.poppins_regular,
            defaultFontType = "poppins_regular",
            digitFontResId = R.font.roboto_regular,
            digitFontType = "roboto_regular",
            defaultColor = ContextCompat.getColor(requireContext(), R.color.steel_grey),
            digitColor =  ContextCompat.getColor(requireContext(), R.color.reddish_orange))

        // Failure gets a light orange border, where the success layout uses pale grey.
        binding.clTransactionDetail.background = context?.let { ctx ->
            Utils.roundedCornersDrawable(
                1,
                ctx.getColor(R.color.color_light_orange),
                ctx.getColor(R.color.transparent),
                0,
                0,
                radiusPx,
                radiusPx,
                radiusPx,
                radiusPx
            )
        }
    }

    private fun displaySuccessLayout(radiusPx: Float, isCashback: Boolean) {
        // A null amount is shown as 0.0 after the rupee prefix.
        binding.tvAmount.text = getString(R.string.txt_rupees) + Utils.getTrimmedValue(transactionData?.amount ?: 0.0)
        val splitString = "$" + "$"
        //opening balance
        val openingBalance = getString(R.string.txt_opening_balance, splitString, getString(R.string.txt_rupees), Utils.getTrimmedValue(transactionData?.opening_balance ?: 0.0))
        binding.tvOpeningBalance.text = Utils.styleSingleString(
            context = requireContext(),
            spannedString = openingBalance,
            defaultFontResId = R.font.poppins_regular,
            defaultFontType = "poppins_regular",
            digitFontResId = R.font.roboto_regular,
            digitFontType = "roboto_regular",
            defaultColor = ContextCompat.getColor(requireContext(), R.color.steel_grey),
            digitColor =  ContextCompat.getColor(requireContext(), R.color.steel_grey))

        //closing balance
        val closingBalance = getString(R.string.txt_closing_balance, splitString, getString(R.string.txt_rupees), Utils.getTrimmedValue(transactionData?.closing_balance ?: 0.0))
        binding.tvClosingBalance.text = Utils.styleSingleString(
            context = requireContext(),
            spannedString = closingBalance,
            defaultFontResId = R.font.poppins_regular,
            defaultFontType = "poppins_regular",
            digitFontResId = R.font.roboto_regular,
            digitFontType = "roboto_regular",
            defaultColor = ContextCompat.getColor(requireContext(), R.color.steel_grey),
            digitColor =  ContextCompat.getColor(requireContext(), R.color.steel_grey))

        // tvCurrentBalance is shown together with the three cashback views and hidden with them
        // when there is no cashback.
        listOf(binding.tvCashback, binding.tvCashbackLbl, binding.tvCurrentBalance, binding.imgPlus).forEach { it.visibility = if (isCashback) View.VISIBLE else View.GONE }
        binding.clTransactionDetail.background = context?.let { ctx ->
            Utils.roundedCornersDrawable(
                1,
                ctx.getColor(R.color.pale_grey),
                ctx.getColor(R.color.transparent),
                0,
                0,
                radiusPx,
                radiusPx,
                radiusPx,
                radiusPx
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(data: AutopayLastTransactionResponseData?): AutopayTransactionDetailBottomSheet {
            // Null data is allowed here; onCreate then reads null and the sheet shows no
            // transaction details.
            return AutopayTransactionDetailBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM, data)
                }
            }
        }
    }
}
