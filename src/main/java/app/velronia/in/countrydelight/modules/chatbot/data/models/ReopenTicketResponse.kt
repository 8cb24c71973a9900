/*
 * The reply to a reopen request: an error flag, a message and optional customer care details, each
 * nullable because the JSON may leave it out.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReopenTicketResponse (
    val error: Boolean?,
    val message: String?,
    @SerializedName("customer_care_details")
    val customerCareDetails: CustomerCareDetails?
) : Serializable {

    /**
     * The customer care contact fields; text is a list whose entries may also be null, so callers
     * must guard each line.
     */
    data class CustomerCareDetails (
        val email: String?,
        @SerializedName("phone_no")
        val phoneNo: String?,
        @SerializedName("email_subject")
        val emailSubject: String?,
        val text: List<String?>?
    ) : Serializable
}
