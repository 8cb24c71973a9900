/*
 * Lists the customer's recharge offers and returns the user's choice to the calling screen as an
 * activity result. handlePackageResponse sorts the offers with active ones first, stores them in
 * list and binds them to PricePackageAdapter. Tapping an inactive offer returns it under "model",
 * tapping an active one removes it on the server and redraws the list, and applying a typed code
 * returns it under "code". Any load or removal failure closes the screen with RESULT_OK and no
 * extras.
 */
package app.velronia.`in`.countrydelight.new_wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.WalletEventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class WalletPromotionCodeActivity : AppCompatActivity(),
    PricePackageAdapter.OnPackageClickListener {
    /**
     * Holds the offers in the order set by handlePackageResponse; handleApply reads only its first
     * entry.
     */
    var list: MutableList<RechargeOfferModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_promotion_code)
        getPricePackage()
        findViewById<Button>(R.id.btn_apply)
            .setOnClickListener(View.OnClickListener { v: View? -> handleApply() })
    }

    /**
     * A code matching the first offer's coupon code ignoring case ("save50" vs "SAVE50") only
     * raises an alert if that offer is active; an empty code does nothing; any other code closes
     * the screen with it.
     */
    private fun handleApply() {
        val code = (findViewById<View>(R.id.et_code) as EditText).text.toString()
        if (!list.isEmpty() && list[0].coupon_code
                .equals(code, ignoreCase = true) && list[0].active
        ) {
            showAlert()
            return
        }
        if (code.length > 0) {
            handleCall(code)
        }
    }

    private fun showAlert() {
        val alert = AlertDialog.Builder(this)
        alert.setMessage("Offer already applied")
            .setPositiveButton("Ok", null)
            .create()
            .show()
    }

    private fun getPricePackage() {
        val call = ApiClient.getClient().create(ApiInterface::class.java)
            .getRechargeOffers(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
        call.enqueue(object : Callback<RechargeOfferResponseModel?> {
            override fun onResponse(
                call: Call<RechargeOfferResponseModel?>,
                response: Response<RechargeOfferResponseModel?>
            ) {
                try {
                    val model = response.body()
                    if (model == null) {
                        showOfferError()
                        return
                    }
                    handlePackageResponse(model)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    showOfferError()
                }
            }

            override fun onFailure(call: Call<RechargeOfferResponseModel?>, t: Throwable) {
                showOfferError()
            }
        })
    }

    /**
     * Every failure path ends here, so callers can only recognise it by the absence of both
     * "model" and "code".
     */
    private fun showOfferError() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The caller reads the offer back with getSerializableExtra under "model".
     */
    private fun applyOffer(model: RechargeOfferModel) {
        val intent = Intent()
        intent.putExtra("model", model as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun handleCall(code: String) {
        val intent = Intent()
        intent.putExtra("code", code)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun handlePackageResponse(offerModel: RechargeOfferResponseModel) {
        try {
            if (offerModel.error) {
                showOfferError()
                return
            }
            // Active offers go to the top of the list
            val temp: MutableList<RechargeOfferModel> = ArrayList()
            // Inserting active offers at position 0 reverses their order while inactive ones keep
            // theirs: [A, B*, C, D*] with starred active becomes [D*, B*, A, C]. A null entry
            // throws, and the catch closes the screen.
            for (model in offerModel.details) {
                if (model!!.active) {
                    temp.add(0, model)
                } else {
                    temp.add(model)
                }
            }
            // The field and the response share the sorted list, so handleApply checks the same
            // first offer the adapter shows.
            list = temp
            offerModel.details = temp
            (findViewById<View>(R.id.rv_offers) as RecyclerView).adapter =
                PricePackageAdapter(offerModel.details, this)
        } catch (ex: Exception) {
            showOfferError()
        }
    }

    override fun onDetailsClick(model: RechargeOfferModel) {
        val alert = AlertDialog.Builder(this)
        alert.setTitle(model.banner_details!!.title)
            .setMessage(model.banner_details!!.tandc)
            .setPositiveButton("Ok", null)
            .create()
            .show()
    }

    /**
     * WalletEventHandler receives the offer id (or "" if null) and !active, which is true exactly
     * when this tap applies the offer.
     */
    override fun onPackageClick(model: RechargeOfferModel) {
        WalletEventHandler.onWalletOfferClick(model.offer_id ?: "", this, !model.active)
        if (model.active) {
            removeOffer(model)
        } else {
            applyOffer(model)
        }
    }

    /**
     * The reply is an offer list handled like the initial load, so a successful removal redraws
     * the list while the screen stays open.
     */
    private fun removeOffer(model: RechargeOfferModel) {
        val params: MutableMap<String, String> = HashMap()
        params["customer_offer_id"] = model.customer_offer_id!!
        CustomProgressDialog.show(this)
        val call = ApiClient.getClient().create(ApiInterface::class.java)
            .removeRechargeOffers(
                CountryDelightApplication.getAppInstance().appSettings.tokenValue,
                params
            )
        call.enqueue(object : Callback<RechargeOfferResponseModel?> {
            override fun onResponse(
                call: Call<RechargeOfferResponseModel?>,
                response: Response<RechargeOfferResponseModel?>
            ) {
                // Both callbacks dismiss the dialog before anything else, so it is gone even when
                // the screen then closes.
                CustomProgressDialog.dismiss()
                try {
                    val model = response.body()
                    if (model == null) {
                        showOfferError()
                        return
                    }
                    handlePackageResponse(model)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    showOfferError()
                }
            }

            override fun onFailure(call: Call<RechargeOfferResponseModel?>, t: Throwable) {
                CustomProgressDialog.dismiss()
                showOfferError()
            }
        })
    }
}
