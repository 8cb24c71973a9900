/*
 * Builds an autopay screen in Jetpack Compose from the autopay response held by an activity-scoped
 * WalletActivityViewModel, drawing banner carousels and image-and-text rows in a list above a
 * sticky call-to-action button. On composition, loadData reads the arguments written by
 * newInstance, starts the fetches once and copies response values into plain fields. The button,
 * or a true isCashbackPopupDismissed from StateManagerViewModel, leads to goToPaymentMethod, which
 * launches PaymentDetailActivity through a result launcher; an OK result opens
 * RechargeConfirmationActivity. Fields such as type, autoPayScreenType and autoPayModel are not
 * Compose state, so click handlers see whatever the latest composition or effect wrote.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayDetailModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayScreenType
import app.velronia.`in`.countrydelight.new_wallet.data.model.Component
import app.velronia.`in`.countrydelight.new_wallet.data.model.ViewType
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.CashbackAppliedDialogFragment
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.StateManagerViewModel
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.WalletActivityViewModel
import app.velronia.`in`.countrydelight.payment.data.models.RechargeConfirmationModel
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.RechargeConfirmationActivity
import app.velronia.`in`.countrydelight.utils.customClip
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utility
import coil.compose.rememberAsyncImagePainter
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.cd.downloader.util.Log
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.delay
import java.io.Serializable

@SuppressLint("UnrememberedMutableState")
class FragmentAutopay : Fragment() {
    /**
     * Argument value that picks the CTA action: "1" shows the cashback dialog first; any other
     * value goes straight to payment. It is also sent to getAutopayInfo.
     */
    internal var type: String? = null
    /**
     * Scoped to the host activity, so this fragment shares the instance and its LiveData with the
     * activity and any other fragment of that activity.
     */
    internal val viewModel: WalletActivityViewModel by activityViewModels()
    internal val stateManagerViewModel: StateManagerViewModel by activityViewModels()
    private var amount = 0.0
    /**
     * Set by the effect in loadData once the wallet response has a recharge_amount.
     * takeToAutoPayPayment does nothing while it is null.
     */
    var autoPayModel: AutoPayDetailModel? = null;
    // Called by the CTA button of an autopay list row (FragmentAutopayItemContent) when set.
    var actionHandle: (() -> Unit)? = null

    /**
     * Arguments are stored under the keys "type", "id", "amount", "fromAutoPay" and
     * "fromRedirection", and loadData reads them back under the same keys. A rename must change
     * both places.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            type: String?,
            id: String?,
            amount: Double,
            autoPayScreenType: AutoPayScreenType,
            fromRedirection: Boolean = false
        ): FragmentAutopay {
            val autopay = FragmentAutopay()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            bundle.putSerializable("id", id)
            bundle.putSerializable("amount", amount)
            bundle.putSerializable("fromAutoPay", autoPayScreenType)
            bundle.putSerializable("fromRedirection", fromRedirection)
            autopay.arguments = bundle
            return autopay
        }
    }

    /**
     * Copied from the autopay response on each composition of loadData, then passed to
     * CashbackAppliedDialogFragment. They stay null until the response arrives.
     */
    private var header: String? = null
    private var description: String? = null
    private var cta_text: String? = null
    private var apply_animation: String? = null
    /**
     * Defaults to AUTOPAY until loadData overwrites it from the "fromAutoPay" argument.
     */
    private var autoPayScreenType: AutoPayScreenType = AutoPayScreenType.AUTOPAY
    private var fromRedirection: Boolean = false
    /**
     * Taken from the first DYNAMIC_BANNER_COMPONENT's background colour, or white if there is
     * none. It colours both the status bar and the TopBar.
     */
    internal var app_bar_bg_color: String? = "#ffffff"

    @OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {


                // Every new autopay response updates cta_data and the bar colour before the status
                // bar is painted below.
                viewModel.autopayResponse.observeAsState().value?.let { data ->
                    cta_data =
                        data.components?.firstOrNull { it.component_type == ViewType.CTA_COMPONENT }

                    app_bar_bg_color =
                        data.components?.firstOrNull { it.component_type == ViewType.DYNAMIC_BANNER_COMPONENT }?.component_bg_color ?: "#ffffff"

                }

                // Runs on every composition of this content. parseColor throws
                // IllegalArgumentException for a string it cannot read.
                activity?.window?.setStatusBarColor(
                    Color(android.graphics.Color.parseColor(app_bar_bg_color)).toArgb()
                );

                Surface(modifier = androidx.compose.ui.Modifier.fillMaxSize()) {
                    Column(
                        modifier = androidx.compose.ui.Modifier.background(
                            HexToJetpackColor.getColor(
                                "#ffffff"
                            )
                        )
                    ) {

                        // This reads the field before loadData below assigns it from the
                        // arguments. On the first composition it therefore still holds the AUTOPAY
                        // default. Later recompositions, such as those caused by the observed
                        // LiveData, see the argument value.
                        if (autoPayScreenType == AutoPayScreenType.NONAUTOPAY)
                            TopBar()

                        // loadData comes before stickyButton so that type and the dialog texts are
                        // filled before the button can be tapped. observePaymentState draws
                        // nothing.
                        loadData(viewModel)

                        stickyButton()

                        observePaymentState(stateManagerViewModel)
                    }


                }
            }
        }
    }

    /**
     * Image-right variant of a list row. The text column has weight 2.5 and the image box weight
     * 1, so the text gets 2.5 / 3.5, about 71%, of the row width left after the 12dp side padding.
     * The icon URL is loaded with Coil.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun CustomRowRight(name: String, cost: String, icon: String, headingColor: String, textColor: String) {

        Row(
            modifier = androidx.compose.ui.Modifier
                .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth(),  // This makes the Row take up all the width
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            Column(
                modifier = androidx.compose.ui.Modifier.weight(
                    2.5f
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = name,
                    modifier = androidx.compose.ui.Modifier.padding(start = 20.dp),
                    color = HexToJetpackColor.getColor(headingColor),

                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(R.font.poppins_semibold)
                    ),
                )
                // The cost line uses the text colour at 70% alpha. An empty colour string falls
                // back to white through HexToJetpackColor.
                Text(
                    text = cost,
                    Modifier.padding(start = 20.dp),

                    color = HexToJetpackColor.getColor(textColor)
                        .copy(alpha = 0.7f),

                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        Font(R.font.poppins_medium)
                    ),

                )
            }


            Box(
                modifier = androidx.compose.ui.Modifier
                    .weight(1.0f)
                    .padding(end = 10.dp, bottom = 20.dp)
                    .clip(RoundedCornerShape(8.dp)),
            ) {
                Image(
                    painter = rememberAsyncImagePainter(icon),
                    contentDescription = "",
                    modifier = androidx.compose.ui.Modifier
                        .width(113.dp)
                        .height(113.dp),
                    contentScale = ContentScale.FillHeight
                )
            }
        }
    }

    /**
     * The default PagerState is remembered at the call site, so each carousel keeps its own page
     * across recompositions.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun AutoSlidingCarousel(
        autoSlideDuration: Long = 5000L,
        pagerState: PagerState = remember { PagerState() },
        itemsCount: Int,
        itemContent: @Composable (Int) -> Unit,
    ) {
        // While the user drags, the dots follow currentPage. Otherwise they follow targetPage, so
        // during an automatic slide the dot moves to the destination at once.
        val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
        // Restarted on every page change, then moves to the next page after the delay
        LaunchedEffect(pagerState.currentPage) {
            // Keying the effect on currentPage cancels and restarts this loop on every page
            // change, manual swipes included. The delay is therefore always counted from the
            // latest change.
            while (true) {
                delay(autoSlideDuration)

                // With no items the modulo would divide by zero, so the loop just waits. Example:
                // 3 items on page 2 gives (2 + 1) % 3 = 0, wrapping back to the first page.
                if (itemsCount > 0) {
                    val nextPage = (pagerState.currentPage + 1) % itemsCount
                    pagerState.animateScrollToPage(nextPage)
                }
            }
        }

        // The pager box is fixed at 100dp high and clipped, so banner images sized taller than
        // that are cut off.
        Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .height(100.dp)
                .clip(RoundedCornerShape(8.dp))
        ) {
            HorizontalPager(
                count = itemsCount,
                state = pagerState,
            ) { page ->
                itemContent(page)
            }

        }
        // The dots sit at the bottom centre of a box that fills the space left after the pager.
        Box(modifier = androidx.compose.ui.Modifier.fillMaxSize()) {
            Box(
                modifier = androidx.compose.ui.Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.BottomCenter)
            ) {
                DotsIndicator(
                    modifier = androidx.compose.ui.Modifier.then(androidx.compose.ui.Modifier.padding(horizontal = 8.dp, vertical = 0.dp)),
                    totalDots = itemsCount,
                    selectedIndex = if (isDragged) pagerState.currentPage else pagerState.targetPage,
                    dotSize = 4.dp
                )
            }
        }
    }

    /**
     * Mirror of CustomRowRight with the image first. The image is loaded with Glide rather than
     * Coil, and the same 1 : 2.5 weight split applies.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun CustomRowLeft(name: String, cost: String, icon: String, headingColor: String, textColor: String) {

        Row(
            modifier = androidx.compose.ui.Modifier
                .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth(),  // This makes the Row take up all the width
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Box(
                modifier = androidx.compose.ui.Modifier
                    .weight(1.0f)
                    .padding(start = 10.dp, bottom = 20.dp)
                    .clip(RoundedCornerShape(8.dp)),
            ) {
                GlideImage(
                    model = icon,
                    contentDescription = "",
                    modifier = androidx.compose.ui.Modifier
                        .width(113.dp)
                        .height(113.dp),
                    contentScale = ContentScale.FillHeight
                )
            }
            Column(
                modifier = androidx.compose.ui.Modifier.weight(
                    2.5f
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = name,
                    modifier = androidx.compose.ui.Modifier.padding(start = 20.dp),
                    color = HexToJetpackColor.getColor(headingColor),

                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(R.font.poppins_semibold)
                    ),
                )
                Text(
                    text = cost,
                    modifier = androidx.compose.ui.Modifier.padding(start = 20.dp),
                    color = HexToJetpackColor.getColor(textColor)
                        .copy(alpha = 0.7f),

                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        Font(R.font.poppins_medium)
                    ),

                )
            }
        }
    }

    /**
     * Plain field written both in onCreateView and in stickyButton. Changing it does not by itself
     * trigger recomposition.
     */
    internal var cta_data: Component? = null

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun stickyButton() {

        // Reads the CTA component again here, so the button reflects the latest response even
        // within the same composition pass.
        viewModel.autopayResponse.observeAsState().value?.let { data ->
            cta_data =
                data.components?.firstOrNull { it.component_type == ViewType.CTA_COMPONENT }

        }
        // No CTA component means no button area at all.
        if (cta_data != null)
            Box(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .background(HexToJetpackColor.getColor(cta_data?.component_bg_color))
                    .padding(top = 8.dp)
            ) {

                // The !! operators require the CTA component to carry both radius values. If
                // either is null, composition throws a NullPointerException.
                Box(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .customClip(
                            cta_data?.radius_top_value!!,
                            cta_data?.radius_bottom_value!!
                        )
                        .background(HexToJetpackColor.getColor(cta_data?.component_inner_bg_color))
                ) {
                    val colors = ButtonDefaults.buttonColors(
                        backgroundColor = HexToJetpackColor.getColor("#00b86c")
                    )

                    // Kotlin's String?.equals accepts a null type, which then counts as "not 1"
                    // and goes straight to payment. For "1", payment is started later by
                    // observePaymentState once the popup-dismissed flag turns true.
                    Button(
                        onClick = {
                            if (type.equals("1")) {
                                showCashbackDialog()
                            } else
                                takeToAutoPayPayment()
                        },
                        modifier = androidx.compose.ui.Modifier
                            .align(Alignment.BottomCenter)
                            .padding(16.dp)
                            .fillMaxWidth()
                            .height(44.dp)
                            .clip(RoundedCornerShape(8.dp)),


                        colors = colors,
                    ) {
                        Text(
                            text = cta_data?.cta_text ?: "",
                            color = HexToJetpackColor.getColor("#ffffff"),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(R.font.poppins_semibold)
                            ),
                        )
                    }

                }

            }
    }

    @Composable
    fun observePaymentState(stateManagerViewModel: StateManagerViewModel) {
        // The LiveData value starts as null, which the check treats as false.
        val analyticsEvent = stateManagerViewModel.isCashbackPopupDismissed.observeAsState()
        // Keyed on the value, so the effect reruns only when the value changes. Posting true twice
        // in a row does not start a second payment.
        LaunchedEffect(analyticsEvent.value) {
            if (analyticsEvent.value ?: false) {
                takeToAutoPayPayment()
            }
        }
    }

    @Composable
    fun loadData(walletActivityViewModel: WalletActivityViewModel) {
        // Arguments are re-read on every recomposition, but that is harmless because they never
        // change. Only the fetches below are guarded to run once.
        val bundle = arguments
        var id: String? = ""
        if (bundle != null) {
            type = bundle.getString("type")
            id = bundle.getString("id")
            amount = bundle.getDouble("amount")
            // Requires arguments built by newInstance. Casting a missing "fromAutoPay" to the
            // non-null AutoPayScreenType throws.
            autoPayScreenType =
                bundle.getSerializable("fromAutoPay") as AutoPayScreenType
            fromRedirection = bundle.getBoolean("fromRedirection", false)

            // Fetched once when the page is composed, not on every recomposition their answers
            // cause. Wallet details are only fetched for NONAUTOPAY, the one case whose
            // autoPayModel comes from the wallet response.
            LaunchedEffect(Unit) {
                if (autoPayScreenType == AutoPayScreenType.NONAUTOPAY) {
                    walletActivityViewModel.getWalletDetails()
                }

                // The autopay info and the mandate are requested for every screen type, after the
                // wallet fetch when there is one.
                walletActivityViewModel.getAutopayInfo(id, type)
                walletActivityViewModel.getAutoPayMandate()
            }
        }

        // These values feed showCashbackDialog, which reads the fields and not the LiveData.
        var data =
            viewModel.autopayResponse.observeAsState().value


        header = data?.header
        description = data?.description
        cta_text = data?.cta_text

        apply_animation = data?.apply_animation

        val autoPayDetails =
            viewModel.walletScreenApiResponse.observeAsState()


        // For AUTOPAY this fragment does not request the wallet response itself. autoPayModel
        // therefore stays null until the shared wallet response already holds a recharge_amount,
        // even though its value then comes from viewModel.autoPayModel.
        LaunchedEffect(autoPayDetails.value) {
            if (autoPayDetails.value?.autoPayDetails?.recharge_amount != null) {
                autoPayModel =
                    if (autoPayScreenType == AutoPayScreenType.NONAUTOPAY)
                        autoPayDetails.value?.autoPayDetails
                    else viewModel.autoPayModel
            }
        }
        showList(data?.components)

    }

    /**
     * A missing recharge_amount is sent as 0.0. The same model supplies the mandate amount and the
     * id in goToPaymentMethod.
     */
    internal fun takeToAutoPayPayment() {
        autoPayModel?.let {
            goToPaymentMethod(
                it.recharge_amount?.toDouble() ?: 0.0,
                type,
                it
            )
        }
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun showList(list: List<Component>?) {

        LazyColumn {

            // The CTA component is left out here because stickyButton draws it outside the
            // scrolling list. A null list renders an empty column.
            list?.filter { it.component_type != ViewType.CTA_COMPONENT }?.let {
                items(
                    it
                ) { item ->

                    ShowListItem(item)
                }
            }
        }
    }

    /**
     * One row of showList; FragmentAutopayShowListItem draws the same row.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    internal fun ShowListItem(item: Component) {
        // SELECTION_COMPONENT and every unlisted type render nothing.
        when (item.component_type) {
            ViewType.IMAGE_TEXT_CTA_COMPONENT -> {
                // The comparison is exact and case-sensitive. Any other value, null included,
                // gives the image-right layout. Missing texts and colours become empty strings,
                // and the colours then fall back to white.
                if (item.image_alignment == "LEFT")
                    CustomRowLeft(
                        item.header_text ?: "",
                        item.title ?: "",
                        item.image_url_top ?: "",
                        item.header_text_color ?: "",
                        item.title_color ?: ""
                    )
                else
                    CustomRowRight(
                        item.header_text ?: "",
                        item.title ?: "",
                        item.image_url_top ?: "",
                        item.header_text_color ?: "",
                        item.title_color ?: ""
                    )
            }

            ViewType.BANNER_COMPONENT -> {
                // One page per URL. A page gets a click handler only when deeplinks has an entry
                // at the same index. Example: 3 URLs and 1 deeplink make only page 0 clickable.
                AutoSlidingCarousel(
                    itemsCount = item.urls?.size ?: 0,
                    itemContent = {
                        if (item.urls?.isNotEmpty() == true) {
                            if (item.deeplinks?.getOrNull(it) != null) {
                                GlideImage(model = item.urls.getOrNull(it),
                                    contentDescription = "icon",
                                    modifier = androidx.compose.ui.Modifier
                                        .width(
                                            (item.banner_width?.toFloat() ?: 100f).dp
                                        )
                                        .height(
                                            (item.banner_height?.toFloat() ?: 100f).dp
                                        )
                                        .clickable {
                                            // Here it is the page index from itemContent, since
                                            // clickable's lambda takes no parameter of its own.
                                            Utility.openDeeplink(
                                                item.deeplinks?.getOrNull(it).toString(),
                                                requireContext(),
                                                false
                                            )
                                        },)
                            } else {
                                GlideImage(model = item.urls.getOrNull(it),
                                    contentDescription = "icon",
                                    modifier = androidx.compose.ui.Modifier
                                        .width(
                                            (item.banner_width?.toFloat() ?: 100f).dp
                                        )
                                        .height(
                                            (item.banner_height?.toFloat() ?: 100f).dp
                                        ))
                            }
                        }
                    },
                )
            }


            ViewType.SELECTION_COMPONENT -> {

            }

            else -> {

            }

        }
    }

    /**
     * Acts only when the screen was opened from a redirection or as NONAUTOPAY. It then resets the
     * status bar to white, which this screen had recoloured, and starts HomeActivity. In every
     * other state it does nothing.
     */
    fun onBackPressed() {
        if (fromRedirection || autoPayScreenType == AutoPayScreenType.NONAUTOPAY) {
            activity?.window?.setStatusBarColor(
                Color(android.graphics.Color.parseColor("#ffffff")).toArgb()
            );

            if (fromRedirection || autoPayScreenType == AutoPayScreenType.NONAUTOPAY)
                startActivity(Intent(requireActivity(), HomeActivity::class.java))
            else
                requireActivity().supportFragmentManager.popBackStack()

        }
    }

    private fun goToPaymentMethod(
        enteredAmount: Double,
        type: String?,
        autoPayDetailModel: AutoPayDetailModel
    ) {
        if (type.equals("3")) {
            val mandateDetailObject = viewModel.getAutoPayAPIResponse.value
        } else {
            // Analytics failures are caught, so they never stop the payment launch.
            try {
                UserExperiorEventHandler.addMoneyToWallet(
                    enteredAmount.toString(),
                    viewModel.appliedModel?.couponCode
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
            // If any of these extras throws, for example the cast of cancelPopup, the remaining
            // extras in this block are skipped. The intent is still launched with the ones that
            // follow.
            try {
                intent.putExtra("autoPay", true)
                intent.putExtra(
                    "cancelPopup",
                    viewModel.cancelPopup.get() as Serializable
                )
                intent.putExtra(
                    "cancelPopupText",
                    viewModel.cancelPopupText.get()
                )
                intent.putExtra("mandateAmount", autoPayDetailModel.wallet_amount)
                intent.putExtra("autoId", autoPayModel?.id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // recharge_amount comes from the model's recharge_amount, while mandateAmount above
            // comes from its wallet_amount.
            intent.putExtra("activity", "wallet")
            intent.putExtra("recharge_amount", enteredAmount.toString())
            intent.putExtra("offer", viewModel.appliedModel)
            intent.putExtra("payment_source", 2)
            startForResult.launch(intent)
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires. Only RESULT_OK leads to the success screen, but every
     * result is logged.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                showWalletRechargeSuccess(result.data)
            }
            Log.d("TAG", "${result.resultCode}\n${result.data}")
        }

    private fun showWalletRechargeSuccess(data: Intent?) {
        // A null intent or a failed cast throws inside the try, so the confirmation screen still
        // opens with these empty defaults.
        var rechargeData = RechargeConfirmationModel("", "", "", "")
        try {
            rechargeData = data?.getSerializableExtra("data") as RechargeConfirmationModel
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val rechargeConfirmationIntent =
            Intent(context, RechargeConfirmationActivity::class.java)
        rechargeConfirmationIntent.putExtra("status", "Recharge successful!!")
        rechargeConfirmationIntent.putExtra("description", "We look forward to serving you soon.")
        rechargeConfirmationIntent.putExtra("data", rechargeData)
        rechargeConfirmationIntent.putExtra("fromWallet", false)
        try {
            // The default is true, so a result intent without "autopay" still forwards the
            // balance, which may be null. A null intent gives null here and skips both extras.
            val autoPay = data?.getBooleanExtra("autopay", true)
            if (autoPay==true) {
                val balance = data?.getStringExtra("balance")

                rechargeConfirmationIntent.putExtra("autopay", autoPay)
                rechargeConfirmationIntent.putExtra("balance", balance)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startActivity(rechargeConfirmationIntent)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun TopBar() {
        // Remembered so the menu's open state survives recomposition. It is handed to
        // topBarMenuClick.
        val displayMenu = remember { mutableStateOf(false) }

        // Shown only for NONAUTOPAY, using the same colour string as the status bar.
        val color = Color(android.graphics.Color.parseColor(app_bar_bg_color));
        TopAppBar(
            title = { topBarTitle() },
            navigationIcon = {
                IconButton(onClick = { onBackPressed() }) {
                    topBarBackIcon()
                }
            },

            actions = {
                IconButton(onClick = { topBarMenuClick(this@FragmentAutopay, displayMenu) }) {
                    topBarMenuIcon()
                }
            },
            backgroundColor = color
        )
    }

    @Composable
    private fun topBarTitle() {
        Text(
            text = stringResource(R.string.txt_autopay),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.poppins_semibold))
        )
    }

    @Composable
    private fun topBarBackIcon() {
        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
    }

    @Composable
    private fun topBarMenuIcon() {
        Icon(Icons.Filled.MoreVert, contentDescription = "Menu")
    }

    /**
     * Dots before the selected one use the selected colour at 80% alpha. Dots after it use
     * unSelectedColor. Example: 4 dots with index 2 selected gives two faded dots, one full dot,
     * then one unselected dot.
     */
    @Composable
    fun DotsIndicator(
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        totalDots: Int,
        selectedIndex: Int,
        selectedColor: Color = HexToJetpackColor.getColor("#00B86C"),
        unSelectedColor: Color = HexToJetpackColor.getColor("#2500B86C"),
        dotSize: Dp
    ) {


        LazyRow(
            modifier = modifier
                .wrapContentWidth()
                .wrapContentHeight()

        ) {

            items(totalDots) { index ->
                IndicatorDot(
                    color = if (index == selectedIndex) selectedColor
                    else if (index < selectedIndex) selectedColor.copy(alpha = 0.8f)
                    else unSelectedColor,
                    size = dotSize,
                )

                // The 4dp horizontal padding gives an 8dp gap between dots, and no gap after the
                // last one.
                if (index != totalDots - 1) {
                    Spacer(modifier = androidx.compose.ui.Modifier.padding(horizontal = 4.dp))
                }
            }
        }
    }

    /**
     * The texts come from the last loadData composition, so they are null if the autopay response
     * has not arrived yet.
     */
    internal fun showCashbackDialog() {
        val userCashbackDialogFragment = CashbackAppliedDialogFragment(
            description,
            cta_text,
            header,
            apply_animation,
            true
        )
        userCashbackDialogFragment
            .show(
                parentFragmentManager,
                "Cashback Dialog"
            )
    }

    /**
     * The caller's modifier is applied before the size, circle clip and fill.
     */
    @Composable
    fun IndicatorDot(
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        size: Dp,
        color: Color
    ) {
        Box(
            modifier = androidx.compose.ui.Modifier
                .then(modifier)
                .size(size)
                .clip(CircleShape)
                .background(color)
        )
    }

    object HexToJetpackColor {
        /**
         * Null or empty strings fall back to white. Any other string goes straight to parseColor,
         * which throws IllegalArgumentException for a format it does not recognise.
         */
        fun getColor(colorString: String?): Color {
            return Color(
                if (colorString?.isNotEmpty() == true) {
                    android.graphics.Color.parseColor(colorString)
                } else {
                    android.graphics.Color.parseColor("#ffffff")
                }
            )
        }
    }
}
