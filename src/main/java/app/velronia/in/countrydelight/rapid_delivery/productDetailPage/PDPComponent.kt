/*
 * Renders the product detail bottom sheet in Jetpack Compose. The sheet has a header that appears
 * only when the sheet is almost fully open, a scrolling body with a media pager, name, price,
 * stock state, quantity stepper, offer note and description, and a cart summary at the foot.
 * PDPBottomSheetContent takes its subscription list and quantity callbacks from the search view
 * model when one is given, else from the main view model, and passes the matching row down through
 * PDPMainView and PDPMidView. Each video page keeps its player in one shared state slot, so
 * lifecycle events, page changes, collapse and disposal all pause, start or release the same view.
 * Plain helper functions map a drag direction and the current ExpandedType to the next sheet
 * state.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.productDetailPage

import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.text.Html
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.CustomUI
import app.velronia.`in`.countrydelight.rapid_delivery.SearchCustomUI
import app.velronia.`in`.countrydelight.rapid_delivery.model.ExpandedType
import app.velronia.`in`.countrydelight.rapid_delivery.model.PDPDescriptionType
import app.velronia.`in`.countrydelight.rapid_delivery.model.PDPMediaType
import app.velronia.`in`.countrydelight.rapid_delivery.model.ProductDetailPageModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.QuantityStepper
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.SheetMemberPrice
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.SheetNonMemberPrice
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.StrokeView
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.sheetRapidMemberLabel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.black85
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.darkColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.dune
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.persianRed
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.sheetShadow
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.steelColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.yellowColor
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidViewUtils
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSearchViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidViewModel
import app.velronia.`in`.countrydelight.utils.Utils
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.sprylab.android.widget.TextureVideoView
import kotlinx.coroutines.CoroutineScope

/**
 * Top-level sheet content. Order of the triples' members matters: each is unpacked by position, so
 * swapping two entries of the same type at the call site would not fail to compile but would wire
 * the wrong data.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PDPBottomSheetContent(
    viewModels: Triple<RapidViewModel, RapidSearchViewModel?, ProductViewModel>,
    pdpData: Triple<RapidSubsModel?, MutableState<List<String>>, ProductDetailPageModel?>,
    offerSummaryData: Triple<List<RapidOffersModel.Data.Offer>?, RapidViewModel.SummaryState, ExpandedType>,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    resultLauncher: ActivityResultLauncher<Intent>,
    onClose: () -> Unit
) {

    val (viewModel, searchViewModel, productVM) = viewModels
    val (selectedRapidSubs, isPlaying, productInfo) = pdpData
    val (offers, summaryState, expandedType) = offerSummaryData

    // Both branches below reassign this variable on every composition, so what is used is the
    // latest snapshot collected from a view model flow.
    var rapidSubsModel = remember { mutableListOf<RapidSubsModel>() }

    val increaseQuantity: (Long) -> Unit
    val decreaseQuantity: (Long) -> Unit
    // A non-null search view model takes precedence. The list and both quantity callbacks then
    // come from the same source, so a stepper tap changes the very list this composable is
    // collecting and the new quantity shows on the next emission.
    if (searchViewModel != null) {
        // collectAsState subscribes this composable to the flow, and each emission triggers
        // recomposition. toMutableList copies the emitted list into a new list.
        rapidSubsModel = searchViewModel.searchSubs.collectAsState().value.toMutableList()
        increaseQuantity = searchViewModel::searchIncreaseQuantity
        decreaseQuantity = searchViewModel::searchDecreaseQuantity
    } else {
        rapidSubsModel = viewModel.subs.collectAsState().value.toMutableList()
        increaseQuantity = viewModel::increaseQuantity
        decreaseQuantity = viewModel::decreaseQuantity
    }

    // Matches by product_id, not by object identity, so the row reflects the live quantity. The
    // result is null when nothing is selected or no row has that id. Example: a selected product
    // with id 42 finds the row whose product.product_id is 42.
    val product = rapidSubsModel.find {selectedRapidSubs?.product?.let { it1 -> it.product.product_id == it1.product_id } == true}
    // Fraction of the screen the sheet covers, from 0 to 1; it drives the header's fade-in.
    val progress = rememberSheetProgress(bottomSheetScaffoldState)

    // === Top App Bar ===
    AnimatedHeader(
        product,
        expandedType,
        progress
    ) { onClose() }

    // The weighted Box takes all height left after the summary, so the summary stays pinned at the
    // bottom while the body scrolls.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.weight(1f)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // In FULL the AnimatedHeader already shows a close button, so this round close
                // button is shown only in the other states.
                if (expandedType != ExpandedType.FULL) {
                    Row(
                        modifier = Modifier.padding(top = 10.dp, bottom = 24.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        IconButton(
                            onClick = { onClose() },
                            modifier = Modifier
                                .size(40.dp)
                                .background(dune, CircleShape)
                        ) {
                            Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
                        }
                    }
                }
                PDPMainView(
                    expandedType = expandedType,
                    model = productInfo,
                    subModel = product,
                    increase = increaseQuantity,
                    decrease = decreaseQuantity
                )
            }
        }
        // The cart summary is drawn only once the state is a SummaryModel. Any other state leaves
        // the bottom of the sheet empty.
        when (summaryState) {
            is RapidViewModel.SummaryState.SummaryModel -> {
                // The search variant also receives searchViewModel; the other arguments are passed
                // the same way in both branches.
                if (searchViewModel != null) {
                    SearchCustomUI(
                        summaryState,
                        isPlaying.value,
                        resultLauncher,
                        viewModel,
                        searchViewModel,
                        offers,
                        productVM,
                        null,
                        onClose
                    )
                } else {
                    CustomUI(
                        summaryState,
                        isPlaying.value,
                        resultLauncher,
                        viewModel,
                        offers,
                        productVM,
                        null,
                        onClose
                    )
                }
            }

            else -> {

            }
        }
    }
}

/**
 * Scrolling product body with a fixed gradient strip laid over its top edge. The strip is drawn
 * after the Column in the same Box, so it sits above the content as it scrolls under.
 */
