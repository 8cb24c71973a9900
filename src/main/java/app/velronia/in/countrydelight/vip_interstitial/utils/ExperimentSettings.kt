package app.velronia.`in`.countrydelight.vip_interstitial.utils

import android.content.Context
import android.content.SharedPreferences
import app.velronia.`in`.countrydelight.CountryDelightApplication

/**
 * Settings of the VIP trial and subscription experiments, kept in one SharedPreferences file.
 * Values are read by key ("vipMembershipRemainingDays", "totalRemainingBenefit" ...); an unset
 * key reads as "", 0, 0.0 or false. Setters use apply(), so the new value is visible at once and
 * written to disk in the background.
 */
object ExperimentSettings {
    private const val EXPERIMENT_SETTINGS = "experiment_settings"
    private const val IS_USER_SKIPS_VIP_MEMBERSHIP = "is_user_skips_vip_membership"
    private const val SUBSCRIPTION_DATA_ID = "subscription_data_id"
    private const val SUBSCRIPTION_DATA_QUANTITY = "subscription_data_quantity"
    private const val SUBSCRIPTION_DATA_START_DATE = "subscription_data_start_date"
    private const val SUBSCRIPTION_DATA_TYPE = "subscription_data_type"
    private const val SUBSCRIPTION_DATA_TYPE_ID = "subscription_data_type_id"
    private const val DISCOUNT_VALUE = "discount_value"

    private val preferences: SharedPreferences
        get() = CountryDelightApplication.getAppInstance()
            .getSharedPreferences(EXPERIMENT_SETTINGS, Context.MODE_PRIVATE)

    fun setIsUserSkipsVIPMembership(value: Boolean) {
        preferences.edit().putBoolean(IS_USER_SKIPS_VIP_MEMBERSHIP, value).apply()
    }

    /**
     * The milk subscription the user picked in the experiment screens: product id, quantity,
     * start date and frequency name and id.
     */
    var subscriptionDataID: Int
        get() = preferences.getInt(SUBSCRIPTION_DATA_ID, 0)
        set(value) = preferences.edit().putInt(SUBSCRIPTION_DATA_ID, value).apply()

    var subscriptionDataQuantity: Int
        get() = preferences.getInt(SUBSCRIPTION_DATA_QUANTITY, 0)
        set(value) = preferences.edit().putInt(SUBSCRIPTION_DATA_QUANTITY, value).apply()

    var subscriptionDataStartDate: String?
        get() = preferences.getString(SUBSCRIPTION_DATA_START_DATE, "")
        set(value) = preferences.edit().putString(SUBSCRIPTION_DATA_START_DATE, value).apply()

    var subscriptionDataType: String?
        get() = preferences.getString(SUBSCRIPTION_DATA_TYPE, "")
        set(value) = preferences.edit().putString(SUBSCRIPTION_DATA_TYPE, value).apply()

    var subscriptionDataTypeID: Int
        get() = preferences.getInt(SUBSCRIPTION_DATA_TYPE_ID, 0)
        set(value) = preferences.edit().putInt(SUBSCRIPTION_DATA_TYPE_ID, value).apply()

    /**
     * Cashback the user gives up by paying from the wallet without the offer.
     */
    val discountValue: Double
        get() = getDoubleValue(DISCOUNT_VALUE)

    fun getStringValue(key: String): String? = preferences.getString(key, "")

    fun getIntValue(key: String): Int = preferences.getInt(key, 0)

    fun getBoolValue(key: String): Boolean = preferences.getBoolean(key, false)

    /**
     * Doubles are stored as the bits of a Long, since SharedPreferences has no double type.
     */
    fun getDoubleValue(key: String): Double =
        java.lang.Double.longBitsToDouble(preferences.getLong(key, java.lang.Double.doubleToLongBits(0.0)))

    /**
     * A null value removes the key, so it reads as 0.0 again.
     */
    fun setDoubleValue(key: String, value: Double?) {
        if (value == null) {
            preferences.edit().remove(key).apply()
        } else {
            preferences.edit().putLong(key, java.lang.Double.doubleToLongBits(value)).apply()
        }
    }
}
