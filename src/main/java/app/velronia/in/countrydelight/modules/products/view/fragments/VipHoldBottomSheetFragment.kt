/*
 * Shows a bottom sheet telling the user their VIP membership is on hold and asking whether to
 * recharge with or without VIP. When the dialog is shown, it is forced to its expanded state. In
 * onCreateView the view is inflated, filled from the current values of the activity-scoped
 * ProductViewModel, and wired to its buttons. The host must register a
 * VipOnHoldRechargeClickListener through setRechargeClickListener before either recharge button is
 * tapped, since both clicks call it.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentVipHoldBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel

import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class VipHoldBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Late-initialised, so tapping either recharge button before setRechargeClickListener has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onRechargeButtonClickListener: VipOnHoldRechargeClickListener
    private lateinit var binding: FragmentVipHoldBottomSheetBinding

    /**
     * Shared with the host activity, so it holds the values set there by other screens using the
     * same scope.
     */
    private val viewModel by activityViewModels<ProductViewModel>()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // Once the sheet is shown, its internal Material container is looked up and its behaviour
        // set to expanded, so it opens at full height instead of peeking; any failure is only
        // logged.
        bottomSheetDialog.setOnShowListener { dialog ->
            try {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheetInternal =
                    bottomSheetDialog.findViewById<View?>(MaterialR.id.design_bottom_sheet)
                if (bottomSheetInternal != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheetInternal)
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
        binding = FragmentVipHoldBottomSheetBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        return binding.root
    }

    override fun initUI() {
        // Reads each LiveData's current value once rather than observing it, so a null value
        // leaves the layout's text in place and later changes are not shown.
        viewModel.vipOnHoldRenewButtonText.value?.let {
            binding.tvContinueWithVIP.text = it
        }
        viewModel.vipOnHoldLiveData.value?.let {
            // Colours only the first "HOLD" in orange, and the match is case-sensitive; e.g.
            // "Membership on HOLD" has it at index 14, giving a span from 14 to 18.
            if (it.membershipOnHoldTitle?.contains("HOLD") == true) {
                val spannableString = SpannableString(it.membershipOnHoldTitle)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        resources.getColor(
                            R.color.orange, null
                        )
                    ),
                    it.membershipOnHoldTitle!!.indexOf("HOLD"),
                    it.membershipOnHoldTitle!!.indexOf("HOLD") + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvDescription.text = spannableString
            } else if (it.membershipOnHoldTitle != null) {
                binding.tvDescription.text = it.membershipOnHoldTitle
            }
            // With no subtitle the block ends here, and the benefit text keeps its layout value.
            var benTitle = it.membershipOnHoldSubtitle ?: return@let
            try {
                if (benTitle.indexOf("₹") >= 0) {
                    // Every ₹ is wrapped in a font tag naming Roboto, which the HTML parse below
                    // reads as a typeface.
                    benTitle = benTitle.replace("₹", "<font face='Roboto'>₹</font>")
                }
            } catch (_: Exception) {
            }
            val spannableString = SpannableString(benTitle)
            // Expects a "<b>" before a "</b>" in the subtitle. If either is missing, no span is
            // set.
            val boldStart = benTitle.indexOf("<b>")
            val boldEnd = benTitle.indexOf("</b>")
            if (boldStart >= 0 && boldEnd >= boldStart) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    boldStart,
                    boldEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            benTitle = spannableString.toString()
            // Flag 0 is the legacy parse mode: <b> tags become bold, and the markup is stripped
            // from the shown text.
            val sp = Html.fromHtml(benTitle, 0)
            binding.tvBenefitDescription.text = sp
        }
    }

    fun setRechargeClickListener(listener: VipOnHoldRechargeClickListener) {
        onRechargeButtonClickListener = listener
    }

    override fun setListener() {
        binding.tvContinueWithVIP.setOnClickListener {
            // true means recharge keeping VIP and false means recharge without it; this handler
            // does not dismiss the sheet itself.
            onRechargeButtonClickListener.onRechargeClick(true)
        }
        binding.tvContinueWithoutVIP.setOnClickListener {
            onRechargeButtonClickListener.onRechargeClick(false)
        }
        // Closing only dismisses the sheet; the listener is not told.
        binding.ivCancel.setOnClickListener { dismiss() }
    }

    /**
     * Callback the host supplies to learn which recharge choice was made.
     */
    interface VipOnHoldRechargeClickListener {
        fun onRechargeClick(isWithVip: Boolean)
    }
}
