/*
 * Shows a membership purchase offer as a dialog, built from a serializable popup model and a
 * screen-type string that newInstance packs into the arguments bundle. onCreate reads both back
 * under the same keys and sends an info-clicked event to two analytics handlers. onViewCreated
 * sends a popup-viewed event, fills the title, subtitle, button text and logo, and wires the close
 * and purchase clicks. The purchase click records in app settings that the membership screen was
 * opened, starts MembershipActivity and dismisses the dialog. onStart widens the window to full
 * width on a transparent background, so the dialog needs to be created through newInstance.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.MoengageEventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.databinding.FragmentMembershipBuyDialogBinding
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup

import com.bumptech.glide.Glide

class FragmentMembershipBuyDialog : DialogFragment() {
    private val TAG = "FragmentMembershipBuyDi"
    private lateinit var binding: FragmentMembershipBuyDialogBinding
    /**
     * model and screen_type are set only in onCreate, and only when arguments exist; reading
     * either one before that throws UninitializedPropertyAccessException.
     */
    private lateinit var model: BuyMemberShipPopup
    private lateinit var screen_type: String

    companion object {
        @JvmStatic
        fun newInstance(buyMembershipPopup: BuyMemberShipPopup, type: String): FragmentMembershipBuyDialog {

            val fragment: FragmentMembershipBuyDialog = FragmentMembershipBuyDialog()
            val bundle = Bundle()
            // These keys must match the ones read in onCreate, or the fields stay unset.
            bundle.putSerializable("buy_membership_popup", buyMembershipPopup)
            bundle.putString("screen_type", type)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            model =
                it.getSerializable("buy_membership_popup") as BuyMemberShipPopup
            // The `!!` throws if the bundle has no screen_type string, so the dialog cannot be
            // created without one.
            screen_type = it.getString("screen_type")!!
            // Arguments survive recreation, so a dialog recreated after a configuration change
            // runs this again and logs a second info-click.
            UserExperiorEventHandler.membershipInfoClicked(screen_type)
            MoengageEventHandler.membershipInfoClicked(screen_type, requireContext())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentMembershipBuyDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // screen_type is read here outside any try, so it must already be set by onCreate.
        UserExperiorEventHandler.buyMembershipPopUpViewed(screen_type)
        MoengageEventHandler.buyMembershipPopUpViewed(screen_type, requireContext())

        // Closing only dismisses the dialog and sends no analytics event.
        binding?.imgCloseNonMemberDialog?.setOnClickListener {
            dialog?.dismiss()
        }

        binding?.tvBeforePurchaseSubmitText?.setOnClickListener {
            UserExperiorEventHandler.buyMembershipPopUpCTAClicked(screen_type)
            MoengageEventHandler.buyMembershipPopUpCTAClicked(screen_type, requireContext())

            // The Intent is built from the host activity, so the activity is started before the
            // dialog is dismissed.
            startMembershipActivityWithResult()
            dialog?.dismiss()
        }

        // Any exception in this block is swallowed. The views become visible only after all three
        // texts are set, so if a text assignment throws, the title and subtitle keep the
        // visibility given in the layout.
        try {
            binding.tvBeforePurchasePopupSubtitle.text = model.sub_title
            binding.tvBeforePurchasePopupTitle.text = model.title
            binding.tvBeforePurchaseSubmitText.text = model.purchase_button_text
            binding.tvBeforePurchasePopupTitle.visibility = View.VISIBLE
            binding.tvBeforePurchasePopupSubtitle.visibility = View.VISIBLE
            // Glide shows the placeholder icon until the logo loads, and keeps it if the load
            // fails.
            Glide.with(binding.imgMemberBuyLogo)
                .load(model.logo)
                .placeholder(R.drawable.vip_icon_bottom_nav)
                .into(binding.imgMemberBuyLogo)

        } catch (_: Exception) {

        }
    }


    private fun startMembershipActivityWithResult() {
        CountryDelightApplication.getAppInstance().appSettings.setIsMembershipScreenOpened(true)
        val intent = Intent(
            activity,
            MembershipActivity::class.java
        )
        startActivity(intent)

    }


    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog's window exists by then. The dialog takes the
        // full width but only as much height as its content needs.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets only the layout's own background show.
        dialog?.window?.setBackgroundDrawable((ColorDrawable(Color.TRANSPARENT)))

    }


}
