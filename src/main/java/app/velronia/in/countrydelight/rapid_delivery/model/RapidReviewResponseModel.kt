/*
 * Pairs an error flag with review data, which is never null.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class RapidReviewResponseModel(
    val error: Boolean,
    val data: RapidReviewDataModel
):Serializable{

}
