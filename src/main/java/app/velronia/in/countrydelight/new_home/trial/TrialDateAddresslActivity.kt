/*
 * Lets the user pick a trial start day from three upcoming days and choose whether the trial ends
 * or continues, shows the trial prices, and shows the delivery address from the profile. A
 * TrialIntentModel arrives in the "data" extra. The click handlers write the chosen start and end
 * dates into each of its items, then pass it on to the map address screen or to
 * OrderSummaryActivity. OrderSummaryActivity can send an updated model back under "Data" for
 * request 102, and finish returns the current model to the caller. The profile comes from the
 * AppConstants cache or, when missing or without an address, from the network in onResume. Each
 * choice is also reported to MoEngage.
 */
package app.velronia.`in`.countrydelight.new_home.trial

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.transition.TransitionManager
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.profile.data.models.Profile
import app.velronia.`in`.countrydelight.new_home.new_models.TrialIntentModel
import app.velronia.`in`.countrydelight.new_profile.EditAddressActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomParsers
import app.velronia.`in`.countrydelight.utils.Utility
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import kotlinx.android.synthetic.main.activity_trial_order_detail.*
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class TrialDateAddresslActivity : AppCompatActivity() {

    /**
     * Fixed once, when the activity is built. Before the cutoff the three chips use offsets 1, 2
     * and 3 for Utility.addDay; once isEightPmCrossed returns true they use 2, 3 and 4. All
     * handlers share this shift.
     */
    private val dateIndex: Int = if (Utility.isEightPmCrossed()) {
        1
    } else {
        0
    }
    /**
     * Holds the display text of the selected start-day chip. It is set to the first chip in
     * onCreate, so a user who never taps a chip still gets a start date when continuing.
     */
    private var startDate: String = ""
    private var intentData: TrialIntentModel? = null
    private var mProfile: Profile? = null
    var dialog: ProgressDialog? = null
    /**
     * True means each item gets an end date at offset 4 from startDate ("End after 5 days"). False
     * means an empty string is parsed for the end date ("Continue after 5 days"). The end-date
     * chip handlers set it, and the add-address and proceed handlers read it.
     */
    private var isEnding = true

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_trial_order_detail)


        // Uses the same offset as tv_tomorrow, so the default selection matches the chip drawn
        // first.
        startDate = Utility.addDay(dateIndex + 1)

        tv_tomorrow.text = startDate
        tv_next_day.text = Utility.addDay(dateIndex + 2)
        tv_next_to_next_day.text = Utility.addDay(dateIndex + 3)

        // Listeners are attached before the intent is read. They only touch intentData when
        // clicked, by which point getIntentDataAndSetToUi has filled it.
        handleClickListeners()
        getIntentDataAndSetToUi()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The Up button goes through onBackPressed, so it is tracked and ends in finish,
                // which sets the result like a back press does.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getIntentDataAndSetToUi() {
        // The cast is not nullable, so a missing or wrong-typed "data" extra throws here and the
        // screen fails to open.
        intentData = intent.getSerializableExtra("data") as TrialIntentModel

        tv_total.text = getString(
            R.string.rs, String.format(
                Locale.getDefault(),
                "%.2f", intentData!!.totalPrice
            )
        )
        // Equal prices set the flags to 0, clearing every paint flag, not just strike-through.
        // Example: total 120.0 and offer 99.0 shows "120.00" struck through, with "99.00" beside
        // it.
        tv_total.paintFlags =
            if (intentData!!.offerPrice == intentData!!.totalPrice)
                0
            else
                tv_total.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        tv_offer_price.text = getString(
            R.string.rs, String.format(
                Locale.getDefault(),
                "%.2f", intentData!!.offerPrice
            )
        )
        // INVISIBLE keeps the offer price's layout space, so the row does not shift when there is
        // no discount. The same rendering is repeated in onActivityResult, and both copies must
        // stay in step.
        tv_offer_price.visibility =
            if (intentData!!.offerPrice != intentData!!.totalPrice)
                View.VISIBLE
            else
                View.INVISIBLE
    }

    private fun handleClickListeners() {
        // Animates the next layout change inside main_view. The day chips after the first and the
        // end-date chips call this again before changing backgrounds and tv_info visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            TransitionManager.beginDelayedTransition(main_view as ViewGroup)
        }

        // Each day-chip handler restyles all three chips so exactly one has the capsule background
        // and white text. This chip recomputes its date, while the other two read their own label
        // text.
        tv_tomorrow.setOnClickListener {
            startDate = Utility.addDay(dateIndex + 1)
            trackMoEngageStartDate(startDate)

            tv_tomorrow.background =
                ContextCompat.getDrawable(this, R.drawable.bg_capsule_button_bg)
            tv_next_day.background =
                ContextCompat.getDrawable(this, R.drawable.rounded_grey_rectangle)
            tv_next_to_next_day.background =
                ContextCompat.getDrawable(this, R.drawable.rounded_grey_rectangle)

            tv_tomorrow.setTextColor(ContextCompat.getColor(this, R.color.white))
            tv_next_day.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            tv_next_to_next_day.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }

        tv_next_day.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TransitionManager.beginDelayedTransition(main_view as ViewGroup)
            }

            startDate = tv_next_day.text.toString()
            trackMoEngageStartDate(startDate)

            tv_tomorrow.background =
                ContextCompat.getDrawable(this, R.drawable.rounded_grey_rectangle)
            tv_next_day.background =
                ContextCompat.getDrawable(this, R.drawable.bg_capsule_button_bg)
            tv_next_to_next_day.background =
                ContextCompat.getDrawable(this, R.drawable.rounded_grey_rectangle)

            tv_tomorrow.setTextColor(resources.getColor(R.color.colorPrimary))
            tv_next_day.setTextColor(resources.getColor(R.color.white))
            tv_next_to_next_day.setTextColor(resources.getColor(R.color.colorPrimary))
        }

        tv_next_to_next_day.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TransitionManager.beginDelayedTransition(main_view as ViewGroup)
            }

            startDate = tv_next_to_next_day.text.toString()
            trackMoEngageStartDate(startDate)

            tv_tomorrow.background =
                ContextCompat.getDrawable(this, R.drawable.rounded_grey_rectangle)
            tv_next_day.background =
                ContextCompat.getDrawable(this, R.drawable.rounded_grey_rectangle)
            tv_next_to_next_day.background =
                ContextCompat.getDrawable(this, R.drawable.bg_capsule_button_bg)

            tv_tomorrow.setTextColor(resources.getColor(R.color.colorPrimary))
            tv_next_day.setTextColor(resources.getColor(R.color.colorPrimary))
            tv_next_to_next_day.setTextColor(resources.getColor(R.color.white))
        }

        // Shows tv_info and turns off the end date. The start-date selection is left untouched.
        tv_continue.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TransitionManager.beginDelayedTransition(main_view as ViewGroup)
            }

            isEnding = false
            trackMoEngageEndDate("Continue after 5 days")

            tv_after_5_days.background =
                ContextCompat.getDrawable(this, R.drawable.rounded_grey_rectangle)
            tv_continue.background =
                ContextCompat.getDrawable(this, R.drawable.bg_capsule_button_bg)

            tv_info.visibility = View.VISIBLE


            tv_after_5_days.setTextColor(resources.getColor(R.color.colorPrimary))
            tv_continue.setTextColor(resources.getColor(R.color.white))
        }

        tv_after_5_days.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TransitionManager.beginDelayedTransition(main_view as ViewGroup)
            }

            isEnding = true
            trackMoEngageEndDate("End after 5 days")

            tv_after_5_days.background =
                ContextCompat.getDrawable(this, R.drawable.bg_capsule_button_bg)
            tv_continue.background =
                ContextCompat.getDrawable(this, R.drawable.rounded_grey_rectangle)

            tv_info.visibility = View.GONE


            tv_continue.setTextColor(resources.getColor(R.color.colorPrimary))
            tv_after_5_days.setTextColor(resources.getColor(R.color.white))
        }

        // Delegates to tv_add_address so both views run the same date stamping and tracking.
        img_location.setOnClickListener {
            tv_add_address.performClick()
        }

        tv_add_address.setOnClickListener {

            // Dates are written into the shared item objects at click time, so they reflect the
            // latest chips. Because finish returns intentData, the caller also sees these mutated
            // items.
            intentData!!.itemList.forEach {
                it.startDate = Utility.parseDateUserFormat(startDate)
                it.endDate = Utility.parseDateUserFormat(
                    if (isEnding) Utility.addDay(
                        startDate,
                        4
                    ) else ""
                )
            }

            trackMoEngageAddAddress()


            val intent = Intent(this, CaptureAddressUsingMapActivity::class.java)
            intent.putExtra("data", intentData)
            // Started without a request code, so this screen gets no result from the map screen.
            // The new address is picked up in onResume instead.
            startActivity(intent)
        }

        tv_edit_address.setOnClickListener {
            trackMoEngageEditAddress()
            startActivity(Intent(this, EditAddressActivity::class.java))
        }

        cv_proceed.setOnClickListener {
            // Without a profile address the click does nothing. The add-address group shown by
            // setProfileToUI is the way forward in that case.
            if (mProfile != null && mProfile!!.address.orEmpty().isNotEmpty()) {
                intentData!!.itemList.forEach {
                    it.startDate = Utility.parseDateUserFormat(startDate)
                    it.endDate = Utility.parseDateUserFormat(
                        if (isEnding) Utility.addDay(
                            startDate,
                            4
                        ) else ""
                    )
                }
                trackMoEngageProceed()

                val intent = Intent(this, OrderSummaryActivity::class.java)
                intent.putExtra("data", intentData)
                // Request code 102 is the one onActivityResult checks, and OrderSummaryActivity is
                // expected to reply with the model under the "Data" key.
                startActivityForResult(intent, 102)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results leave intentData as it was.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {

            try {
                // Any failure here is caught and only logged: null data, a missing "Data" extra or
                // a wrong type. In that case the previous model and price texts stay in place.
                intentData = data!!.getSerializableExtra("Data") as TrialIntentModel

                tv_total.text = getString(
                    R.string.rs,
                    String.format(Locale.getDefault(), "%.2f", intentData!!.totalPrice)
                )
                tv_total.paintFlags =
                    if (intentData!!.offerPrice == intentData!!.totalPrice)
                        0
                    else
                        tv_total.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                tv_offer_price.text = getString(
                    R.string.rs, String.format(
                        Locale.getDefault(),
                        "%.2f", intentData!!.offerPrice
                    )
                )
                tv_offer_price.visibility =
                    if (intentData!!.offerPrice != intentData!!.totalPrice)
                        View.VISIBLE
                    else
                        View.INVISIBLE

                // Refreshes the address block in case it changed on the summary screen. onResume
                // runs after this and may render it again.
                setProfileToUI()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to this screen, including after EditAddressActivity or the map
        // screen. An address saved there is shown once it appears in the shared profile cache.
        mProfile = AppConstants.getInstance().profile
        if (mProfile == null || mProfile!!.address.isNullOrEmpty()) {
            getProfile()
        } else {
            setProfileToUI()
        }
    }

    private fun getProfile() {
        showDialog()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val profile = apiInterface.getProfile(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue
        )
        // Retrofit calls back on the main thread, so the views can be touched directly.
        profile.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                hideDialog()
                // For a non-2xx reply body() is null. The resulting exception is caught and shows
                // the generic error.
                val responseBody = response.body()
                try {
                    val string = responseBody!!.string()
                    val jObject = JSONObject(string)
                    val profileJsonObj = jObject.getJSONObject("profile")
                    mProfile = CustomParsers.parseProfileJson(profileJsonObj)
                    // The profile is shown and cached before the ids are parsed. If the city or
                    // locality is not a number, or the locality is null (it becomes "" and toInt
                    // throws), the error dialog still appears even though the profile is already
                    // on screen and cached.
                    setProfileToUI()
                    AppConstants.getInstance().profile = mProfile
                    val cityId: Int = (mProfile!!.city).toInt()
                    val localityId: Int = (mProfile!!.locality.orEmpty()).toInt()
                    // Stores the city and locality so later screens use the profile's location.
                    CountryDelightApplication.getAppInstance().appSettings.tempCityId = cityId
                    CountryDelightApplication.getAppInstance().appSettings.saveSelectedLocation(
                        cityId,
                        localityId,
                        mProfile!!.cityName,
                        mProfile!!.localityName
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    handleError("Something went wrong, please try later")
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                hideDialog()
                handleError("Check your internet connection and try later")
            }
        })
    }

    /**
     * A new dialog is created only when none exists or the current one is hidden, so repeated
     * calls never stack two visible dialogs.
     */
    private fun showDialog() {
        if (dialog == null) {
            dialog = ProgressDialog.show(this, "", "Loading...")
        } else {
            if (!dialog!!.isShowing) {
                dialog = ProgressDialog.show(this, "", "Loading...")
            }
        }
    }

    /**
     * The reference is kept after dismissing, and showDialog checks isShowing on it before reusing
     * it.
     */
    private fun hideDialog() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * The "Ok" button has no listener, so tapping it only closes the alert. Both failure paths in
     * getProfile share the same title.
     */
    private fun handleError(msg: String) {
        val error = AlertDialog.Builder(this)
            .setMessage(msg).setTitle("Getting profile failed").setNegativeButton("Ok", null)
            .create()
        error.show()
    }

    @SuppressLint("SetTextI18n")
    private fun setProfileToUI() {
        // With no profile or an empty address, the add-address views are shown and the address
        // text views keep whatever they held.
        if (mProfile == null || mProfile!!.address.orEmpty().isEmpty()) {
            view2.visibility = View.VISIBLE
            tv_del_address.visibility = View.VISIBLE
            img_location.visibility = View.VISIBLE
            tv_add_address.visibility = View.VISIBLE
            img_add_address.visibility = View.VISIBLE
            view_show_address.visibility = View.VISIBLE
            view_show_address.visibility = View.VISIBLE
        } else {
            view2.visibility = View.GONE
            tv_del_address.visibility = View.GONE
            img_location.visibility = View.GONE
            tv_add_address.visibility = View.GONE
            img_add_address.visibility = View.GONE
            view_show_address.visibility = View.GONE
            tv_locality.text =
                String.format("%s, %s", mProfile!!.localityName, mProfile!!.cityName)

            CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber
            if (mProfile!!.secondaryContactNumber != null && mProfile!!.secondaryContactNumber!!.isNotEmpty()) {
                CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber
                mProfile!!.secondaryContactNumber
            }

            // Only the exact string "true" shows "Ring the bell". Any other value, an empty string
            // or null shows the opposite text.
            if (mProfile!!.ringBell.orEmpty().isNotEmpty()) {
                if (mProfile!!.ringBell == "true") {
                    tv_ring_bill.text = "Ring the bell"
                } else {
                    tv_ring_bill.text = "Don't Ring the bell"
                }
            } else {
                tv_ring_bill.text = "Don't Ring the bell"
            }
            try {
                // The address is stored as lines joined by "_". Example: "Flat 2_Main Road" gives
                // "Flat 2" and "Main Road", and any parts after the second are ignored. With no
                // "_", strings[1] throws before either text is set, so both lines keep their old
                // text and btn_start is not recoloured.
                val strings = mProfile!!.address.orEmpty().split("_").toTypedArray()
                val firstLine = strings[0]
                val secondLine = strings[1]
                tv_address_1.text = firstLine
                tv_address_2.text = secondLine
                btn_start.setTextColor(Color.parseColor("#FFFFFF"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        // Tracked before super, because the default back handling finishes the activity and sets
        // the result.
        trackMoEngageBackPress()
        super.onBackPressed()
    }

    /**
     * Every exit path returns RESULT_OK with the current model under "Data". This includes back
     * presses and models with dates already stamped, so the caller always receives this screen's
     * latest copy.
     */
    override fun finish() {
        val returnIntent = Intent()
        returnIntent.putExtra("Data", intentData)
        setResult(Activity.RESULT_OK, returnIntent)
        super.finish()
    }

    /**
     * The chip text is parsed with the pattern "dd MMM yyyy", so chip labels must follow it. Like
     * every tracker here, any exception is caught and logged, and the event is dropped without
     * disturbing the UI.
     */
    private fun trackMoEngageStartDate(value: String?) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "Start Date",
                Utility.getDateFromString(value.orEmpty(), "dd MMM yyyy")
            )
            MoEHelper.getInstance(this).trackEvent("Trial - Select Start Date", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The labels passed in are the same two strings that trackMoEngageProceed derives from
     * isEnding.
     */
    private fun trackMoEngageEndDate(value: String) {
        try {
            val properties = Properties()
            properties.addAttribute("End Date", value)
            MoEHelper.getInstance(this).trackEvent("Trial - Select End Date", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackMoEngageAddAddress() {
        try {
            val properties = Properties()
            properties.addAttribute("Click Status", true)
            MoEHelper.getInstance(this).trackEvent("Trial - Add Address Click", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the start date and the end choice as they stand at the moment of the proceed click.
     * It is only reached when a profile address exists.
     */
    private fun trackMoEngageProceed() {
        try {
            val properties = Properties()
            properties.addAttribute(
                "Start Date", Utility.getDateFromString(
                    startDate,
                    "dd MMM yyyy"
                )
            )
            if (isEnding) properties.addAttribute(
                "End Date", "End after 5 days"
            ) else properties.addAttribute("End Date", "Continue after 5 days")
            MoEHelper.getInstance(this).trackEvent(
                "Trial - Address Pre Filled Proceed Click",
                properties
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fired before EditAddressActivity starts. The edited address is read back through onResume.
     */
    private fun trackMoEngageEditAddress() {
        try {
            val properties = Properties()
            properties.addAttribute("Edit Button Click Status", true)
            MoEHelper.getInstance(this).trackEvent(
                "Trial - Edit Address Button Click on Date Page",
                properties
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called only from onBackPressed, which also covers the Up button through
     * onOptionsItemSelected.
     */
    private fun trackMoEngageBackPress() {
        try {
            val properties = Properties()
            properties.addAttribute("Back Button Click Status", true)
            MoEHelper.getInstance(this).trackEvent(
                "Trial - Back Button Click on Date Page",
                properties
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
