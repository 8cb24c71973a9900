/*
 * Describes a reward entry read from JSON by Gson, with each key fixed by its SerializedName, and
 * made Parcelable through kotlinx.parcelize so it can be passed between Android components. A
 * RewardsModel may hold one CollectReward, which holds a list of Offer entries. Every field except
 * the offers list is nullable, so any of them may be missing.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/*
 * Representation of json object
{
    "reward_title" : "",
    "reward_description" : "",
    "reward_image" : "",
    "status" : "",
    "status_enum" : 1, / 0
    "collect_reward" : {}
}
 */
@Parcelize
data class RewardsModel(
    @SerializedName("reward_title")
    val rewardTitle: String?,
    @SerializedName("reward_description")
    val rewardDescription: String?,
    @SerializedName("reward_image")
    val rewardImage: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("status_enum")
    val statusEnum: Int?,
    @SerializedName("collect_reward")
    val collectReward: CollectReward?
) : Parcelable {
    /**
     * Data under "collect_reward". Its keys mix snake_case and camelCase, so each SerializedName
     * must match the JSON exactly. The property rewardTitle reads the key "offerTitle", not
     * "reward_title" as in the outer class.
     */
    @Parcelize
    data class CollectReward(
        @SerializedName("error")
        val error: Boolean?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("button_text")
        val buttonText: String?,
        @SerializedName("offers")
        val offers: MutableList<Offer> = ArrayList(),
        @SerializedName("referrerPromoId")
        val referrerPromoId: Int?,
        @SerializedName("avail")
        val avail: Boolean?,
        @SerializedName("offerTitle")
        val rewardTitle: String?,
    ) : Parcelable {
        /**
         * One offer in the offers list. isDefault is the only var, so it can be reassigned after
         * parsing, and because it is part of the data class, doing so changes equals and hashCode.
         */
        @Parcelize
        data class Offer(

            @SerializedName("offer_id")
            val offerId: Int?,
            @SerializedName("offer_title")
            val offerTitle: String?,
            @SerializedName("is_default")
            var isDefault: Boolean?,
            @SerializedName("couponCode")
            val couponCode: String?,
            @SerializedName("promotionOfferId")
            val promotionOfferId: Int?,
            @SerializedName("promotionType")
            val promotionType: String?,
            @SerializedName("offer_image")
            val productImage: String?,
            @SerializedName("offer_description")
            val description: String?,
            @SerializedName("isPopular")
            val isPopular: String?
        ) : Parcelable
    }
}
