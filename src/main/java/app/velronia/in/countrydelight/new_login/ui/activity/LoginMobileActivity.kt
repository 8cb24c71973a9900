/*
 * Takes a mobile number at sign-in and passes it to the OTP screen, along with the referral code
 * and home URL from the launching intent, logging an onboarding event first. At start it opens the
 * phone-number hint picker and keeps the phone field focused with the keyboard up. Terms, privacy
 * and OTP-login screens are stacked as fragments over the container and popped one by one by Back.
 * A separate path loads server environments from a bundled JSON asset into a bottom sheet whose
 * four URL fields are saved to app settings. The sheet's views live in lateinit fields, so
 * onItemClick and enableConfButton only work after showInputUrlDialog has run.
 */
package app.velronia.`in`.countrydelight.new_login.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.aboutus.ui.fragment.PrivacyFragment
import app.velronia.`in`.countrydelight.databinding.ActivityLoginMobileBinding
import app.velronia.`in`.countrydelight.databinding.ServerChangeUrlBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.new_login.data.model.ServerUrlModel
import app.velronia.`in`.countrydelight.new_login.ui.adapter.ChangeServerAdapter
import app.velronia.`in`.countrydelight.new_login.ui.fragment.LoginWithOtpFragment
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class LoginMobileActivity : Hilt_LoginMobileActivity(), ChangeServerAdapter.ChangeServerListener {
    private lateinit var binding: ActivityLoginMobileBinding
    /**
     * Stays empty unless the launching intent carries it; it is forwarded unchanged to both the
     * OTP activity and the OTP-login fragment.
     */
    private var referCode = ""
    private var homeUrl = ""
    private val eventViewModel: EventViewModel by viewModels()

    /**
     * Env name of the last option picked in the server sheet, used only in the auth-token
     * confirmation title; it is empty if nothing was picked.
     */
    private var experimentEnvironment = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginMobileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val changeServerUrl = findViewById<TextView>(R.id.tv_change_Server_url)
        // If the "homeUrl" extra is absent, the !! throws and the catch skips the referCode read
        // too, so both fields stay "".
        try {
            homeUrl = intent.getStringExtra("homeUrl")!!
            referCode = intent.getStringExtra("referCode")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Every edit of the phone field goes to MobileNumberInputHandler, which is given the
        // action button and this activity.
        binding.etPhone.afterTextChanged(MobileNumberInputHandler(binding.btnAction, this))

        // registerForActivityResult inside requestHint must run before the activity reaches
        // STARTED, which is why it is called from onCreate and not later.
        requestHint()

        // The typed text is sent as is; goToOtp itself does no length or format check.
        binding.btnAction.setOnClickListener {
            goToOtp()
        }

        binding.tvTnc.setOnClickListener {
            openPrivacyPolicy("https://dairy.example/app/terms-conditions", it)
        }

        binding.tvPolicy.setOnClickListener {
            openPrivacyPolicy("https://dairy.example/app/privacy-policy", it)
        }
        // Builds and shows the server sheet from the bundled asset, then drops the keyboard and
        // focus from the tapped view.
        changeServerUrl.setOnClickListener {
            getServerUrl()
            Utils.hideKeyboard(this, it)
            it.clearFocus()
        }

        // add keeps the login views under the fragment and the back-stack entry lets onBackPressed
        // pop it; commitAllowingStateLoss commits even after state is saved, and such a
        // transaction may be lost on restore.
        binding.tvLoginWithOtp.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, LoginWithOtpFragment.newInstance(referCode, homeUrl))
                .addToBackStack(PrivacyFragment::class.java.simpleName)
                .commitAllowingStateLoss()
            Utils.hideKeyboard(this, it)
            it.clearFocus()
        }
    }

    /**
     * Used by both the terms and the privacy links; only the URL passed to PrivacyFragment
     * differs.
     */
    private fun openPrivacyPolicy(url: String, view: View) {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, PrivacyFragment.newInstance(url))
            .addToBackStack(PrivacyFragment::class.java.simpleName).commitAllowingStateLoss()
        Utils.hideKeyboard(this, view)
        view.clearFocus()
    }

    /**
     * Runs on every return, such as back from the OTP screen, so the phone field regains focus and
     * the keyboard each time.
     */
    override fun onResume() {
        super.onResume()
        requestEditTextFocus()
        EventHandler.setCurrentScreen("LoginPage", this)
    }

    @Inject
    lateinit var appSettings: AppSettings
    /**
     * Set in showInputUrlDialog; each call rebinds them to the newly inflated sheet's views.
     */
    private lateinit var et_cms_url: EditText
    private lateinit var et_rapid_url: EditText
    private lateinit var et_payment_url: EditText
    private lateinit var et_payment_env: EditText
    private lateinit var btnConfirm: Button
    private lateinit var rvOptions: RecyclerView
    private lateinit var adapter: ChangeServerAdapter
    /**
     * The first entry whose env is "Other URL" is renamed and prefilled in place, so the caller's
     * list itself changes. The sheet takes 80% of screen height, for example 1600 px on a 2000 px
     * display.
     */
    private fun showInputUrlDialog(options: MutableList<ServerUrlModel.ServerDetails>) {
        val rem: ServerUrlModel.ServerDetails? = options.find {
            it.env == "Other URL"
        }
        rem?.also {
            it.env = "Sandbox"
            it.cms = "https://sandbox.dairy.example"
            it.rapidCms = "https://rapid.dairy.example"
            it.paymentUrl = "https://api.dairy.example/"
            it.paymentEnv = "prod"
        }
        val dialog = BottomSheetDialog(this@LoginMobileActivity)
        val displayHeight: Int = resources.displayMetrics.heightPixels
        val height = (displayHeight * 0.80).toInt()
        val views = ServerChangeUrlBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(views.root)
        dialog.window?.setLayout(MATCH_PARENT, height)
        // Keeps the keyboard open while the sheet shows, since its fields are for typed URLs.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        rvOptions = views.rvOptions
        et_cms_url = views.etCmsUrl
        et_rapid_url = views.etRapidUrl
        et_payment_url = views.etPaymentUrl
        et_payment_env = views.etPaymentEnv
        btnConfirm = views.btnConfirm
        rvOptions.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = ChangeServerAdapter(this, options, this)
        rvOptions.adapter = adapter

        // All four watchers call enableConfButton, so the confirm button follows whatever field
        // was edited last.
        et_cms_url.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                enableConfButton()
            }
        })

        et_rapid_url.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                enableConfButton()
            }
        })

        et_payment_url.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                enableConfButton()
            }
        })

        et_payment_env.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                enableConfButton()
            }
        })

        // URLs are saved before anything else, in the order cms, rapid, payment URL, payment env,
        // so they persist whether the token dialog is confirmed or cancelled.
        btnConfirm.setOnClickListener {
            appSettings.saveUrls(
                et_cms_url.text.toString(),
                et_rapid_url.text.toString(),
                et_payment_url.text.toString(),
                et_payment_env.text.toString()
            )
            dialog.dismiss()
            // A non-blank token means asking for confirmation; with no token, the app restarts
            // straight away.
            if (views.etAuthToken.text.toString().trim().isNotEmpty()) {
                val builder = AlertDialog.Builder(this@LoginMobileActivity)
                builder.setTitle("Below Auth Token added for\n$experimentEnvironment")
                builder.setMessage(views.etAuthToken.text.toString().trim())
                // The token is stored through the application's AppSettings instance, not the
                // injected field; the welcome screen then opens and this activity finishes.
                builder.setPositiveButton("PROCEED") { _, _ ->
                    CountryDelightApplication.getAppInstance().getAppSettings()
                        .tokenValue = views.etAuthToken.text.toString().trim()
                    startActivity(Intent(this@LoginMobileActivity, WelcomeActivity::class.java))
                    finish()
                }
                builder.setNeutralButton("CANCEL") { _, _ -> }
                builder.setOnDismissListener {
                    //Do Nothing
                }
                val dialog = builder.create()
                dialog.show()
            } else {
                Utils.restartApk(this@LoginMobileActivity)
            }
        }
        dialog.show()
    }

    override fun onItemClick(item: ServerUrlModel.ServerDetails) {
        et_cms_url.setText("${item.cms}/api/")
        et_payment_url.setText(item.paymentUrl ?: "https://api.dairy.example/api/")
        et_payment_env.setText(item.paymentEnv ?: "prod")
        et_rapid_url.setText("${item.rapidCms}/")
        experimentEnvironment = "${item.env}"
    }

    /**
     * Fragments added by this activity are popped one at a time; the activity itself closes only
     * when none remain.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The typed number is logged as the event's targetEntityType, then handed to OtpActivity under
     * "mobile" with the two pass-through extras.
     */
    internal fun goToOtp() {
        triggerClickEvent(binding.etPhone.text.toString())
        val intent = Intent(this, OtpActivity::class.java)
        intent.putExtra("mobile", binding.etPhone.text.toString())
        intent.putExtra("referCode", referCode)
        intent.putExtra("homeUrl", homeUrl)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    /**
     * The timestamp is the current epoch milliseconds turned into a string, for example
     * "1700000000000".
     */
    private fun triggerClickEvent(targetEntityType: String) {
        eventViewModel.insertEvent(
            Event(
                event = EventType.ONBOARDING.type,
                entityType = EntityType.FEATURE.type,
                targetEntityType = targetEntityType,
                targetEntityId = TargetEntity.LOGIN_MOBILE.id,
                referralPageType = ReferralPage.APP_LAUNCH.type,
                referralPageTypeValue = ReferralPage.APP_LAUNCH.typeValue,
                eventTimestamp = System.currentTimeMillis().toString()
            )
        )
    }

    /**
     * Focuses the phone field and asks the input method to show the keyboard with the SHOW_FORCED
     * flag.
     */
    private fun requestEditTextFocus() {
        binding.etPhone.requestFocus()
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Asks for a phone-number hint and launches the picker through an IntentSender. Every outcome
     * (number picked, dialog cancelled, or exception) ends with the phone field focused.
     */
    private fun requestHint() {
        try {
            val hintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()
            val options = CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build()
            val intent = Credentials.getClient(this, options).getHintPickerIntent(hintRequest)
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                if (it.resultCode == RESULT_OK) {
                    try {
                        // The typed getParcelableExtra overload exists only from API 33, and older
                        // versions need the untyped call.
                        val credential: Credential? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.data?.getParcelableExtra(
                                Credential.EXTRA_KEY,
                                Credential::class.java
                            )
                        } else {
                            it.data?.getParcelableExtra(Credential.EXTRA_KEY)
                        }
                        // For example, "+919876543210" becomes "9876543210". An id shorter than
                        // three characters throws, and the catch below handles it.
                        val phone = credential?.id?.substring(3) // drop the three-character country code prefix
                        requestEditTextFocus()
                        binding.etPhone.setText(phone)
                    } catch (e: Exception) {
                        requestEditTextFocus()
                        e.printStackTrace()
                    }
                } else {
                    requestEditTextFocus()
                }
            }.launch(IntentSenderRequest.Builder(intent).build())
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            requestEditTextFocus()
        } catch (e: Exception) {
            e.printStackTrace()
            requestEditTextFocus()
        }
    }

    /**
     * All four fields must be non-blank after trimming; a payment env of "  " keeps the button
     * disabled.
     */
    private fun enableConfButton() {
        btnConfirm.isEnabled = et_cms_url.text.toString().trim().isNotEmpty() &&
                et_rapid_url.text.toString().trim().isNotEmpty() &&
                et_payment_url.text.toString().trim().isNotEmpty() &&
                et_payment_env.text.toString().trim().isNotEmpty()
    }

    /**
     * The whole asset is read and parsed synchronously on the calling thread, which is the click
     * handler's UI thread. Gson's pretty printing affects only output, not fromJson.
     */
    private fun getServerUrl() {
        val json: String = this.assets.open("change_environment_url.json")
            .bufferedReader().use { it.readText() }
        val gson = GsonBuilder().setPrettyPrinting().create()
        val treeType: ServerUrlModel = gson.fromJson(json, ServerUrlModel::class.java)
        val tree: MutableList<ServerUrlModel.ServerDetails> = treeType.serverDetails
        // The caller is already on the UI thread, so this runs at once; the progress dialog is
        // closed after the sheet is shown.
        runOnUiThread {
            showInputUrlDialog(tree)
            CustomProgressDialog.dismiss()
        }
    }
}
