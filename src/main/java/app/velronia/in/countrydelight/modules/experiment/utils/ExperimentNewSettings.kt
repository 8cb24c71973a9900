package app.velronia.`in`.countrydelight.modules.experiment.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.View
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ExperimentPaymentScreenOffer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Flags and payloads of the running experiments (culling merge wallet, payment screen offer,
 * interstitial revamp ...), kept in one SharedPreferences file and read by key. An unset flag
 * reads false and an unset payload "". removeAllPreferences empties the file on logout.
 */
object ExperimentNewSettings {
    private const val EXPERIMENT_NEW_SETTINGS = "experiment_new_settings"
    private const val IS_ELIGIBLE_FOR_INTERSTITIAL_REVAMP_V4 = "isEligibleForInterstitialRevampV4"
    private const val RECHARGE_OFFERS_LIST_CULLING_MERGE_WALLET =
        "experimentRechargeOffersListTempCullingMergeWallet"
    private const val RUPEE = "₹"

    private val preferences: SharedPreferences
        get() = CountryDelightApplication.getAppInstance()
            .getSharedPreferences(EXPERIMENT_NEW_SETTINGS, Context.MODE_PRIVATE)

    fun getBoolValue(key: String): Boolean = preferences.getBoolean(key, false)

    fun getStringValue(key: String): String? = preferences.getString(key, "")

    fun removeAllPreferences() {
        preferences.edit().clear().apply()
    }

    fun getIsEligibleForInterstitialRevampV4(): Boolean =
        getBoolValue(IS_ELIGIBLE_FOR_INTERSTITIAL_REVAMP_V4)

    /**
     * The experiment offer for this recharge: the stored offer list entry made for the user's
     * milk packet quantity whose amount range holds the amount (a maximum of 0 sets no upper
     * bound). Null when none fits or nothing is stored.
     */
    fun getEligibleOfferForRechargeOfferCullingMergeWallet(
        rechargeAmount: Double,
        milkPacketQuantity: Int
    ): ExperimentPaymentScreenOffer? {
        val offers: List<ExperimentPaymentScreenOffer?>? = try {
            Gson().fromJson(
                getStringValue(RECHARGE_OFFERS_LIST_CULLING_MERGE_WALLET),
                object : TypeToken<List<ExperimentPaymentScreenOffer?>?>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return offers?.firstOrNull { offer ->
            val minAmount = offer?.experimentPaymentScreenOfferMinAmount ?: 0.0
            val maxAmount = offer?.experimentPaymentScreenOfferMaxAmount ?: 0.0
            offer != null && offer.milkPacketQuantity == milkPacketQuantity &&
                rechargeAmount >= minAmount && (maxAmount <= 0.0 || rechargeAmount <= maxAmount)
        }
    }

    fun visibilityVisible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun visibilityGone(view: View?) {
        view?.visibility = View.GONE
    }

    /**
     * Shows the first rupee sign of the text in roboto_medium, the face that draws it; the rest
     * keeps the view's font.
     */
    fun changeRupeeSymbolToRoboto(text: String): SpannableString {
        val spannableString = SpannableString(text)
        val index = text.indexOf(RUPEE)
        if (index >= 0) {
            spannableString.setSpan(
                TypefaceSpan("roboto_medium"), index, index + RUPEE.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Like changeRupeeSymbolToRoboto, for every rupee sign in the text.
     */
    fun changeMultipleRupeeSymbolToRoboto(text: String): SpannableString {
        val spannableString = SpannableString(text)
        var index = text.indexOf(RUPEE)
        while (index >= 0) {
            spannableString.setSpan(
                TypefaceSpan("roboto_medium"), index, index + RUPEE.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            index = text.indexOf(RUPEE, index + RUPEE.length)
        }
        return spannableString
    }
}
