/*
 * Shows a recharge receipt and offers referral actions on the same screen. onCreate reads a
 * RechargeConfirmationModel from the "data" extra and shows its total, id, cashback and amount. It
 * then starts an async referral-labels request and wires the buttons, and handleAutoPay adds an
 * autopay summary when the "autopay" extra is true. The referral response goes into the model
 * field, which howItWorks and sendInvites read with `!!`. Until that response arrives, those calls
 * throw inside their try blocks and only print a stack trace. Every way out, whether back, the
 * back icon or the order button, opens HomeActivity in a fresh task.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.HowItWorksActivity
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.payment.models.RechargeConfirmationModel
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.new_models.ReferralModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface

import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RechargeConfirmationActivity : AppCompatActivity() {
    /**
     * Holds the referral labels from the network. It stays null until onResponse sets it, and
     * stays null after a failure.
     */
    var model: ReferralModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge_confirmation)
        // This local receipt model shadows the referral field of the same name for the rest of
        // onCreate.
        val model =
            intent.getSerializableExtra("data") as RechargeConfirmationModel
        // Retrofit on Android delivers callbacks on the main thread, so onResponse can update
        // views. The request is enqueued before the views are filled.
        getReferralData()
        findViewById<TextView>(R.id.tv_total).text = model.total
        findViewById<TextView>(R.id.tv_id).text = model.id
        findViewById<TextView>(R.id.tv_cb).text = model.cashback
        findViewById<TextView>(R.id.tv_amount).text = model.amount
        findViewById<Button>(R.id.btn_order).setOnClickListener { goToHome(true) }
        findViewById<ImageView>(R.id.img_back).setOnClickListener { goToHome() }
        findViewById<Button>(R.id.order_confir_btnSendInvites).setOnClickListener { sendInvites() }
        findViewById<TextView>(R.id.order_confir_tvHowWorks).setOnClickListener { howItWorks() }
        // handleAutoPay must run after tv_amount is set, because it copies that text.
        handleAutoPay()
    }

    private fun handleAutoPay() {
        try{
            // When the extra is missing, the default is false, so no autopay text appears.
            if(intent.getBooleanExtra("autopay", false)){
                findViewById<TextView>(R.id.textView60).text = "Autopay Successful"
                val balance = intent.getStringExtra("balance")
                // The summary appears only for a non-empty balance; for example, a balance of
                // "250" is shown as "₹250".
                if(!balance.isNullOrEmpty()){
                    findViewById<ConstraintLayout>(R.id.cl_autopay_summary).visibility = View.VISIBLE
                    // Copies the recharge amount already shown above into the summary row.
                    findViewById<TextView>(R.id.tv_ra).text = findViewById<TextView>(R.id.tv_amount).text
                    findViewById<TextView>(R.id.tv_rb).text = "\u20B9$balance"
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    private fun howItWorks() {
        try {
            val howItWorks = Intent(this, HowItWorksActivity::class.java)
            howItWorks.putExtra("termCondition", model!!.termAndConditions)
            startActivity(howItWorks)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendInvites() {
        try {
            trackMoEngageSendInvites()
            val sendIntent = Intent()
            sendIntent.setAction(Intent.ACTION_SEND)
            // Shares the referral invite message through any app that accepts plain text.
            sendIntent.putExtra(Intent.EXTRA_TEXT, model!!.inviteMessage)
            sendIntent.setType("text/plain")
            startActivity(sendIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackMoEngageSendInvites() {
        try {
            val properties = Properties()
            // The event is sent with an empty property set.
            MoEHelper.getInstance(this).trackEvent("Refer - Recharge successful", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getReferralData() {
        val apiService =
            ApiClient.getClient().create(
                ApiInterface::class.java
            )
        val call =
            apiService.getReferralLabels(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
        call.enqueue(object : Callback<ReferralModel?> {
            override fun onResponse(call: Call<ReferralModel?>, response: Response<ReferralModel?>) {
                try {
                    // response.body() is null for an unsuccessful response. In that case the `!!`
                    // below throws, the catch prints it, and the referral section keeps the
                    // visibility given in the layout.
                    model = response.body()
                    (findViewById<View>(R.id.order_confir_tvReferMsg) as TextView).text =
                        model!!.promo_message
                    // The referral code section is shown only after promo_message is set.
                    findViewById<LinearLayout>(R.id.order_confir_linear_referralCode).visibility =
                        View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Failures are ignored, so the model field stays null.
            override fun onFailure(call: Call<ReferralModel?>, t: Throwable) {}
        })
    }

    override fun onBackPressed() {
        // This does not call super, so back always goes through goToHome.
        goToHome()
    }

    private fun goToHome(product: Boolean = false) {
        val intent = Intent(this, HomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the current task, including this activity,
        // before HomeActivity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // The order button passes FROM="Support" to HomeActivity; back and the back icon pass no
        // extra.
        if (product) intent.putExtra("FROM", "Support")
        startActivity(intent)
    }
}
