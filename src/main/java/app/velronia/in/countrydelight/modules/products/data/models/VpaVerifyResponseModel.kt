/*
 * Holds a VPA verification result as a Parcelable, with a valid flag and a status message for the
 * VPA and for the mandate VPA, each defaulting to null.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VpaVerifyResponseModel(
    val vpa_valid: Boolean? = null,
    val vpa_status_msg: String? = null,
    val mandate_vpa_valid : Boolean? = null,
    val  mandate_vpa_status_msg: String? = null
) : Parcelable
