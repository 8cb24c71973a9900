/*
 * Shows the order or payment confirmation screen from intent extras. onCreate reads order_amount
 * first, because both summary fragments need it. setIntentToUi then fills the status text, sets
 * fromWallet and may open a web bottom sheet. After that the code picks the single or multiple
 * summary fragment, sets up the toolbar, starts the referral request, wires the buttons and sends
 * a UserExperior property. fromWallet must be set before handleUserExperior and the invite
 * tracking read it. The referral model arrives asynchronously, and the invite and how-it-works
 * taps depend on it. Back and up both go to HomeActivity.
 */
package app.velronia.`in`.countrydelight.new_home.trial

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.HowItWorksActivity
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.new_models.ReferralModel
import app.velronia.`in`.countrydelight.order_confirm.ui.fragment.AfterOrderWebFragment
import app.velronia.`in`.countrydelight.order_confirm.ui.fragment.MultipleOrderSummaryFragment
import app.velronia.`in`.countrydelight.order_confirm.ui.fragment.OrderSummaryFragment
import app.velronia.`in`.countrydelight.products.DivisionModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequest
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequestModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface

import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderConfirmedActivity : AppCompatActivity() {

    /**
     * This is set from the "fromWallet" extra and chooses the success icon, the analytics event
     * name and whether the UserExperior property is sent.
     */
    private var fromWallet = false
    /**
     * This stays 0.0 when the extra is absent, and it is forwarded to whichever summary fragment
     * is shown.
     */
    var orderAmount = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra("order_amount")) {
            orderAmount = intent.getDoubleExtra("order_amount", 0.0)
        }

        setContentView(R.layout.activity_order_confirmed)
        setIntentToUi()
        handleSummary()
        handleToolbar()
        // Reading this Unit-typed property only fires the referral request through its getter, and
        // there is no value to use.
        referralData
        handleClicks()
        // This runs after setIntentToUi, so fromWallet already reflects the intent.
        handleUserExperior()
    }

    private fun handleUserExperior() {
        try {
            // Only flows not coming from the wallet send newUserProperties(false), and any
            // exception is printed and ignored.
            if (!fromWallet) {
                UserExperiorEventHandler.newUserProperties(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This returns true for an empty list, and otherwise only when every quantity is exactly 0.0.
     * For example, [0.0, 0.0] gives true and [0.0, 1.0] gives false.
     */
    private fun isAllZero(subscriptionRequestModels: List<SubscriptionRequestModel>): Boolean {
        for (model in subscriptionRequestModels) {
            if (model.quantity != 0.0) {
                return false
            }
        }
        return true
    }

    /**
     * Items whose quantity is not exactly 0.0 are kept in their original order, negatives
     * included. For example, quantities [1.0, 0.0, 2.0] give two items.
     */
    private fun removeZeros(tList: List<SubscriptionRequestModel>): List<SubscriptionRequestModel> {
        val list = ArrayList<SubscriptionRequestModel>()
        for (model in tList) {
            if (model.quantity != 0.0) {
                list.add(model)
            }
        }
        return list
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleSummary() {
        try {
            // A missing extra yields null and leaves the summary hidden, while a value of the
            // wrong type throws and is caught below.
            val request = intent.getSerializableExtra("request") as SubscriptionRequest?
            val deliveryCharges = intent.getDoubleExtra("deliveryCharges", 0.0)
            val packagingCharges = intent.getDoubleExtra("packagingCharges", 0.0)
            val model = intent.getSerializableExtra("divModel") as DivisionModel?
            val isMultiple = intent.getBooleanExtra("isMultiple", true)
            // This unchecked list is only forwarded to OrderSummaryFragment, with an empty list
            // used when the extra is absent.
            val items = intent.getSerializableExtra("recom") as List<Nothing>?
            if (request != null &&
                request.subscriptions != null &&
                request.subscriptions!!.isNotEmpty()
            ) {
                val listItems = removeZeros(request.subscriptions!!)
                // When every quantity is zero, the method returns before the summary scroll view
                // is made visible.
                if (listItems.isEmpty()) {
                    return
                }
                findViewById<View>(R.id.sv_order).visibility = View.VISIBLE
                if (isMultiple) {
                    // commitAllowingStateLoss avoids the IllegalStateException that commit throws
                    // once state has been saved.
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.contianer_order_summary,
                            MultipleOrderSummaryFragment.newInstance(
                                listItems,
                                deliveryCharges,
                                packagingCharges,
                                model,
                                orderAmount
                            )
                        )
                        .commitAllowingStateLoss()
                } else {
                    // The single-order summary receives the items and the amount but not the
                    // charges or the division model.
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.contianer_order_summary,
                            OrderSummaryFragment.newInstance(
                                listItems,
                                items ?: emptyList(),
                                orderAmount
                            )
                        )
                        .commitAllowingStateLoss()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun setIntentToUi() {
        try {
            val status = intent.getStringExtra("status")
            val description = intent.getStringExtra("description")
            findViewById<TextView>(R.id.tv_status).text = status
            findViewById<TextView>(R.id.tv_desc).text = description
            // fromWallet is assigned here, ahead of manageBottomSheet and every later step in
            // onCreate.
            fromWallet = intent.getBooleanExtra("fromWallet", false)
            if (fromWallet) {
                findViewById<ImageView>(R.id.img_sucess)
                    .setImageResource(R.drawable.ic_payment_confirmation)
            }
            manageBottomSheet()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun manageBottomSheet() {
        try {
            val url = intent.getStringExtra("url")
            // The sheet opens only for a non-null, non-empty url, under the tag "sptw", and is
            // kept in bSheet.
            if (!url.isNullOrEmpty()) {
                val bottomSheetDialogFragment = AfterOrderWebFragment.newInstance(url)
                bSheet = bottomSheetDialogFragment
                bottomSheetDialogFragment.show(supportFragmentManager, "sptw")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This holds the sheet opened by manageBottomSheet, and it stays null when no url was passed.
     */
    private var bSheet: AfterOrderWebFragment? = null

    private fun handleToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        // The non-null assertions rely on setSupportActionBar having just installed the toolbar
        // from the layout.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun handleClicks() {
        findViewById<View>(R.id.order_confir_btnSendInvites)
            .setOnClickListener { v: View? -> sendInvites() }
        findViewById<View>(R.id.order_confir_tvHowWorks)
            .setOnClickListener { v: View? -> howItWorks() }
    }

    private fun howItWorks() {
        try {
            val i = Intent(this, HowItWorksActivity::class.java)
            // Until the referral reply arrives, or if it failed, model!! throws here, and the
            // catch turns the tap into a no-op.
            i.putExtra("termCondition", model!!.termAndConditions)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendInvites() {
        try {
            // Tracking runs before the model is read, so the event is logged even when the share
            // then fails on a null model.
            trackMoEngageSendInvites()
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // The share text is sent as plain text without a chooser, and if no app handles it the
            // exception is caught below.
            sendIntent.putExtra(Intent.EXTRA_TEXT, model!!.inviteMessage)
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun trackMoEngageSendInvites() {
        try {
            val properties = Properties()
            // Wallet flows log "Refer - Recharge successful" plus the UserExperior refer event,
            // while other flows log "My Plan - Send Invites Click", both with empty properties.
            if (fromWallet) {
                MoEHelper.getInstance(this)
                    .trackEvent("Refer - Recharge successful", properties)
                UserExperiorEventHandler.onReferClickRecharge()
            } else {
                MoEHelper.getInstance(this)
                    .trackEvent("My Plan - Send Invites Click", properties)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This stays null until the referral call returns a body, and it is read by howItWorks and
     * sendInvites.
     */
    var model: ReferralModel? = null

    private val referralData: Unit
        get() {
            ApiClient.getClient().create(ApiInterface::class.java)
                .getReferralLabels(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
                .enqueue(object : Callback<ReferralModel?> {
                    override fun onResponse(
                        call: Call<ReferralModel?>,
                        response: Response<ReferralModel?>
                    ) {
                        try {
                            // A null body, as on an error status, makes model!! throw, which
                            // leaves the referral section hidden and model null.
                            model = response.body()
                            findViewById<TextView>(R.id.order_confir_tvReferMsg).text =
                                model!!.promo_message
                            // The referral section becomes visible only after its message has been
                            // set.
                            findViewById<View>(R.id.order_confir_linear_referralCode).visibility =
                                View.VISIBLE
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A failed request is ignored, so the referral section stays hidden and model
                    // stays null.
                    override fun onFailure(call: Call<ReferralModel?>, t: Throwable) {}
                })
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is routed through the same home-returning back handling.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back never returns to the previous screen: it opens HomeActivity, where CLEAR_TOP
        // removes activities above an existing instance, and then finishes this one without
        // calling super.
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        finish()
    }
}
