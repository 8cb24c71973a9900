/*
 * Drives the home dashboard RecyclerView. Adapter position 0 is always a delivery header built
 * from the days and next-delivery models, and every later position p shows list[p - 1] as one of
 * several row kinds, chosen by type, vipSaving and span_count. onBindViewHolder casts each holder
 * to the kind getItemViewType picked, so the two must agree for every row. Rows with span_count
 * below 1 become paged horizontal sliders, each moved forward every three seconds by its own
 * coroutine timer. startStopTimer, stopAllTimer and changeCurrentMostVisiblePos receive the
 * visible range, scroll state and most visible position from outside, and they update the shared
 * arrays and flags that those timers and the video playback read.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.SnapHelper

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.DashboardDaysModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.DayStatusModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.FomoData
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDelModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDeliveryModel
import app.velronia.`in`.countrydelight.dashboard_v1.interfaces.CTAClickListener
import app.velronia.`in`.countrydelight.dashboard_v1.interfaces.HorizontalItemClickListener
import app.velronia.`in`.countrydelight.dashboard_v1.viewmodel.DashboardV2ViewModel
import app.velronia.`in`.countrydelight.databinding.CellDashboardHorBinding
import app.velronia.`in`.countrydelight.databinding.LayoutDeliveryOptionsBinding
import app.velronia.`in`.countrydelight.databinding.LayoutFomoItemBinding
import app.velronia.`in`.countrydelight.databinding.LayoutProductBasketListBinding
import app.velronia.`in`.countrydelight.databinding.LayoutVipSavingsBinding
import app.velronia.`in`.countrydelight.milktestreport.view.activities.MilkTestReportActivity
import app.velronia.`in`.countrydelight.modules.delivery_module.utils.GreenLineView
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipSaving
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.view.adapters.ProductBasketAdapter
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.findMostVisibleItem
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.setGradientDrawable
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import app.velronia.`in`.countrydelight.utils.BindingAdapters
import app.velronia.`in`.countrydelight.utils.binding_adapters.HomeBindingAdapters.Companion.setVipBenefitsAmount
import app.velronia.`in`.countrydelight.utils.binding_adapters.HomeBindingAdapters.Companion.setVIPTextToMuseo900
import app.velronia.`in`.countrydelight.widgets.AdaptiveSpacingItemDecoration
import app.velronia.`in`.countrydelight.widgets.CustomGaugeView
import app.velronia.`in`.countrydelight.widgets.GridSpacingItemDecoration

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cd.downloader.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.squareup.picasso.Picasso

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The list is nullable and may be empty, and the header row is shown either way. serverTime is
 * only passed on to ItemAdapter. Without a viewModel, the next-delivery part of the header is
 * never filled. Clicks from nested adapters come back through the three listener interfaces this
 * class implements, and they are forwarded to the constructor listeners.
 */
