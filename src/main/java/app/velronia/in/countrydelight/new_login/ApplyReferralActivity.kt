/*
 * Runs the referral step after login. A typed code, or one passed in the "referCode" extra, is
 * sent to the referral API together with the stored token and an id from UniqueIdTask. On success
 * the result is shown in an expanded, locked bottom sheet. Skipping calls the welcome-offer API
 * instead and reveals a welcome panel. Every route to HomeActivity marks the promo action as taken
 * and forwards the "homeUrl" extra, and the back button goes home only once the welcome offer was
 * applied.
 */
package app.velronia.`in`.countrydelight.new_login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.widgets.LockableBottomSheetBehavior
import app.velronia.`in`.countrydelight.utils.UniqueIdListener
import app.velronia.`in`.countrydelight.utils.UniqueIdTask
import app.velronia.`in`.countrydelight.utils.Utils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.Locale

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApplyReferralActivity : AppCompatActivity() {

    /**
     * Set in onCreate; showApplySuccess expands and locks it so the result stays visible.
     */
    private var sheetBehavior: LockableBottomSheetBehavior<*>? = null
    private val mAppSettings = CountryDelightApplication.getAppInstance().appSettings
    /**
     * Forwarded to HomeActivity; it stays empty when the extra is missing.
     */
    private var homeUrl = ""
    /**
     * True only after the welcome offer call reported no error; onBackPressed reads it to choose
     * where back leads.
     */
    private var offerApplied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_referral)

        try {
            // A missing extra makes !! throw, and the catch keeps homeUrl as "".
            homeUrl = intent.getStringExtra("homeUrl")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }

        addImage()

        val layout = findViewById<ConstraintLayout>(R.id.bottom_sheet)
        // Makes the sheet clickable with no action, so taps on it are consumed instead of reaching
        // views behind it.
        layout.setOnClickListener(null)
        sheetBehavior =
            LockableBottomSheetBehavior.from(layout) as LockableBottomSheetBehavior<*>
        findViewById<TextView>(R.id.tv_skip).setOnClickListener {
            skipReferral()
        }

        findViewById<ImageView>(R.id.img_close_welcome).setOnClickListener {
            goToHome()
        }

        findViewById<Button>(R.id.btn_next).setOnClickListener {
            applyCode()
        }

        findViewById<Button>(R.id.btn_continue).setOnClickListener {
            goToHome()
        }

        // Next is enabled only while the field has text, so clearing it to "" disables the button
        // again.
        findViewById<EditText>(R.id.et_code).afterTextChanged {
            findViewById<Button>(R.id.btn_next).isEnabled = it.isNotEmpty()
        }

        // Called last so every listener above is in place before a passed-in code is applied
        // automatically.
        getRefer()
    }

    private fun getRefer() {
        try {
            // A missing extra throws and is caught, and an empty code does nothing, so auto-apply
            // happens only for a non-empty code.
            val referCode = intent.getStringExtra("referCode")!!
            if (referCode.isNotEmpty()) {
                EventHandler.fromLink(referCode, this)
                findViewById<EditText>(R.id.et_code).setText(referCode)
                applyCode()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyCode() {
        val code = findViewById<EditText>(R.id.et_code).text.toString()
        // Guards the auto-apply path too, since Next is already disabled for empty text.
        if (code.isEmpty())
            return

        Utils.hideKeyboard(findViewById<EditText>(R.id.et_code))

        // The request is built only once UniqueIdTask delivers the id, which is sent alongside the
        // token; the progress dialog is shown from that callback.
        UniqueIdTask(this, object : UniqueIdListener {
            override fun gotUniqueId(id: String) {

                val map: HashMap<String, String> = HashMap()
                map["Refcode"] = code

                CustomProgressDialog.show(this@ApplyReferralActivity)

                val apiService = ApiClient.getClient().create(ApiInterface::class.java)
                val call =
                    apiService.applyReferral(mAppSettings.tokenValue, id, map)
                // Both outcomes dismiss the progress dialog before showing a result or an error.
                call.enqueue(object : Callback<ApplyReferralResponseModel?> {
                    override fun onResponse(
                        call: Call<ApplyReferralResponseModel?>?,
                        response: Response<ApplyReferralResponseModel?>?
                    ) {
                        CustomProgressDialog.dismiss()
                        handleApplyReferral(response)
                    }

                    override fun onFailure(call: Call<ApplyReferralResponseModel?>?, t: Throwable?) {
                        EventHandler.applyReferFailed(
                            code,
                            "Something went wrong, Please try again (in on failure)",
                            this@ApplyReferralActivity
                        )
                        CustomProgressDialog.dismiss()
                        showErrorDialog()
                    }
                })

            }
        }).execute()
    }

    private fun handleApplyReferral(response: Response<ApplyReferralResponseModel?>?) {
        try {
            // A null response, body or status throws and falls to the catch, which shows the
            // generic error dialog. Status is compared case-insensitively, so "SUCCESS" and
            // "Success" both count.
            val res = response!!.body()!!
            when {
                res.status!!.lowercase(Locale.ROOT) == "success" -> {
                    showApplySuccess(res)
                }
                else -> {
                    // Needs a non-null title and message, else the generic dialog appears. The
                    // logged reason appends the HTTP code directly, e.g. "Invalid code" and 200
                    // give "Invalid code200".
                    showErrorDialog(res.title!!, res.message!!)
                    EventHandler.applyReferFailed(
                        findViewById<EditText>(R.id.et_code).text.toString(),
                        res.message + response.code(),
                        this
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            showErrorDialog()
        }
    }

    private fun showApplySuccess(res: ApplyReferralResponseModel) {
        // Disabling input, Next and Skip after success prevents a second apply or a skip.
        findViewById<EditText>(R.id.et_code).isEnabled = false
        findViewById<Button>(R.id.btn_next).isEnabled = false
        findViewById<TextView>(R.id.tv_skip).isClickable = false
        EventHandler.addReferral(this, findViewById<EditText>(R.id.et_code).text.toString())
        findViewById<TextView>(R.id.tv_sheet_title).text =
            if (res.title == null || res.title!!.isEmpty()) "Success" else res.title
        findViewById<TextView>(R.id.tv_sheet_message).text = res.message!!
        // Lets a long message scroll inside the sheet.
        findViewById<TextView>(R.id.tv_sheet_message).movementMethod = ScrollingMovementMethod()
        sheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        // Locking keeps the expanded sheet from being dragged closed.
        sheetBehavior!!.setLocked(true)
    }

    private fun skipReferral() {
        // The promo action is marked as taken before the request, whatever its outcome.
        CountryDelightApplication.getAppInstance().appSettings.setIsPromoActionTaken(true)
        applyWelcomeOffer()
        EventHandler.skipReferral(this)
    }

    private fun applyWelcomeOffer() {

        CustomProgressDialog.show(this)

        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call =
            apiService.applyWelcomeOffer(mAppSettings.tokenValue)
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                CustomProgressDialog.dismiss()
                handleWelcomeOfferResponse(response)
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                CustomProgressDialog.dismiss()
                showErrorDialog()
            }
        })
    }

    private fun handleWelcomeOfferResponse(response: Response<ResponseBody?>) {

        try {
            // The body is parsed as JSON. A true "error" value leads home, and so do a null body,
            // invalid JSON or a missing "error" key, through the catch.
            val data = JSONObject(response.body()!!.string())

            if (data.getBoolean("error")) {
                goToHome()
            } else {
                offerApplied = true
                // Shows the welcome panel; from now on back leads to HomeActivity.
                findViewById<RelativeLayout>(R.id.rl_welcome).visibility = View.VISIBLE
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            goToHome()
        }
    }

    /**
     * The defaults cover failures with no server text. Because the dialog is not cancelable, only
     * Ok closes it.
     */
    private fun showErrorDialog(
        title: String = "Error",
        message: String = "Something went wrong, Please try again"
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton("Ok", null)
        builder.setCancelable(false)
        builder.create().show()
    }

    private fun goToHome() {
        // finish() removes this screen, so back from HomeActivity does not return here.
        CountryDelightApplication.getAppInstance().appSettings.setIsPromoActionTaken(true)
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("homeUrl", homeUrl)
        startActivity(intent)
        finish()
    }

    private fun addImage() {
        // Loads one fixed remote image, skipping both memory and disk caching so it is fetched on
        // each load; the placeholder shows meanwhile.
        Glide.with(this)
            .load("https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/1.png?alt=media&token=STORAGE_TOKEN_PLACEHOLDER")
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_waiting)
            .into(findViewById(R.id.img_welcome))
    }

    override fun onBackPressed() {
        // Once the offer is applied, back behaves like goToHome.
        if (offerApplied) {
            CountryDelightApplication.getAppInstance().appSettings.setIsPromoActionTaken(true)
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("homeUrl", homeUrl)
            startActivity(intent)
            finish()
        } else {
            // Otherwise the launcher's home screen is opened without finishing this activity, so
            // the user can come back to it.
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)
        }
    }
}

// Extension function to simplify setting an afterTextChanged action to EditText components.
private fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    // Passes the whole text to the callback after every edit; the other two TextWatcher hooks do
    // nothing.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