@Composable
fun PDPMainView(expandedType: ExpandedType, model: ProductDetailPageModel?, subModel: RapidSubsModel?, increase: ((Long) -> Unit)?, decrease: ((Long) -> Unit)?) {

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val mediaList = model?.data?.media

            // The pager needs both media and the subscription row, because the row's stock state
            // decides whether images are greyed. Without either, the body starts directly at the
            // product details.
            if (!mediaList.isNullOrEmpty() && subModel != null) {
                MediaPager(expandedType, mediaList, subModel)
            }
            val description = model?.data?.description
            // Called even when description or subModel is null; PDPMidView renders nothing unless
            // subModel and both callbacks are present.
            PDPMidView(description, subModel, increase, decrease)

        }
        // 60dp shade fading from 20% steel to transparent, drawn over the top of the media or
        // text.
        Box(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            steelColor.copy(alpha = 0.2f),
                            Color.Transparent
                        )
                    )
                )
        )
    }
}

/**
 * Product details block. Nothing at all is drawn unless subModel is non-null and both quantity
 * callbacks are supplied, because the stepper below needs them.
 */
@Composable
fun PDPMidView(
    description: ProductDetailPageModel.Data.Description?,
    subModel: RapidSubsModel?,
    increase: ((Long) -> Unit)?,
    decrease: ((Long) -> Unit)?,
) {
    subModel?.let {
        if (increase != null && decrease != null){

            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null membership flag counts as non-member. This chooses the price layout
                    // and whether the membership label is shown.
                    val isMember =
                        subModel.product.price_info_v2.is_customer_member ?: false
                    ProductLabelView(subModel)
                    Spacer(
                        modifier = Modifier.height(8.dp)
                    )
                    Text(
                        text = subModel.product.display_info.display_name,
                        color = darkColor,
                        fontSize = 24.sp,
                        fontFamily = FontFamily(Font(R.font.nunito_sans_extra_bold))
                    )

                    Spacer(
                        modifier = Modifier.height(6.dp)
                    )
                    Text(
                        text = subModel.product.display_info.display_unit,
                        color = steelColor,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.nunito_sans_semi_bold))
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Inside a Row this adds no horizontal gap; its 10dp height only sets a
                        // minimum row height.
                        Spacer(Modifier.height(10.dp))
                        PriceView(isMember, subModel)
                        // The weighted spacer pushes the stepper or the stock text to the row's
                        // end.
                        Spacer(Modifier.weight(1f))
                        Box(
                            modifier = Modifier
                                .padding(10.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Only in-stock items get a stepper. Otherwise the server's
                            // non_available_text is shown in red, with "Out of Stock" when that
                            // text is null.
                            if (RapidViewUtils.inStock(subModel)) {
                                QuantityStepper(true, subModel, 8.dp, increase, decrease, null, null, null)
                            } else {
                                Text(
                                    text = subModel.product.validation_info.non_available_text ?: "Out of Stock",
                                    modifier = Modifier
                                        .padding(horizontal = 12.dp, vertical = 6.dp),
                                    color = persianRed,
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily(Font(R.font.nunito_sans_black)),
                                    textAlign = TextAlign.Center
                                )
                            }
                        }

                    }

                    // Non-members get an extra label with a 16dp gap above it; members see nothing
                    // here.
                    if (!isMember) {
                        Spacer(
                            modifier = Modifier.height(16.dp)
                        )
                        sheetRapidMemberLabel(subModel)
                    }

                    OnUnitView(subModel)

                    Spacer(
                        modifier = Modifier.height(20.dp)
                    )

                    StrokeView(1.dp, Color.Gray)

                    Spacer(
                        modifier = Modifier.height(20.dp)
                    )

                    //Description
                    DescriptionView(description)
                }
            }
        }
    }
}

