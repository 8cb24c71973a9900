/*
 * Holds membership-offer values that Gson fills from JSON by the serialized key names, and is
 * Serializable so whole instances can be passed through Java serialization.
 */
package app.velronia.`in`.countrydelight.modules.experiment.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson skips this constructor when it builds an instance, so any missing key leaves its field
 * null, checkBoxText included despite its non-null type; the false defaults apply only when Kotlin
 * code constructs it.
 */
data class ExperimentFreeMembershipModel(
    @SerializedName("experimentCouponCodeId")
    val experimentCouponCodeId:String?,
    @SerializedName("vipMaxSavingPrice")
    val vipMaxSavingPrice:Double?,
    @SerializedName("vipMaxSavingDays")
    val vipMaxSavingDays:Int?,
    @SerializedName("vipMembershipPrice")
    val vipMembershipPrice:Double?,
    @SerializedName("showMembershipPurchaseOption")
    val showMembershipPurchaseOption:Boolean?,
    @SerializedName("vipMaxDiscountPercent")
    val vipMaxDiscountPercent:String?,
    @SerializedName("vipSkipVisibility")
    var vipSkipVisibility:Boolean? = false,
    @SerializedName("checkBoxText")
    var checkBoxText:String,
    @SerializedName("isDefaultCheckBoxTicked")
    var isDefaultCheckBoxTicked:Boolean? = false
):Serializable
