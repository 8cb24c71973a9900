/*
 * Shows a bottom sheet with an HTML title, an HTML description, a list of auto-pay drawer entries
 * and a continue button. newInstance packs the list and three strings into the fragment arguments.
 * onCreate reads them back into fields, and onViewCreated binds them to the inflated layout and
 * styles the button. A continue tap goes to whichever listener was given through setListener, and
 * the close icon dismisses the sheet.
 */
package app.velronia.`in`.countrydelight.profile.ui.fragments

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.AutopayRechargeDetailsBottomSheetBinding
import app.velronia.`in`.countrydelight.profile.data.models.AutoPayDrawerInfo
import app.velronia.`in`.countrydelight.profile.ui.adapters.AutopayUpdateDetailAdapter
import app.velronia.`in`.countrydelight.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bundle keys written by newInstance and read by onCreate. If one side changes and the other does
 * not, the matching field stays null.
 */
private val ARG_PARAM = "RechargeDetailData"

private val RECHARGE_TEXT = "recharge_text"

private val AUTO_RECHARGE_DETAILS = "auto_recharge_details"

private val CTA_TEXT = "cta_text"

class AutopayRechargeDetailBottomSheetFragment : BottomSheetDialogFragment() {

    private val autopayUpdateDetailAdapter: AutopayUpdateDetailAdapter=AutopayUpdateDetailAdapter()
    private lateinit var binding: AutopayRechargeDetailsBottomSheetBinding
    /**
     * Kept outside the arguments, so it is gone after the framework recreates the fragment. Until
     * it is set again, continue taps do nothing.
     */
    private var listener: AutopayUpdateListener? = null

    /**
     * Starts empty but becomes null when the argument is missing or is not an ArrayList. In that
     * case the adapter is never filled.
     */
    private var autoPayDrawerInfoList: ArrayList<AutoPayDrawerInfo>? = arrayListOf()

    private var recharge_text: String? = null
    private var auto_recharge_details: String? = null
    private var cta_text: String? = null

    companion object {

        /**
         * Creating a new instance of this fragment using the factory method.
         * @return A new instance of fragment AutopayRechargeDetailBottomSheetFragment.
         */
        @JvmStatic
        fun newInstance(autoPayDrawerInfo: ArrayList<AutoPayDrawerInfo>?,cta_text:String,recharge_text:String,auto_recharge_details:String): AutopayRechargeDetailBottomSheetFragment {
            // Arguments are set before the instance is returned, so the framework can restore them
            // when it recreates the fragment.
            return AutopayRechargeDetailBottomSheetFragment().apply {
                arguments = Bundle().apply {

                    // A null list is stored as null and later skips the adapter fill.
                    putSerializable(ARG_PARAM, autoPayDrawerInfo)
                    putString(RECHARGE_TEXT, recharge_text)
                    putString(AUTO_RECHARGE_DETAILS, auto_recharge_details)
                    putString(CTA_TEXT, cta_text)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // DialogFragment builds the dialog before inflating the view, so the background can be set
        // here. The safe calls skip this when there is no dialog.
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)


        binding = DataBindingUtil.inflate<AutopayRechargeDetailsBottomSheetBinding>(inflater, R.layout.autopay_recharge_details_bottom_sheet, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

            // API 33 and later use the typed overload, and older releases use the deprecated one.
            // The as? cast turns a wrong type into null instead of a crash, but element types are
            // not checked.
            autoPayDrawerInfoList = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    ARG_PARAM,
                    ArrayList::class.java
                )
            } else {
                @Suppress("DEPRECATION") it.getSerializable(ARG_PARAM)
            } as? ArrayList<AutoPayDrawerInfo>?)
            recharge_text = it.getString(RECHARGE_TEXT)
            auto_recharge_details = it.getString(AUTO_RECHARGE_DETAILS)
            cta_text = it.getString(CTA_TEXT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvDetail.adapter=autopayUpdateDetailAdapter
        // The adapter is filled only when the list is non-null, and it gets the nullable context.
        autoPayDrawerInfoList?.let { autopayUpdateDetailAdapter.setList( context,it) }
        binding.rvDetail.adapter=autopayUpdateDetailAdapter
        binding.btnContinue.text=cta_text

        // Legacy HTML parsing means markup such as "<b>Recharge</b>" shows as bold text. A null
        // string leaves the view text null.
        binding.tvTitle.text= recharge_text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        binding.tvRechargeDescription.text= auto_recharge_details?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        // 8 dp is converted to pixels for the device density and passed as the last four
        // arguments.
        val radius = Utils.dpToPixels(8, requireContext())
        binding.btnContinue.background =
            context?.let {
                Utils.roundedCornersDrawable(
                    0,
                    0,
                    it.getColor(R.color.button_cashback),
                    0,
                    0,
                    radius, radius, radius, radius
                )
            }

        // Click handlers are attached only after the binding and its views are ready.
        initViews()
    }

    private fun initViews() {
        binding.imgCancel.setOnClickListener{dismiss()}
        // Continue does not dismiss the sheet itself. With no listener set, the tap has no effect.
        binding.btnContinue.setOnClickListener{listener?.onSubmitClick()}

    }

    /**
     * Must be called before the user taps continue, and called again after the fragment is
     * recreated.
     */
    fun setListener(listener: AutopayUpdateListener) {
        this.listener = listener
    }

    interface AutopayUpdateListener {
        fun onSubmitClick()
    }

    /**
     * Replaces the default dialog so the sheet uses the MyTransparentBottomSheetDialogTheme style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.MyTransparentBottomSheetDialogTheme
        )
    }

}
