/*
 * Holds the parsed reply for the order-confirmation screen. Gson maps each SerializedName key onto
 * these nested classes: the error flag, then the banner images, delivery and upload texts, address
 * and door photos.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable and stay null when their keys are missing.
 */
data class OrderConfirmationScreenResponseModel(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("data")
    var response: ScreenResponse? = null
) {
    /**
     * Every field has a default, so Kotlin emits a no-argument constructor for Gson to use. Keys
     * absent from the JSON keep these defaults, such as an empty banner list.
     */
    data class ScreenResponse(
        @SerializedName("banner_images")
        var bannerImages: ArrayList<BannerImages> = ArrayList(),
        @SerializedName("delivery_guide_text")
        var deliveryGuideText: String? = null,
        @SerializedName("before_upload_image_text")
        var beforeUploadImageText: String? = null,
        @SerializedName("after_upload_image_text")
        var afterUploadImageText: String? = null,
        @SerializedName("address_header_text")
        var addressHeaderText: String? = null,
        @SerializedName("address")
        var address: String? = null,
        @SerializedName("door_image")
        var doorImage: String? = null,
        @SerializedName("sample_door_image")
        var sampleDoorImage: String? = null,
        @SerializedName("edit_address")
        var editAddress: Boolean = false
    ) {
        data class BannerImages(
            @SerializedName("image")
            var image: String? = null,
            @SerializedName("aspect_ratio")
            var aspectRatio: Float?,
            @SerializedName("action")
            var action: Int?,
            @SerializedName("action_parameter")
            var actionParam: String?,
        )
    }
}
