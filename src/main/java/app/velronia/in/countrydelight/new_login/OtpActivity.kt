/*
 * Runs the OTP step of login. On creation it reads the mobile number and follow-up values from the
 * launching intent, requests an OTP and starts the SMS Retriever, so that an incoming code can
 * fill the pin field. Entering five or more characters, or tapping the action button, sends the
 * pin for verification. Each OTP response restarts a 30-second countdown that shows the resend
 * channels (SMS, IVR, WhatsApp) when it ends. A successful verification saves the token and
 * customer fields to the app settings, then opens onboarding search, a non-serviceable screen or
 * home loading in a cleared task. Screen start and end rows are written to a local Room table.
 */
package app.velronia.`in`.countrydelight.new_login

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.api.service.OAuthRestService
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.new_login.address.VerifyModel
import app.velronia.`in`.countrydelight.new_login.address.VerifyOtpResponseModel
import app.velronia.`in`.countrydelight.new_login.nearby.models.OnBoardingSearchActivity
import app.velronia.`in`.countrydelight.products.GeneralResponseModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.room_database.AppDatabase
import app.velronia.`in`.countrydelight.room_database.models.ScreenActions
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.GlobalApiCallUtil
import app.velronia.`in`.countrydelight.utils.ISmsListener
import app.velronia.`in`.countrydelight.utils.PinEntryEditText
import app.velronia.`in`.countrydelight.utils.SMSRetriever
import app.velronia.`in`.countrydelight.utils.Utils

