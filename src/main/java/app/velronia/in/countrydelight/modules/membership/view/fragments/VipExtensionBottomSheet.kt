/*
 * Shows a bottom sheet that offers a free extension and reports the user's choice about auto-renew
 * to a listener. newInstance puts the offer and two day counts into the arguments, onCreate reads
 * them back and supplies a listener if none was set, and onCreateView fills the texts and images
 * and wires the buttons. Each exit path (close, back, turn off, keep) calls one listener method
 * and then dismisses. Analytics events named "Exp_AR_Start" are sent when the view is built and on
 * each of the two main button clicks.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.VipExtensionBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventsConstants
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.HashMap

class VipExtensionBottomSheet : BottomSheetDialogFragment() {
    /**
     * Null until newInstance sets it or onCreate builds one from the parent fragment. Every call
     * site uses a safe call, so a missing listener skips the callback but still dismisses.
     */
    private var listener: AutoRenewTurnOffAndKeepListener? = null
    private var freeExtension: GetMembershipPlansModel.FreeExtension? = null
    /**
     * getInt returns 0 for a missing key, so once arguments exist these two counts are never null,
     * only possibly 0.
     */
    private var currentPlanValidity: Int? = null
    private var remainingDays: Int? = null

    /**
     * Three outcomes of the sheet. onKeepAutoRenewOn gets the offer's days, which is null when the
     * offer has none.
     */
    interface AutoRenewTurnOffAndKeepListener {
        fun onTurnOff()
        fun onKeepAutoRenewOn(days: Int?)
        fun onKeepAutoRenewOnWithoutExtension()
    }

    lateinit var binding: VipExtensionBottomSheetBinding

    companion object {
        fun newInstance(
            freeExtension: GetMembershipPlansModel.FreeExtension,
            currentPlanValidity: Int,
            remainingDays: Int,
            listener: AutoRenewTurnOffAndKeepListener
        ): VipExtensionBottomSheet {
            // The offer and both counts go into the arguments. The listener can't go there: a
            // sheet re-created by the framework (rotation, process restore) gets it again from
            // the member screen that shows it, in onCreate.
            return VipExtensionBottomSheet().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putParcelable("freeExtension", freeExtension)
                    putInt("currentPlanValidity", currentPlanValidity)
                    putInt("remainingDays", remainingDays)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            freeExtension = it.getParcelable("freeExtension")
            currentPlanValidity = it.getInt("currentPlanValidity")
            remainingDays = it.getInt("remainingDays")
        }
        // Precondition: the sheet must be shown as a child of FragmentMembershipIsMember.
        // Otherwise requireParentFragment or the cast throws during onCreate.
        if (listener == null) listener = VipExtensionAutoRenewListener(requireParentFragment() as FragmentMembershipIsMember)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Forces the sheet fully open when it appears, so the user does not have to drag it
            // up. Any failure to find the sheet view is only logged.
            setOnShowListener {
                try {
                    val d = it as BottomSheetDialog
                    val bottomSheet =
                        d.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheet?.let { sheet ->
                        BottomSheetBehavior.from(sheet).apply {
                            setState(BottomSheetBehavior.STATE_EXPANDED)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Back press keeps auto-renew on without taking the extension
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    listener?.onKeepAutoRenewOnWithoutExtension()
                    this@VipExtensionBottomSheet.dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VipExtensionBottomSheetBinding.inflate(inflater, container, false)
        binding.apply {
            btnTurnOff.text = freeExtension?.secondaryCtaText
            btnKeepAutoRenew.text = freeExtension?.primaryCtaText
            tvTitle.text = freeExtension?.title
            tvSubTitle.text = freeExtension?.subTitle
            Glide.with(this@VipExtensionBottomSheet).load(freeExtension?.icon).into(ivLogo)
            // The background view is shown only when the offer has an image URL. If the load
            // fails, it is set to GONE, so it drops out of the layout instead of leaving a blank
            // area.
            freeExtension?.backGroundImage?.let { backGroundImage ->
                backgroundImageView.visibility = View.VISIBLE
                Glide.with(this@VipExtensionBottomSheet)
                    .load(backGroundImage)
                    .into(object : DrawableImageViewTarget(binding.backgroundImageView) {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            binding.backgroundImageView.visibility = View.GONE
                        }
                    })
            } ?: run {
                binding.backgroundImageView.visibility = View.GONE
            }
        }
        binding.apply {
            btnClose.setOnClickListener {
                listener?.onKeepAutoRenewOnWithoutExtension()
                dismiss()
            }
            btnTurnOff.setOnClickListener {
                val eventData: HashMap<String, Any?> = HashMap()
                eventData["clicked"] = "turn_off"
                // The toggle status is 0 for turning off and 1 for keeping. Both clicks share one
                // event name and differ only in these attributes.
                eventData[MoengageEventsConstants.AttributesKey.TOGGLE_STATUS] = 0
                CDEventHandler.commonEvent(requireActivity(), "Exp_AR_Start", eventData)
                listener?.onTurnOff()
                dismiss()
            }
            btnKeepAutoRenew.setOnClickListener {
                val eventData: HashMap<String, Any?> = HashMap()
                eventData["clicked"] = "keep_AR"
                eventData[MoengageEventsConstants.AttributesKey.TOGGLE_STATUS] = 1
                CDEventHandler.commonEvent(requireActivity(), "Exp_AR_Start", eventData)
                // Passes the offer's days, not the plan counts, so the caller learns how long the
                // extension is.
                listener?.onKeepAutoRenewOn(freeExtension?.days)
                dismiss()
            }
        }


        val commonEvent: HashMap<String, Any?> = HashMap()
        commonEvent["Viewed"] = true
        // "Plan Type" is added only when a validity was read. Without arguments the key is left
        // out.
        currentPlanValidity?.let {
            commonEvent["Plan Type"] = it
        }
        // A missing count is treated as 0. For example, validity 30 and remaining 12 give 30 - 12
        // = 18 days since purchase.
        commonEvent["days_sinceVIPpurchased"] = (currentPlanValidity ?: 0) - (remainingDays ?: 0)


        // This runs in onCreateView, so it is sent again each time the view is recreated, for
        // example after rotation.
        CDEventHandler.commonEvent(
            requireActivity(),
            "Exp_AR_Start",
            commonEvent
        )

        return binding.root
    }
}
