package app.velronia.`in`.countrydelight.modules.rating_and_review.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.rating_and_review.models.InnerOption
import app.velronia.`in`.countrydelight.modules.rating_and_review.models.ReviewAPIModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.SubmitReviewModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.SubmitReviewResponseAPIModel
import app.velronia.`in`.countrydelight.rating_and_review.data.repository.RatingAndReviewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Shared by the older review steps (feedback, star rating, submission): the option picked, the
 * star and categories chosen and the typed feedback, sent together by [submitReviewResponse].
 */
@HiltViewModel
class RatingAndReviewViewModel @Inject constructor(
    private val repository: RatingAndReviewRepository
) : ViewModel() {

    val reviewAPIResponseModel = MutableLiveData<ReviewAPIModel>()
    val selectedOption = MutableLiveData<InnerOption>()
    val selectedStar = ObservableField<InnerOption.ReviewCategory>()
    val selectedStarRatingValue = ObservableField<Float>()
    val selectedStarHistory: MutableList<Int> = mutableListOf()
    val selectedReviewCategoryList: MutableList<InnerOption.ReviewCategory> = mutableListOf()
    val feedback = ObservableField<String>("")
    val enableConfirmButton = ObservableField<Boolean>(false)
    val showProgressBar = ObservableField<Boolean>(false)
    val reviewStarRatingClick = MutableLiveData<Boolean>()
    val reviewSubmissionClick = MutableLiveData<Boolean>()
    val closeView = MutableLiveData<Boolean>()
    val submitReviewResponseAPIModel = MutableLiveData<SubmitReviewResponseAPIModel>()

    /**
     * Confirm is enabled when the picked option needs no feedback or some feedback is typed.
     */
    fun verifyFeedback() {
        enableConfirmButton.set(selectedOption.value?.feedback_required != true || !feedback.get().isNullOrBlank())
    }

    fun close() {
        closeView.postValue(true)
    }

    /**
     * Sends the picked option with its star, star history, categories and feedback; [isSubmitted]
     * false reports a review the customer closed. The answer moves the flow on through
     * [reviewSubmissionClick].
     */
    fun submitReviewResponse(isSubmitted: Boolean = true) {
        val option = selectedOption.value ?: return
        val request = SubmitReviewModel(
            feedback.get().orEmpty(), selectedStarHistory.toList(), isSubmitted, option.id,
            selectedReviewCategoryList.map { it.id }, selectedStarRatingValue.get()?.toInt() ?: 0
        )
        viewModelScope.launch {
            repository.submitReviewData(request).collect {
                showProgressBar.set(it is Result.Loading)
                if (it is Result.Success) {
                    submitReviewResponseAPIModel.value = it.data
                    reviewSubmissionClick.value = true
                }
            }
        }
    }
}
