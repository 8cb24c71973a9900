/*
 * Models the offer zone product listing response. Gson fills the constructor fields from the JSON
 * keys named in @SerializedName, and Parcelable lets the whole object, with its nested
 * BottomTextData, be written into an Android Parcel and rebuilt from it. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order with the same encoding, or
 * every later read is misaligned. Nullable lists, nested objects, Booleans and the Int are each
 * preceded by a presence int. Strings go through Parcel's own null-aware writeString and
 * readString.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The two list fields default to an empty ArrayList and all other fields default to null, so any
 * of them may be absent after parsing.
 */
class OfferZoneProductsResponseModel(
    @SerializedName("category_data_list")
    var categoryDataList: List<ProductResponseModel.Category>? = ArrayList(),
    @SerializedName("product_variant_info")
    val productVariantsInfo: ArrayList<ProductResponseModel.Category.ProductVariantInfo>? = ArrayList(),
    @SerializedName("extra_keys")
    var extraKeys: ProductResponseModel.ExtraKeys? = null,
    @SerializedName("membership_info")
    var membershipInfo: ProductResponseModel.Category.Product.MembershipInfo? = null,
    @SerializedName("cart_lottie")
    var cartLottie: String? = null,
    @SerializedName("show_cart_animation")
    var showCartAnimation: Boolean? = null,
    @SerializedName("screen_name")
    var screenName: String? = null,
    @SerializedName("screen_threshold")
    var screenThreshold: Int? = null,
    @SerializedName("threshold_text")
    var thresholdText: String? = null,
    @SerializedName("lottie_url")
    var lottieUrl: String? = null,
    @SerializedName("video_url")
    var videoUrl: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("bottom_text_data")
    var bottomTextData: BottomTextData? = null,
    @SerializedName("to_show_product_category")
    var toShowProductCategory: Boolean?=null,
    @SerializedName("to_show_recomm_in_plp")
    var toShowRecommInPlp: Boolean?=null,
    @SerializedName("show_cart_on_plp_search")
    var showCartOnPlpSearch: Boolean?=null,
    @SerializedName("to_redirect_to_plpfrom_calendar")
    var toRedirectToPlpfromCalendar: Boolean?=null,
    @SerializedName("primary_cta_text")
    var primaryCtaText: String? = null,
    @SerializedName("secondary_cta_text")
    var secondaryCtaText: String? = null,
    @SerializedName("background_color")
    var backgroundColor: String? = null,
) : Parcelable {
    // Holds five nullable strings that are parcelled one after another in declaration order, with
    // no presence flags.
    data class BottomTextData(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("sub_title")
        var subTitle: String? = null,
        @SerializedName("lottie_url")
        var lottieUrl: String? = null,
        @SerializedName("cta_1")
        var cta1: String? = null,
        @SerializedName("cta_2")
        var cta2: String? = null
    ) : Parcelable {
        /**
         * Reads title, subTitle, lottieUrl, cta1 and cta2 in the exact order writeToParcel writes
         * them; swapping either side would put values into the wrong fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeString(lottieUrl)
            parcel.writeString(cta1)
            parcel.writeString(cta2)
        }

        /**
         * Returns 0 because no field carries a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR, which is the name the Parcelable framework looks up to
         * rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<BottomTextData> {
            override fun createFromParcel(parcel: Parcel): BottomTextData {
                return BottomTextData(parcel)
            }

            /**
             * Gives the framework a null-filled array of the requested size.
             */
            override fun newArray(size: Int): Array<BottomTextData?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Reads fields in the same sequence writeToParcel writes them, decoding each presence flag
    // before deciding whether to read a value.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A flag of 0 means the list was null. Otherwise the next int is the element count
            // followed by that many elements, so a two-category list arrives as 1, 2, category,
            // category.
            if(it == 0){
                null
            }else{
                val arrList = ArrayList<ProductResponseModel.Category>().also { it1 ->
                    for(i in 0 until parcel.readInt() ) {
                        ProductResponseModel.Category.CREATOR.createFromParcel(parcel).also { it2 -> it1.add(it2) }
                    }
                }
                arrList
            }
        },
        parcel.readInt().let {
            if(it == 0){
                null
            }else{
                val arrList = ArrayList<ProductResponseModel.Category.ProductVariantInfo>().also { it1 ->
                    for(i in 0 until parcel.readInt() ) {
                        ProductResponseModel.Category.ProductVariantInfo.CREATOR.createFromParcel(parcel).also { it2 -> it1.add(it2) }
                    }
                }
                arrList
            }
        },
        parcel.readInt().let {
            // Only a nonzero flag leads to reading an ExtraKeys body; a 0 flag means nothing else
            // was written for this field.
            if(it == 0){
                null
            }else{
                ProductResponseModel.ExtraKeys.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if(it == 0){
                null
            }else{
                ProductResponseModel.Category.Product.MembershipInfo.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readInt().let {
            when(it){
                0 -> null
                else -> parcel.readInt()!=0
            }
        },
        parcel.readString(),
        parcel.readInt().let {
            // screenThreshold 5 is stored as 1 then 5, while null is the single int 0, so a stored
            // 0 stays distinct from null.
            if(it == 0){
                null
            }else{
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if(it == 0){
                null
            }else{
                BottomTextData.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            // These four flag-prefixed Booleans fill toShowProductCategory, toShowRecommInPlp,
            // showCartOnPlpSearch and toRedirectToPlpfromCalendar in that order.
            when(it){
                0 -> null
                else -> parcel.readInt()!=0
            }
        },
        parcel.readInt().let {
            when(it){
                0 -> null
                else -> parcel.readInt()!=0
            }
        },
        parcel.readInt().let {
            when(it){
                0 -> null
                else -> parcel.readInt()!=0
            }
        },
        parcel.readInt().let {
            when(it){
                0 -> null
                else -> parcel.readInt()!=0
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    // Any field added here needs a matching read at the same position in the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise
        parcel.apply {
            // Writes 1, then the size, then each Category's own parcel form, which
            // Category.CREATOR reads back in the constructor.
            if(categoryDataList == null) writeInt(0) else{
                writeInt(1)
                categoryDataList?.let {
                    writeInt(it.size)
                    // Passes the caller's flags through to each nested element.
                    it.forEach { it1 -> it1.writeToParcel(parcel,flags) }
                }
            }
            if(productVariantsInfo == null) writeInt(0) else{
                writeInt(1)
                productVariantsInfo?.let {
                    writeInt(it.size)
                    it.forEach { it1 -> it1.writeToParcel(parcel,flags) }
                }
            }
            // Nested objects get the same presence flag so the reader knows whether a body
            // follows.
            if(extraKeys == null) writeInt(0) else{
                writeInt(1)
                extraKeys?.writeToParcel(parcel,flags)
            }
            if(membershipInfo == null) writeInt(0) else{
                writeInt(1)
                membershipInfo?.writeToParcel(parcel,flags)
            }
            // writeString records null itself, so strings need no separate flag.
            writeString(cartLottie)
            // Writes the presence flag, then 1 for true or 0 for false, matching the two-int read
            // in the constructor.
            if(showCartAnimation == null) writeInt(0) else{
                writeInt(1)
                showCartAnimation?.let {
                    writeInt(when(it){
                        true ->  1
                        false ->  0
                    })
                }
            }
            writeString(screenName)
            // Writes 1 and then the value, so a threshold of 0 is encoded as 1, 0 and is not
            // mistaken for null.
            if(screenThreshold == null) writeInt(0) else{
                writeInt(1)
                screenThreshold?.let {
                    writeInt(it)
                }
            }
            writeString(thresholdText)
            writeString(lottieUrl)
            writeString(videoUrl)
            writeString(imageUrl)
            // The nested BottomTextData writes its five strings directly after the flag.
            if(bottomTextData == null) writeInt(0) else{
                writeInt(1)
                bottomTextData?.writeToParcel(parcel,flags)
            }
            // These four Booleans must stay in this order to match the four reads in the
            // constructor.
            if(toShowProductCategory == null) writeInt(0) else{
                writeInt(1)
                toShowProductCategory?.let {
                    writeInt(when(it){
                        true ->  1
                        false -> 0
                    })
                }
            }
            if(toShowRecommInPlp == null) writeInt(0) else{
                writeInt(1)
                toShowRecommInPlp?.let {
                    writeInt(when(it){
                        true ->  1
                        false -> 0
                    })
                }
            }
            if(showCartOnPlpSearch == null) writeInt(0) else{
                writeInt(1)
                showCartOnPlpSearch?.let {
                    writeInt(when(it){
                        true ->  1
                        false -> 0
                    })
                }
            }
            if(toRedirectToPlpfromCalendar == null) writeInt(0) else{
                writeInt(1)
                toRedirectToPlpfromCalendar?.let {
                    writeInt(when(it){
                        true ->  1
                        false -> 0
                    })
                }
            }
            // These last three strings map to the three trailing readString calls in the
            // constructor.
            writeString(primaryCtaText)
            writeString(secondaryCtaText)
            writeString(backgroundColor)
        }
    }

    // Returns 0 because no field carries a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferZoneProductsResponseModel> {
        /**
         * Delegates to the Parcel constructor, which consumes the fields in write order.
         */
        override fun createFromParcel(parcel: Parcel): OfferZoneProductsResponseModel {
            return OfferZoneProductsResponseModel(parcel)
        }

        /**
         * Gives the framework a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<OfferZoneProductsResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
