/*
 * Holds one entry of a Support list: an optional subtitle and an integer action.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.firebase.database.PropertyName
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Value : Serializable {
    @PropertyName("subTitle")
    @SerializedName("subTitle")
    @Expose
    var subTitle: String? = null

    /**
     * Nullable, so a missing action key stays null instead of zero.
     */
    @PropertyName("action")
    @SerializedName("action")
    @Expose
    var action: Int? = null
}
