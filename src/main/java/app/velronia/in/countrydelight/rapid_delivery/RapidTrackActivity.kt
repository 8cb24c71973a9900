/*
 * Shows live tracking for one instant-delivery order in Jetpack Compose. The activity hosts
 * MainTrackView, which reads the order id and the "fromOrder" flag from the launching intent and
 * asks RapidTrackViewModel to load the order. TrackView then collects the view model's trackState
 * and subs flows and draws one of four states. Only the loaded state shows the full screen: a
 * completed card or a countdown card, rows built from tracking_steps entries 0, 1 and 2, and a
 * fixed feedback area below the scrolling part. The countdown reads the view model's shared timerL
 * state, and the order is reloaded when it reaches zero. A rating result from AddressActivity
 * changes the feedback object in place and then toggles a local flag, because Compose does not see
 * changes to that plain object on its own.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.AddressActivity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics
import app.velronia.`in`.countrydelight.rapid_delivery.model.OtpReceived
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOrderDetailModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.CDDivider
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.OtpTextView
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.ProgressView
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextMediumCenter
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextNormal
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextNormal3Lines
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextNormalLight
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextNormalMedium
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextNormalWithRupeeFont
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextSmall
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextSmallBlack
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextTitleExtraLarge
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextTitleLarge
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextTitleSemi
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TopBarFullWithMenu
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.borderColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.darkColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.greenColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.imageBGColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.lightGreenColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.newBackgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.purpleColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.shadowColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textLightColor
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidTrackViewModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme
import coil.compose.rememberAsyncImagePainter
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

/**
 * Tracks one instant-delivery order, given as the "orderId" extra ("fromOrder" says it was opened
 * from the order, which shows the help entry).
 */