/**
 * Converts the sheet's top-edge offset into how far open it is, from 0 to 1. It reads the state on
 * every recomposition, so the value follows the sheet while it is dragged or animating.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberSheetProgress(bottomSheetScaffoldState: BottomSheetScaffoldState): Float {
    val bottomSheetState = bottomSheetScaffoldState.bottomSheetState
    val density = LocalDensity.current
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val screenHeightPx = with(density) { screenHeightDp.dp.toPx() }
    // Distance from the top at which the sheet counts as fully open (progress 1).
    val minPeek = with(density) { 100.dp.toPx() } // adjust min visible height

    // requireOffset throws IllegalStateException while the sheet has not been laid out yet, so
    // until the scaffold has measured the sheet its top edge is taken as the screen bottom.
    val currentOffset = try {
        bottomSheetState.requireOffset()
    } catch (e: IllegalStateException) {
        screenHeightPx
    }
    // Worked example: a 800dp screen at density 2 gives 1600px, and minPeek is 200px. An offset of
    // 600 gives (1600-600)/(1600-200) ≈ 0.714. An offset of 200 gives 1.0, and an offset of 1600
    // gives 0.
    val progress = (screenHeightPx - currentOffset) / (screenHeightPx - minPeek)
    // Clamped because an offset above minPeek gives more than 1 and one below the screen gives
    // less than 0. Example: an offset of 100 gives ≈1.07, clamped to 1.
    return progress.coerceIn(0f, 1f)
}

/**
 * 375dp pager of product images and videos with a dot indicator over its bottom centre.
 * Out-of-stock products get greyscale images.
 */
@Composable
fun MediaPager(expandedType: ExpandedType, pagerData: List<ProductDetailPageModel.Data.Media>, rapidSubsProduct: RapidSubsModel) {
    // A saturation of 0 turns every colour grey. It is remembered so the matrix is built once per
    // pager.
    val saturation = remember {
        ColorMatrix().apply { setToSaturation(0f) }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(375.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        val pagerState = rememberPagerState(initialPage = 0)

        val itemCount = pagerData.size
        // One mute flag for the whole pager, so muting on one video page also applies to every
        // other video page.
        val isMute = remember { mutableStateOf(false) }
        HorizontalPager(count = itemCount, state = pagerState) { index ->
            val item = pagerData[index]

            // Media type is compared with each enum's type string. Items of any other type leave
            // their page blank.
            if (item.type == PDPMediaType.IMAGE.type) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.url)
                        .placeholder(R.drawable.ic_country_delight_placeholder_loader)
                        .build(),
                    contentDescription = "product's image",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                    colorFilter = if (!RapidViewUtils.inStock(rapidSubsProduct)) ColorFilter.colorMatrix(saturation) else null
                )
            } else if (item.type == PDPMediaType.VIDEO.type) {
                // The aligned modifier is passed down to the mute button, placing it at the
                // pager's bottom end.
                VideoPlayer(pagerState, index, saturation, pagerData, isMute, expandedType, Modifier.align( Alignment.BottomEnd))
            }
        }
        // currentPage is read from the pager state here, so the indicator recomposes as pages
        // settle.
        PagerDotIndicator(itemCount = itemCount, currentPage = pagerState.currentPage,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(10.dp))
    }
}


