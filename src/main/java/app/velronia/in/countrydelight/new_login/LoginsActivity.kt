/*
 * Runs a phone-number-then-OTP login screen with an auto-advancing banner pager above it. Typing a
 * 10-character number calls sendOtp, which switches the view to OTP entry, posts the request
 * through Retrofit and restarts a 30-second resend countdown. handleOtpResponse records whether
 * the account exists and may send the user to ChooseCityActivity (request 102), whose result
 * triggers another sendOtp. A 5-character PIN, typed or filled in from SMS Retriever, calls
 * verifyOtp. On a non-empty token, saveDataAndLogin stores the token and profile fields in app
 * settings and opens the referral or home screen. The fields showingOTP, isExistOnServer,
 * cityId/localityId and isRunning carry state between these steps.
 */
package app.velronia.`in`.countrydelight.new_login

import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.transition.Transition
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.TabIndicator.DotsIndicator
import app.velronia.`in`.countrydelight.TabIndicator.PagerIndicatorAdapter
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.new_city.ChooseCityActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.ISmsListener
import app.velronia.`in`.countrydelight.utils.PinEntryEditText
import app.velronia.`in`.countrydelight.utils.SMSRetriever
import app.velronia.`in`.countrydelight.utils.Utils

import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.GoogleApiClient

