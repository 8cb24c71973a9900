/*
 * Holds a widget response that Gson fills from the JSON keys named in @SerializedName: up to four
 * section blocks, a gamification banner and a redirection timer. The whole tree can also be moved
 * through Android Parcels. Each class writes its fields in writeToParcel in a fixed order, and its
 * Parcel constructor reads them back in that same order. Nullable non-String values get a leading
 * 1/0 presence int, while Strings go straight through writeString/readString. Nested objects are
 * written inline by their own writeToParcel and rebuilt by their CREATOR, so adding or reordering
 * a field on one side only shifts every later read.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationBannerDetails
import com.google.gson.annotations.SerializedName

/**
 * Every section may be absent. gameBannerDetails and subscriptionRedirectionTimer are mutable and
 * have Kotlin defaults, which apply when a Kotlin caller omits them.
 */
data class WidgetResponseModel(
    @SerializedName("section1") val section1: SectionData?,
    @SerializedName("section2") val section2: SectionData?,
    @SerializedName("section3") val section3: SectionData?,
    @SerializedName("section4") val section4: SectionData?,
    @SerializedName("game_banner_details") var gameBannerDetails: GamificationBannerDetails? = null,
    @SerializedName("subscription_redirection_timer")
    var subscriptionRedirectionTimer: Int? = 0
) : Parcelable {

    /**
     * A flat bag of optional fields for one section. percentageAmount, isToShowToggle and
     * multiplier have no default, so Kotlin callers must pass them explicitly, though null is
     * accepted.
     */
    data class SectionData(
        @SerializedName("type") val type: String? = null,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("isRunning") val isRunning: Boolean? = null,
        @SerializedName("version") val version: Int? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("app_text") val appText: String? = null,
        @SerializedName("screen_type") val screenType: Int? = null,
        @SerializedName("icon_url") val iconUrl: String? = null,
        @SerializedName("promoImage") val promoImage: String? = null,
        @SerializedName("icon_img") val iconImg: String? = null,
        @SerializedName("referralCode") val referralCode: String? = null,
        @SerializedName("termAndConditions") val termAndConditions: String? = null,
        @SerializedName("tnc_html") val tncHtml: String? = null,
        @SerializedName("weblink") val weblink: String? = null,
        @SerializedName("promo_message") val promoMessage: String? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("percentage_amount") val percentageAmount: String?,
        @SerializedName("is_to_show_toggle") val isToShowToggle: Boolean?,
        @SerializedName("customer_membership_group_id") val customerMembershipGroupId: Int? = null,
        @SerializedName("recharge_popup") val rechargePopUp: RechargePopUp? = null,
        @SerializedName("multiplier") val multiplier: Int?,
        @SerializedName("media_id") val mediaId: String? = null,
        @SerializedName("large_media_id") val largeMediaId: String? = null,
        @SerializedName("large_banner_img") val largeBannerImg: String? = null,
        @SerializedName("inviteMessage") val inviteMessage: String? = null,
        @SerializedName("banner_img") val bannerImg: String? = null,
        @SerializedName("recommended_products") val recommended_products: List<ProductIdModel>? = null,
        @SerializedName("play_url") val playUrl: String? = null


    ) : Parcelable {

        // Nullable values are preceded by a 0/1 presence flag
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else RechargePopUp.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),

            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),

            if (parcel.readInt() == 0) null else mutableListOf<ProductIdModel>().apply {
                // The size follows the presence flag, as written by writeToParcel. A two-item list
                // arrives as 1, 2 and then two ProductIdModel payloads. An empty list arrives as
                // 1, 0 and comes back as an empty list, not null.
                val length = parcel.readInt()
                for (i in 0 until length) {
                    add(ProductIdModel.CREATOR.createFromParcel(parcel))
                }
            },

            parcel.readString()

        ) {
        }


        // Only amount needs a presence flag; the three Strings are written as they are.
        data class RechargePopUp(
            @SerializedName("title") val title: String?,
            @SerializedName("sub_title") val subTitle: String?,
            @SerializedName("button_text") val buttonText: String?,
            @SerializedName("amount") val amount: Int?


        ) : Parcelable {
            /**
             * Reads title, subTitle and buttonText, then the flag and the optional amount, which
             * mirrors writeToParcel below.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(subTitle)
                parcel.writeString(buttonText)
                // An amount of 50 writes 1 then 50; a null amount writes the single int 0, which
                // the constructor turns back into null.
                amount?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(0)
            }

            /**
             * Returning 0 declares that the parcel carries no special contents such as file
             * descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Android's Parcelable machinery looks for this CREATOR. SectionData's Parcel
             * constructor also calls it directly to read the nested popup.
             */
            companion object CREATOR : Parcelable.Creator<RechargePopUp> {
                override fun createFromParcel(parcel: Parcel): RechargePopUp {
                    return RechargePopUp(parcel)
                }

                override fun newArray(size: Int): Array<RechargePopUp?> {
                    return arrayOfNulls(size)
                }
            }

        }

        // Writes all 28 fields in exactly the order the Parcel constructor above consumes them.
        // Inserting a field in one place but not the other misaligns every value after it.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            id?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            // A Boolean takes up to two ints. true is written as 1, 1; false as 1, 0; and null as
            // a lone 0, which the reader's readInt() != 0 check restores.
            isRunning?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            version?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(title)
            parcel.writeString(appText)
            screenType?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(iconUrl)
            parcel.writeString(promoImage)
            parcel.writeString(iconImg)
            parcel.writeString(referralCode)
            parcel.writeString(termAndConditions)
            parcel.writeString(tncHtml)
            parcel.writeString(weblink)
            parcel.writeString(promoMessage)
            parcel.writeString(message)
            parcel.writeString(percentageAmount)
            isToShowToggle?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            customerMembershipGroupId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            // After the flag, the popup's own variable-length fields follow inline. The reader
            // must consume exactly what RechargePopUp.writeToParcel produced before it moves on to
            // multiplier.
            rechargePopUp?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            multiplier?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(mediaId)
            parcel.writeString(largeMediaId)
            parcel.writeString(largeBannerImg)
            parcel.writeString(inviteMessage)
            parcel.writeString(bannerImg)
            // The layout is the flag, then the size, then each item's own payload, so the reading
            // loop knows how many ProductIdModel entries to create.
            recommended_products?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { e -> e.writeToParcel(parcel, flags) }
            } ?: parcel.writeInt(0)
            parcel.writeString(playUrl)
        }

        // Returning 0 means there are no file descriptors or other special contents.
        override fun describeContents(): Int {
            return 0
        }

        // Used by Android and by WidgetResponseModel's Parcel constructor to rebuild each section.
        companion object CREATOR : Parcelable.Creator<SectionData> {
            override fun createFromParcel(parcel: Parcel): SectionData {
                return SectionData(parcel)
            }

            override fun newArray(size: Int): Array<SectionData?> {
                return arrayOfNulls(size)
            }


        }

    }

    /**
     * For each of the six values it reads a presence int and, only when that int is nonzero, the
     * nested payload or the timer int. The timer uses the inverted != 0 form, which has the same
     * meaning as the == 0 checks above it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SectionData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SectionData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SectionData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SectionData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GamificationBannerDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * Writes six presence-flagged entries in the order the Parcel constructor reads them. Take a
     * case with only section2 present, no banner and timer 0. The output is 0, 1, <section2
     * fields>, 0, 0, 0, 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        section1?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        section2?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        section3?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        section4?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        gameBannerDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The default timer of 0 is non-null, so it is written as 1, 0. Only an explicit null
        // produces the single 0 and reads back as null.
        subscriptionRedirectionTimer?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returning 0 means no special parcel contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is the entry point Android uses to recreate the model from a Parcel, for example when
     * it is passed in an Intent or Bundle.
     */
    companion object CREATOR : Parcelable.Creator<WidgetResponseModel> {
        override fun createFromParcel(parcel: Parcel): WidgetResponseModel {
            return WidgetResponseModel(parcel)
        }

        /**
         * Returns a null-filled array that the platform then populates.
         */
        override fun newArray(size: Int): Array<WidgetResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
