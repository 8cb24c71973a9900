/*
 * Drives the chatbot help landing screen: it shows the latest morning or rapid order (or a whole
 * paged list), a summary of past support conversations, an upcoming-order shortcut and VIP call
 * and email buttons. All data comes from the activity-scoped ChatbotViewModel through three
 * LiveData observers registered in onCreateView. Each observer stores results in the view model or
 * in fragment fields, then calls manageRecentOrdersView, which picks the morning or rapid branch
 * from showMorning and rebuilds visibility, margins and the shared RecyclerView adapter. Tab,
 * past-order and upcoming clicks change showMorning, showIssueWithPrevious and the view model's
 * page number and rerun the same rebuild. onResume repeats the rebuild so the views match that
 * state when the screen is shown again.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.Resource
import app.velronia.`in`.countrydelight.common.di.module.MainDispatcher
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentChatBotLandingBinding
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ConversationHistoryResponse
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DateChatRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DynamicMenu
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.HelpData
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SupportChat
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel.Order
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel.UpcomingOrderCta
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel.VipSupportInfo
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatbotRecentOrdersAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotUtils
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidTrackActivity
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ChatBotLandingFragment : Hilt_ChatBotLandingFragment() {

    /**
     * Scoped to the host activity, so order lists, paging flags and progress state outlive a
     * replacement of this fragment and are shared with anything else using the same activity's
     * ChatbotViewModel.
     */
    internal val viewModel: ChatbotViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; every observer and click handler reads it, and the observers only
     * fire once the view lifecycle is started, which is after the assignment.
     */
    internal lateinit var binding: FragmentChatBotLandingBinding
    internal val dynamicMenu: ArrayList<DynamicMenu> = arrayListOf()
    /**
     * Copied from add_mo_engage of each successful regular-orders response. Analytics events in
     * this class fire only when it equals 0, so while it is still null, before the first response,
     * no event is sent.
     */
    internal var addMoEngage: Int? = null

    /**
     * Becomes true once an upcoming-order CTA has been applied and is not reset here; on the
     * morning tab with orders it makes the upcoming link visible.
     */
    private var showUpcoming: Boolean = false
    /**
     * The active tab: true for morning, false for rapid. It selects the order list and the branch
     * of manageRecentOrdersView, and keeps its value when only the view is rebuilt, so onResume
     * can restore the tab.
     */
    private var showMorning: Boolean = true
    /**
     * Latest VIP block from a regular-orders response, kept so setResponseInitially can re-apply
     * it to a new binding.
     */
    private var vipSupportInfo: VipSupportInfo? = null
    private var upcomingOrderCtaValue: String? = null
    /**
     * A null title hides the upcoming link in setUpcomingOrderCta and onResume.
     */
    private var upcomingOrderCtaTitle: String? = null
    private var upcomingOrderCta: UpcomingOrderCta? = null
    /**
     * Each successful conversation-history result appends its histories here and nothing in this
     * class removes them; this is separate from the view model's listSupportChat, which
     * onViewCreated clears.
     */
    private var listSupportChat = arrayListOf<SupportChat>()
    /**
     * These start as empty strings and are overwritten only with non-empty values from VIP info,
     * except emailSub, which is taken as is and may be null.
     */
    private var phoneNo: String? = ""
    private var email: String? = ""
    private var emailSub: String? = ""
    /**
     * Event name passed to the View Conversation and Upcoming Order analytics calls.
     */
    internal var moengageNeedHelpEventName: String = "Chatbot - Need Help"

    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    /**
     * Runs once per fragment instance, before onCreateView calls loadInitialData, so the reset of
     * the shared view model comes before the new load and is not repeated when only the view is
     * rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.resetChatBotLandingFragmentVariables()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_chat_bot_landing, container, false
        )
        // Lets the layout's data-binding expressions read the view model directly.
        binding.viewModel = viewModel

        // The load starts before the observers are attached, but LiveData hands its newest value
        // to an observer when it becomes active, so a result posted in between is still delivered.
        // The calls after it all rely on binding, assigned just above.
        viewModel.loadInitialData()
        setUpObservers()
        setResponseInitially()
        setUpRecentOrdersRvInitially()
        checkTabsVisibility()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the view model's chat list, not this fragment's listSupportChat field.
        viewModel.listSupportChat.clear()

        viewClickEvents()
    }

    private fun setUpObservers() {

        // All three observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again on the next onCreateView.
        viewModel.chatbotConversationsHistory.observe(viewLifecycleOwner) { response ->
            conversationHistoryObserver(response)
        }

        viewModel.chatbotRecentOrderModelLiveData.observe(
            viewLifecycleOwner,
            rapidOrderObserver
        )
        // regularOrdersLiveData is nullable; if it is null at this point, no regular-order
        // observer is registered for this view, and this view gets no morning orders, VIP info or
        // upcoming CTA.
        viewModel.regularOrdersLiveData?.observe(
            viewLifecycleOwner,
            regularOrderObserver
        )

    }

    /**
     * Loading and Error leave the screen as it is. On Success the conversation widget is hidden
     * when it is missing or its totalRecordCount is 0. Otherwise its title, open count, resolved
     * count and badge colours are each set only when their field is present, so a missing field
     * keeps the text already in the view.
     */
    private fun conversationHistoryObserver(response: Result<ConversationHistoryResponse>) {
        when (response) {
            is Result.Loading -> {
            }

            is Result.Success -> {
                val data = response.data

                val histories = data.supportChatHistories
                if (!histories.isNullOrEmpty()) {
                    listSupportChat.addAll(histories)
                }
                data.viewConversationWidget?.also {

                    if (it.totalRecordCount == 0) {
                        binding.clChatbotViewConversation.visibility = View.GONE
                    } else {
                        binding.clChatbotViewConversation.visibility = View.VISIBLE
                        // Open count is only known when both in-progress and open counts are present
                        val totalOpenCount =
                            data.viewConversationWidget.totalInProgressRecordCount?.toInt()?.let { inProgress ->
                                data.viewConversationWidget.totalOpenRecordCount?.plus(inProgress)
                            }
                        data.viewConversationWidget.viewConversationTitle?.let { resolveTitle ->
                            binding.tvViewConversation.text = resolveTitle
                        }
                        // Example: totalOpenRecordCount 2 and totalInProgressRecordCount 3 give
                        // the text "5".
                        totalOpenCount?.let { openCount -> binding.tvOpenRecordCount.text = openCount.toString() }

                        data.viewConversationWidget.totalResolveRecordCount?.toInt()?.let { count ->
                            binding.tvResolvedConversation.text = count.toString()
                        }
                        // The in-progress colour styles the open-count badge and the resolve
                        // colour styles the resolved badge; both are colour strings handed to
                        // Color.parseColor in showBackground.
                        data.viewConversationWidget.inProgressBackgroundColor?.let { color ->
                            showBackground(
                                binding.tvOpenRecordCount, color
                            )
                        }
                        data.viewConversationWidget.resolveBackgroundColor?.let { color ->
                            showBackground(
                                binding.tvResolvedConversation, color
                            )
                        }
                    }
                } ?: kotlin.run {
                    binding.clChatbotViewConversation.visibility = View.GONE
                }

            }

            is Result.Error -> {
            }
        }

    }

    /**
     * Morning branch. With orders it swaps the empty layout for the list, shows the upcoming link
     * when a CTA was applied, sets the past-order link and a 38 px top margin for the conversation
     * widget, then binds one or all orders. With none it hides the past-order link and shows the
     * empty layout.
     */
    private fun manageRecentOrdersViewForMorning() {
        if (viewModel.recentMorningOrders.size > 0) {
            setClAndRvOrderViewVisibility(View.GONE, View.VISIBLE)

            if (showUpcoming) {
                binding.tvUpcomingOrders.visibility = View.VISIBLE
            }

            if (viewModel.recentMorningOrders.size >= 1) {
                setViewVisibilityWhenOrderListNotEmpty()
            } else {
                val clViewConversationParams =
                    binding.clChatbotViewConversation.layoutParams as ViewGroup.MarginLayoutParams
                if (showUpcoming) {
                    clViewConversationParams.setMargins(0, 38, 0, 0)
                } else {
                    clViewConversationParams.setMargins(0, 3, 0, 0)
                }
                binding.clChatbotViewConversation.layoutParams = clViewConversationParams
            }

            // showMorning is true on this path, so the morning list is bound.
            showLastOrPreviousOrders(showMorning)
        } else {
            binding.tvPastOrder.visibility = View.GONE
            setViewVisibilityWhenOrderListEmpty(showMorning)
        }
    }

    /**
     * Rapid branch. The upcoming link is hidden on this tab, but setUpcomingOrderCta and onResume
     * set its visibility after this runs and may show it again. With no rapid orders the
     * previous/upcoming bar is hidden as well as the list.
     */
    private fun manageRecentOrdersViewForRapid() {
        binding.tvUpcomingOrders.visibility = View.GONE
        if (viewModel.recentRapidOrders.size > 0) {
            setClAndRvOrderViewVisibility(View.GONE, View.VISIBLE)

            if (viewModel.recentRapidOrders.size >= 1) {
                setViewVisibilityWhenOrderListNotEmpty()
            } else {
                binding.clPreviousUpcoming.visibility = View.GONE
                val clViewConversationParams =
                    binding.clChatbotViewConversation.layoutParams as ViewGroup.MarginLayoutParams
                clViewConversationParams.setMargins(0, 3, 0, 0)
                binding.clChatbotViewConversation.layoutParams = clViewConversationParams
            }

            // showMorning is false on this path, so the rapid list is bound.
            showLastOrPreviousOrders(showMorning)
        } else {
            binding.clPreviousUpcoming.visibility = View.GONE
            setViewVisibilityWhenOrderListEmpty(showMorning)
        }

    }

    /**
     * Called only when the active list has at least one order. Examples for the past-order link:
     * on morning, page 1 with lastPage true hides it even with several orders; on rapid, exactly
     * one order hides it and two orders show it. setMargins takes raw pixels, not dp.
     */
    private fun setViewVisibilityWhenOrderListNotEmpty() {
        binding.clPreviousUpcoming.visibility = View.VISIBLE
        // Hide the "past orders" toggle when there is nothing more to show
        binding.tvPastOrder.visibility =
            if (!(((showMorning && viewModel.isLastPage && viewModel.regularOrdersPageNo == 1) || (!showMorning && viewModel.recentRapidOrders.size == 1)))) View.VISIBLE else View.GONE

        val clViewConversationParams =
            binding.clChatbotViewConversation.layoutParams as ViewGroup.MarginLayoutParams
        clViewConversationParams.setMargins(0, 38, 0, 0)
        binding.clChatbotViewConversation.layoutParams = clViewConversationParams
    }

    /**
     * With the default arguments the empty layout is made visible before the check, so the morning
     * case without an upcoming link also ends at 64 px; the 3 px margin applies only if a caller
     * passes a clVisibility other than VISIBLE. Margins are raw pixels.
     */
    private fun setViewVisibilityWhenOrderListEmpty(
        morning: Boolean,
        clVisibility: Int = View.VISIBLE,
        rvVisibility: Int = View.GONE
    ) {
        setClAndRvOrderViewVisibility(clVisibility, rvVisibility)

        val clViewConversationParams =
            binding.clChatbotViewConversation.layoutParams as ViewGroup.MarginLayoutParams
        if (morning && binding.tvUpcomingOrders.visibility != View.VISIBLE) {
            if (binding.clChatBotNoOrderLyt.visibility == View.VISIBLE) {
                clViewConversationParams.setMargins(0, 64, 0, 0)
            } else {
                clViewConversationParams.setMargins(0, 3, 0, 0)
            }
        } else {
            clViewConversationParams.setMargins(0, 64, 0, 0)
        }

        binding.clChatbotViewConversation.layoutParams = clViewConversationParams
    }

    /**
     * The cast expects the RecyclerView's default item animator, a SimpleItemAnimator, and throws
     * otherwise; the animator is then removed, so adapter updates apply without animation. Nested
     * scrolling is off so the list moves with its scrolling parent.
     */
    private fun setUpRecentOrdersRvInitially() {
        ViewCompat.setNestedScrollingEnabled(binding.rvChatBotRecentOrders, false)
        (binding.rvChatBotRecentOrders.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }
        binding.rvChatBotRecentOrders.itemAnimator = null
    }

    /**
     * The tab bar is shown only when rapidAvailable is exactly true; false or null leaves whatever
     * visibility the layout declares.
     */
    private fun checkTabsVisibility() {
        if (CountryDelightApplication.appInstance.appSettings.rapidAvailable == true) {
            binding.clChatBotMorningRapid.visibility = View.VISIBLE
        }
    }

    /**
     * Wires every click handler; called once per view from onViewCreated, after the observers and
     * initial state have been set up in onCreateView.
     */
    private fun viewClickEvents() {
        binding.clChatbotViewConversation.setOnClickListener {
            // Posts false to isApiCall before swapping screens. The cast requires the host to be
            // ChatbotLandingActivity; any other host throws ClassCastException.
            viewModel.isApiCall.postValue(false)
            val fragment = ConversationsHistoryFragment()
            (activity as ChatbotLandingActivity).replaceMyFragment(fragment)
            if (addMoEngage == 0) {
                MoengageEventHandler.needHelpOptClicked(
                    requireContext(),
                    "Chatbot",
                    moengageNeedHelpEventName,
                    "View Conversation",
                )
            }
        }

        // Switching to morning collapses the list to the last order by resetting
        // showIssueWithPrevious, then rebuilds from the cached morning orders without sending a
        // new request.
        binding.clMorningOrdersBtn.setOnClickListener {
            showMorning = true
            binding.viewUnderLineMorning.setBackgroundResource(R.drawable.bg_green_underline_four_upper_round)
            binding.viewUnderLineRapid.setBackgroundResource(R.color.white)
            binding.tvRapidOrdersBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.color_exist_dark_text
                )
            )
            binding.tvMorningOrdersBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.shamrock
                )
            )

            viewModel.showIssueWithPrevious = false

            manageRecentOrdersView()
        }

        binding.clRapidOrdersBtn.setOnClickListener {
            // A rapid request starts unless one is already running. The cached rapid list is shown
            // at once by manageRecentOrdersView, and rapidOrderObserver refreshes it when the
            // result arrives.
            if (!viewModel.isRapidLoading) {
                viewModel.loadRapidRecentOrders()
            }

            showMorning = false
            binding.viewUnderLineRapid.setBackgroundResource(R.drawable.bg_green_underline_four_upper_round)
            binding.viewUnderLineMorning.setBackgroundResource(R.color.white)
            binding.tvMorningOrdersBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.color_exist_dark_text
                )
            )
            binding.tvRapidOrdersBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.shamrock
                )
            )

            viewModel.showIssueWithPrevious = false

            manageRecentOrdersView()
        }
        binding.tvPastOrder.setOnClickListener {
            // Load the next page of morning orders, otherwise toggle between last and all orders
            if (showMorning && !viewModel.isLastPage && !viewModel.showIssueWithPrevious) {
                // Example: on page 1, not the last page, collapsed, a tap sets fromPastOrders and
                // asks for page 2; regularOrderObserver flips showIssueWithPrevious to true on
                // arrival, so the merged list expands. The next tap only collapses it, and the tap
                // after that asks for page 3 if lastPage is still false.
                viewModel.fromPastOrders = true
                viewModel.regularOrdersPageNo += 1
                viewModel.getRegularRecentOrders()
            } else {
                viewModel.showIssueWithPrevious = !viewModel.showIssueWithPrevious
                manageRecentOrdersView()
            }
        }

        binding.tvUpcomingOrders.setOnClickListener {
            if (addMoEngage == 0) {
                MoengageEventHandler.needHelpOptClicked(
                    requireContext(),
                    "Chatbot",
                    moengageNeedHelpEventName,
                    topic = "Upcoming Order"
                )
            }
            // The CTA value is parsed as dd-MM-yyyy. If the parse yields null, the tap does
            // nothing further.
            val date = DateTimeUtils.getDateFromString1(
                upcomingOrderCtaValue ?: "", "dd-MM-yyyy"
            ) as? Date ?: return@setOnClickListener
            // The parsed Date goes in as a Serializable extra, together with the referral page and
            // the single-day flag for ProductsActivity.
            val intent =
                Intent(context, (ProductsActivity::class.java)).putExtra(
                    "navigate", "productList"
                ).putExtra("date", date).putExtra(
                    "event_referral_type", ReferralPage.NEED_HELP
                ).putExtra("IsFromSingleDay", true)
            requireContext().startActivity(intent)
        }

        binding.buttonCallUs.setOnClickListener {
            // A null number makes the tap do nothing.
            phoneNo?.let { it1 -> ChatBotUtils.callData(it1, requireContext()) }
        }
        binding.buttonEmailUs.setOnClickListener {
            // The field is read again with !! because a mutable property cannot be smart-cast
            // after the null check; the subject may still be null.
            if (email != null) {
                ChatBotUtils.emailWithSubject(email!!, emailSub, requireContext())
            }
        }

    }

    /**
     * On an instance's first view vipSupportInfo and upcomingOrderCta are null, so only the menu
     * build runs. When onCreateView runs again on the same instance, the fields still hold the
     * last response's values and are re-applied to the new binding.
     */
    private fun setResponseInitially() {
        setDynamicMenu()
        setVipInfo()
        setUpcomingOrderCta()
    }

    /**
     * Each call starts with a new empty list and launches buildDynamicMenu in a standalone scope
     * on Dispatchers.Default, whose job runs independently of the fragment and view lifecycles.
     * setResponseInitially passes null; regularOrderObserver passes the response menu.
     */
    private fun setDynamicMenu(dynamicList: MutableList<SupportOrderDetailsModel.Menu>? = null) {
        val loadDynamicMenuJob = ArrayList<DynamicMenu>()
        // Builds the menu off the main thread
        CoroutineScope(Dispatchers.Default).launch {
            this@ChatBotLandingFragment.buildDynamicMenu(dynamicList, loadDynamicMenuJob)
        }
    }

    /**
     * Does anything only when a CTA is stored. The upcoming link's final visibility is set after
     * manageRecentOrdersView, so it overrides what that call chose, including the rapid branch
     * hiding it.
     */
    private fun setUpcomingOrderCta() {
        upcomingOrderCta?.let {
            showUpcoming = true
            upcomingOrderCtaValue = it.value
            upcomingOrderCtaTitle = it.title

            binding.tvUpcomingOrders.text = upcomingOrderCtaTitle
            // With no morning orders there is nothing to page through, so the past-order link is
            // hidden.
            if (viewModel.recentMorningOrders.size == 0) {
                binding.tvPastOrder.visibility = View.GONE
            }

            manageRecentOrdersView()


            if (upcomingOrderCtaTitle == null) binding.tvUpcomingOrders.visibility =
                View.GONE else {
                binding.tvUpcomingOrders.text = upcomingOrderCtaTitle
                binding.tvUpcomingOrders.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does anything only when VIP info is stored. An empty phone or email hides its button but
     * leaves the earlier value in the field.
     */
    private fun setVipInfo() {
        vipSupportInfo?.let {
            binding.lytVipSupport.visibility = View.VISIBLE
            if (!it.phoneno.isNullOrEmpty()) {
                phoneNo = it.phoneno
                binding.buttonCallUs.visibility = View.VISIBLE
            } else binding.buttonCallUs.visibility = View.GONE

            if (!it.email.isNullOrEmpty()) {
                email = it.email
                emailSub = it.emailSubject
                binding.buttonEmailUs.visibility = View.VISIBLE
            } else binding.buttonEmailUs.visibility = View.GONE

            binding.tvVipSupport.text = it.title
        }
    }

    private fun manageRecentOrdersView() {
        if (showMorning) {
            manageRecentOrdersViewForMorning()
        } else {
            manageRecentOrdersViewForRapid()
        }
    }

    private fun setClAndRvOrderViewVisibility(noOrderLytView: Int, recentOrdersView: Int) {
        binding.clChatBotNoOrderLyt.visibility = noOrderLytView
        binding.rvChatBotRecentOrders.visibility = recentOrdersView
    }

    /**
     * Precondition: the chosen list is non-empty, since the single-order path reads index 0; both
     * callers reach this only after a size > 0 check. showIssueWithPrevious true binds all orders,
     * false only the first.
     */
    private fun showLastOrPreviousOrders(isShowMorning: Boolean) {
        val orderList =
            if (isShowMorning) {
                viewModel.recentMorningOrders
            } else {
                viewModel.recentRapidOrders
            }

        val rv = binding.rvChatBotRecentOrders

        if (viewModel.showIssueWithPrevious) {
            setAdapterForAllOrders(rv, orderList)
        } else {
            setAdapterForOneOrder(rv, orderList)
        }
    }

    /**
     * One RecyclerView and adapter serve both tabs, so the adapter's current list may belong to
     * the other tab. setHasStableIds is called before the adapter is attached because RecyclerView
     * rejects that change once the adapter has observers.
     */
    private fun setAdapterForOneOrder(
        rv: RecyclerView, orderList: ArrayList<Order>
    ) {
        val tempOrdersList = arrayListOf(orderList[0])
        if (rv.adapter == null) {
            val adapter = ChatbotRecentOrdersAdapter(tempOrdersList, recentOrderClickListener)
            adapter.setHasStableIds(true)
            rv.adapter = adapter
        } else {
            // Example: the adapter holds A, B and C and the first order is A: 1 < 3, so it is
            // replaced with just A. If it holds only A and the first order is still A, the
            // contains check, which relies on Order's equals, finds it and nothing is updated.
            if (tempOrdersList.size < (rv.adapter as ChatbotRecentOrdersAdapter).adapterList.size) {
                (rv.adapter as ChatbotRecentOrdersAdapter).updateAdapter(tempOrdersList)
            } else {
                val shouldUpdateAdapter =
                    !tempOrdersList.all { (rv.adapter as ChatbotRecentOrdersAdapter).adapterList.contains(it) }
                if (shouldUpdateAdapter) (rv.adapter as ChatbotRecentOrdersAdapter).updateAdapter(
                    tempOrdersList
                )
            }
        }

        ViewCompat.setNestedScrollingEnabled(rv, false)

        // The link now offers expanding to previous orders.
        binding.tvPastOrder.text = getString(R.string.previous_orders)

    }

    private fun setAdapterForAllOrders(
        rv: RecyclerView, orderList: ArrayList<Order>
    ) {
        if (rv.adapter == null) {
            val adapter = ChatbotRecentOrdersAdapter(orderList, recentOrderClickListener)
            adapter.setHasStableIds(true)
            rv.adapter = adapter
        } else {
            // An update happens only when at least one order in orderList is missing from the
            // adapter's list, compared with Order's equals; a list whose orders are all already
            // shown leaves the adapter unchanged.
            val shouldUpdateAdapter =
                !orderList.all { (rv.adapter as ChatbotRecentOrdersAdapter).adapterList.contains(it) }
            if (shouldUpdateAdapter) (rv.adapter as ChatbotRecentOrdersAdapter).updateAdapter(
                orderList
            )
        }

        ViewCompat.setNestedScrollingEnabled(rv, false)

        // The link now offers collapsing back to the last order.
        binding.tvPastOrder.text = getString(R.string.show_only_last_order)
    }

    /**
     * Handles taps on an order row. The model is cast to Order and throws for any other type.
     * Orders with showTrackerOrder open the rapid tracker with the id as a string; all others
     * become a chat request stored on the view model.
     */
    private val recentOrderClickListener = object : OnItemClickListener {
        override fun onItemClick(
            position: Int,
            model: Any,
            v: View?,
            isConfirm: Boolean,
            isCancelled: Boolean
        ) {
            val order = model as SupportOrderDetailsModel.Order
            addMoEngage?.let {
                if (it == 0) {
                    MoengageEventHandler.needHelpOptClicked(
                        requireContext(),
                        "Chatbot",
                        "Recent Orders",
                        null,
                        "Need Help",
                        order.orderDate
                    )
                }
            }
            if (order.showTrackerOrder) {
                val intent = Intent(requireContext(), RapidTrackActivity::class.java)
                intent.putExtra("orderId", order.orderId.toString())
                startActivity(intent)
            } else {
                // The request carries the out-of-stock flag, the order id, one HelpData built from
                // the order's date, type text, slot and segment, and the selected products; its
                // other fields are null or 0.
                viewModel.dateChatRequestModel =
                    DateChatRequestModel(
                        null,
                        null,
                        null,
                        null,
                        order.allProductOutOfStock,
                        0,
                        null,
                        null,
                        order.orderId.toString(),
                        arrayListOf(
                            HelpData(
                                order.orderDate,
                                order.orderTypeText,
                                "",
                                order.time_slot_id,
                                order.business_segment_id
                            )
                        ),
                        order.selected_product_v1
                    )
                // isRapid is set only for orderType 1 and is not cleared here.
                if (order.orderType == 1) {
                    viewModel.isRapid.set(true)
                }
                // The chatbot is opened from a coroutine in the fragment's lifecycleScope, which
                // is cancelled when the fragment is destroyed.
                viewModel.singleRecentOrder.postValue(order)
                lifecycleScope.launch {
                    openChatBotAfterDelay()
                }
            }

        }
    }

    /**
     * Loading shows the progress bar only when no rapid orders are cached, so a refresh over an
     * existing list runs without it. Success hides it, and a null model or null orders change
     * nothing else. A non-empty result replaces the cached list fully; an empty one only shows the
     * empty layout and keeps the old rapid list.
     */
    private val rapidOrderObserver = Observer<Resource<SupportOrderDetailsModel?>> {
        when (it) {
            is Resource.Loading -> {
                if (viewModel.recentRapidOrders.isEmpty()) {
                    viewModel.showProgressBar.postValue(true)
                }
            }

            is Resource.Success -> {
                viewModel.showProgressBar.postValue(false)
                it.data?.orders?.let { orderList ->
                    if (orderList.size > 0) {
                        binding.clChatBotNoOrderLyt.visibility = View.GONE
                        binding.clPreviousUpcoming.visibility = View.VISIBLE
                        binding.rvChatBotRecentOrders.visibility = View.VISIBLE

                        viewModel.recentRapidOrders.clear()
                        viewModel.recentRapidOrders.addAll(orderList)
                        manageRecentOrdersView()
                    } else {
                        binding.clChatBotNoOrderLyt.visibility = View.VISIBLE
                    }
                }
            }

            is Resource.Error -> {
                viewModel.showProgressBar.postValue(false)
            }
        }
    }

    // The view model's reset sets the orders to null: nothing to show then.
    private val regularOrderObserver = Observer<Result<SupportOrderDetailsModel>?> {
        // Order of steps: isLastPage and the merged list are set before manageRecentOrdersView
        // reads them. Merge example: orders 101 and 102 are cached and the next page returns 102
        // and 103; only 103 is appended, giving 101, 102, 103.
        when (it) {
            is Result.Success -> {

                viewModel.showProgressBar.postValue(false)

                setDynamicMenu(it.data.menu)
                addMoEngage = it.data.add_mo_engage
                val orderList = it.data.orders

                // A result requested by a past-order tap flips showIssueWithPrevious, from
                // collapsed to expanded, so the newly merged page is shown in full.
                if (viewModel.fromPastOrders) {
                    viewModel.fromPastOrders = false
                    viewModel.showIssueWithPrevious = !viewModel.showIssueWithPrevious
                }

                viewModel.isLastPage = it.data.lastPage
                if (orderList.size > 0) {
                    binding.clChatBotNoOrderLyt.visibility = View.GONE
                    binding.clPreviousUpcoming.visibility = View.VISIBLE
                    binding.rvChatBotRecentOrders.visibility = View.VISIBLE

                    // Append only orders that are not already listed
                    orderList.forEach { order ->
                        if (!viewModel.recentMorningOrders.any {
                                it.orderId == order.orderId
                            }) {
                            viewModel.recentMorningOrders.add(order)
                        }
                    }

                    manageRecentOrdersView()
                } else {
                    // With no orders, the previous/upcoming bar stays visible if a CTA came back
                    // or the rapid tab is active, and the empty layout is shown only on the
                    // morning tab.
                    if (it.data.upcoming_order_cta == null && showMorning) {
                        binding.clPreviousUpcoming.visibility = View.GONE
                    } else {
                        binding.clPreviousUpcoming.visibility = View.VISIBLE
                    }
                    if (showMorning) binding.clChatBotNoOrderLyt.visibility =
                        View.VISIBLE else binding.clChatBotNoOrderLyt.visibility =
                        View.GONE
                }

                // VIP info and the CTA are applied after the orders are merged, so
                // setUpcomingOrderCta sees the updated morning list when it rebuilds the view;
                // when they are missing, the earlier stored values are kept.
                it.data.vip_support_info?.let { info ->
                    vipSupportInfo = info
                    setVipInfo()
                }

                it.data.upcoming_order_cta?.let { ordercta ->
                    upcomingOrderCta = ordercta
                    setUpcomingOrderCta()
                }
            }

            is Result.Error -> {
            }

            is Result.Loading -> {}

            null -> {}
        }
    }

    /**
     * A null colour leaves the current background. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse. Padding is set only on API 29 and
     * later, where GradientDrawable.setPadding exists; the 10 dp corner radius is converted to
     * pixels.
     */
    private fun showBackground(tv: TextView, color: String?) {
        if (color != null) {
            val shape = GradientDrawable()
            shape.setColor(Color.parseColor(color))
            shape.shape = GradientDrawable.RECTANGLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                shape.setPadding(16, 4, 16, 4)
            }
            shape.cornerRadius = Utils.dpToPx(10f, requireContext()).toFloat()
            tv.background = shape
        }
    }

    /**
     * Sets the screen title and re-applies the active tab's underline, greying only the inactive
     * tab's text, then rebuilds the list from cached data. The upcoming link's visibility is set
     * last so it overrides what the rebuild chose.
     */
    override fun onResume() {
        super.onResume()
        viewModel.screenTitle.postValue(getString(R.string.need_help))

        if (showMorning) {
            binding.viewUnderLineMorning.setBackgroundResource(R.drawable.bg_green_underline_four_upper_round)
            binding.viewUnderLineRapid.setBackgroundResource(R.color.white)
            binding.tvRapidOrdersBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.color_exist_dark_text
                )
            )

            manageRecentOrdersView()
        } else {
            binding.viewUnderLineRapid.setBackgroundResource(R.drawable.bg_green_underline_four_upper_round)
            binding.viewUnderLineMorning.setBackgroundResource(R.color.white)
            binding.tvMorningOrdersBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.color_exist_dark_text
                )
            )

            manageRecentOrdersView()
        }

        if (upcomingOrderCtaTitle == null) binding.tvUpcomingOrders.visibility =
            View.GONE else {
            binding.tvUpcomingOrders.text = upcomingOrderCtaTitle
            binding.tvUpcomingOrders.visibility = View.VISIBLE
        }
    }
    /**
     * Created during construction with this fragment passed in, so it exists before onCreateView
     * assigns binding.
     */
    internal val menuClickListener = DynamicMenuClickListener(this)

}
