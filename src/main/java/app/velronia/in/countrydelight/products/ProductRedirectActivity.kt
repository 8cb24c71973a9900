/*
 * Forwards a redirect intent to ProductsActivity, carrying the offer, product, category and custom
 * SKU ids it was given. With no offer id, it redirects at once. With an offer id, it first sends
 * the ids to the view model's apply-offer request. It then shows a progress dialog while the
 * LiveData reports Loading, and redirects on any other result. The redirect copies the non-empty
 * ids and a few notification or deep-link markers into the new intent, then finishes this
 * activity.
 */
package app.velronia.`in`.countrydelight.products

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
     * These start as empty strings, but getStringExtra can set them to null. Every later check
     * uses isNullOrEmpty, so null and "" are handled the same way.
     */
    private var offerId: String? = ""
    private var productId: String? = ""
    private var categoryId: String? = ""
    private var customSkuId: String? = ""
    private val viewModel: ProductRedirectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_redirect)
        if(intent.hasExtra("offerId")){
            offerId = intent.getStringExtra("offerId")
        }
        if(intent.hasExtra("productId")){
            // Only productId, categoryId and customSkuId are trimmed; offerId is stored exactly as
            // received.
            productId = intent.getStringExtra("productId")?.trim()
        }
        if(intent.hasExtra("categoryId")){
            categoryId = intent.getStringExtra("categoryId")?.trim()
        }
        if(intent.hasExtra("customSkuId")){
            customSkuId = intent.getStringExtra("customSkuId")?.trim()
        }

        if (offerId.isNullOrEmpty()) {
            redirectToCommonCart()
        } else {
            observeApplyOfferData(viewModel.applyOfferData)
            applyOfferAPI()
        }
    }

    private fun showError(){
        CustomProgressDialog.dismiss()
        startActivity(Intent(this@ProductRedirectActivity,
            HomeLoadingActivity::class.java))
        finish()
    }

    private fun observeApplyOfferData(apiResponse: LiveData<Result<ResponseBody>>){
        // Any state other than Loading sends the user on to the products screen, and that includes
        // a failed result. A failed offer call therefore still ends in the same redirect as a
        // successful one.
        apiResponse.observe(this){
            when(it){
                is Result.Loading -> CustomProgressDialog.show(this)
                else ->redirectToCommonCart()
            }
        }
    }
    private fun applyOfferAPI(){
        val queryMap: HashMap<String, String> =
            HashMap()
        // offerId is always added here. The other ids are added only when non-empty: with offerId
        // "A" and productId "", the map is just {offerId=A}.
        offerId?.let { queryMap.put("offerId", it) }
        if(!productId.isNullOrEmpty()){
            productId?.let { queryMap.put("productId", it) }
        }

        if(!categoryId.isNullOrEmpty()){
            categoryId?.let { queryMap.put("categoryId", it) }
        }

        if(!customSkuId.isNullOrEmpty()){
            customSkuId?.let { queryMap.put("customSkuId", it) }
        }
        viewModel.applyOfferData(queryMap)
    }

    private fun redirectToCommonCart() {
        CustomProgressDialog.dismiss()
        val intent = Intent(this@ProductRedirectActivity, ProductsActivity::class.java)
        if (!customSkuId.isNullOrEmpty()) {
            intent.putExtra("customSkuId", customSkuId)
        }
        if (!categoryId.isNullOrEmpty()) {
            intent.putExtra("categoryId", categoryId)
        }
        if (!productId.isNullOrEmpty()) {
            intent.putExtra("productId", productId)
            // A product id also sets navigate to productDetails, so ProductsActivity receives both
            // the id and that navigation value.
            intent.putExtra("navigate", "productDetails")
        }
        // If any one of these five extras is present, a fixed "appsflyer_deeplink" marker is
        // passed on. The original extra's value is not copied.
        if (getIntent().hasExtra("appsflyer_deeplink") || getIntent()
                .hasExtra("gcm_notificationType") || getIntent()
                .hasExtra("MOE_NOTIFICATION_ID") || getIntent().hasExtra("gcm_alert")
            || getIntent().hasExtra("moe_channel_id")
        ) {
            intent.putExtra("appsflyer_deeplink", "appsflyer_deeplink")
        }
        if (getIntent().hasExtra("whatsapp_share")) {
            intent.putExtra("whatsapp_share", getIntent().getStringExtra("whatsapp_share"))
        }
        startActivity(intent)
        // Finishing removes this redirect screen, so pressing back from ProductsActivity does not
        // return here.
        finish()
    }
}
