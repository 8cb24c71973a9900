/*
 * Turns a product or offer link into a ProductsActivity launch. onCreate reads offerId, productId,
 * categoryId and customSkuId from the intent, trimming all but offerId. With no offer it redirects
 * at once. Otherwise it observes applyOfferData on ProductRedirectViewModel, then sends the
 * collected ids to the apply-offer request. While the result is Loading a progress dialog shows,
 * and any other result leads to the same redirect, which forwards the non-empty ids and some
 * launch markers to ProductsActivity and finishes.
 */
package app.velronia.`in`.countrydelight.new_home.product_option

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.products.viewmodel.ProductRedirectViewModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import dagger.hilt.android.AndroidEntryPoint

import okhttp3.ResponseBody

@AndroidEntryPoint(AppCompatActivity::class)
class ProductRedirectActivity : Hilt_ProductRedirectActivity() {

    private val TAG = ProductRedirectActivity::class.java.simpleName

    /**
     * These fields start as "" and become null only when getStringExtra returns null. Every later
     * use checks for both null and empty.
     */
    private var offerId: String? = ""
    private var productId: String? = ""
    private var categoryId: String? = ""
    private var customSkuId: String? = ""
    private val rechargeConfirmationViewModel: ProductRedirectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_redirect)

        if (intent.hasExtra("offerId")) {
            offerId = intent.getStringExtra("offerId")
        }
        if (intent.hasExtra("productId")) {
            productId = intent.getStringExtra("productId")
            productId = productId?.trim()?.toString()
        }
        if (intent.hasExtra("categoryId")) {
            categoryId = intent.getStringExtra("categoryId")
            categoryId = categoryId?.trim()?.toString()
        }
        if (intent.hasExtra("customSkuId")) {
            customSkuId = intent.getStringExtra("customSkuId")
            customSkuId = customSkuId?.trim()?.toString()
        }

        if (offerId.isNullOrEmpty()) {
            redirectToCommonCart()
        } else {
            // The observer is attached before the request is made. Each later non-Loading emission
            // calls redirectToCommonCart.
            observeApplyOfferData(rechargeConfirmationViewModel.applyOfferData)
            applyOfferAPI()
        }
    }

    private fun showError() {
        CustomProgressDialog.dismiss()
        startActivity(Intent(this@ProductRedirectActivity, HomeLoadingActivity::class.java))
        finish()
    }

    private fun observeApplyOfferData(
        applyOfferApiResponse: LiveData<Result<ResponseBody>>
    ) {
        // Any state other than Loading, including an error, redirects, so a failed offer
        // application still opens the product list.
        applyOfferApiResponse.observe(this) {
            when (it) {
                is Result.Loading -> {
                    CustomProgressDialog.show(this);
                }

                else -> {
                    redirectToCommonCart()
                }
            }
        }
    }

    /**
     * onCreate calls this only with a non-empty offerId, so that key is always present. The other
     * ids are added only when non-empty. Example: offerId "A1", productId "P9" and an empty
     * categoryId give {offerId=A1, productId=P9}.
     */
    private fun applyOfferAPI() {
        val hashMap = HashMap<String, String>()
        offerId?.let { hashMap["offerId"] = it }
        if (!productId.isNullOrEmpty()) {
            productId?.let { hashMap["productId"] = productId!! }
        }
        if (!categoryId.isNullOrEmpty()) {
            categoryId?.let { hashMap["categoryId"] = categoryId!! }
        }
        if (!customSkuId.isNullOrEmpty()) {
            customSkuId?.let { hashMap["customSkuId"] = customSkuId!! }
        }

        rechargeConfirmationViewModel.applyOfferData(hashMap)
    }

    /**
     * Dismissing first closes the dialog that a Loading state may have shown. Each id is forwarded
     * only when non-empty, and a productId also adds navigate="productDetails" to open its detail
     * page.
     */
    private fun redirectToCommonCart() {
        CustomProgressDialog.dismiss()

        val intent = Intent(this, ProductsActivity::class.java)
        customSkuId?.let {
            if (!it.isEmpty()) {
                intent.putExtra("customSkuId", customSkuId)
            }
        }

        categoryId?.let {
            if (!it.isEmpty()) {
                intent.putExtra("categoryId", categoryId)
            }
        }

        productId?.let {
            if (!it.isEmpty()) {
                intent.putExtra("productId", productId)
                intent.putExtra("navigate", "productDetails")
            }
        }

        // Any of these launch extras is collapsed into a single "appsflyer_deeplink" marker for
        // ProductsActivity.
        if (getIntent().hasExtra("appsflyer_deeplink")
            || getIntent().hasExtra("gcm_notificationType")
            || getIntent().hasExtra("MOE_NOTIFICATION_ID")
            || getIntent().hasExtra("gcm_alert")
            || getIntent().hasExtra("moe_channel_id")
        ) {
            intent.putExtra("appsflyer_deeplink", "appsflyer_deeplink")
        }

        // The whatsapp_share value is forwarded unchanged.
        if (getIntent().hasExtra("whatsapp_share")) {
            intent.putExtra("whatsapp_share", getIntent().getStringExtra("whatsapp_share"))
        }

        startActivity(intent)
        finish()
    }
}
