/*
 * Carries one question number and its answer as nullable strings under their annotated JSON keys.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import com.google.gson.annotations.SerializedName

data class FormData(
    @SerializedName("question_num")
    var questionNum: String?,
    @SerializedName("answer")
    var answer: String?
)