/**
 * Owns one video page's player. Four triggers act on the shared videoViewRef: lifecycle events,
 * page changes, the sheet collapsing, and leaving composition. Each release stops playback, frees
 * the surface texture and clears the ref, so later triggers find null and do nothing.
 */
@Composable
fun VideoPlayer(
    pagerState: PagerState,
    pageIndex: Int,
    grayscaleColorMatrix: ColorMatrix,
    pagerData: List<ProductDetailPageModel.Data.Media>,
    isMuted: MutableState<Boolean>,
    expandedType: ExpandedType,
    modifier: Modifier) {
    // Filled by VideoPlayerView's factory once the TextureVideoView is created. It stays null
    // until then and again after any release.
    val videoViewRef = remember { mutableStateOf<TextureVideoView?>(null) }

    // Lifecycle management
    ObserveLifecycleAndReleasePlayer(
        onPausePlayer = { videoViewRef.value?.pause() },
        onStartPlayer = {
            if (pagerState.currentPage == pageIndex) videoViewRef.value?.start()
        },
        onReleasePlayer = {
            videoViewRef.value?.apply {
                stopPlayback()
                surfaceTexture?.release()
                // Clearing the ref makes the other release paths and the page-change effect no-ops
                // for this view.
                videoViewRef.value = null
            }
        }
    )
    VideoPlayerView(videoViewRef, grayscaleColorMatrix, pagerData, pageIndex, isMuted, pagerState, modifier)

    // Restarts whenever the visible page changes: this page plays when it becomes current and
    // pauses otherwise. Before the view exists the ref is null and nothing happens.
    LaunchedEffect(pagerState.currentPage) {
        videoViewRef.value?.apply {
            if (pagerState.currentPage == pageIndex) start() else pause()
        }
    }
    // Collapsing the sheet fully releases the player instead of pausing it, freeing the decoder
    // and surface.
    LaunchedEffect(expandedType) {
        if (expandedType == ExpandedType.COLLAPSED) {
            videoViewRef.value?.apply {
                stopPlayback()
                surfaceTexture?.release()
                videoViewRef.value = null
            }
        }
    }

    // Cleanup on disposal
    DisposableEffect(Unit) {
        onDispose {
            videoViewRef.value?.apply {
                stopPlayback()
                surfaceTexture?.release()
                videoViewRef.value = null
            }
        }
    }
}

/**
 * Video page variant that keeps a fixed aspect ratio. A placeholder covers the video until it is
 * prepared, then a mute toggle appears below the box.
 */
