package app.velronia.`in`.countrydelight.rating_and_review.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.rating_and_review.data.models.InnerOption
import app.velronia.`in`.countrydelight.rating_and_review.data.models.PlayStoreReviewModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.ProductFeedbackResponseModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.RateProductModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.ReviewAPIModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.SubmitReviewModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.SubmitReviewResponseAPIModel
import app.velronia.`in`.countrydelight.rating_and_review.data.repository.RatingAndReviewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Shared by the rating activity and its sheets: the review being answered, the rating and
 * categories picked, the typed feedback, and the product-feedback form.
 */
@HiltViewModel
class RatingAndReviewViewModel @Inject constructor(
    private val repository: RatingAndReviewRepository,
    baseRepository: BaseRepository,
    application: Application
) : BaseViewModel(baseRepository, application) {

    // App review
    val reviewAPIResponseModel = MutableLiveData<ReviewAPIModel>()
    val submitReviewResponseAPIModel = MutableLiveData<SubmitReviewResponseAPIModel>()
    val selectedStarRatingValue = ObservableField<Float>()
    val selectedStarHistory: MutableList<Int> = mutableListOf()
    val selectedReviewCategoryList: MutableList<InnerOption.ReviewCategory> = mutableListOf()
    val feedback = ObservableField<String>("")

    // Product feedback form
    var formRequestMap: HashMap<String, Any> = hashMapOf()
    var rateProductModel: RateProductModel? = null
    val toolbarVisibility = MutableLiveData<Boolean>()
    val submitEnable = ObservableField(false)
    val alreadySubmitted = ObservableField(false)
    val onClickBack = MutableLiveData<Boolean?>()
    val removeEdittextFocus = MutableLiveData<Boolean>()
    val productFeedbackSuccessData: MutableLiveData<ProductFeedbackResponseModel?>? = MutableLiveData()

    val showMessage = MutableLiveData<String>()
    val showProgressBar = MutableLiveData(false)

    /**
     * Loads the review the customer is asked for (its configuration id comes with the wallet
     * details) into [reviewAPIResponseModel].
     */
    fun getRatingData(reviewConfigurationId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getRatingData(reviewConfigurationId).collect {
                if (it is Result.Success) reviewAPIResponseModel.postValue(it.data)
            }
        }
    }

    /**
     * Sends the rating, the rating history, the picked categories and the feedback for the review
     * being answered. The response is posted to [submitReviewResponseAPIModel].
     */
    fun submitReviewResponse() {
        val review = reviewAPIResponseModel.value ?: return
        val request = SubmitReviewModel(
            feedback = feedback.get() ?: "",
            history_score = selectedStarHistory.toList(),
            option_id = review.option.id,
            review_category = selectedReviewCategoryList.map { it.id },
            score = selectedStarRatingValue.get()?.toInt() ?: 0
        )
        viewModelScope.launch(Dispatchers.IO) {
            repository.submitReviewData(request).collect {
                when (it) {
                    is Result.Loading -> showProgressBar.postValue(true)
                    is Result.Success -> {
                        showProgressBar.postValue(false)
                        submitReviewResponseAPIModel.postValue(it.data)
                    }
                    is Result.Error -> {
                        showProgressBar.postValue(false)
                        showMessage.postValue(it.error.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Tells the server that the customer was sent on to the Play Store review for the review just
     * submitted.
     */
    fun getPlayStoreReview() {
        val submitted = submitReviewResponseAPIModel.value ?: return
        val request = PlayStoreReviewModel(submitted.customer_review_id, true)
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPlayStoreReviewData(request).collect { }
        }
    }

    /**
     * Loads the product-feedback form for [formRequestMap] into [rateProductModel].
     */
    fun getFeedBackForm() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getProductsRatingForm(formRequestMap).collect {
                when (it) {
                    is Result.Loading -> showProgressBar.postValue(true)
                    is Result.Success -> {
                        showProgressBar.postValue(false)
                        rateProductModel = it.data
                        alreadySubmitted.set(it.data.already_submitted == true)
                    }
                    is Result.Error -> {
                        showProgressBar.postValue(false)
                        showMessage.postValue(it.error.errorMessage)
                    }
                }
            }
        }
    }
}
