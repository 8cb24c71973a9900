/*
 * Shows a membership purchase confirmation screen built from a parcelable response model, a
 * routing tag and a referral screen name, all passed through the fragment arguments. Once the view
 * exists, it registers a back handler and logs a view through CDEventHandler and the
 * activity-scoped EventViewModel. It also wires the close and shop-now buttons, binds the model,
 * shows the benefits list or hides that section, and schedules a delayed one-tap autopay sheet.
 * Each exit logs a click and then, depending on isFrom, pops the back stack, sets RESULT_OK, may
 * open ProductsActivity, and finishes the host activity. The delayed callback is cancelled in
 * onDestroyView.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentMembershipPurchaseConfirmationBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.MembershipPurchaseConfirmationResponseModel
import app.velronia.`in`.countrydelight.modules.membership.view.adapters.MembershipBenefitAdapter
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class MembershipPurchaseConfirmationFragment : Hilt_MembershipPurchaseConfirmationFragment() {

    /**
     * Null when the arguments lack it, in which case binding, the benefits list and the one-tap
     * sheet are all skipped.
     */
    private var membershipPurchaseConfirmation: MembershipPurchaseConfirmationResponseModel? = null

    private lateinit var binding: FragmentMembershipPurchaseConfirmationBinding

    /**
     * Scoped to the host activity, so every event goes through the activity's shared instance.
     */
    val eventViewModel: EventViewModel by activityViewModels()

    private lateinit var memberBenefitAdapter: MembershipBenefitAdapter

    /**
     * Routing key for both buttons, matched against "PDP", "HOME_SCREEN" and
     * "UpComingOrderFragment". Any other value, including empty, takes the else branches.
     */
    var isFrom = ""
    /**
     * Used only as the referralPageType of the view event; click events use the fixed
     * VIP_CONFIRMATION_SCREEN page instead.
     */
    private var sourceScreen = ""

    /**
     * Bound to the main looper so the delayed sheet runs on the UI thread. It is kept as a field
     * so onDestroyView can clear it.
     */
    private val oneTapHandler = Handler(Looper.getMainLooper())


    companion object {
        // The bundle keys here must match the ones read back in onCreate.
        fun newInstance(
            membershipPurchaseConfirmation: MembershipPurchaseConfirmationResponseModel,
            isFrom: String = "",
            sourceScreen: String = ""
        ) =
            MembershipPurchaseConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "membershipPurchaseConfirmation",
                        membershipPurchaseConfirmation
                    )
                    putString("isFrom", isFrom)
                    putString("sourceScreen", sourceScreen)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

            // The single-argument getParcelable is deprecated on newer API levels, so the warning
            // is suppressed.
            @Suppress("DEPRECATION")
            membershipPurchaseConfirmation = it.getParcelable("membershipPurchaseConfirmation")
            // Missing strings become empty, which routes both buttons to their else branches.
            isFrom = it.getString("isFrom") ?: ""
            sourceScreen = it.getString("sourceScreen") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_membership_purchase_confirmation,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is dropped with the view. Back logs "Closed"
        // and finishes without setting a result or popping the stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // Viewed=true with Clicked=false marks an impression; clicks later send Clicked=true with
        // a CTA instead.
        val model = HashMap<String, Any>()
        model["Viewed"] = true
        model["Clicked"] = false
        CDEventHandler.commonEvent(
            requireContext(),
            "VIP_confirmation_screen",
            model
        )

        eventViewModel.insertEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.VIP_TOUCH_POINT.type,
                targetEntityId = EntityType.VIP_CONFIRMATION_SCREEN.type,
                referralPageType = sourceScreen
            )
        )
        // Listeners are attached before the null check, so both buttons work even when no model
        // was passed.
        onClickView()

        membershipPurchaseConfirmation?.let {
            binding.model = it
            // Offer the one-tap autopay sheet shortly after the confirmation is shown
            oneTapHandler.postDelayed({
                // The pair's first value decides whether to show the sheet; its second is
                // forwarded, with 0 substituted when null.
                val showOneTapAutoPay = Utils.isShowOneTapAutoPay("MEMBERSHIP_CONFIRMATION")
                if (showOneTapAutoPay.first) {
                    Utils.showOneTapBottomFragment(
                        null,
                        childFragmentManager,
                        "MEMBERSHIP_CONFIRMATION",
                        showOneTapAutoPay.second ?: 0
                    )
                }
            }, 1500)
            // isNullOrEmpty is true for null data, a null list or an empty list, so the !! below
            // is reached only with a non-empty list.
            if (!it.data?.vipBenefitsList.isNullOrEmpty()) {
                memberBenefitAdapter = MembershipBenefitAdapter(it.data?.vipBenefitsList!!)
                binding.rvBenefits.adapter = memberBenefitAdapter
            } else {
                // The heading and divider are hidden together with the list so no empty section
                // remains.
                binding.rvBenefits.visibility = View.GONE
                binding.tvBenefits.visibility = View.GONE
                binding.lineBenefits.visibility = View.GONE
            }
        }
    }

    private fun onClickView() {
        binding.ivCross.setOnClickListener {
            handleConfirmationClicked("Closed")

            eventViewModel.insertEvent(
                Event(
                    event = EventType.CLICK.type,
                    entityType = EntityType.VIP_TOUCH_POINT.type,
                    targetEntityId = EntityType.CLOSED.type,
                    referralPageType = ReferralPage.VIP_CONFIRMATION_SCREEN.type
                )
            )
            // For "PDP" or "HOME_SCREEN" the stack is popped and no result is set; any other value
            // sets RESULT_OK with an empty intent.
            when (isFrom) {
                "PDP" -> {
                    parentFragmentManager.popBackStack()
                }

                "HOME_SCREEN" -> {
                    parentFragmentManager.popBackStack()
                }

                else -> {
                    requireActivity().setResult(Activity.RESULT_OK, Intent())
                }
            }

            // Runs after every branch, so closing always ends the host activity.
            requireActivity().finish()
        }
        binding.tvShopNow.setOnClickListener {
            handleConfirmationClicked("Shop Now")

            eventViewModel.insertEvent(
                Event(
                    event = EventType.CLICK.type,
                    entityType = EntityType.VIP_TOUCH_POINT.type,
                    targetEntityId = EntityType.SHOP_NOW.type,
                    referralPageType = ReferralPage.VIP_CONFIRMATION_SCREEN.type
                )
            )
            // Only "UpComingOrderFragment" skips opening products. "PDP" and "HOME_SCREEN" open
            // products, pop and finish with no result, while else opens products and sets
            // RESULT_OK.
            when (isFrom) {
                "UpComingOrderFragment" -> {
                    parentFragmentManager.popBackStack()
                    requireActivity().setResult(Activity.RESULT_OK, Intent())
                    requireActivity().finish()
                }

                "PDP" -> {
                    // The products screen is started before finish so it launches from this
                    // still-live activity.
                    takeToPLP()
                    parentFragmentManager.popBackStack()
                    requireActivity().finish()
                }

                "HOME_SCREEN" -> {
                    takeToPLP()
                    parentFragmentManager.popBackStack()
                    requireActivity().finish()
                }

                else -> {
                    takeToPLP()
                    requireActivity().setResult(Activity.RESULT_OK, Intent())
                    requireActivity().finish()
                }
            }

        }
    }

    override fun onDestroyView() {
        // A null token removes every pending callback, so the one-tap sheet cannot post into
        // childFragmentManager after the view is gone.
        oneTapHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun takeToPLP() {
        // Plain intent with no extras or flags.
        val intent = Intent(requireActivity(), ProductsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Shared by both buttons and the back callback; every call reports Clicked=true with the given
     * CTA label.
     */
    fun handleConfirmationClicked(cta: String) {
        val model = HashMap<String, Any>()
        model["CTA"] = cta
        model["Clicked"] = true
        CDEventHandler.commonEvent(
            requireContext(),
            "VIP_confirmation_screen",
            model
        )
    }

    /**
     * Enabled from construction, so back presses are intercepted as soon as it is registered in
     * onViewCreated.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleConfirmationClicked("Closed")
            requireActivity().finish()
        }
    }
}
