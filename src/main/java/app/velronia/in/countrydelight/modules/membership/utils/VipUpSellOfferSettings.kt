package app.velronia.`in`.countrydelight.modules.membership.utils

import android.content.Context
import android.content.SharedPreferences
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.modules.membership.data.models.UpSellOffer
import com.google.gson.Gson

/**
 * The VIP upsell offer picked on the plans screens, kept as JSON in its own SharedPreferences
 * file until the purchase flow reads it back, with the flags that go with it. Setting null clears
 * the offer.
 */
object VipUpSellOfferSettings {
    private const val VIP_UP_SELL_OFFER_SETTINGS = "vip_up_sell_offer_settings"
    private const val UP_SELL_OFFER = "up_sell_offer"

    private val preferences: SharedPreferences
        get() = CountryDelightApplication.getAppInstance()
            .getSharedPreferences(VIP_UP_SELL_OFFER_SETTINGS, Context.MODE_PRIVATE)

    fun setUpSellOffer(upSellOffer: UpSellOffer?) {
        if (upSellOffer == null) {
            preferences.edit().remove(UP_SELL_OFFER).apply()
        } else {
            preferences.edit().putString(UP_SELL_OFFER, Gson().toJson(upSellOffer)).apply()
        }
    }

    /**
     * Null when no offer is stored or the stored JSON can't be read.
     */
    fun getUpSellOffer(): UpSellOffer? {
        val json = preferences.getString(UP_SELL_OFFER, null) ?: return null
        return try {
            Gson().fromJson(json, UpSellOffer::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun setBooleanValue(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
