/*
 * Gson model for a titled group of questions, with capitalized JSON keys.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GettingStartedModel: Serializable {
    @SerializedName("Title")
    @Expose var title: String? = null
    @SerializedName("Action")
    @Expose var action: Int? = null
    /**
     * Declared val, yet Gson sets it by reflection; null when absent.
     */
    @SerializedName("Questions")
    @Expose val questions: List<QuestionModel>? = null
}