import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.google.android.gms.auth.api.phone.SmsRetriever

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat
import java.text.NumberFormat

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt fills `service` during super.onCreate, so it is ready by the time verifyOtp first runs.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OtpActivity : Hilt_OtpActivity() {

    private lateinit var etPin: PinEntryEditText
    /**
     * No method of this class assigns cityId or localityId. While both stay at -1, sendOtp sends
     * is_new = false.
     */
    var cityId: Int = -1
    var localityId: Int = -1
    private lateinit var tvTimer: TextView
    private lateinit var layoutResend: LinearLayoutCompat
    private var isNewUser: Boolean = false
    /**
     * The same lazily built receiver is registered in startSmsClient and unregistered in
     * onDestroy. Both calls must see this one instance.
     */
    private val smsRetriever: SMSRetriever by lazy { SMSRetriever() }

    /**
     * getIntentData overwrites these empty defaults. If an extra is missing, `!!` throws inside
     * its try, and every field after it keeps "". For example, a missing homeUrl leaves both
     * homeUrl and referCode empty.
     */
    private var referCode: String = ""
    private var homeUrl: String = ""
    private var mobile: String = ""
    @Inject
    lateinit var service: OAuthRestService

    private lateinit var appDb: AppDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp)
        // This must come before writeData on the next line, because writeData reads appDb.
        appDb = AppDatabase.getDatabase(this)
        writeData(getString(R.string.screen_start), "otp_screen")
        var btnAction: Button = findViewById(R.id.btn_action)
        var btnBack: ImageView = findViewById(R.id.btn_back)
        var mobileTv: TextView = findViewById(R.id.mobile)
        etPin = findViewById(R.id.et_pin)
        tvTimer = findViewById(R.id.tv_timer)
        layoutResend = findViewById(R.id.layoutResend)
        var tv_sms: TextView = findViewById(R.id.tv_sms)
        var tv_call: TextView = findViewById(R.id.tv_call)
        var tv_whatsapp: TextView = findViewById(R.id.tv_whatsapp)


        // Intent data must load before sendOtp, because both the request and the shown number use
        // `mobile`.
        getIntentData()
        sendOtp()

        // The receiver is registered only if the retriever starts successfully, and that happens
        // asynchronously.
        startSmsClient()
        mobileTv.setText(buildString {
            append("+91-")
            append(mobile)
        })

        // The check runs on every text change. Any change that leaves five or more characters
        // calls verifyOtp, so typing a fifth and then a sixth character sends two verify requests.
        etPin.afterTextChanged {
            if (it.length >= 5) {
                btnAction.isEnabled = true
                verifyOtp()
            } else
                btnAction.isEnabled = false
        }
        btnBack.setOnClickListener { onBackPressed() }

        // Unlike the IVR and WhatsApp options below, this path neither clears the pin nor logs
        // resendOtpClick.
        tv_sms.setOnClickListener {
            sendOtp()
        }

        tv_call.setOnClickListener {
            EventHandler.resendOtpClick("IVR")
            // Clearing the pin first drops its length to zero. That disables the button, so the
            // old code is not verified again.
            etPin.setText("")
            sendOtp("IVR")
        }

        tv_whatsapp.setOnClickListener {
            EventHandler.resendOtpClick("WHATSAPP")
            etPin.setText("")
            sendOtp("WHATSAPP")
        }



        btnAction.setOnClickListener { verifyOtp() }
        etPin.requestFocus()
    }


    private fun getIntentData() {
        try {
            this.mobile = intent.getStringExtra("mobile")!!
            this.homeUrl = intent.getStringExtra("homeUrl")!!
            this.referCode = intent.getStringExtra("referCode")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a ScreenActions row stamped with the current time. It inserts the row on the IO
     * dispatcher in GlobalScope, which is not tied to this activity, so the end-of-screen row
     * written from onDestroy can finish after the activity is gone.
     */
    private fun writeData(actionType: String, screenName: String) {
        val data = ScreenActions(
            actionType = actionType,
            screen_name = screenName,
            time = System.currentTimeMillis()
        )
        GlobalScope.launch(Dispatchers.IO) {
            appDb.screenDao().insert(data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        writeData(getString(R.string.screen_end), "otp_screen")
        // countdown_timer is lateinit and is only assigned after the first OTP response. isRunning
        // guards the cancel call so it never touches an uninitialized timer.
        if (isRunning) {
            countdown_timer.cancel()
            isRunning = false
        }
        // unregisterReceiver throws if the receiver was never registered, for example when the
        // retriever failed to start. The catch absorbs that case.
        try {
            unregisterReceiver(smsRetriever)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        EventHandler.setCurrentScreen("LoginPage", this)
    }

    /**
     * The listener is injected before registration, so any broadcast the receiver handles is
     * forwarded to onSmsReceived.
     */
    private fun startSmsClient() {
        val client = SmsRetriever.getClient(this)
        client.startSmsRetriever()
            .addOnSuccessListener {
                /*Successfully started retriever, expect broadcast intent*/
                smsRetriever.injectListener(object : ISmsListener {
                    override fun onReceivedSms(message: String) {
                        onSmsReceived(message)
                    }
                })
                registerReceiver(
                    smsRetriever,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                )
            }

    }

    /**
     * The message is written straight into the pin field. The text watcher then calls verifyOtp if
     * the text has five or more characters.
     */
    private fun onSmsReceived(message: String) {
        etPin.setText(message)
        EventHandler.otpReceived()
    }

    private lateinit var countdown_timer: CountDownTimer
    /**
     * Countdown length in milliseconds, counted down in one-second ticks by startTimer.
     */
    var START_MILLI_SECONDS: Long = 30000L
    var isRunning: Boolean = false
    var time_in_milli_seconds: Long = 0

    /**
     * Each call replaces countdown_timer with a new timer. Callers cancel a running one first, as
     * sendOtp does; otherwise the old timer would keep ticking with no reference left to stop it.
     */
    private fun startTimer() {
        countdown_timer = object : CountDownTimer(START_MILLI_SECONDS, 1000) {
            override fun onFinish() {
                tvTimer.text = "Retry via"
                // Reveals the resend channels once the 30 seconds run out.
                layoutResend.visibility = View.VISIBLE
                isRunning = false
                countdown_timer.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                time_in_milli_seconds = millisUntilFinished
                updateTextUI()
            }
        }

        countdown_timer.start()
        isRunning = true
    }

    private fun updateTextUI() {

        val f: NumberFormat = DecimalFormat("00")
        // Worked example: 27,400 ms remaining gives 27 seconds and "Retry in 00:27". The `% 60`
        // never changes the value here, because the countdown starts at 30 seconds.
        val sec = (time_in_milli_seconds / 1000) % 60
        tvTimer.text = "Retry in 00:" + f.format(sec)
    }

    /**
     * A null msg falls back to a generic message. With finish = true, pressing OK closes this
     * activity, returning to whatever screen launched it. No dialog is shown while the activity is
     * finishing.
     */
    private fun showError(msg: String?, finish: Boolean = false) {
        val msgF = msg ?: "Something went wrong, Please try again later"
        val builder = AlertDialog.Builder(this@OtpActivity)
        builder.setTitle("Error")
        builder.setMessage(msgF)
        builder.setCancelable(false)
        if (!finish)
            builder.setPositiveButton("OK", null)
        else
            builder.setPositiveButton("Ok") { _, _ -> this.finish() }
        if (!this.isFinishing)
            builder.create()
                .show()
    }


    private fun sendOtp(callType: String = "SMS") {
        // is_new is true when either id differs from -1.
        isNewUser = cityId != -1 || localityId != -1
        Utils.hideKeyboard(etPin)
        UserExperiorEventHandler.getOTPClicked()
        EventHandler.sendOtpClick(mobile,this)
        // The progress dialog shown here is dismissed in both callbacks below.
        CustomProgressDialog.show(this)
        val requestModel = OTPRequestModel(
            mobile = mobile,
            is_new = isNewUser,
            channelName = CountryDelightApplication.appInstance.appSettings.channelName,
            callType = callType
        )
        // Builds a fresh Retrofit service for each request from ApiClient. verifyOtp uses the
        // injected `service` instead.
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        UserExperiorEventHandler.startTimerOnApiCall("OTPRequest")
        apiService.requestOtp(requestModel).enqueue(object : Callback<GeneralResponseModel> {
            override fun onFailure(call: Call<GeneralResponseModel>?, t: Throwable?) {
                CustomProgressDialog.dismiss()
                UserExperiorEventHandler.endTimerOnApiCall("OTPRequest")
                // A network failure starts no countdown, so the timer and resend layout stay as
                // they were.
                showError(null)
            }

            override fun onResponse(
                call: Call<GeneralResponseModel>?,
                response: Response<GeneralResponseModel>?
            ) {
                CustomProgressDialog.dismiss()
                UserExperiorEventHandler.endTimerOnApiCall("OTPRequest")
                handleOtpResponse(response)

                // The countdown restarts after every response, including one whose body reports an
                // error.
                if(isRunning){
                    countdown_timer.cancel()
                    isRunning = false
                }
                startTimer()
            }

        })
    }

    /**
     * otpSent is logged before the body is checked, so it fires whatever the outcome. A null body,
     * which Retrofit returns for non-2xx responses, shows the generic error and keeps the screen
     * open. A body with error = true shows the server message and closes the screen on OK.
     */
    private fun handleOtpResponse(response: Response<GeneralResponseModel>?) {
        try {
            EventHandler.otpSent(this)
            val body = response?.body()
            if (body == null || body.error == true) {
                if (body == null)
                    showError(null)
                else
                    showError(body.message, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showError(null)
        }
    }

    /**
     * Sends whatever the pin field holds at call time, together with the mobile number and channel
     * name.
     */
    fun verifyOtp() {
        UserExperiorEventHandler.submitOTPClicked()
        EventHandler.verifyOtpClick()
        CustomProgressDialog.show(this)
        val requestModel = VerifyRequestModel(
            mobile = mobile,
            otp = etPin.text.toString(),
            channelName = CountryDelightApplication.appInstance.appSettings.channelName
        )
        UserExperiorEventHandler.startTimerOnApiCall("OTPVerify")
        service.verifyOtp(requestModel = requestModel).enqueue(object : Callback<VerifyOtpResponseModel> {
            override fun onFailure(call: Call<VerifyOtpResponseModel>?, t: Throwable?) {
                CustomProgressDialog.dismiss()
                UserExperiorEventHandler.endTimerOnApiCall("OTPVerify")
                showError(null)
                // A network failure is reported as a failed verification, with the second flag set
                // to true.
                EventHandler.otpVerified(
                    false,
                    true,
                    this@OtpActivity,
                    mobile,
                    CountryDelightApplication.appInstance.appSettings.cityId.toString()
                )
            }

            override fun onResponse(
                call: Call<VerifyOtpResponseModel>?,
                response: Response<VerifyOtpResponseModel>?
            ) {
                CustomProgressDialog.dismiss()
                UserExperiorEventHandler.endTimerOnApiCall("OTPVerify")
                handleVerifyResponse(response)
            }
        })
    }

    private fun handleVerifyResponse(response: Response<VerifyOtpResponseModel>?) {
        try {
            Utils.hideKeyboard(etPin)
            val body = response?.body()
            // Failure means any of these: a null body, an error flag, missing data, or a null or
            // empty authentication_token. Only a non-empty token leads to login.
            if (body == null || body.error == true || body.data == null || body?.data?.authentication_token.isNullOrEmpty()) {
                EventHandler.otpVerified(
                    false,
                    true,
                    this@OtpActivity,
                    mobile,
                    CountryDelightApplication.appInstance.appSettings.cityId.toString()
                )
                if (body == null)
                    showError(null)
                else
                    showError(body.message)
                UserExperiorEventHandler.onOTPverify("Login failed", null)
            }
            else {
                // Registers the mobile number with AppsFlyer before the settings are saved and
                // navigation starts.
                sendAppsflyerId()
                UserExperiorEventHandler.onOTPverify("Login success",!body.data.is_customer_new)
                saveDataAndLogin(body.data)
            }

        } catch (e: Exception) {
            EventHandler.otpVerified(
                false,
                true,
                this@OtpActivity,
                mobile,
                CountryDelightApplication.appInstance.appSettings.cityId.toString()
            )
            UserExperiorEventHandler.onOTPverify("Login failed", null)
            e.printStackTrace()
            showError(null)
        }
    }

    /**
     * Sets the mobile number as the AppsFlyer customer user id only when no "AppUserId" value is
     * stored. Any exception is swallowed, so login continues.
     */
    private fun sendAppsflyerId(){
        try {
            if (AppsFlyerProperties.getInstance().getString("AppUserId")
                    .isNullOrEmpty()
            ) {
                AppsFlyerLib.getInstance().setCustomerUserId(mobile)
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Same check as sendAppsflyerId, but it uses the stored customerId and skips the call when
     * that id is null or empty.
     */
    private fun sendAppsflyerCustomerId() {
        try {
            if (AppsFlyerProperties.getInstance().getString("AppUserId").isNullOrEmpty()) {
                var customer_id =
                    CountryDelightApplication.appInstance.appSettings.customerId
                if (!customer_id.isNullOrEmpty()) {
                    AppsFlyerLib.getInstance().setCustomerUserId(customer_id)
                }

            }

        } catch (e: Exception) {

        }
    }

    private fun saveDataAndLogin(data: VerifyModel) {
        EventHandler.otpVerified(
            true,
            data.is_customer_new,
            this@OtpActivity,
            mobile,
            CountryDelightApplication.appInstance.appSettings.cityId.toString()
        )

        // New customers are flagged for the analytics handler and in settings before the token is
        // stored.
        if(data.is_customer_new){
            UserExperiorEventHandler.newUserProperties(true)
            CountryDelightApplication.appInstance.appSettings.isCustomerNewInUE = true
        }

        // The settings are written before any navigation, so the next screen can read the token,
        // contact number and customer id.
        CountryDelightApplication.appInstance.appSettings.apply {
            tokenValue =data.authentication_token
            primaryContactNumber = mobile
            tempCityId = data.city_id
            // isPromoActionTaken is the negation of is_customer_new. The home branch below then
            // forces it to true.
            isPromoActionTaken = !data.is_customer_new
            customerId = data.customer_id
        }
        GlobalApiCallUtil.sendAppsFlyerEvent(
            "Welcome Activity",
            "APP_OPEN",
            data.authentication_token
        )
        // Either id at -1 means the profile is incomplete. For example, city_id 5 with locality_id
        // -1 still sets askProfile and goes to onboarding search or the non-serviceable screen.
        if (data.city_id == -1 || data.locality_id == -1) {
            CountryDelightApplication.appInstance.appSettings.askProfile = true
            // serviceability_check picks the next screen: onboarding search when true, the
            // non-serviceable screen when false.
            if (data.serviceability_check) {
                CountryDelightApplication.appInstance.appSettings.isServiceabilityCheck = true
                val intent = Intent(this@OtpActivity, OnBoardingSearchActivity::class.java)
                intent.putExtra("homeUrl", homeUrl)
                intent.putExtra("referCode", referCode)
                intent.putExtra("loginsActivity", true)
                intent.putExtra("isOnBoarding",true)
                // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing back on
                // the next screen cannot return to login.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            else{
                CountryDelightApplication.appInstance.appSettings.isServiceabilityCheck = false
                val intent = Intent(this@OtpActivity, NonServiceableActivity::class.java)
                intent.putExtra("homeUrl", homeUrl)
                intent.putExtra("referCode", referCode)
                intent.putExtra("loginsActivity", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }

        } else {
            // A complete profile marks the promo as handled and goes straight to home loading with
            // the stored home URL and refer code.
            CountryDelightApplication.appInstance.appSettings.isPromoActionTaken = true
            val intent = Intent(this@OtpActivity, HomeLoadingActivity::class.java)
            intent.putExtra("homeUrl", homeUrl)
            intent.putExtra("referCode", referCode)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * super is not called, so back never closes this screen directly. Only "Yes" finishes it,
     * returning to the number entry screen; "No" just dismisses the dialog.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this@OtpActivity)
        builder.setCancelable(false)
        builder.setMessage("Do you want to enter mobile number again?")
        builder.setPositiveButton("Yes") { _, _ -> finish() }
        builder.setNegativeButton("No", null)
        builder.create().show()
    }

    /**
     * Public entry point that does what onSmsReceived does: it fills the pin, which can trigger
     * verification, and logs otpReceived.
     */
    fun updateOtp(substring: String) {
        etPin.setText(substring)
        EventHandler.otpReceived()
    }
}