@AndroidEntryPoint(ComponentActivity::class)
class RapidTrackActivity : Hilt_RapidTrackActivity() {
    /**
     * Keeps no state of its own. The composable tree reads this activity's intent through
     * LocalContext, so the extras have to be on the intent that started this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Customer_appTheme {
                MainTrackView()
            }
        }
    }
}

/**
 * Entry composable. It owns the refresh flag that TrackView toggles after a rating comes back.
 * Because this function reads that flag, each toggle recomposes it and runs the fetch call below
 * again.
 */
@Composable
fun MainTrackView() {
    var refreshItem by remember { mutableStateOf(false) }
    val trackModel: RapidTrackViewModel = viewModel()
    // The cast works only when the composition's context is this activity. Any other host, such as
    // a preview or a different activity, throws ClassCastException here.
    val activity = LocalContext.current as RapidTrackActivity
    // The non-null assertion throws if the screen was started without an "orderId" string extra.
    val orderId = activity.intent.getStringExtra("orderId")!!
    // getBooleanExtra already returns the given default when the key is missing, so both branches
    // give false for an intent without "fromOrder".
    val showHelp = if (activity.intent.hasExtra("fromOrder")) {
        activity.intent.getBooleanExtra("fromOrder", false)
    } else {
        false
    }
    // Sent to the view model on every composition of this function, not only the first one. The
    // view model keeps the id and flag, and TrackView later reads them back as trackModel.orderId
    // and trackModel.fromOrder for the timer reload.
    trackModel.fetchOrderDetail(orderId, showHelp)
    // The lambda flips the remembered flag, for example false to true after one rating. TrackView
    // uses the new value as its recomposition key.
    TrackView(refresh = refreshItem, refreshItem = { refreshItem = !refreshItem })
}

/**
 * The default viewModel() call looks up the same ViewModelStoreOwner as MainTrackView, so both get
 * the same RapidTrackViewModel instance and the fetch started there feeds the trackState collected
 * here.
 */
@Composable
fun TrackView(
    trackModel: RapidTrackViewModel = viewModel(),
    refresh: Boolean,
    refreshItem: () -> Unit
) {
    // Any new value from the view model's state flow recomposes this function. The when block
    // below branches on its sealed subtype.
    val trackState by trackModel.trackState.collectAsState()
    val subs by trackModel.subs.collectAsState()
    // The countdown is a Compose state object, not a flow. Reading its value during composition,
    // as the reload check and TimerView do, recomposes this screen on every tick.
    val timeL = trackModel.timerL
    // Used only to record the need-help click in the feedback area.
    val eventViewModel: EventViewModel = viewModel()
    val ctx = LocalContext.current
    // Registered once per composition slot and launched only from the feedback text. The callback
    // runs when AddressActivity finishes. Only RESULT_OK together with a true "ratingProvided"
    // extra changes anything; a cancel or a missing extra leaves the screen as it was.
    val launchComponent = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            // Written as an explicit comparison with true so that null data or a missing key both
            // skip the block.
            if (data?.hasExtra("ratingProvided") == true) {
                val dataProvided = data.getBooleanExtra("ratingProvided", false)
                if (dataProvided) {
                    // If the screen is no longer in the Loaded state when the result returns
                    // (Loading, Error or Empty), the result is ignored.
                    val obj = (trackState as? RapidTrackViewModel.RapidTrackState.Loaded)?.data
                        ?: return@rememberLauncherForActivityResult
                    // The feedback object is held inside the loaded model, so the changes below
                    // edit the model the screen is drawing from, not a copy.
                    val feedbackCtaDetails = obj.feedback_cta_details
                    // Setting cta to 1 moves the bottom area from the clickable rating text (case
                    // 0) to the star badge (case 1). Example: cta 0 with a non-null cta_param
                    // becomes cta 1, and the badge then shows button_txt.
                    feedbackCtaDetails?.cta = 1
                    // The badge shows cta_param, so the button text is copied into it. If
                    // button_txt is null, cta_param becomes null and the case 1 branch draws
                    // nothing.
                    feedbackCtaDetails?.cta_param = feedbackCtaDetails?.button_txt
                    obj.feedback_cta_details = feedbackCtaDetails
                    // Needed because the edits above change fields of a plain object that Compose
                    // does not observe. Without this toggle the bottom area keeps its old look
                    // until something else recomposes it.
                    refreshItem()
                }
            }
        }
    }
    // The outer column splits the screen in two. The scrolling part takes all leftover height
    // through weight, and the feedback area and key block below it stay pinned at the bottom.
    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1F) is applied after verticalScroll so that the scroll container itself is sized
        // to the leftover height. That bounded height is what lets its content scroll.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every branch draws the top bar, so the header stays visible while the order loads or
            // fails.
            when (trackState) {
                is RapidTrackViewModel.RapidTrackState.Empty -> {
                    // Without order data, the bar is called with no order id and no date, and
                    // false keeps the help entry hidden.
                    TopBarFullWithMenu("Track Order", ctx as Activity, -1L, "", false)
                }
                is RapidTrackViewModel.RapidTrackState.Loading -> {
                    TopBarFullWithMenu("Track Order", ctx as Activity, -1L, "", false)
                    // The spinner sits under the bar until the view model emits another state.
                    ProgressView()
                }
                is RapidTrackViewModel.RapidTrackState.Error -> {
                    TopBarFullWithMenu("Track Order", ctx as Activity, -1L, "", false)
                    // Shows the error message exactly as the view model gave it.
                    Text(text = (trackState as RapidTrackViewModel.RapidTrackState.Error).message)
                }
                is RapidTrackViewModel.RapidTrackState.Loaded -> {
                    // data and screenState point to the same loaded state; screenState is used
                    // only for the step-count check further down.
                    val data = (trackState as RapidTrackViewModel.RapidTrackState.Loaded).data
                    val screenState = (trackState as RapidTrackViewModel.RapidTrackState.Loaded)
                    // Checks only whether the OTP exists. A null otp gives the not-received value.
                    // Otherwise the received value is used, with the not-received value as a
                    // fallback in case the enum's value is null.
                    val otpState =
                        if (data.order_info.otp == null)
                            OtpReceived.OTP_NOT_RECEIVED.value
                        else
                            OtpReceived.OTP_RECEIVED.value
                                ?: OtpReceived.OTP_NOT_RECEIVED.value
                    // Keyed on otpState, so the screen analytics event fires when the loaded state
                    // first enters composition and again only when OTP presence changes. Timer
                    // ticks do not fire it. A reload that passes through Loading removes this
                    // effect, so the next Loaded state fires it again.
                    LaunchedEffect(key1 = otpState) {
                        RapidAnalytics.rapidTrackScreen(
                            ctx, data.status,
                            otpState
                        )
                    }
                    // Once loaded, the bar gets the real order id, the selected date formatted by
                    // DateTimeUtils (or an empty string when there is none), and the model's
                    // show_help flag.
                    TopBarFullWithMenu(
                        "Track Order",
                        ctx as Activity,
                        data.order_info.id,
                        if (data.selected_date == null) {
                            ""
                        } else
                            DateTimeUtils.getFormattedDateV3(data.selected_date),
                        data.show_help
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // A status equal to 8 selects the completed card. Every other status shows the
                    // countdown card and the reload check.
                    if (data.status == 8) {
                        CompletedView(
                            (trackState as RapidTrackViewModel.RapidTrackState.Loaded).getDetail(),
                            subs,
                            data
                        )
                    } else {
                        // Once the countdown runs out, reload the order to get its latest status
                        if (timeL.value == 0L && data.display_timer) {
                            // Runs during composition. Because timeL.value is read here, the tick
                            // that brings it to 0 recomposes this branch and requests fresh data.
                            // The call repeats on any composition while the value stays 0 and
                            // display_timer is true. Orders that hide the timer never reload this
                            // way.
                            trackModel.fetchOrderDetail(
                                trackModel.orderId,
                                trackModel.fromOrder
                            )
                        }
                        // getDetail() supplies the order id and the total time that TimerView uses
                        // as the denominator of its progress line. timeL is passed as the state
                        // object itself, so ticks reach TimerView's draw code directly.
                        TimerView(
                            (trackState as RapidTrackViewModel.RapidTrackState.Loaded).getDetail(),
                            subs,
                            timeL,
                            data
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Step rows are indexed by position. PlaceStatus reads entry 0 and
                        // CenterStatus reads entry 1 with no size check, so the loaded model needs
                        // at least two tracking steps. DeliveredStatus is added only when a third
                        // entry exists.
                        PlaceStatus(
                            rapidDetail = data
                        )
                        CenterStatus(
                            rapidDetail = data
                        )
                        if (screenState.data.tracking_steps.size > 2) {
                            DeliveredStatus(
                                rapidDetail = data
                            )
                        }
                    }
                }
                else -> {}
            }
        }
        // Sits outside the scroll column, so the feedback control stays visible however long the
        // tracking list is.
        if (trackState is RapidTrackViewModel.RapidTrackState.Loaded) {
            val data = (trackState as RapidTrackViewModel.RapidTrackState.Loaded).data
            Spacer(modifier = Modifier.height(10.dp))
            // The object may be null, and then nothing is drawn. Its cta field chooses the look;
            // any value other than 0 or 1 also draws nothing.
            val feObj = data.feedback_cta_details
            feObj?.let {
                when (feObj.cta) {
                    0 -> {
                        // In case 0, cta_param is the label of the tappable text. A null label
                        // hides the control entirely.
                        feObj.cta_param?.let {
                            Text(
                                text = it,
                                modifier = Modifier
                                    .padding(horizontal = 20.dp)
                                    .background(Color.White)
                                    .border(
                                        1.dp,
                                        Color(0xFFE2EDEB),
                                        RoundedCornerShape(8.dp)
                                    )
                                    .padding(vertical = 12.dp)
                                    .fillMaxWidth()
                                    .clickable {
                                        // java.util.HashMap is Serializable, so the map travels as
                                        // a single Serializable extra. order_type goes through
                                        // toString(), so a null becomes the text "null", while a
                                        // missing product_feedback_params becomes an empty string.
                                        val hashMap = HashMap<String, String>()
                                        hashMap["order_type"] = feObj.order_type.toString()
                                        hashMap["product_feedback_params"] =
                                            feObj.product_feedback_params ?: ""
                                        val mIntent = Intent(
                                            ctx,
                                            AddressActivity::class.java
                                        )
                                        // These two extras are all AddressActivity receives from
                                        // this screen.
                                        mIntent.putExtra("from", "RAPID_TRACK")
                                        mIntent.putExtra("model", hashMap)
                                        // Going through the launcher, not startActivity, is what
                                        // delivers the result to the callback near the top of
                                        // TrackView.
                                        launchComponent.launch(mIntent)
                                        // Two analytics calls follow the launch: the event view
                                        // model and a MoEngage event with fixed labels for screen,
                                        // topic, CTA and order type.
                                        eventViewModel.instantNeedHelpClicked()
                                        MoengageEventHandler.needHelpOptClicked(
                                            context = ctx,
                                            screenName = "Rapid track order page",
                                            eventName = "Need Help",
                                            topic = "Product Quality",
                                            cta = "Rate Order",
                                            order_type = "Instant"
                                        )
                                    },
                                color = Color(0xFF00B86C),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily(Font(R.font.poppins_semibold)),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    // Case 1 is the state the rating callback switches to. It draws a centred,
                    // non-clickable badge with a star icon and the saved text.
                    1 -> {
                        feObj.cta_param?.let {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                Row(
                                    modifier = Modifier
                                        .padding(end = 10.dp)
                                        .background(
                                            newBackgroundColor,
                                            shape = RoundedCornerShape(8.dp)
                                        )
                                        .padding(horizontal = 6.dp, vertical = 6.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(id = R.drawable.green_star),
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp)
                                    )

                                    // The let above has already confirmed cta_param is non-null.
                                    // The property is read again here, so the elvis fallback
                                    // applies only if the value changed in between.
                                    val message = feObj.cta_param ?: ""
                                    Text(
                                        text = message,
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = FontFamily(Font(R.font.poppins_medium)),
                                        color = darkColor,
                                        maxLines = 1,
                                        modifier = Modifier
                                            .padding(start = 2.dp, top = 2.dp)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(30.dp))
        }
        // Toggling the key forces this part of the screen to recompose
        key(
            if (refresh) "recomposeKey" else "nonRecomposeKey"
        ) {
            // A zero-height spacer, so the key block changes nothing visible. It exists only to be
            // part of the keyed group.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(0.dp)
            )
        }
    }
}

/**
 * Card for status 8. rapidDetail supplies the order id, data and orderDetail are only passed on to
 * the details screen, and orderDetail also supplies the arrival time.
 */
@Composable
fun CompletedView(
    rapidDetail: RapidTrackViewModel.RapidTrackState.RapidTrackDetail,
    data: List<RapidSubsModel>,
    orderDetail: RapidOrderDetailModel
) {
    val ctx = LocalContext.current
    Column(
        Modifier
            .padding(horizontal = 20.dp)
            .background(Color(0xFFF7FFFC))
            .border(
                1.dp,
                Color(0xFF00B86C),
                RoundedCornerShape(10.dp)
            )
            .padding(top = 12.dp, bottom = 6.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_delivered_rapid),
            contentDescription = "",
            modifier = Modifier
                .size(112.dp)
                .padding(5.dp)
        )
        Spacer(modifier = Modifier.height(14.dp))
        Image(
            painter = painterResource(R.drawable.ic_baseline_check_circle_24),
            contentDescription = "",
            modifier = Modifier.size(50.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Both null and empty delivery_time skip the "Arrived at" line. Any other string is passed
        // through DateTimeUtils.getFormattedDateV4.
        if (!orderDetail.delivery_time.isNullOrEmpty()) {
            TextNormalMedium(
                text = "Arrived at " + DateTimeUtils.getFormattedDateV4(orderDetail.delivery_time)
            )
        }
        Spacer(modifier = Modifier.height(3.dp))
        Text(
            text = "Order Delivered Successfully",
            color = Color(0xFF00B86C),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(10.dp))
        // drawBehind strokes a 0.5dp light grey line along the top edge of the box, from x 0 to
        // the box width at y 0, and CDDivider is drawn on top of it.
        Box(
            modifier = Modifier
                .padding(horizontal = 6.dp, vertical = 0.dp)
                .drawBehind {
                    val stroke = Stroke(
                        width = 0.5.dp.toPx(),
                        pathEffect = PathEffect.cornerPathEffect(2.dp.toPx())
                    )
                    val path = Path()
                    path.apply {
                        reset()
                        moveTo(x = 0f, y = 0f)
                        lineTo(x = size.width, y = 0f)
                    }
                    drawPath(path, color = Color(0xFFD3D3D3), style = stroke)
                }
        ) {
            CDDivider()
        }
        Spacer(modifier = Modifier.height(2.dp))
        Row(
            Modifier
                .fillMaxWidth()
                .padding(14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextSmallBlack(
                text = "Order ID: " + rapidDetail.orderId
            )
            Text(
                text = "View Order Details",
                modifier = Modifier.clickable {
                    // Opens the details screen. Only orderDetail ends up on the intent.
                    goToDetails(ctx, data, orderDetail)
                },
                color = purpleColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

/**
 * Card for every status other than 8. The top part shows either the countdown or the "Arrived"
 * banner, followed by the order id row. DelayView is attached below inside the same tinted outer
 * card.
 */
@Composable
fun TimerView(
    rapidDetail: RapidTrackViewModel.RapidTrackState.RapidTrackDetail,
    data: List<RapidSubsModel>,
    timer: MutableState<Long>,
    orderDetail: RapidOrderDetailModel
) {
    val ctx = LocalContext.current
    Column(
        Modifier
            .padding(horizontal = 20.dp)
            .border(
                1.dp,
                borderColor,
                RoundedCornerShape(10.dp)
            )
            .background(Color(0xFFFFF4DE), RoundedCornerShape(10.dp))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            Modifier
                .border(
                    1.dp,
                    borderColor,
                    RoundedCornerShape(10.dp)
                )
                .background(Color.White)
                .padding(top = 1.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Orders with display_timer show the countdown. Otherwise the banner appears only when
            // step 2 exists and is "active", and neither part is shown in any other case.
            if (orderDetail.display_timer) {
                Spacer(modifier = Modifier.height(11.dp))
                TextNormalLight("Order will be delivered in")
                Spacer(modifier = Modifier.height(4.dp))
                // A negative timer hides the digits, but the MIN/SEC caption and the progress line
                // are still drawn.
                if (timer.value >= 0L) {
                    TimerTexts(time = timer.value)
                }
                TextNormalLight("MIN      SEC")
                Spacer(modifier = Modifier.height(10.dp))
                Box(
                    modifier = Modifier
                        .drawBehind {
                            val stroke = Stroke(
                                width = 2.dp.toPx(),
                                pathEffect = PathEffect.cornerPathEffect(2.dp.toPx())
                            )
                            // Progress line that shrinks as the remaining time runs down
                            val path = Path()
                            path.reset()
                            path.moveTo(0f, 0f)
                            path.lineTo(25f, 0f)
                            // Let W be the width and f the remaining time divided by the total
                            // time. The path runs from 0 to 25 px and then to (W − 25)(1 − f), so
                            // the line lengthens as time runs out. Example: W = 400, total 600,
                            // remaining 300 puts the endpoint at 375 − 187.5 = 187.5. At 0
                            // remaining it reaches 375, and at full time it folds back to 0,
                            // leaving the first 25 px. The division is done in floats, so a zero
                            // total does not throw but gives a non-finite endpoint.
                            path.lineTo(
                                size.width - 25f - (size.width - 25f) * (timer.value.toFloat() / rapidDetail.time.toFloat()),
                                0f
                            )

                            // Reading timer.value inside the draw lambda makes Compose redraw the
                            // line on each tick.
                            drawPath(path, color = Color(0xFF00B86C), style = stroke)
                        }) {
                    CDDivider()
                }
                Spacer(modifier = Modifier.height(2.dp))
            } else {
                if (orderDetail.tracking_steps.size > 2) {
                    // Step 2 is checked by its current_status text; only an exact match with
                    // "active" shows the banner.
                    if (orderDetail.tracking_steps[2].current_status == "active") {
                        Spacer(modifier = Modifier.height(10.dp))
                        TextNormalLight("Delivery Person")
                        Spacer(modifier = Modifier.height(4.dp))
                        TextTitleExtraLarge("Arrived")
                        Spacer(modifier = Modifier.height(4.dp))
                        CDDivider()
                    }
                }
            }
            // Shared footer for both top variants: the order id on the left and a link to the
            // details screen on the right.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextSmall(
                    text = "Order ID: " + rapidDetail.orderId
                )
                Text(
                    text = "View Order Details",
                    modifier = Modifier.clickable {
                        goToDetails(ctx, data, orderDetail)
                    },
                    color = purpleColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
        // Draws nothing unless the model asks for an interrupt message.
        DelayView(
            orderDetail = orderDetail
        )
    }
}

/**
 * Row for tracking step 1. A step whose current_status is "pending" is drawn at half opacity with
 * its icon in greyscale. It has an optional call button and, when the order has an OTP, an OTP
 * row.
 */
@Composable
fun CenterStatus(
    rapidDetail: RapidOrderDetailModel
) {
    val ctx = LocalContext.current
    val pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(10f, 10f), phase = 0f)
    val alphaAnimation = rememberInfiniteTransition()
    val alpha = alphaAnimation.animateFloat(
        initialValue = 0.1f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3_000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // Starts true, and the header click sets it to true again, so the call button stays visible
    // from the first frame on.
    var rt by remember { mutableStateOf(true) }
    Row(
        Modifier
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .alpha(
                if (rapidDetail.tracking_steps[1].current_status == "pending") 0.5f else 1.0f
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Coil loads the icon from the step's URL. While it loads, or if it fails, the 40dp
            // tinted box shows without an image.
            val painter = rememberAsyncImagePainter(rapidDetail.tracking_steps[1].icon_url)
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .background(imageBGColor, RoundedCornerShape(5.dp))
                    .padding(5.dp),
                colorFilter = if (rapidDetail.tracking_steps[1].current_status == "pending") {
                    // The colour matrices come from the model. Pending steps use the greyscale one
                    // and any other status uses the normal one.
                    ColorFilter.colorMatrix(rapidDetail.grayScaleMatrix())
                } else ColorFilter.colorMatrix(rapidDetail.actualMatrix())
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The dashed connector to the next row is drawn only when a step 2 row follows.
            if (rapidDetail.tracking_steps.size > 2) {
                Canvas(
                    modifier = if (rapidDetail.order_info.otp == null) {
                        Modifier
                            .height(80.dp)
                            .width(1.dp)
                    } else Modifier
                        .height(150.dp)
                        .width(1.dp)
                ) {
                    // Turns green once the order status is above 1; otherwise it uses the light
                    // text colour. Example: status 1 gives a grey connector and status 2 a green
                    // one.
                    val color = if (rapidDetail.status > 1) {
                        greenColor
                    } else textLightColor
                    drawLine(
                        color = color,
                        start = Offset(x = 0f, y = 0f),
                        end = Offset(x = 0f, y = size.height),
                        pathEffect = pathEffect
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(20.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .clickable {
                        rt = true
                    }
                    .fillMaxWidth(),
            ) {
                TextTitleSemi(
                    text = rapidDetail.tracking_steps[1].header
                )
                Spacer(modifier = Modifier.height(2.dp))
                TextNormal3Lines(
                    text = rapidDetail.tracking_steps[1].sub_header
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
            // The call button appears only when the step has CTA text. Tapping it dials the step's
            // cta_parameter through callDB.
            if (rapidDetail.tracking_steps[1].cta_text != null) {
                AnimatedVisibility(visible = rt) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .shadow(
                                elevation = 3.dp,
                                shape = RoundedCornerShape(10.dp),
                                ambientColor = shadowColor,
                                spotColor = shadowColor
                            )
                            .clickable {
                                callDB(rapidDetail.tracking_steps[1].cta_parameter, ctx)
                            }
                            .clip(RoundedCornerShape(10.dp))
                            .background(backgroundColor, RoundedCornerShape(10.dp))
                            .border(
                                1.dp,
                                borderColor,
                                RoundedCornerShape(10.dp)
                            )
                            .padding(start = 20.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = rapidDetail.tracking_steps[1].cta_text!!,
                            modifier = Modifier.weight(1.0f),
                            color = textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_phone_black_24dp),
                            contentDescription = "Call Delivery Boy",
                            modifier = Modifier
                                .size(40.dp)
                                .background(lightGreenColor, RoundedCornerShape(5.dp))
                                .padding(8.dp),
                            colorFilter = ColorFilter.tint(greenColor)
                        )
                    }
                }
            }
            // The OTP row appears only when the order has an OTP. The non-null assertion below
            // reads the same property that was just checked.
            if (rapidDetail.order_info.otp != null) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 12.dp,
                            end = 0.dp,
                            bottom = 24.dp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Order OTP",
                        modifier = Modifier.weight(1.0f),
                        color = textColor,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_medium))
                    )
                    OtpTextView(otpT = rapidDetail.order_info.otp!!)
                }
            }
        }
    }
}

/**
 * Row for tracking step 2, drawn only when that entry exists. It uses the same pending dimming,
 * greyscale icon and optional call button as CenterStatus, but has no connector below it and no
 * OTP row.
 */
@Composable
fun DeliveredStatus(
    rapidDetail: RapidOrderDetailModel
) {
    val ctx = LocalContext.current
    val alphaAnimation = rememberInfiniteTransition()
    val alpha = alphaAnimation.animateFloat(
        initialValue = 0.1f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3_000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    var rt by remember { mutableStateOf(true) }
    Row(
        Modifier
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .alpha(
                if (rapidDetail.tracking_steps[2].current_status == "pending") 0.5f else 1.0f
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Unlike steps 0 and 1, the icon sits directly in the row with no column under it, because
        // no connector line is drawn.
        val painter = rememberAsyncImagePainter(rapidDetail.tracking_steps[2].icon_url)
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .size(40.dp)
                .background(imageBGColor, RoundedCornerShape(5.dp))
                .padding(5.dp),
            colorFilter = if (rapidDetail.tracking_steps[2].current_status == "pending") {
                ColorFilter.colorMatrix(rapidDetail.grayScaleMatrix())
            } else ColorFilter.colorMatrix(rapidDetail.actualMatrix())
        )
        Spacer(modifier = Modifier.width(20.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .clickable {
                        rt = true
                    }
                    .fillMaxWidth(),
            ) {
                TextTitleSemi(
                    text = rapidDetail.tracking_steps[2].header
                )
                Spacer(modifier = Modifier.height(2.dp))
                TextNormal(
                    text = rapidDetail.tracking_steps[2].sub_header
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
            // Shown only when step 2 has CTA text. Tapping it passes that step's cta_parameter to
            // callDB.
            if (rapidDetail.tracking_steps[2].cta_text != null) {
                AnimatedVisibility(visible = rt) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .shadow(
                                elevation = 5.dp,
                                shape = RoundedCornerShape(10.dp),
                                ambientColor = shadowColor,
                                spotColor = shadowColor
                            )
                            .clickable {
                                callDB(rapidDetail.tracking_steps[2].cta_parameter, ctx)
                            }
                            .clip(RoundedCornerShape(10.dp))
                            .background(backgroundColor, RoundedCornerShape(10.dp))
                            .border(
                                1.dp,
                                borderColor,
                                RoundedCornerShape(10.dp)
                            )
                            .padding(start = 20.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = rapidDetail.tracking_steps[2].cta_text!!,
                            modifier = Modifier.weight(1.0f),
                            color = textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_phone_black_24dp),
                            contentDescription = "Call Delivery Boy",
                            modifier = Modifier
                                .size(40.dp)
                                .background(lightGreenColor, RoundedCornerShape(5.dp))
                                .padding(8.dp),
                            colorFilter = ColorFilter.tint(greenColor)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Row for tracking step 0. It has no pending dimming or greyscale, so its icon and text always
 * draw at full opacity. The dashed connector below it is always 80dp tall.
 */
@Composable
fun PlaceStatus(
    rapidDetail: RapidOrderDetailModel
) {
    val pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(10f, 10f), phase = 0f)
    val alphaAnimation = rememberInfiniteTransition()
    val alpha = alphaAnimation.animateFloat(
        initialValue = 0.1f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3_000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    Row(
        Modifier
            .padding(horizontal = 20.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val painter = rememberAsyncImagePainter(rapidDetail.tracking_steps[0].icon_url)
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .background(imageBGColor, RoundedCornerShape(5.dp))
                    .padding(5.dp)
            )
            Spacer(modifier = Modifier.height(2.dp))
            Canvas(
                modifier = Modifier
                    .height(80.dp)
                    .width(1.dp)
            ) {
                // Turns green for any status above 0. Example: status 0 keeps it grey, and status
                // 1 or higher makes it green.
                val color = if (rapidDetail.status > 0) {
                    greenColor
                } else textLightColor
                drawLine(
                    color = color,
                    start = Offset(x = 0f, y = 0f),
                    end = Offset(x = 0f, y = size.height),
                    pathEffect = pathEffect
                )
            }
        }
        Spacer(modifier = Modifier.width(20.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextTitleSemi(
                text = rapidDetail.tracking_steps[0].header
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The sub-header uses the rupee-capable text component, unlike the other two step
            // rows.
            TextNormalWithRupeeFont(
                text = rapidDetail.tracking_steps[0].sub_header
            )
        }
    }
}

/**
 * A green bar with a support icon and label inside a thin outer row. It takes no parameters and
 * has no click handler.
 */
@Composable
fun BottomView() {
    Row(
        Modifier
            .background(imageBGColor)
            .fillMaxWidth()
            .height(1.dp)
            .padding(16.dp)
            .shadow(-10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            Modifier
                .background(greenColor, RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_customer_support_icon),
                contentDescription = "Customer Support"
            )
            Spacer(modifier = Modifier.width(10.dp))
            TextTitleLarge("Customer Support")
        }
    }
}

/**
 * Shows the delay notice only when display_interrupt_message is true. A null or empty
 * interrupt_message is replaced by the built-in late-order text.
 */
@Composable
fun DelayView(
    orderDetail: RapidOrderDetailModel
) {
    if (orderDetail.display_interrupt_message) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            TextMediumCenter(
                text = if (orderDetail.interrupt_message.isNullOrEmpty()) {
                    "Your order is running late. We’ll look into it immediately and deliver your order asap."
                } else orderDetail.interrupt_message
            )
        }
    }
}

/**
 * Splits the remaining time into minute and second strings through RapidUtils and animates each
 * string on its own, so a tick that changes only the seconds leaves the minutes still.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun TimerTexts(time: Long) {
    Row {
        val mString = RapidUtils.getMMString(time)
        // The strings are compared lexicographically, which matches numeric order only when both
        // have the same number of digits. A larger new value slides in from below while the old
        // one leaves upward; a smaller one, as during a countdown, enters from above and pushes
        // the old one down. SizeTransform with clipping keeps the sliding text inside its slot.
        AnimatedContent(
            targetState = mString,
            transitionSpec = {
                if (targetState > initialState) {
                    (slideInVertically { height -> height } + fadeIn() with
                            slideOutVertically { height -> -height } + fadeOut())
                } else {
                    (slideInVertically { height -> -height } + fadeIn() with
                            slideOutVertically { height -> height } + fadeOut())
                }.using(
                    SizeTransform(clip = true)
                )
            }
        ) {
            Text(text = it)
        }
        TextTitleExtraLarge(
            text = " : "
        )
        // Same transition as the minutes, applied to the seconds string.
        val sString = RapidUtils.getSSString(time)
        AnimatedContent(
            targetState = sString,
            transitionSpec = {
                if (targetState > initialState) {
                    (slideInVertically { height -> height } + fadeIn() with
                            slideOutVertically { height -> -height } + fadeOut())
                } else {
                    (slideInVertically { height -> -height } + fadeIn() with
                            slideOutVertically { height -> height } + fadeOut())
                }.using(
                    SizeTransform(clip = true)
                )
            }
        ) {
            Text(text = it)
        }
    }
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call, so no
 * call permission is needed. The analytics event is recorded before the activity starts.
 */
fun callDB(number: String, context: Context) {
    try {
        RapidAnalytics.rapidCallDB(context)
        // Any exception, such as there being no app to handle the dial intent, is caught and
        // ignored. The tap then does nothing visible.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    } catch (e: Exception) {
    }
}

/**
 * Opens RapidOrderDetailsActivity with the full order model as the "details" extra. Since putExtra
 * accepts the model, it must be Parcelable or Serializable. The list parameter is not put on the
 * intent.
 */
fun goToDetails(
    context: Context,
    data: List<RapidSubsModel>,
    orderDetail: RapidOrderDetailModel
) {
    val intent = Intent(context, RapidOrderDetailsActivity::class.java)
    intent.putExtra("details", orderDetail)
    context.startActivity(intent)
}
