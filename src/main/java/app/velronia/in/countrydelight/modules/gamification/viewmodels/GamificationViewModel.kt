/*
 * Drives the gamification screens. It requests game data, reward history, mystery rewards, virtual
 * task rewards and express checkout through the repository, and publishes each result to its own
 * LiveData. Screen changes are signalled by posting true to the load flags. queryParams is the
 * state shared by the fetch calls: each GET-style call stops unless it holds a non-empty
 * gameConfigId, and getGamificationData rewrites gameConfigId and stepNumber from the server so
 * later calls use them. The checkout and task calls also read fields the caller must set first,
 * such as gameTaskId, virtualTaskId and taskOfferId.
 */
package app.velronia.`in`.countrydelight.modules.gamification.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationExpressCheckoutProductResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationExpressCheckoutRequestModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationExpressCheckoutResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.models.InstantDeliveryGamificationPostModel
import app.velronia.`in`.countrydelight.modules.gamification.repository.GamificationRepository
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GamificationViewModel @Inject constructor(private val gamificationRepository: GamificationRepository) : ViewModel() {
    private val TAG: String? = GamificationViewModel::class.simpleName
    /**
     * Parameters shared by every fetch here. The caller fills them in, and getGamificationData
     * later overwrites gameConfigId and stepNumber. getMainThemeColor reads themeColor from the
     * same map.
     */
    var queryParams: HashMap<String, String> = HashMap()
    /**
     * Set only when a response carries error == true. The main data call stores the server
     * message, or "" if there is none; the other calls store fixed text. Nothing here clears it.
     */
    var errorMessage: String? = null

    //flags for varied ui components in the layout xml
    val showProgress: ObservableField<Boolean> = ObservableField(false)
    /**
     * Every failure path posts true. The view model never posts false, so the screen has to reset
     * it.
     */
    val showError: MutableLiveData<Boolean> = MutableLiveData(false)
    val refreshGamificationApi: MutableLiveData<Boolean> = MutableLiveData(false)
    val launchMysteryRewardBottomSheet: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Each load flag is only ever posted true, by its matching method below. A newly attached
     * observer gets the last true again, since LiveData replays its latest value.
     */
    val loadMysteryRewardFragment: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadCurtainFragment: MutableLiveData<Boolean> = MutableLiveData(false)
    val showCurtain: ObservableField<Boolean> = ObservableField(false)
    val loadLandingFragment: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadLandingRewardFragment: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadRewardsFragment: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadEnrollmentFragment: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadLoadingScreenFragment: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadTermsFAQFragment: MutableLiveData<Boolean> = MutableLiveData(false)
    val showBackArrow: ObservableField<Boolean> = ObservableField(false)
    val showBgAnimation: ObservableField<Boolean> = ObservableField(false)
    val showTitleBlock: ObservableField<Boolean> = ObservableField(false)
    val showTnCBlock: ObservableField<Boolean> = ObservableField(false)
    val showRewardsBlock: ObservableField<Boolean> = ObservableField(false)
    val titleBlock: ObservableField<String> = ObservableField("")
    val defaultBackgroundThemeImage: MutableLiveData<String> = MutableLiveData("")
    var isHideHeader: Boolean? = null

    var webViewURL: String? = null

    //for api to load data and show
    val gamificationAPIResponseLiveData = MutableLiveData<GamificationAPIResponseModel>()

    val gamificationAPIRewardHistoryLiveData = MutableLiveData<GamificationAPIRewardsHistoryModel>()
    val gamificationAPIMysteryRewardLiveData = MutableLiveData<GamificationAPIMysteryRewardModel>()
    var gamificationExpressCheckoutProductLiveData =
        MutableLiveData<GamificationExpressCheckoutProductResponseModel>()
    var gamificationExpressCheckoutLiveData =
        MutableLiveData<GamificationExpressCheckoutResponseModel>()
    val postGamificationExpressCheckOutForInstantLiveData =
        MutableLiveData<GamificationExpressCheckoutResponseModel>()

    /**
     * Starts at -1 and is only stored here; callers read and update it.
     */
    var lastPlayedAnimationIndex = -1

    /**
     * Private because only takeUserToLandingScreen uses it, as the first half of its
     * curtain-then-landing sequence.
     */
    private fun loadCurtain() {
        loadCurtainFragment.postValue(true)
    }

    fun enrollmentFragment() {
        loadEnrollmentFragment.postValue(true)
    }

    fun rewardsFragment() {
        loadRewardsFragment.postValue(true)
    }

    fun landingRewardsFragment() {
        loadLandingRewardFragment.postValue(true)
    }

    fun landingFragment() {
        loadLandingFragment.postValue(true)
    }

    fun mysteryRewardFragment() {
        loadMysteryRewardFragment.postValue(true)
    }

    fun loadingScreenFragment() {
        loadLoadingScreenFragment.postValue(true)
    }

    /**
     * The TnC analytics event is sent before the fragment flag, so the click is logged even if no
     * observer is attached.
     */
    fun termsFAQScreenFragment() {
        CDEventHandler.gamificationTnCClicked()
        loadTermsFAQFragment.postValue(true)
    }

    /**
     * Does nothing unless checkQueryParams passes. Each emission from the repository flow is
     * handled on the IO dispatcher. Loading shows progress. Success with null data only hides
     * progress. Success with error == true records the message and posts the error. Any other
     * success updates queryParams and publishes the data. Exceptions thrown upstream reach catch
     * and only post the error.
     */
    fun getGamificationData() {
        if (!checkQueryParams())
            return

        viewModelScope.launch(Dispatchers.IO) {
            gamificationRepository.getGamificationDataResponse(queryParams)
                .catch { e ->
                    e.printStackTrace()
                    showError.postValue(true)
                }
                .collect { response ->
                    when (response) {
                        is Result.Loading -> {
                            showProgress.set(true)
                        }
                        is Result.Success -> {
                            response.data?.let { data ->
                                if (data.error == true) {
                                    errorMessage = data.message ?: ""
                                    showError.postValue(true)
                                } else {
                                    // The IDs are normalised with toInt() before being stored, so
                                    // a value that converts to 12 is kept as "12". They are
                                    // written before postValue, so a fetch started by an observer
                                    // of the posted data already uses the new IDs.
                                    data.gameScreenDetails?.gameConfigId?.let {
                                        queryParams["gameConfigId"] = it.toInt().toString()
                                    }
                                    data.gameScreenDetails?.stepNumber?.let {
                                        queryParams["stepNumber"] = it.toInt().toString()
                                    }
                                    gamificationAPIResponseLiveData.postValue(data)
                                }
                            }
                            showProgress.set(false)
                        }
                        is Result.Error -> {
                            showProgress.set(false)
                            showError.postValue(true)
                        }
                    }
                }
        }
    }

    /**
     * Only held here for callers; nothing in this class reads it.
     */
    var countDownTimer: Long = 0

    /**
     * Uses whatever game data has already been posted. If there is none yet, the analytics event
     * is skipped but navigation still happens.
     */
    fun takeUserToLandingScreen() {
        gamificationAPIResponseLiveData.value?.gameScreenDetails?.let {
            CDEventHandler.gamificationStartCollectingClicked(it)
        }
        loadCurtain()

        // viewModelScope runs this on the main dispatcher. The landing flag follows the curtain
        // flag by 600 ms, and the delay is cancelled if the view model is cleared first.
        viewModelScope.launch {
            delay(600)
            landingFragment()
        }
    }

    /**
     * Same Loading, Success and Error handling as getGamificationData, but queryParams is left
     * unchanged.
     */
    fun getGamificationRewardHistoryData() {
        if (!checkQueryParams())
            return

        viewModelScope.launch(Dispatchers.IO) {
            gamificationRepository.getGamificationRewardHistoryResponse(queryParams)
                .catch { e ->
                    e.printStackTrace()
                    showError.postValue(true)
                }
                .collect { response ->
                    when (response) {
                        is Result.Loading -> {
                            showProgress.set(true)
                        }
                        is Result.Success -> {
                            response.data?.let { data ->
                                if (data.error == true) {
                                    errorMessage = "API response error"
                                    showError.postValue(true)
                                } else {
                                    // Logs with the gameConfigId and stepNumber currently in
                                    // queryParams. stepNumber may still be absent and is then
                                    // passed as null.
                                    CDEventHandler.gamificationRewardClicked(
                                        queryParams["gameConfigId"],
                                        queryParams["stepNumber"]
                                    )
                                    gamificationAPIRewardHistoryLiveData.postValue(data)
                                }
                            }
                            showProgress.set(false)
                        }
                        is Result.Error -> {
                            showProgress.set(false)
                            showError.postValue(true)
                        }
                    }
                }
        }
    }

    /**
     * Same pattern as the reward history call, without an analytics event. An error == true
     * response is reported with fixed text.
     */
    fun getGamificationMysteryRewardData() {
        if (!checkQueryParams())
            return

        viewModelScope.launch(Dispatchers.IO) {
            gamificationRepository.getGamificationMysteryRewardResponse(queryParams)
                .catch { e ->
                    e.printStackTrace()
                    showError.postValue(true)
                }
                .collect { response ->
                    when (response) {
                        is Result.Loading -> {
                            showProgress.set(true)
                        }
                        is Result.Success -> {
                            response.data?.let { data ->
                                if (data.error == true) {
                                    errorMessage = "API response error"
                                    showError.postValue(true)
                                } else {
                                    gamificationAPIMysteryRewardLiveData.postValue(data)
                                }
                            }
                            showProgress.set(false)
                        }
                        is Result.Error -> {
                            showProgress.set(false)
                            showError.postValue(true)
                        }
                    }
                }
        }
    }

    /**
     * Passes only when gameConfigId is present and non-empty. For example, {"stepNumber": "2"}
     * fails, and so does an empty map.
     */
    private fun checkQueryParams(): Boolean {
        if (queryParams.isEmpty()) {
            return false
        }
        return !queryParams["gameConfigId"].isNullOrEmpty()
    }

    /**
     * Maps the comma-separated themeColor to a hex colour. "ff0000,00ff00" gives "#ff0000" and
     * "ff0000" gives "#ff0000". Three or more parts, or no themeColor key, give null.
     */
    fun getMainThemeColor(): String? {
        queryParams["themeColor"]?.run {
            val split = split(",")
            return when {
                split.size == 2 -> "#${split[0]}" //spliting the gradient string and returning the first color as theme color
                split.size == 1 -> "#${split[0]}"
                else -> null
            }
        } ?: return null
    }

    /**
     * Works on the response status alone; the Success payload is not read. virtualTaskId must be
     * set by the caller first, because toString() sends a null as the text "null". This call
     * drives both progress flags.
     */
    fun getGamificationVirtualTaskRewardData() {
        if (!checkQueryParams())
            return

        viewModelScope.launch(Dispatchers.IO) {
            gamificationRepository.getGamificationVirtualTaskRewardResponse(
                queryParams["gameConfigId"],
                queryParams["stepNumber"],
                virtualTaskId.toString()
            ).collect { response ->
                when (response) {
                    is Result.Loading -> {
                        showProgress.set(true)
                        showCustomProgressDialog.postValue(true)
                    }
                    is Result.Success -> {
                        // A successful task leads to a full reload of the game data. That reload
                        // publishes gamificationAPIResponseLiveData again and may update
                        // gameConfigId and stepNumber.
                        getGamificationData()   //calling the api to refresh the gamification screen
                        showProgress.set(false)
                        showCustomProgressDialog.postValue(false)
                    }
                    is Result.Error -> {
                        showProgress.set(false)
                        showCustomProgressDialog.postValue(false)
                        showError.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Used with showProgress only by the task and checkout calls, and always posted in step with
     * it.
     */
    var showCustomProgressDialog = MutableLiveData(false)

    /**
     * Only stored here.
     */
    var isRapidDelivery = false
    /**
     * Only the value true makes the products request carry a rapid-flow token.
     */
    var isRapidTask: Boolean? = false
    /**
     * Only held here for callers.
     */
    val listProduct = ArrayList<ProductResponseModel.Category.Product>()
    /**
     * The token is read on the calling thread before launch. rapidAuthToken is sent only when
     * miniAppFlow is on, the access token is non-empty and isRapidTask is true, and its form is
     * "Bearer <token>". taskOfferId is sent only when sendOfferId is true. A null gameTaskId goes
     * out as the text "null".
     */
    fun getGamificationExpressCheckOutProducts() {

        if (!checkQueryParams())
            return

        val rapidFlowAuthToken  = if (CountryDelightApplication.getAppInstance().appSettings.miniAppFlow)
            CountryDelightApplication.getAppInstance().appSettings.accessTokenValue else null


        viewModelScope.launch(Dispatchers.IO) {
            gamificationRepository.getGamificationExpressCheckOutProductsResponse(
                queryParams["gameConfigId"],
                queryParams["stepNumber"],
                gameTaskId.toString(),
                if (sendOfferId == true) taskOfferId.toString() else null,
                deliveryDate,
                productId,
                rapidAuthToken = if (isRapidTask == true && !rapidFlowAuthToken.isNullOrEmpty()) "Bearer ${rapidFlowAuthToken}" else null
            ).collect { response ->
                when (response) {
                    is Result.Loading -> {
                        showProgress.set(true)
                        showCustomProgressDialog.postValue(true)
                    }
                    is Result.Success -> {
                        showProgress.set(false)
                        showCustomProgressDialog.postValue(false)
                        // Success with null data is reported as an error, after both progress
                        // flags have already been hidden.
                        response.data?.let { data ->
                            gamificationExpressCheckoutProductLiveData.postValue(data)
                        } ?: run {
                            showError.postValue(true)
                        }
                    }
                    is Result.Error -> {
                        showProgress.set(false)
                        showCustomProgressDialog.postValue(false)
                        showError.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * No checkQueryParams guard. The call runs in a new IO CoroutineScope instead of
     * viewModelScope, so clearing the view model does not cancel it. Upstream exceptions only post
     * the error.
     */
    fun postGamificationExpressCheckOut(model: GamificationExpressCheckoutRequestModel) {
        CoroutineScope(Dispatchers.IO).launch {
            gamificationRepository.postGamificationExpressCheckOutResponse(model)
                .catch { e ->
                    e.printStackTrace()
                    showError.postValue(true)
                }
                .collect { response ->
                    when (response) {
                        is Result.Loading -> {
                            showProgress.set(true)
                            // placeOrder is reset as soon as the request starts loading, before
                            // its outcome is known.
                            placeOrder = false
                            showCustomProgressDialog.postValue(true)
                        }
                        is Result.Error -> {
                            showProgress.set(false)
                            showCustomProgressDialog.postValue(false)
                            showError.postValue(true)
                        }
                        is Result.Success -> {
                            // Null data on success becomes an error. Progress is hidden in both
                            // cases.
                            response.data?.let { data ->
                                gamificationExpressCheckoutLiveData.postValue(data)
                            } ?: run {
                                showError.postValue(true)
                            }
                            showProgress.set(false)
                            showCustomProgressDialog.postValue(false)
                        }
                    }
                }
        }
    }

    /**
     * Unlike the products call, this one always sends the app access token as "Bearer <token>",
     * whether or not miniAppFlow is set. It has no checkQueryParams guard and runs outside
     * viewModelScope.
     */
    fun postGamificationExpressCheckOutForInstant(model: InstantDeliveryGamificationPostModel){
        CoroutineScope(Dispatchers.IO).launch {
            gamificationRepository.postGamificationExpressCheckOutForInstantData("Bearer ${CountryDelightApplication.getAppInstance().appSettings.accessTokenValue}",model)
                .catch { e ->
                    e.printStackTrace()
                    showError.postValue(true)
                }
                .collect { response ->
                    when (response) {
                        is Result.Loading -> {
                            showProgress.set(true)
                            placeOrder = false
                            showCustomProgressDialog.postValue(true)
                        }
                        is Result.Error -> {
                            showProgress.set(false)
                            showCustomProgressDialog.postValue(false)
                            showError.postValue(true)
                        }
                        is Result.Success -> {
                            showProgress.set(false)
                            showCustomProgressDialog.postValue(false)
                            // Posts response.data without a null check, so observers may receive
                            // null.
                            postGamificationExpressCheckOutForInstantLiveData.postValue(response.data)
                        }
                    }
                }
        }

    }

    //gamification inside
    var placeOrder = false
    /**
     * These inputs must be set before getGamificationExpressCheckOutProducts or
     * getGamificationVirtualTaskRewardData is called. taskOfferId is used only when sendOfferId is
     * exactly true. deliveryDate and productId are passed through unchanged.
     */
    var taskOfferId : Int? = null
    var sendOfferId : Boolean? = null
    var deliveryDate : String? = null
    var virtualTaskId : Int? = null
    var productId : String? = null
    var gameTaskId : Int? = null
    /**
     * Only stored here.
     */
    var taskOfTheDay = false

}
