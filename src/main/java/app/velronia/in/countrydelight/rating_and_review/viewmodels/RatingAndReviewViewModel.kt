/*
 * Drives two flows. The first is the app review: getRatingData loads the review, the screens fill
 * the stars, history, categories and feedback, submitReviewResponse sends them, and
 * getPlayStoreReview reports the Play Store hand-off for the returned review id, so these must run
 * in that order. The second is the product feedback form: getFeedBackForm loads and wires each
 * component, star taps and each component's change callback re-run checkSubmitEnable, and
 * onSubmitClick copies the answers into the model and sends it. The submit and form calls report
 * progress and errors through showProgressBar and showMessage.
 */
package app.velronia.`in`.countrydelight.rating_and_review.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.rating_and_review.data.models.Component
import app.velronia.`in`.countrydelight.rating_and_review.data.models.InnerOption
import app.velronia.`in`.countrydelight.rating_and_review.data.models.PlayStoreReviewModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.Product
import app.velronia.`in`.countrydelight.rating_and_review.data.models.ProductFeedbackResponseModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.RateProductModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.RatingStar
import app.velronia.`in`.countrydelight.rating_and_review.data.models.ReviewAPIModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.SubmitReviewModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.SubmitReviewResponseAPIModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.ViewComponentTypes
import app.velronia.`in`.countrydelight.rating_and_review.data.repository.RatingAndReviewRepository
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter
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
    /**
     * Holds the submit answer; getPlayStoreReview reads its customer_review_id and does nothing
     * while this is still empty.
     */
    val submitReviewResponseAPIModel = MutableLiveData<SubmitReviewResponseAPIModel>()
    /**
     * Held as a Float but sent truncated to an Int, so 4.5 goes out as 4 and an unset rating as 0.
     */
    val selectedStarRatingValue = ObservableField<Float>()
    /**
     * Copied with toList when the request is built, so taps after that moment do not change what
     * was sent.
     */
    val selectedStarHistory: MutableList<Int> = mutableListOf()
    /**
     * Only the ids of these categories go into the request.
     */
    val selectedReviewCategoryList: MutableList<InnerOption.ReviewCategory> = mutableListOf()
    val feedback = ObservableField<String>("")

    // Product feedback form
    var formRequestMap: HashMap<String, Any> = hashMapOf()
    /**
     * Stays null until the form loads; checkSubmitEnable and onSubmitClick return early while it
     * is null.
     */
    var rateProductModel: RateProductModel? = null
    val toolbarVisibility = MutableLiveData<Boolean>()
    /**
     * Starts false and only turns true once a loaded form has every required component answered.
     */
    val submitEnable = ObservableField(false)
    val alreadySubmitted = ObservableField(false)
    val onClickBack = MutableLiveData<Boolean?>()
    val removeEdittextFocus = MutableLiveData<Boolean>()
    val productFeedbackSuccessData: MutableLiveData<ProductFeedbackResponseModel?>? = MutableLiveData()
    /**
     * Each row is one product of the form and carries its own innerAdapter of components.
     */
    val productsAdapter = RecyclerAdapter<Product>(R.layout.item_product_rating)

    val showMessage = MutableLiveData<String>()
    /**
     * The IO-dispatched calls post to this, while the form calls, which run on the main
     * dispatcher, set it directly.
     */
    val showProgressBar = MutableLiveData(false)

    /**
     * Loads the review the customer is asked for (its configuration id comes with the wallet
     * details) into [reviewAPIResponseModel].
     */
    fun getRatingData(reviewConfigurationId: Int) {
        // Only a Success emission is used, so a failed load leaves reviewAPIResponseModel
        // unchanged and shows no message or progress.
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
        // This needs the review to be loaded first, since option_id comes from it; without it
        // nothing is sent.
        val review = reviewAPIResponseModel.value ?: return
        val request = SubmitReviewModel(
            feedback = feedback.get() ?: "",
            history_score = selectedStarHistory.toList(),
            option_id = review.option.id,
            review_category = selectedReviewCategoryList.map { it.id },
            score = selectedStarRatingValue.get()?.toInt() ?: 0
        )
        // This runs on IO, so every result is delivered with postValue rather than by setting
        // value.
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
        // The submit answer is read through value, which postValue may not have filled yet; when
        // it is empty, nothing is reported.
        val submitted = submitReviewResponseAPIModel.value ?: return
        val request = PlayStoreReviewModel(submitted.customer_review_id, true)
        viewModelScope.launch(Dispatchers.IO) {
            // The empty collect just runs the request, and its result is dropped.
            repository.getPlayStoreReviewData(request).collect { }
        }
    }

    /**
     * Loads the product-feedback form for [formRequestMap] into [rateProductModel] and lays out
     * its products, each with its components in sequence.
     */
    fun getFeedBackForm() {
        // Launched without a dispatcher, so this runs on viewModelScope's main dispatcher and can
        // set LiveData values directly.
        viewModelScope.launch {
            repository.getProductsRatingForm(formRequestMap).collect {
                when (it) {
                    is Result.Loading -> showProgressBar.value = true
                    is Result.Success -> {
                        showProgressBar.value = false
                        rateProductModel = it.data
                        // Each component list is sorted by sequence, so sequences 3, 1, 2 show as
                        // 1, 2, 3, and each component is set up before its adapter gets it. The
                        // product's own components list keeps its order.
                        it.data.products.forEach { product ->
                            product.innerAdapter = RecyclerAdapter<Component>().apply {
                                addItems(product.components.orEmpty().sortedBy { c -> c.sequence }.onEach { c -> setUpComponent(c) })
                            }
                        }
                        // The inner adapters are attached before the products reach the row
                        // adapter, so every bound row already has its components.
                        productsAdapter.addItems(it.data.products)
                        // This runs after rateProductModel is set, because checkSubmitEnable does
                        // nothing while it is null.
                        checkSubmitEnable()
                        // A missing already_submitted counts as false.
                        alreadySubmitted.set(it.data.already_submitted == true)
                    }
                    is Result.Error -> {
                        showProgressBar.value = false
                        showMessage.value = it.error.errorMessage
                    }
                }
            }
        }
    }

    private fun setUpComponent(component: Component) {
        // Gson builds a component without running its constructor, so its answer state starts here.
        component.ratedValue = ObservableInt(0)
        // These fresh holders are what isAnswered and onSubmitClick read.
        component.isRatingLow = ObservableBoolean(false)
        component.text = ObservableField("")
        component.selectedChips = ArrayList()
        // A component's own change callback re-runs the submit check, as star taps do below.
        component.onStateChanged = { checkSubmitEnable() }
        when (component.component) {
            ViewComponentTypes.RATING.name -> {
                component.layoutId = R.layout.item_custom_rating
                // One star a rating text; tapping star n rates n, and a rating at or under the
                // threshold is a low one.
                component.ratingAdapter = RecyclerAdapter<RatingStar>(R.layout.item_star_rate).apply {
                    // One star per entry of ratings, all unselected at first.
                    addItems(component.ratings.map { RatingStar() })
                    setOnItemClick { _, position, _, _ ->
                        component.ratedValue.set(position + 1)
                        // Position is zero-based. Tapping the third star (position 2) rates 3, and
                        // with a threshold of 3 that counts as low.
                        component.isRatingLow.set(position + 1 <= component.threshold)
                        // Selects the tapped star and every star before it, so position 2 lights
                        // stars 0, 1 and 2.
                        getAllItems().forEachIndexed { i, star -> star.is_selected = i <= position }
                        notifyAdapter()
                        checkSubmitEnable()
                    }
                }
            }
            // CHIPS gets the chips row. Any other type, a null one included, falls to the text
            // area below.
            ViewComponentTypes.CHIPS.name -> component.layoutId = R.layout.item_chips_feedback
            else -> component.layoutId = R.layout.item_text_area_feedback
        }
    }

    private fun isAnswered(component: Component) = when (component.component) {
        // A rating counts as answered once any star is tapped (value above 0). Chips need at least
        // one pick. Text needs a non-blank entry, so spaces alone do not count.
        ViewComponentTypes.RATING.name -> component.ratedValue.get() > 0
        ViewComponentTypes.CHIPS.name -> !component.selectedChips.isNullOrEmpty()
        else -> !component.text?.get().isNullOrBlank()
    }

    /**
     * Submit is enabled once every required component of every product is answered.
     */
    fun checkSubmitEnable() {
        val model = rateProductModel ?: return
        // A component whose required flag is null or false never blocks submit. A product with no
        // components passes. A form with no products stays disabled.
        submitEnable.set(model.products.isNotEmpty() && model.products.all { p ->
            p.components.orEmpty().all { it.required != true || isAnswered(it) }
        })
    }

    /**
     * Sends the form with each component's answer in its response, and posts the answer to
     * [productFeedbackSuccessData], or its message when the server refuses it.
     */
    fun onSubmitClick() {
        val model = rateProductModel ?: return
        // This asks the screen to drop edit-text focus before the answers are read out below.
        removeEdittextFocus.value = true
        // Every component gets a response string, whether or not it is required. A rating of 4
        // becomes "4" and an untouched one "0"; picked chips A and B become "A,B"; empty text
        // becomes "".
        model.products.forEach { p ->
            p.components?.forEach { c ->
                c.response = when (c.component) {
                    ViewComponentTypes.RATING.name -> c.ratedValue.get().toString()
                    ViewComponentTypes.CHIPS.name -> c.selectedChips.orEmpty().joinToString(",")
                    else -> c.text?.get().orEmpty()
                }
            }
        }
        viewModelScope.launch {
            repository.submitProductsRatingForm(model).collect {
                when (it) {
                    is Result.Loading -> showProgressBar.value = true
                    is Result.Success -> {
                        showProgressBar.value = false
                        // A successful call can still carry error true; then only its message is
                        // shown and productFeedbackSuccessData is not set.
                        if (it.data.error == true) showMessage.value = it.data.message
                        else productFeedbackSuccessData?.value = it.data
                    }
                    is Result.Error -> {
                        showProgressBar.value = false
                        showMessage.value = it.error.errorMessage
                    }
                }
            }
        }
    }
}
