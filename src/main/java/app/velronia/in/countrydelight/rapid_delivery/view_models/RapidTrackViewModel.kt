/*
 * Loads one rapid-delivery order's tracking data over Retrofit, exposes it as a RapidTrackState
 * flow, and counts the delivery ETA down each second into the Compose state timerL.
 * fetchOrderDetail moves the state from Loading to Loaded or Error. On success it passes the
 * response to handleTimer, which picks the starting time and calls startTimer. When both a
 * threshold and a reset time are present, the countdown is kept above the threshold, both before
 * it starts and while it ticks.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

import android.app.Application
import android.os.CountDownTimer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ColorMatrix

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOrderDetailModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOrderTrackingResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.network.Network
import app.velronia.`in`.countrydelight.rapid_delivery.repository.RapidTrackRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RapidTrackViewModel @Inject constructor(
    private val rapidTrackRepository: RapidTrackRepository,
    baseRepo: BaseRepository,
    application: Application,
) : BaseViewModel(baseRepo, application) {

    /**
     * Starts Empty; only fetchOrderDetail changes it, and outside code sees it read-only through
     * trackState.
     */
    private val _trackState = MutableStateFlow<RapidTrackState>(RapidTrackState.Empty)
    val trackState: StateFlow<RapidTrackState> = _trackState

    /**
     * products and subs are the same flow; products can be written from outside, subs is the
     * read-only view, and nothing in this class fills it.
     */
    val products = MutableStateFlow<List<RapidSubsModel>>(emptyList())
    val subs: StateFlow<List<RapidSubsModel>> = products

    /**
     * Remaining seconds, read by Compose; stays -1 until the first tick and keeps its last tick
     * value after the timer ends, since onFinish does nothing.
     */
    val timerL: MutableState<Long> = mutableStateOf(-1L)
    /**
     * Only one timer runs at a time, because startTimer cancels this one before replacing it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * time is in milliseconds; resetTime and thresholdTime are in minutes and only take effect
     * when both are given.
     */
    private fun startTimer(time: Long, resetTime: Long? = null, thresholdTime: Long? = null) {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(p0: Long) {

                if (resetTime != null) {
                    if (thresholdTime != null) {
                        // Once the remaining time drops to the threshold (minutes), extend it by the reset time (minutes)
                        if ((p0 / 1000) <= (thresholdTime * 60)) {
                            // Restarting from inside onTick cancels this timer and starts a longer
                            // one; e.g. threshold 5 and reset 10: at 300 s left it restarts with
                            // 900 s, and timerL is not updated on that tick.
                            startTimer(p0 + (resetTime * 60 * 1000), resetTime, thresholdTime)
                        } else {
                            timerL.value = p0 / 1000
                        }
                    } else {
                        timerL.value = p0 / 1000
                    }
                } else {
                    timerL.value = p0 / 1000
                }
            }

            override fun onFinish() {
            }

        }
        countDownTimer?.start()
    }

    /**
     * Cancels the timer so it stops ticking and writing timerL once the ViewModel is gone.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    /**
     * The last request's arguments are stored before the call, so they hold even when the call
     * fails.
     */
    var fromOrder = false
    var orderId = ""
    fun fetchOrderDetail(orderId: String, fromOrder: Boolean) {
        _trackState.value = RapidTrackState.Loading
        this.fromOrder = fromOrder
        this.orderId = orderId
        val map = HashMap<String, Any>()
        val body = HashMap<String, Any>()
        body["orderId"] = orderId
        map["Authorization"] =
            "Bearer ${CountryDelightApplication.appInstance.appSettings.accessTokenValue}"
        Network.getService().getOrderDetail(map, body).enqueue(object :
            Callback<RapidOrderTrackingResponseModel> {
            override fun onResponse(
                call: Call<RapidOrderTrackingResponseModel>,
                response: Response<RapidOrderTrackingResponseModel>
            ) {

                when (response.code()) {
                    401 -> {
                        // The same arguments and this method are handed to
                        // Network.refreshTokenForArgs, and the state is left at Loading.
                        Network.refreshTokenForArgs(orderId, fromOrder, ::fetchOrderDetail)
                        return
                    }
                    else -> {}
                }

                // A null body with any code other than 401 is shown as an error.
                if (response.body() != null) {

                    val body = response.body()!!
                    if (body.error) {
                        val err =
                            if (body.message.isNullOrEmpty()) "Something went wrong, Please try again later." else body.message
                        _trackState.value = RapidTrackState.Error(err)
                    } else {
                        _trackState.value = RapidTrackState.Loaded(body.data)
                        // The current ETA wins over the original; both are treated as seconds, and
                        // toLong drops any fraction.
                        val eta = (body.data.current_eta ?: body.data.original_eta).toLong()
                        val timerMs = eta * 1000

                        handleTimer(body, eta, timerMs)

                    }
                } else {
                    _trackState.value =
                        RapidTrackState.Error("Something went wrong, Please try again later.")
                }
            }

            override fun onFailure(call: Call<RapidOrderTrackingResponseModel>, t: Throwable) {
                _trackState.value =
                    RapidTrackState.Error("Something went wrong, Please try again later.")
            }
        })
    }

    fun handleTimer(
        body: RapidOrderTrackingResponseModel,
        tTime: Long,
        total: Long
    ) {
        // threshold_time and reset_time are minutes; unless both are present, the countdown runs
        // plainly from the ETA.
        if (body.data.threshold_time != null) {
            val threshold = body.data.threshold_time.toLong() * 60
            if (body.data.reset_time != null) {
                val reset = body.data.reset_time.toLong()
                // Push the remaining seconds above the threshold in steps of the reset time
                var time = tTime
                // Example: ETA 120 s, threshold 5 (300 s), reset 2 (120 s): 120 becomes 240, then
                // 360, so the timer starts at 360000 ms.
                while (time < threshold) {
                    time += reset * 60
                }
                startTimer(time * 1000, reset, body.data.threshold_time.toLong())
            } else {
                startTimer(total)
            }
        } else {
            startTimer(total)
        }
    }

    /**
     * UI states for the tracking screen; fetchOrderDetail sets Loading, Loaded and Error, while
     * RapidTrackDetail is only built by getDetail.
     */
    sealed class RapidTrackState {
        object Loading : RapidTrackState()
        object Empty : RapidTrackState()
        class Loaded(val data: RapidOrderDetailModel) : RapidTrackState() {
            fun getDetail(): RapidTrackDetail {
                // Uses original_eta rather than the current ETA that drives the timer, and always
                // gives an empty product list.
                return data.run {

                    RapidTrackDetail(
                        original_eta,
                        order_info.order_number,
                        listOf(),
                        order_info.address,
                        status,
                        order_info.address,
                        order_info.order_number,
                        order_info.bill_detail.total,
                    )
                }
            }
        }

        class Error(val message: String) : RapidTrackState()
        class RapidTrackDetail(
            var time: Double,
            val orderId: String,
            val orderDetail: List<RapidSubsModel>,
            val address: String,
            var status: Int,
            val dbName: String?,
            val dbNumber: String?,
            val totalAmount: Double,
        ) : RapidTrackState() {
            /**
             * Rows give red, green, blue and alpha from the four channels plus an offset; each
             * colour row weights all three channels by 0.44, so pure red (1,0,0) becomes gray
             * (0.44,0.44,0.44) while alpha is kept.
             */
            val grayScaleMatrix = ColorMatrix(
                floatArrayOf(
                    0.44f, 0.44f, 0.44f, 0f, 0f,
                    0.44f, 0.44f, 0.44f, 0f, 0f,
                    0.44f, 0.44f, 0.44f, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
                )
            )
            /**
             * Identity matrix: every colour passes through unchanged.
             */
            val actualMatrix = ColorMatrix(
                floatArrayOf(
                    1f, 0f, 0f, 0f, 0f,
                    0f, 1f, 0f, 0f, 0f,
                    0f, 0f, 1f, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        }
    }
}
