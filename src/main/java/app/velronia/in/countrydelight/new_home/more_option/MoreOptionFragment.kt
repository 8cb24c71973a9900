/*
 * Presents the menu screen: a header showing the user's name or phone number, and a list of
 * destinations built by getOptionsList and shown through MoreOptionAdapter. Building the list also
 * sets isMember, which records whether a membership row sits at index 4; onOptionClick reads that
 * flag to map a click position back to its row, so the list and the flag must come from the same
 * call. The first two rows are handed to the host activity through
 * OnMoreOptionChangeFragmentListener, and the rest open their activity, some after an analytics
 * event is sent. The list is rebuilt on every resume so changed membership details are picked up.
 * Logout asks for confirmation, calls the logout endpoint and, on success, clears cached app state
 * and opens the welcome screen.
 */
package app.velronia.`in`.countrydelight.new_home.more_option

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.MoengageEventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.ReferAndEarnActivity
import app.velronia.`in`.countrydelight.TransactionHistoryActivity
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.VacationsListActivity
import app.velronia.`in`.countrydelight.WalletEventHandler
import app.velronia.`in`.countrydelight.aboutus.ui.activity.AboutUsActivity
import app.velronia.`in`.countrydelight.databinding.FragmentMoreOptionBinding
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.new_bill.NewBillActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.new_profile.NewProfileActivity
import app.velronia.`in`.countrydelight.new_support.SupportMasterActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.offers.offer_v1.OffersActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.cd.downloader.util.Log
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Acts as the adapter's click listener, so every row tap comes back through onOptionClick with the
 * row's target class and position.
 */
class MoreOptionFragment : Fragment(), MoreOptionAdapter.OptionsClickListener {
    /**
     * Built lazily on first access in onViewCreated, so the first getOptionsList call, and the
     * first setting of isMember, happen when the view is first bound.
     */
    private val optionsAdapter by lazy {
        MoreOptionAdapter(getOptionsList(), this)
    }
    private var listener: OnMoreOptionChangeFragmentListener? = null
    /**
     * Written only by getOptionsList; true exactly when the last built list has a membership row
     * at index 4, which shifts every later row down by one position.
     */
    private var isMember = false
    /**
     * Also goes into the "origin" extra, giving "MoreOptionFragment:MenuOptionClick".
     */
    private val TAG: String = MoreOptionFragment::class.java.simpleName
    private lateinit var binding: FragmentMoreOptionBinding

    companion object {
        @JvmStatic
        fun newInstance() =
                MoreOptionFragment().apply { }
    }

    /**
     * Positions are read against the list from getOptionsList. A member's list has 12 rows (4
     * Membership, 5 Transaction History, 6 Profile, 7 Bills, 8 Offers, 9 Refer and Earn, 10
     * Support, 11 Legal). A non-member's list has 11 rows, each from Transaction History onward
     * one position lower. So each branch below picks the tracking for whichever row sits at that
     * position.
     */
    override fun onOptionClick(screen: Class<*>, pos: Int) {
        when (pos) {
            // Positions 0 and 1 need a host activity that implements
            // OnMoreOptionChangeFragmentListener; onAttach only sets listener in that case, and
            // the !! throws otherwise.
            0 -> listener!!.changeToHome()
            1 -> listener!!.changeToSubs()
            2 -> {
                trackVacationClickMoEngage()
                startActivity(Intent(context, screen))
            }
            3 -> {
                trackWalletClickMoEngage()
                startActivity(Intent(context, screen))
            }
            // Members get the membership row here. For non-members this position is Transaction
            // History, which opens with no event.
            4 -> if (isMember) {
                UserExperiorEventHandler.menuMembershipClicked()
                MoengageEventHandler.menuMembershipClicked(requireContext())
                startActivity(Intent(context, screen))
            } else {
                startActivity(Intent(context, screen))
            }
            // Position 5 is Transaction History for members, with no event, and My Profile for
            // non-members, which is tracked.
            5 -> if (isMember) {
                startActivity(Intent(context, screen))
            } else {
                trackProfileClickMoEngage()
                startActivity(Intent(context, screen))
            }
            // One row further on, the same shift applies: Profile for members, Bills for
            // non-members.
            6 -> if (isMember) {
                trackProfileClickMoEngage()
                startActivity(Intent(context, screen))
            } else {
                trackBillClickMoEngage()
                startActivity(Intent(context, screen))
            }
            // Bills for members, Offers for non-members.
            7 -> if (isMember) {
                trackBillClickMoEngage()
                startActivity(Intent(context, screen))
            } else {
                trackOffersClickMoEngage()
                startActivity(Intent(context, screen))
            }
            // For non-members position 8 is Refer and Earn, the only row opened with an "origin"
            // extra.
            8 -> if (isMember) {
                trackOffersClickMoEngage()
                startActivity(Intent(context, screen))
            } else {
                val intent = Intent(context, screen)
                intent.putExtra("origin", "$TAG:MenuOptionClick")
                startActivity(intent)
            }
            // For members Refer and Earn is at position 9 and gets the same extra; for non-members
            // it is Support, opened plainly.
            9 -> if (isMember) {
                val intent = Intent(context, screen)
                intent.putExtra("origin", "$TAG:MenuOptionClick")
                startActivity(intent)
            } else {
                startActivity(Intent(context, screen))
            }
            else -> startActivity(Intent(context, screen))
        }
    }

