/*
 * Gson maps a JSON reply onto these data classes through the @SerializedName keys, so a JSON key
 * can differ from its Kotlin property name. The outer wrapper carries an error flag, a message,
 * the questionnaire payload and an info block whose type comes from
 * AiDietPlanRecommendationResponseModel. The payload holds display text for a camera-permission
 * prompt, two capture steps and a post-capture screen. It also holds grouped questions with answer
 * options, and image URLs, base64 strings and a bucket name.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and has no default, so Kotlin code building this wrapper must pass all
 * four, and readers must null-check each one.
 */
data class AiDietPlanQuestionnairesResponseModel(
    @SerializedName("error")
    var error: Boolean?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("data")
    var data: AiDietPlanQuestionnaires?,
    @SerializedName("info")
    var info : AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation?

) {


    /**
     * The cameraPermission, faceCapturing and headCapturing parameters have no defaults, so this
     * class has no no-arg constructor. Gson then creates it without running the constructor, and a
     * key missing from the JSON leaves its field null or false rather than taking the default
     * written here. The JSON keys "lotti" and "searching_lotti" feed lottie and searchingLottie.
     * questionsAnswers is a list of lists: each inner list is one group of QuestionsAnswers
     * entries.
     */
    data class AiDietPlanQuestionnaires(
        @SerializedName("terms_and_condition_url")
        var termsAndConditionUrl: String? = null,
        @SerializedName("logo")
        var logo: String? = null,
        @SerializedName("lotti")
        var lottie: String? = null,
        @SerializedName("headline")
        var headline: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("cta_text")
        var ctaText: String? = null,
        @SerializedName("camera_permission")
        var cameraPermission: CameraPermission?,
        @SerializedName("face_capturing")
        var faceCapturing: FaceCapturing?,
        @SerializedName("head_capturing")
        var headCapturing: HeadCapturing?,
        @SerializedName("image_captured")
        var imageCaptured: ImageCaptured? = ImageCaptured(),
        @SerializedName("question_title")
        var questionTitle: String? = null,
        @SerializedName("question_sub_title")
        var questionSubTitle: String? = null,
        @SerializedName("questions_answers")
        var questionsAnswers: ArrayList<ArrayList<QuestionsAnswers>>? = ArrayList(),
        @SerializedName("final_cta_text")
        var finalCtaText: String? = null,
        @SerializedName("searching_text")
        var searchingText: String? = null,
        @SerializedName("searching_lotti")
        var searchingLottie: String? = null,
        @SerializedName("face_image_url")
        var faceImageUrl: String? = null,
        @SerializedName("hair_image_url")
        var hairImageUrl: String? = null,
        @SerializedName("base64_image_face_image")
        var base64ImageFaceImage: String? = null,
        @SerializedName("base64_image_hair_image")
        var base64ImageHairImage: String? = null,
        @SerializedName("bucket_name")
        var bucketName: String? = null,
        @SerializedName("order_placed")
        var orderPlaced: Boolean = false
    ) {
        // Prompt text and image for the camera-permission step, with two separate button labels
        // read from cta_text1 and cta_text2.
        data class CameraPermission(
            @SerializedName("image")
            var image: String? = null,
            @SerializedName("title")
            var title: String? = null,
            @SerializedName("sub_title")
            var subTitle: String? = null,
            @SerializedName("cta_text1")
            var ctaText1: String? = null,
            @SerializedName("cta_text2")
            var ctaText2: String? = null
        )

        // The keys and types here match HeadCapturing exactly, so the same JSON shape fills either
        // class; icons is a list of plain strings.
        data class FaceCapturing(
            @SerializedName("title")
            var title: String? = null,
            @SerializedName("step_text")
            var stepText: String? = null,
            @SerializedName("sub_title")
            var subTitle: String? = null,
            @SerializedName("cta_text")
            var ctaText: String? = null,
            @SerializedName("icons")
            var icons: ArrayList<String> = ArrayList(),
            @SerializedName("helper_text")
            var helperText: String? = null
        )

        // Same six keys as FaceCapturing, kept as a separate type for the head-capture step.
        data class HeadCapturing(
            @SerializedName("title")
            var title: String? = null,
            @SerializedName("step_text")
            var stepText: String? = null,
            @SerializedName("sub_title")
            var subTitle: String? = null,
            @SerializedName("cta_text")
            var ctaText: String? = null,
            @SerializedName("icons")
            var icons: ArrayList<String> = ArrayList(),
            @SerializedName("helper_text")
            var helperText: String? = null
        )

        // Text for the screen shown after a capture, with a cancel label and a confirm label; the
        // payload constructor defaults it to an empty instance.
        data class ImageCaptured(
            @SerializedName("title")
            var title: String? = null,
            @SerializedName("sub_title")
            var subTitle: String? = null,
            @SerializedName("cancel_cta_text")
            var cancelCtaText: String? = null,
            @SerializedName("cta_text")
            var ctaText: String? = null,
            @SerializedName("helper_text")
            var helperText: String? = null
        )

        // userInput is typed Any?, so Gson fills it with its generic forms: a JSON number becomes
        // Double, an object becomes a map and an array becomes a list. Callers must check its type
        // before casting. id is nullable and has no default.
        data class QuestionsAnswers(
            @SerializedName("id")
            var id: Int?,
            @SerializedName("question")
            var question: String? = null,
            @SerializedName("answer")
            var answer: ArrayList<Answer>? = null,
            @SerializedName("user_input")
            var userInput: Any?
        )

        // One selectable option for a question, with nullable text and image; neither has a
        // default.
        data class Answer(
            @SerializedName("text")
            var text: String?,
            @SerializedName("image")
            var image: String?
        )
    }
}
