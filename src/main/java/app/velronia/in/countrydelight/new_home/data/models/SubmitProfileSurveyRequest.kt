/*
 * Wraps survey answers as a list of FormData under the form_data key.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import com.google.gson.annotations.SerializedName

/**
 * formData is required, and an empty list serializes as an empty array.
 */
data class SubmitProfileSurveyRequest(
    @SerializedName("form_data") var formData: ArrayList<FormData>,
)
