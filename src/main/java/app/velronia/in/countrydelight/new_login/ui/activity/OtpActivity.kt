/*
 * Runs the OTP login step for a mobile number passed in the intent: it requests an OTP as soon as
 * it is created, starts a countdown before the resend options appear, and reads the code from a
 * retrieved SMS or from the user. AuthViewModel does the network calls, and two LiveData observers
 * registered in onCreate react to each request's loading, success and error states. A verify is
 * submitted once the pin field holds at least five characters. A verified response is written into
 * AppSettings, and the user is sent on to home loading, address permission or the non-serviceable
 * screen in a new cleared task.
 */
package app.velronia.`in`.countrydelight.new_login.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope

import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.ui.activity.AddressPermissionActivity
import app.velronia.`in`.countrydelight.address.ui.fragment.PlaceAutoCompleteFragment
import app.velronia.`in`.countrydelight.common.Resource
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.CDApiException
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.new_login.data.model.AuthViewModel
import app.velronia.`in`.countrydelight.new_login.data.model.OTPRequestModel
import app.velronia.`in`.countrydelight.new_login.data.model.VerifyModel
import app.velronia.`in`.countrydelight.new_login.data.model.VerifyOtpResponseModel
import app.velronia.`in`.countrydelight.new_login.data.model.VerifyRequestModel
import app.velronia.`in`.countrydelight.new_login.interfaces.ISmsListener
import app.velronia.`in`.countrydelight.new_login.utils.SMSRetriever
import app.velronia.`in`.countrydelight.new_login.viewmodel.SyncVM
import app.velronia.`in`.countrydelight.notification.data.model.SendFcmToken
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import app.velronia.`in`.countrydelight.widgets.PinEntryEditText

import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.google.android.gms.auth.api.phone.SmsRetriever

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
class OtpActivity : Hilt_OtpActivity() {
    private lateinit var etPin: PinEntryEditText
    /**
     * -1 means unset; sendOtp flags the request as a new user when either this or localityId holds
     * any other value.
     */
    private var cityId = -1
    private var localityId = -1
    /**
     * Guards every cancel of countdown_timer, which is lateinit and would throw if touched before
     * startTimer has assigned it.
     */
    private var isRunning = false
    private var isNewUser = false
    /**
     * Remaining time from the latest timer tick, read by updateTextUI.
     */
    private var time_in_milli_seconds: Long = 0
    private lateinit var countdown_timer: CountDownTimer
    private lateinit var tvTimer: TextView
    private lateinit var layoutResend: LinearLayoutCompat
    private val syncVM by viewModels<SyncVM>()
    private val smsRetriever: SMSRetriever by lazy { SMSRetriever() }
    private var referCode = ""
    private var homeUrl = ""
    private var mobile = ""
    /**
     * Countdown length before the resend options are shown: 30000 ms gives a 30 second window
     * ticking once per second.
     */
    private var START_MILLI_SECONDS: Long = 30000
    private val authViewModel by viewModels<AuthViewModel>()

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var userRestService: UserRestService

