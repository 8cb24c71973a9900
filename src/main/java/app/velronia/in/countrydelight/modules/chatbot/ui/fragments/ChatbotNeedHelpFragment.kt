/*
 * Builds the chatbot "need help" screen: a list of recent deliveries with per-delivery help
 * actions, a server-driven menu of help topics, date tabs, and call, email and upcoming-order
 * shortcuts. onCreate and onCreateView ask the activity-scoped ChatbotViewModel to load recent
 * orders and menus, and setUpObservers turns each response into adapter items and into the contact
 * and upcoming-order fields held here. Clicks on deliveries, products and menus move to another
 * screen through ChatbotLandingActivity.replaceMyFragment. Before moving, they leave request state
 * on the shared view model (dateChatRequestModel, recentOrder, isRapid) or pass it as a fragment
 * argument. A one-shot global layout listener restyles the date tabs after each layout so the
 * selected tab and its neighbours get matching rounded corners.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.di.module.MainDispatcher
import app.velronia.`in`.countrydelight.databinding.FragmentNeedHelpBinding
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotReplyModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DateChatRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DynamicMenu
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.HelpData
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.SupportActions
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.SupportResponseIndices
import app.velronia.`in`.countrydelight.new_contact_support.faqs.ContactSubFragment
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotUtils
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidTrackActivity
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapterInterfaces
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import java.util.Date

/**
 * Every destination is opened by casting the host to ChatbotLandingActivity, so this fragment
 * works only when hosted by that activity.
 */
class ChatbotNeedHelpFragment : Fragment() {
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher
    /**
     * Event name for most analytics events sent from this screen; the generic menu branch passes
     * the same text as a literal.
     */
    private var moengageNeedHelpEventName = "Chatbot - Need Help"
    /**
     * Scoped to the activity, so the same view model and its adapters, caches and request models
     * are shared with the chat fragments this screen opens.
     */
    private val viewModel: ChatbotViewModel by activityViewModels()
    private lateinit var binding: FragmentNeedHelpBinding

