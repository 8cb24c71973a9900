/*
 * Handles the Retrofit reply that reloads subscriptions and preorders for NewEditSubsActivity. The
 * progress dialog is dismissed first on every outcome, and failures or empty bodies show a generic
 * error. On success it looks for the subscription matching productId, may store it in a holder
 * shared with the caller, then updates saved counts and renders the screen.
 */
package app.velronia.`in`.countrydelight.new_home.product_option

import android.util.Log

import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductsRefreshCallback(
    private val activity: NewEditSubsActivity,
    private val pushForOneTime: Boolean,
    private val theSubsModel: Ref.ObjectRef<SubscriptionResponseModel>,
    private val productId: String
) : Callback<AllSubscriptionModel> {
    override fun onFailure(call: Call<AllSubscriptionModel>, t: Throwable) {
        CustomProgressDialog.dismiss()
        Log.d("error","8")
        activity.showError()
    }

    override fun onResponse(
        call: Call<AllSubscriptionModel>,
        response: Response<AllSubscriptionModel>
    ) {
        CustomProgressDialog.dismiss()
        val resp = response.body()

        if (resp != null) {
            // Ids are compared as text, so a product id of 42 matches productId "42".
            val matchList = resp.subscriptions.filter {
                (it.product.id.toString() == productId)
            }
            // When a match exists and pushForOneTime is set, only the message is shown, and counts
            // and UI are not refreshed.
            if (matchList.isNotEmpty() && pushForOneTime) {
                activity.showError("Offer applied successfully. Discounted price is effective on your next delivery.")
                return
            } else if (matchList.isNotEmpty()) {
                // Only the first match is kept. With no match, the holder keeps its previous
                // value, and that value is what gets rendered.
                theSubsModel.element = matchList[0]
            }
            activity.setSavedCount(productId, resp.preorders)
            activity.renderToUi(theSubsModel.element,resp.preorders)
        } else {
            Log.d("error","9")
            activity.showError()
        }
    }
}
