/*
 * Drives an AI diet plan screen: it loads a questionnaire, requests a diet plan recommendation,
 * uploads a compressed photo, keeps a local cart list, fetches extra charges, posts subscription
 * orders and renews a membership. Each network call collects a repository flow of Result values
 * (Loading, Error, Success) on a background dispatcher and maps them onto LiveData with postValue,
 * sharing the showProgressBar and showError flags across calls. The questionnaire load has to run
 * before an image upload, because the upload reads its bucket name from the questionnaire
 * response. The cart, image paths and order amounts are held only in memory here and are not sent
 * anywhere by this class.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.viewmodels

import android.app.Application
import android.os.SystemClock
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.base.models.CommonFileUploadResponse
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.common.retrofit.CDApiException
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationRequestModel
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.repository.AiDietPlanRepository
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FileModel
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotUtils
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyMembershipResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ExtraChargesResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.MembershipOptions
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies both repositories and the Application; BaseViewModel receives the shared
 * repository and the application, while diet plan, upload, cart charges, subscription and
 * membership calls all go through the diet plan repository.
 */
@HiltViewModel
class AiDietPlanViewModel @Inject constructor(
    private val repository: AiDietPlanRepository,
    baseRepository: BaseRepository,
    application: Application
) : BaseViewModel(baseRepository, application) {

    /**
     * This visibility is use for showing progress dialog
     */
    val showProgressBar: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * This visibility is use for showing error view
     */
    val showError: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * This variable is use to show question number
     */
    val questionNumber = ObservableField(1)

    /**
     * Image paths and uploaded URLs are plain in-memory state set by callers through the accessors
     * below; refreshViewModelVariables resets them to empty strings, not null, so a null check
     * alone does not detect a reset.
     */
    private var firstImageFilePath: String? = null
    private var firstImageUploadedURL: String? = null
    private var secondImageFilePath: String? = null
    var secondImageUploadedURL: String? = null
    private var originalImageFilePath: String? = null

    /**
     * This variable is use for observe button is enabled or no based on user input text
     */
    val enableProceedButton = ObservableField<Boolean>(false)

    /**
     * AI Recommendation Questionnaires response
     */
    private val mAiDietPlanQuestionnairesResponseModel =
        MutableLiveData<AiDietPlanQuestionnairesResponseModel?>()
    /**
     * Read-only view of the questionnaire; resetQuestionnaires edits the object it holds in place
     * and then reposts the same instance.
     */
    val aiDietPlanQuestionnairesResponseModel: LiveData<AiDietPlanQuestionnairesResponseModel?> =
        mAiDietPlanQuestionnairesResponseModel

    /**
     * AI Diet plan recommendation response
     */
    private val mAiDietPlanRecommendationResponseModel =
        MutableLiveData<AiDietPlanRecommendationResponseModel?>()
    /**
     * Fed from two places: a questionnaire load that carries an existing plan (info) and the
     * recommendation call itself, where a failure posts a model built with true as its only
     * argument.
     */
    val aiDietPlanRecommendationResponseModel: LiveData<AiDietPlanRecommendationResponseModel?> =
        mAiDietPlanRecommendationResponseModel

    /**
     * AI Diet plan question request model
     */
    var requestModel: AiDietPlanRecommendationRequestModel = AiDietPlanRecommendationRequestModel()

    /**
     * Upload files response
     */
    private val mFileUploadResponseLiveData = MutableLiveData<Result<CommonFileUploadResponse>>()
    /**
     * Every Result from the upload flow is forwarded unchanged, including Loading, so observers
     * must handle all three states.
     */
    val fileUploadResponseLiveData: LiveData<Result<CommonFileUploadResponse>> =
        mFileUploadResponseLiveData

    var isSubscriptionOrder = false

    /**
     * Filled from the latest successful recommendation response; it stays null until one arrives.
     */
    var extraKeys: ProductResponseModel.ExtraKeys? = null
    // Add product to cart status manage
    private val cartItemsData = MutableLiveData<ArrayList<ProductResponseModel.Category.Product>?>()
    /**
     * insertProductToCart and deleteProductToCart change the held list in place before reposting
     * the same instance, so any reference a caller kept to the old value changes too.
     */
    val cartItems: LiveData<ArrayList<ProductResponseModel.Category.Product>?> = cartItemsData


    //products extra charges response
    private val mExtraChargesList = MutableLiveData<ExtraChargesResponseModel.ChargesData?>()
    val extraChargesList: LiveData<ExtraChargesResponseModel.ChargesData?> = mExtraChargesList

    val listOfCartValueModels = HashMap<String, CartValueModel>()

    /**
     * VIP ON HOLD status for render
     */
    val vipOnHoldLiveData = MutableLiveData<GeneralResponseModel.MembershipOnHold?>()

    //VIP renew text
    val vipOnHoldRenewButtonText = MutableLiveData<String?>()

    val membershipOptions = MutableLiveData<List<MembershipOptions>?>()

    /**
     * Low Wallet balance response
     */
    val lowWalletBalanceLiveData = MutableLiveData<GeneralResponseModel.LowWalletBalance?>()

    /**
     * Timestamp of the last accepted postSubscriptionOrders call, taken from
     * SystemClock.elapsedRealtime and used for a one second debounce.
     */
    private var mLastClickTime: Long = 0
    private var leftBenefitAmount = 0.0
    private var orderAmount = 0.0
    /**
     * Passed to the questionnaire request and set back to null only after a successful response
     * with data, so a failed load sends the same value again on retry.
     */
    var resetRecommendation: String? = null
    /**
     * Taken from the questionnaire response's info block; it keeps its previous value when the
     * response has no info.
     */
    var orderPlaced: Boolean = false
    var gotoSettings = false

    /**
     * Common post subscription api response
     */
    private val mPostSubscriptionMutable = MutableLiveData<GeneralResponseModel?>()
    val postSubscriptionLiveData: LiveData<GeneralResponseModel?>
        get() = mPostSubscriptionMutable

    /**
     * All five image fields become empty strings, including secondImageUploadedURL, which has no
     * accessor pair and is set directly.
     */
    fun refreshViewModelVariables() {
        firstImageFilePath = ""
        firstImageUploadedURL = ""
        secondImageFilePath = ""
        secondImageUploadedURL = ""
        originalImageFilePath = ""
    }

    /**
     * Only the answer group at index 3 is cleared, and only when there are more than three groups;
     * with four groups, get(3) is the last one and each of its entries loses its userInput, while
     * groups 0 to 2 keep their answers.
     */
    fun resetQuestionnaires() {
        if ((mAiDietPlanQuestionnairesResponseModel.value?.data?.questionsAnswers?.size
                ?: 0) > 3
        ) {
            mAiDietPlanQuestionnairesResponseModel.value?.data?.questionsAnswers?.get(3)
                ?.forEach {
                    it.userInput = null
                }
        }
        // Reposting the same object re-notifies observers so the cleared inputs are redrawn;
        // questionNumber then restarts the flow at the first question.
        mAiDietPlanQuestionnairesResponseModel.postValue(mAiDietPlanQuestionnairesResponseModel.value)
        questionNumber.set(1)
    }

    /**
     * AI Recommendation Questionnaires
     */
    fun getAiRecommendationQuestionnaires() {
        // The work runs on Dispatchers.IO, so every LiveData update below uses postValue instead
        // of setting value.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAiRecommendationQuestionnaires(resetRecommendation)
                .collect { response ->
                    when (response) {
                        is Result.Loading -> {
                            showProgressBar.postValue(true)
                        }

                        is Result.Error -> {
                            showError.postValue(true)
                            showProgressBar.postValue(false)
                        }

                        is Result.Success -> {
                            // When the questionnaire response carries info, the screen is seeded
                            // with that existing plan as a recommendation model built from false,
                            // an empty string and the info.
                            response.data?.let { data ->
                                data.info?.let {
                                    orderPlaced = data.info?.orderPlaced ?: false
                                    mAiDietPlanRecommendationResponseModel.postValue(
                                        AiDietPlanRecommendationResponseModel(
                                            false, "", it
                                        )
                                    )
                                }
                                mAiDietPlanQuestionnairesResponseModel.postValue(data)
                                showProgressBar.postValue(false)
                                resetRecommendation = null
                            }
                        }
                    }
                }
        }
    }

    fun clearDietPlanRecommendationResponseModel() {
        mAiDietPlanRecommendationResponseModel.postValue(null)
    }

    /**
     * ai diet plan recommendations
     */
    fun getAiDietPlanRecommendation(requestModel: AiDietPlanRecommendationRequestModel) {
        // Sends the request passed as the argument, not the requestModel field, so callers must
        // pass the model they filled in.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAiDietPlanRecommendation(requestModel)
                .collect { response ->
                    when (response) {
                        is Result.Loading -> {
                            showProgressBar.postValue(true)
                        }

                        is Result.Error -> {
                            showError.postValue(true)
                            showProgressBar.postValue(false)
                            // Besides raising showError, this posts a model built with true so
                            // observers of the recommendation LiveData are also told that the call
                            // failed.
                            mAiDietPlanRecommendationResponseModel.postValue(
                                AiDietPlanRecommendationResponseModel(
                                    true
                                )
                            )
                        }

                        is Result.Success -> {
                            response.data?.let { model ->
                                mAiDietPlanRecommendationResponseModel.postValue(model)
                                // Kept so later cart or order steps can read the extra keys of the
                                // recommended products without keeping the whole response.
                                extraKeys = model.data?.aiProductDetails?.extraKeys
                            }
                            showProgressBar.postValue(false)
                        }
                    }
                }
        }
    }

    /**
     * Whitespace-only input counts as empty: for "   ", trim() gives "", so the proceed button
     * stays disabled; for " a ", it is enabled.
     */
    fun onTextChanged(text: CharSequence?) {
        if (text == null || text.isEmpty() || text.toString().trim().isEmpty()) {
            enableProceedButton.set(false)
        } else {
            enableProceedButton.set(true)
        }
    }

    /**
     * upload product compress image
     */
    fun uploadImage(filePath: String?) {
        try {
            // A null or empty path does nothing, and nothing is posted to the upload LiveData.
            // Compression or file errors are printed and posted to observers as an error result.
            if (!filePath.isNullOrEmpty()) {
                // The compressed file's path, not the original, is both stored in the FileModel
                // and wrapped as the File that is uploaded.
                val compressedFilePath = ChatBotUtils.compressImage(
                    CountryDelightApplication.getAppInstance().applicationContext,
                    filePath
                )
                // The current Unix timestamp is used as the file's id in the FileModel.
                val fileUnixId = DateTimeUtils.getCurrentUnixTimeStamp()
                val fileModel =
                    FileModel(compressedFilePath, null, 2, fileUnixId, File(compressedFilePath), false)

                aiDietPlanFileUpload(fileModel)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            mFileUploadResponseLiveData.postValue(
                Result.Error(
                    CDApiException.InvalidData(
                        "Invalid Data",
                        "",
                        ""
                    )
                )
            )
        }
    }


    private fun aiDietPlanFileUpload(model: FileModel) {
        if (model.data != null) {
            if (model.data != null) {
                val body: RequestBody? = model.data?.asRequestBody("image/*".toMediaTypeOrNull())
                // The part is null only when no request body could be made from the file, and a
                // null part is still passed on to the repository.
                val part: MultipartBody.Part? = if (body != null) {
                    val name = model.data?.name ?: System.currentTimeMillis().toString()
                    MultipartBody.Part.createFormData("data", name, body)
                } else {
                    null
                }

                viewModelScope.launch(ioDispatcher) {
                    val bucket =
                        mAiDietPlanQuestionnairesResponseModel.value?.data?.bucketName ?: ""
                    // Each emission, Loading included, is posted as is to
                    // fileUploadResponseLiveData.
                    repository.fileUploadAIDietPlan(part, bucket).collect {
                        mFileUploadResponseLiveData.postValue(it)
                    }
                }
            } else {
                mFileUploadResponseLiveData.postValue(
                    Result.Error(
                        CDApiException.InvalidData(
                            "Invalid Data",
                            "",
                            ""
                        )
                    )
                )
            }
        }
    }

    /**
     * Add a product to cart
     */
    fun insertProductToCart(product: ProductResponseModel.Category.Product) {
        // viewModelScope runs on the main dispatcher, so the read-modify-set below happens on the
        // main thread.
        viewModelScope.launch {
            val productList = cartItemsData.value
            if (productList != null) {
                // Products are matched by id; for an existing entry only its quantity is copied
                // from the argument, and its other fields stay as they were.
                val cartProduct = productList.find { it.id == product.id }
                if (cartProduct == null) {
                    productList.add(product)
                } else {
                    cartProduct.quantity = product.quantity
                }
                cartItemsData.value = productList
            } else {
                // The first product added creates the list, since the cart starts as null.
                val newProductList = ArrayList<ProductResponseModel.Category.Product>()
                newProductList.add(product)
                cartItemsData.value = newProductList
            }
        }
    }

    /**
     * Add a list of products to cart
     */
    fun insertListProductToCart(
        products: ArrayList<ProductResponseModel.Category.Product>,
        clearOldCarts: Boolean = true
    ) {
        // With clearOldCarts true the given list replaces the cart outright. With false, entries
        // sharing an id with a new product are removed from the current list, and the new products
        // are appended: cart [A, B] with products [B', C] becomes [A, B', C].
        viewModelScope.launch {
            val productList = cartItemsData.value
            // A null or empty cart skips the merge, and the given list is posted as is.
            if (!productList.isNullOrEmpty()) {
                val newProductList = if (clearOldCarts) {
                    products
                } else {
                    productList.let {
                        products.forEach { product ->
                            it.removeIf { p -> p.id == product.id }
                        }
                        (it + products) as ArrayList<ProductResponseModel.Category.Product>
                    }
                }
                cartItemsData.postValue(newProductList)
            } else {
                cartItemsData.postValue(products)
            }
        }
    }

    /**
     * Delete a Product cart data
     */
    fun deleteProductToCart(product: ProductResponseModel.Category.Product) {
        // Removes only the first entry whose id matches and reposts the list even when nothing
        // matched; a null cart is left unchanged and nothing is posted.
        viewModelScope.launch {
            val productList = cartItemsData.value
            productList?.let {
                val index =
                    it.indexOfFirst { category -> product.id == category.id }
                if (index >= 0) {
                    it.removeAt(index)
                }
                cartItemsData.postValue(it)
            }
        }
    }

    /**
     * Delete all Product cart data
     */
    fun deleteAllProductFromCart() {
        // Posts a new empty list instead of null, so observers see an empty cart, not an unloaded
        // one.
        viewModelScope.launch {
            val newProductList = ArrayList<ProductResponseModel.Category.Product>()
            cartItemsData.postValue(newProductList)
        }
    }

    /**
     * Only Success is handled: Loading and Error change neither showProgressBar nor showError, so
     * a failed call leaves the last charges in place.
     */
    fun getProductsExtraChargesFromApi() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getProductsExtraChargesApi().collect {
                when (it) {
                    is Result.Loading -> {
                    }

                    is Result.Error -> {
                    }

                    is Result.Success -> {
                        // The let runs even when chargesData is null, so a response without it
                        // posts null and clears the earlier charges.
                        it.data?.chargesData.let { data ->
                            mExtraChargesList.postValue(
                                data
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Getter and setter pairs for the private image paths; they store and return values without
     * any checks.
     */
    fun getFirstImageFilePath(): String? {
        return firstImageFilePath
    }

    fun setFirstImageFilePath(firstImageFilePath: String?) {
        this.firstImageFilePath = firstImageFilePath
    }

    fun getFirstImageUploadedURL(): String? {
        return firstImageUploadedURL
    }

    fun setFirstImageUploadedURL(firstImageUploadedURL: String?) {
        this.firstImageUploadedURL = firstImageUploadedURL
    }

    fun getSecondImageFilePath(): String? {
        return secondImageFilePath
    }

    fun setSecondImageFilePath(secondImageFilePath: String?) {
        this.secondImageFilePath = secondImageFilePath
    }

    fun getOriginalImageFilePath(): String? {
        return originalImageFilePath
    }

    fun setOriginalImageFilePath(originalImageFilePath: String?) {
        this.originalImageFilePath = originalImageFilePath
    }

    /**
     * The benefit and order amounts are only stored and read back here; no method in this class
     * computes or sends them.
     */
    fun getLeftBenefitAmount(): Double {
        return leftBenefitAmount
    }

    fun setLeftBenefitAmount(leftBenefitAmount: Double) {
        this.leftBenefitAmount = leftBenefitAmount
    }

    fun getOrderAmount(): Double {
        return orderAmount
    }

    fun setOrderAmount(orderAmount: Double) {
        this.orderAmount = orderAmount
    }

    /**
     * Calls less than 1000 ms after the last accepted one are dropped without a response: an
     * accepted call at 5000 ms followed by another at 5600 ms gives 600 < 1000, so the second
     * returns early.
     */
    fun postSubscriptionOrders(orders: ProductSubscriptionRequestModel?) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        // The timestamp is taken before the request starts, so the one second window runs from the
        // last accepted tap and not from when the response arrives.
        mLastClickTime = SystemClock.elapsedRealtime()
        viewModelScope.launch(Dispatchers.IO) {
            repository.postSubscriptionOrders(orders).collect {
                when (it) {
                    is Result.Loading -> {
                        showProgressBar.postValue(true)
                    }

                    is Result.Error -> {
                        showProgressBar.postValue(false)
                        showError.postValue(true)
                    }

                    is Result.Success -> {
                        // A success without data posts nothing, but the progress bar is still
                        // hidden.
                        it.data?.let { response ->
                            mPostSubscriptionMutable.postValue(response)
                        }
                        showProgressBar.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Clear the post subscription api response
     */
    fun clearPostSubscriptionAPILiveData() {
        // Posting null lets observers tell an old response apart from a new one before the next
        // order is placed.
        mPostSubscriptionMutable.postValue(null)
    }

    val renewMembershipPlanResponseLiveData =
        MutableLiveData<ApplyMembershipResponseModel?>()

    fun clearRenewMembershipNudgeLiveData() {
        renewMembershipPlanResponseLiveData.postValue(null)
    }

    /**
     * Loading is ignored, so no progress bar is shown; a success posts it.data even when it is
     * null, and an error only raises showError without hiding the progress bar.
     */
    fun renewMembershipPlans(model: RenewMembershipModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.renewMembershipPlans(model).collect {
                when (it) {
                    is Result.Loading -> {
                        //nothing
                    }

                    is Result.Error -> {
                        showError.postValue(true)
                    }

                    is Result.Success -> {
                        renewMembershipPlanResponseLiveData.postValue(it.data)
                    }
                }
            }
        }
    }
}