@Composable
fun VideoWithPlaceholderAndMuteButton(
    videoUrl: String,
    isMuted: MutableState<Boolean>,
    videoViewRef: MutableState<TextureVideoView?>,
    grayscaleColorMatrix: ColorMatrix,
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    index: Int,
    aspectRatio: Float = 0.35f
) {

    val context = LocalContext.current
    // Local to this composable; it only flips to true from the player's prepared callback.
    val isVideoReady = remember { mutableStateOf(false) }
    val audioManager = remember { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
    ) {
        // The factory runs once per AndroidView instance. It publishes the view to the shared ref
        // and starts loading the URL.
        AndroidView(
            factory = {
                TextureVideoView(context).apply {
                    videoViewRef.value = this
                    setVideoPath(videoUrl)

                    // On prepare this marks the view ready, sets the device's music stream volume
                    // from the shared mute flag (flags 0 shows no system volume UI), and starts
                    // playback only if this page is the visible one.
                    setOnPreparedListener {
                        isVideoReady.value = true
                        val volume = RapidViewUtils.getVideoPlayerVolume(isMuted, audioManager)
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            volume,
                            0
                        )
                        if (pagerState.currentPage == index) {
                            start()
                        }
                    }

                }
            },
            modifier = Modifier.matchParentSize()
        )

        // Drawn after the AndroidView in the same box, so the greyscale placeholder covers the
        // video surface until it is prepared.
        if (!isVideoReady.value) {

            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(R.drawable.ic_country_delight_placeholder_loader)
                    .placeholder(R.drawable.ic_country_delight_placeholder_loader)
                    .build(),
                contentDescription = "Video placeholder",
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.colorMatrix(grayscaleColorMatrix)
            )
        }

    }

    // The toggle flips the shared mute flag and reapplies the volume through AudioManager. That
    // changes the system STREAM_MUSIC level, not just this player's level.
    if (isVideoReady.value) {
        IconButton(
            onClick = {
                isMuted.value = !isMuted.value
                val volume = RapidViewUtils.getVideoPlayerVolume(isMuted, audioManager)
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    volume,
                    0
                )

            },
            modifier = Modifier
                .then(modifier)
                .padding(12.dp)
                .background(Color.Transparent)
        ) {
            Icon(
                painter = painterResource(RapidViewUtils.getVideoMuteIcon(isMuted.value)),
                contentDescription = "Mute/UnMute",
                tint = Color.Black
            )
        }
    }
}
/**
 * Draws one 12x4dp segment per page as a continuous bar; the current page's segment is black and
 * the rest are white.
 */
@Composable
fun PagerDotIndicator(
    itemCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Example with 3 pages: index 0 is rounded on the left, index 1 is square, and index 2 is
        // rounded on the right. With 1 page, index 0 matches the first branch, so only the left
        // side is rounded. With 0 pages nothing is drawn.
        repeat(itemCount) { index ->
            val shape = when (index) {
                0 -> RoundedCornerShape(
                    topStart = 7.dp,
                    bottomStart = 7.dp
                )

                itemCount - 1 -> RoundedCornerShape(
                    topEnd = 7.dp,
                    bottomEnd = 7.dp
                )

                else -> RectangleShape
            }
            Box(
                modifier = Modifier
                    .size(width = 12.dp, height = 4.dp)
                    .clip(shape)
                    .then(
                        if (index == currentPage) Modifier.background(Color.Black)
                        else Modifier.background(Color.White)
                    )
            )
        }
    }
}

/**
 * Shows the product's label text in a colour taken from its label info. Nothing, not even the 24dp
 * spacer, is drawn unless isLabelAvailable is true and the label text is non-null and non-empty.
 */
@Composable
fun ProductLabelView(rapidSub: RapidSubsModel) {
    if (rapidSub.product.isLabelAvailable(rapidSub)) {
        rapidSub.product.product_label_info?.let { productLabelInfo ->
            productLabelInfo.label_text?.let { labelText ->
                if (labelText.isNotEmpty()) {
                    Spacer(
                        modifier = Modifier.height(24.dp)
                    )
                    Text(
                        text = labelText,
                        color = RapidViewUtils.getLabelTextColor(productLabelInfo),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.nunito_sans_regular))
                    )
                }
            }
        }
    }
}

/**
 * Shaded mask over the area above the visible part of the sheet. It is shown in every state except
 * COLLAPSED.
 */
@Composable
fun SeeThroughView(
    expandedType: ExpandedType,
    maxHeight: Int,
    howMuchHeightNeedToBeVisible: Int,
    modifier: Modifier
) {
    if (expandedType != ExpandedType.COLLAPSED){
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(Utils.getToPx(maxHeight - (howMuchHeightNeedToBeVisible - 10)).dp)
                .background(sheetShadow) // Mask
                .then(modifier)
                //Blocking touch event
                .pointerInput(Unit) {
                    // The empty handler still claims vertical drags on the mask, so they do not
                    // reach the content beneath it.
                    detectVerticalDragGestures { _, _ -> }
                }
        )
    }
}

/**
 * Compact bar with a close button, the product thumbnail and the product name. It exists only in
 * FULL and slides and fades in once the sheet is at least 95% open.
 */
