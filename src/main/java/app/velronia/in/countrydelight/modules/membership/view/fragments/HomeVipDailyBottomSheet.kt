/*
 * Shows a bottom sheet that offers a daily VIP plan, built from a serializable model handed over
 * through fragment arguments. newInstance puts the model in a Bundle, and onCreate reads it back
 * and logs a load event. onCreateDialog makes the sheet open fully expanded and lets the back key
 * close it. onCreateView binds the savings line and one row per benefit, then wires the subscribe
 * and close buttons. Both buttons log an event, subscribe also sends a request through the
 * activity-scoped view model, and then both dismiss.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.app.Dialog
import app.velronia.`in`.countrydelight.utils.BindingAdapters.Companion.setStyledTextWithList
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.HomeVipDailyBottomSheetBinding
import app.velronia.`in`.countrydelight.databinding.ItemCellBenefitBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyVipDailyRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.CheckDynamicsModel
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.utils.BindingAdapters
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HomeVipDailyBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: HomeVipDailyBottomSheetBinding
    /**
     * Stays null until onCreate reads the arguments; while null, onCreateView binds no model,
     * savings text or benefit rows, but still wires both buttons.
     */
    private var homeVipDailyBottomSheet: CheckDynamicsModel.VipDailyBottomSheet? = null
    /**
     * Scoped to the host activity through activityViewModels, so the view model that applyVipDaily
     * is called on outlives this dialog's dismiss.
     */
    private val membershipViewModel : MembershipViewModel by activityViewModels()

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    companion object {
        fun newInstance(homeVipDailyBottomSheet: CheckDynamicsModel.VipDailyBottomSheet): HomeVipDailyBottomSheet {
            val fragment =  HomeVipDailyBottomSheet()
            val bundle = Bundle()
            // This key must match the one read in onCreate.
            bundle.putSerializable("homeVipDailyBottomSheet", homeVipDailyBottomSheet)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a non-null type, so this needs arguments created by newInstance; the load
        // event below fires on every onCreate, including when the fragment is recreated.
        homeVipDailyBottomSheet = arguments?.getSerializable("homeVipDailyBottomSheet") as CheckDynamicsModel.VipDailyBottomSheet
        val taps: HashMap<String, Any> = HashMap()
        taps["Event Name"] = "Homescreen - Unified Bottom sheet Load"
        taps["Screen"] = "HomeScreen"
        CDEventHandler.commonEvent(requireActivity(), "VIP Daily", taps)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme applies the style returned by getTheme to the dialog itself.
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Once shown, the sheet container is looked up by the Material design_bottom_sheet id and
        // its behavior is set to expanded, so the sheet opens at full height instead of a
        // collapsed peek; any exception is only printed.
        dialog.setOnShowListener { dialogInterface ->
            try {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Only the release of the back key dismisses and consumes the event; key-down and every
        // other key return false and fall through to default handling.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }

        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeVipDailyBottomSheetBinding.inflate(inflater, container, false)
        
        homeVipDailyBottomSheet?.let { item ->
            binding.model = item

            // The message is prefixed with the ##amount pattern, which is swapped for a rupee sign
            // plus the amount at font size 16; for example an amount of 49 shows as ₹49 in the
            // larger size, followed by the saving message.
            binding.tvSavings.setStyledTextWithList(
                "##amount ${item.savingMessage}",
                listOf(
                    CustomStyle(
                        textPattern = "##amount",
                        textThatWillReplacePattern = "\u20B9${item.amount?.toString()}",
                        fontSize = 16
                    )
                )
            )

            // Handling | benefits |
            item.benefits?.let { benefits ->
                binding.llContainer.visibility = View.VISIBLE
                // Clearing first keeps rows from piling up if the view is created again.
                binding.llContainer.removeAllViews()

                val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // The lambda's item is the benefit and shadows the outer model; only the final
                // index sets isLast, so with three benefits just the row at index 2 gets it.
                benefits.forEachIndexed { index, item ->
                    val itemBinding =
                        ItemCellBenefitBinding.inflate(layoutInflater, binding.llContainer, false)
                    itemBinding.model = item

                    // If this is the last item, set isLast to true
                    if (index == benefits.size - 1) {
                        itemBinding.isLast = true
                    }

                    // Add the inflated item to the container
                    binding.llContainer.addView(itemBinding.root)
                }
            }

            val benefits =  item.benefits
            benefits?.takeIf { binding.llContainer.childCount != it.size }?.let {
                // Runs only if the loop above did not leave one row per benefit; it then rebuilds
                // the container with one row per benefit.
                binding.llContainer.removeAllViews() // Clear previous views if any

                // Loop through the benefits list and add each item to the layout
                for (benefit in benefits) {
                    val itemBinding = ItemCellBenefitBinding.inflate(layoutInflater, binding.llContainer, false)
                    itemBinding.model = benefit // Bind the data to UI

                    binding.llContainer.addView(itemBinding.root)
                }
            }
        }

        // Logs the subscribe event, then sends a request with fromScreen home, the plan detail id
        // from the model, which may be null, and a fixed price of 49, then closes the sheet.
        binding.btnSubscribeNow.setOnClickListener {
            val taps: HashMap<String, Any> = HashMap()
            taps["Event Name"] = "Homescreen - Unified Bottom sheet Subscribed"
            taps["Screen"] = "HomeScreen"
            CDEventHandler.commonEvent(requireActivity(), "VIP Daily", taps)

            membershipViewModel.applyVipDaily(ApplyVipDailyRequestModel(fromScreen = "home", membershipPlanDetailId = homeVipDailyBottomSheet?.membershipPlanDetailId, price = 49))

            dismiss()
        }

        // Logs the close event and dismisses without sending any request.
        binding.imgCancel.setOnClickListener {
            val taps: HashMap<String, Any> = HashMap()
            taps["Event Name"] = "Homescreen - Unified Bottom sheet Close"
            taps["Screen"] = "HomeScreen"
            CDEventHandler.commonEvent(requireActivity(), "VIP Daily", taps)

            dismiss()
        }


        return binding.root
    }

}
