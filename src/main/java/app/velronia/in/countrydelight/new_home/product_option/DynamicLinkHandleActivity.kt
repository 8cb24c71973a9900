/*
 * Routes an incoming link to a product or offer screen. onCreate starts session recording and
 * calls handleIncoming, which shows a progress dialog and asks Firebase Dynamic Links to resolve
 * the launching intent. A resolved link with an "id" query parameter goes straight to
 * handleProductId. No link, no id, a failure or a thrown exception all fall back to
 * handleIncomingAppsFlyer, whose AppsFlyer callback sends a productId to handleProductId or a
 * deepLinkValue to resolveActivityPage. Product and offer destinations open
 * ProductRedirectActivity when appSettings holds a non-empty tokenValue, and WelcomeActivity
 * otherwise.
 */
package app.velronia.`in`.countrydelight.new_home.product_option

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.userexperior.UserExperior

import java.util.Locale

class DynamicLinkHandleActivity : AppCompatActivity() {

    private val TAG = DynamicLinkHandleActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_link_handle)

        UserExperior.startRecording(this,"YOUR_USEREXPERIOR_APP_KEY")
        handleIncoming()
    }

    /**
     * Subscribes to AppsFlyer deep links only if some extras key begins with "af". With null
     * extras or no such key, nothing is subscribed and no screen is started. The return inside the
     * loop ends the method at the first matching key, so each call subscribes at most once.
     */
    private fun handleIncomingAppsFlyer() {
        Log.d(TAG, intent.extras.toString())
        intent.extras?.let { bundle ->
            // Only subscribe when the extras carry AppsFlyer parameters
            bundle.keySet().forEach { key ->
                if (key.startsWith("af")) {
                    AppsFlyerLib.getInstance().setMinTimeBetweenSessions(0)
                    // The callback runs later and separately from onCreate. In the FOUND branch a
                    // non-empty productId wins over deepLinkValue, so a link carrying both opens
                    // the product rather than the named page.
                    AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult ->
                        when (deepLinkResult.status) {
                            DeepLinkResult.Status.FOUND -> {
                                // deep link found processing
                                //Use the DeepLink data below to drive your user to the correct in App location
                                Log.d(TAG, "Deep link found")
                                val dlData = deepLinkResult.deepLink
                                //Retrieve the DeepLink data from the DeepLinkResult object.
                                try {
                                    Log.d(TAG, "The DeepLink data is: $dlData")
                                } catch (e: java.lang.Exception) {
                                    Log.d(TAG, "DeepLink data came back null")
                                    return@subscribeForDeepLink
                                }
                                // Determine if the DeepLink was a deferred deep link.
                                if (dlData.isDeferred!!) {
                                    Log.d(TAG, "This is a deferred deep link")
                                } else {
                                    Log.d(TAG, "This is a direct deep link")
                                }

                                // productId stays null if the lookup throws, and control then
                                // falls through to page routing.
                                var productId: String? = null
                                try {
                                    productId = dlData.getStringValue("productId")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                Log.i(TAG, dlData.toString())

                                if (!productId.isNullOrEmpty()) {
                                    handleProductId(productId)
                                    return@subscribeForDeepLink
                                }

                                // If reading deepLinkValue throws, the callback ends without
                                // routing. A null or empty value passes on and is dropped by the
                                // first check in resolveActivityPage.
                                val pageName = try {
                                    dlData.deepLinkValue
                                } catch (e: java.lang.Exception) {
                                    Log.d(
                                        TAG,
                                        "Custom param pageName was not found in DeepLink data"
                                    )
                                    return@subscribeForDeepLink
                                }
                                Log.d(
                                    TAG,
                                    "The DeepLink will route to: $pageName"
                                )
                                resolveActivityPage(pageName, dlData)
                            }

                            DeepLinkResult.Status.NOT_FOUND -> {
                                Log.d(
                                    TAG,
                                    "Deep link not found"
                                )
                                return@subscribeForDeepLink
                            }

                            else -> {
                                val deepLinkError = deepLinkResult.error
                                Log.d(
                                    TAG,
                                    "There was an error getting Deep Link data: $deepLinkError"
                                )
                                return@subscribeForDeepLink
                            }
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * Matches two page names. "login/refer" is compared after lowercasing with Locale.ROOT, so
     * "Login/Refer" also matches, while "ProductDetailOfferPage" must match exactly. Any other
     * name starts nothing.
     */
    private fun resolveActivityPage(pageName: String?, dlData: DeepLink?) {
        if (pageName.isNullOrEmpty()) return

        try {
            when {
                pageName.lowercase(Locale.ROOT) == "login/refer" -> {
                    // The class is looked up by name under the app's package. If it is absent, the
                    // ClassNotFoundException is caught below and only logged.
                    val c = Class.forName(packageName + ".new_login.WelcomeActivity")
                    Log.d(TAG, "Looking for class " + c)

                    val nextScreen = Intent(applicationContext, c)
                    if (dlData != null) {
                        // The whole DeepLink object is serialized with Gson into the "dl_attrs"
                        // extra.
                        nextScreen.putExtra("dl_attrs", Gson().toJson(dlData))
                    }
                    // The intent is started from the application context rather than an activity,
                    // so Android requires FLAG_ACTIVITY_NEW_TASK here.
                    nextScreen.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    Log.i(TAG, "Going to WelcomeActivity")
                    startActivity(nextScreen)
                }
                pageName == "ProductDetailOfferPage" -> {
                    navigateToOffersPage(dlData)
                }
            }
        } catch (err: ClassNotFoundException) {
            Log.d(TAG, "Deep linking failed looking for " + pageName)
            err.printStackTrace()
        }
    }

    /**
     * With a non-empty tokenValue this forwards the link's offerId and productId to
     * ProductRedirectActivity; otherwise it opens WelcomeActivity. dlData must be non-null in the
     * first case because of the unwrap below. Unlike handleProductId, this does not finish the
     * activity.
     */
    private fun navigateToOffersPage(dlData: DeepLink?) {
        if (CountryDelightApplication.getAppInstance().appSettings.tokenValue != "") {
            Log.i(TAG, "Going to SubsBufferActivity")
                val jsSonObject = dlData
                // If offerId arrives null or empty, ProductRedirectActivity skips the offer
                // request and goes straight to ProductsActivity.
                val offerId = jsSonObject!!.getStringValue("offerId")
                val productId = jsSonObject.getStringValue("productId")
                val intent1 = Intent(this, ProductRedirectActivity::class.java)
                intent1.putExtra("offerId", offerId)
                intent1.putExtra("productId", productId)
                intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent1)
        } else {
            startActivity(Intent(this, WelcomeActivity::class.java))
        }
    }

    /**
     * Dismisses the progress dialog on every exit: success, failure listener, or an exception
     * thrown while building the task. The listeners are registered with this activity, so they are
     * scoped to its lifecycle.
     */
    private fun handleIncoming() {
        CustomProgressDialog.show(this)
        try {
            val dynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            dynamicLink
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    CustomProgressDialog.dismiss()
                    if (pendingDynamicLinkData == null) {
                        //From AppsFlyer
                        handleIncomingAppsFlyer()
                        return@addOnSuccessListener
                    }
                    val deepLink: Uri = pendingDynamicLinkData.link!!
                    // Example: a link ending "?id=42" gives productId "42". A link without id
                    // gives null and falls back to AppsFlyer. A link with "id=" gives "", which is
                    // not null, so handleProductId receives it and returns without starting
                    // anything.
                    val productId = deepLink.getQueryParameter("id")
                    if (productId == null) {
                        handleIncomingAppsFlyer()
                        return@addOnSuccessListener
                    }
                    handleProductId(productId)
                }
                .addOnFailureListener(this) { e ->
                    CustomProgressDialog.dismiss()
                    //Another URL which is not DL
                    handleIncomingAppsFlyer()
                }
        } catch (exception: Exception){
            CustomProgressDialog.dismiss()
            exception.printStackTrace()
            handleIncomingAppsFlyer()
        }
    }

    /**
     * Passes an empty offerId, so ProductRedirectActivity skips the offer call and opens
     * ProductsActivity directly. Both branches finish this activity so it is not left behind the
     * next screen.
     */
    private fun handleProductId(productId: String?) {
        Log.i(TAG, "productId: $productId")
        if (productId.isNullOrEmpty()) return

        if (CountryDelightApplication.getAppInstance().appSettings.tokenValue != "") {
            val intent = Intent(this, ProductRedirectActivity::class.java)
            intent.putExtra("offerId", "")
            intent.putExtra("productId", productId)
            startActivity(intent)
            finish()
        } else {
            Log.i(TAG, "Starting WelcomeActivity")
            startActivity(Intent(this, WelcomeActivity::class.java))
            finish()
        }
    }
}
