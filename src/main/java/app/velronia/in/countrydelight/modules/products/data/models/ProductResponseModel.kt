/*
 * Maps the product listing JSON through Gson onto a tree of Kotlin data classes and gives every
 * type a Parcelable form written by hand. The response holds categories and variant groups.
 * Categories hold products, and each product nests price, label, frequency, subscription, media
 * and offer blocks down to small leaf types. Each type's Parcel constructor reads values in
 * exactly the order its writeToParcel writes them, and parents write children inline through the
 * children's own writeToParcel and read them back through their CREATOR, so one Parcel carries the
 * whole tree depth first. Three encodings recur: lists as a size with -1 for null, nullable
 * numbers and objects behind a 0/1 flag, and nullable Booleans as -1/1/0. Product and PriceInfo
 * add deepCopy, a round trip through a scratch Parcel, and camelCase aliases over some snake_case
 * fields.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigInteger

/**
 * The product listing response: the categories with their products, the
 * variant groups, the customer's membership info and the screen's extra keys. The nested types are
 * shared by the other product responses (details, search, offer zone, recommendations). All of them
 * are Parcelable for arguments and Serializable for extras.
 */

data class ProductResponseModel(
    @SerializedName("category_data_list")
    var categoryDataList: List<Category>? = null,
    @SerializedName("product_variant_info")
    var productVariantsInfo: ArrayList<Category.ProductVariantInfo>? = null,
    @SerializedName("membership_info")
    var membershipInfo: Category.Product.MembershipInfo? = null,
    @SerializedName("extra_keys")
    var extraKeys: ExtraKeys? = null,
    @SerializedName("bottom_text_data")
    var bottomTextData: OfferZoneProductsResponseModel.BottomTextData? = null,
    @SerializedName("grammage")
    var grammage: Grammage? = null,
    @SerializedName("free_products_info")
    var freeProductsInfo: FreeProductsInfo? = null,
    @SerializedName("show_milk_kit")
    var showMilkKit: Boolean? = null,
    @SerializedName("cart_offer")
    var cartOffer: CartOffersResponseModel? = null
) : Parcelable, Serializable {
    /**
     * Rebuilds the response by reading the Parcel sequentially, relying on Kotlin evaluating
     * constructor arguments left to right so that each read takes the next value in turn.
     * Arguments are positional to the primary constructor, so adding, removing or reordering a
     * field means changing the constructor, this reader and writeToParcel together, or every later
     * read lands on the wrong bytes. A list size below zero yields null, while a size of 0 still
     * yields an empty list, so null and empty stay distinct after a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size -> if (size < 0) null else ArrayList<Category>(size).apply { repeat(size) { add(Category.CREATOR.createFromParcel(parcel)) } } },
        parcel.readInt().let { size -> if (size < 0) null else ArrayList<Category.ProductVariantInfo>(size).apply { repeat(size) { add(Category.ProductVariantInfo.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else Category.Product.MembershipInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ExtraKeys.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OfferZoneProductsResponseModel.BottomTextData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Grammage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FreeProductsInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { if (it == -1) null else it == 1 },
        parcel.readParcelable(CartOffersResponseModel::class.java.classLoader)
    )

    /**
     * Flattens the response depth first. Each list is written as its size followed by every
     * element's body, and each nullable child as a 0/1 flag followed by its body when the flag is
     * 1. For example, two categories and a null variant list start the Parcel with 2, then the two
     * full Category bodies, then -1. Elements carry no type tag, so the reader has to know each
     * element type in advance, which is why it calls the concrete CREATOR for every list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes -1 and nothing more, an empty list writes 0, and a list of three
        // writes 3 followed by three bodies; the reader's size check relies on this sign.
        parcel.writeInt(categoryDataList?.size ?: -1)
        categoryDataList?.forEach { it.writeToParcel(parcel, flags) }
        // The variant groups follow the categories directly, and each group carries a list of full
        // Product bodies, so this section grows with every variant and its nested data.
        parcel.writeInt(productVariantsInfo?.size ?: -1)
        productVariantsInfo?.forEach { it.writeToParcel(parcel, flags) }
        // Presence flag: 0 alone for null, or 1 followed by the child's body. The !! after the
        // null check is there because Kotlin cannot smart-cast a mutable member property, since it
        // could in principle change between the check and the use.
        if (membershipInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            membershipInfo!!.writeToParcel(parcel, flags)
        }
        if (extraKeys == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extraKeys!!.writeToParcel(parcel, flags)
        }
        if (bottomTextData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bottomTextData!!.writeToParcel(parcel, flags)
        }
        if (grammage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            grammage!!.writeToParcel(parcel, flags)
        }
        if (freeProductsInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            freeProductsInfo!!.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes one Int in three states: null writes -1, true writes 1, false
        // writes 0. The reader maps -1 back to null and otherwise compares with 1, so false read
        // back from 0 stays false rather than turning into null.
        parcel.writeInt(if (showMilkKit == null) -1 else if (showMilkKit == true) 1 else 0)
        // writeParcelable records the object's class name before its body, or a null marker, which
        // is why the reader passes a class loader able to resolve CartOffersResponseModel. Unlike
        // the other children, no separate 0/1 flag is written for this field.
        parcel.writeParcelable(cartOffer, flags)
    }

    /**
     * Returning 0 reports that the Parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which is
     * where the Android runtime looks for a Parcelable's factory. newArray only allocates a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ProductResponseModel> {
        /**
         * Delegates to the Parcel constructor; when called from readParcelable, the Parcel is
         * already positioned after the class name, at this object's first field.
         */
        override fun createFromParcel(parcel: Parcel): ProductResponseModel = ProductResponseModel(parcel)
        override fun newArray(size: Int): Array<ProductResponseModel?> = arrayOfNulls(size)
    }

    /**
     * One category of the listing with its products, optional variant groups and sub-categories,
     * plus a selection flag that defaults to false. Every parameter has a default, so Kotlin
     * generates a no-argument constructor; Gson uses it, which leaves any key absent from the JSON
     * at these defaults. No type here declares a serialVersionUID, so Java serialization derives
     * one from the class shape, and a change to the fields makes bytes serialized before the
     * change unreadable.
     */
    data class Category(
        @SerializedName("category_id")
        var categoryId: Int = 0,
        @SerializedName("category_name")
        var categoryName: String? = null,
        @SerializedName("icon")
        var icon: String? = null,
        @SerializedName("icon_lottie")
        var iconLottie: String? = null,
        @SerializedName("category_image")
        var categoryImage: String? = null,
        @SerializedName("product_info")
        var productInfo: List<Product>? = null,
        @SerializedName("product_variant_info")
        val productVariantsInfo: List<ProductVariantInfo>? = null,
        @SerializedName("sub_categories")
        var subCategories: ArrayList<SubCategories>? = null,
        @SerializedName("is_selected")
        var isSelected: Boolean = false
    ) : Parcelable, Serializable {
        /**
         * Reads the nine Category fields in writeToParcel's order: the id, four strings, three
         * size-prefixed lists and the selection flag. Every nested list element is built by its
         * own CREATOR, so the whole product tree under the category is rebuilt here in one pass.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { size -> if (size < 0) null else ArrayList<Product>(size).apply { repeat(size) { add(Product.CREATOR.createFromParcel(parcel)) } } },
            parcel.readInt().let { size -> if (size < 0) null else ArrayList<ProductVariantInfo>(size).apply { repeat(size) { add(ProductVariantInfo.CREATOR.createFromParcel(parcel)) } } },
            parcel.readInt().let { size -> if (size < 0) null else ArrayList<SubCategories>(size).apply { repeat(size) { add(SubCategories.CREATOR.createFromParcel(parcel)) } } },
            parcel.readInt() == 1
        )

        /**
         * Strings go through writeString, which encodes null by itself, so they need no presence
         * flag, unlike the nullable numbers and objects in this file.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(categoryId)
            parcel.writeString(categoryName)
            parcel.writeString(icon)
            parcel.writeString(iconLottie)
            parcel.writeString(categoryImage)
            // productInfo is written as a size and then each Product's full body; even a Product
            // with no nested data still writes every one of its fields, flags included.
            parcel.writeInt(productInfo?.size ?: -1)
            productInfo?.forEach { it.writeToParcel(parcel, flags) }
            // productVariantsInfo is a val, so Kotlin code cannot reassign it after construction;
            // it is still filled by Gson, by this Parcel constructor or by copy, and is parcelled
            // like the other lists.
            parcel.writeInt(productVariantsInfo?.size ?: -1)
            productVariantsInfo?.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(subCategories?.size ?: -1)
            subCategories?.forEach { it.writeToParcel(parcel, flags) }
            // A non-null Boolean is a plain 1 or 0 with no -1 case; the reader treats 1 as true
            // and any other value as false.
            parcel.writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category = Category(parcel)
            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }

        /**
         * A single product with its catalogue data, a mandatory PriceInfo, frequencies,
         * subscription details, labels and display texts. Product nests Product in listVariants
         * and listPastOrderProduct, and each nested entry is written out in full, so a product
         * with three variants carries three complete Product bodies, each with its own PriceInfo,
         * lists and flags. Every parameter has a default, so a key missing from the JSON keeps the
         * value shown here, such as a fresh PriceInfo.
         */
        data class Product(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("display_name")
            var displayName: String? = null,
            @SerializedName("display_unit")
            var displayUnit: String? = null,
            @SerializedName("description")
            var description: String? = null,
            @SerializedName("image")
            var image: String? = null,
            @SerializedName("multi_image")
            var multiImage: List<String>? = null,
            @SerializedName("product_media")
            var productMedia: ArrayList<ProductMedia>? = null,
            @SerializedName("moodshot_url")
            var moodshotUrl: String? = null,
            @SerializedName("meta_name")
            var metaName: String? = null,
            @SerializedName("category_id")
            var categoryId: Int? = null,
            @SerializedName("category_name")
            var categoryName: String? = null,
            @SerializedName("category_background_color")
            var categoryBackgroundColor: String? = null,
            @SerializedName("parent_category_id")
            var parentCategoryId: Int? = null,
            @SerializedName("price_info")
            var priceInfo: PriceInfo = PriceInfo(),
            @SerializedName("product_label_info")
            var productLabelInfo: ProductLabelInfo? = null,
            @SerializedName("offer_label_info")
            var offerLabelInfo: OfferLabelInfo? = null,
            @SerializedName("label_text")
            var labelText: String? = null,
            @SerializedName("frequencies")
            var frequencies: List<Frequency>? = null,
            @SerializedName("frequency")
            var frequency: Frequency? = null,
            @SerializedName("order_frequency")
            var orderFrequency: Frequency? = null,
            @SerializedName("subscription_info")
            var subscriptionInfo: SubscriptionInfo? = null,
            @SerializedName("sub_products")
            var subProducts: List<SubProduct>? = null,
            @SerializedName("list_variants")
            var listVariants: ArrayList<Product>? = null,
            @SerializedName("product_variant_id")
            var productVariantId: Int? = null,
            @SerializedName("default")
            var default: Boolean? = null,
            @SerializedName("max_order_unit")
            var maxOrderUnit: Int? = null,
            @SerializedName("prefill_quantity")
            var prefillQuantity: Int? = null,
            @SerializedName("previous_order_quantity")
            var previousOrderQuantity: Int? = null,
            @SerializedName("offer_zone_order_quantity")
            var offerZoneOrderQuantity: Int? = null,
            @SerializedName("order_id")
            var orderId: Int = 0,
            @SerializedName("order_start_date")
            var orderStartDate: String? = null,
            @SerializedName("in_stock")
            var inStock: Boolean? = null,
            @SerializedName("add_allowed")
            var addAllowed: Boolean? = null,
            @SerializedName("add_to_cart_enable")
            var addToCartEnable: Boolean? = null,
            @SerializedName("threshold_breached")
            var thresholdBreached: Boolean? = null,
            @SerializedName("out_of_stock_text")
            var outOfStockText: String? = null,
            @SerializedName("subscribable")
            var subscribable: Boolean? = null,
            @SerializedName("price_visible")
            var priceVisible: Boolean? = null,
            @SerializedName("primary_cta_text")
            var primaryCtaText: String? = null,
            @SerializedName("plp_image_text")
            var plpImageText: String? = null,
            @SerializedName("spin_wheel_cta_text")
            var spinWheelCTAText: String? = null,
            @SerializedName("is_spin_wheel_config_available")
            var isSpinWheelConfigAvailable: Boolean? = null,
            @SerializedName("to_multiply_by_quantity")
            var toMultiplyByQuantity: Boolean? = null,
            @SerializedName("multiplier_unit")
            var multiplierUnit: Double? = null,
            @SerializedName("multiply_unit")
            var multiplyUnit: String? = null,
            @SerializedName("rounding_required")
            var roundingRequired: Boolean? = null,
            @SerializedName("dynamic_savings")
            var dynamicSavings: Boolean? = null,
            @SerializedName("packaging_done")
            var packagingDone: Boolean? = null,
            @SerializedName("packaging_done_warning")
            var packagingDoneWarning: String? = null,
            @SerializedName("packaging_required")
            var packagingRequired: Boolean? = null,
            @SerializedName("delivery_required")
            var deliveryRequired: Boolean? = null,
            @SerializedName("delivery_dates")
            var delivery_dates: List<String>? = null,
            @SerializedName("tags")
            var tags: List<String>? = null,
            @SerializedName("rtb")
            var rtb: List<String>? = null,
            @SerializedName("rotate_rtb")
            var rotateRtb: Boolean? = null,
            @SerializedName("ids_for_recommended")
            var idsForRecommended: List<Int>? = null,
            @SerializedName("list_past_order_product")
            var listPastOrderProduct: ArrayList<Product>? = null,
            @SerializedName("view_header")
            var viewHeader: String? = null,
            @SerializedName("list_banner")
            var listBanner: ArrayList<BannersModel>? = null,
            @SerializedName("view_type")
            var viewType: Int = 0,
            @SerializedName("extra_keys")
            var extraKeys: ExtraKeys? = null,
            @SerializedName("pdp_experiment_offer_config")
            var pdpExperimentOfferConfig: PdpExperimentOfferConfig? = null,
            @SerializedName("view_more_data")
            var viewMoreData: InterstitialConfigAppDTO.ViewMoreData? = null,
            // The fields below are the app's own state of the product on a screen: the quantity chosen,
            // the cart bookkeeping and the search ranking.
            @SerializedName("quantity")
            var quantity: Int = 0,
            @SerializedName("cart_quantity")
            var cartQuantity: Int? = null,
            @SerializedName("updated_quantity")
            var updatedQuantity: Int? = null,
            @SerializedName("original_cart_quantity")
            var originalCartQuantity: Int? = null,
            @SerializedName("last_applicable_price")
            var lastApplicablePrice: Double? = null,
            @SerializedName("member_applied_quantity")
            var memberAppliedQuantity: Int = 0,
            @SerializedName("is_from_recomm")
            var isFromRecomm: Boolean = false,
            @SerializedName("is_price_change_toast_shown")
            var isPriceChangeToastShown: Boolean? = null,
            @SerializedName("is_max_offer_unit_dialog_shown")
            var isMaxOfferUnitDialogShown: Boolean? = null,
            @SerializedName("is_offer_zone_product")
            var isOfferZoneProduct: Boolean = false,
            @SerializedName("is_added_from_milk_subscription_interstitial")
            var isAddedFromMilkSubscriptionInterstitial: Boolean = false,
            @SerializedName("un_locked_for_cat_offer")
            var unLockedForCatOffer: Boolean = false,
            @SerializedName("search_score")
            var searchScore: Double = 0.0,
            @SerializedName("final_search_rank")
            var finalSearchRank: Double = 0.0,
            @SerializedName("product_franchise_detail_id")
            var productFranchiseDetailId: Int? = null,
            @SerializedName("task_offers")
            var taskOffers: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.TaskOffers? = null
        ) : Parcelable, Serializable {
            // Reads the fields back in writeToParcel's order, again relying on left-to-right
            // argument evaluation. Non-null Ints, Doubles and Booleans, such as id, orderId,
            // viewType, quantity, searchScore and isFromRecomm, have no prefix. Nullable Ints and
            // Doubles read a 0/1 flag first, nullable Booleans a single -1/0/1 value, and lists a
            // size where anything below zero means null. PriceInfo is read without a flag because
            // the field's type is non-null.
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt().let { size -> if (size < 0) null else ArrayList<ProductMedia>(size).apply { repeat(size) { add(ProductMedia.CREATOR.createFromParcel(parcel)) } } },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                PriceInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProductLabelInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OfferLabelInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt().let { size -> if (size < 0) null else ArrayList<Frequency>(size).apply { repeat(size) { add(Frequency.CREATOR.createFromParcel(parcel)) } } },
                if (parcel.readInt() == 0) null else Frequency.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Frequency.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SubscriptionInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { size -> if (size < 0) null else ArrayList<SubProduct>(size).apply { repeat(size) { add(SubProduct.CREATOR.createFromParcel(parcel)) } } },
                parcel.readInt().let { size -> if (size < 0) null else ArrayList<Product>(size).apply { repeat(size) { add(Product.CREATOR.createFromParcel(parcel)) } } },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt().let { if (it == -1) null else it == 1 },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.readString(),
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.readInt().let { if (it == -1) null else it == 1 },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.readString(),
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.readInt().let { size -> if (size < 0) null else ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },
                parcel.readInt().let { size -> if (size < 0) null else ArrayList<Product>(size).apply { repeat(size) { add(Product.CREATOR.createFromParcel(parcel)) } } },
                parcel.readString(),
                parcel.readInt().let { size -> if (size < 0) null else ArrayList<BannersModel>(size).apply { repeat(size) { add(BannersModel.CREATOR.createFromParcel(parcel)) } } },
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ExtraKeys.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PdpExperimentOfferConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InterstitialConfigAppDTO.ViewMoreData.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt() == 1,
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.readInt().let { if (it == -1) null else it == 1 },
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.TaskOffers.CREATOR.createFromParcel(parcel)
            )

            /** A copy that shares no nested object with this one, made by a round trip through a Parcel. */
            fun deepCopy(): Product {
                val parcel = Parcel.obtain()
                try {
                    // Flags 0 is passed down to every nested writeToParcel, matching a plain
                    // write. Every constructor field takes part, so the cart and quantity fields
                    // are copied along with the server data.
                    writeToParcel(parcel, 0)
                    // Writing leaves the position at the end of the data; rewinding to 0 is
                    // required, or the Parcel constructor would start reading past everything just
                    // written.
                    parcel.setDataPosition(0)
                    return Product(parcel)
                } finally {
                    // Runs after the return expression has built the copy, so the Parcel goes back
                    // to the pool both on success and when reading throws; the copy keeps no
                    // reference to the Parcel, so recycling does not affect it.
                    parcel.recycle()
                }
            }

            /** The same flag as [isOfferZoneProduct], under the name the offer zone screens set it by. */
            var offerZoneProduct: Boolean
                get() = isOfferZoneProduct
                // On the JVM, isOfferZoneProduct's setter is named setOfferZoneProduct, and this
                // property's setter would get the same name; the JvmName renames it so both can
                // exist. Kotlin callers still assign offerZoneProduct normally. The alias has no
                // backing field, so it stays out of equals, copy, toString, Gson output and the
                // Parcel.
                @JvmName("setOfferZoneProductFlag")
                set(value) { isOfferZoneProduct = value }

            // Writes every field in primary-constructor order. This order is the contract with the
            // Parcel constructor and with deepCopy, so a new field has to be written here and read
            // there at the same position.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)
                parcel.writeString(displayName)
                parcel.writeString(displayUnit)
                parcel.writeString(description)
                parcel.writeString(image)
                // writeStringList writes -1 for a null list and otherwise the size followed by
                // each string, matching createStringArrayList on the read side, which returns null
                // for -1.
                parcel.writeStringList(multiImage)
                // productMedia uses the size-prefixed form with inline ProductMedia bodies, while
                // multiImage just above goes through Parcel's own string-list helpers; each must
                // be read back with its matching method.
                parcel.writeInt(productMedia?.size ?: -1)
                productMedia?.forEach { it.writeToParcel(parcel, flags) }
                parcel.writeString(moodshotUrl)
                parcel.writeString(metaName)
                // Nullable Int: a 0/1 flag, then the value only when present. A categoryId of 12
                // writes 1 and then 12; null writes only 0, so the reader consults the flag before
                // reading a value.
                if (categoryId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(categoryId!!)
                }
                parcel.writeString(categoryName)
                parcel.writeString(categoryBackgroundColor)
                if (parentCategoryId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(parentCategoryId!!)
                }
                // No presence flag here: priceInfo is declared non-null, so its body is always
                // written and the reader calls PriceInfo's CREATOR directly.
                priceInfo.writeToParcel(parcel, flags)
                if (productLabelInfo == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    productLabelInfo!!.writeToParcel(parcel, flags)
                }
                if (offerLabelInfo == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    offerLabelInfo!!.writeToParcel(parcel, flags)
                }
                parcel.writeString(labelText)
                // frequencies is a size-prefixed list of Frequency bodies, while frequency and
                // orderFrequency just below are single flagged bodies of the same type, so a
                // change to Frequency's layout alters all three slots.
                parcel.writeInt(frequencies?.size ?: -1)
                frequencies?.forEach { it.writeToParcel(parcel, flags) }
                if (frequency == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    frequency!!.writeToParcel(parcel, flags)
                }
                if (orderFrequency == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    orderFrequency!!.writeToParcel(parcel, flags)
                }
                if (subscriptionInfo == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    subscriptionInfo!!.writeToParcel(parcel, flags)
                }
                parcel.writeInt(subProducts?.size ?: -1)
                subProducts?.forEach { it.writeToParcel(parcel, flags) }
                parcel.writeInt(listVariants?.size ?: -1)
                // listVariants holds Products, so this call recurses into this same method; each
                // variant's own variants and past orders are written inside its body, and the
                // reader mirrors the recursion through Product.CREATOR.
                listVariants?.forEach { it.writeToParcel(parcel, flags) }
                if (productVariantId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(productVariantId!!)
                }
                // default is a nullable Boolean, so the three-state encoding applies: null writes
                // -1, true 1, false 0.
                parcel.writeInt(if (default == null) -1 else if (default == true) 1 else 0)
                if (maxOrderUnit == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(maxOrderUnit!!)
                }
                if (prefillQuantity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(prefillQuantity!!)
                }
                if (previousOrderQuantity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(previousOrderQuantity!!)
                }
                if (offerZoneOrderQuantity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(offerZoneOrderQuantity!!)
                }
                // orderId is a non-null Int written bare, with no flag; its default of 0 comes
                // back as 0, the same as a real 0.
                parcel.writeInt(orderId)
                parcel.writeString(orderStartDate)
                // From inStock on, tri-state Booleans and strings alternate; each Boolean takes
                // exactly one Int, so a reader that skipped one would shift every later field.
                parcel.writeInt(if (inStock == null) -1 else if (inStock == true) 1 else 0)
                parcel.writeInt(if (addAllowed == null) -1 else if (addAllowed == true) 1 else 0)
                parcel.writeInt(if (addToCartEnable == null) -1 else if (addToCartEnable == true) 1 else 0)
                parcel.writeInt(if (thresholdBreached == null) -1 else if (thresholdBreached == true) 1 else 0)
                parcel.writeString(outOfStockText)
                parcel.writeInt(if (subscribable == null) -1 else if (subscribable == true) 1 else 0)
                parcel.writeInt(if (priceVisible == null) -1 else if (priceVisible == true) 1 else 0)
                parcel.writeString(primaryCtaText)
                parcel.writeString(plpImageText)
                parcel.writeString(spinWheelCTAText)
                parcel.writeInt(if (isSpinWheelConfigAvailable == null) -1 else if (isSpinWheelConfigAvailable == true) 1 else 0)
                parcel.writeInt(if (toMultiplyByQuantity == null) -1 else if (toMultiplyByQuantity == true) 1 else 0)
                // multiplierUnit uses the 0/1 flag before the Double: 1.5 writes 1 then 1.5, and
                // null writes only 0.
                if (multiplierUnit == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(multiplierUnit!!)
                }
                parcel.writeString(multiplyUnit)
                parcel.writeInt(if (roundingRequired == null) -1 else if (roundingRequired == true) 1 else 0)
                parcel.writeInt(if (dynamicSavings == null) -1 else if (dynamicSavings == true) 1 else 0)
                parcel.writeInt(if (packagingDone == null) -1 else if (packagingDone == true) 1 else 0)
                parcel.writeString(packagingDoneWarning)
                parcel.writeInt(if (packagingRequired == null) -1 else if (packagingRequired == true) 1 else 0)
                parcel.writeInt(if (deliveryRequired == null) -1 else if (deliveryRequired == true) 1 else 0)
                parcel.writeStringList(delivery_dates)
                parcel.writeStringList(tags)
                parcel.writeStringList(rtb)
                parcel.writeInt(if (rotateRtb == null) -1 else if (rotateRtb == true) 1 else 0)
                // idsForRecommended holds Ints, so the elements after the size are raw Ints rather
                // than nested bodies; [4, 9] writes 2, 4, 9, and null writes -1.
                parcel.writeInt(idsForRecommended?.size ?: -1)
                idsForRecommended?.forEach { parcel.writeInt(it) }
                // listPastOrderProduct also holds Products, so this recurses like listVariants,
                // and every past-order entry carries its full body.
                parcel.writeInt(listPastOrderProduct?.size ?: -1)
                listPastOrderProduct?.forEach { it.writeToParcel(parcel, flags) }
                parcel.writeString(viewHeader)
                parcel.writeInt(listBanner?.size ?: -1)
                listBanner?.forEach { it.writeToParcel(parcel, flags) }
                parcel.writeInt(viewType)
                if (extraKeys == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    extraKeys!!.writeToParcel(parcel, flags)
                }
                if (pdpExperimentOfferConfig == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    pdpExperimentOfferConfig!!.writeToParcel(parcel, flags)
                }
                if (viewMoreData == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    viewMoreData!!.writeToParcel(parcel, flags)
                }
                // The app-side fields are parcelled like the rest, so quantity and the cart values
                // below survive a Parcel round trip and deepCopy.
                parcel.writeInt(quantity)
                if (cartQuantity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(cartQuantity!!)
                }
                if (updatedQuantity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(updatedQuantity!!)
                }
                if (originalCartQuantity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(originalCartQuantity!!)
                }
                // lastApplicablePrice is a flagged Double: 54.5 writes 1 then 54.5, and absence
                // writes 0 alone.
                if (lastApplicablePrice == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(lastApplicablePrice!!)
                }
                parcel.writeInt(memberAppliedQuantity)
                // Non-null Booleans are written as 1 or 0 only; the reader compares with 1, so
                // these never come back as null.
                parcel.writeInt(if (isFromRecomm) 1 else 0)
                parcel.writeInt(if (isPriceChangeToastShown == null) -1 else if (isPriceChangeToastShown == true) 1 else 0)
                parcel.writeInt(if (isMaxOfferUnitDialogShown == null) -1 else if (isMaxOfferUnitDialogShown == true) 1 else 0)
                parcel.writeInt(if (isOfferZoneProduct) 1 else 0)
                parcel.writeInt(if (isAddedFromMilkSubscriptionInterstitial) 1 else 0)
                parcel.writeInt(if (unLockedForCatOffer) 1 else 0)
                // searchScore and finalSearchRank are non-null Doubles, written without a flag and
                // read with readDouble in the same order.
                parcel.writeDouble(searchScore)
                parcel.writeDouble(finalSearchRank)
                if (productFranchiseDetailId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(productFranchiseDetailId!!)
                }
                // taskOffers comes from the gamification models; it sits behind the usual 0/1 flag
                // and its body is written by that type's own writeToParcel.
                if (taskOffers == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    taskOffers!!.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Product> {
                override fun createFromParcel(parcel: Parcel): Product = Product(parcel)
                override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
            }

            // Price and offer details of a product. Several fields keep snake_case Kotlin names
            // matching their JSON keys, and the properties after the constructor expose them under
            // other names without adding state. backgroundColor and labelText accept either their
            // main key or the listed alternate key when Gson reads JSON, and Gson writes them back
            // under the main key. The three id fields are BigInteger, so they travel through Java
            // serialization inside the Parcel rather than as primitive values.
            data class PriceInfo(
                @SerializedName("price")
                var price: Double = 0.0,
                @SerializedName("retail_price")
                var retail_price: Double = 0.0,
                @SerializedName("membership_price")
                var membership_price: Double? = null,
                @SerializedName("offer_price")
                var offerPrice: Double? = null,
                @SerializedName("membership_left_benefit_amount")
                var membership_left_benefit_amount: Double? = null,
                @SerializedName("offer_id")
                var offer_id: BigInteger? = null,
                @SerializedName("is_customer_member")
                var is_customer_member: Boolean? = null,
                @SerializedName("remaining_offer_quantity")
                var remainingOfferQuantity: Int? = null,
                @SerializedName("remaining_offer_order_quantity")
                var remainingOfferOrderQuantity: String? = null,
                @SerializedName("offer_price_title")
                var offerPriceTitle: String? = null,
                @SerializedName("deduct_from_benefit")
                var isOfferDeductionFromMembership: Boolean? = null,
                @SerializedName("discount")
                var discount: Double? = null,
                @SerializedName("probability")
                var probability: Float? = null,
                @SerializedName("background_color", alternate = ["spin_wheel_background_color"])
                var backgroundColor: String? = null,
                @SerializedName("label_text", alternate = ["spin_wheel_text"])
                var labelText: String? = null,
                @SerializedName("spin_wheel_offer_id")
                var spinWheelOfferId: BigInteger? = null,
                @SerializedName("on_unit")
                var onUnit: Boolean? = null,
                @SerializedName("offer_name")
                var offerName: String? = null,
                @SerializedName("plp_tag_text")
                var plp_tag_text: String? = null,
                @SerializedName("product_offer_id")
                var productOfferId: BigInteger? = null,
                @SerializedName("coupon_code")
                var couponCode: String? = null,
                @SerializedName("savings_text")
                var savingsText: String? = null,
                @SerializedName("subscribe_offer_text")
                var subscribeOfferText: String? = null,
                @SerializedName("plp_subscribe_offer_text")
                var plpSubscribeOfferText: String? = null,
                @SerializedName("is_offer_valid_for_subscription")
                var isOfferValidForSubscription: Boolean? = null,
                @SerializedName("is_eligible_for_new_saving_text")
                var isEligibleForNewSavingText: Boolean? = null,
                @SerializedName("pdp_max_offer_quantity")
                var pdpMaxOfferQuantity: Int? = null,
                @SerializedName("footer_message")
                var footerMessage: String? = null,
                @SerializedName("subscription_offer")
                var subscriptionOffer: SubscriptionOffer? = null
            ) : Parcelable, Serializable {
                // Reads the fields in writeToParcel's order. price and retail_price are non-null
                // and read bare; the BigInteger ids come back through readSerializable and a cast,
                // which yields null where null was written. probability is read with readFloat
                // because it was written as a Float.
                constructor(parcel: Parcel) : this(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readSerializable() as BigInteger?,
                    parcel.readInt().let { if (it == -1) null else it == 1 },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == -1) null else it == 1 },
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigInteger?,
                    parcel.readInt().let { if (it == -1) null else it == 1 },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigInteger?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == -1) null else it == 1 },
                    parcel.readInt().let { if (it == -1) null else it == 1 },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else SubscriptionOffer.CREATOR.createFromParcel(parcel)
                )

                /** A copy that shares no nested object with this one, made by a round trip through a Parcel. */
                fun deepCopy(): PriceInfo {
                    val parcel = Parcel.obtain()
                    try {
                        // Same round trip as Product.deepCopy; the BigInteger ids are deserialized
                        // into new objects, and subscriptionOffer is rebuilt as well.
                        writeToParcel(parcel, 0)
                        parcel.setDataPosition(0)
                        return PriceInfo(parcel)
                    } finally {
                        parcel.recycle()
                    }
                }

                /** The selling price ("price" in the response). */
                var sellingPrice: Double
                    get() = price
                    set(value) { price = value }

                /** The MRP ("retail_price"). */
                var mrp: Double
                    get() = retail_price
                    set(value) { retail_price = value }

                // Alias over membership_price with no backing field: reads and writes go straight
                // to the constructor property, so the alias stays out of equals, copy, toString,
                // Gson and the Parcel. The aliases that follow work the same way.
                var memberPrice: Double?
                    get() = membership_price
                    set(value) { membership_price = value }

                var membershipLeftBenefit: Double?
                    get() = membership_left_benefit_amount
                    set(value) { membership_left_benefit_amount = value }

                // offerId and offer_id reach the same storage, so an assignment through either
                // name is seen by the other and by writeToParcel.
                var offerId: BigInteger?
                    get() = offer_id
                    set(value) { offer_id = value }

                var isCustomerMember: Boolean?
                    get() = is_customer_member
                    set(value) { is_customer_member = value }

                /** The wheel's words and colour are the offer's label and background ("spin_wheel_…" in a wheel's answer). */
                val spinWheelText: String? get() = labelText
                val spinWheelBackgroundColor: String? get() = backgroundColor

                var offerDeductionFromMembership: Boolean?
                    get() = isOfferDeductionFromMembership
                    // isOfferDeductionFromMembership already has a JVM setter named
                    // setOfferDeductionFromMembership, which this property's setter would
                    // duplicate; the JvmName gives it a distinct name so the class compiles. The
                    // getters differ, isOfferDeductionFromMembership and
                    // getOfferDeductionFromMembership, so only the setter needs renaming.
                    @JvmName("setOfferDeductionFromMembershipFlag")
                    set(value) { isOfferDeductionFromMembership = value }

                // Writes in constructor order: the two non-null prices first with no flag, then
                // flagged Doubles, the BigInteger ids through writeSerializable, tri-state
                // Booleans and plain strings, ending with the flagged subscriptionOffer.
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(price)
                    parcel.writeDouble(retail_price)
                    // membership_price, offerPrice and membership_left_benefit_amount share the
                    // flagged Double form: 1 then the value, or 0 alone.
                    if (membership_price == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(membership_price!!)
                    }
                    if (offerPrice == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(offerPrice!!)
                    }
                    if (membership_left_benefit_amount == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(membership_left_benefit_amount!!)
                    }
                    // writeSerializable accepts null and encodes it itself, so no extra flag is
                    // written for the BigInteger ids; a non-null id is stored as its
                    // Java-serialized bytes.
                    parcel.writeSerializable(offer_id)
                    parcel.writeInt(if (is_customer_member == null) -1 else if (is_customer_member == true) 1 else 0)
                    // remainingOfferQuantity is an Int behind a flag, while
                    // remainingOfferOrderQuantity right after it is a String written with
                    // writeString; the reader keeps the same mix.
                    if (remainingOfferQuantity == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(remainingOfferQuantity!!)
                    }
                    parcel.writeString(remainingOfferOrderQuantity)
                    parcel.writeString(offerPriceTitle)
                    parcel.writeInt(if (isOfferDeductionFromMembership == null) -1 else if (isOfferDeductionFromMembership == true) 1 else 0)
                    if (discount == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(discount!!)
                    }
                    // probability is a Float written with writeFloat after its flag; reading it
                    // with readDouble instead would misplace every following field.
                    if (probability == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeFloat(probability!!)
                    }
                    parcel.writeString(backgroundColor)
                    parcel.writeString(labelText)
                    parcel.writeSerializable(spinWheelOfferId)
                    parcel.writeInt(if (onUnit == null) -1 else if (onUnit == true) 1 else 0)
                    parcel.writeString(offerName)
                    parcel.writeString(plp_tag_text)
                    parcel.writeSerializable(productOfferId)
                    parcel.writeString(couponCode)
                    parcel.writeString(savingsText)
                    parcel.writeString(subscribeOfferText)
                    parcel.writeString(plpSubscribeOfferText)
                    parcel.writeInt(if (isOfferValidForSubscription == null) -1 else if (isOfferValidForSubscription == true) 1 else 0)
                    parcel.writeInt(if (isEligibleForNewSavingText == null) -1 else if (isEligibleForNewSavingText == true) 1 else 0)
                    if (pdpMaxOfferQuantity == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(pdpMaxOfferQuantity!!)
                    }
                    parcel.writeString(footerMessage)
                    if (subscriptionOffer == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        subscriptionOffer!!.writeToParcel(parcel, flags)
                    }
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<PriceInfo> {
                    override fun createFromParcel(parcel: Parcel): PriceInfo = PriceInfo(parcel)
                    override fun newArray(size: Int): Array<PriceInfo?> = arrayOfNulls(size)
                }

                // Subscription-linked offer texts and the eligible id lists attached to a price.
                // The two id lists are ArrayList<Int>, written as a size and raw Ints, and
                // xpeXdeliveries reuses the XPeXDelivery type declared on Product.
                data class SubscriptionOffer(
                    @SerializedName("eligible_subscription_ids")
                    var eligibleSubscriptionIds: ArrayList<Int>? = null,
                    @SerializedName("eligible_ids_for_offer")
                    var eligibleIdsForOffer: ArrayList<Int>? = null,
                    @SerializedName("header_text")
                    var headerText: String? = null,
                    @SerializedName("sub_header_text")
                    var subHeaderText: String? = null,
                    @SerializedName("offer_detail_text")
                    var offerDetailText: List<String>? = null,
                    @SerializedName("xpex_deliveries")
                    var xpeXdeliveries: XPeXDelivery? = null,
                    @SerializedName("subscription_type_text")
                    var subscriptionTypeText: String? = null,
                    @SerializedName("button_link")
                    var buttonLink: String? = null
                ) : Parcelable, Serializable {
                    /**
                     * Reads both id lists with the rule that a negative size means null, so an
                     * empty list and a null list stay distinct; offerDetailText uses the
                     * string-list helper.
                     */
                    constructor(parcel: Parcel) : this(
                        parcel.readInt().let { size -> if (size < 0) null else ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },
                        parcel.readInt().let { size -> if (size < 0) null else ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        if (parcel.readInt() == 0) null else XPeXDelivery.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString()
                    )

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(eligibleSubscriptionIds?.size ?: -1)
                        eligibleSubscriptionIds?.forEach { parcel.writeInt(it) }
                        parcel.writeInt(eligibleIdsForOffer?.size ?: -1)
                        eligibleIdsForOffer?.forEach { parcel.writeInt(it) }
                        parcel.writeString(headerText)
                        parcel.writeString(subHeaderText)
                        parcel.writeStringList(offerDetailText)
                        if (xpeXdeliveries == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            xpeXdeliveries!!.writeToParcel(parcel, flags)
                        }
                        parcel.writeString(subscriptionTypeText)
                        parcel.writeString(buttonLink)
                    }

                    override fun describeContents(): Int = 0

                    companion object CREATOR : Parcelable.Creator<SubscriptionOffer> {
                        override fun createFromParcel(parcel: Parcel): SubscriptionOffer = SubscriptionOffer(parcel)
                        override fun newArray(size: Int): Array<SubscriptionOffer?> = arrayOfNulls(size)
                    }
                }
            }

            // Label data of a product: text, icon, text colour, gradientEnum and quality-report
            // text and URL. gradientEnum is the only non-string field and so the only one with a
            // presence flag.
            data class ProductLabelInfo(
                @SerializedName("label_text")
                var labelText: String? = null,
                @SerializedName("label_icon")
                var labelIcon: String? = null,
                @SerializedName("label_text_color")
                var labelTextColor: String? = null,
                @SerializedName("gradient_enum")
                var gradientEnum: Int? = null,
                @SerializedName("quality_report_text")
                var qualityReportText: String? = null,
                @SerializedName("quality_report_url")
                var qualityReportUrl: String? = null
            ) : Parcelable, Serializable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(labelText)
                    parcel.writeString(labelIcon)
                    parcel.writeString(labelTextColor)
                    if (gradientEnum == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(gradientEnum!!)
                    }
                    parcel.writeString(qualityReportText)
                    parcel.writeString(qualityReportUrl)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<ProductLabelInfo> {
                    override fun createFromParcel(parcel: Parcel): ProductLabelInfo = ProductLabelInfo(parcel)
                    override fun newArray(size: Int): Array<ProductLabelInfo?> = arrayOfNulls(size)
                }
            }

            // All four fields are strings, so reading and writing are a straight sequence of
            // readString and writeString calls, with null handled by Parcel itself.
            data class OfferLabelInfo(
                @SerializedName("label_text")
                var labelText: String? = null,
                @SerializedName("label_icon")
                var labelIcon: String? = null,
                @SerializedName("label_text_color")
                var labelTextColor: String? = null,
                @SerializedName("quality_report_url")
                var qualityReportUrl: String? = null
            ) : Parcelable, Serializable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(labelText)
                    parcel.writeString(labelIcon)
                    parcel.writeString(labelTextColor)
                    parcel.writeString(qualityReportUrl)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<OfferLabelInfo> {
                    override fun createFromParcel(parcel: Parcel): OfferLabelInfo = OfferLabelInfo(parcel)
                    override fun newArray(size: Int): Array<OfferLabelInfo?> = arrayOfNulls(size)
                }
            }

            // A frequency with id, name and optional day-level detail. name is non-null with an
            // empty default, and the reader turns a null string into an empty name.
            data class Frequency(
                @SerializedName("id")
                var id: Int = 0,
                @SerializedName("name")
                var name: String = "",
                @SerializedName("alternate_days")
                var alternateDays: Int? = null,
                @SerializedName("day_quantities")
                var day_quantities: List<DayQuantity>? = null,
                @SerializedName("month_day_quantities")
                var month_day_quantities: List<DayQuantity>? = null,
                @SerializedName("recurring_days")
                var recurring_days: List<Int>? = null,
                @SerializedName("days_interval")
                var daysInterval: Int? = null
            ) : Parcelable, Serializable {
                /**
                 * The elvis on readString is what keeps name non-null after a round trip even when
                 * the writer encoded null.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt().let { size -> if (size < 0) null else ArrayList<DayQuantity>(size).apply { repeat(size) { add(DayQuantity.CREATOR.createFromParcel(parcel)) } } },
                    parcel.readInt().let { size -> if (size < 0) null else ArrayList<DayQuantity>(size).apply { repeat(size) { add(DayQuantity.CREATOR.createFromParcel(parcel)) } } },
                    parcel.readInt().let { size -> if (size < 0) null else ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(id)
                    parcel.writeString(name)
                    if (alternateDays == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(alternateDays!!)
                    }
                    // Both DayQuantity lists are size-prefixed bodies and recurring_days is a list
                    // of raw Ints: [1, 3, 5] writes 3, 1, 3, 5, and null writes -1.
                    parcel.writeInt(day_quantities?.size ?: -1)
                    day_quantities?.forEach { it.writeToParcel(parcel, flags) }
                    parcel.writeInt(month_day_quantities?.size ?: -1)
                    month_day_quantities?.forEach { it.writeToParcel(parcel, flags) }
                    parcel.writeInt(recurring_days?.size ?: -1)
                    recurring_days?.forEach { parcel.writeInt(it) }
                    if (daysInterval == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(daysInterval!!)
                    }
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<Frequency> {
                    override fun createFromParcel(parcel: Parcel): Frequency = Frequency(parcel)
                    override fun newArray(size: Int): Array<Frequency?> = arrayOfNulls(size)
                }

                /**
                 * A pair of Ints, day and quantity, written bare and read back in the same order;
                 * neither can be null, so there are no flags.
                 */
                data class DayQuantity(
                    @SerializedName("day")
                    var day: Int = 0,
                    @SerializedName("quantity")
                    var quantity: Int = 0
                ) : Parcelable, Serializable {
                    constructor(parcel: Parcel) : this(
                        parcel.readInt(),
                        parcel.readInt()
                    )

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(day)
                        parcel.writeInt(quantity)
                    }

                    override fun describeContents(): Int = 0

                    companion object CREATOR : Parcelable.Creator<DayQuantity> {
                        override fun createFromParcel(parcel: Parcel): DayQuantity = DayQuantity(parcel)
                        override fun newArray(size: Int): Array<DayQuantity?> = arrayOfNulls(size)
                    }
                }
            }

            // Subscription state of a product: dates kept as strings, quantity, order id, current
            // and previous frequency, pause fields and texts. orderId is a Long here while
            // Product.orderId is an Int, so this one goes through writeLong and readLong.
            data class SubscriptionInfo(
                @SerializedName("order_start_date")
                var orderStartDate: String? = null,
                @SerializedName("order_end_date")
                var orderEndDate: String? = null,
                @SerializedName("quantity")
                var quantity: Int = 0,
                @SerializedName("order_id")
                var orderId: Long = 0L,
                @SerializedName("pause_message")
                var pauseMessage: String? = null,
                @SerializedName("frequency")
                var frequency: Frequency? = null,
                @SerializedName("previous_frequency")
                var previousFrequency: Frequency? = null,
                @SerializedName("header_text")
                var headerText: String? = null,
                @SerializedName("bottom_text")
                var bottomText: String? = null,
                @SerializedName("subscription_paused")
                var subscriptionPaused: Boolean? = null,
                @SerializedName("subscription_pause_start_date")
                var subscriptionPauseStartDate: String? = null,
                @SerializedName("subscription_pause_end_date")
                var subscriptionPauseEndDate: String? = null,
                @SerializedName("previous_quantity")
                var previousQuantity: Int? = null
            ) : Parcelable, Serializable {
                /**
                 * Both Frequency children are flagged, so a subscription without a previous
                 * frequency writes 0 in that slot and reads back null there.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Frequency.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Frequency.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == -1) null else it == 1 },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(orderStartDate)
                    parcel.writeString(orderEndDate)
                    parcel.writeInt(quantity)
                    parcel.writeLong(orderId)
                    parcel.writeString(pauseMessage)
                    if (frequency == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        frequency!!.writeToParcel(parcel, flags)
                    }
                    if (previousFrequency == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        previousFrequency!!.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(headerText)
                    parcel.writeString(bottomText)
                    parcel.writeInt(if (subscriptionPaused == null) -1 else if (subscriptionPaused == true) 1 else 0)
                    parcel.writeString(subscriptionPauseStartDate)
                    parcel.writeString(subscriptionPauseEndDate)
                    if (previousQuantity == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(previousQuantity!!)
                    }
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<SubscriptionInfo> {
                    override fun createFromParcel(parcel: Parcel): SubscriptionInfo = SubscriptionInfo(parcel)
                    override fun newArray(size: Int): Array<SubscriptionInfo?> = arrayOfNulls(size)
                }
            }

            // One media entry of a product. aspectRatio and mediaType are non-null and written
            // bare, displayOrder is a flagged Int and isActive a tri-state Boolean, and the two
            // URLs are plain strings.
            data class ProductMedia(
                @SerializedName("id")
                var id: Int = 0,
                @SerializedName("name")
                var name: String? = null,
                @SerializedName("aspect_ratio")
                var aspectRatio: Double = 0.0,
                @SerializedName("media_type")
                var mediaType: Int = 0,
                @SerializedName("display_order")
                var displayOrder: Int? = null,
                @SerializedName("is_active")
                var isActive: Boolean? = null,
                @SerializedName("media_url")
                var mediaURL: String? = null,
                @SerializedName("thumbnail_url")
                var thumbnailURL: String? = null
            ) : Parcelable, Serializable {
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt().let { if (it == -1) null else it == 1 },
                    parcel.readString(),
                    parcel.readString()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(id)
                    parcel.writeString(name)
                    parcel.writeDouble(aspectRatio)
                    parcel.writeInt(mediaType)
                    if (displayOrder == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(displayOrder!!)
                    }
                    parcel.writeInt(if (isActive == null) -1 else if (isActive == true) 1 else 0)
                    parcel.writeString(mediaURL)
                    parcel.writeString(thumbnailURL)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<ProductMedia> {
                    override fun createFromParcel(parcel: Parcel): ProductMedia = ProductMedia(parcel)
                    override fun newArray(size: Int): Array<ProductMedia?> = arrayOfNulls(size)
                }
            }

            // Delivery-related texts with two optional counts, totalDelivery and deliveryDone,
            // each behind a 0/1 flag; every other field is a string. PriceInfo.SubscriptionOffer
            // holds it as xpeXdeliveries.
            data class XPeXDelivery(
                @SerializedName("title")
                var title: String? = null,
                @SerializedName("offer_info_text")
                var offerInfoText: String? = null,
                @SerializedName("info_message")
                var infoMessage: String? = null,
                @SerializedName("total_delivery")
                var totalDelivery: Int? = null,
                @SerializedName("primary_cta_text")
                var primaryCtaText: String? = null,
                @SerializedName("delivery_done")
                var deliveryDone: Int? = null,
                @SerializedName("delivery_done_text")
                var deliveryDoneText: String? = null,
                @SerializedName("delivery_left_text")
                var deliveryLeftText: String? = null,
                @SerializedName("secondary_cta_text")
                var secondaryCtaText: String? = null,
                @SerializedName("subtitle")
                var subtitle: String? = null
            ) : Parcelable, Serializable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(title)
                    parcel.writeString(offerInfoText)
                    parcel.writeString(infoMessage)
                    if (totalDelivery == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(totalDelivery!!)
                    }
                    parcel.writeString(primaryCtaText)
                    if (deliveryDone == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(deliveryDone!!)
                    }
                    parcel.writeString(deliveryDoneText)
                    parcel.writeString(deliveryLeftText)
                    parcel.writeString(secondaryCtaText)
                    parcel.writeString(subtitle)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<XPeXDelivery> {
                    override fun createFromParcel(parcel: Parcel): XPeXDelivery = XPeXDelivery(parcel)
                    override fun newArray(size: Int): Array<XPeXDelivery?> = arrayOfNulls(size)
                }
            }

            // A sub-product with id, name and quantity, parcelled as an Int, a string and an Int.
            // Unlike the other types here, it also extends AbstractModel from the generic recycler
            // view utilities.
            data class SubProduct(
                @SerializedName("id")
                var id: Int = 0,
                @SerializedName("name")
                var name: String? = null,
                @SerializedName("quantity")
                var quantity: Int = 0
            ) : AbstractModel(), Parcelable, Serializable {
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(id)
                    parcel.writeString(name)
                    parcel.writeInt(quantity)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<SubProduct> {
                    override fun createFromParcel(parcel: Parcel): SubProduct = SubProduct(parcel)
                    override fun newArray(size: Int): Array<SubProduct?> = arrayOfNulls(size)
                }
            }

            // Holds one tri-state flag: null writes -1 and comes back as null, distinct from
            // false, which writes 0.
            data class MembershipInfo(
                @SerializedName("is_member")
                var isMember: Boolean? = null
            ) : Parcelable, Serializable {
                constructor(parcel: Parcel) : this(
                    parcel.readInt().let { if (it == -1) null else it == 1 }
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(if (isMember == null) -1 else if (isMember == true) 1 else 0)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<MembershipInfo> {
                    override fun createFromParcel(parcel: Parcel): MembershipInfo = MembershipInfo(parcel)
                    override fun newArray(size: Int): Array<MembershipInfo?> = arrayOfNulls(size)
                }
            }

            // Offer configuration attached to a Product: one flagged Int count followed by three
            // strings, read and written in that order.
            data class PdpExperimentOfferConfig(
                @SerializedName("paid_deliveries_count")
                var paidDeliveriesCount: Int? = null,
                @SerializedName("bottom_text")
                var bottomText: String? = null,
                @SerializedName("pdp_bottom_image")
                var pdpBottomImage: String? = null,
                @SerializedName("subscription_type_label_text")
                var subscriptionTypeLabelText: String? = null
            ) : Parcelable, Serializable {
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (paidDeliveriesCount == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(paidDeliveriesCount!!)
                    }
                    parcel.writeString(bottomText)
                    parcel.writeString(pdpBottomImage)
                    parcel.writeString(subscriptionTypeLabelText)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<PdpExperimentOfferConfig> {
                    override fun createFromParcel(parcel: Parcel): PdpExperimentOfferConfig = PdpExperimentOfferConfig(parcel)
                    override fun newArray(size: Int): Array<PdpExperimentOfferConfig?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * A sub-category with the ids of its products. productIds is non-null with an empty
         * default, and its Parcel form shares the -1-for-null size encoding of the other lists.
         */
        data class SubCategories(
            @SerializedName("subcategory_id")
            var subcategoryId: Int = 0,
            @SerializedName("product_ids")
            var productIds: List<Int> = listOf(),
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("icon")
            var icon: String? = null,
            @SerializedName("icon_lottie")
            var iconLottie: String? = null,
            @SerializedName("display_order")
            var displayOrder: Int? = null,
            @SerializedName("is_selected")
            var isSelected: Boolean = false
        ) : Parcelable, Serializable {
            /**
             * A negative size would give null, which the elvis replaces with an empty list, so
             * productIds always comes back non-null; the selection flag is read as a plain 1/0.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                (parcel.readInt().let { size -> if (size < 0) null else ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } } ?: arrayListOf()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() == 1
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(subcategoryId)
                parcel.writeInt(productIds?.size ?: -1)
                productIds?.forEach { parcel.writeInt(it) }
                parcel.writeString(name)
                parcel.writeString(icon)
                parcel.writeString(iconLottie)
                if (displayOrder == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(displayOrder!!)
                }
                parcel.writeInt(if (isSelected) 1 else 0)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<SubCategories> {
                override fun createFromParcel(parcel: Parcel): SubCategories = SubCategories(parcel)
                override fun newArray(size: Int): Array<SubCategories?> = arrayOfNulls(size)
            }
        }

        /**
         * A variant group under an id; productInfo is a nullable list of full Product bodies, so
         * parcelling a group writes each product's entire subtree.
         */
        data class ProductVariantInfo(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("product_info")
            var productInfo: List<Product>? = null
        ) : Parcelable, Serializable {
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt().let { size -> if (size < 0) null else ArrayList<Product>(size).apply { repeat(size) { add(Product.CREATOR.createFromParcel(parcel)) } } }
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeInt(productInfo?.size ?: -1)
                productInfo?.forEach { it.writeToParcel(parcel, flags) }
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<ProductVariantInfo> {
                override fun createFromParcel(parcel: Parcel): ProductVariantInfo = ProductVariantInfo(parcel)
                override fun newArray(size: Int): Array<ProductVariantInfo?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Free-product data: an optional popup block and the ids of eligible products, the ids written
     * as a size and raw Ints, with -1 for null.
     */
    data class FreeProductsInfo(
        @SerializedName("free_test_kit_popup")
        var freeTestKitPopup: FreeTestKitPopup? = null,
        @SerializedName("eligible_product_ids")
        var eligibleProductIds: List<Int>? = null
    ) : Parcelable, Serializable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else FreeTestKitPopup.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { size -> if (size < 0) null else ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (freeTestKitPopup == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                freeTestKitPopup!!.writeToParcel(parcel, flags)
            }
            parcel.writeInt(eligibleProductIds?.size ?: -1)
            eligibleProductIds?.forEach { parcel.writeInt(it) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<FreeProductsInfo> {
            override fun createFromParcel(parcel: Parcel): FreeProductsInfo = FreeProductsInfo(parcel)
            override fun newArray(size: Int): Array<FreeProductsInfo?> = arrayOfNulls(size)
        }

        /**
         * Holds only a title; a null title survives the round trip because writeString encodes
         * null.
         */
        data class FreeTestKitPopup(
            @SerializedName("title")
            var title: String? = null
        ) : Parcelable, Serializable {
            constructor(parcel: Parcel) : this(
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<FreeTestKitPopup> {
                override fun createFromParcel(parcel: Parcel): FreeTestKitPopup = FreeTestKitPopup(parcel)
                override fun newArray(size: Int): Array<FreeTestKitPopup?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Keys the listing screen reads: two amounts, a discount and several flags, all nullable, plus
     * an optional VipDaily block. Nullable Doubles use the 0/1 flag and nullable Booleans the
     * -1/0/1 encoding; auto_renew keeps its JSON key as its Kotlin name.
     */
    data class ExtraKeys(
        @SerializedName("default_amount_new_customer")
        var defaultAmountNewCustomer: Double? = null,
        @SerializedName("default_amount_old_customer")
        var defaultAmountOldCustomer: Double? = null,
        @SerializedName("show_multi_variant_new_design")
        var showMultiVariantNewDesign: Boolean? = null,
        @SerializedName("discount")
        var discount: Double? = null,
        @SerializedName("is_trial_plan")
        var isTrialPlan: Boolean? = null,
        @SerializedName("on_vacation")
        var onVacation: Boolean? = null,
        @SerializedName("auto_renew")
        var auto_renew: Boolean? = null,
        @SerializedName("vip_daily")
        var vipDaily: VipDaily? = null
    ) : Parcelable, Serializable {
        /**
         * Reads in writeToParcel's order: two flagged Doubles, one tri-state, a flagged Double,
         * three tri-states and the flagged VipDaily.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readInt().let { if (it == -1) null else it == 1 },
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readInt().let { if (it == -1) null else it == 1 },
            parcel.readInt().let { if (it == -1) null else it == 1 },
            parcel.readInt().let { if (it == -1) null else it == 1 },
            if (parcel.readInt() == 0) null else VipDaily.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (defaultAmountNewCustomer == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(defaultAmountNewCustomer!!)
            }
            if (defaultAmountOldCustomer == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(defaultAmountOldCustomer!!)
            }
            parcel.writeInt(if (showMultiVariantNewDesign == null) -1 else if (showMultiVariantNewDesign == true) 1 else 0)
            if (discount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(discount!!)
            }
            parcel.writeInt(if (isTrialPlan == null) -1 else if (isTrialPlan == true) 1 else 0)
            parcel.writeInt(if (onVacation == null) -1 else if (onVacation == true) 1 else 0)
            parcel.writeInt(if (auto_renew == null) -1 else if (auto_renew == true) 1 else 0)
            if (vipDaily == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                vipDaily!!.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ExtraKeys> {
            override fun createFromParcel(parcel: Parcel): ExtraKeys = ExtraKeys(parcel)
            override fun newArray(size: Int): Array<ExtraKeys?> = arrayOfNulls(size)
        }

        /**
         * A block with a title, Daily and Regular text groups and a membership plan detail from
         * the membership models. Each child is flagged, and the plan detail is written and read
         * through that type's own Parcel methods.
         */
        data class VipDaily(
            @SerializedName("title")
            var title: String? = null,
            @SerializedName("daily")
            var daily: Daily? = null,
            @SerializedName("regular")
            var regular: Regular? = null,
            @SerializedName("membership_plan_detail")
            var membershipPlanDetail: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail? = null
        ) : Parcelable, Serializable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Daily.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Regular.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail.CREATOR.createFromParcel(parcel)
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                if (daily == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    daily!!.writeToParcel(parcel, flags)
                }
                if (regular == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    regular!!.writeToParcel(parcel, flags)
                }
                if (membershipPlanDetail == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    membershipPlanDetail!!.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<VipDaily> {
                override fun createFromParcel(parcel: Parcel): VipDaily = VipDaily(parcel)
                override fun newArray(size: Int): Array<VipDaily?> = arrayOfNulls(size)
            }

            /**
             * Only a secondary text; its one string is the whole Parcel form.
             */
            data class Daily(
                @SerializedName("secondary_text")
                var secondaryText: String? = null
            ) : Parcelable, Serializable {
                constructor(parcel: Parcel) : this(
                    parcel.readString()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(secondaryText)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<Daily> {
                    override fun createFromParcel(parcel: Parcel): Daily = Daily(parcel)
                    override fun newArray(size: Int): Array<Daily?> = arrayOfNulls(size)
                }
            }

            /**
             * Four strings, written and read in declaration order: title, primary, secondary and
             * price text.
             */
            data class Regular(
                @SerializedName("title")
                var title: String? = null,
                @SerializedName("primary_text")
                var primaryText: String? = null,
                @SerializedName("secondary_text")
                var secondaryText: String? = null,
                @SerializedName("price_text")
                var priceText: String? = null
            ) : Parcelable, Serializable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(title)
                    parcel.writeString(primaryText)
                    parcel.writeString(secondaryText)
                    parcel.writeString(priceText)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<Regular> {
                    override fun createFromParcel(parcel: Parcel): Regular = Regular(parcel)
                    override fun newArray(size: Int): Array<Regular?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * A single optional price, flagged like the other nullable Doubles: 49.0 writes 1 then
         * 49.0, and null writes 0.
         */
        data class VipDailyCharges(
            @SerializedName("price")
            var price: Double? = null
        ) : Parcelable, Serializable {
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (price == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(price!!)
                }
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<VipDailyCharges> {
                override fun createFromParcel(parcel: Parcel): VipDailyCharges = VipDailyCharges(parcel)
                override fun newArray(size: Int): Array<VipDailyCharges?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps one nullable string, parcelled with writeString alone.
     */
    data class SubscriptionDetails(
        @SerializedName("cta_text")
        var ctaText: String? = null
    ) : Parcelable, Serializable {
        constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ctaText)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SubscriptionDetails> {
            override fun createFromParcel(parcel: Parcel): SubscriptionDetails = SubscriptionDetails(parcel)
            override fun newArray(size: Int): Array<SubscriptionDetails?> = arrayOfNulls(size)
        }
    }

    /** The grammage note of the listing, which the grammage info sheet shows. */
    class Grammage(
    ) : Parcelable, Serializable {
        /**
         * Grammage declares no fields, so this constructor reads nothing and writeToParcel writes
         * nothing; ProductResponseModel's flag still records whether an instance was present, so
         * null and non-null survive a round trip. As a plain class rather than a data class, its
         * equality is identity, which also settles equality of responses that hold one.
         */
        constructor(parcel: Parcel) : this(
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Grammage> {
            override fun createFromParcel(parcel: Parcel): Grammage = Grammage(parcel)
            override fun newArray(size: Int): Array<Grammage?> = arrayOfNulls(size)
        }
    }

    /**
     * Two text fields, parcelled as two strings in declaration order.
     */
    data class ExtraCharges(
        @SerializedName("delivery_charges_text")
        var deliveryChargesText: String? = null,
        @SerializedName("packaging_charge_text")
        var packagingChargeText: String? = null
    ) : Parcelable, Serializable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deliveryChargesText)
            parcel.writeString(packagingChargeText)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ExtraCharges> {
            override fun createFromParcel(parcel: Parcel): ExtraCharges = ExtraCharges(parcel)
            override fun newArray(size: Int): Array<ExtraCharges?> = arrayOfNulls(size)
        }
    }
}
