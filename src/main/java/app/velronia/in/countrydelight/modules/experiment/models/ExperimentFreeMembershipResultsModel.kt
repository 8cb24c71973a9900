/*
 * Gson-read error flag and message; each is null when its JSON key is absent.
 */
package app.velronia.`in`.countrydelight.modules.experiment.models

import com.google.gson.annotations.SerializedName

data class ExperimentFreeMembershipResultsModel(
    @SerializedName("error")
    val error:Boolean?,
    @SerializedName("msg")
    val msg:String?
)