    /**
     * Asks for confirmation first. Cancel just closes the dialog, and only "Yes" starts the
     * network logout.
     */
    private fun logoutUser() {
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Logout")
                .setMessage("Are you sure?")
                .setNegativeButton("Cancel", null)
        builder.setPositiveButton("Yes") { dialog, which -> logoutTask() }
        builder.create().show()
    }

    /**
     * The auth token is sent both as the call's first argument and inside the body params,
     * alongside the push token and a fixed "android" device tag.
     */
    private fun logoutTask() {
        val settings = CountryDelightApplication.getAppInstance().appSettings
        val params = HashMap<String, String?>()
        params["device_token"] = settings.fcmTokenValue
        params["device"] = "android"
        params["auth"] = settings.tokenValue
        val call = ApiClient.getClient().create(ApiInterface::class.java).logoutUser(settings.tokenValue, params)
        // The progress dialog opens before the call is queued, and both callbacks dismiss it
        // first, so it closes whatever the outcome.
        CustomProgressDialog.show(context)
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                CustomProgressDialog.dismiss()
                val context = requireContext()
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show()
            }

            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                CustomProgressDialog.dismiss()
                // Success needs both a 2xx status and a non-null body; either failing shows the
                // same toast as a network failure, and the user stays logged in.
                if (response.body() == null || !response.isSuccessful) {
                    val context = requireContext()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show()
                } else {
                    // The event is sent before the settings are cleared, so it reads settings as
                    // they stood at logout. The cached product lists and profile are then dropped,
                    // hasSubs is reset to true, and stored preferences are wiped before the
                    // welcome screen opens.
                    trackLogoutMoEngage()
                    AppConstants.getInstance().trialProducts = null
                    AppConstants.getInstance().categorizedProducts = null
                    settings.setIsFiveStarGiven(false)
                    settings.setFeedBackSubmitTimePref(0L)
                    settings.clearSharedPreferences()
                    AppConstants.getInstance().hasSubs = true
                    AppConstants.getInstance().profile = null
                    val intent = Intent(context, WelcomeActivity::class.java)
                    intent.flags = 0
                    startActivity(intent)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves attaching the root view to the fragment manager;
        // the binding is kept for later view updates.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_option, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")
        // Reading optionsAdapter here triggers its lazy creation.
        binding.rvOptions.adapter = optionsAdapter
        setDataToView()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        // The adapter is set in onViewCreated, which runs before onResume, so the first resume
        // rebuilds the list once more. Every later resume refreshes the rows and isMember from the
        // stored membership details.
        if (binding.rvOptions.adapter != null) {
            optionsAdapter.updateList(getOptionsList())
        }
    }

