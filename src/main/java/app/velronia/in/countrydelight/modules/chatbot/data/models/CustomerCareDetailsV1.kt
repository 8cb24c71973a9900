/*
 * Describes a customer-care action as a type string plus a body whose snake_case JSON keys map to
 * camelCase properties.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomerCareDetailsV1(
    val body: BodyData,
    val type: String?
) : Serializable {
    data class BodyData(
        @SerializedName("button_type")
        val buttonType: String?,
        @SerializedName("cta_param")
        val ctaParam: String?,
        val text: String?
    ) : Serializable
}
