/*
 * Runs the referral-code step of login: a code comes from the "referCode" extra or is typed in,
 * and it is sent with the device advertising id through ApplyReferralViewModel. Two LiveData
 * observers turn Loading, Error and Success results into a progress dialog, error dialogs, or a
 * success bottom sheet that is expanded and locked. Skipping asks the view model for a welcome
 * offer, and its JSON reply either shows the welcome panel or goes straight home. Every exit to
 * HomeLoadingActivity passes on homeUrl and sets the promo-action-taken flag. Back press behaves
 * differently once offerApplied is set.
 */
package app.velronia.`in`.countrydelight.new_login.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityApplyReferralBinding
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.new_home.data.models.ApplyReferralRequestModel
import app.velronia.`in`.countrydelight.new_login.data.model.ApplyReferralResponseModel
import app.velronia.`in`.countrydelight.new_login.viewmodel.ApplyReferralViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import app.velronia.`in`.countrydelight.widgets.LockableBottomSheetBehavior
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ApplyReferralActivity : Hilt_ApplyReferralActivity() {

    private lateinit var binding: ActivityApplyReferralBinding
    /**
     * The viewModels() delegate keeps one instance across configuration changes, so the observers
     * below get the last result again after the activity is recreated.
     */
    private val viewModel: ApplyReferralViewModel by viewModels()
    /**
     * Assigned in onCreate. The cast requires the layout's bottom sheet to use
     * LockableBottomSheetBehavior; any other behavior throws ClassCastException there.
     */
    private var sheetBehavior: LockableBottomSheetBehavior<*>? = null
    /**
     * Becomes true only after a welcome-offer reply whose "error" field is false. onBackPressed
     * reads it to choose where to go.
     */
    private var offerApplied: Boolean = false
    /**
     * Forwarded unchanged to HomeLoadingActivity and stays "" when the extra is absent.
     */
    private var homeUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both observers are bound to this activity's lifecycle, so results only reach them while
        // it is started and stop after it is destroyed.
        observeApplyReferralData(viewModel.applyReferralData)

        observeApplyWelcomeOfferData(viewModel.applyWelcomeOfferData)

        try {
            // getStringExtra returns null for a missing extra. The !! then throws, the catch
            // swallows it, and homeUrl keeps its empty default.
            homeUrl = intent.getStringExtra("homeUrl")!!
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        addImage()

        val bottomSheet = findViewById<ConstraintLayout>(R.id.bottom_sheet)
        // Setting a click listener, even a null one, makes the sheet clickable, so taps on it do
        // not fall through to the views underneath.
        bottomSheet.setOnClickListener(null)
        sheetBehavior = BottomSheetBehavior.from(bottomSheet) as LockableBottomSheetBehavior<*>

        binding.tvSkip.setOnClickListener {
            skipReferral()
        }

        binding.imgCloseWelcome.setOnClickListener {
            goToHome()
        }

        binding.btnNext.setOnClickListener {
            applyCode()
        }

        // Next is enabled only while the field has text. applyCode repeats the emptiness check
        // because getRefer calls it directly.
        binding.etCode.afterTextChanged {
            binding.btnNext.isEnabled = it.isNotEmpty()
        }

        // savedInstanceState is null only on first creation, so a code from a link is applied once
        // and not again after rotation.
        if (savedInstanceState == null) getRefer()
        CDEventHandler.referralCodeInputScreenView("Referral Code Input")
    }

    private fun getRefer() {
        try {
            // A missing extra throws and is caught, and an empty one fails the check below, so
            // either case leaves the field untouched.
            val refer = intent.getStringExtra("referCode")!!

            if (refer.isNotEmpty()) {
                UserExperiorEventHandler.onboardingScreenViewed("LogIn", "CD Login - Refer from Link")
                EventHandler.fromLink(refer, this)
                binding.etCode.setText(refer)
                // Called directly because programmatic setText does not click Next.
                applyCode()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun observeApplyReferralData(apiResponse: LiveData<Result<ApplyReferralResponseModel>>) {
        apiResponse.observe(this) { apiResult ->
            if (apiResult != null) {
                // The code is read when the result arrives, not when the request was sent, and it
                // goes into the failure events.
                val refer = binding.etCode.text.toString()
                when (apiResult) {
                    is Result.Loading -> {
                        CustomProgressDialog.show(this)
                    }
                    is Result.Error -> {
                        CustomProgressDialog.dismiss()
                        EventHandler.applyReferFailed(refer, getString(R.string.something_went_wrong_on_failure), this)
                        CDEventHandler.logServerIssue(
                            screenName = "ApplyReferralActivity",
                            action = "applyReferral",
                            message = getString(R.string.something_wrong),
                            popUpType = "PopUp",
                            statusCode = apiResult.error.statusCode,
                            extraData = apiResult.error.errorMessage,
                            errorInfo = apiResult.error.errorInfo
                        )
                        CustomProgressDialog.dismiss()
                        showErrorDialog()
                    }
                    is Result.Success -> {
                        CustomProgressDialog.dismiss()
                        apiResult.data?.let { data ->
                            if (data.status?.lowercase() == "success") {
                                showApplySuccess(data)
                            } else {
                                // The dialog appears only when the server sent a message, using
                                // the server title or "" as its title. The failure event is logged
                                // either way.
                                data.message?.let { message ->
                                    showErrorDialog(data.title ?: "", message)
                                }
                                EventHandler.applyReferFailed(refer, data.message + " " + data.status, this)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun applyCode() {
        val code = binding.etCode.text.toString()
        // Guards against empty input, since this is also reached without the button.
        if (code.isEmpty()) return
        var screen = ""
        var source = ""
        // screen and source stay "" when app settings or either field is null.
        CountryDelightApplication.getAppInstance()?.appSettings?.let {
            screen = it.referScreen ?: ""
            source = it.referSource ?: ""
        }
        Utils.hideKeyboard(this@ApplyReferralActivity, binding.etCode)
        // lifecycleScope cancels this coroutine if the activity is destroyed, so no request starts
        // after the screen is gone.
        lifecycleScope.launch {
            var id = ""
            // The advertising id lookup blocks, so it runs on the IO dispatcher
            withContext(Dispatchers.IO) {
                val adInfo: AdvertisingIdClient.Info? = AdvertisingIdClient.getAdvertisingIdInfo(this@ApplyReferralActivity)
                // id stays "" when no info or no id comes back, and the request is still sent with
                // it.
                adInfo?.id?.let { adId ->
                    id = adId
                }
            }
            // Returns to the main thread before handing the request to the view model.
            withContext(Dispatchers.Main) {
                val model = ApplyReferralRequestModel(code, screen, source)
                viewModel.applyCode(id, model)
            }
        }
    }

    private fun showApplySuccess(it: ApplyReferralResponseModel) {
        // Disables input, Next and Skip so a successful code cannot be resubmitted or skipped.
        binding.etCode.isEnabled = false
        binding.btnNext.isEnabled = false
        binding.tvSkip.isClickable = false
        UserExperiorEventHandler.onboardingScreenViewed("Login", "CD LogIn - Add referral Code")
        EventHandler.addReferral(this, binding.etCode.text.toString())
        // Falls back to "Success" when the title is null or empty.
        findViewById<TextView>(R.id.tv_sheet_title).text = if (it.title.isNullOrEmpty()) "Success" else it.title
        findViewById<TextView>(R.id.tv_sheet_message).text = it.message!!
        findViewById<TextView>(R.id.tv_sheet_message).movementMethod = ScrollingMovementMethod()
        // The sheet is expanded first and then locked in that state through the custom behavior.
        sheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehavior!!.setLocked(true)
    }

    private fun skipReferral() {
        // The flag is set before the request, so it stays set even if the offer call fails.
        CountryDelightApplication.getAppInstance().appSettings.setIsPromoActionTaken(true)
        applyWelcomeOffer()
        EventHandler.skipReferral(this)
    }

    private fun observeApplyWelcomeOfferData(apiResponse: LiveData<Result<ResponseBody>>) {
        apiResponse.observe(
            this
        ) { apiResult ->
            when (apiResult) {
                is Result.Loading -> {
                    CustomProgressDialog.show(this)
                }
                is Result.Error -> {
                    CDEventHandler.logServerIssue(
                        screenName = "ApplyReferralActivity",
                        action = "applyWelcomeOffer",
                        message = getString(R.string.something_wrong),
                        popUpType = "PopUp",
                        statusCode = apiResult.error.statusCode,
                        extraData = apiResult.error.errorMessage,
                        errorInfo = apiResult.error.errorInfo
                    )
                    CustomProgressDialog.dismiss()
                    showErrorDialog()
                }
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    // The body may be null, which handleWelcomeOfferResponse treats as a no-op.
                    handleWelcomeOfferResponse(apiResult.data)
                }
            }
        }
    }

    private fun applyWelcomeOffer() {
        viewModel.applyWelcomeOffer()
    }

    private fun handleWelcomeOfferResponse(it: ResponseBody?) {
        if (it == null)
            return

        try {
            // The body can be read only once. For example, {"error":false} shows the welcome
            // panel, {"error":true} goes home, and a missing or non-boolean "error" throws into
            // the catch, which also goes home.
            val obj = JSONObject(it.string())
            if (!obj.getBoolean("error")) {
                offerApplied = true
                // From here the user leaves through the close button or back press.
                binding.rlWelcome.visibility = View.VISIBLE
            } else goToHome()
        } catch (ex: Exception) {
            ex.printStackTrace()
            goToHome()
        }
    }

    /**
     * Network errors use these defaults, while server-reported failures pass their own title and
     * message.
     */
    private fun showErrorDialog(title: String = "Error", message: String = "Something went wrong, Please try again") {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton("Ok", null)
        // Not cancelable, so only the OK button closes it, and OK does nothing else.
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
    }

    private fun goToHome() {
        // The flag is set before navigating. finish() removes this screen so back from home cannot
        // return to it.
        CountryDelightApplication.getAppInstance().appSettings.setIsPromoActionTaken(true)
        val intent = Intent(this, HomeLoadingActivity::class.java)
        intent.putExtra("homeUrl", homeUrl)
        startActivity(intent)
        finish()
    }

    private fun addImage() {
        // Memory and disk caching are both turned off, so the image is fetched again on every
        // visit while the placeholder shows.
        Glide.with(this)
            .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/1.png?alt=media&token=YOUR_TOKEN")
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_waiting)
            .into(binding.imgWelcome)
    }

    override fun onBackPressed() {
        // After an applied offer, back behaves like the close button.
        if (offerApplied) {
            CountryDelightApplication.getAppInstance().appSettings.setIsPromoActionTaken(true)
            val intent = Intent(this, HomeLoadingActivity::class.java)
            intent.putExtra("homeUrl", homeUrl)
            startActivity(intent)
            finish()
        } else {
            // Otherwise it opens the device home screen in a new task without finishing this
            // activity, so the referral step is still there when the app is reopened.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