    /**
     * With a non-empty name, the title is the name, the subtitle is "+91" + phone, plus "/ " +
     * email when the email is non-empty, and the avatar letter is the name's first character
     * upper-cased ("abc" gives "A"). Without a name, the title is "+91" + phone, the avatar shows
     * the phone's first digit, and the subtitle is hidden. Any exception, such as an empty phone
     * number when indexing [0], is caught and leaves the views partly filled.
     */
    private fun setDataToView() {
        try {
            val settings = CountryDelightApplication.getAppInstance().appSettings
            if (AppConstants.getInstance().name.length > 0) {
                binding.tvTitle.text = AppConstants.getInstance().name
                var userData = "+91" + settings.primaryContactNumber
                if (AppConstants.getInstance().email.run { this.length > 0 }) {
                    userData += "/ " + AppConstants.getInstance().email
                }
                binding.tvSubTitle.text = userData
                binding.tvImg.text = AppConstants.getInstance().name[0].toString().uppercase(Locale.getDefault())
                binding.tvSubTitle.visibility = View.VISIBLE
            } else {
                binding.tvTitle.text = "+91" + settings.primaryContactNumber
                binding.tvImg.text = settings.primaryContactNumber[0].toString().uppercase(Locale.getDefault())
                binding.tvSubTitle.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a new list on every call and sets isMember as a side effect, so callers that map
     * positions must use the list from this same call.
     */
    private fun getOptionsList(): MutableList<MoreOptionModel> {
        val optionsList: MutableList<MoreOptionModel> = ArrayList()
        optionsList.add(MoreOptionModel("Calendar", "Daily deliveries, Make changes, etc", R.drawable.ic_cal_menu, HomeActivity::class.java, 1))
        optionsList.add(MoreOptionModel("Products", "View or Modify current subscriptions", R.drawable.ic_product_menu, HomeActivity::class.java, 1))
        optionsList.add(MoreOptionModel("Vacations", "Pause, Resume, Add vacations", R.drawable.ic_vacation_menu, VacationsListActivity::class.java, 1))
        optionsList.add(MoreOptionModel("Wallet", "View balance, and Recharge wallet", R.drawable.ic_wallet_menu1, WalletActivity::class.java, 1))
        try {
            val settings = CountryDelightApplication.getAppInstance().appSettings
            val membershipDetails = settings.membershipDetails
            // Any eligibility value other than -1 adds the row, whose title and subtitle come from
            // the stored membership details rather than fixed text.
            if (membershipDetails.membership.is_customer_eligible_for_membership != -1) {
                optionsList.add(MoreOptionModel(membershipDetails.membership.menu_title, membershipDetails.membership.menu_subtitle, R.drawable.vip_icon_bottom_nav, MembershipActivity::class.java, 2))
                isMember = true
            } else {
                isMember = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isMember = false
        }
        optionsList.add(MoreOptionModel("Transaction History", "View transaction history", R.drawable.ic_history_menu, TransactionHistoryActivity::class.java, 1))
        optionsList.add(MoreOptionModel("My Profile", "View, Update profile and Manage ring the bell option", R.drawable.ic_profile_menu, NewProfileActivity::class.java, 1))
        optionsList.add(MoreOptionModel("Bills", "View monthly bills", R.drawable.ic_bill_menu, NewBillActivity::class.java, 1))
        optionsList.add(MoreOptionModel("Offers", "View offers and Apply promo code", R.drawable.ic_offer_menu, OffersActivity::class.java, 1))
        optionsList.add(MoreOptionModel("Refer and Earn", "View and Share your referral", R.drawable.ic_refer_menu, ReferAndEarnActivity::class.java, 1))
        optionsList.add(MoreOptionModel("Support", "Help on queries, Contact with our support team", R.drawable.ic_support_menu, SupportMasterActivity::class.java, 1))
        optionsList.add(MoreOptionModel("Legal", "Privacy policy, Terms and Conditions", R.drawable.ic_legal_menu, AboutUsActivity::class.java, 1))
        return optionsList
    }

    /**
     * listener stays null when the host does not implement the interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMoreOptionChangeFragmentListener) {
            listener = context
        }
    }

    /**
     * Implemented by the host activity to switch its own tabs, for the Calendar and Products rows.
     */
    interface OnMoreOptionChangeFragmentListener {
        fun changeToHome()
        fun changeToSubs()
    }

    /**
     * Each tracking helper sends a "Click Status" flag and the stored city id. Any exception is
     * caught, so a tracking failure never stops the startActivity call that follows it in
     * onOptionClick.
     */
    private fun trackProfileClickMoEngage() {
        try {
            val properties = Properties()
            properties.addAttribute("Profile - Click Status", true)
            properties.addAttribute("city", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            MoEHelper.getInstance(requireContext()).trackEvent("Profile - Click Status", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as the profile event, for the Vacations row.
     */
    private fun trackVacationClickMoEngage() {
        try {
            val properties = Properties()
            properties.addAttribute("Vacation - Click Status", true)
            properties.addAttribute("city", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            MoEHelper.getInstance(requireContext()).trackEvent("Vacation - Click Status", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also notifies WalletEventHandler, tagged "Menu Screen", before the analytics event. The
     * wallet balance is sent as a string, and the event name ("Wallet - Click Menu") differs from
     * its status key.
     */
    private fun trackWalletClickMoEngage() {
        try {
            val context = requireContext()
            WalletEventHandler.onWalletClick("Menu Screen", context)
            val properties = Properties()
            properties.addAttribute("Wallet - Click Status", true)
            properties.addAttribute("city", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            properties.addAttribute("Wallet Balance", CountryDelightApplication.getAppInstance().appSettings.walletValue.toString())
            MoEHelper.getInstance(context).trackEvent("Wallet - Click Menu", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackOffersClickMoEngage() {
        try {
            val properties = Properties()
            properties.addAttribute("Offers - Click Status", true)
            properties.addAttribute("city", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            MoEHelper.getInstance(requireContext()).trackEvent("Offers - Click Status", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event is named "Bill - View Bill Click" while its status key is "Bill - Click Status".
     */
    private fun trackBillClickMoEngage() {
        try {
            val properties = Properties()
            properties.addAttribute("Bill - Click Status", true)
            properties.addAttribute("city", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            MoEHelper.getInstance(requireContext()).trackEvent("Bill - View Bill Click", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackReferClickMoEngage() {
        try {
            val properties = Properties()
            properties.addAttribute("Refer - Click Status", true)
            properties.addAttribute("city", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            MoEHelper.getInstance(requireContext()).trackEvent("Refer - Click", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from the successful logout callback; requireContext there needs the fragment to still
     * be attached, or the catch swallows the failure and no event is sent.
     */
    private fun trackLogoutMoEngage() {
        try {
            val properties = Properties()
            properties.addAttribute("Logout - Click Status", true)
            properties.addAttribute("city", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            MoEHelper.getInstance(requireContext()).trackEvent("Logout", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