    private val eventViewModel: EventViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp)
        val btnAction = findViewById<Button>(R.id.btn_action)
        val btnBack = findViewById<ImageView>(R.id.btn_back)
        val tvMobile = findViewById<TextView>(R.id.mobile)
        etPin = this.findViewById(R.id.et_pin)
        tvTimer = this.findViewById(R.id.tv_timer)
        layoutResend = this.findViewById(R.id.layoutResend)
        val tvSMS = findViewById<TextView>(R.id.tv_sms)
        val tvCall = findViewById<TextView>(R.id.tv_call)
        val tvWhatsapp = findViewById<TextView>(R.id.tv_whatsapp)
        // Both observers are attached before the first sendOtp call below, so every state of the
        // initial request reaches them.
        observerSendOTP()
        observerVerifyOTP()
        getIntentData()
        sendOtp()
        startSmsClient()
        tvMobile.text = "+91-$mobile"
        // Any edit that leaves five or more characters submits a verify automatically, including
        // text set by the SMS listener or updateOtp; shorter text only disables the action button.
        etPin.afterTextChanged {
            if (it.length >= 5) {
                btnAction.isEnabled = true
                verifyOtp()
            } else {
                btnAction.isEnabled = false
            }
        }
        btnBack.setOnClickListener {
            onBackPressed()
        }
        tvSMS.setOnClickListener {
            sendOtp()
        }
        tvCall.setOnClickListener {
            EventHandler.resendOtpClick("IVR");
            (etPin).setText("")
            sendOtp("IVR");
        }
        tvWhatsapp.setOnClickListener {
            EventHandler.resendOtpClick("WHATSAPP");
            (etPin).setText("")
            sendOtp("WHATSAPP");
        }
        btnAction.setOnClickListener {
            verifyOtp()
        }
        etPin.requestFocus()
    }

    private fun getIntentData() {
        try {
            // The !! turns a missing extra into an exception that the catch below swallows; fields
            // after the missing one keep their empty-string defaults, and mobile stays empty if it
            // is the one missing.
            mobile = intent.getStringExtra("mobile")!!
            homeUrl = intent.getStringExtra("homeUrl")!!
            referCode = intent.getStringExtra("referCode")!!
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        EventHandler.setCurrentScreen("LoginPage", this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels only when a countdown is live, since countdown_timer is unassigned until the
        // first successful OTP send.
        if (isRunning) countdown_timer.cancel()
    }

    /**
     * Registers the SMS receiver only after the retriever task succeeds. If the task fails, no
     * receiver is registered and the code must be typed by hand.
     */
    private fun startSmsClient() {
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            // Each retrieved message is routed to onSmsReceived, which fills the pin field and so
            // can trigger auto-verification.
            smsRetriever.injectListener(ISmsListener { message -> onSmsReceived(message) })
            // Android 13 and later require an explicit exported flag on dynamically registered
            // receivers. Both branches require the sender to hold SmsRetriever.SEND_PERMISSION.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                registerReceiver(
                    smsRetriever,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    RECEIVER_EXPORTED
                )
            else
                registerReceiver(
                    smsRetriever,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
        }
    }

    private fun onSmsReceived(
        otpNumber: String
    ) {
        etPin.setText(otpNumber)
        EventHandler.otpReceived()
    }

    private fun startTimer() {
        // A fresh timer is built on each call rather than restarted, so callers cancel any running
        // one first, as observerSendOTP does.
        countdown_timer = object : CountDownTimer(START_MILLI_SECONDS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                time_in_milli_seconds = millisUntilFinished
                updateTextUI()
            }

            override fun onFinish() {
                // When time runs out, the countdown text is replaced and the SMS, call and
                // WhatsApp resend options are revealed.
                tvTimer.text = "Retry via"
                layoutResend.visibility = View.VISIBLE
                isRunning = false
                countdown_timer.cancel()
            }
        }
        countdown_timer.start()
        isRunning = true
    }

    private fun updateTextUI() {
        val formatter = DecimalFormat("00")
        // Only the seconds part is shown, under a fixed 00 minute prefix. The first tick of about
        // 29999 ms gives 29 and renders as "Retry in 00:29", which fits because the window never
        // exceeds 30 s.
        val seconds = ((time_in_milli_seconds / 1000) % 60)
        tvTimer.text = "Retry in 00:${formatter.format(seconds)}"
    }

    /**
     * A null message falls back to the generic error string. With isToTakeBack, pressing OK closes
     * this screen and returns to the previous one.
     */
    private fun showError(message: String?, isToTakeBack: Boolean = false) {
        val msg = message ?: getString(R.string.something_went_wrong)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.text_error))
        builder.setMessage(msg)
        builder.setCancelable(false)
        if (!isToTakeBack)
            builder.setPositiveButton(
                getString(R.string.ok),
                null
            )
        else builder.setPositiveButton(
            getString(R.string.str_ok)
        ) { _: DialogInterface?, _: Int -> finish() }
        // Skips showing the dialog when the activity is already finishing, for example after
        // navigation has started.
        if (!isFinishing) {
            builder.create()
                .show()
        }
    }


    /**
     * Defaults to SMS; the IVR and WHATSAPP modes come from the resend buttons. The keyboard is
     * hidden so the progress dialog and any error dialog are not covered.
     */
    private fun sendOtp(mode: String = "SMS") {
        isNewUser = (cityId != -1) || (localityId != -1)
        Utils.hideKeyboard(this, etPin)
        UserExperiorEventHandler.getOTPClicked()
        EventHandler.sendOtpClick(mobile, this)
        val otpRequestModel = OTPRequestModel(mobile, isNewUser, "Android", appSettings.channelName,mode)
        authViewModel.sendOTPCall(otpRequestModel)
    }

    private fun observerSendOTP() {
        // Loading shows the shared progress dialog, and success and error both dismiss it. A
        // successful send restarts the countdown from the full 30 s, even when handleOtpResponse
        // reports an error.
        authViewModel.sendOTPResponse.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    CustomProgressDialog.show(this)
                }

                is Resource.Success -> {
                    CustomProgressDialog.dismiss()
                    UserExperiorEventHandler.endTimerOnApiCall("OTPRequest")
                    handleOtpResponse(it.data as GeneralResponseModel?)
                    // Cancels a still-running countdown so that two timers never write to tvTimer
                    // at the same time.
                    if (isRunning) {
                        countdown_timer.cancel()
                        isRunning = false
                    }
                    startTimer()
                }

                is Resource.Error -> {
                    CustomProgressDialog.dismiss()
                    UserExperiorEventHandler.endTimerOnApiCall("OTPRequest")
                    showError(null)
                }
            }
        }
    }

    private fun handleOtpResponse(dataResponse: GeneralResponseModel?) {
        try {
            EventHandler.otpSent(this)
            // A valid response needs no further action because the timer is started by the caller.
            // A null body shows the generic error and leaves the user here, while a server-flagged
            // error shows its message and closes the screen on OK.
            if (dataResponse != null && !dataResponse.error) {
            } else {
                if (dataResponse == null) showError(null) else showError(dataResponse.message, true)
            }
        } catch (exe: Exception) {
            exe.printStackTrace()
            showError(null)
        }
    }

    /**
     * Sends whatever the pin field holds at the moment of the call, whether it was typed, pasted
     * or filled from SMS.
     */
    private fun verifyOtp() {
        triggerClickEvent(TargetEntity.OTP_INPUT.type)
        UserExperiorEventHandler.submitOTPClicked()
        EventHandler.verifyOtpClick()
        val verifyRequestModel = VerifyRequestModel(
            mobile_number = mobile,
            otp = etPin.text.toString(),
            channel_name = appSettings.channelName
        )
        UserExperiorEventHandler.startTimerOnApiCall("OTPVerify")
        authViewModel.verifyOtp(verifyRequestModel)
    }

    /**
     * Records an onboarding feature event for the OTP input. The referral page is always
     * APP_LAUNCH, and the timestamp is the current epoch millis as a string.
     */
    private fun triggerClickEvent(targetEntityType: String) {
        var averageInteractionTimeInMilli: Long? = null
        val eventType = EventType.ONBOARDING.type
        val entityType = EntityType.FEATURE.type
        val targetEntityId = TargetEntity.OTP_INPUT.id
        val interactionTime = System.currentTimeMillis().toString()
        val oldReferralPageType = ReferralPage.APP_LAUNCH.type
        val oldReferralPageTypeValue = ReferralPage.APP_LAUNCH.typeValue
        val referralPageType: String? = null
        eventViewModel.insertEvent(
            Event(
                0,
                eventType,
                entityType = entityType,
                targetEntityType = targetEntityType,
                targetEntityId = targetEntityId,
                referralPageType = oldReferralPageType,
                referralPageTypeValue = oldReferralPageTypeValue,
                eventTimestamp = interactionTime
            )
        )
    }

    private fun observerVerifyOTP() {
        // Mirrors observerSendOTP but for verification. Only success passes a body to
        // handleVerifyResponse, and a null body takes the same failure path as an explicit error.
        authViewModel.verifyOTPInput.observe(this, { result ->
            when (result) {
                is Result.Loading -> {
                    CustomProgressDialog.show(this)
                }

                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    UserExperiorEventHandler.endTimerOnApiCall("OTPVerify")
                    if (result.data as VerifyOtpResponseModel? == null) {
                        this.handleVerifyResponse(null)
                    } else {
                        this.handleVerifyResponse(result.data as VerifyOtpResponseModel)
                    }
                }

                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                    UserExperiorEventHandler.endTimerOnApiCall("OTPVerify")
                    // Only network-type failures show the exception's own message; every other
                    // error type shows the generic text.
                    if (result.error.type == CDApiException.Type.NETWORK){
                        showError(result.error.errorMessage)
                    }
                    else {
                        showError(null)
                    }
                    // Reports a failed verification to analytics with the same flags used for the
                    // failure paths in handleVerifyResponse.
                    EventHandler.otpVerified(
                        false,
                        true,
                        false,
                        this,
                        mobile,
                        appSettings.cityId.toString()
                    )
                }
            }
        })
    }


    private fun handleVerifyResponse(dataResponse: VerifyOtpResponseModel?) {
        try {
            Utils.hideKeyboard(this, etPin)
            // Login succeeds only when the body exists, has no error flag, carries data, and holds
            // a non-empty authentication token; failing any one of these takes the failure branch.
            if (dataResponse != null && !dataResponse.error && dataResponse.data != null && !dataResponse.data.authentication_token.isNullOrEmpty()) {
                // Runs before saveDataAndLogin, so the mobile number becomes the AppsFlyer
                // customer id if none is set yet.
                sendAppsflyerId();
                UserExperiorEventHandler.onOTPverify(
                    "Login success",
                    !dataResponse.data.is_customer_new
                )

                saveDataAndLogin(dataResponse.data)
            } else {
                EventHandler.otpVerified(
                    false,
                    true,
                    false,
                    this,
                    mobile,
                    appSettings.cityId.toString()
                )
                if (dataResponse == null) {
                    showError(null)
                } else {
                    showError(dataResponse.message)
                }
                UserExperiorEventHandler.onOTPverify("Login failed", null)
            }
        } catch (ex: Exception) {
            EventHandler.otpVerified(false, true, false, this, mobile, appSettings.cityId.toString())
            UserExperiorEventHandler.onOTPverify("Login failed", null)
            ex.printStackTrace()
            showError(null)
        }
    }

    /**
     * Leaves an existing AppsFlyer user id unchanged, and any exception from the SDK is swallowed
     * so login continues.
     */
    private fun sendAppsflyerId() {
        try {
            val uid = AppsFlyerProperties.getInstance()
                .getString(AppsFlyerProperties.APP_USER_ID)
            if (uid == null || uid.isEmpty()) {
                AppsFlyerLib.getInstance().setCustomerUserId(mobile);
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Same guard as sendAppsflyerId, but it uses the stored customer id and skips a null or empty
     * one.
     */
    private fun sendAppsflyerCustomerId() {
        try {
            val uid = AppsFlyerProperties.getInstance()
                .getString(AppsFlyerProperties.APP_USER_ID)
            if (uid == null || uid.isEmpty()) {
                val customerId = appSettings.customerId
                if (!customerId.isNullOrEmpty()){
                    AppsFlyerLib.getInstance().setCustomerUserId(customerId);
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Persists the session and profile flags, then routes the user. Each route starts its target
     * in a new task that clears the existing one, so Back cannot return to this OTP screen.
     */
    private fun saveDataAndLogin(userDetail: VerifyModel) {
        // A new or restarted customer is marked once here; the flag is never reset to false by
        // this method.
        if (userDetail.is_customer_restarted || userDetail.is_customer_new) {
            appSettings.setNewOrRestartedCustomer(true)
        }
        EventHandler.otpVerified(
            true,
            userDetail.is_customer_new,
            userDetail.is_customer_restarted,
            this,
            mobile,
            appSettings.cityId.toString()
        )
        if (userDetail.is_customer_new) {
            triggerClickEvent( TargetEntity.OTP_INPUT.type)
            UserExperiorEventHandler.newUserProperties(true)
            appSettings.setIsCustomerNewInUE(true)
        }
        // The authentication token is stored before syncPaymentMethods runs and before the user is
        // marked as logged in.
        appSettings.setTokenValue(userDetail.authentication_token)
        syncVM.syncPaymentMethods(false)
        appSettings.setUSerLoggedIn(true)
        appSettings.setPrimaryContactNumber(mobile)
        appSettings.setTempCityId(userDetail.city_id)
        // Existing customers are treated as having taken the promo action. The home route below
        // sets this to true for everyone.
        appSettings.setIsPromoActionTaken(!userDetail.is_customer_new)
        appSettings.setCustomerId(userDetail.customer_id)
        appSettings.setMiniAppAddress(userDetail.locality_name, userDetail.city_name)
        appSettings.setLocationAllowed(userDetail.is_location_allowed)
        eventViewModel.sendAppsFlyerEvent("Welcome Activity", "APP_OPEN")
        // The FCM token is pushed only when a token value exists and the generated flag is still
        // false.
        if (!appSettings.isFcmTokenGen && appSettings.fcmTokenValue
                .isNotEmpty()
        ) {
            SendFcmToken.sendRegistrationToServer(
                userRestService,
                lifecycleScope
            )
        }
        // Home is reached only with both ids set and no profile request. For example, city_id 5
        // with locality_id -1 falls to the else branch and asks for a profile.
        if (userDetail.city_id != -1 && userDetail.locality_id != -1 && !userDetail.ask_profile) {
            appSettings.setIsPromoActionTaken(true)
            val intent = Intent(
                this, HomeLoadingActivity::class.java
            )
            intent.putExtra("homeUrl", homeUrl)
            intent.putExtra("referCode", referCode)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            appSettings.setAskProfile(true)
            // The serviceability flag chooses between the address permission flow and the
            // non-serviceable screen, and the choice is saved to settings first.
            if (userDetail.serviceability_check) {
                appSettings.setIsServiceabilityCheck(true)
                replaceWithLocationScreen()
            } else {
                appSettings.setIsServiceabilityCheck(false)
                val i = Intent(this, NonServiceableActivity::class.java)
                i.putExtra("homeUrl", homeUrl)
                i.putExtra("referCode", referCode)
                // Tells the non-serviceable screen that it was opened from login.
                i.putExtra("loginsActivity", true)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // With fragments on the back stack, only a PlaceAutoCompleteFragment in the container is
        // popped, and any other fragment closes the activity. With an empty stack the user is
        // asked to confirm leaving.
        if (supportFragmentManager.backStackEntryCount > 0) {
            if (supportFragmentManager.findFragmentById(R.id.container) is PlaceAutoCompleteFragment) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        } else {
            exitDialog()
        }
    }

    /**
     * Yes closes this screen so the mobile number can be entered again; No keeps the user here.
     * The dialog can only be closed with a button.
     */
    private fun exitDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setCancelable(false)
        dialog.setMessage(getString(R.string.do_you_want_to_enter_mobile_numbe_again))
        dialog.setPositiveButton(getString(R.string.yes))
        { _: DialogInterface?, _: Int -> finish() }
        dialog.setNegativeButton(
            getString(R.string.no), null
        )
        dialog.create().show()
    }

    /**
     * Public twin of onSmsReceived for code pushed from outside. Setting the text runs the pin
     * watcher, so a code of five or more characters is verified at once.
     */
    fun updateOtp(data: String) {
        etPin.setText(data)
        EventHandler.otpReceived()
    }

    private fun replaceWithLocationScreen() {
        // Makes the pin field unfocusable just before the address permission screen starts in a
        // cleared task.
        etPin.isFocusable = false
        val intent = Intent(this, AddressPermissionActivity::class.java)
        intent.putExtra("referCode", referCode)
        intent.putExtra("homeUrl", homeUrl)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