@Composable
fun AnimatedHeader(product: RapidSubsModel?, expandedType: ExpandedType, progress: Float, onClose: () -> Unit) {
    // Comparing names gives the same result as comparing the enum values.
    if (expandedType.name != ExpandedType.FULL.name) return

    val appBarVisible = progress >= 0.95f
    val targetAlpha = 1f
    val targetHeight = 80.dp


    // Animates over 800ms toward 1 when visible or 0 when hidden, so crossing the 0.95 threshold
    // in either direction animates instead of jumping.
    val animatedAlpha = animateFloatAsState(
        targetValue = if (appBarVisible) targetAlpha else 0f,
        animationSpec = tween(800, easing = FastOutSlowInEasing)
    )

    // Both values follow the animated alpha. Example: at alpha 0.5 the bar is shifted up by 300px
    // and is 40dp tall; at alpha 1 it sits in place at 80dp.
    val animatedOffset = -600f * (1 - animatedAlpha.value) // slide from top
    val animatedHeight = targetHeight * animatedAlpha.value

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(animatedHeight)
            .graphicsLayer {
                translationY = animatedOffset
            }
            .background(backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = { onClose() }) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null
            )
        }
        // Without a matched subscription row only the close button is shown.
        product?.let {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(it.product.display_info.getDisplayImage())
                    .placeholder(R.drawable.ic_country_delight_placeholder_loader)
                    .error(R.drawable.ic_country_delight_placeholder_loader)
                    .build(),
                contentDescription = "product's image",
                modifier = Modifier.size(40.dp, 40.dp),
                contentScale = it.product.display_info.getImageScale()
            )
            Spacer(modifier = Modifier.width(14.dp))
            Text(
                text = it.product.display_info.display_name,
                color = black85,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.nunito_sans_bold))
            )
        }
    }
}
/**
 * Reports vertical drags on the modified element: the start, the end, and each event's vertical
 * delta in pixels, which is negative when moving up.
 */
fun Modifier.bottomSheetModifier(
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit,
    onVerticalDrag: (Float) -> Unit
): Modifier = this.pointerInput(Unit) {
    detectVerticalDragGestures(
        onDragStart = { onDragStart() },
        onDragEnd = { onDragEnd() },
        onVerticalDrag = { _, dragAmount ->
            onVerticalDrag(dragAmount)
        }
    )
}
/**
 * Maps one drag delta to the next sheet state. Only deltas beyond 5px move a step: up (below -5)
 * opens one step, down (above 5) closes one step. Every other case, such as a 3px delta or an
 * up-drag while FULL, returns HALF.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun getExpandType(
    dragAmount: Float,
    expandedType: ExpandedType,
    sheetState: BottomSheetScaffoldState,
    pDPCoroutineScope: CoroutineScope
): ExpandedType = when {
    dragAmount < -5f && expandedType == ExpandedType.HALF -> ExpandedType.FULL
    dragAmount < -5f && expandedType == ExpandedType.COLLAPSED -> ExpandedType.HALF
    dragAmount > 5f && expandedType == ExpandedType.FULL -> ExpandedType.HALF
    dragAmount > 5f && expandedType == ExpandedType.HALF -> ExpandedType.COLLAPSED
    else -> ExpandedType.HALF
}

/**
 * Same stepping with no threshold: any negative delta opens one step and any positive delta closes
 * one. A zero delta, an up-drag while FULL, or a down-drag while COLLAPSED falls to FULL.
 */
fun expandType(
    dragAmount: Float,
    expandedType: ExpandedType
): ExpandedType = when {
    dragAmount < 0f && expandedType == ExpandedType.COLLAPSED -> ExpandedType.HALF
    dragAmount < 0f && expandedType == ExpandedType.HALF -> ExpandedType.FULL
    dragAmount > 0f && expandedType == ExpandedType.FULL -> ExpandedType.HALF
    dragAmount > 0f && expandedType == ExpandedType.HALF -> ExpandedType.COLLAPSED
    else -> ExpandedType.FULL
}

/**
 * When a drag ends the sheet moves one step more open, and FULL stays FULL.
 */