    /**
     * Contact details start empty and are overwritten by the menus observer only with non-empty
     * values from vip_support_info.
     */
    private var phoneNo: String? = ""
    private var email: String? = ""
    private var emailSub: String? = ""
    /**
     * Date string from the menus response's upcoming-order CTA; the upcoming-orders click parses
     * it as dd-MM-yyyy.
     */
    private var upcomingOrderCtaValue: String? = null
    /**
     * Null until the recent-orders response arrives; every analytics call here is sent only when
     * this equals exactly 0.
     */
    private var addMoEngage: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before the view exists, so landing-screen state left on
        // the shared view model by an earlier visit is reset before recent orders are requested
        // again.
        viewModel.resetChatBotLandingFragmentVariables()
        viewModel.getRecentOrders("")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears any delivery selected on an earlier visit. postValue is asynchronous, so the
        // clear reaches observers after this method returns.
        viewModel.recentOrder.postValue(null)
        // The binding must be assigned before initViews, setUpObservers and checkTabsVisibility,
        // because all three read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_need_help, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initViews()
        // The menus request may finish before or after the observer below is registered; LiveData
        // hands the latest value to the observer once the view lifecycle starts, so the result is
        // not lost.
        viewModel.getChatbotMenusList()
        setUpObservers()
        checkTabsVisibility()
        return binding.root
    }

    /**
     * Gives the two corner views under the date tabs a pale grey fill with a single 16-pixel
     * rounded corner. The start view rounds its bottom-right corner and the end view its
     * bottom-left.
     */
    private fun initViews() {
        val shadowShapeDrawable = ShapeAppearanceModel.builder()
            .setBottomRightCorner(CornerFamily.ROUNDED, 16f)
            .build()
            .let { MaterialShapeDrawable(it) }
        shadowShapeDrawable.setFillColor(
            ContextCompat.getColorStateList(requireActivity(), R.color.pale_grey)
        )
        binding.viewRoundBottomStart.background = shadowShapeDrawable

        val shadowShapeDrawableEnd: MaterialShapeDrawable = ShapeAppearanceModel.builder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, 16f)
            .build()
            .let { MaterialShapeDrawable(it) }
        shadowShapeDrawableEnd.setFillColor(
            ContextCompat.getColorStateList(requireActivity(), R.color.pale_grey)
        )
        binding.viewRoundBottomEnd.background = shadowShapeDrawableEnd

        // Registers the tab layout listener for the first time; the listener removes and re-adds
        // itself on every pass.
        addTabListener()
    }

    /**
     * One click handler is shared by the recent-order adapter and by every delivery's inner
     * product adapter, so it dispatches on the clicked view id. The item is cast to a delivery or
     * a product to match that id.
     */
    private val adapterClicks = RecyclerAdapterInterfaces.OnItemClick { view, _, _, item ->
        when (view.id) {
            R.id.textViewMoreProductCount -> {
                // Marks the delivery as expanded, hides the "more" link and hands the delivery's
                // full product list to its inner adapter. A missing list is passed as an empty
                // list.
                val deliveriesModel = item as DeliveryDataModel.Deliveries
                deliveriesModel.isExpanded = true
                view.visibility = View.GONE
                deliveriesModel.innerAdapter?.addItems(deliveriesModel.products ?: arrayListOf())
            }

            R.id.buttonRecentOrderNeedHelp -> {
                val deliveries = item as DeliveryDataModel.Deliveries
                // Analytics are skipped while addMoEngage is still null or is any value other than
                // 0.
                if (addMoEngage == 0) {
                    MoengageEventHandler.needHelpOptClicked(
                        requireContext(),
                        screenName = "Chatbot",
                        eventName = "Recent Orders",
                        cta = "Need Help",
                        date = deliveries.delivery_date,
                    )
                }
                // Deliveries flagged for order tracking open the tracking screen and return early,
                // so no recent order is posted and no chat is started for them.
                deliveries.show_tracker_order?.let {
                    if (it) {
                        val intent = Intent(requireContext(), RapidTrackActivity::class.java)
                        intent.putExtra("orderId", deliveries.id.toString())
                        startActivity(intent)
                        return@OnItemClick
                    }
                }
                viewModel.recentOrder.postValue(deliveries)
                // A delivery without a help_section yields a null action and null help data. A
                // null action never equals ACTION_CHATBOT_V3, so such deliveries take the classic
                // chat branch below.
                val action = deliveries.help_section?.action?.toInt()
                val data = deliveries.help_section?.let {
                    HelpData(
                        deliveries.delivery_date, "", "", 0, businessSegmentId = deliveries.business_segment_id
                    )
                }
                // The new-flow chat receives everything it needs as a fragment argument: the help
                // section, product selection, stock flag and order id, with action -1 and
                // configuration "NEED_HELP".
                if (action == SupportActions.ACTION_CHATBOT_V3) {
                    val changedChatbotReplyModel = ChatbotReplyModel(
                        action = -1,
                        helpData = data,
                        selectedSection = deliveries.help_section?.section,
                        selectedSections = arrayListOf(),
                        configuration_name = "NEED_HELP",
                        selectedProductV1 = deliveries.selected_product_v1,
                        allProductOutOfStock = deliveries.all_product_out_of_stock,
                        orderId = deliveries.id.toString()
                    )
                    val fragment = ChatbotNewFlowFragment.newInstance(
                        changedChatbotReplyModel,
                        "",
                        action
                    )
                    (activity as ChatbotLandingActivity).replaceMyFragment(fragment)
                } else {
                    // The classic chat reads its request from the shared view model, so
                    // dateChatRequestModel must be set before ChatBotFragment is shown.
                    val dateRequestModel = DateChatRequestModel(
                        orderId = deliveries.id.toString(),
                        allProductOutOfStock = deliveries.all_product_out_of_stock,
                        helpData = arrayListOf(
                            HelpData(
                                deliveries.delivery_date,
                                deliveries.name,
                                "",
                                deliveries.timeslot,
                                businessSegmentId = deliveries.business_segment_id
                            )
                        ),
                        selectedProductV1 = deliveries.selected_product_v1,
                    )
                    viewModel.dateChatRequestModel = dateRequestModel
                    // Only order_type 1 sets isRapid to true here. Other types set it to false;
                    // the menu path resets it to false.
                    viewModel.isRapid.set(deliveries.order_type == 1)
                    // The swap to ChatBotFragment runs 200 ms later on this fragment's
                    // lifecycleScope. If the fragment is destroyed within that window, the
                    // coroutine is cancelled and no swap happens.
                    lifecycleScope.launch {
                        delay(200)
                        val fragment = ChatBotFragment()
                        (activity as ChatbotLandingActivity).replaceMyFragment(fragment)
                    }
                }
            }

            R.id.clInfo -> {
                // The product is cast as nullable, so a null item does nothing. A nominal fee,
                // when present, takes precedence over the plain delivery-text popup.
                val product = item as DeliveryDataModel.Deliveries.Product?
                if (product != null) {
                    if (product.nominal_fee != null) {
                        showNominalFeePopup(product.nominal_fee)
                    } else {
                        showPopForInfo(
                            product.product_delivery_text,
                            product.info_message
                        )
                    }
                }
            }

            // Opens the tracking screen directly, with no analytics and no check of
            // show_tracker_order.
            R.id.btnRapidOrder -> {
                val deliveries = item as DeliveryDataModel.Deliveries
                val intent = Intent(requireContext(), RapidTrackActivity::class.java)
                intent.putExtra("orderId", deliveries.id.toString())
                startActivity(intent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is posted to the shared view model, presumably for the host activity's
        // toolbar; postValue applies it asynchronously.
        viewModel.screenTitle.postValue(getString(R.string.need_help))
        viewModel.recentOrderAdapter.setOnItemClick(adapterClicks)
        // Menu clicks are checked in a fixed order: APP_GUIDE, then the WRITE_TO_US_OPTIONS index,
        // then WEB_VIEW, and anything else opens a chat. A menu matching an earlier check never
        // reaches a later one. Only the APP_GUIDE and chat branches send analytics.
        viewModel.chatbotMenusAdapter.setOnItemClick { _, _, _, item ->
            val menu = item as DynamicMenu
            if (menu.action == SupportActions.APP_GUIDE) {
                (activity as ChatbotLandingActivity).replaceMyFragment(FaqWebViewFragment.newInstance())
                if (addMoEngage == 0) {
                    MoengageEventHandler.needHelpOptClicked(
                        requireContext(),
                        screenName = "Chatbot",
                        eventName = moengageNeedHelpEventName,
                        topic = menu.title.toString(),
                    )
                }
            } else if (menu.index == SupportResponseIndices.WRITE_TO_US_OPTIONS) {
                (activity as ChatbotLandingActivity).replaceMyFragment(
                    ContactSubFragment.newInstance(true)
                )
            } else if (menu.action == SupportActions.WEB_VIEW) {
                (activity as ChatbotLandingActivity).replaceMyFragment(
                    FaqWebViewFragment.newInstance(
                        menu.ctaParam,
                    )
                )
            } else {
                if (addMoEngage == 0) {
                    MoengageEventHandler.needHelpOptClicked(
                        requireContext(),
                        screenName = "Chatbot",
                        eventName = "Chatbot - Need Help",
                        topic = menu.title.toString(),
                    )
                }
                // A chat started from a menu is never treated as rapid, which undoes any isRapid
                // value left by an earlier order_type 1 delivery click.
                viewModel.isRapid.set(false)
                // The V3 new flow gets its configuration name from the menu's ctaParam and starts
                // with no selected section (-1).
                if (menu.action != null && menu.action == SupportActions.ACTION_CHATBOT_V3) {
                    val dateRequestModel = ChatbotReplyModel(
                        selectedSection = -1,
                        configuration_name = menu.ctaParam,
                        selectedSections = arrayListOf()
                    )
                    val fragment = ChatbotNewFlowFragment.newInstance(
                        dateRequestModel,
                        "",
                        menu.action
                    )
                    (activity as ChatbotLandingActivity).replaceMyFragment(fragment)
                } else {
                    // The classic chat is seeded with the menu's index and title as the selected
                    // option. Unlike the delivery path, this swap happens immediately, with no
                    // delay.
                    val dateRequestModel = DateChatRequestModel(
                        selectedOption = menu.index,
                        selectedText = menu.title.toString(),
                    )
                    viewModel.dateChatRequestModel = dateRequestModel
                    val fragment = ChatBotFragment()
                    (activity as ChatbotLandingActivity).replaceMyFragment(fragment)
                }
            }
        }
        // Opens the conversation history; the analytics event is sent after the fragment swap has
        // been requested.
        binding.clChatbotViewConversation.setOnClickListener {
            val fragment = ConversationsHistoryFragment()
            (activity as ChatbotLandingActivity).replaceMyFragment(fragment)
            if (addMoEngage == 0) {
                MoengageEventHandler.needHelpOptClicked(
                    requireContext(),
                    screenName = "Chatbot",
                    eventName = moengageNeedHelpEventName,
                    topic = "View Conversation",
                )
            }
        }
        binding.tvUpComingOrders.setOnClickListener {
            if (addMoEngage == 0) {
                MoengageEventHandler.needHelpOptClicked(
                    requireContext(),
                    screenName = "Chatbot",
                    eventName = moengageNeedHelpEventName,
                    topic = "Upcoming Order",
                )
            }
            // Parses the stored CTA date with pattern dd-MM-yyyy and passes it to the products
            // screen as a single-day listing opened from the need-help referral page.
            val date =
                DateTimeUtils.getDateFromString1(upcomingOrderCtaValue ?: "", "dd-MM-yyyy") as Date
            val intent = Intent(context, ProductsActivity::class.java)
                .putExtra("navigate", "productList")
                .putExtra("date", date)
                .putExtra(
                    "event_referral_type",
                    ReferralPage.NEED_HELP
                )
                .putExtra(
                    "IsFromSingleDay", true
                )
            requireContext().startActivity(intent)

        }
        binding.buttonCallUs.setOnClickListener {
            // Does nothing while phoneNo is null; otherwise ChatBotUtils handles the call with
            // whatever value the menus response last supplied.
            phoneNo?.let { it1 -> ChatBotUtils.callData(it1, requireContext()) }
        }
        binding.buttonEmailUs.setOnClickListener {
            // The subject may be null even when the address is set; both come from the same
            // vip_support_info block.
            email?.let { it1 ->
                ChatBotUtils.emailWithSubject(
                    it1,
                    emailSub,
                    requireContext()
                )
            }
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed and registered again on the next onCreateView.
     */
    private fun setUpObservers() {
        // Shows or dismisses the shared progress dialog, which follows the view model's loading
        // flag.
        viewModel.showProgressBar.observe(viewLifecycleOwner) { show ->
            if (show) {
                CustomProgressDialog.show(requireActivity())
            } else {
                CustomProgressDialog.dismiss()
            }
        }
        viewModel.chatbotRecentOrderListResModelLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Stored before anything else so that every later click handler sees the analytics
                // switch from this response.
                addMoEngage = it.add_mo_engage
                with(viewModel) {
                    if (!it.data.isNullOrEmpty()) {
                        // Only the initial load (no date parameter yet) resets the selected tab to
                        // the first date and publishes the whole response for the tab row.
                        if (dateParam.isEmpty()) {
                            selectedDateIndexLiveData.postValue(0)
                            chatbotRecentOrderModel.postValue(it)
                        }
                        it.data?.forEach { order ->
                            if (!order.deliveries.isNullOrEmpty()) {
                                // Each delivery gets its product adapter once; a delivery object
                                // that already has one keeps it and only receives items again.
                                for (j in order.deliveries.indices) {
                                    order.deliveries[j].products?.let {
                                        if (it.isNotEmpty()) {
                                            if (order.deliveries[j].innerAdapter == null) order.deliveries[j].innerAdapter =
                                                RecyclerAdapter(
                                                    R.layout.cell_new_delivered_prod
                                                )

                                            // More than two products makes the delivery expandable
                                            // and shows only the first two. For example, 5
                                            // products show 2 plus the "more" link, while exactly
                                            // 2 show both with no link.
                                            order.deliveries[j].isExpandable = it.size > 2
                                            order.deliveries[j].innerAdapter?.addItems(
                                                if (order.deliveries[j].isExpandable) it.take(
                                                    2
                                                ) else it
                                            )
                                            // The inner adapter uses the same click handler as the
                                            // outer list, which is how product info and "more"
                                            // taps reach adapterClicks.
                                            order.deliveries[j].innerAdapter?.setOnItemClick(
                                                adapterClicks
                                            )
                                        }
                                    }
                                }
                                // The cache key is the requested date, or the first order's params
                                // on the initial load. That key is the same for every order in
                                // this loop, so each order with deliveries overwrites the entry
                                // and deliveriesLiveData, and the last such order is what remains.
                                cachedResponses[dateParam.ifEmpty {
                                    it.data!![0].params.orEmpty()
                                }] = order.deliveries
                                // Assigned with value rather than postValue, so the deliveries
                                // observer runs right away on this thread for each order.
                                deliveriesLiveData.value = order.deliveries
                                checkNoDataPlaceHolderVisibility()
                            }
                        }
                    } else {
                        // An empty response publishes an empty list so the placeholder check can
                        // show the no-data state.
                        deliveriesLiveData.value = arrayListOf()
                        checkNoDataPlaceHolderVisibility()
                    }
                }
            }
        }
        viewModel.deliveriesLiveData.observe(viewLifecycleOwner) {
            // Empty or null lists add nothing to the adapter here; the empty state is handled by
            // checkNoDataPlaceHolderVisibility.
            if (!it.isNullOrEmpty()) {
                viewModel.recentOrderAdapter.addItems(it)
            }
        }
        viewModel.chatbotMenusListResModelLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.menuModel = it
                // Keeps the previous CTA date when the response's value is null.
                it.upcoming_order_cta?.let { cta ->
                    if (cta.value != null) upcomingOrderCtaValue = cta.value
                }
                it.vip_support_info?.let { contact ->
                    if (!contact.phone_no.isNullOrEmpty()) this.phoneNo =
                        contact.phone_no
                    // Email and subject are replaced together, and only when the email is
                    // non-empty, so a response without an email keeps the old pair.
                    if (!contact.email.isNullOrEmpty()) {
                        this.email = contact.email
                        this.emailSub = contact.email_subject
                    }
                }
                // Menu items are added only when data is non-empty, and the FAQ title is read only
                // when data is non-null.
                if (it.data != null) {
                    if (it.data.isNotEmpty()) {
                        viewModel.chatbotMenusAdapter.addItems(it.data)
                    }
                    it.faq_data?.let { faq ->
                        viewModel.faqTitle.set(faq.title)
                    }
                }
            }
        }
    }


    /**
     * Runs after each layout of the date row, but only once tabs exist. It detaches itself while
     * styling, so any layout passes caused by its own background changes do not re-enter it, then
     * re-attaches for later layouts.
     */
    private val tabsLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (binding.dateLayout.childCount > 0) {
            removeTabsLayoutListener()
            // Update background color only if the fragment is attached to an activity
            if (isAdded && activity != null) {
                // With 4 tabs, index 0 turns the start corner white, index 3 turns the end corner
                // white, and index 1 or 2 sets the start corner pale grey. A single tab matches
                // the first case, and a null index falls to the last case.
                when (viewModel.selectedDateIndexLiveData.value) {
                    0 -> binding.clRoundBottomStart.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white
                        )
                    )

                    binding.dateLayout.childCount - 1 ->
                        binding.clRoundBottomEnd.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white
                            )
                        )
                    else -> binding.clRoundBottomStart.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.pale_grey
                        )
                    )
                }
            }
            // Styles the tabs using the selected date index, falling back to the first tab when
            // none is selected yet.
            selectDeselectTab(
                binding.dateLayout,
                viewModel.selectedDateIndexLiveData.value ?: 0
            )
            addTabListener()
        }
    }

    private fun addTabListener() {
        binding.dateLayout.viewTreeObserver.addOnGlobalLayoutListener(
            tabsLayoutListener
        )
    }

    private fun removeTabsLayoutListener() {
        binding.dateLayout.viewTreeObserver.removeOnGlobalLayoutListener(tabsLayoutListener)
    }


    /**
     * Each child must be a ConstraintLayout whose first child receives the drawable; other child
     * types fail the cast. For selected index 2 of 4, tab 1 rounds its bottom-right corner, tab 2
     * is white with rounded top corners on a pale grey base, tab 3 rounds its bottom-left corner,
     * and tab 0 is plain pale grey.
     */
    private fun selectDeselectTab(linearLayout: LinearLayoutCompat, scrollTo: Int) {
        // Highlight the selected tab and round the inner corners of its neighbours
        for (i in 0..<linearLayout.childCount) {
            val v = linearLayout.getChildAt(i)
            if (scrollTo == i) {
                (linearLayout.getChildAt(i) as ConstraintLayout).setBackgroundColor(
                    ContextCompat.getColor(
                        linearLayout.context,
                        R.color.pale_grey
                    )
                )
                ((linearLayout.getChildAt(i) as ConstraintLayout).getChildAt(0)).background =
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        // Set individual radii for each corner
                        cornerRadii = floatArrayOf(
                            16f, 16f,  // Top-left corner
                            16f, 16f,  // Top-right corner
                            0f, 0f,  // Bottom-right corner
                            0f, 0f   // Bottom-left corner
                        )
                        setColor(
                            ContextCompat.getColor(
                                linearLayout.context,
                                R.color.white
                            )
                        )
                    }
            } else if (i == scrollTo - 1 || i == scrollTo + 1) {
                (linearLayout.getChildAt(i) as ConstraintLayout).setBackgroundColor(
                    ContextCompat.getColor(
                        linearLayout.context,
                        R.color.white
                    )
                )
                ((linearLayout.getChildAt(i) as ConstraintLayout).getChildAt(0)).background =
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        // Set individual radii for each corner
                        cornerRadii =
                            if (i == scrollTo - 1) floatArrayOf(
                                0f, 0f,  // Top-left corner
                                0f, 0f,  // Top-right corner
                                16f, 16f,  // Bottom-right corner
                                0f, 0f   // Bottom-left corner
                            ) else floatArrayOf(
                                0f, 0f,  // Top-left corner
                                0f, 0f,  // Top-right corner
                                0f, 0f,  // Bottom-right corner
                                16f, 16f   // Bottom-left corner
                            )
                        setColor(
                            ContextCompat.getColor(
                                linearLayout.context,
                                R.color.pale_grey
                            )
                        )
                    }
            } else {
                (linearLayout.getChildAt(i) as ConstraintLayout).setBackgroundColor(
                    ContextCompat.getColor(
                        linearLayout.context,
                        R.color.pale_grey
                    )
                )
                ((linearLayout.getChildAt(i) as ConstraintLayout).getChildAt(0)).background =
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        // Set individual radii for each corner
                        cornerRadii = floatArrayOf(
                            16f, 16f,  // Top-left corner
                            16f, 16f,  // Top-right corner
                            0f, 0f,  // Bottom-right corner
                            0f, 0f   // Bottom-left corner
                        )
                        setColor(
                            ContextCompat.getColor(
                                linearLayout.context,
                                R.color.pale_grey
                            )
                        )
                    }
            }
            // Forces a redraw of each tab after its background has been replaced.
            v.invalidate()
        }
    }

    private fun checkTabsVisibility() {
        // The whole tab row is shown only when the app settings report rapid delivery as
        // available.
        if (CountryDelightApplication.getAppInstance().appSettings.rapidAvailable) {
            binding.clChatbotTabs.visibility = View.VISIBLE
        } else {
            binding.clChatbotTabs.visibility = View.GONE
        }
    }

    /**
     * Shows an OK-only dialog whose button just dismisses it.
     */
    private fun showPopForInfo(title: String?, description: String?) {
        CDDialog.showOkOnly(
            requireActivity(),
            title,
            description,
            "OK",
            dismissCancelPaymentDialog,
            false
        )
    }

    private val dismissCancelPaymentDialog: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }

    /**
     * Does nothing when no nominal fee is passed; otherwise the fee's title, remark and CTA text
     * fill the dialog.
     */
    private fun showNominalFeePopup(nominalFee: DeliveryDataModel.Deliveries.NominalFee?) {
        nominalFee?.let {
            CDDialog.showOkWithoutCrossIcon(
                requireActivity(),
                it.title,
                it.remark,
                it.cta_text,
            )
        }
    }

}
