/*
 * Lets the user turn membership auto renew on or off, starting from the membership info passed in
 * the intent. A tap on the switch updates the status label and is_auto_renew, then savedProfile
 * either sends the change through the view model and closes, or opens a bottom sheet of reasons
 * when turning off needs one. Picking a reason marks only that row and enables Confirm, which
 * sends the request with that reason, logs an analytics event and finishes. The cross button
 * closes the sheet, clears the selections and turns the switch back on. The first switch tap sets
 * is_show_confirmpopup, which enables the Done menu item.
 */
package app.velronia.`in`.countrydelight.profile.ui.activities

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivityEditAutoRenewBinding
import app.velronia.`in`.countrydelight.databinding.SheetAutorenewReasonsBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIRequestModel
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel.MemberShipInfo
import app.velronia.`in`.countrydelight.profile.ui.adapters.ReasonsAutoRenewAdapter
import app.velronia.`in`.countrydelight.profile.viewmodels.ProfileActivityViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler

import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlin.properties.Delegates
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
class EditMemberShipAutoRenew : Hilt_EditMemberShipAutoRenew(),
    ReasonsAutoRenewAdapter.OnItemClickListener {

    /**
     * Shared with the view model through customerMemberGroup, isAutoRenewState and showAutoRenew,
     * and every switch request goes through its switchAutoRenewMembership.
     */
    private val viewModel by viewModels<ProfileActivityViewModel>()
    private lateinit var binding: ActivityEditAutoRenewBinding
    /**
     * Comes from the intent extra, and its reasons list backs the sheet's adapter, whose selection
     * flags are changed in place.
     */
    private lateinit var selectedPreference: MemberShipInfo
    /**
     * Set only by Confirm, and once true, savedProfile dismisses the sheet and finishes.
     */
    private var is_confirm = false
    /**
     * Becomes true on the first switch tap and is never reset, so after that
     * compareBothProfilesForPreference returns false.
     */
    private var is_show_confirmpopup = false
    private lateinit var sheetdialogBinding: SheetAutorenewReasonsBinding
    private var reasonsBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Starts true and can only turn false, inside compareBothProfilesForPreference.
     */
    private var isSame = true
    private var reasonsAdapter: ReasonsAutoRenewAdapter? = null
    /**
     * Null until a reason row is tapped, and it is sent as is in every request; the cross button
     * does not clear it.
     */
    private var selectedReason: String? = null

    /**
     * Seeded from enableAutoRenewOff, then follows the switch, and it is the state value sent in
     * each request.
     */
    private var is_auto_renew: Boolean = false
    private var customerMemberGroup: Int = 0

    /**
     * With the notNull delegate, reading this before the first switch tap throws
     * IllegalStateException, but only the switch listener sets and reads it.
     */
    private var is_auto_renew_checked: Boolean by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@EditMemberShipAutoRenew, R.layout.activity_edit_auto_renew) as ActivityEditAutoRenewBinding
        setContentView(binding.root)
        // The cast throws when the extra is missing or not a MemberShipInfo, and the !! calls
        // below throw when membershipRenew or customerMemberGroup is null.
        selectedPreference = intent.getSerializableExtra("key_membership_renew") as MemberShipInfo
        binding.viewModel = selectedPreference
        is_auto_renew = selectedPreference.membershipRenew!!.enableAutoRenewOff
        customerMemberGroup = selectedPreference.membershipRenew!!.customerMemberGroup!!
        // The view model sends a switch only for a known group and a state that differs from this one.
        viewModel.customerMemberGroup = customerMemberGroup
        // Gives the view model the starting state before any tap.
        viewModel.isAutoRenewState.set(is_auto_renew)

        setContentView(binding.root)
        // Clicks arrive after the switch has toggled, so the listener reads the new checked state.
        binding.switchAutoRenew.setOnClickListener(autoRenewSwitchChangeListener)
        sheetdialogBinding = SheetAutorenewReasonsBinding.inflate(layoutInflater)
        sheetdialogBinding.viewModel = selectedPreference
        // One sheet is built here and reused, and savedProfile attaches a new adapter each time it
        // opens it.
        reasonsBottomSheetDialog = BottomSheetDialog(this@EditMemberShipAutoRenew, R.style.CustomBottomSheetDialogTheme)
        reasonsBottomSheetDialog!!.setContentView(sheetdialogBinding.root)

        // Whichever branch runs below, Confirm sends the request with the current is_auto_renew
        // and selectedReason, then finishes.
        sheetdialogBinding.btnConfirm.setOnClickListener {
            is_confirm = true
            if (selectedReason?.isNotEmpty() == true) {
                reasonsBottomSheetDialog!!.dismiss()
            } else {
                reasonsBottomSheetDialog!!.show()
            }
            viewModel.switchAutoRenewMembership(
                SwitchAutoMembershipAPIRequestModel(
                    customerMemberGroup,
                    is_auto_renew,
                    viewModel.showAutoRenew.get(),
                    selectedReason,
                    ""
                )
            )
            Log.i("tag", "reasons--$selectedReason")

            // The event reports enabled only when the label text is exactly Yes, and a missing
            // reason is sent as a single space.
            CDEventHandler.membershipAutoRenewClicked(
                "Profile",
                if (binding.tvStatusYes.text == "Yes") "enabled" else "disabled",
                selectedReason ?: " "
            )
            finish()
        }

        sheetdialogBinding
            .ivCrossButton
            .setOnClickListener {
                reasonsBottomSheetDialog?.dismiss()
                // Clears every row's selection so the next opening starts with none marked.
                selectedPreference.reasons.forEach { model -> model.isSelected = false }
                // After any switch tap this is false, so the switch is set back on. Setting
                // isChecked does not fire the click listener, so is_auto_renew and the status text
                // are set back here as well.
                if (!compareBothProfilesForPreference()) {
                    binding.switchAutoRenew.isChecked = true
                    binding.tvStatusYes.text = getString(R.string.yes)
                    is_auto_renew = true
                }
            }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Returns true until a switch tap has set is_show_confirmpopup and false from then on; the log
     * and the try block do not change the result.
     */
    private fun compareBothProfilesForPreference(): Boolean {
        try {
            Log.i("tags", "status is---" + binding.tvStatusYes.text)
            if (is_show_confirmpopup) {
                isSame = false
            }
        } catch (ex: Exception) {
        }
        return isSame
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Done stays disabled until the first switch tap, because compareBothProfilesForPreference
        // is true before it.
        menu.findItem(R.id.menu_done).isEnabled = !compareBothProfilesForPreference()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.itemId
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Confirm starts disabled and grey until a reason is picked in onItemClick. Turning auto renew
     * on is saved at once; turning it off asks for a reason first when the server wants one.
     */
    private fun savedProfile() {
        // With outside taps ignored, the sheet closes only through Confirm, the cross button or
        // this method.
        reasonsBottomSheetDialog!!.setCanceledOnTouchOutside(false)
        sheetdialogBinding.btnConfirm.isEnabled = false
        sheetdialogBinding.btnConfirm.background = ContextCompat.getDrawable(this, R.drawable.shape_rectangle_corners_eight_solid_cool_grey)
        // Turning off with is_to_input_reasons opens the sheet; turning off without it sends and
        // finishes; turning on sends here and finishes in the check below.
        if (!is_auto_renew) {
            if (selectedPreference.is_to_input_reasons) {
                reasonsAdapter = ReasonsAutoRenewAdapter(selectedPreference.reasons, this)
                sheetdialogBinding.rvReasons.adapter = reasonsAdapter
                reasonsBottomSheetDialog!!.show()
            } else {
                reasonsBottomSheetDialog!!.dismiss()
                viewModel.switchAutoRenewMembership(
                    SwitchAutoMembershipAPIRequestModel(
                        customerMemberGroup,
                        is_auto_renew,
                        viewModel.showAutoRenew.get(),
                        selectedReason,
                        ""
                    )
                )
                finish()
            }
        } else {
            reasonsBottomSheetDialog!!.dismiss()
            viewModel.switchAutoRenewMembership(
                SwitchAutoMembershipAPIRequestModel(
                    customerMemberGroup,
                    is_auto_renew,
                    viewModel.showAutoRenew.get(),
                    selectedReason,
                    ""
                )
            )
        }
        // Right after the sheet opens, is_confirm and is_auto_renew are both false, so neither
        // finish runs and the screen waits for Confirm or the cross button.
        if (is_confirm) {
            reasonsBottomSheetDialog!!.dismiss()
            finish()
        } else {
            if (is_auto_renew) {
                finish()
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Works as a single choice: for four reasons and position 2, only index 2 ends up selected and
     * the other three are cleared, then the list redraws and Confirm turns green and enabled.
     */
    override fun onItemClick(position: Int, reason: String, text_to_open: String?) {
        selectedReason = reason
        sheetdialogBinding.btnConfirm.isEnabled = true
        sheetdialogBinding.btnConfirm.background = ContextCompat.getDrawable(this, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
        // The !! throws when the reasons list is null.
        for (i in 0 until selectedPreference.reasons!!.size) {
            if (i == position)
                selectedPreference.reasons?.get(i)?.isSelected = true
            else
                selectedPreference.reasons?.get(i)?.isSelected = false
        }
        reasonsAdapter?.notifyDataSetChanged()
    }

    private val autoRenewSwitchChangeListener: View.OnClickListener = View.OnClickListener {
        try {
            is_auto_renew_checked = (it as CompoundButton).isChecked
            // Calls the view model on every tap, before the label and state change.
            viewModel.getMembershipPlans()
            if (is_auto_renew_checked) {
                binding.tvStatusYes.text = getString(R.string.yes)
                is_auto_renew = true
            } else {
                binding.tvStatusYes.text = getString(R.string.no)
                is_auto_renew = false
            }

            // Records that a change was made, which from here on enables Done and lets the cross
            // button restore the switch.
            if (!is_show_confirmpopup) {
                is_show_confirmpopup = true
            }
            // Either way the choice is saved; the reasons sheet is only opened when it is turned off.
            savedProfile()
        } catch (ex: Exception) {
            // Exceptions from the steps above are only printed, and the screen stays open.
            ex.printStackTrace()
        }
    }
}
