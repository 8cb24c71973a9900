/*
 * A question with text options, image options and a selection flag, read from JSON by Gson through
 * the SerializedName keys and made Parcelable by Parcelize.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Question(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("question_text") var questionText: String? = null,
    @SerializedName("text_options") var textOptions: ArrayList<String>? = arrayListOf(),
    var textOptionList: ArrayList<TextOption>? = arrayListOf(),
    @SerializedName("image_options") var imageOptions: ArrayList<ImageOption>? = arrayListOf(),
    var isQuestionSelected: Boolean? = false
) : Parcelable
