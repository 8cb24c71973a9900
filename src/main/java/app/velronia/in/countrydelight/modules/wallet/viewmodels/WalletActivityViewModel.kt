/*
 * Holds the view-model state for a wallet recharge flow. This includes the entered recharge
 * amount, the autopay summary text, the progress and error flags, and the results of the wallet,
 * offer, cashback and autopay requests. Each request method builds an ApiInterface from ApiClient,
 * passes the app token and enqueues a Retrofit call whose callback posts the body into that
 * request's own LiveData. The entered amount in rechargeAmount is shared state: getWalletOffers
 * may prefill it, checkAndUpdateRechargeAmount raises or overwrites it, verifyBasicRechargeAmount
 * validates it against autoPayModel, and the cashback and apply-offer requests send it. resetVars
 * clears the flags and cached responses so the screen can start over.
 */
package app.velronia.`in`.countrydelight.modules.wallet.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.data.response.autopay.AutoPayData
import app.velronia.`in`.countrydelight.data.response.autopay.AutoPayScreenType
import app.velronia.`in`.countrydelight.data.response.autopay.AutopayResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletDetailsAPIResponseModel
import app.velronia.`in`.countrydelight.new_profile.AutoPayResponseModel
import app.velronia.`in`.countrydelight.new_wallet.AutoPayDetailModel
import app.velronia.`in`.countrydelight.new_wallet.CashbackModel
import app.velronia.`in`.countrydelight.new_wallet.RechargeApplyOfferResponseModel
import app.velronia.`in`.countrydelight.new_wallet.RechargeOfferModel
import app.velronia.`in`.countrydelight.new_wallet.RechargeOfferRequestModel
import app.velronia.`in`.countrydelight.new_wallet.RechargeOfferResponseModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.SlackUtils
import app.velronia.`in`.countrydelight.utils.UtilitySecond

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletActivityViewModel : ViewModel() {

    private val TAG: String = WalletActivityViewModel::class.java.simpleName
    /**
     * Starts with an AutoPayData of empty strings, amount 0.0 and screen type NOTHING, so an
     * observer's first delivery is the NOTHING case rather than a null value.
     */
    val autoPayClickHandler = MutableLiveData<AutoPayData>(
        AutoPayData(
            "",
            "",
            0.0,
            AutoPayScreenType.NOTHING
        )
    )
    /**
     * showProgressBar and showError are LiveData written with postValue from callbacks, while the
     * ObservableField flags below are set directly for data binding.
     */
    val showProgressBar = MutableLiveData<Boolean>(false)
    val showError = MutableLiveData<Boolean>(false)
    val showBottomLoader = ObservableField<Boolean>(false)
    val showBackButton = ObservableField(false)
    /**
     * Posted true only when checkAndUpdateRechargeAmount raises the amount without override;
     * nothing in this class sets it back to false.
     */
    val resetRechargeTiles = MutableLiveData<Boolean>(false)
    /**
     * Posted true at the end of a verifyBasicRechargeAmount pass that throws nothing.
     */
    val toChangeAutoText = MutableLiveData<Boolean>(true)

    val offersList = MutableLiveData<List<RechargeOfferModel>?>()
    var autoPayText = ObservableField<String>()
    /**
     * Wallet threshold text shown in the autopay sentence; it is only read here, never set.
     */
    var walletLimit = ""
    /**
     * Supplies the min, max and default recharge amounts for the autopay text;
     * verifyBasicRechargeAmount dereferences it with !! whenever isAutoCheck is true.
     */
    var autoPayModel: AutoPayDetailModel? = null
    /**
     * Raw text of the amount to recharge; it may be empty, padded with spaces or decimal, so
     * readers trim and parse it.
     */
    val rechargeAmount = ObservableField<String>()
    val enableConfirmButton = ObservableField<Boolean>(false)
    /**
     * Chooses which autopay sentence verifyBasicRechargeAmount builds: from the entered amount
     * when true, from autoPayModel.recharge_amount when false.
     */
    var isAutoCheck = false
    var isFomo = false
    val walletBalance = ObservableField<String>("")

    val cancelPopup = ObservableField<Boolean>(false)
    val cancelPopupText = ObservableField<String>("")

    /**
     * Each response LiveData below receives the parsed body of one request and is nulled again by
     * resetVars, except autopayResponse and getAutoPayAPIResponse.
     */
    val walletDetailsAPIResponse = MutableLiveData<WalletDetailsAPIResponseModel?>()
    val walletOffersResponse = MutableLiveData<RechargeOfferResponseModel?>()
    val cashBackDetailsResponse = MutableLiveData<CashbackModel?>()
    val applyOfferAPIResponse = MutableLiveData<RechargeApplyOfferResponseModel?>()
    val removeOfferAPIResponse = MutableLiveData<RechargeOfferResponseModel?>()
    val autopayResponse = MutableLiveData<AutopayResponse?>()

    val getAutoPayAPIResponse = MutableLiveData<AutoPayResponseModel?>()

    var appliedModel: RechargeOfferModel? = null


    fun onAutoPayBannerClick(autoPayData: AutoPayData) {
        autoPayClickHandler.value = autoPayData
    }

    /**
     * Leaves rechargeAmount, autoPayModel, the autopay LiveData and the cancel-popup fields as
     * they are; only the flags, the offers list and the cached wallet, offer, cashback and
     * apply/remove responses are cleared.
     */
    fun resetVars() {
        enableConfirmButton.set(false)
        showBottomLoader.set(false)
        showBackButton.set(false)

        showProgressBar.value = false
        showError.value = false

        // Uses setValue rather than postValue, so this method must run on the main thread.
        walletDetailsAPIResponse.value = null
        walletOffersResponse.value = null
        cashBackDetailsResponse.value = null
        applyOfferAPIResponse.value = null
        removeOfferAPIResponse.value = null
        offersList.value = null
    }

    /**
     * Returns the entered amount as a Double, for example " 150 " gives 150.0. An empty or null
     * field gives 0.0, and non-numeric text throws NumberFormatException to the caller.
     */
    fun getRechargeAmountData(): Double {
        if (rechargeAmount.get().isNullOrEmpty()) {
            return 0.0
        } else {
            return rechargeAmount.get()?.trim()?.toDouble() ?: 0.0
        }
    }


    // Raises the entered amount to the given one, or always sets it when overriding
    fun checkAndUpdateRechargeAmount(
        amount: String?,
        isOverride: Boolean = false,
        action: () -> Unit
    ) {
        // Any parse failure, such as "abc", is printed and swallowed, and in that case action is
        // not run.
        try {
            // A null amount returns before anything changes, even when isOverride is true.
            if (amount == null) return

            var currentAmount: Int = 0
            var amountVal: Int = 0

            if (!rechargeAmount.get().isNullOrEmpty()) {
                // Both values are truncated through Float to Int, so "199.9" becomes 199. An empty
                // current amount counts as 0.
                currentAmount = rechargeAmount.get()!!.toFloat().toInt()
            }

            if (!amount.isNullOrEmpty()) {
                // An empty amount counts as 0, so an override with "" sets the field to "0".
                amountVal = amount.toFloat().toInt()
            }

            // Without override the amount only moves up. With current "100" and amount "200", the
            // tiles reset is posted, the field becomes "200" and action runs. With current "300"
            // and amount "200", nothing happens and action is skipped.
            if (currentAmount < amountVal && !isOverride) {
                resetRechargeTiles.postValue(true)
                rechargeAmount.set(amountVal.toString())
                action.invoke()
            } else if (isOverride) {
                rechargeAmount.set(amountVal.toString())
                action.invoke()
            }
        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Updates enableConfirmButton and autoPayText from the current rechargeAmount. Callers should
     * run it after changing the amount or autoPayModel.
     */
    fun verifyBasicRechargeAmount() {
        try {
            // An empty or blank amount disables confirm and returns early, so toChangeAutoText is
            // not posted and autoPayText keeps its old value.
            if (rechargeAmount.get()?.trim().isNullOrEmpty()) {
                enableConfirmButton.set(false)
                return
            }

            // A non-numeric amount throws here and is caught below, leaving the confirm button
            // unchanged.
            val amount: Float = rechargeAmount.get()!!.trim().toFloat()
            // Confirm is enabled only above 9, so "10" enables it while "9" and "9.0" do not.
            enableConfirmButton.set((amount > 9.0))
            if (isAutoCheck) {
                // The autopay range is inclusive. With min 100 and max 5000, an entry of 100 or
                // 5000 gives the "Recharge wallet with ₹…" text, 6000 gives the maximum message
                // and 50 gives the minimum message.
                if ((getRechargeAmountData() >= autoPayModel!!.min_recharge_amount!!.toDouble() &&
                            getRechargeAmountData() <= autoPayModel!!.max_recharge_amount!!.toDouble())
                ) {
                    autoPayText.set(
                        "Recharge wallet with ₹${
                            autoPayModel!!.getTrimmedAmount(
                                rechargeAmount.get()
                            )?.trim()
                        } when wallet balance goes below ₹${
                            autoPayModel!!.getTrimmedAmount(walletLimit)
                        }"
                    )
                } else {
                    // Any amount outside the range that is not above the maximum must be below the
                    // minimum, so the else branch shows the minimum message.
                    if (getRechargeAmountData() > autoPayModel!!.max_recharge_amount!!.toDouble()) {
                        autoPayText.set(
                            "Maximum recharge amount should be less than " +
                                    "${autoPayModel!!.getTrimmedAmount(autoPayModel!!.max_recharge_amount)}" +
                                    " to enable autopay"
                        )

                    } else {
                        autoPayText.set(
                            "Minimum recharge amount should be greater than " +
                                    "${autoPayModel!!.getTrimmedAmount(autoPayModel!!.min_recharge_amount)}" +
                                    " to enable autopay"
                        )
                    }
                }
            } else {
                // When autopay checking is off, the sentence uses the model's own recharge_amount
                // instead of the entered amount, and nothing is set if no model has been loaded.
                if (autoPayModel != null) {
                    autoPayText.set(
                        "Recharge wallet with ₹${
                            autoPayModel!!.getTrimmedAmount(
                                autoPayModel!!.recharge_amount
                            )
                        } when wallet balance goes below ₹${
                            autoPayModel!!.getTrimmedAmount(walletLimit)
                        }"
                    )
                }
            }
            // A null autoPayModel or null min/max while isAutoCheck is true throws before this
            // point, so the exception is printed and this flag is not posted.
            toChangeAutoText.postValue(true)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows the progress bar and fetches wallet details into walletDetailsAPIResponse. Both
     * callbacks end the timer started under "Wallet Balance Url", hide the progress bar and signal
     * errors through showError.
     */
    fun getWalletDetails() {
        showProgressBar.postValue(true)
        // The coroutine only queues the call on the IO dispatcher. The Retrofit enqueue returns at
        // once, and the result arrives later in the callback.
        viewModelScope.launch(Dispatchers.IO) {
            UserExperiorEventHandler.startTimerOnApiCall("Wallet Balance Url")
            val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
            apiInterface.getWalletDetails(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
                .enqueue(object : Callback<WalletDetailsAPIResponseModel> {
                    override fun onFailure(
                        call: Call<WalletDetailsAPIResponseModel>,
                        t: Throwable
                    ) {
                        // The timer is ended on failure too, so every started timer is closed.
                        UserExperiorEventHandler.endTimerOnApiCall("Wallet Balance Url")
                        SlackUtils.sendMessage(
                            SlackUtils.SlackMessageTypes.ERROR,
                            "getWalletDetails API Error",
                            exception = Exception(t)
                        )
                        CDEventHandler.logServerIssue(
                            className = "WalletActivityViewModel",
                            functionName = "getWalletDetails",
                            errorMessage = "Something went wrong, please try again later",
                            dialogueType = "PopUp",
                            exception = "${t.message}"
                        )
                        // A network or conversion failure leaves walletDetailsAPIResponse
                        // untouched and only flags the error.
                        showProgressBar.postValue(false)
                        showError.postValue(true)
                    }

                    override fun onResponse(
                        call: Call<WalletDetailsAPIResponseModel>,
                        response: Response<WalletDetailsAPIResponseModel>
                    ) {
                        // onResponse also runs for non-2xx replies. Their body is null, so the !!
                        // below throws into the catch, which reports the body and sets showError.
                        try {
                            UserExperiorEventHandler.endTimerOnApiCall("Wallet Balance Url")
                            walletDetailsAPIResponse.postValue(response.body()!!)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            SlackUtils.sendMessage(
                                SlackUtils.SlackMessageTypes.ERROR,
                                "getWalletDetails API Response Error",
                                exception = ex,
                                body = response.body().toString()
                            )
                            showError.postValue(true)
                        } finally {
                            // In the finally block, so the progress bar is hidden whether the body
                            // posted or the null check failed.
                            showProgressBar.postValue(false)
                        }

                    }

                })
        }
    }

    /**
     * Does not show the progress bar itself, though its failure path hides it. It stores offers in
     * walletOffersResponse and may prefill rechargeAmount.
     */
    fun getWalletOffers() {
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        apiInterface.getRechargeOffers(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
            .enqueue(object : Callback<RechargeOfferResponseModel> {
                override fun onFailure(call: Call<RechargeOfferResponseModel>, t: Throwable) {
                    SlackUtils.sendMessage(
                        SlackUtils.SlackMessageTypes.ERROR,
                        "getRechargeOffers API Error",
                        exception = Exception(t)
                    )
                    CDEventHandler.logServerIssue(
                        className = "WalletActivityViewModel",
                        functionName = "getRechargeOffers",
                        errorMessage = "Something went wrong, please try again later",
                        dialogueType = "PopUp",
                        exception = "${t.message}"
                    )
                    // Only a transport failure reaches here; an HTTP error reply goes to
                    // onResponse and fails at the body check.
                    showProgressBar.postValue(false)
                    showError.postValue(true)
                }

                override fun onResponse(
                    call: Call<RechargeOfferResponseModel>,
                    response: Response<RechargeOfferResponseModel>
                ) {
                    try {

                        // A null body throws here, so neither the prefill nor the post happens and
                        // showError is set.
                        val walletOffers = response.body()!!
                        // Prefill the amount with the minimum of the first active offer
                        val autoMatchedVal =
                            walletOffers.details.firstOrNull { it.active }
                        if (autoMatchedVal != null) {
                            // The prefill only fills an empty field, so an amount the user already
                            // typed is kept. An empty details list or no active offer also leaves
                            // it as is.
                            if (rechargeAmount.get().isNullOrEmpty())
                                rechargeAmount.set(
                                    UtilitySecond.getTrimmedValue(
                                        autoMatchedVal.min_amount
                                    )
                                )
                        }
                        // The offers are posted whether or not a prefill happened.
                        walletOffersResponse.postValue(walletOffers)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        SlackUtils.sendMessage(
                            SlackUtils.SlackMessageTypes.ERROR,
                            "getRechargeOffers API Response Error",
                            exception = ex,
                            body = response.body().toString()
                        )
                        showError.postValue(true)
                    }
                }

            })
    }

    /**
     * Requests cashback figures for an offer and the current amount and posts them to
     * cashBackDetailsResponse. The isFomo parameter shadows the field of the same name, so the
     * field is not read here.
     */
    fun getCashbackDetails(offerId: String, first: Boolean = false, isFomo: Boolean) {
        val hashMap = HashMap<String, String>()
        hashMap["customer_offer_id"] = offerId
        // toString on a null field gives the text "null", so with no amount entered that text is
        // sent as recharge_amount.
        hashMap["recharge_amount"] = rechargeAmount.get().toString()
        hashMap["is_fomo"] = isFomo.toString()

        // Only the first call shows the progress bar, but both callbacks hide it, so a later call
        // can clear a loader shown by another request.
        if (first)
            showProgressBar.postValue(true)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        apiInterface.getCashbackData(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue,
            hashMap
        )
            .enqueue(object : Callback<CashbackModel> {
                override fun onFailure(call: Call<CashbackModel>, t: Throwable) {
                    CDEventHandler.logServerIssue(
                        className = "WalletActivityViewModel",
                        functionName = "getCashbackData",
                        errorMessage = "Something went wrong, please try again later",
                        dialogueType = "PopUp",
                        exception = "${t.message}"
                    )
                    showProgressBar.postValue(false)
                    showError.postValue(true)
                }

                override fun onResponse(
                    call: Call<CashbackModel>,
                    response: Response<CashbackModel>
                ) {
                    // The body is posted as is; on an HTTP error it is null and observers receive
                    // null without showError being set.
                    showProgressBar.postValue(false)
                    cashBackDetailsResponse.postValue(
                        response.body()
                    )
                }
            })
    }

    /**
     * Applies an offer with its id, coupon code and FOMO flag, then posts the result to
     * applyOfferAPIResponse. The map allows null values because coupon_code may be absent.
     */
    fun applyOfferAPI(model: RechargeOfferRequestModel, maxAmount: String = "") {
        val hashMap = HashMap<String, String?>()
        hashMap["offer_id"] = model.offer_id
        hashMap["coupon_code"] = model.coupon_code
        hashMap["is_fomo"] = model.is_fomo.toString()

        // An explicit maximum amount takes precedence over the entered one
        val ongoingAmount = rechargeAmount.get()
        // With maxAmount "500" and an entered "200", "500" is sent. With no maxAmount and an empty
        // entry, the recharge_amount key is left out entirely.
        if (maxAmount.isEmpty()) {
            if (!ongoingAmount.isNullOrEmpty())
                hashMap["recharge_amount"] = ongoingAmount
        } else {
            hashMap["recharge_amount"] = maxAmount
        }
        // The progress bar is shown for every apply and hidden in both callbacks.
        showProgressBar.postValue(true)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        apiInterface.applyWalletRechargeOffer(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue,
            hashMap
        ).enqueue(object : Callback<RechargeApplyOfferResponseModel> {
            override fun onFailure(call: Call<RechargeApplyOfferResponseModel>, t: Throwable) {
                CDEventHandler.logServerIssue(
                    className = "WalletActivityViewModel",
                    functionName = "applyWalletRechargeOffer",
                    errorMessage = "Something went wrong, please try again later",
                    dialogueType = "PopUp",
                    exception = "${t.message}"
                )
                showProgressBar.postValue(false)
                showError.postValue(true)
            }

            override fun onResponse(
                call: Call<RechargeApplyOfferResponseModel>,
                response: Response<RechargeApplyOfferResponseModel>
            ) {
                showProgressBar.postValue(false)
                applyOfferAPIResponse.postValue(
                    response.body()
                )
            }
        })
    }

    /**
     * Applies an offer by coupon code alone, without an amount. It posts into the same
     * applyOfferAPIResponse as applyOfferAPI, so observers cannot tell which request produced a
     * value.
     */
    fun applyOfferGetAPI(couponCode: String) {
        showProgressBar.postValue(true)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        apiInterface.applyRechargeOffersGET(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue,
            couponCode
        ).enqueue(object : Callback<RechargeApplyOfferResponseModel> {
            override fun onResponse(
                call: Call<RechargeApplyOfferResponseModel>,
                response: Response<RechargeApplyOfferResponseModel>
            ) {
                showProgressBar.postValue(false)
                // A null body on an HTTP error is posted as null and showError is not set.
                applyOfferAPIResponse.postValue(response.body())
            }

            override fun onFailure(call: Call<RechargeApplyOfferResponseModel>, t: Throwable) {
                showProgressBar.postValue(false)
                showError.postValue(true)
                CDEventHandler.logServerIssue(
                    className = "WalletActivityViewModel",
                    functionName = "applyRechargeOffersGET",
                    errorMessage = "Something went wrong, please try again later",
                    dialogueType = "PopUp",
                    exception = "${t.message}"
                )
            }
        })
    }

    /**
     * Removes an applied offer and posts the refreshed offers to removeOfferAPIResponse. The
     * progress bar is hidden first in both callbacks.
     */
    fun removeOfferAPI(offerId: String, isFomo: Boolean) {
        val hashMap = HashMap<String, String>()
        hashMap["customer_offer_id"] = offerId
        hashMap["is_fomo"] = isFomo.toString()
        showProgressBar.postValue(true)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        apiInterface.removeRechargeOffers(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue,
            hashMap
        ).enqueue(object : Callback<RechargeOfferResponseModel> {
            override fun onFailure(call: Call<RechargeOfferResponseModel>, t: Throwable) {
                showProgressBar.postValue(false)
                SlackUtils.sendMessage(
                    SlackUtils.SlackMessageTypes.ERROR,
                    "removeRechargeOffers API Error",
                    exception = Exception(t),
                    body = hashMap.toString()
                )
                CDEventHandler.logServerIssue(
                    className = "WalletActivityViewModel",
                    functionName = "applyRechargeOffersGET",
                    errorMessage = "Something went wrong, please try again later",
                    dialogueType = "PopUp",
                    exception = "${t.message}"
                )
                showError.postValue(true)
            }

            override fun onResponse(
                call: Call<RechargeOfferResponseModel>,
                response: Response<RechargeOfferResponseModel>
            ) {
                showProgressBar.postValue(false)
                try {
                    // A null body, as on an HTTP error reply, sets showError and leaves
                    // removeOfferAPIResponse unchanged.
                    if (response.body() == null) {
                        showError.postValue(true)
                    } else {
                        removeOfferAPIResponse.postValue(response.body())
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    SlackUtils.sendMessage(
                        SlackUtils.SlackMessageTypes.ERROR,
                        "removeRechargeOffers API Error",
                        exception = ex,
                        body = response.body().toString()
                    )
                    showError.postValue(true)
                }
            }
        })
    }

    /**
     * Loads autopay screen data for an optional order and screen UID into autopayResponse. It
     * shows and hides the progress bar and treats a null body as an error, like removeOfferAPI.
     */
    fun getAutopayInfo(orderId: String?, autopayScreenUID: String?) {
        showProgressBar.postValue(true)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        // Both ids are passed through as given, null included.
        apiInterface.getAutopayInfo(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue,
            orderId,
            autopayScreenUID
        ).enqueue(object : Callback<AutopayResponse> {
            override fun onFailure(call: Call<AutopayResponse>, t: Throwable) {
                showProgressBar.postValue(false)
                SlackUtils.sendMessage(
                    SlackUtils.SlackMessageTypes.ERROR,
                    "autopay screen",
                    exception = Exception(t),
                    body = ""
                )
                CDEventHandler.logServerIssue(
                    className = "WalletActivityViewModel",
                    functionName = "autopay_screen",
                    errorMessage = "Something went wrong, please try again later",
                    dialogueType = "PopUp",
                    exception = "${t.message}"
                )
                showError.postValue(true)
            }

            override fun onResponse(
                call: Call<AutopayResponse>,
                response: Response<AutopayResponse>
            ) {
                showProgressBar.postValue(false)
                try {
                    if (response.body() == null) {
                        showError.postValue(true)
                    } else {
                        autopayResponse.postValue(response.body())
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    SlackUtils.sendMessage(
                        SlackUtils.SlackMessageTypes.ERROR,
                        "removeRechargeOffers API Error",
                        exception = ex,
                        body = response.body().toString()
                    )
                    showError.postValue(true)
                }
            }
        })
    }

    /**
     * Fetches the autopay mandate into getAutoPayAPIResponse. It does not touch showProgressBar or
     * showError, so a failure is only reported and the screen keeps its state.
     */
    fun getAutoPayMandate() {
        // As in getWalletDetails, the coroutine only queues the call and the result comes back
        // through the callback.
        viewModelScope.launch(Dispatchers.IO) {
            val apiInterface: ApiInterface =
                ApiClient.getClient().create(ApiInterface::class.java)
            val token: String = CountryDelightApplication.getAppInstance().appSettings.tokenValue
            val userDetailData = apiInterface.getAutoPay(token)
            userDetailData.enqueue(object : Callback<AutoPayResponseModel> {
                // Nothing is posted on failure, so getAutoPayAPIResponse keeps its previous value.
                override fun onFailure(call: Call<AutoPayResponseModel>, t: Throwable) {

                    SlackUtils.sendMessage(
                        SlackUtils.SlackMessageTypes.ERROR,
                        "mandate API Error", exception = Exception(t)
                    )

                    CDEventHandler.logServerIssue(
                        "AutoPay",
                        "getAutoPayMandate",
                        "Something went wrong, please try again later",
                        "PopUp",
                        "" + t.message
                    )
                }

                override fun onResponse(
                    call: Call<AutoPayResponseModel>,
                    response: Response<AutoPayResponseModel>
                ) {
                    try {
                        // A null body throws on !!, is caught and reported, and no value is
                        // posted.
                        getAutoPayAPIResponse.postValue(response.body()!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        SlackUtils.sendMessage(
                            SlackUtils.SlackMessageTypes.ERROR,
                            "mandate API Response Error",
                            exception = e,
                            body = response.body().toString()
                        )
                    }
                }
            })
        }
    }
}
