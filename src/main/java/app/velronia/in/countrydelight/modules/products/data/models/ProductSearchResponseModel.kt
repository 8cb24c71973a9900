/*
 * Carries a product search result mapped by Gson from JSON and lets it cross a Parcel: membership
 * details, the product list, redirect and enhanced-search flags, and the daily-membership fields.
 * writeToParcel flattens the fields in a fixed order, and the CREATOR reads them back in that same
 * order, handing nested objects to their own writers and CREATORs. Each nullable non-string field
 * is preceded by a 0/1 presence int. The two sides must change together, or every later read
 * shifts.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductSearchResponseModel(
    @SerializedName("membership_info")
    val membershipInfo: ProductResponseModel.Category.Product.MembershipInfo?,
    @SerializedName("products_info") val productsInfo: List<ProductResponseModel.Category.Product>,
    @SerializedName("redirect_to_plp") val redirectToPlp: Boolean? = false,
    @SerializedName("redirect_to_review_cart") val redirectToReviewCart: Boolean? = false,
    @SerializedName("enhanced_search") val enhancedSearch: Boolean? = false,
    @SerializedName("vip_daily_logo") val vipDailyLogo: String? = null,
    @SerializedName("vip_daily") val vipDaily: ProductResponseModel.ExtraKeys.VipDaily? = null,
    @SerializedName("vip_daily_charges") var vipDailyCharges: ProductResponseModel.ExtraKeys.VipDailyCharges? = null,
    @SerializedName("vip_daily_member") var vipDailyMember: Boolean? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (membershipInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            membershipInfo.writeToParcel(dest, flags)
        }
        // Writing the count first lets the reader size its list and know how many product records
        // to consume; an empty list writes just 0.
        dest.writeInt(productsInfo.size)
        productsInfo.forEach {
            it.writeToParcel(dest, flags)
        }
        // Nullable booleans take two ints: true gives 1, 1, false gives 1, 0, and null gives a
        // lone 0 with no value int after it.
        if (redirectToPlp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (redirectToPlp) 1 else 0)
        }
        if (redirectToReviewCart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (redirectToReviewCart) 1 else 0)
        }
        if (enhancedSearch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enhancedSearch) 1 else 0)
        }
        // Parcel.writeString accepts null itself, so this field needs no presence flag, and
        // readString returns null for it on the way back.
        dest.writeString(vipDailyLogo)
        if (vipDaily == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vipDaily.writeToParcel(dest, flags)
        }
        if (vipDailyCharges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The safe call here and the == true check below are needed because these are var
            // properties, which Kotlin does not smart-cast after the null test.
            vipDailyCharges?.writeToParcel(dest, flags)
        }
        if (vipDailyMember == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (vipDailyMember == true) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchResponseModel> =
            object : Parcelable.Creator<ProductSearchResponseModel> {
                override fun createFromParcel(parcel: Parcel): ProductSearchResponseModel {
                    // Nested objects are rebuilt by their own CREATORs straight from this parcel,
                    // so each must read exactly the ints and strings its writeToParcel wrote.
                    val membershipInfo = if(parcel.readInt() == 0) null else ProductResponseModel.Category.Product.MembershipInfo.CREATOR.createFromParcel(
                        parcel
                    )

                    val productsInfoSize = parcel.readInt()
                    val productsList = ArrayList<ProductResponseModel.Category.Product>(productsInfoSize)
                    for( i in 0 until productsInfoSize) {
                        productsList.add(ProductResponseModel.Category.Product.CREATOR.createFromParcel(parcel))
                    }

                    val redirectToPlp =
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0

                    val redirectToReviewCart =
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val enhancedSearch =
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val vipDailyLogo = parcel.readString()
                    val vipDaily =
                        if (parcel.readInt() == 0) null
                        else ProductResponseModel.ExtraKeys.VipDaily.CREATOR.createFromParcel(parcel)
                    val vipDailyCharges =
                        if (parcel.readInt() == 0) null
                        else ProductResponseModel.ExtraKeys.VipDailyCharges.CREATOR.createFromParcel(parcel)
                    // This is the same flag-then-value read as the other booleans, with the test
                    // inverted: a nonzero flag means a value int follows, and 0 yields null.
                    val vipDailyMember = if (parcel.readInt() != 0) parcel.readInt() != 0
                    else null

                    return ProductSearchResponseModel(
                        membershipInfo = membershipInfo,
                        productsInfo = productsList,
                        redirectToPlp = redirectToPlp,
                        redirectToReviewCart = redirectToReviewCart,
                        enhancedSearch = enhancedSearch,
                        vipDailyLogo = vipDailyLogo,
                        vipDaily = vipDaily,
                        vipDailyCharges = vipDailyCharges,
                        vipDailyMember = vipDailyMember
                    )
                }

                override fun newArray(size: Int) =
                    arrayOfNulls<ProductSearchResponseModel?>(size)
            }
    }
}