import java.text.DecimalFormat

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginsActivity : AppCompatActivity() {
    /**
     * Set by switchToOtp and picks verify over send for the action button. Only switchToPhone
     * clears it, by restarting the activity.
     */
    private var showingOTP = false
    /**
     * True while countdown_timer is running. Checked before every cancel because countdown_timer
     * is lateinit, and reading it before startTimer has run throws
     * UninitializedPropertyAccessException.
     */
    var isRunning: Boolean = false
    /**
     * Remaining time from the latest tick, read by updateTextUI.
     */
    var time_in_milli_seconds = 0L
    /**
     * Taken from the OTP response's existing flag. It goes into the verify request, and when false
     * the request also carries city and locality from app settings.
     */
    private var isExistOnServer = false
    /**
     * -1 means no city was chosen. Values come from the request-102 result, and any non -1 value
     * makes the next sendOtp mark the user as new.
     */
    var cityId: Int = -1
    var localityId: Int = -1
    private var isNewUser = false
    private lateinit var countdown_timer: CountDownTimer
    /**
     * Created on first use. It is registered as a receiver only after SMS Retriever starts
     * successfully, so unregistering in onDestroy can fail when registration never happened.
     */
    private val smsRetriever : SMSRetriever by lazy { SMSRetriever() }

    private lateinit var pager           :ViewPager
    private var bannersList        :List<Drawable> ?= null
    private var adapter            : PagerIndicatorAdapter?= null
    private var runnable           :Runnable ?= null
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity.
     * onDestroy removes every callback posted here.
     */
    private val handler            = Handler()
    private var dots_indicator     : DotsIndicator? = null

    private var referCode = ""
    private var homeUrl = ""
    /**
     * Set right after the first setup in handleTransition, so the transition-listener paths and
     * the else branch return without repeating setup.
     */
    private var isSetupDone = false


    /**
     * Builds a fresh timer that ticks each second from START_MILLI_SECONDS, read at the moment of
     * the call. On finish it writes "Resend OTP", which is the text setSpannable checks before
     * allowing an SMS resend.
     */
    private fun startTimer() {
        countdown_timer = object: CountDownTimer(START_MILLI_SECONDS,1000) {
            override fun onFinish() {
                findViewById<TextView>(R.id.tv_resend).text = "Resend OTP"
                showOtherOTPMethodsLayout()
                isRunning = false
                countdown_timer.cancel()
            }

            // Each tick stores the remaining time and redraws the countdown label.
            override fun onTick(millisUntilFinished: Long) {
                time_in_milli_seconds = millisUntilFinished
                updateTextUI()
            }
        }
        countdown_timer.start()
        isRunning = true
    }

    /**
     * Reveals the call and WhatsApp resend options. Called when the countdown ends or when an OTP
     * request fails.
     */
    fun showOtherOTPMethodsLayout() {
        findViewById<TextView>(R.id.textViewOtherMethods).visibility = View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.layoutOTPViaOtherMethods).visibility = View.VISIBLE
    }

    /**
     * Pads to two digits, so 7 seconds shows as "07".
     */
    private val formatter = DecimalFormat("00")
    var START_MILLI_SECONDS = 30_000L

    private fun updateTextUI() {
        // Example: 23,450 ms gives 23 s, then 23 % 60 % 60 = 23, displayed as "00:23". With a
        // 30-second start the minutes part stays 0, so the fixed "00:" prefix holds.
        val seconds = (time_in_milli_seconds / 1000) % 60 % 60
        findViewById<TextView>(R.id.tv_resend).apply {
            text = "00:${formatter.format(seconds)}"
        }

    }

    /**
     * The layout must be set before the findViewById calls that follow. If the homeUrl extra is
     * missing, !! throws, the catch logs it and homeUrl stays "".
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logins_2)
        try{
            homeUrl = intent.getStringExtra("homeUrl")!!
        }
        catch (e: Exception){
            e.printStackTrace()
        }
        UserExperiorEventHandler.loginScreenViewed("first")
        // Wires the text and click listeners, opens the phone-number hint picker and starts SMS
        // Retriever.
        handleTransition()
        getRefer()
        setStories()
        // A single button serves both steps; showingOTP decides which request it sends.
        findViewById<Button>(R.id.btn_action).setOnClickListener {
            if (showingOTP)
                verifyOtp()
            else
                sendOtp()
        }
    }

    /**
     * Same pattern as homeUrl: a missing extra leaves referCode as "".
     */
    private fun getRefer(){
        try{
            referCode = intent.getStringExtra("referCode")!!
        }
        catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * The adapter is attached and the dots bound before the banners load. adapter.count is read
     * after executeBannerData, so the slider's wrap point is fixed at that moment.
     */
    private fun setStories() {

        pager = findViewById(R.id.view_pager)
        dots_indicator = findViewById(R.id.dots_indicator)

        adapter = PagerIndicatorAdapter()

        pager.setAdapter(adapter)
        dots_indicator?.setViewPager(pager)

        executeBannerData()
        startAutoSlider(adapter!!.count)

    }

    private fun executeBannerData() {

        bannersList = ArrayList()
        // Three drawables are passed to the adapter as the banner list.
        val arr = listOf<Drawable>(resources.getDrawable(R.drawable.welcome_banner_2), resources.getDrawable(R.drawable.welcome_banner_3), resources.getDrawable(R.drawable.welcome_banner_4))
        bannersList =  arr

        adapter?.setBannerList(arr)

    }

    /**
     * Every 5000 ms the runnable moves to the next page and wraps past count. With count 3 the
     * pages go 0→1→2→0. It reposts itself, so it keeps running until onDestroy clears the handler.
     */
    private fun startAutoSlider(count: Int)
    {
        runnable = object : Runnable{
            override fun run() {
                var pos = pager.currentItem
                pos++

                if(pos >= count)
                    pos = 0

                pager.setCurrentItem(pos)
                handler.postDelayed(this,5000)
            }
        }

        handler.postDelayed(runnable as Runnable,5000)

    }

    /**
     * Setup runs at once and isSetupDone becomes true immediately. That makes every later branch
     * below return early or be skipped; on API 21+ it still registers a listener on the
     * shared-element enter transition.
     */
    private fun handleTransition() {
        setSpannable()
        handleEts()
        requestHint()
        startSmsClient()
        isSetupDone = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    if (isSetupDone) return
                    setSpannable()
                    handleEts()
                    requestHint()
                    startSmsClient()
                }

                override fun onTransitionResume(transition: Transition) {

                }

                override fun onTransitionPause(transition: Transition) {

                }

                override fun onTransitionCancel(transition: Transition) {
                    if (isSetupDone) return
                    setSpannable()
                    handleEts()
                    requestHint()
                    startSmsClient()
                }

                override fun onTransitionStart(transition: Transition) {

                }
            })
        } else if (!isSetupDone) {
            setSpannable()
            handleEts()
            requestHint()
            startSmsClient()
        }
    }

    /**
     * Stops the banner runnable, cancels the timer only if it was started, and unregisters the SMS
     * receiver. unregisterReceiver throws when the receiver was never registered, so the exception
     * is caught.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        if (isRunning) {
            countdown_timer.cancel()
            isRunning = false
        }
        try {
            unregisterReceiver(smsRetriever)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The listener is injected and the receiver registered only inside the success callback. If
     * SMS Retriever fails to start, the OTP must be typed by hand.
     */
    private fun startSmsClient() {
        SmsRetriever.getClient(this).apply {
            startSmsRetriever().addOnSuccessListener {
                smsRetriever.injectListener(ISmsListener { otpNumber -> onSmsReceived(otpNumber) })
                registerReceiver(smsRetriever, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        EventHandler.setCurrentScreen("LoginPage", this)
    }

    /**
     * Request 201 comes from the hint picker in requestHint; request 102 comes from the city
     * chooser in openAlertAsNew.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==201 && resultCode == RESULT_OK){
            try {
                val credential = data!!.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                val id = credential!!.id
                // Drops the first three characters of the credential id, e.g. "+91" followed by
                // ten digits leaves the ten digits. setText then fires the phone watcher, which
                // sends the OTP once the length reaches 10.
                val number = id.substring(3)
                findViewById<EditText>(R.id.et_phone).setText(number)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (requestCode == 102 && resultCode == RESULT_OK) {
            // The chosen ids make isNewUser true in the sendOtp call that follows.
            cityId = data!!.getIntExtra("cityId", -1)
            localityId = data.getIntExtra("localityId", -1)
            sendOtp()
        }
        // Cancelling the city chooser restarts the screen in phone-entry mode.
        if(requestCode == 102 && resultCode != RESULT_OK){
            switchToPhone()
        }
    }

    /**
     * Filling the PIN fires the et_pin watcher, which verifies as soon as the length is at least
     * 5.
     */
    private fun onSmsReceived(otpNumber: String) {
        findViewById<PinEntryEditText>(R.id.et_pin).setText(otpNumber)
        EventHandler.otpReceived()
    }

    /**
     * Opens the phone-number hint picker; the chosen number comes back in onActivityResult under
     * request 201. It runs on every creation of the activity, including after switchToPhone.
     */
    private fun requestHint() {
        val mGoogleApiClient = GoogleApiClient.Builder(this)
                .addApi(Auth.CREDENTIALS_API)
                .build()
        val hintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()
        val hintIntent = Auth.CredentialsApi.getHintPickerIntent(
                mGoogleApiClient, hintRequest)
        startIntentSenderForResult(hintIntent.intentSender, 201, null, 0, 0, 0)
    }


    /**
     * The phone watcher enables the button and sends an OTP once the text has 10 or more
     * characters. Each further change at that length triggers another sendOtp.
     */
    private fun handleEts() {
        findViewById<EditText>(R.id.et_phone).afterTextChanged {
            if (it.length >= 10) {
                findViewById<Button>(R.id.btn_action).isEnabled = true
                sendOtp()
            } else
                findViewById<Button>(R.id.btn_action).isEnabled = false
        }

        // Five or more PIN characters verify immediately, without waiting for a button press.
        findViewById<PinEntryEditText>(R.id.et_pin).afterTextChanged {
            if (it.length >= 5) {
                findViewById<Button>(R.id.btn_action).isEnabled = true
                verifyOtp()
            } else
                findViewById<Button>(R.id.btn_action).isEnabled = false
        }
    }

    /**
     * An SMS resend is accepted only after the countdown has replaced the "00:ss" label with
     * "Resend OTP". The call and WhatsApp options have no such check. Clearing the PIN first keeps
     * its length under 5, so the watcher does not start a verify.
     */
    private fun setSpannable() {
        findViewById<LinearLayoutCompat>(R.id.layoutDidNotReceivedCode).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_resend).text.toString().contains("Resend")) {
                EventHandler.resendOtpClick("SMS")
                findViewById<PinEntryEditText>(R.id.et_pin).setText("")
                sendOtp()
            }
        }

        findViewById<TextView>(R.id.textviewOTPViaCall).setOnClickListener {
            EventHandler.resendOtpClick("IVR")
            findViewById<PinEntryEditText>(R.id.et_pin).setText("")
            sendOtp("IVR")
        }

        findViewById<TextView>(R.id.textviewOTPViaWhatsApp).setOnClickListener {
            EventHandler.resendOtpClick("WHATSAPP")
            findViewById<PinEntryEditText>(R.id.et_pin).setText("")
            sendOtp("WHATSAPP")
        }
    }

    /**
     * Sets the phone number as the AppsFlyer customer user id only when no app user id is stored
     * yet. Any exception is ignored.
     */
    private fun sendAppsflyerId(){

        try {
            val afUIserId = AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID)

            if (afUIserId == null || afUIserId.length == 0) {

                AppsFlyerLib.getInstance().setCustomerUserId(findViewById<EditText>(R.id.et_phone).text.toString())
            }
        }
        catch (ex: java.lang.Exception){
        }
    }

    /**
     * Sends phone, PIN, existence flag and channel name. The progress dialog is dismissed in both
     * callbacks; a network failure is reported as an unsuccessful verification.
     */
    private fun verifyOtp() {
        UserExperiorEventHandler.submitOTPClicked()
        EventHandler.verifyOtpClick()
        CustomProgressDialog.show(this)
        val verifyRequestModel = VerifyRequestModel(findViewById<EditText>(R.id.et_phone).text.toString(), findViewById<PinEntryEditText>(R.id.et_pin).text.toString(), isExistOnServer,
                channelName = CountryDelightApplication.getAppInstance().appSettings.channelName)
        // For accounts not yet on the server, city and locality come from app settings, not from
        // the cityId/localityId fields.
        if (!isExistOnServer) {
            verifyRequestModel.city = CountryDelightApplication.getAppInstance().appSettings.cityId
            verifyRequestModel.locality = CountryDelightApplication.getAppInstance().appSettings.localityId
        }
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        UserExperiorEventHandler.startTimerOnApiCall("OTPVerify")
        val call = apiService.verifyOTP(verifyRequestModel)
        call.enqueue(object : Callback<VerifyResponseModel?> {
            override fun onResponse(call: Call<VerifyResponseModel?>, response: Response<VerifyResponseModel?>) {
                CustomProgressDialog.dismiss()
                UserExperiorEventHandler.endTimerOnApiCall("OTPVerify")
                handleVerifyResponse(response)
            }

            override fun onFailure(call: Call<VerifyResponseModel?>, t: Throwable) {
                CustomProgressDialog.dismiss()
				UserExperiorEventHandler.endTimerOnApiCall("OTPVerify")
                showError(null)
                EventHandler.otpVerified(false, !isExistOnServer, this@LoginsActivity, findViewById<EditText>(R.id.et_phone).text.toString(), CountryDelightApplication.getAppInstance().appSettings.cityId.toString())
            }
        })
    }

    /**
     * otpMethod defaults to "SMS"; the resend links pass "IVR" or "WHATSAPP". switchToOtp runs
     * before the network call, so the OTP view appears even if the request then fails.
     */
    private fun sendOtp(otpMethod: String = "SMS") {
        isNewUser = localityId != -1 || cityId != -1
        Utils.hideKeyboard(findViewById<PinEntryEditText>(R.id.et_pin))
        EventHandler.sendOtpClick(findViewById<EditText>(R.id.et_phone).text.toString(), this)
        CustomProgressDialog.show(this@LoginsActivity)
        val otpRequestModel = OTPRequestModel(findViewById<EditText>(R.id.et_phone).text.toString(), isNewUser, channelName = CountryDelightApplication.getAppInstance().appSettings.channelName, otpMethod = otpMethod)
        switchToOtp()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        UserExperiorEventHandler.startTimerOnApiCall("OTPRequest")
        val call = apiService.requestOTP(otpRequestModel)
        call.enqueue(object : Callback<OTPResponseModel?> {
            override fun onResponse(call: Call<OTPResponseModel?>, response: Response<OTPResponseModel?>) {
                CustomProgressDialog.dismiss()
                UserExperiorEventHandler.endTimerOnApiCall("OTPRequest")
                handleOtpResponse(response)
                // Any HTTP response, successful or not, cancels a running countdown and starts a
                // new one. A network failure starts no timer and shows the other methods at once.
                if (isRunning) {
                    countdown_timer.cancel()
                    isRunning = false;
                }

                startTimer()
            }

            override fun onFailure(call: Call<OTPResponseModel?>, t: Throwable) {
                CustomProgressDialog.dismiss()
                UserExperiorEventHandler.endTimerOnApiCall("OTPRequest")
                showError(null)
                showOtherOTPMethodsLayout()
            }
        })
    }

    /**
     * otpSent is logged for every HTTP response before the body is checked. A null body, as
     * Retrofit returns for non-2xx codes, gives the generic error; error=true shows the server
     * message.
     */
    private fun handleOtpResponse(response: Response<OTPResponseModel?>) {
        try {
            EventHandler.otpSent(this@LoginsActivity)
            val otpResponseModel = response.body()
            if (otpResponseModel != null && !otpResponseModel.error) {
                isExistOnServer = otpResponseModel.existing
                manageNewExistingConflict(otpResponseModel)
            } else if (otpResponseModel == null) {
                showError(null)
            } else {
                showError(otpResponseModel.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showError(null)
        }
    }

    /**
     * Success needs a body, error=false and a non-empty token. Any other outcome, or an exception,
     * logs a failed verification and shows an error.
     */
    private fun handleVerifyResponse(response: Response<VerifyResponseModel?>) {
        try {
            val verifyResponseModel = response.body()
            if (verifyResponseModel != null && !verifyResponseModel.error && verifyResponseModel.token.isNotEmpty()) {
                sendAppsflyerId()
                UserExperiorEventHandler.onOTPverify("Login success",isExistOnServer)
                saveDataAndLogin(verifyResponseModel)
            } else {
                EventHandler.otpVerified(false, !isExistOnServer, this, findViewById<EditText>(R.id.et_phone).text.toString(), CountryDelightApplication.getAppInstance().appSettings.cityId.toString())
                if (verifyResponseModel == null) {
                    showError(null)
                } else {
                    showError(verifyResponseModel.message)
                }
                UserExperiorEventHandler.onOTPverify("Login failed", null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showError(null)
            UserExperiorEventHandler.onOTPverify("Login failed", null)
            EventHandler.otpVerified(false, !isExistOnServer, this, findViewById<EditText>(R.id.et_phone).text.toString(), CountryDelightApplication.getAppInstance().appSettings.cityId.toString())
        }
    }

    /**
     * The token and phone number are saved outside the try, so they persist even if reading the
     * later response fields throws.
     */
    private fun saveDataAndLogin(verifyResponseModel: VerifyResponseModel) {
        EventHandler.otpVerified(true, !isExistOnServer, this, findViewById<EditText>(R.id.et_phone).text.toString(), CountryDelightApplication.getAppInstance().appSettings.cityId.toString())
        val appSettings = CountryDelightApplication.getAppInstance().appSettings
        appSettings.tokenValue = verifyResponseModel.token
        appSettings.primaryContactNumber = findViewById<EditText>(R.id.et_phone).text.toString()
        // Stays false if the try fails, which sends the user to HomeActivity.
        var state = false
        try {
            appSettings.tempCityId = verifyResponseModel.city
            appSettings.hasProfileValue = verifyResponseModel.has_profile
            state = verifyResponseModel.first_login
            if(verifyResponseModel.customer_status.isNotEmpty()){
                appSettings.customerStatusPref = verifyResponseModel.customer_status
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val intent: Intent
        // first_login=true routes to ApplyReferralActivity carrying referCode and homeUrl.
        // Otherwise HomeActivity receives homeUrl only.
        if (state) {
            UserExperiorEventHandler.newUserProperties(true)
            CountryDelightApplication.getAppInstance().appSettings.setIsCustomerNewInUE(true)
            appSettings.setIsPromoActionTaken(false)
            intent = Intent(this@LoginsActivity, ApplyReferralActivity::class.java)
            intent.putExtra("referCode",referCode)
            intent.putExtra("homeUrl", homeUrl)
        } else {
            intent = Intent(this@LoginsActivity, HomeActivity::class.java)
            intent.putExtra("homeUrl", homeUrl)
            UserExperiorEventHandler.newUserProperties(false)
            CountryDelightApplication.getAppInstance().appSettings.setIsCustomerNewInUE(false)
        }
        // NEW_TASK|CLEAR_TOP plus finish() take the login screen off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * New user on an existing account calls openAlertAsExisting, whose body is empty, so the view
     * stays as sendOtp left it. An unknown number from a user not marked new opens the city
     * chooser. Every other case calls switchToOtp again.
     */
    private fun manageNewExistingConflict(otpResponseModel: OTPResponseModel) {
        if (isNewUser && otpResponseModel.existing) {
            openAlertAsExisting(otpResponseModel)
        } else if (!isNewUser && !otpResponseModel.existing) {
            openAlertAsNew()
        } else {
            switchToOtp()
        }
    }

    /**
     * The result comes back to onActivityResult as request 102 and resends the OTP with the chosen
     * city.
     */
    private fun openAlertAsNew() {
        val intent = Intent(this@LoginsActivity, ChooseCityActivity::class.java)
        intent.putExtra("launchedForResult", true)
        intent.putExtra("fromScreen", "login")
       startActivityForResult(intent, 102)
    }

    private fun openAlertAsExisting(otpResponseModel: OTPResponseModel) {}
    /**
     * beginDelayedTransition is called before the visibility changes so they animate. The button
     * stays disabled until the PIN watcher sees 5 characters. The change-number link routes
     * through onBackPressed's confirmation dialog.
     */
    private fun switchToOtp() {
        showingOTP = true
        TransitionManager.beginDelayedTransition(findViewById<ScrollView>(R.id.root_layout))
        findViewById<LinearLayout>(R.id.view_phone_number).visibility = View.INVISIBLE
        findViewById<PinEntryEditText>(R.id.et_pin).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_action).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_action).isEnabled = false
        Utils.openKeyboard(findViewById<PinEntryEditText>(R.id.et_pin))
        findViewById<Button>(R.id.btn_action).text = "Submit OTP"
        // Builds the subtitle from the current phone text after a fixed +91- prefix.
        findViewById<TextView>(R.id.tv_login_subtitle).text = "OTP has been sent to +91-${findViewById<EditText>(R.id.et_phone).text}."
        findViewById<TextView>(R.id.tv_change_number).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_change_number).setOnClickListener { onBackPressed() }
        findViewById<LinearLayoutCompat>(R.id.layoutDidNotReceivedCode).visibility = View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.layoutOTPSubtitle).apply{
            horizontalGravity = Gravity.CENTER
        }
        Utils.hideKeyboard(findViewById<PinEntryEditText>(R.id.et_pin))
    }

    /**
     * A null message falls back to the generic text. The dialog is skipped once the activity is
     * finishing, since network callbacks can arrive after finish().
     */
    private fun showError(s: String?) {
        val error = s ?: "Something went wrong, Please try again later"
        val alertDialog = AlertDialog.Builder(this@LoginsActivity)
        alertDialog.setTitle("Error")
        alertDialog.setMessage(error)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton("OK", null)
        if (!isFinishing) {
            alertDialog.create().show()
        }
    }

    /**
     * Same effect as onSmsReceived: filling the PIN starts verification through the watcher.
     */
    fun updateOtp(substring: String) {
        findViewById<PinEntryEditText>(R.id.et_pin).setText(substring)
        EventHandler.otpReceived()
    }

    /**
     * In OTP mode, asks for confirmation before restarting at phone entry. Otherwise it opens the
     * launcher home screen instead of finishing, so this activity stays in the background.
     */
    override fun onBackPressed() {
        if(findViewById<PinEntryEditText>(R.id.et_pin).visibility == View.VISIBLE){
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setMessage("Do you want to enter mobile number again?")
            builder.setPositiveButton("Yes") { dialog, which ->
                switchToPhone()
            }
            builder.setNegativeButton("No", null)
            builder.create().show()
        }else{
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)
        }
    }

    /**
     * Restarts with the same intent, so the homeUrl and referCode extras carry over. All fields
     * return to their defaults: showingOTP false, city ids -1 and no timer.
     */
    private fun switchToPhone() {
        finish()
        startActivity(intent)
    }


}
