/*
 * Holds the Gson model for an AI diet plan recommendation response. An envelope carries an error
 * flag, a message and a payload. The payload holds display texts, a concern area list, a diagnosis
 * and product details. Those details split into day-wise plans, each listing products. Every JSON
 * key is bound through @SerializedName, so renaming a Kotlin property leaves parsing unchanged.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.data

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import com.google.gson.annotations.SerializedName

/**
 * The error and message fields report the call outcome, while data carries the recommendation.
 * These three fields are nullable, so a missing key leaves the field null.
 */
data class AiDietPlanRecommendationResponseModel(
    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: AiDietPlanRecommendation? = null,
) {
    /**
     * Since every parameter has a default, Kotlin generates a no-argument constructor. A response
     * without "order_placed" therefore yields false rather than null.
     */
    data class AiDietPlanRecommendation(
        @SerializedName("image")
        var image: String? = null,

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("subTitle")
        var subTitle: String? = null,

        @SerializedName("ctaText")
        var ctaText: String? = null,

        @SerializedName("page_title")
        var pageTitle: String? = null,

        @SerializedName("page_sub_title")
        var pageSubTitle: String? = null,

        @SerializedName("concern_area")
        var concernArea: ConcernArea? = null,

        @SerializedName("know_more_url")
        var knowMoreUrl: String? = null,

        @SerializedName("diagnosis_title")
        var diagnosisTitle: String? = null,

        @SerializedName("diagnosis")
        var diagnosis: String? = null,

        @SerializedName("recommended_diet_plan_title")
        var recommendedDietPlanTitle: String? = null,

        @SerializedName("product_detail")
        var aiProductDetails: AiProductDetails? = null,

        @SerializedName("recommendation_id")
        var recommendationId: Int? = null,

        @SerializedName("order_placed")
        var orderPlaced: Boolean = false,
    ) {
        /**
         * The areas list starts empty, but an explicit JSON null would replace it with null, so
         * readers can meet either.
         */
        data class ConcernArea(
            @SerializedName("title")
            var title: String? = null,

            @SerializedName("areas")
            var areas: ArrayList<Area>? = arrayListOf(),
        ) {
            data class Area(
                @SerializedName("text")
                var text: String? = null,
            )
        }

        /**
         * The extra keys and membership info reuse types from ProductResponseModel, so changing
         * those types also changes how this block parses.
         */
        data class AiProductDetails(
            @SerializedName("extra_keys")
            var extraKeys: ProductResponseModel.ExtraKeys? = null,

            @SerializedName("membership_info")
            var membershipInfo: ProductResponseModel.Category.Product.MembershipInfo? = null,

            @SerializedName("day_wise_diet_plan")
            var dayWiseDietPlan: ArrayList<DayWiseDietPlan>? = arrayListOf(),
        ) {

            /**
             * The JSON key "date" maps to orderDate and "product" maps to the products list. Each
             * product entry uses the same Product type as the product listing.
             */
            data class DayWiseDietPlan(
                @SerializedName("tag")
                var tag: String? = null,

                @SerializedName("delivery_day_text")
                var deliveryDayText: String? = null,

                @SerializedName("date")
                var orderDate: String? = null,

                @SerializedName("description")
                var description: String? = null,

                @SerializedName("product")
                var products: ArrayList<ProductResponseModel.Category.Product>? = arrayListOf(),
            )
        }
    }
}
