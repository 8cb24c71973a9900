/*
 * Shows a bottom sheet where the user types a VIP promo code and applies it to a membership plan.
 * The plan and configuration ids travel through the argument bundle into fields that feed the
 * apply call. Typing toggles the Apply button and field styling, and a tap logs a click event
 * before asking the activity-scoped MembershipViewModel to apply the code. The shared coupon
 * response LiveData is cleared on open and observed to show an error or to dismiss on success.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentCouponCodeBottomSheetBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ApplyCouponCodeBottomSheetDialogFragment : Hilt_ApplyCouponCodeBottomSheetDialogFragment() {

    private lateinit var binding: FragmentCouponCodeBottomSheetBinding
     /**
      * Scoped to the host activity, so the coupon response outlives this sheet and is seen by
      * other observers in that activity.
      */
     private val viewModel: MembershipViewModel by activityViewModels()
    private val eventViewModel: EventViewModel by viewModels()
    private var membershipPlanId: Int? = null
    private var membershipConfigId: Int? = null
    companion object {
        /**
         * Null ids are stored as 0, so a sheet built here always reads back non-null ids in
         * onCreate.
         */
        fun newInstance(membsershipPlanId: Int?, membershipConfigurationId: Int?): ApplyCouponCodeBottomSheetDialogFragment{
            return ApplyCouponCodeBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("MembershipPlanId", membsershipPlanId ?: 0)
                    putInt("MembershipConfigId", membershipConfigurationId ?: 0)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both ids stay null and the apply call falls back to 0 and an empty
        // config string.
        arguments?.let {
            membershipPlanId = it.getInt("MembershipPlanId")
            membershipConfigId = it.getInt("MembershipConfigId")
        }    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme).apply {
            // Opens fully expanded instead of at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window background so only the layout's own shape shows through the
        // transparent dialog theme.
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_code_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnApply.isEnabled = false
        binding.etCouponCode.setText("")
        binding.etCouponCode.hint = getString(R.string.enter_vip_promocode_here)
        binding.tvTitle.text = getString(R.string.title_vip_promocode)
        // A response left in the shared LiveData from an earlier attempt would reach the new
        // observer at once and either show an old error or dismiss this sheet right away; this
        // reset must run before observeLiveData.
        viewModel.applyMembershipCouponResponseLiveData.value = null
        observeLiveData()
        initViews()
    }

    private fun initViews() {
        binding.imgCancel.setOnClickListener {
            // Clears the shared response so a later sheet does not replay it.
            viewModel.applyMembershipCouponResponseLiveData.value = null
            binding.etCouponCode.setText("")
            Utils.hideKeyboard(this)
            dismiss()
        }
        // Returns the field, error text and Apply button to the empty-input state.
        binding.imgRemove.setOnClickListener {
            binding.etCouponCode.setText("")
            binding.tvError.visibility = View.GONE
            binding.etCouponCode.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_stroke_cool_grey)
            binding.imgRemove.visibility = View.GONE
            binding.btnApply.isEnabled = false
            binding.btnApply.isClickable = false
            binding.btnApply.isFocusable = false
        }
        binding.etCouponCode.afterTextChanged {
            binding.tvError.visibility = View.GONE
            binding.imgRemove.visibility = View.VISIBLE
            if (binding.etCouponCode.text.isEmpty()) {
                binding.imgRemove.visibility = View.GONE
            }
            // Length is counted before trimming, so "AB1" leaves Apply disabled, while "AB12" or
            // three letters plus a space enables it.
            if (it.length >= 4) {
                binding.btnApply.isEnabled = true
                binding.btnApply.isClickable = true
                binding.btnApply.isFocusable = true
                binding.etCouponCode.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_solid_white_stroke_shamrock)
            } else {
                binding.btnApply.isEnabled = false
                binding.btnApply.isClickable = false
                binding.btnApply.isFocusable = false
                binding.etCouponCode.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_stroke_cool_grey)
            }
        }
        binding.btnApply.setOnClickListener {
            // The click is logged before the empty check, so a tap with only spaces still records
            // an event but makes no API call.
            triggerEvent()
            val promocode = binding.etCouponCode.text.trim().toString()
            if (promocode.isNotEmpty()) {
                viewModel.applyMembershipCouponAPI(
                    membershipPlanId ?: 0,
                    promocode,
                    "",
                    false,
                    (membershipConfigId ?: "").toString(),
                    null
                )
            }
        }
    }

    private fun triggerEvent() {
        // Sets the last visited page first, so the referral page read back below is always LOGIN.
        CountryDelightApplication.addLastVisitedPage(ReferralPage.LOGIN)
        eventViewModel.insertEvent(
            event = Event(
                event = EventType.CLICK.type,
                entityType = EntityType.VIP_TOUCHPOINT.type,
                targetEntityId = TargetEntity.APPLY.type,
                referralPageType = CountryDelightApplication.lastVisitedPage.type,
            )
        )
    }

    private fun observeLiveData() {
        viewModel.applyMembershipCouponResponseLiveData.observe(viewLifecycleOwner){model ->
            model.apply {
                // Null is the cleared state written on open and on cancel, and it changes nothing
                // on screen.
                if (this == null) return@observe
                // An error flag of null matches neither branch and leaves the sheet as it is.
                if (error == true) {
                    binding.imgRemove.visibility = View.VISIBLE
                    binding.tvError.text = message
                    binding.tvError.visibility = View.VISIBLE
                    binding.etCouponCode.setBackgroundResource(R.drawable.bg_coupon_et_error)

                } else if (error == false) {
                    binding.imgRemove.visibility = View.GONE
                    binding.tvError.visibility = View.GONE
                    // Clearing the text also fires the text listener, which hides the remove icon
                    // and disables Apply before the sheet closes.
                    binding.etCouponCode.setText("")
                    binding.etCouponCode.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_stroke_cool_grey)
                    dismiss()
                }
            }
        }
    }
}
