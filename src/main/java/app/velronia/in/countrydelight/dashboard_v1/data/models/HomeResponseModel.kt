/*
 * Wraps the payload with an error flag and an optional update flag.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

data class HomeResponseModel (
    val error : Boolean,
    var data : HomeResponseDataModel?,
    val update_required : Boolean? = null
)