fun getDragEndExpandType(expandedType: ExpandedType
): ExpandedType = when (expandedType) {
    ExpandedType.COLLAPSED -> ExpandedType.HALF
    ExpandedType.HALF -> ExpandedType.FULL
    ExpandedType.FULL -> ExpandedType.FULL
}

/**
 * Attaches the nested scroll connection only while dragging up in FULL with the content neither at
 * its top nor its bottom. Every other combination, the two explicit branches included, leaves the
 * modifier unchanged.
 */
fun Modifier.setNestedScroll(
    isDraggingUp: Boolean,
    expandedType: ExpandedType,
    isAtTop: Boolean,
    isAtBottom: Boolean,
    nestedScrollConnection: NestedScrollConnection
): Modifier = composed {
    this.then(
        if (isDraggingUp && expandedType == ExpandedType.FULL && !isAtTop && !isAtBottom)
            Modifier.nestedScroll(nestedScrollConnection)
        else if (isDraggingUp && expandedType == ExpandedType.FULL && isAtTop) Modifier
        else if (isDraggingUp && expandedType == ExpandedType.FULL && isAtBottom) Modifier
        else Modifier
    )
}

/**
 * Makes the element scroll vertically only while not dragging up, in FULL, and not yet at the
 * bottom.
 */
fun Modifier.setVerticalScroll(
    isDraggingUp: Boolean,
    expandedType: ExpandedType
): Modifier = composed {
    // composed gives each element using this modifier its own remembered scroll state.
    val scrollState = rememberScrollState()
    // derivedStateOf recomputes only when value or maxValue changes. Once the content reaches its
    // end, the next recomposition drops the scroll modifier.
    val isAtBottom by remember { derivedStateOf { scrollState.value == scrollState.maxValue } }

    this.then(
        if (!isDraggingUp && expandedType == ExpandedType.FULL && !isAtBottom) {
            Modifier.verticalScroll(scrollState)
        } else {
            Modifier
        }
    )
}
/**
 * Player view for the pager's video pages. It emits the placeholder, the TextureVideoView and,
 * once the video is prepared, the mute button into the caller's layout, and shares the view
 * through videoViewRef with VideoPlayer.
 */
@Composable
fun VideoPlayerView(
    videoViewRef: MutableState<TextureVideoView?>,
    grayscaleColorMatrix: ColorMatrix,
    pagerData: List<ProductDetailPageModel.Data.Media>,
    index: Int,
    isMuted: MutableState<Boolean>,
    pagerState: PagerState,
    modifier: Modifier
) {
    val context = LocalContext.current
    // Starts false for each new composition of the page, so the placeholder shows again until the
    // player reports prepared.
    val isVideoReady = remember { mutableStateOf(false) }
    val audioManager = remember { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    if (!isVideoReady.value){
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(R.drawable.ic_country_delight_placeholder_loader)
                .placeholder(R.drawable.ic_country_delight_placeholder_loader)
                .build(),
            contentDescription = "Video placeholder",
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )
    }

    AndroidView(
        factory = {
            TextureVideoView(context).apply {
                videoViewRef.value = this
                // The URL comes from the page's own media entry, so each video page plays its own
                // item.
                setVideoPath(pagerData[index].url)

                // Prepared callback: mark ready to swap the placeholder for the mute button, apply
                // the shared mute state to the music stream, and autoplay only if this page is the
                // visible one.
                setOnPreparedListener {
                    isVideoReady.value = true
                    val volume = RapidViewUtils.getVideoPlayerVolume(isMuted, audioManager)
                    audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        volume,
                        0
                    )
                    if (pagerState.currentPage == index) {
                        start()
                    }
                }
            }
        },
        modifier = Modifier
            .fillMaxSize()
    )


    if (isVideoReady.value) {
        // Toggling flips the pager-wide mute flag and reapplies the stream volume immediately. The
        // icon follows the flag because it is read as state here.
        IconButton(
            onClick = {
                isMuted.value = !isMuted.value
                val volume = RapidViewUtils.getVideoPlayerVolume(isMuted, audioManager)
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    volume,
                    0
                )
            },
            modifier = Modifier
                .then(modifier)
                .background(Color.Transparent)
        ) {
            Icon(
                painter = painterResource(RapidViewUtils.getVideoMuteIcon(isMuted.value)),
                contentDescription = "content description",
                tint = Color.Black
            )
        }
    }

}

