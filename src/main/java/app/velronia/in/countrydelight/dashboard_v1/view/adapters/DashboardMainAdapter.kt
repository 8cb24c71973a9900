/*
 * Renders the dashboard as one RecyclerView whose position 0 is a fixed top card (calendar strip
 * plus next-delivery card) and whose position p shows list[p-1] as a FOMO banner, a milk report
 * card, a carousel row or a grid/list row, chosen by the row's type string and span_count.
 * Carousel rows hold a nested horizontal RecyclerView with a PagerSnapHelper, a TabLayout used as
 * page dots and a coroutine job that auto-advances the pages. Per-row state lives in parallel
 * arrays indexed by list position and sized once from list.size. The host drives them through
 * startStopTimer, changeCurrentMostVisiblePos and destroyAll, while onVideoStart and
 * onVideoCompleteInner hand a row between video playback and its timer. Clicks and video events
 * from nested adapters are forwarded to CTAClickListener.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.view.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.DayStatusModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDeliveryModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.DashboardDaysModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.FomoData
import app.velronia.`in`.countrydelight.dashboard_v1.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.ListModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.NextDelModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.NoDataModel
import app.velronia.`in`.countrydelight.databinding.LayoutFomoItemBinding
import app.velronia.`in`.countrydelight.modules.milk_test_report.view.activities.MilkTestReportActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.products.PlanSubscriptionModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomGaugeView
import app.velronia.`in`.countrydelight.utils.SlackUtils
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.findMostVisibleItem
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * list holds only the rows below the top card; dashboardDaysModel and nextDelModel feed that card.
 * listener is given to ItemAdapter and DashboardProductsAdapter, listener2 to HorizontalAdapter,
 * and ctaListener receives row CTA clicks and the events this class forwards. The state arrays
 * below are sized from list.size when the adapter is built, so each index refers to the same list
 * entry for as long as the list keeps that length.
 */