@Instrumented
class DashboardMainAdapter(
    private val context: Context,
    private var list: ArrayList<ListModel>?,
    private val serverTime: String?,
    private val dashboardDaysModel: DashboardDaysModel?,
    private val nextDelModel: NextDelModel?,
    private val listener: ItemAdapter.ItemClickListener,
    private val listener2: HorizontalItemClickListener,
    private val ctaListener: CTAClickListener,
    private val viewModel: DashboardV2ViewModel?= null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DayStatusAdapter.DateClickListener,
    ItemAdapter.ItemClickListener,
    HorizontalItemClickListener,
    ItemAdapter.HideTitleListener {

    /**
     * Horizontal-row binding last passed to manageHorizontalVideo. Inside HorizontalViewHolder
     * its own binding shadows this one.
     */
    private var binding: CellDashboardHorBinding? = null
    /**
     * One countdown is shared by all FOMO holders. startCountDown cancels the previous timer
     * before creating a new one, so at most one runs at a time.
     */
    private lateinit var cdt: CountDownTimer
    var countDownTimerForBanner: CountDownTimer? = null
    var currentCalendarRunningTime: Calendar? = null
    /**
     * Adapter position of the most visible row, counting the header. Its list index is this value
     * minus 1, and slider timers only advance the row where that index matches.
     */
    private var currentMostVisiblePos: Int = 0
    var expiredBannerTime: Long = 0
    /**
     * Set while the outer list is being dragged, and by startStopTimer. Slider timers skip their
     * advance while it is true.
     */
    private var isScrolling: Boolean = false
    /**
     * Holds only the adapter made by the most recent product-row bind, because each such bind
     * replaces it.
     */
    private var productsAdapter: DashboardProductsAdapter? = null

    // Per-row state for the auto-sliding horizontal rows, indexed like [list]
    private val delayArray = Array<Job?>(list?.size ?: 0) { null }
    /**
     * A true entry stops startTimer from arming that row. These arrays are sized once from the
     * constructor list, so their indexes line up with the rows present at construction.
     */
    private val isPlayingArray = Array(list?.size ?: 0) { false }
    /**
     * Horizontal holder last bound for each row. startStopTimer and the video logic use it to
     * reach that row's nested RecyclerView.
     */
    private val holderArray = Array<HorizontalViewHolder?>(list?.size ?: 0) { null }
    /**
     * Per-row flag that is true while that slider's own RecyclerView is not idle. The slider's
     * scroll listener sets it.
     */
    private var isScroll = Array(list?.size ?: 0) { false }
    /**
     * Per-row flag written by changeCurrentMostVisiblePos. Only the most visible row's index is
     * true.
     */
    private var shouldPlay = Array(list?.size ?: 0) { false }
    /**
     * Page index each slider is on. The timer advances it modulo the item count, and the scroll
     * listener overwrites it after a manual swipe.
     */
    val posArray = Array(list?.size ?: 0) { 0 }

    /**
     * Only passes the call on to the listener interface's default implementation.
     */
    override fun onReorderClick(
        s: String?,
        list: ArrayList<ProductResponseModel.Category.Product>?
    ) {
        super.onReorderClick(s, list)
    }

    /**
     * Each view type inflates its own layout with attachToRoot false, because RecyclerView adds
     * the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1 horizontal slider, 2 grid, 3 FOMO offer, 4 delivery header, 5 milk report, 6 VIP savings, 7 reorder basket
        return when (viewType) {
            4 -> {
                DashboardTopHolder(
                    LayoutDeliveryOptionsBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            1 -> {
                HorizontalViewHolder(
                    CellDashboardHorBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            2 -> {
                MainViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_dashboard, parent, false)
                )
            }

            6 -> {
                VipSavingsViewHolder(LayoutVipSavingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            5 -> {
                MilkWeightViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.cell_milk_quality_index_layout, parent, false)
                )
            }

            3 -> {
                val layoutFomoItemBinding = LayoutFomoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FOMOViewHolder(layoutFomoItemBinding)
            }
            7 -> {
                val layoutProductBasketListBinding = LayoutProductBasketListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderProductBasket(layoutProductBasketListBinding)
            }

            else -> {
                // Unknown view types fall back to the same grid layout as type 2.
                MainViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_dashboard, parent, false)
                )
            }
        }
    }

    /**
     * Binds by testing the list entry again rather than reading the holder's type. If these tests
     * pick a different kind than getItemViewType did for the same entry, the casts below throw
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // The header has no list entry, which is why every other position is shifted down by one.
        if (pos == 0) {
            (holder as DashboardTopHolder).bind()
            return
        }

        val position = pos - 1
        // The VIP widget is only considered for the first list entry. This matches
        // getItemViewType, which returns 6 only at adapter position 1.
        if (position == 0) {
            try {
                if (list.isNullOrEmpty().not()) {
                    if (list?.get(position)?.vipSaving != null) {
                        list!![position].vipSaving?.let { (holder as VipSavingsViewHolder).bind(it) }
                        return
                    }
                }
            } catch (e: Exception) {
                // On failure the whole list is written to a Crashlytics custom key as JSON, and
                // binding then continues with the type checks below.
                e.printStackTrace()
                Firebase.crashlytics.setCustomKey("VIPWidget", Gson().toJson(list))
            }
        }

        // The milk report is tested before FOMO here, while getItemViewType tests FOMO first. One
        // entry cannot carry both types, so the order makes no difference to the result.
        if (list?.get(position)?.type.equals("MILK_TEST_REPORT_COMPONENT", ignoreCase = true) || list?.get(position)?.type.equals("milkt_report_test", ignoreCase = true)) {
            list?.get(position)?.let { handleMilkReportView(it, holder as MilkWeightViewHolder) }
        } else if (list?.get(position)?.type.equals("FOMO_OFFER", ignoreCase = true)) {
            list?.get(position)?.fomoData?.let { (holder as FOMOViewHolder).bind(it) }
            // The display event is sent on every bind, so scrolling the banner back into view logs
            // it again.
            CDEventHandler.fomoBannerDisplay("Home")
        } else if (list?.get(position)?.type.equals("REORDER_COMPONENT", ignoreCase = true) && (list?.get(position)?.span_count ?: 0) >= 1) {
            list?.get(position)?.let { (holder as ViewHolderProductBasket).bind(it) }
        } else if (list?.get(position)?.vipSaving != null) {
            return
        } else {
            val model = list?.get(position) ?: return

            // span_count below 1 (0, -1 or lower, with null treated as 0) means a slider row.
            // Anything else is a grid inside MainViewHolder.
            if ((model.span_count ?: 0) < 1) {
                (holder as HorizontalViewHolder).bind(model, position, holder)
            } else {
                holder as MainViewHolder
                // Title and CTA are shown together when either text exists. The CTA is hidden
                // again just below if its own text is empty.
                holder.tvTitle.visibility = if (model.header.isNullOrEmpty().not() ||
                    model.cta_text.isNullOrEmpty().not()
                ) View.VISIBLE else View.GONE
                holder.tvTitleCTA.visibility = if (model.header.isNullOrEmpty().not() ||
                    model.cta_text.isNullOrEmpty().not()
                ) View.VISIBLE else View.GONE

                if (model.header != null) {
                    holder.tvTitle.text = HtmlCompat.fromHtml(model.header!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                if (model.cta_text.isNullOrEmpty()) {
                    holder.tvTitleCTA.visibility = View.GONE
                } else {
                    holder.tvTitleCTA.visibility = View.VISIBLE
                    holder.tvTitleCTA.text = HtmlCompat.fromHtml(model.cta_text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                // With no items the row keeps its titles but gets no layout manager, adapter or
                // CTA click listener in this bind.
                if (model.list.isNullOrEmpty()) {
                    return
                }

                // Holders are reused across rows, so decorations from an earlier bind are removed
                // first. Without this, the spacing would add up with every rebind.
                while (holder.rv.itemDecorationCount > 0) {
                    holder.rv.removeItemDecorationAt(0)
                }

                // The first item decides the row kind. Products with an orientation other than 1
                // form a horizontal strip, products with orientation 1 form a two-column grid, and
                // anything else becomes a grid with span_count columns.
                if (model.list?.get(0)?.IS_PRODUCT == true && model.orientation != 1) {
                    // Media product rows drop the CTA, and drop the title too when there is no
                    // header text.
                    if (model.is_media == true) {
                        holder.tvTitleCTA.visibility = View.GONE
                        if (model.header.isNullOrEmpty()) {
                            holder.tvTitle.visibility = View.GONE
                        }
                    }
                    // The background is chosen from the title as rendered, so an HTML header that
                    // renders to empty text gets the no-title padding.
                    list?.get(position)?.let { it1 -> loadBackGroundConfiguration(it1, holder.itemView, holder.tvTitle.text.toString()) }

                    val llm = LinearLayoutManager(context)
                    llm.orientation = RecyclerView.HORIZONTAL
                    holder.rv.layoutManager = llm
                    val spacing = context.resources.getDimensionPixelSize(R.dimen.standard_9_dp)
                    holder.rv.addItemDecoration(AdaptiveSpacingItemDecoration(spacing, false))
                    // A fresh products adapter is made on every bind. The secondary-type flag,
                    // span_count and bg_color come from the row's configuration, with false, 0 and
                    // an empty string as defaults.
                    productsAdapter = DashboardProductsAdapter(
                        context,
                        model,
                        listener,
                        ctaListener,
                        true,
                        model.configuration?.is_secondary_type ?: false,
                        model.span_count ?: 0,
                        viewModel,
                        model.configuration?.bg_color ?: ""
                    )
                    holder.rv.adapter = productsAdapter
                    (holder.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                } else if (model.list?.get(0)?.IS_PRODUCT == true) {
                    // Product rows with orientation 1 always use two columns, whatever span_count
                    // says.
                    val llm = GridLayoutManager(context, 2)
                    llm.orientation = RecyclerView.VERTICAL

                    list?.get(position)?.let { it1 -> loadBackGroundConfiguration(it1, holder.itemView, holder.tvTitle.text.toString()) }

                    holder.rv.layoutManager = llm
                    val spacing = context.resources.getDimensionPixelSize(R.dimen.standard_10_dp)
                    holder.rv.addItemDecoration(GridSpacingItemDecoration(2, spacing, false, 0))
                    // This grid variant passes false for both flags and leaves the span count at
                    // the adapter's default.
                    productsAdapter = DashboardProductsAdapter(context, model, listener, ctaListener, false, false, viewModel = viewModel, bgColor = model.configuration?.bg_color?:"")
                    holder.rv.adapter = productsAdapter
                    (holder.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                } else {
                    // span_count is at least 1 here, because smaller values were sent to the
                    // slider branch.
                    val llm = GridLayoutManager(context, model.span_count ?: 0)

                    holder.rv.layoutManager = llm

                    // Staggered layout needs more than two columns and stag_layout set in the
                    // configuration. Only in that case does the span lookup below replace the even
                    // grid.
                    val isStaggered = if ((list?.get(position)?.span_count ?: 0) > 2 && model.configuration?.stag_layout == true) {
                        llm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // Every third item spans two columns. With span_count 3, items 0
                                // and 1 fill the first row (2 + 1) and items 2 and 3 the second (1
                                // + 2). This parameter shadows the row position outside.
                                return if (position % 3 == 0) 2 else 1
                            }
                        }
                        // Staggered rows get 9 dp side padding and 16 dp top and bottom padding on
                        // the inner container, and no spacing decoration.
                        holder.mainView.setPadding(Utils.dpToPx(9f, context), Utils.dpToPx(16f, context), Utils.dpToPx(9f, context), Utils.dpToPx(16f, context))
                        true
                    } else {
                        // Spacing decoration is added only when there is more than one column. A
                        // single-column grid has none.
                        if ((model.span_count ?: 0) > 1) {
                            val spacing = context.resources.getDimensionPixelSize(R.dimen.standard_8_dp)
                            holder.rv.addItemDecoration(GridSpacingItemDecoration(model.span_count ?: 0, spacing, false, 0))
                        }
                        false
                    }

                    list?.get(position)?.let { it1 -> loadBackGroundConfiguration(it1, holder.itemView, holder.tvTitle.text.toString()) }

                    // Full-width banners remove the container padding, and keep a 15 dp start
                    // inset and 8 dp bottom gap for the title only.
                    if (model.configuration != null && model.configuration!!.full_width_banner == true) {
                        holder.mainView.setPadding(
                            Utils.dpToPx(0f, context),
                            Utils.dpToPx(0f, context),
                            Utils.dpToPx(0f, context),
                            Utils.dpToPx(0f, context),
                        )
                        holder.tvTitle.setPadding(
                            Utils.dpToPx(15f, context),
                            0,
                            0,
                            Utils.dpToPx(8f, context),
                        )
                    }

                    // This adapter implements ItemAdapter's click and hide-title interfaces and is
                    // passed in, so item clicks, cart changes and title hiding come back here.
                    // isStaggered tells ItemAdapter which layout was chosen.
                    holder.rv.adapter =
                        ItemAdapter(context, model, model.type, serverTime, listener, this, isStaggered)
                }

                // The CTA sends the whole row model, not a single item.
                holder.tvTitleCTA.setOnClickListener {
                    ctaListener.onClick(model)
                }
            }
        }
    }

    /**
     * Removes the entry matching by equals and rebinds every row, including the header.
     */
    override fun onTitleHide(position: Int, listModel: ListModel) {
        list?.remove(listModel)
        notifyDataSetChanged()
    }

    /**
     * One extra item accounts for the header at position 0, so an empty or null list still shows
     * the header.
     */
    override fun getItemCount(): Int {
        return (list?.size ?: 0) + 1
    }

    /**
     * Only records whether the outer list is being dragged: idle clears the flag, dragging sets
     * it, and settling leaves it as it was. No job is cancelled here; timers simply skip their
     * slide while the flag is set.
     */
    fun stopAllTimer(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            isScrolling = false
        }
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            isScrolling = true
        }
    }

    /**
     * Cancels the row's pending slide job and empties its slot, so startTimer can arm a new one
     * later. An index outside the arrays is caught and only printed.
     */
    fun stopTimer(pos: Int) {
        try {
            delayArray[pos]?.let {
                it.cancel()
                delayArray[pos] = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holder for position 0. bind fills the calendar strip first and then the next-delivery block,
     * both from the constructor models rather than the list.
     */
    inner class DashboardTopHolder(val binding: LayoutDeliveryOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            handleDaysView(binding)
            handleNextDaySubs(binding, itemView)
        }
    }

    /**
     * Holder for slider rows. Its binding shadows the adapter's binding field, so code inside it,
     * the timer included, drives this holder's own tabs and list.
     */
    inner class HorizontalViewHolder(val binding: CellDashboardHorBinding) :
        RecyclerView.ViewHolder(binding.root_2) {

        /**
         * Kept so the listener added by the previous bind can be removed before a new one is
         * added.
         */
        private var scrollListener: RecyclerView.OnScrollListener? = null

        /**
         * position is the list index, not the adapter position, and it indexes the per-row arrays.
         */
        fun bind(model: ListModel, position: Int, holder: HorizontalViewHolder) {
            binding.apply {
                tvTitle.visibility = if (model.header.isNullOrEmpty().not() ||
                    model.cta_text.isNullOrEmpty().not()
                ) View.VISIBLE else View.GONE
                tvTitleCta.visibility = if (model.header.isNullOrEmpty().not() ||
                    model.cta_text.isNullOrEmpty().not()
                ) View.VISIBLE else View.GONE

                if (model.header != null) {
                    tvTitle.text = HtmlCompat.fromHtml(model.header!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                if (model.cta_text.isNullOrEmpty()) {
                    tvTitleCta.visibility = View.GONE
                } else {
                    tvTitleCta.visibility = View.VISIBLE
                    tvTitleCta.text = HtmlCompat.fromHtml(model.cta_text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                // A new horizontal layout manager and HorizontalAdapter are set on every bind, so
                // the slider restarts at its first page.
                val llm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rv.layoutManager = llm
                list?.get(position)?.let { it1 -> loadBackGroundConfiguration(it1, itemView, binding.tvTitle.text.toString()) }
                val adapter = HorizontalAdapter(context, model, listener2)
                this@HorizontalViewHolder.binding.rv.adapter = adapter
                val snapHelper: SnapHelper = PagerSnapHelper()
                // attachToRecyclerView throws IllegalStateException when an OnFlingListener is
                // already set, and a previous bind's snap helper leaves one behind. That is why
                // the listener is cleared first.
                this@HorizontalViewHolder.binding.rv.onFlingListener = null
                // Paging snap applies only with more than one item and span_count 0 or -1. A null
                // span_count, or -2 and lower, keeps free scrolling.
                if ((list?.get(position)?.list?.size ?: 0) > 1) {
                    if (list?.get(position)?.span_count != 0) {
                        if (list?.get(position)?.span_count == -1) {
                            snapHelper.attachToRecyclerView(this@HorizontalViewHolder.binding.rv)
                        }
                    } else {
                        snapHelper.attachToRecyclerView(this@HorizontalViewHolder.binding.rv)
                    }
                }
                scrollListener?.let { binding.rv.removeOnScrollListener(it) }
                // Tabs work as a page indicator, one tab per item, and only for rows with more
                // than one item.
                if (model.list != null && model.list!!.size > 1) {
                    binding.rv.invalidateItemDecorations()
                    binding.tabs.visibility = View.VISIBLE
                    binding.tabs.removeAllTabs()
                    for (i in model.list!!.indices) {
                        binding.tabs.addTab(binding.tabs.newTab())
                        // Slider configurations use the custom indicator icon with -20 px relative
                        // start and end padding, which pulls the dots closer together.
                        if (model.configuration != null && model.configuration!!.is_slider == true) {
                            binding.frameLayout.background = null
                            if (binding.tabs.getTabAt(i) != null) {
                                binding.tabs.getTabAt(i)
                                    ?.setIcon(context.resources.getDrawable(R.drawable.custom_tab_indicator))
                                ViewCompat.setPaddingRelative(
                                    binding.tabs.getTabAt(i)?.view!!,
                                    -20,
                                    0,
                                    -20,
                                    0
                                )
                            }
                        } else {
                            // Other rows use the tab selector icon with padding reset to zero,
                            // since tab views come back with the reused holder.
                            binding.tabs.getTabAt(i)
                                ?.setIcon(context.resources.getDrawable(R.drawable.tab_selector))
                            binding.tabs.getTabAt(i)?.view?.let { view ->
                                ViewCompat.setPaddingRelative(
                                    view,
                                    0,
                                    0,
                                    0,
                                    0
                                )
                            }
                        }
                    }
                    // Tab views are disabled so touches cannot change the page; selection only
                    // follows the list.
                    for (v in binding.tabs.touchables) {
                        v.isEnabled = false
                    }
                    scrollListener = object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Marks this row as scrolling until its list comes to rest, so the
                            // timer does not slide it during a swipe.
                            isScroll[position] = newState != RecyclerView.SCROLL_STATE_IDLE
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // A page that is only partly visible gives -1 here. In that case
                                // the page index and tab stay as they were.
                                val current = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                                if (current >= 0) {
                                    posArray[position] = current
                                    binding.tabs.getTabAt(current)?.select()
                                }
                                // Video handling runs only for rows holding an item of media type
                                // 2.
                                if (doesItHaveVideo(model)) {
                                    manageHorizontalVideo(binding)
                                }
                            }
                        }
                    }
                    scrollListener?.let { binding.rv.addOnScrollListener(it) }
                    // The holder is stored before the timer starts, so startStopTimer and the
                    // video logic can later reach it by row index.
                    holderArray[position] = holder
                    startTimer(position, list?.get(position))
                } else {
                    binding.tabs.visibility = View.GONE
                }

                binding.tvTitleCta.setOnClickListener { ctaListener.onClick(model) }
            }
        }

        /**
         * Arms at most one pending slide per row. A new job starts only when the slot is empty or
         * its job is no longer active.
         */
        fun startTimer(pos: Int, tModel: ListModel?) {
            if (pos < 0) return

            if (!isPlayingArray[pos]) {
                if (delayArray[pos] == null || delayArray[pos]?.isActive == false) {
                    // Advances the slider to the next item after a pause, then re-arms itself
                    val cJob = CoroutineScope(Dispatchers.Main).launch {
                        delay(3000L)
                        val items = tModel?.list
                        // The slide happens only if this row is the most visible one (adapter
                        // position pos + 1) and neither it nor the outer list is scrolling.
                        // Otherwise this round is skipped and the loop re-arms.
                        if (!items.isNullOrEmpty() && !isScroll[pos] && !isScrolling && currentMostVisiblePos - 1 == pos) {
                            // Wraps back to the first item: with 4 items on page 3, (3 + 1) % 4
                            // gives 0.
                            val next = (posArray[pos] + 1) % items.size
                            posArray[pos] = next
                            binding.tabs.getTabAt(next)?.select()
                            binding.rv.smoothScrollToPosition(next)
                        }
                        // The slot is emptied before re-arming because this job is still active at
                        // this point. startTimer would otherwise see it and refuse to start the
                        // next round.
                        delayArray[pos] = null
                        startTimer(pos, tModel)
                    }
                    // The job is kept so stopTimer can cancel it. Its scope is not tied to any
                    // lifecycle, so the loop repeats every three seconds until it is cancelled.
                    delayArray[pos] = cJob
                }
            }
        }
    }

    /**
     * Item taps from ItemAdapter go to the CTA listener, while cart changes below go to the item
     * listener given to the constructor.
     */
    override fun onItemClick(listModel: ListModel, model: ItemModel) {
        ctaListener.onItemClick(listModel, model)
    }

    override fun onCartItemAdded(
        listModel: ListModel,
        model: ItemModel,
        productId: Int?,
        quantity: String?,
        isAdded: Boolean
    ) {
        listener.onCartItemAdded(listModel, model, productId, quantity, isAdded)
    }

    /**
     * Calendar day taps from DayStatusAdapter are passed straight on to the CTA listener.
     */
    override fun onDateClick(date: Date, has_instance: Boolean, status: String) {
        ctaListener.onDateClick(date, has_instance, status)
    }

    /**
     * Full-screen video requests carry the item list, the playback position and the item index on
     * to the CTA listener unchanged.
     */
    override fun onFullScreenClick(url: List<ItemModel>, plabackPostion: Long, pos: Int) {
        ctaListener.onFullScreenClick(url, plabackPostion, pos)
    }

    /**
     * tStart and tLast are adapter positions, and subtracting the header turns them into list
     * indexes. For a visible range of 2..4, rows 1..3 get their timers started and all others are
     * stopped. isScrolling is also set, so no row slides until stopAllTimer reports idle.
     */
    fun startStopTimer(tStart: Int, tLast: Int) {
        val start = tStart - 1
        val last = tLast - 1
        isScrolling = true

        list?.size?.let {
            for (i in 0 until it) {
                if (i in start..last) {
                    // Rows never bound as sliders have no stored holder, so nothing starts for
                    // them.
                    holderArray[i]?.startTimer(i, list?.get(i))
                } else {
                    stopTimer(i)
                }
            }
        }
    }

    /**
     * Each entry overwrites currentMostVisiblePos, so the last one decides. Video holders are
     * looked up in the RecyclerView of the stored holder for the pos being visited. A video
     * starts only when its itemModel is null or media_control is true.
     */
    fun changeCurrentMostVisiblePos(visibleLists: List<Int>) {
        visibleLists.forEach {
            currentMostVisiblePos = it
            // The header at adapter position 0 gives -1 here and is ignored.
            val current = currentMostVisiblePos - 1
            if (current >= 0) {
                // shouldPlay ends up true at exactly one index, the current row's.
                for (i in 0 until shouldPlay.size) {
                    shouldPlay[i] = i == current
                }
                holderArray.forEachIndexed { pos, holder ->
                    if (pos != current) {
                        // pause videos of rows that are not the most visible one
                        if (holder != null) {
                            val items = list?.getOrNull(pos)?.list ?: ArrayList()
                            for (index in 0 until items.size) {
                                // The loop covers that row's item count.
                                // findViewHolderForAdapterPosition gives null for items not laid
                                // out, which fails the type check, so those are skipped.
                                if (holder.binding.rv.findViewHolderForAdapterPosition(index) is HorizontalAdapter.VideoView1Holder) {
                                    val b = holder.binding.rv.findViewHolderForAdapterPosition(index) as HorizontalAdapter.VideoView1Holder
                                    if (b.videoView.visibility == View.VISIBLE) {
                                        b.videoView.pause()
                                    }
                                }
                            }
                        }
                    } else if ((list?.get(current)?.span_count ?: 0) < -1) {
                        // For the current row with span_count below -1, every visible video in it
                        // is started, not just the most visible one.
                        if (holder != null) {
                            val items = list?.getOrNull(pos)?.list ?: ArrayList()
                            for (index in 0 until items.size) {
                                if (holder.binding.rv.findViewHolderForAdapterPosition(index) is HorizontalAdapter.VideoView1Holder) {
                                    val b = holder.binding.rv.findViewHolderForAdapterPosition(index) as HorizontalAdapter.VideoView1Holder
                                    val itemModel = b.itemModel
                                    if (b.videoView.visibility == View.VISIBLE) {
                                        if (itemModel == null) {
                                            b.startVideo()
                                        } else if (itemModel.media_control == true) {
                                            b.startVideo()
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (holder != null) {
                            // Otherwise only the video at the most visible item index starts, and
                            // every other video holder in the row is paused, whether visible or
                            // not.
                            holder.binding.rv.findMostVisibleItem { mostVisibleItem, _ ->
                                val items = list?.getOrNull(pos)?.list ?: ArrayList()
                                for (index in 0 until items.size) {
                                    if (holder.binding.rv.findViewHolderForAdapterPosition(index) is HorizontalAdapter.VideoView1Holder) {
                                        val b = holder.binding.rv.findViewHolderForAdapterPosition(index) as HorizontalAdapter.VideoView1Holder
                                        if ((b.videoView.visibility == View.VISIBLE) && (index == mostVisibleItem)) {
                                            if (b.itemModel == null) {
                                                b.startVideo()
                                            } else {
                                                if (b.itemModel?.media_control == true) {
                                                    b.startVideo()
                                                }
                                            }
                                        } else {
                                            b.videoView.pause()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * bg_image takes precedence over bg_color. Padding is applied only together with a background;
     * for an image that happens when Glide delivers it, which may be after the holder has been
     * rebound. A row without either starts with no background and no padding.
     */
    private fun loadBackGroundConfiguration(listModel: ListModel, rv: View, title: String = "") {
        // Cleared first because holders are reused. A row with no configuration must not keep the
        // previous row's background or padding.
        rv.background = null
        rv.setPadding(0, 0, 0, 0)
        if (listModel.configuration != null) {
            if (listModel.configuration!!.bg_image.isNullOrEmpty().not()) {
                Glide.with(rv)
                    .load(listModel.configuration!!.bg_image)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            rv.background = resource
                            setPadding(rv, title)
                        }

                        // Nothing happens when Glide clears the load, so the drawable already set
                        // stays as the background.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else if (listModel.configuration!!.bg_color.isNullOrEmpty().not()) {
                // Color.parseColor throws IllegalArgumentException for an unknown color string;
                // the row then keeps no background and no padding.
                try {
                    rv.setBackgroundColor(Color.parseColor(listModel.configuration!!.bg_color!!))
                    setPadding(rv, title)
                } catch (e: Exception) {
                    Log.v("test", e.message.toString())
                }
            }
        }
    }

    /**
     * With a non-empty title, the top padding is 12 dp like the sides. Without one it grows to 16
     * dp like the bottom. A null title counts as non-empty.
     */
    fun setPadding(rv: View, title: String?) {
        val paddingBottom = Utils.dpToPx(16f, context)
        val padding = Utils.dpToPx(12f, context)
        val paddingTop = Utils.dpToPx(15f, context)
        if (title != "") {
            rv.setPadding(padding, padding, padding, paddingBottom)
        } else {
            rv.setPadding(
                padding,
                paddingBottom,
                padding,
                paddingBottom,
            )
        }
    }

    /**
     * Stores binding, then re-runs changeCurrentMostVisiblePos with the current most visible
     * position.
     */
    fun manageHorizontalVideo(binding: CellDashboardHorBinding) {
        listOf(currentMostVisiblePos).let {
            this.binding = binding
            changeCurrentMostVisiblePos(it)
        }
    }

    /**
     * Returns at the first video item it finds. A null item list counts as having no video.
     */
    fun doesItHaveVideo(models: ListModel): Boolean {
        for (model in models.list ?: ArrayList()) {
            // media type 2 is a video
            if (model.media_type == 2) {
                return true
            }
        }
        return false
    }

    /**
     * Fills the milk-report card from the row model. The updated-date label is always hidden, and
     * the CTA always gets the green background and white text.
     */
    private fun handleMilkReportView(listModel: ListModel, holder: MilkWeightViewHolder) {
        holder.tvdecp.text = listModel.body
        holder.tvname.text = listModel.header
        holder.tvtagname.text = listModel.tag
        holder.tvdownloadreport.text = listModel.cta_text
        holder.tvname.visibility = View.VISIBLE
        holder.tvupdateddate.visibility = View.GONE
        // The gauge takes the raw score, and the label below shows the same value as a percentage.
        holder.milkIndexMeter.progress = listModel.score.toFloat()
        // String.format uses the default locale, so a score of 87.456 shows as 87.46% with either
        // a dot or a comma depending on that locale.
        holder.tvindexvalue.text = String.format("%.2f", listModel.score) + "%"
        holder.tvdownloadreport.setBackgroundResource(R.drawable.bg_cornered_solid_green)
        holder.tvdownloadreport.setTextColor(ContextCompat.getColor(context, R.color.white))
        val params = holder.relative_card.layoutParams as ViewGroup.MarginLayoutParams
        // setMargins takes pixels, so these margins are raw pixel values that are not scaled by
        // screen density.
        params.setMargins(24, 56,24,10)
        holder.relative_card.layoutParams = params

        // Opens the milk test report screen and logs the widget click for the home screen.
        holder.tvdownloadreport.setOnClickListener {
            context.startActivity(Intent(context, MilkTestReportActivity::class.java))
            CDEventHandler.milkReportWidgetClicked("Home Screen")
        }

    }

    /**
     * Order matters here. Position 0 is always the header, and the VIP holder can only appear at
     * position 1. FOMO and the milk report are tested before span_count, so they win regardless.
     * span_count below 1 gives a slider before the reorder type is checked, so that type needs a
     * span_count of at least 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            4
        } else {
            // position - 1 turns the adapter position into the list index, as onBindViewHolder
            // does.
            if (position == 1 && list.isNullOrEmpty().not() && list?.get(position -1)?.vipSaving != null) {
                6
            } else {
                if (list?.get(position - 1)?.type.equals("FOMO_OFFER", ignoreCase = true)) {
                    3
                } else if (list?.get(position - 1)?.type.equals("MILK_TEST_REPORT_COMPONENT", ignoreCase = true) || list?.get(position - 1)?.type.equals("milkt_report_test", ignoreCase = true)) {
                    5
                } else if ((list?.get(position - 1)?.span_count ?: 0) < 1) {
                    1
                } else {
                    if (list?.get(position - 1)?.type.equals("REORDER_COMPONENT", ignoreCase = true)) {
                        7
                    } else {
                        2
                    }
                }
            }
        }
    }

    /**
     * Only the first item's products decide visibility. When they are present, the whole item list
     * goes to ProductBasketAdapter together with the constructor's item listener.
     */
    inner class ViewHolderProductBasket(val binding: LayoutProductBasketListBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind (modelList :ListModel) {
            val firstProduct = modelList.list?.firstOrNull()?.products
            if (firstProduct.isNullOrEmpty()) {
                binding.llMain.visibility = View.GONE
            } else {
                binding.llMain.visibility = View.VISIBLE
                binding.rvBasketProducts.adapter = ProductBasketAdapter(modelList.list as ArrayList<ItemModel>, listener)
                // The basket container gets a gradient from cyan blue to white each time it is
                // shown.
                binding.llMain.setGradientDrawable(intArrayOf(binding.root.context.getColor(R.color.cyan_blue), binding.root.context.getColor(R.color.white)))
            }
        }
    }

    /**
     * Only a next-delivery model of type NEXT_DELIVERY is shown; any other type or a null model
     * leaves the block untouched. tracking_type becomes an empty string when null, and exceptions
     * are printed and dropped.
     */
    private fun handleNextDaySubs(binding: LayoutDeliveryOptionsBinding, itemView: View) {
        try {
            if (nextDelModel != null) {
                if (nextDelModel.type.equals("NEXT_DELIVERY", ignoreCase = true)) {
                    handleNextDeliveryResponse(
                        binding,
                        nextDelModel.tracking_type ?: "",
                        nextDelModel.next_delivery,
                        itemView
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing without a view model, or while isAPiCall is false. The whole body sits inside
     * one try, so an exception skips every step after it.
     */
    private fun handleNextDeliveryResponse(
        binding: LayoutDeliveryOptionsBinding,
        type: String,
        nextDeliveryModel: NextDeliveryModel?,
        itemView: View
    ) {
        try {
            if (viewModel != null && viewModel.isAPiCall) {
                binding.parentLayout.visibility = View.VISIBLE
                // Order tracking is skipped once the delivered animation has been shown, because
                // stage 5 below sets that app-wide flag.
                if (!nextDeliveryModel?.orderTracking.isNullOrEmpty() && CountryDelightApplication.getAppInstance().appSettings.deliveredAnimationShowStatus.not()) {
                    binding.clOrderStatusView.visibility = View.VISIBLE
                    // orderTracking is read by index: entry 0 feeds the processed icon and text,
                    // entry 1 the bike icon, and entry 2 the delivered icon and text.
                    if (nextDeliveryModel?.orderTracking?.get(0)?.iconUrl != null) {
                        binding.imgOrderProcessed.loadImageWithGlide(
                            nextDeliveryModel.orderTracking?.get(0)?.iconUrl
                        )

                        if (!nextDeliveryModel.orderTracking?.get(0)?.textColor.isNullOrEmpty()) {
                            binding.tvOrderProcessed.setTextColor(
                                Color.parseColor(
                                    nextDeliveryModel.orderTracking?.get(
                                        0
                                    )?.textColor
                                )
                            )
                        }

                        binding.tvOrderProcessed.text =
                            nextDeliveryModel.orderTracking?.get(0)?.title
                    }
                    if (nextDeliveryModel?.orderTracking?.get(1)?.iconUrl != null) {
                        // The bike icon appears only from stage 3 onward; earlier stages leave it
                        // as inflated.
                        if (nextDeliveryModel.stage != null && nextDeliveryModel.stage!! >= 3) {
                            binding.imgBike.visibility = View.VISIBLE
                            binding.imgBike.loadImageWithGlide(
                                nextDeliveryModel.orderTracking?.get(1)?.iconUrl
                            )
                        }
                    }
                    if (nextDeliveryModel?.orderTracking?.get(2)?.iconUrl != null) {
                        binding.imgOrderDelivered.loadImageWithGlide(
                            nextDeliveryModel.orderTracking?.get(2)?.iconUrl
                        )
                        if (!nextDeliveryModel.orderTracking?.get(2)?.textColor.isNullOrEmpty()) {
                            binding.tvOrderDelivered.setTextColor(
                                Color.parseColor(
                                    nextDeliveryModel.orderTracking?.get(
                                        2
                                    )?.textColor
                                )
                            )
                        }
                        binding.tvOrderDelivered.text =
                            nextDeliveryModel.orderTracking?.get(2)?.title
                    }

                    // Stages 1 and 2 force progress to 0, which keeps the bike at the start of the
                    // line.
                    if (nextDeliveryModel?.stage == 1) {
                        nextDeliveryModel.progress = 0f
                    } else if (nextDeliveryModel?.stage == 2) {
                        nextDeliveryModel.progress = 0f
                    }
                    // Posted so that the dashed line and the bike have been laid out before their
                    // widths are read.
                    binding.imgBike.post {
                        // Travel distance is the line width minus the bike width, scaled by
                        // progress. A 600 px line, a 60 px bike and progress 0.5 give 270 px.
                        val maxTranslation =
                            binding.dashedLine.width.toFloat() - binding.imgBike.layoutParams.width
                        val translation = maxTranslation * (nextDeliveryModel?.progress ?: 0f)

                        binding.imgBike.animate().setDuration(3000).translationX(translation).start()
                        binding.dashedLineGreen.visibility = View.VISIBLE
                        // The green line is drawn over the same distance the bike travels, so the
                        // two end together.
                        GreenLineView.animateLine(binding.dashedLineGreen, 0f, translation)
                        // At stage 5 the tracking view fades out after a 3 s delay over 2 s, and
                        // is then removed from layout.
                        if (nextDeliveryModel?.stage == 5) {
                            binding.clOrderStatusView
                                .animate()
                                .alpha(0f)
                                .setStartDelay(3000)
                                .setDuration(2000)
                                .withEndAction {
                                    binding.clOrderStatusView.visibility = View.GONE
                                }
                                .start()
                            // The flag is written right away, before the fade has run, so later
                            // binds skip the tracking view.
                            CountryDelightApplication.getAppInstance().appSettings.deliveredAnimationShowStatus =
                                true
                        }
                    }
                }

                // A non-null otpDetails reveals the divider and OTP layout and fills the PIN field
                // with the OTP text.
                if (nextDeliveryModel?.otpDetails != null) {
                    binding.lineDivider.visibility = View.VISIBLE
                    binding.otpLayout.visibility = View.VISIBLE
                    binding.tvOtpMessage.text = nextDeliveryModel.otpDetails?.subTitle
                    binding.etPin.setText(nextDeliveryModel.otpDetails?.otp)
                }

                if (!nextDeliveryModel?.title.isNullOrEmpty()) {
                    binding.tvTitle.text =
                        Html.fromHtml(
                            nextDeliveryModel?.title,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )

                    // Without a subtitle, the title's bottom constraint is replaced by one to the
                    // header block's bottom, so the title no longer depends on the subtitle view.
                    if (nextDeliveryModel?.sub_title.isNullOrEmpty()) {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.clHeaderTitleBlock)
                        constraintSet.clear(binding.tvTitle.id, ConstraintSet.BOTTOM)
                        constraintSet.connect(
                            binding.tvTitle.id,
                            ConstraintSet.BOTTOM,
                            binding.clHeaderTitleBlock.id,
                            ConstraintSet.BOTTOM
                        )
                        constraintSet.applyTo(binding.clHeaderTitleBlock)
                    }
                } else {
                    binding.tvTitle.visibility = View.GONE
                }

                // Either the CTA text or the back arrow is shown. With CTA text present, the arrow
                // keeps its inflated visibility.
                if (!nextDeliveryModel?.cta_text.isNullOrEmpty()) {
                    binding.tvVacation.text = nextDeliveryModel?.cta_text
                    binding.tvVacation.visibility = View.VISIBLE
                } else {
                    binding.backArrow.visibility = View.VISIBLE
                    binding.tvVacation.visibility = View.GONE
                }

                // image takes precedence over icon_url. With neither one, the image view is
                // hidden.
                if (nextDeliveryModel?.image.isNullOrEmpty() && nextDeliveryModel?.icon_url.isNullOrEmpty()) {
                    binding.imgView.visibility = View.GONE
                } else {
                    binding.imgView.visibility = View.VISIBLE
                    if (!nextDeliveryModel?.image.isNullOrEmpty()) {
                        Picasso.get().load(nextDeliveryModel?.image).into(binding.imgView)
                    } else {
                        Picasso.get().load(nextDeliveryModel?.icon_url).into(binding.imgView)
                    }
                }

                if (!nextDeliveryModel?.sub_title.isNullOrEmpty()) {
                    binding.tvSubTitle.visibility = View.VISIBLE
                    binding.tvSubTitle.text =
                        Html.fromHtml(nextDeliveryModel?.sub_title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    binding.tvSubTitle.visibility = View.GONE
                }

                // Colors are parsed in their own try, so an unparsable color skips only the
                // remaining color steps and not the click listeners below.
                try {
                    if (!nextDeliveryModel?.sub_title_color.isNullOrEmpty()) {
                        binding.tvSubTitle.setTextColor(Color.parseColor(nextDeliveryModel?.sub_title_color))
                    }
                    if (!nextDeliveryModel?.background_color.isNullOrEmpty()) {
                        // The header background is a gradient from background_color to white, made
                        // by setBackgroundColor.
                        val color2Start = Color.parseColor(nextDeliveryModel?.background_color)
                        val colorEnd = Color.parseColor("#FFFFFF")
                        val gradientDrawable =
                            setBackgroundColor(intArrayOf(color2Start, colorEnd), itemView)
                        binding.parentLayout.background = gradientDrawable
                    }
                    if (!nextDeliveryModel?.title_color.isNullOrEmpty()) {
                        binding.tvTitle.setTextColor(
                            Color.parseColor(
                                nextDeliveryModel?.title_color
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The image, header block, CTA text and back arrow all make the same call, with
                // type taken from tracking_type.
                binding.imgView.setOnClickListener {
                    ctaListener.deliveryStatusCTAButtonClick(
                        type,
                        nextDeliveryModel,
                        nextDeliveryModel?.cta_action,
                        nextDeliveryModel?.cta_parameter
                    )
                }

                binding.clHeaderTitleBlock.setOnClickListener {
                    ctaListener.deliveryStatusCTAButtonClick(
                        type,
                        nextDeliveryModel,
                        nextDeliveryModel?.cta_action,
                        nextDeliveryModel?.cta_parameter
                    )
                }

                binding.tvVacation.setOnClickListener {
                    ctaListener.deliveryStatusCTAButtonClick(
                        type,
                        nextDeliveryModel,
                        nextDeliveryModel?.cta_action,
                        nextDeliveryModel?.cta_parameter
                    )
                }

                binding.backArrow.setOnClickListener {
                    ctaListener.deliveryStatusCTAButtonClick(
                        type,
                        nextDeliveryModel,
                        nextDeliveryModel?.cta_action,
                        nextDeliveryModel?.cta_parameter
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds a left-to-right gradient from the given colors with 12 dp corners, converted with the
     * display density: at density 3 the radius is 36 px. It only creates the drawable; the caller
     * assigns it.
     */
    private fun setBackgroundColor(colorList: IntArray, itemView: View): GradientDrawable {
        val gradientDrawable: GradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            colorList

        )

        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius =
            12f * itemView.context.resources.displayMetrics.density
        return gradientDrawable
    }


    /**
     * Only a CALENDAR model fills the strip; any other type hides it, and a null model leaves it
     * as inflated. show_legends and calendar are dereferenced with !! outside any try, so a
     * CALENDAR model needs both.
     */
    private fun handleDaysView(binding: LayoutDeliveryOptionsBinding) {
        if (dashboardDaysModel != null) {
            if (dashboardDaysModel.type.equals("CALENDAR", ignoreCase = true)) {
                if (dashboardDaysModel.show_legends!!) {
                    binding.llDesc.visibility = View.VISIBLE
                } else {
                    binding.llDesc.visibility = View.GONE
                }
                setUpCal(binding, dashboardDaysModel.calendar!!.delivery_status.orEmpty())
            } else {
                binding.clOrder.visibility = View.GONE
            }
        }
    }

    /**
     * An empty list, or any exception while setting up, hides the calendar block.
     */
    private fun setUpCal(binding: LayoutDeliveryOptionsBinding, list: List<DayStatusModel>) {
        try {
            if (list.isNotEmpty()) {
                binding.clOrder.visibility = View.VISIBLE
                // Marks the first entry and every day whose day of month is 1. This changes the
                // models in place, before they reach DayStatusAdapter.
                list.forEachIndexed { index, dayStatus ->
                    if ((index == 0 || DateTimeUtils.getDayOfMonthFromDate(dayStatus.getDateObject()).toInt() == 1)) {
                        dayStatus.is_start_of_month = true
                    }
                }
                // Needs an Activity context. Any other context throws here, and the catch then
                // hides the block.
                val width = Utils.getScreenWidth(context as Activity)
                val adapter = DayStatusAdapter(width, list.toMutableList(), this)
                binding.rvCal.adapter = adapter
                // Puts the middle entry fourth from the start: with 31 entries the list starts at
                // 12, and entry 15 gives the month. calculateMonth uses the same offset of 3.
                binding.rvCal.scrollToPosition((list.size / 2) - 3)
                setToMonth(binding, list[list.size / 2])
                // All earlier scroll listeners are cleared, so rebinding the header does not stack
                // month listeners.
                binding.rvCal.clearOnScrollListeners()
                binding.rvCal.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        synchronized(this) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // The month is recalculated only when scrolling stops, not on
                                // every frame.
                                calculateMonth(binding, recyclerView, list)
                            }
                        }
                    }
                })
            } else {
                binding.clOrder.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding.clOrder.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * Takes the month from the fourth visible day. An index past the end of the list throws and is
     * caught, and the label then keeps its previous month.
     */
    private fun calculateMonth(
        binding: LayoutDeliveryOptionsBinding,
        recyclerView: RecyclerView,
        list: List<DayStatusModel>
    ) {
        try {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            setToMonth(binding, list[layoutManager.findFirstVisibleItemPosition() + 3])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The label shows whatever DateTimeUtils formats for the entry's date.
     */
    private fun setToMonth(binding: LayoutDeliveryOptionsBinding, date: DayStatusModel) {
        binding.tvMmYy.text = DateTimeUtils.getMonthFromDate(date.getDateObject())
    }


    /**
     * Shows the FOMO banner either as a scrolling marquee or as static text. When its text
     * contains %s, it also runs a countdown into that text.
     */
    inner class FOMOViewHolder(var binding: LayoutFomoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(fomoData: FomoData) {
            binding.fomoData = fomoData
            binding.textViewFOMOOffer.text = fomoData.marqueeText
            binding.textViewStaticFOMOOffer.text = fomoData.marqueeText
            // duration is in seconds. Zero or less gives the static text instead of the marquee.
            if (fomoData.duration > 0) {
                binding.textViewStaticFOMOOffer.visibility = View.GONE
                binding.horizontalScrollViewFOMOOffer.visibility = View.VISIBLE
                // measure(0, 0) passes UNSPECIFIED specs, which gives the natural widths before
                // layout has run.
                binding.textViewFOMOOffer.measure(0, 0)
                binding.buttonAction.measure(0, 0)
                // The text starts just left of the button and ends past the left edge, 100 px
                // short of fully hidden. With a 1080 px screen, a 200 px button and 1500 px of
                // text, it moves from 880 to -1600.
                val startValue = (binding.textViewFOMOOffer.context.resources.displayMetrics.widthPixels - binding.buttonAction.measuredWidth).toFloat()
                val endValue = (-binding.textViewFOMOOffer.measuredWidth - binding.buttonAction.measuredWidth + 100).toFloat()

                val marqueeAnimation = TranslateAnimation(
                    startValue,
                    endValue,
                    0f,
                    0f
                )
                // Seconds are turned into milliseconds, so a duration of 12 makes each pass take
                // 12 000 ms.
                marqueeAnimation.duration = fomoData.duration * 1000L
                marqueeAnimation.repeatMode = Animation.RESTART // Repeat from the start when completed
                marqueeAnimation.repeatCount = Animation.INFINITE // Repeat infinitely
                marqueeAnimation.interpolator = LinearInterpolator()
                binding.textViewFOMOOffer.startAnimation(marqueeAnimation)
            } else {
                binding.textViewStaticFOMOOffer.visibility = View.VISIBLE
                binding.horizontalScrollViewFOMOOffer.visibility = View.GONE
            }
            // fomoTimer holds the seconds remaining and must be non-null, because of the !! here.
            startCountDown(fomoData.fomoTimer!!)
            // The action button logs the click and opens the wallet screen with an origin extra.
            binding.buttonAction.setOnClickListener {
                CDEventHandler.fomoButtonClick("Home")
                val intent = Intent(binding.root.context, WalletActivity::class.java)
                intent.putExtra("origin", "HomeActivity : FOMO Banner")
                binding.root.context.startActivity(intent)
            }
        }

        private fun startCountDown(duration: Long) {
            try {
                // Cancelling the adapter-wide timer first means binding a second FOMO row stops
                // the first row's countdown.
                if (this@DashboardMainAdapter::cdt.isInitialized) cdt.cancel()
                // The offer text carries a %s placeholder for the remaining time
                if (binding.fomoData!!.marqueeText!!.contains("%s")) {
                    // Ticks once a second, and the first tick shows the full remaining time.
                    cdt = object : CountDownTimer(duration * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Hours wrap at 24. For example, 3,725 s left shows 01:02:05, while
                            // 90,000 s (25 h) shows 01:00:00.
                            val seconds = ((millisUntilFinished / 1000) % 60)
                            val minutes = ((millisUntilFinished / (1000 * 60)) % 60)
                            val hours = ((millisUntilFinished / (1000 * 60 * 60)) % 24)
                            val timerText = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                            // marqueeText is used as the format string, and the timer fills its
                            // %s. The same text goes to both the marquee and the static view.
                            val offerText = String.format(binding.fomoData?.marqueeText ?: "", timerText)
                            binding.textViewFOMOOffer.text = offerText
                            binding.textViewStaticFOMOOffer.text = offerText
                        }

                        // Nothing is done on finish, so the last tick's text stays on screen.
                        override fun onFinish() {
                        }
                    }
                    cdt.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds one of two layouts for the VIP savings widget, chosen by isTrial. Both arrows open the
     * membership screen.
     */
    inner class VipSavingsViewHolder(var binding: LayoutVipSavingsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(vipSavings: VipSaving) {
            // Trial savings show the benefit details, status badge and trial message, and hide the
            // non-trial block.
            if (vipSavings.isTrial) {
                binding.apply {
                    clBenefitsSavedDetails.visibility = View.VISIBLE
                    view1.visibility = View.VISIBLE
                    view2.visibility = View.VISIBLE
                    tvTitleVipSavings.visibility = View.VISIBLE
                    clVipStatus.visibility = View.VISIBLE
                    tvTrialMessage.visibility = View.VISIBLE
                    clNonTrial.visibility = View.GONE
                }
                binding.ivArrowVipSavings.visibility = View.VISIBLE
                // Without vipBenefit, the amount, trial message, status text and Lottie views all
                // keep what they had before.
                vipSavings.vipBenefit?.let { vipBenefit ->
                    binding.apply {
                        clBenefitsSavedDetails.visibility = View.VISIBLE
                        lvSavedAmount.setAnimationFromUrl(vipBenefit.imageUrl)
                        // The full text is the formatted amount followed by the message, and the
                        // formatted amount is also passed on its own.
                        tvBenefitsSavedSubTitle.setVipBenefitsAmount(
                            "${
                                PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                                    vipBenefit.vipBenefitsSaved ?: 0.0
                                )
                            } ${vipBenefit.vipBenefitsSavedMessage}",
                            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                                vipBenefit.vipBenefitsSaved ?: 0.0
                            )
                        )
                        tvTrialMessage.text = vipSavings.bannerMessage
                        lvVipStatus.setAnimationFromUrl(vipSavings.statusLottie)
                        // Only the exact status ENDING SOON switches to yellow text and the
                        // black-yellow background; no other status sets a color here.
                        if (vipSavings.vipStatus == "ENDING SOON") {
                            binding.tvVipStatus.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.yellow_dark
                                )
                            )
                            binding.clVipStatus.setBackgroundResource(R.drawable.bg_sixteen_black_50_yellow_rounded)
                        }
                        tvVipStatus.text = vipSavings.vipStatus
                        tvTitleVipSavings.setVIPTextToMuseo900(vipSavings.bannerText)
                    }
                }

            } else {
                // Non-trial savings show only the non-trial block and hide the arrow.
                binding.apply {
                    clBenefitsSavedDetails.visibility = View.GONE
                    view1.visibility = View.GONE
                    view2.visibility = View.GONE
                    tvTitleVipSavings.visibility = View.GONE
                    clVipStatus.visibility = View.GONE
                    tvTrialMessage.visibility = View.GONE
                    clNonTrial.visibility = View.VISIBLE

                }
                binding.ivArrowVipSavings.visibility = View.GONE
                // vipBenefit is dereferenced with !!, so a non-trial saving must carry one.
                BindingAdapters.setVIPTextToMuseo900WithoutAlteringSize(
                    binding.tvMessageVipNonTrialAmount,
                    "${
                        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                            vipSavings.vipBenefit!!.vipBenefitsSaved ?: 0.0
                        )
                    } ${vipSavings.vipBenefit!!.vipBenefitsSavedMessage}",
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        vipSavings.vipBenefit!!.vipBenefitsSaved ?: 0.0
                    )
                )

                // The status animation and text are shown only when vipStatus is non-null.
                vipSavings.vipStatus?.let {
                    binding.apply {
                        lvVipNonTrialStatus.setAnimationFromUrl(vipSavings.statusLottie)
                        tvStatusNonTrial.text = vipSavings.vipStatus
                        lvVipNonTrialStatus.visibility = View.VISIBLE
                        tvStatusNonTrial.visibility = View.VISIBLE
                    }
                }

            }
            // Both arrows log the same event and open the same screen.
            binding.ivArrowVipSavings.setOnClickListener {
                bindTakeToMemerbshipScreen(vipSavings, this@DashboardMainAdapter, this)
            }
            binding.ivArrowVipSavingsRegularEnding.setOnClickListener {
                bindTakeToMemerbshipScreen(vipSavings, this@DashboardMainAdapter, this)
            }

        }

        /**
         * Logs a VIP Savings Widget event and then opens MembershipActivity. vipBenefit is
         * dereferenced with !! here for trial and non-trial alike.
         */
        private fun bindTakeToMemerbshipScreen(
            vipSavings: VipSaving,
            adapter: DashboardMainAdapter,
            holder: VipSavingsViewHolder
        ) {

            val eventMap = HashMap<String, Any>()
            eventMap["Click"] = true
            eventMap["Screen"] = "HomeScreen"
            eventMap["Savings"] =
                vipSavings.vipBenefit!!.vipBenefitsSaved ?: 0.0
            eventMap["CTA"] = "Arrow"
            // Member is added only when the app settings hold membership details. Other keys are
            // always present, with Subtitle defaulting to an empty string.
            CountryDelightApplication.getAppInstance().appSettings?.membershipDetails?.membership?.let {
                eventMap["Member"] = it.is_customer_member
            }
            eventMap["IsTrial"] = vipSavings.isTrial
            eventMap["Subtitle"] = vipSavings.vipStatus ?: ""

            CDEventHandler.commonEvent(adapter.context, "VIP Savings Widget", eventMap)
            val intent = Intent(holder.binding.root.context, MembershipActivity::class.java)
            // Trial savings open the membership screen with the upgrade-plans extra set to true.
            if (vipSavings.isTrial) {
                intent.putExtra("vipSavingsUpgradePlans", true)
            }
            holder.binding.root.context.startActivity(intent)
        }

    }
    /**
     * Views are looked up once per holder. This holder is used for grid rows of type 2 and for
     * unknown view types.
     */
    inner class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvTitleCTA: TextView = itemView.findViewById(R.id.tv_title_cta)
        var rv: RecyclerView = itemView.findViewById(R.id.rv)
        var mainView: ConstraintLayout = itemView.findViewById(R.id.mainView)
    }

    /**
     * Views of the milk quality card are looked up once per holder and filled by
     * handleMilkReportView.
     */
    inner class MilkWeightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvname: TextView = itemView.findViewById(R.id.tv_name)
        var tvindexvalue: TextView = itemView.findViewById(R.id.tv_index_value)
        var tvtagname: TextView = itemView.findViewById(R.id.tv_tag_name)
        var tvdecp: TextView = itemView.findViewById(R.id.tv_decp)
        var tvdownloadreport: TextView = itemView.findViewById(R.id.tv_download_report)
        var tvupdateddate: TextView = itemView.findViewById(R.id.tv_updated_date)
        var relative_card: ConstraintLayout = itemView.findViewById(R.id.relative_card)
        var milkIndexMeter: CustomGaugeView = itemView.findViewById(R.id.milkIndexMeter)
    }
}