/**
 * Draws the description as HTML or plain text, depending on its type string. A null description or
 * any other type draws nothing.
 */
@Composable
fun DescriptionView(description: ProductDetailPageModel.Data.Description?) {
    description?.let {
        if (description.type == PDPDescriptionType.HTML.type) {
            HtmlDescriptionText(html = description.text)
        } else if (description.type == PDPDescriptionType.TEXT.type) {
            Text(
                text = description.text,
                color = steelColor,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.nunito_sans_regular))
            )
        }
    }
}

/**
 * Shows a yellow note with the maximum units a flash offer covers. It appears only when
 * isLabelAvailable2 is true and the offer has a positive id, positive remaining quantity, and
 * on_unit set.
 */
@Composable
fun OnUnitView(rapidSubs: RapidSubsModel) {
    val product = rapidSubs.product
    if (product.isLabelAvailable2(rapidSubs)) {
        val flashOffer = product.price_info_v2.flash_offer
        // Members always qualify. Non-members qualify only when deduct_from_benefit is exactly
        // false. A null membership flag matches neither case, so no note is shown.
        if (
            (flashOffer?.id ?: 0) > 0 &&
            (flashOffer?.remaining_quantity ?: 0.0) > 0.0 &&
            (
                    (flashOffer?.on_unit == true &&
                        ((product.price_info_v2.is_customer_member == false && flashOffer.deduct_from_benefit == false) || (product.price_info_v2.is_customer_member == true)))
                )
        ) {

            Spacer(
                modifier = Modifier.height(10.dp)
            )
            // Example: remaining_quantity 3.0 reads "*Offer applicable on max 3 units.", and 2.7
            // shows 2 because toInt truncates.
            Text(
                text = "*Offer applicable on max " + (flashOffer?.remaining_quantity?.toInt()?.toString()
                    ?: "null") + " units.",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = yellowColor,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .padding(vertical = 1.dp),
                fontSize = 9.sp,
                textAlign = TextAlign.Center
            )

        }

    }
}


/**
 * Renders HTML through a platform TextView, since Compose Text does not parse HTML here.
 */
@Composable
fun HtmlDescriptionText(
    html: String,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                // A float set on textSize is in sp, matching the 12sp plain-text branch of
                // DescriptionView.
                textSize = 12f
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.steel_grey
                        )
                )
                typeface = ResourcesCompat.getFont(context, R.font.nunito_sans_regular)
            }
        },
        modifier = modifier,
        update = {
            it.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        }
    )
}

/**
 * Members get SheetMemberPrice and everyone else SheetNonMemberPrice. The flag comes from
 * PDPMidView, where null counts as non-member.
 */
@Composable
fun PriceView(isMember: Boolean, rapidSub: RapidSubsModel) {
    if (isMember){
        SheetMemberPrice(rapidSub)
    } else {
        SheetNonMemberPrice(rapidSub)
    }
}
/**
 * Registers one observer on the current lifecycle owner and passes pause, resume and destroy
 * events to the given callbacks.
 */
@Composable
fun ObserveLifecycleAndReleasePlayer(
    onPausePlayer: () -> Unit,
    onStartPlayer: () -> Unit,
    onReleasePlayer: () -> Unit,

) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner removes the old observer and registers a new one. Leaving
    // composition removes it too, so callbacks never reach a disposed page.
    DisposableEffect(lifecycleOwner) {
        // ON_PAUSE pauses and ON_RESUME restarts. ON_DESTROY releases the player.
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    onPausePlayer.invoke()
                }

                Lifecycle.Event.ON_RESUME -> {
                    onStartPlayer.invoke()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    onReleasePlayer.invoke()
                }
                else -> {

                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}

/**
 * Calls onCollapse each time the owning lifecycle reaches ON_STOP, as when the screen goes to the
 * background.
 */
@Composable
fun ObserveLifecycleAndCollapseSheet(
    onCollapse: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                onCollapse() // Collapse sheet
            }
        }

        // Holding the lifecycle in a local ensures onDispose removes the observer from the same
        // object it was added to.
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(lifecycleObserver)

        // Cleanup when leaving composition
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
