/*
 * Request body for an AI diet plan recommendation, serialized by Gson under the snake_case names
 * in its annotations. It carries the questionnaire answers plus optional face and hair images,
 * each with a URL field and a base64 field.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.data

import com.google.gson.annotations.SerializedName

data class AiDietPlanRecommendationRequestModel(
    @SerializedName("questions_answers")
    var questionsAnswers: ArrayList<AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires.QuestionsAnswers> = arrayListOf(),
    @SerializedName("face_image_url")
    var faceImageUrl: String? = null,
    @SerializedName("hair_image_url")
    var hairImageUrl: String? = null,
    @SerializedName("base64_image_face_image")
    var base64ImageFaceImage: String? = null,
    @SerializedName("base64_image_hair_image")
    var base64ImageHairImage: String? = null
)