@SuppressLint("NotifyDataSetChanged")
class DashboardMainAdapter(
    private val context: Context,
    private var list : MutableList<ListModel>,
    private val dashboardDaysModel: DashboardDaysModel?,
    private val nextDelModel: NextDelModel?,
    private val listener: ItemAdapter.ItemClickListener,
    private val listener2: HorizontalAdapter.ItemClickListener,
    private val ctaListener : CTAClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DayStatusAdapter.DateClickListener,
    ItemAdapter.ItemClickListener,
    HorizontalAdapter.ItemClickListener{
    /**
     * The auto-scroll job for each row; null or an inactive job lets startTimer launch a new one.
     */
    val delayArray = Array<Job?>(list.size) { null }
    /**
     * True while a row sits on a non-image item or its video is playing; startTimer launches
     * nothing for a row while this is true.
     */
    val isPlayingArray = Array(list.size) { false }
    /**
     * Carousel page each row last scrolled to. For rows with no media_type 2 item it grows without
     * wrapping, so readers take it modulo the item count: 3 items and a stored 7 read as item 1.
     */
    val posArray = Array(list.size) { 0 }
    /**
     * Last HorizontalViewHolder bound for each row, used by the timers and the video play/pause
     * logic; it stays null for rows that are not carousels.
     */
    val holderArray = Array<HorizontalViewHolder?>(list.size) { null }
    /**
     * Last outer adapter position, header included, passed to changeCurrentMostVisiblePos;
     * manageHorizontalVideo replays it.
     */
    var currentMostVisiblePos = 0
    /**
     * Set to true by startStopTimer and set from the scroll state by stopAllTimer.
     */
    var isScrolling = false
    /**
     * While true for a row, the timer loop skips that row's advance step.
     */
    var isScroll = Array(list.size){false}
    /**
     * Only the index of the most visible row is true; changeCurrentMostVisiblePos rewrites the
     * whole array each time.
     */
    var shouldPlay = Array(list.size){false}

    /**
     * Callback shape for placing an order for a product, with an optional plan, the item position,
     * unit price, total and whether it is a subscription.
     */
    interface placeOrder{
        fun onPlaceOrder(
            product: ProductModel,
            plan: PlanSubscriptionModel?,
            position: Int,
            price: Double,
            total: Double,
            isSubscribed: Boolean
        )
    }

    /**
     * Maps the codes from getItemViewType to layouts: 1 is a carousel, 3 the FOMO banner (data
     * binding), 4 the top card, 5 the milk report card, and every other code (2 in practice) the
     * grid/list row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1-> {
                val v =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.cell_dashboard_hor, parent, false)
                HorizontalViewHolder(v)
            }
            3 -> {
                val binding = LayoutFomoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FOMOViewHolder(binding)
            }
            4 -> {
                val v =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_delivery_options, parent, false)
                DashboardTopHolder(v)
            }
            5-> {
                val v =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.cell_milk_quality_index_layout, parent, false)
                MilkWeightViewHolder(v)
            }
            else -> {
                val v =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.cell_dashboard, parent, false)
                MainViewHolder(v)
            }
        }
    }

    /**
     * Adapter position pos shows list[pos-1] because position 0 is the top card; pos 3 binds
     * list[2]. The branches test type strings before span_count, in step with getItemViewType, so
     * each cast below matches the holder built for that position. A milk report row with
     * span_count 0 still gets type 5 and a MilkWeightViewHolder.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "SetJavaScriptEnabled")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Equals -1 for the top card, so it is read only after the pos == 0 return.
        val position = pos - 1
        if (pos == 0) {
            val holder = holder as DashboardTopHolder
            handleDaysView(holder)
            handleNextDaySubs(holder)
            return
        }
        else if(list[position].type.equals("MILK_TEST_REPORT_COMPONENT", true) || list[position].type.equals("milkt_report_test", true)) {
            val holder = holder as MilkWeightViewHolder
            list[position]?.let { handleMilkReportView(list[position],holder) }
            return
        }
        else if (list[position].type.equals("FOMO_OFFER", ignoreCase = true)) {
            val fomoHolder = holder as FOMOViewHolder
            list[position].fomoData?.let { fomoData ->
                fomoHolder.bind(fomoData)
            }
            // The display event fires on every bind, so it fires again whenever the banner is
            // recycled back onto screen.
            CDEventHandler.fomoBannerDisplay("Home")
            return
        }
        val mholder : ListModel = list[position]
        // span_count below 1 selects the carousel path, the same rule getItemViewType uses for
        // type 1.
        if(list[position].span_count<1) {
            val holder = holder as HorizontalViewHolder
            // The title is shown when either header or cta_text is present; the check below then
            // shows the CTA only when cta_text itself is non-empty. With no header and a CTA text,
            // the title stays visible and only the CTA gets new text.
            if (mholder.header.isNullOrEmpty()) {
                if(mholder.cta_text.isNullOrEmpty()) {
                    holder.tvTitle.visibility = View.GONE
                    holder.tvTitleCTA.visibility = View.GONE
                } else {
                    holder.tvTitle.visibility = View.VISIBLE
                    holder.tvTitleCTA.visibility = View.VISIBLE
                }
            } else {
                holder.tvTitle.visibility = View.VISIBLE
                holder.tvTitleCTA.visibility = View.VISIBLE
            }
            // The header is parsed as HTML (legacy mode), so markup in the server string becomes
            // styled text.
            mholder.header?.let {
                holder.tvTitle.text =
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if(mholder.cta_text.isNullOrEmpty()) {
                holder.tvTitleCTA.visibility = View.GONE
            } else {
                holder.tvTitleCTA.visibility = View.VISIBLE
                holder.tvTitleCTA.text = HtmlCompat.fromHtml(
                    mholder.cta_text, HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            // Every bind gets a fresh horizontal layout manager, so nothing from the row
            // previously shown in this recycled holder carries over.
            val layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            holder.rv.layoutManager = layoutManager
            // Runs after the title text is set because a non-empty title means a smaller top
            // padding in setPadding.
            loadBackGroundConfiguration(list[position],holder.itemView,holder.tvTitle.text.toString())
            // The outer adapter position (list index + 1) is handed to HorizontalAdapter, not the
            // list index.
            holder.rv.adapter = HorizontalAdapter(context, mholder, listener2,pos)
            val snapHelper: SnapHelper = PagerSnapHelper()
            // A recycled holder may still carry the snap helper and scroll listener of a previous
            // row. SnapHelper.attachToRecyclerView throws IllegalStateException if an
            // OnFlingListener is already set, and leftover scroll listeners would keep updating
            // another row's state.
            holder.rv.onFlingListener = null
            holder.rv.clearOnScrollListeners()
            // Only span_count 0 and -1 snap page by page; rows below -1 scroll freely and, in
            // changeCurrentMostVisiblePos, play every visible video at once.
            if (list[position].span_count == 0 || list[position].span_count == -1) snapHelper.attachToRecyclerView(
                holder.rv
            )
            // With two or more items the row gets one tab per item as a page indicator, a scroll
            // listener and an auto-scroll timer. A single-item row gets neither, but is still
            // stored in holderArray so video play/pause can reach it.
            if (mholder.list.size > 1) {
                holder.rv.invalidateItemDecorations()
                holder.tabs.visibility = View.VISIBLE
                holder.tabs.removeAllTabs()
                for (i in mholder.list) {
                    holder.tabs.addTab(holder.tabs.newTab())
                }
                // Tabs are disabled so tapping a dot cannot move the indicator apart from the
                // pager.
                for (i in holder.tabs.touchables) {
                    i.isEnabled = false
                }
                holder.rv.addOnScrollListener(DashboardScrollListener(holder, mholder, this, position))
                holderArray[position] = holder
                // Does nothing if the row already has an active job or is marked as playing.
                startTimer(position,holder,list[position])
            } else {
                holderArray[position] = holder
                holder.tabs.visibility = View.GONE
            }
            holder.tvTitleCTA.setOnClickListener {
                ctaListener.onClick(mholder)
            }
        } else {
            val holder = holder as MainViewHolder

            if (mholder.header.isNullOrEmpty()) {
                if(mholder.cta_text.isNullOrEmpty()) {
                    holder.tvTitle.visibility = View.GONE
                    holder.tvTitleCTA.visibility = View.GONE
                } else {
                    holder.tvTitle.visibility = View.VISIBLE
                    holder.tvTitleCTA.visibility = View.VISIBLE
                }
            } else {
                holder.tvTitle.visibility = View.VISIBLE
                holder.tvTitleCTA.visibility = View.VISIBLE
            }
            mholder.header?.let {
                holder.tvTitle.text =
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if(mholder.cta_text.isNullOrEmpty()) {
                holder.tvTitleCTA.visibility = View.GONE
            } else {
                holder.tvTitleCTA.visibility = View.VISIBLE
                holder.tvTitleCTA.text = HtmlCompat.fromHtml(
                    mholder.cta_text, HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            // An empty row returns here with only its titles bound and no CTA listener set on this
            // bind.
            if (list[position].list.isNullOrEmpty()) return
            // The first item's IS_PRODUCT flag decides the adapter for the whole row.
            if(list[position].list[0].IS_PRODUCT != null && list[position].list[0].IS_PRODUCT!!) {
                val layoutManager: LinearLayoutManager
                // orientation 1 gives a two-column vertical grid; GridLayoutManager extends
                // LinearLayoutManager, so it fits the shared variable.
                if(mholder.orientation == 1) {
                    layoutManager = GridLayoutManager(context, 2)
                    layoutManager.orientation = RecyclerView.VERTICAL
                    loadBackGroundConfiguration(list[position],holder.itemView,holder.tvTitle.text.toString())
                } else if(mholder.is_media == true) {
                    holder.tvTitleCTA.visibility = View.GONE
                    if(mholder.header.isNullOrEmpty()) {
                        holder.tvTitle.visibility = View.GONE
                    }
                    loadBackGroundConfiguration(list[position],holder.itemView,holder.tvTitle.text.toString())
                    layoutManager = LinearLayoutManager(context)
                    layoutManager.orientation = RecyclerView.HORIZONTAL
                } else {
                    loadBackGroundConfiguration(list[position],holder.itemView,holder.tvTitle.text.toString())
                    layoutManager = LinearLayoutManager(context)
                    layoutManager.orientation = RecyclerView.HORIZONTAL
                }
                holder.rv.layoutManager = layoutManager
                holder.rv.adapter = DashboardProductsAdapter(context, mholder, listener, ctaListener)
            } else {
                // Non-product rows use span_count columns; this branch is reached only with
                // span_count of at least 1.
                val layoutManager =
                    GridLayoutManager(context, mholder.span_count)
                holder.rv.layoutManager = layoutManager
                loadBackGroundConfiguration(list[position],holder.itemView,holder.tvTitle.text.toString())
                holder.rv.adapter = ItemAdapter(context, mholder, listener)
            }
            holder.tvTitleCTA.setOnClickListener {
                ctaListener.onClick(mholder)
            }
        }
    }

    /**
     * A bg_image wins over bg_color: Glide loads it into a BackgroundImageTarget that also
     * receives this adapter and the title. The colour path paints the colour and pads through
     * setPadding. A row with no configuration, or with the colour #f1f7f6 in either of the two
     * spellings tested, keeps the cleared state.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun loadBackGroundConfiguration(model: ListModel,view : View,title : String = ""){
        // A row without a background of its own starts with none and no padding.
        view.background = null
        view.setPadding(0, 0, 0, 0)
        val config = model.configuration
        config?.let {
            if (!config.bg_image.isNullOrEmpty()) {
                Glide.with(view)
                    .load(config.bg_image)
                    .into(BackgroundImageTarget(view,this,title))
            } else if (!config.bg_color.isNullOrEmpty() && (config.bg_color != "#f1f7f6" && config.bg_color != "#F1F7F6")) {
                view.setBackgroundColor(Color.parseColor(config.bg_color))
                setPadding(view,title)
            }

        }
    }

    /**
     * Sides are 12 dp and the bottom 16 dp. The top is 12 dp when a title is shown and 16 dp when
     * the title is empty, so an untitled row gets the larger top gap. Converting through
     * Utility.dpToPx makes the pixel values scale with the screen density.
     */
    fun setPadding(view : View, title : String) {
        val paddingSmall = Utility.dpToPx(12f, context)
        val paddingLarge = Utility.dpToPx(16f, context)
        if(title != ""){
            view.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingLarge)
        } else {
            view.setPadding(paddingSmall, paddingLarge, paddingSmall, paddingLarge)
        }
    }

    /**
     * Both arguments are ignored; it reapplies play/pause for the position stored in
     * currentMostVisiblePos.
     */
    fun manageHorizontalVideo(position: Int, holder: HorizontalViewHolder) {
        changeCurrentMostVisiblePos(listOf(currentMostVisiblePos))
    }

    /**
     * Returns true as soon as any item has media_type 2. startTimer uses it to choose between
     * wrapping to page 0 and counting up without a bound.
     */
    fun doesItHaveVideo(models: ListModel): Boolean {
        var ans = false
        for (i in models.list) {
            if (i.media_type != null) {
                if (i.media_type == 2) {
                    ans = true
                    break
                }
            }
        }
        return ans
    }

    @SuppressLint("SetTextI18n")
    private fun handleMilkReportView(model: ListModel, holder:MilkWeightViewHolder) {
        holder.tvdecp.text = model.body
        holder.tvname.text = model.header
        holder.tvtagname.text = model.tag
        holder.tvdownloadreport.text = model.cta_text
        holder.tvname.visibility = View.VISIBLE
        holder.tvupdateddate.visibility = View.GONE
        holder.milkIndexMeter.setProgress(model.score.toFloat())
        holder.tvindexvalue.text = String.format("%.2f",model.score) + "%"
        holder.tvdownloadreport.setBackgroundResource(R.drawable.bg_cornered_solid_green)
        holder.tvdownloadreport.setTextColor(ContextCompat.getColor(context, R.color.white))

        val params = holder.relative_card.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(24, 56, 24, 10)
        holder.relative_card.layoutParams = params
        holder.tvdownloadreport.setOnClickListener {
            context.startActivity(Intent(context, MilkTestReportActivity::class.java))
            CDEventHandler.milkReportWidgetClicked("Home Screen")
        }
    }

    /**
     * A NEXT_DELIVERY type fills the card from next_delivery, any other type with a custom_card
     * goes to showNoOrderView, and a null model leaves the card as inflated. Exceptions are
     * printed and swallowed, so a failure part-way leaves the card partly filled.
     */
    private fun handleNextDaySubs(holder: DashboardTopHolder) {
        try {
            if (null != nextDelModel) {
                if(nextDelModel.type.equals("NEXT_DELIVERY", ignoreCase = true)){
                    handleNextDeliveryResponse(holder, nextDelModel.next_delivery)
                }else if (nextDelModel.custom_card != null){
                    showNoOrderView(holder, nextDelModel.custom_card)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleNextDeliveryResponse(holder: DashboardTopHolder, model: NextDeliveryModel?) {
        try {
            if (!model!!.title.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = model.title
                if(!model.sub_title.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.tv_subTitle).visibility = View.VISIBLE
                    val params = holder.itemView.findViewById<TextView>(R.id.tv_title).layoutParams as ConstraintLayout.LayoutParams
                    params.verticalBias = 0f
                    holder.itemView.findViewById<TextView>(R.id.tv_title).layoutParams = params
                }
            }
            if (!model.cta_text.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tv_vacation).text = model.cta_text
                holder.itemView.findViewById<TextView>(R.id.tv_vacation).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_vacation).visibility = View.GONE
            }
            if (!model.image.isNullOrEmpty()) {
                holder.itemView.findViewById<ImageView>(R.id.img_view).visibility = View.VISIBLE
                Glide.with(holder.itemView).load(model.image).into(holder.itemView.findViewById<ImageView>(R.id.img_view))
            } else {
                holder.itemView.findViewById<ImageView>(R.id.img_view).visibility = View.GONE
            }
            if (!model.sub_title.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tv_subTitle).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_subTitle).text =
                    model.sub_title
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_subTitle).visibility = View.GONE
            }
            try {
                if (!model.sub_title_color.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.tv_subTitle).setTextColor(Color.parseColor(model.sub_title_color))
                }
                if (!model.background_color.isNullOrEmpty()) {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(Color.parseColor(model.background_color)) // Color
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    gradientDrawable.cornerRadius = 12F
                    holder.itemView.findViewById<ConstraintLayout>(R.id.parent_layout).background = gradientDrawable
                }
                if (!model.title_color.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.tv_title).setTextColor(Color.parseColor(model.title_color))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.itemView.findViewById<TextView>(R.id.tv_vacation).setOnClickListener {
                ctaListener.deliveryStatusCTAButtonClick(
                    model,
                    model.cta_action,
                    model.cta_parameter
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showNoOrderView(
        holder: DashboardTopHolder,
        model: NoDataModel?
    ) {
    }

    /**
     * Case is ignored when matching CALENDAR; any other type hides the order strip and hands
     * custom_card to showNoStatusView. A null model leaves the card as inflated.
     */
    private fun handleDaysView(holder: DashboardTopHolder) {
        if (dashboardDaysModel != null) {
            if(dashboardDaysModel.type.equals("CALENDAR", ignoreCase = true)){
                setUpCal(holder, dashboardDaysModel.calendar.delivery_status)
            } else {
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_order).visibility = View.GONE
                showNoStatusView(holder, dashboardDaysModel.custom_card)
            }
        }
    }

    /**
     * context must be an Activity for the screen-width call; otherwise the cast throws and the
     * catch hides the strip. Scrolling to size/2 - 3 puts the middle day fourth from the left:
     * with 15 days, position 4 is first and list[7] is both the initial month and what
     * calculateMonth reads later (first visible + 3). Change the offset 3 in both places together.
     * Clearing old listeners first keeps rebinds from stacking them.
     */
    private fun setUpCal(holder: DashboardTopHolder, list: List<DayStatusModel>) {
        try {
            if (list.isNotEmpty()) {
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_order).visibility = View.VISIBLE
                holder.itemView.findViewById<RecyclerView>(R.id.rv_cal).adapter =
                    DayStatusAdapter(Utility.getScreenWidth(context as Activity), list, this)
                holder.itemView.findViewById<RecyclerView>(R.id.rv_cal).scrollToPosition(list.size / 2 - 3)
                setToMonth(holder, list[list.size / 2])
                holder.itemView.findViewById<RecyclerView>(R.id.rv_cal).clearOnScrollListeners()
                holder.itemView.findViewById<RecyclerView>(R.id.rv_cal).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        synchronized(this) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                calculateMonth(holder, recyclerView, list)
                            }
                        }
                    }
                })
            } else {
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_order).visibility = View.GONE
            }
        } catch (e: Exception) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_order).visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * The month comes from the item three past the first visible one, matching the initial scroll
     * in setUpCal. If that index falls outside the list, including when
     * findFirstVisibleItemPosition returns -1, the exception is printed and the label keeps its
     * old month.
     */
    private fun calculateMonth(
        holder: DashboardTopHolder,
        rv1: RecyclerView,
        list: List<DayStatusModel>
    ) {
        try {
            val layoutManager = rv1.layoutManager
            val firstVisibleItemPosition =
                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            setToMonth(holder, list[firstVisibleItemPosition + 3])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showNoStatusView(
        holder: DashboardTopHolder,
        model: NoDataModel?
    ) {
    }

    @SuppressLint("SetTextI18n")
    private fun setToMonth(holder: DashboardTopHolder, removedItem: DayStatusModel) {
        holder.itemView.findViewById<TextView>(R.id.tv_mm_yy).text = Utility.getMonthFromDate(removedItem.getDateObject())
    }

    // Function to start/stop timer in range
    fun startStopTimer(start: Int, end: Int) {
        val st = start-1
        val en = end-1
        isScrolling = true
        for (i in list.indices) {
            if (i in st..en) {
                startTimer(i, holderArray[i], list[i])
            } else {
                stopTimer(i)
            }
        }
    }

    // Plays the videos of the most visible row and pauses the videos of the other rows
    fun changeCurrentMostVisiblePos(visibleLists: List<Int>) {
        for (i in visibleLists) {
            currentMostVisiblePos = i
            val curr = i-1
            if(curr<0) continue
            for (j in shouldPlay.indices) {
                shouldPlay[j] = if (j==curr) true else false
            }
            // Pause videos in the other horizontal lists
            for (h in holderArray.indices) {
                if (h != curr) {
                    val holder = holderArray[h]
                    if(holder!=null){
                        for (pp in 0 until list[h].list.size) {
                            if (holder.rv.findViewHolderForAdapterPosition(pp) is HorizontalAdapter.VideoView1Holder) {
                                val v = holder.rv.findViewHolderForAdapterPosition(pp) as HorizontalAdapter.VideoView1Holder
                                if (v.videoView.visibility == View.VISIBLE) v.videoView.pause()
                            }
                        }
                    }
                } else if(this.list[curr].span_count<-1) {
                    val holder = holderArray[h]
                    if(holder!=null){
                        for (pp in 0 until list[h].list.size) {
                            if (holder.rv.findViewHolderForAdapterPosition(pp) is HorizontalAdapter.VideoView1Holder) {
                                val v = holder.rv.findViewHolderForAdapterPosition(pp) as HorizontalAdapter.VideoView1Holder
                                val mID = v.itemModel
                                if (v.videoView.visibility == View.VISIBLE) {
                                    if (mID == null) {
                                        v.startVideo()
                                    } else {
                                        if (mID.media_control == true) v.startVideo()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    val holder = holderArray[h]
                    if(holder!=null){
                        // Otherwise only the inner item at the position reported by
                        // findMostVisibleItem may start; every other video holder in that row is
                        // paused.
                        holder.rv.findMostVisibleItem{pos, vis ->
                            for (pp in 0 until list[h].list.size) {
                                if (holder.rv.findViewHolderForAdapterPosition(pp) is HorizontalAdapter.VideoView1Holder) {
                                    val v = holder.rv.findViewHolderForAdapterPosition(pp) as HorizontalAdapter.VideoView1Holder
                                    val mID = v.itemModel
                                    if (v.videoView.visibility == View.VISIBLE && pp == pos) {
                                        if (mID == null) {
                                            v.startVideo()
                                        } else {
                                            if (mID.media_control == true) v.startVideo()
                                        }
                                    } else v.videoView.pause()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Codes here must match onCreateViewHolder and the branch order in onBindViewHolder. For rows
     * [FOMO_OFFER, carousel with span 0, grid with span 2] the positions get 4, 3, 1, 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            4
        } else {
            val curr = position - 1
            when {
                list[curr].type.equals("FOMO_OFFER", ignoreCase = true) -> 3
                list[curr].type.equals("MILK_TEST_REPORT_COMPONENT", true) || list[curr].type.equals("milkt_report_test", true)-> 5
                list[curr].span_count < 1 -> 1
                else -> 2
            }
        }
    }

    /**
     * Always one more than the rows for the top card, so an empty list still shows position 0.
     */
    override fun getItemCount(): Int {
        return list.size + 1
    }

    /**
     * Only updates isScrolling (0 sets false, 1 sets true, any other value leaves it); running
     * jobs are not cancelled here.
     */
    fun stopAllTimer(state: Int) {
        if (state == 0) {
            isScrolling = false
        }
        if (state == 1) {
            isScrolling = true
        }
    }

    // Auto-scrolls a carousel row; stops advancing when a video item is reached
    private fun startTimer(index: Int, holder: HorizontalViewHolder?, model: ListModel?) {
        if(index<0) return
        if (!isPlayingArray[index]) {
            if (delayArray[index]?.isActive != true) {
                delayArray[index] = CoroutineScope(Dispatchers.Main).launch {
                    for (i in 0 until 5000) {
                        try {

                            if (isScroll[index]) {
                                continue
                            }
                            if(model!=null && model.list.size>0) {
                                val curr = posArray[index] % model.list.size
                                var pos = posArray[index]
                                val f = model.list[curr]
                                when (f.media_type) {
                                    null, 0 -> {
                                        if (f.carousel_speed == null) delay(4000) else delay(f.carousel_speed!!)
                                        pos = if (doesItHaveVideo(model)) {
                                            if (pos == model.list.size - 1) 0 else pos + 1
                                        } else {
                                            pos + 1
                                        }
                                        holder?.rv?.smoothScrollToPosition(pos)
                                        posArray[index] = pos
                                    }
                                    else -> {
                                        isPlayingArray[index] = true
                                    }
                                }
                            } else {
                                // A null or empty model still ticks every 4 s and bumps the stored
                                // page by one.
                                delay(4000)
                                var pos = posArray[index] +1
                                holder?.rv?.smoothScrollToPosition(pos)
                                posArray[index] = pos
                            }
                        } catch (e: Exception) {
                            delay(4000)
                            continue
                        }
                    }
                }
            }
        }
    }

    /**
     * Nulling the slot after cancel lets the next startTimer launch a fresh job. An index outside
     * the array throws, and the catch prints it.
     */
    fun stopTimer(index: Int) {

        try {
            if(delayArray[index]!=null){
                delayArray[index]?.cancel()
                delayArray[index] = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The jobs run in a CoroutineScope not tied to any lifecycle, so they stop only through
     * stopTimer; this cancels every row's job.
     */
    fun destroyAll() {
        for (i in delayArray.indices) {
            stopTimer(i)
        }
    }


    /**
     * Forwards calendar day taps from DayStatusAdapter to the host.
     */
    override fun onDateClick(date: Date, click: Boolean) {
        ctaListener.onDateClick(date,click)
    }

    /**
     * Forwards item taps to the host listener.
     */
    override fun onItemClick(model: ItemModel) {
        ctaListener.onItemClick(model)
    }

    override fun onVideoComplete(
        position: Int,
        completed: Boolean,
        model: ItemModel
    ) {
    }

    /**
     * position is an outer adapter position and is shifted to a list index. On completion, the
     * playing flag is cleared before startTimer, which refuses to start while it is set. The page
     * then advances with wrap-around: 4 items, page 3 goes to 0. If no holder is stored the !!
     * throws into the catch, after the playing flag is already cleared.
     */
    fun onVideoCompleteInner(position: Int, completed: Boolean) {
        val curr = position-1
        if (completed) {
            try {
                isPlayingArray[curr] = false
                var pos = posArray[curr]
                pos = if (list[curr].list.size - 1 == pos) 0 else pos + 1
                holderArray[curr]!!.rv.smoothScrollToPosition(pos)
                posArray[curr] = pos
                startTimer(curr, holderArray[curr],list[curr])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Forwards the full-screen request with the items, playback time and position.
     */
    override fun onFullScreenClick(url: List<ItemModel>, time: Long, pos: Int) {
        ctaListener.onFullScreenClick(url,time,pos)
    }

    /**
     * position is an outer adapter position. The job is cancelled and the row marked as playing,
     * so startStopTimer cannot restart auto-scroll until onVideoCompleteInner clears the flag.
     */
    override fun onVideoStart(position: Int) {
        val curr = position-1
        stopTimer(curr)
        isPlayingArray[curr] = true
    }

    /**
     * Holder for grid/list rows: a title, a CTA and a nested RecyclerView whose layout manager and
     * adapter are set on each bind.
     */
    inner class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvTitleCTA: TextView = itemView.findViewById(R.id.tv_title_cta)
        var rv: RecyclerView = itemView.findViewById(R.id.rv)
        var cv: CardView = itemView.findViewById(R.id.cvGrad)
    }

    /**
     * Holder for the milk report card, filled by handleMilkReportView.
     */
    inner class MilkWeightViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvname: TextView = itemView.findViewById(R.id.tv_name)
        var tvindexvalue: TextView = itemView.findViewById(R.id.tv_index_value)
        var tvtagname: TextView = itemView.findViewById(R.id.tv_tag_name)
        var tvdecp: TextView = itemView.findViewById(R.id.tv_decp)
        var tvdownloadreport: TextView = itemView.findViewById(R.id.tv_download_report)
        var tvupdateddate: TextView = itemView.findViewById(R.id.tv_updated_date)
        var relative_card: ConstraintLayout = itemView.findViewById(R.id.relative_card)
        var milkIndexMeter: CustomGaugeView = itemView.findViewById(R.id.milkIndexMeter)

    }

    /**
     * Holder for the FOMO banner. A positive duration slides the text across the screen for that
     * many seconds per pass, repeating forever; otherwise a static copy is shown. Each bind
     * restarts the countdown and wires the button to open WalletActivity with an origin extra.
     */
    inner class FOMOViewHolder(var binding: LayoutFomoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Milliseconds per second, used as both the tick interval and the divisor.
         */
        private val ONE_SECOND = 1000
        /**
         * Kept on the holder so a rebind can cancel the previous countdown before starting a new
         * one.
         */
        lateinit var cdt: CountDownTimer
        fun bind(fomoData: FomoData) {
            binding.fomoData = fomoData
            binding.textViewFOMOOffer.text = fomoData.marqueeText
            binding.textViewStaticFOMOOffer.text = fomoData.marqueeText
            if(fomoData.duration > 0){
                binding.textViewStaticFOMOOffer.visibility = View.GONE
                binding.horizontalScrollViewFOMOOffer.visibility = View.VISIBLE
                binding.textViewFOMOOffer.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                binding.buttonAction.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                // The text enters at the screen width minus the button width and leaves at -(text
                // + button width) + 100. With a 1080 px screen, a 200 px button and 1500 px of
                // text, it moves from 880 to -1600 px.
                val screenWidth = binding.textViewFOMOOffer.context.resources.displayMetrics.widthPixels.toFloat() - binding.buttonAction.measuredWidth
                val textViewWidth = binding.textViewFOMOOffer.measuredWidth.toFloat() + binding.buttonAction.measuredWidth
                val translateAnimation = TranslateAnimation(
                    screenWidth, -textViewWidth+100, 0f, 0f
                )
                translateAnimation.duration = fomoData.duration * 1000L
                translateAnimation.repeatMode = Animation.RESTART
                translateAnimation.repeatCount = Animation.INFINITE
                translateAnimation.interpolator = LinearInterpolator()
                binding.textViewFOMOOffer.startAnimation(translateAnimation)
            } else {
                binding.textViewStaticFOMOOffer.visibility = View.VISIBLE
                binding.horizontalScrollViewFOMOOffer.visibility = View.GONE
            }
            // fomoTimer is a number of seconds; startCountDown turns it into milliseconds.
            startCountDown(fomoData.fomoTimer!!)
            binding.buttonAction.setOnClickListener {
                CDEventHandler.fomoButtonClick("Home")
                val intent = Intent(binding.root.context,WalletActivity::class.java)
                intent.putExtra("origin","HomeActivity : FOMO Banner")
                binding.root.context.startActivity(intent)
            }
        }

        /**
         * Starts a timer only when marqueeText contains %s. Each tick shows the remaining time and
         * fills the text with fomoCashBackPercentage on even seconds and
         * alternativeCashBackPercentage on odd ones, so the two values alternate. Seconds are
         * truncated: 4990 ms left reads as 4, an even second. A failed format falls back to
         * appending the cashback value. Setup errors are printed and passed to
         * SlackUtils.sendMessage.
         */
        private fun startCountDown(seconds: Long) {
            try {
                if (::cdt.isInitialized) cdt.cancel()
                if (binding.fomoData!!.marqueeText!!.contains("%s")) {
                    cdt = object : CountDownTimer(seconds * 1000, ONE_SECOND.toLong()) {
                        override fun onTick(millisUntilFinished: Long) {
                            val secondsLeft = (millisUntilFinished / ONE_SECOND).toInt()
                            binding.countDownTimer.text = Utility.getFomoTimerText(secondsLeft)
                            try {
                                if (secondsLeft % 2 == 0) {
                                    binding.textViewFOMOOffer.text = binding.fomoData?.marqueeText?.format(binding.fomoData?.fomoCashBackPercentage)
                                    binding.textViewStaticFOMOOffer.text =
                                        binding.fomoData?.marqueeText?.format(binding.fomoData?.fomoCashBackPercentage)

                                } else {
                                    binding.textViewFOMOOffer.text =
                                        binding.fomoData?.marqueeText?.format(binding.fomoData?.alternativeCashBackPercentage)
                                    binding.textViewStaticFOMOOffer.text =
                                        binding.fomoData?.marqueeText?.format(binding.fomoData?.alternativeCashBackPercentage)

                                }
                            } catch (e: Exception) {
                                try {
                                    binding.textViewFOMOOffer.text =
                                        binding.fomoData?.marqueeText + (binding.fomoData?.fomoCashBackPercentage ?: "")
                                    binding.textViewStaticFOMOOffer.text =
                                        binding.fomoData?.marqueeText + (binding.fomoData?.fomoCashBackPercentage ?: "")
                                } catch (t: Throwable) {
                                    t.printStackTrace()
                                }
                            }
                        }

                        override fun onFinish() {
                            binding.countDownTimer.text = "00:00"
                        }
                    }
                    cdt.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SlackUtils.sendMessage(SlackUtils.SlackMessageTypes.ERROR,"startCountDown Error", null, e, "Preferably FOMO Text Error")

            }
        }
    }

    /**
     * Holder for carousel rows; tabs serves only as a page indicator and is shown when the row has
     * more than one item.
     */
    inner class HorizontalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvTitleCTA: TextView = itemView.findViewById(R.id.tv_title_cta)
        var rv: RecyclerView = itemView.findViewById(R.id.rv)
        val tabs: TabLayout = itemView.findViewById(R.id.tabs)
    }

    /**
     * Holds no cached views; the top-card methods look up each view by id on every bind.
     */
    inner class DashboardTopHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Host callbacks. onClick gets a row's CTA tap, deliveryStatusCTAButtonClick the top card's
     * CTA, and onDateClick, onItemClick and onFullScreenClick receive events this adapter forwards
     * from its nested adapters.
     */
    interface CTAClickListener {
        fun onClick(model: ListModel?)
        fun onExtraClick(model: NoDataModel?)
        fun deliveryStatusCTAButtonClick(
            model: NextDeliveryModel?,
            action: Int?,
            parameter: String?
        )

        fun onDateClick(date: Date, data: Boolean)
        fun onFullScreenClick(url: List<ItemModel>, time: Long, pos: Int)
        fun onBasicItemClick(model: ListModel)
        fun onVideoClick(url: String)
        fun onDayClick(day: String)
        fun onItemClick(model: ItemModel)
    }
}
