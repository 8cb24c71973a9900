/*
 * Carries up to four optional widget sections plus an optional game banner, with Gson field names
 * for JSON parsing, and moves the whole tree through Android Parcels. Parcel writing and reading
 * are written by hand as mirror images. The outer model writes one presence flag per section and
 * then hands off to SectionData. SectionData writes its fields in constructor order and hands off
 * to ProductId for each recommended product. Adding or reordering a field means changing both
 * writeToParcel and createFromParcel in the same position, or every later read shifts.
 */
package app.velronia.`in`.countrydelight.modules.products.models

import android.os.Parcel
import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationBannerDetails
import com.google.gson.annotations.SerializedName

data class WidgetResponseModel(
    val section1: SectionData?,
    val section2: SectionData?,
    val section3: SectionData?,
    val section4: SectionData?,
    @SerializedName("game_banner_details")
    var gameBannerDetails: GamificationBannerDetails? = null,
): Parcelable {
    /**
     * Every field is nullable with a null default, so a section can be built with any subset of
     * its fields.
     */
    data class SectionData(
        val type: String? = null,
        val id: Int? = null,
        val isRunning: Boolean? = null,
        val version: Int? = null,
        val title: String? = null,
        val app_text: String? = null,
        val screen_type: Int? = null,
        val icon_url: String? = null,
        val promoImage: String? = null,
        val icon_img: String? = null,
        val referralCode: String? = null,
        val termAndConditions: String? = null,
        val tnc_html: String? = null,
        val weblink: String? = null,
        val promo_message: String? = null,
        val message: String? = null,
        val media_id: String? = null,
        val large_media_id: String? = null,
        val large_banner_img: String? = null,
        val inviteMessage: String? = null,
        val banner_img: String? = null,
        @SerializedName("recommended_products")
        val recommended_products: List<ProductId>? = null,
        val play_url: String? = null,
    ) : Parcelable {
        /**
         * A ProductId parcels as exactly one int with no presence flag, so a reader must already
         * know how many follow; SectionData writes that count first.
         */
        data class ProductId(
            @SerializedName("id") val id: Int,
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<ProductId> {
                override fun createFromParcel(parcel: Parcel): ProductId {
                    return ProductId(parcel.readInt())
                }

                override fun newArray(size: Int): Array<ProductId?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(id)
            }
        }

        companion object CREATOR : Parcelable.Creator<SectionData> {
            override fun createFromParcel(parcel: Parcel): SectionData {
                // Arguments are positional and consume the parcel in the exact order writeToParcel
                // produced. For id, a flag of 0 yields null and consumes one int, while the ints 1
                // then 42 yield 42 and consume two.
                return SectionData(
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<ProductId>(size).apply {
                            // Each product consumes one int. A list of three products therefore
                            // reads flag 1, count 3, then three ids.
                            repeat(size) { add(ProductId.createFromParcel(parcel)) }
                        }
                    },
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<SectionData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // Each nullable non-string value is preceded by a 0/1 presence flag
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type)
            if (id == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(id) }
            // After the presence flag, the Boolean is stored as 1 or 0, so true becomes the pair
            // 1,1, false becomes 1,0, and null is the single 0; the reader maps any nonzero second
            // int to true.
            if (isRunning == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (isRunning) 1 else 0) }
            if (version == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(version) }
            out.writeString(title)
            out.writeString(app_text)
            if (screen_type == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(screen_type) }
            out.writeString(icon_url)
            out.writeString(promoImage)
            out.writeString(icon_img)
            out.writeString(referralCode)
            out.writeString(termAndConditions)
            out.writeString(tnc_html)
            out.writeString(weblink)
            out.writeString(promo_message)
            out.writeString(message)
            out.writeString(media_id)
            out.writeString(large_media_id)
            out.writeString(large_banner_img)
            out.writeString(inviteMessage)
            out.writeString(banner_img)
            // A null list writes only the 0 flag. Otherwise the flag, the size and each element
            // inline are written, which lets the reader preallocate and repeat exactly size times;
            // an empty list writes 1 then 0.
            if (recommended_products == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(recommended_products.size)
                recommended_products.forEach { e ->
                    e.writeToParcel(out, flags)
                }
            }
            // play_url comes after the list elements, so the element count must be right or this
            // string is read from the wrong position.
            out.writeString(play_url)
        }

    }

    companion object CREATOR : Parcelable.Creator<WidgetResponseModel> {
        override fun createFromParcel(parcel: Parcel): WidgetResponseModel {
            // Each section is preceded by an int flag. takeIf turns 0 into null without reading
            // further, while any nonzero flag lets SectionData's creator consume that section's
            // fields.
            return WidgetResponseModel(
                parcel.readInt().takeIf { it != 0 }?.let { SectionData.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { SectionData.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { SectionData.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { SectionData.createFromParcel(parcel) },
                parcel.readParcelable(GamificationBannerDetails::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<WidgetResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Sections go out in order one to four, matching the reader's argument order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // With section1 null and section2 present, the parcel begins 0, then 1 followed by
        // section2's fields.
        if (section1 == null) { out.writeInt(0) } else { out.writeInt(1); section1.writeToParcel(out, flags) }
        if (section2 == null) { out.writeInt(0) } else { out.writeInt(1); section2.writeToParcel(out, flags) }
        if (section3 == null) { out.writeInt(0) } else { out.writeInt(1); section3.writeToParcel(out, flags) }
        if (section4 == null) { out.writeInt(0) } else { out.writeInt(1); section4.writeToParcel(out, flags) }
        // The banner details are written as a Parcelable and read back with readParcelable, so the
        // read and write must stay last.
        out.writeParcelable(gameBannerDetails, flags)
    }
}
