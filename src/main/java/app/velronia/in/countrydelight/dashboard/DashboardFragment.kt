/*
 * Shows a home dashboard screen: a scrollable day calendar with a month label, promotional banner
 * cards, the next delivery summary, the wallet balance, a not-serviceable notice and a header logo
 * that may open membership. Views are bound once in onCreateView, and each onResume starts three
 * asynchronous Retrofit requests (cards, day statuses, next delivery) and refreshes the balance,
 * serviceability and header locally from the app settings. Responses fill adapters whose click
 * callbacks return here through onBannerClick and onDateClick. Those callbacks route by banner
 * action code or date to other screens and send analytics events first. The calendar list field is
 * shared between setUpCal, which replaces it, and the scroll listener, which reads it to update
 * the month label.
 */
package app.velronia.`in`.countrydelight.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.ReferAndEarnActivity
import app.velronia.`in`.countrydelight.TransactionHistoryActivity
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.VacationsListActivity
import app.velronia.`in`.countrydelight.WalletEventHandler
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.DayStatusModel
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.new_bill.NewBillActivity
import app.velronia.`in`.countrydelight.new_home.home_option.BannerResponseModel
import app.velronia.`in`.countrydelight.new_home.home_option.CardBannerResponseModel
import app.velronia.`in`.countrydelight.new_home.product_option.NewEditSubsActivity
import app.velronia.`in`.countrydelight.new_home.product_with_grocery.ProductsActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.offers.PromotionCodeActivity
import app.velronia.`in`.countrydelight.products.subscriptions.SingleDayActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.stories.ui.activity.StoryActivity
import app.velronia.`in`.countrydelight.utils.Constants
import app.velronia.`in`.countrydelight.utils.launchMembershipActivity
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond

import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import com.userexperior.UserExperior

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements both adapter callbacks, so the fragment itself is handed to BannerAdapter and
 * WeekAdapter as their click listener.
 */
class DashboardFragment : Fragment(), BannerAdapter.BannerClickListener,
    WeekAdapter.DateClickListener {

    private lateinit var rvCal: RecyclerView
    private lateinit var tvMonth: TextView
    private lateinit var rvCards: RecyclerView
    private lateinit var pgCal: ProgressBar
    private lateinit var rvNext: RecyclerView
    private lateinit var tvNext: TextView
    private lateinit var clNext: ConstraintLayout
    private lateinit var tvAction: TextView
    private lateinit var tvBalance: TextView
    private lateinit var imgWallet: ImageView
    private lateinit var llWallet: LinearLayout
    private lateinit var llDesc: LinearLayoutCompat
    private lateinit var imgLogoAction: ImageView

    /**
     * Scoped to the host activity, so the membership model is shared with that activity and any
     * other fragment that asks for it the same way.
     */
    private val membershipViewModel: MembershipViewModel by activityViewModels()
    /**
     * Used as the log tag and inside the origin extra passed to membership and refer screens.
     */
    private val TAG: String = DashboardFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_dashboard, container, false)

        // These lateinit views are assigned only here, so every method that touches them must run
        // after onCreateView.
        rvCal = root.findViewById(R.id.rv_cal)
        tvMonth = root.findViewById(R.id.tv_mm_yy)
        rvCards = root.findViewById(R.id.rv_cards)
        pgCal = root.findViewById(R.id.pg_cal)
        rvNext = root.findViewById(R.id.rv_next)
        tvNext = root.findViewById(R.id.tv_date)
        clNext = root.findViewById(R.id.cl_next_order)
        tvAction = root.findViewById(R.id.tv_action)
        tvBalance = root.findViewById(R.id.tv_balance)
        imgWallet = root.findViewById(R.id.img_wallet)
        llWallet = root.findViewById(R.id.ll_wallet)
        llDesc = root.findViewById(R.id.ll_desc)
        imgLogoAction=root.findViewById(R.id.img_logo_with_action)

        // The spinner stays up until the day-status request either answers or fails; both
        // callbacks hide it.
        pgCal.visibility = View.VISIBLE

        // Analytics run before navigation, so both tracking calls fire even if the wallet screen
        // is the only visible effect.
        llWallet.setOnClickListener {
            UserExperiorEventHandler.walletButtonClick()
            trackWalletClickMoEngage()
            startActivity(Intent(requireActivity(), WalletActivity::class.java))
        }

        // Registered here because viewLifecycleOwner is available only once a view is being
        // created.
        observeLiveData()
        return root
    }


    /**
     * Every refresh runs on each resume, so returning from a child screen reloads cards, calendar,
     * next delivery and balance; the three network calls finish in any order.
     */
    override fun onResume() {
        super.onResume()
        setUpCards()
        getDaysStatus()
        getNextDelivery()
        setBalanceToUi()
        setUpServiceable()

        try {
            UserExperior.startScreen("DashboardFragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Also run from the membership observer, so the header follows both resumes and model
        // updates.
        HeaderIconChange()
    }
    private fun observeLiveData() {
        // This is observed with the view as lifecycle owner. Null models are ignored, and
        // error models are only logged.
        membershipViewModel.dynamicsScreenModel.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.error) {
                    Log.d(TAG, "observeLiveData: "+it.error)
                } else {
                    HeaderIconChange()
                }
            }
        }
    }

    /**
     * Shows the membership icon only when the customer is both eligible and already a member. In
     * every other case it restores the default logo and clears the click listener, so a handler
     * set on an earlier call does not stay active.
     */
    private fun HeaderIconChange() {
        if (CountryDelightApplication.getAppInstance().appSettings.isCustomerEligibleForMembership) {
            val membershipDetails = CountryDelightApplication.getAppInstance().appSettings.membershipDetails
            if (membershipDetails.membership.is_customer_member) {
                imgLogoAction.setImageResource(R.drawable.vip_icon_home)
                imgLogoAction.setOnClickListener {
                    UserExperiorEventHandler.onNavBarItemClick("Membership")
                    val intent =
                        Intent(context, MembershipActivity::class.java).apply {
                            putExtra(
                                "origin",
                                "$TAG:BottomNavigationView:PreviousTab: DashboardFragment"
                            )
                        }

                    startActivity(intent)
                }
            } else {
                imgLogoAction.setImageResource(R.drawable.logo_country_delight)
                imgLogoAction.setOnClickListener(null)
            }
        }
        else{
            imgLogoAction.setImageResource(R.drawable.logo_country_delight)
            imgLogoAction.setOnClickListener(null)
        }
    }


    /**
     * Looked up from the view on each call instead of a cached field; requireView throws if the
     * view is gone.
     */
    private fun setUpServiceable() {
        val nonServiceableCity = CountryDelightApplication.getAppInstance().appSettings.isNonServiceable

        if (nonServiceableCity) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_servicable)
                .visibility=View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_servicable).visibility=View.GONE
        }

    }

    /**
     * Formats the stored wallet value with two decimals and colours it by a threshold of 100. For
     * example 99.5 shows "₹99.50" in red with the red border, while 250 shows "₹250.00" in green.
     * If reading or formatting throws, the wallet row is hidden, with the initialization check
     * guarding against a call before the view is bound.
     */
    private fun setBalanceToUi() {
        try {
            val floatValue = CountryDelightApplication.getAppInstance().appSettings.getWalletValue()
            val decimalFormat = DecimalFormat("0.00")
            val format: String = decimalFormat.format(floatValue)
            tvBalance.setText("₹" + format)

            if (floatValue.toDouble() < 100.0) {
                tvBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.trans_amount_bg_red))
                imgWallet.setColorFilter(ContextCompat.getColor(requireContext(), R.color.trans_amount_bg_red))
                llWallet.setBackgroundResource(R.drawable.bg_stroke_red)
            } else {
                tvBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.alwaysGreenColor))
                imgWallet.setColorFilter(ContextCompat.getColor(requireContext(), R.color.alwaysGreenColor))
                llWallet.setBackgroundResource(R.drawable.bg_stroke)
            }
            llWallet.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
            if (this::llWallet.isInitialized) {
                llWallet.visibility = View.GONE
            }
        }

    }

    /**
     * On failure the next-order card is hidden; on success the result is handled by
     * handleNextDeliveryResponse.
     */
    private fun getNextDelivery() {
        val create = ApiClient.getClient().create(ApiInterface::class.java)
        val call = create.getNextDelivery(
            CountryDelightApplication.getAppInstance().appSettings
                .tokenValue
        )
        call.enqueue(object : Callback<NextDeliveryModel> {
            override fun onResponse(
                call: Call<NextDeliveryModel>,
                response: Response<NextDeliveryModel>
            ) {
                handleNextDeliveryResponse(response)
            }

            override fun onFailure(call: Call<NextDeliveryModel>, t: Throwable) {
                clNext.visibility = View.GONE
            }

        })
    }

    /**
     * A null body makes the non-null assertion throw, which the catch absorbs, leaving the card as
     * it was. A missing date or an empty product list hides the card and stops early. Otherwise
     * the card shows the products, the header text and the tail text, with "Edit" when the tail
     * text is null or empty. Tapping the card opens that delivery date.
     */
    private fun handleNextDeliveryResponse(response: Response<NextDeliveryModel>) {
        try {
            val nextDel = response.body()
            if (nextDel!!.delivery_date.isNullOrEmpty() || nextDel.products.isNullOrEmpty()) {
                clNext.visibility = View.GONE
                return
            } else {
                clNext.visibility = View.VISIBLE
                llDesc.visibility = View.VISIBLE
            }
            rvNext.adapter = NextDeliveryAdapter(nextDel.products)
            tvNext.text = nextDel.getHeader()
            tvAction.text = nextDel.tail_text
            if (nextDel.tail_text.isNullOrEmpty()) {
                tvAction.text = "Edit"
            }
            // Captures this response's date, so each refresh replaces the listener with the latest
            // date.
            clNext.setOnClickListener {
                sendToSingleDay(nextDel.delivery_date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Requests statuses for a window built from day offsets -17 and +17, sent in that order. The
     * middle of the returned list is the anchor setUpCal scrolls to.
     */
    private fun getDaysStatus() {
        val date1 = Utility.getCalculatedDate(17)
        val date = Utility.getCalculatedDate(-17)
        val create = ApiClient.getClient().create(ApiInterface::class.java)
        val call = create.getDaysStatus(
            CountryDelightApplication.getAppInstance().appSettings
                .tokenValue, date, date1
        )
        call.enqueue(object : Callback<DayGreatBackend> {
            override fun onResponse(
                call: Call<DayGreatBackend>,
                response: Response<DayGreatBackend>
            ) {
                setUpCal(response)
                pgCal.visibility = View.GONE
            }

            override fun onFailure(call: Call<DayGreatBackend>, t: Throwable) {
                pgCal.visibility = View.GONE
            }

        })
    }

    /**
     * The App Cards timer is ended in both the success and failure callbacks, so each start is
     * paired with an end even when the body is null and the catch runs.
     */
    private fun setUpCards() {
        val getClient = ApiClient.getClient()
        val apiInterface = getClient.create(ApiInterface::class.java)
        UserExperiorEventHandler.startTimerOnApiCall("App Cards")
        val c = apiInterface.getBannerCardsV1(
            CountryDelightApplication.getAppInstance().appSettings
                .getTokenValue()
        )
        c.enqueue(object : Callback<BannerResponseModel> {
            override fun onResponse(
                c: Call<BannerResponseModel>,
                res: Response<BannerResponseModel>
            ) {
                try {
                    val response = res.body()
                    val list=response!!.cards
                    // An empty card list leaves any earlier adapter in place, and the
                    // banner-viewed event fires only when cards are actually shown.
                    if(list.isNotEmpty()) {
                        rvCards.adapter = BannerAdapter(response.cards, this@DashboardFragment)
                        UserExperiorEventHandler.bannerViewed()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                UserExperiorEventHandler.endTimerOnApiCall("App Cards")
            }

            override fun onFailure(call: Call<BannerResponseModel>, t: Throwable) {
                UserExperiorEventHandler.endTimerOnApiCall("App Cards")
            }

        })
    }

    /**
     * Last calendar statuses received; setUpCal replaces it and calculateMonth indexes into it
     * while scrolling.
     */
    private var list = listOf<DayStatusModel>()
    /**
     * Kept so the previous listener can be removed before a new one is added on the next response.
     */
    private var calScrollListener: RecyclerView.OnScrollListener? = null
    private fun setUpCal(response: Response<DayGreatBackend>) {
        try {
            // A null body throws before the list is replaced, so the previous list stays.
            val responseBody = response.body()!!
            list = responseBody.delivery_status
            val screenWidth = Utility.getScreenWidth(requireActivity())
            rvCal.adapter = WeekAdapter(screenWidth, list, this)
            // Scrolls to three positions before the middle. For example, with 35 entries, 35 / 2 -
            // 3 gives position 14, and the month label is set from that same entry. Fewer than six
            // entries gives a negative index, and the lookup below throws into the catch after the
            // adapter is already set.
            rvCal.scrollToPosition(list.size / 2 - 3)
            setToMonth(list[list.size / 2 - 3])

            // Without this removal every resume would add one more listener, and each would
            // recompute the month on every idle.
            calScrollListener?.let { rvCal.removeOnScrollListener(it) }
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Here this is the listener object itself, so the lock is per listener.
                    synchronized(this) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            calculateMonth(recyclerView)
                        }
                    }
                }
            }
            calScrollListener = scrollListener
            rvCal.addOnScrollListener(scrollListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The label comes from the entry's date object, so it follows whatever date the adapter shows
     * at that position.
     */
    private fun setToMonth(date: DayStatusModel) {
        val monthYearFromDate = Utility.getMonthYearFromDate(date.getDateObject())
        tvMonth.text = monthYearFromDate
    }

    /**
     * Takes the month from the entry after the first visible one. For example, first visible
     * position 10 sets the label from entry 11. A position of -1, when nothing is visible, reads
     * entry 0.
     */
    private fun calculateMonth(recyclerView: RecyclerView) {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val i = linearLayoutManager!!.findFirstVisibleItemPosition()
        setToMonth(list[1 + i])
    }


    /**
     * Opens the single-day screen. A string that fully matches one or two digits, dash, one or two
     * digits, dash, four digits is parsed as dd-MM-yyyy. A null, empty or other string falls back
     * to tomorrow, taken as the current time plus one calendar day.
     */
    private fun sendToSingleDay(dates: String?) {
        val intent = Intent(context, SingleDayActivity::class.java)
        if (!dates.isNullOrEmpty() && dates.matches(Regex("[0-9]{1,2}-[0-9]{1,2}-[0-9]{4}"))) {
            intent.putExtra("date", Utility.getDateFromStringOrToday(dates, "dd-MM-yyyy"))
        } else {
            val c: Calendar = Calendar.getInstance()
            c.add(Calendar.DATE, 1)
            intent.putExtra("date", c.time)
        }
        startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun newInstance(): DashboardFragment {
            return DashboardFragment()
        }
    }

    /**
     * Analytics are sent before navigation, and each tracking call catches its own exceptions, so
     * a tracking failure does not block sendTo.
     */
    override fun onBannerClick(position: Int, model: CardBannerResponseModel) {
        UserExperiorEventHandler.bannerClick(model)
        trackMoEngageCardClick(model)
        trackMoEngageCardClick2(model, position)
        sendTo(model)
    }

    /**
     * Routes on the banner's numeric action code. Codes without a branch, such as 9, 12 or 13, do
     * nothing. Most branches pass actionParameter as an extra, and its meaning depends on the
     * code: a date, category, amount, product or media id.
     */
    private fun sendTo(model: CardBannerResponseModel) {
        val action = model.action
        when (action) {
            0 -> {
                sendToSingleDay(model.actionParameter)
            }
            1 -> {
                val i = Intent(context, ProductsActivity::class.java)
                // A null category is sent as an empty string rather than left out.
                i.putExtra("categoryId", model.actionParameter?:"")
                startActivity(i)
            }
            2 -> {
                startActivity(Intent(context, VacationsListActivity::class.java))
            }
            3 -> {
                val i = Intent(context, WalletActivity::class.java)
                try {
                    // The parameter is parsed as a decimal and cut to a whole number, so "150.75"
                    // is sent as "150". A null or non-numeric value skips the extra, and the
                    // wallet still opens.
                    val value = model.actionParameter!!.toDouble()
                    i.putExtra("recharge_amount", value.toInt().toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Started for a result under the wallet request code, unlike the other branches.
                startActivityForResult(i, Constants.RequestCodes.WALLET_SCREEN_REQUEST_CODE)
            }
            4 -> {
                startActivity(Intent(context, TransactionHistoryActivity::class.java))
            }
            5 -> {
                startActivity(Intent(context, NewBillActivity::class.java))
            }
            6 -> {
                startActivity(Intent(context, PromotionCodeActivity::class.java))
            }
            7 -> {
                val i = Intent(context, NewEditSubsActivity::class.java)
                i.putExtra("productId", model.actionParameter)
                startActivity(i)
            }
            8 -> {
                val intent = Intent(context, ReferAndEarnActivity::class.java)
                intent.putExtra("origin", "$TAG:onBannerClick")
                startActivity(intent)
            }
            10 -> {
                // Caught because parsing or an intent with no handling app can throw, and a bad
                // link should not crash the dashboard.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(model.external_link)
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            11 -> {
                // Without a media id the story screen is not opened.
                if (model.actionParameter.isNullOrEmpty()) {
                    return
                }
                val intent = Intent(
                    context,
                    StoryActivity::class.java
                )
                intent.putExtra("media_id", model.actionParameter)
                startActivity(intent)
            }

            14 -> {
                requireActivity().launchMembershipActivity(requireActivity())
            }

        }
    }

    /**
     * The date is formatted to text for the trackers, which parse it back with dd-MM-yyyy, while
     * the screen receives the original Date object.
     */
    override fun onDateClick(date: Date) {
        trackDateClickUserExperior(Utility.getStringFromDate(date))
        trackDateClickMoengage(Utility.getStringFromDate(date))
        val intent = Intent(context, SingleDayActivity::class.java)
        intent.putExtra("date", date)
        startActivity(intent)
    }

    /**
     * Buckets the clicked day by its distance from today, with positive values in the future. For
     * example, 0 is Today, 1 is Tomorrow, -2 is Day before yesterday, 5 is This week, -4 is Last
     * week, 10 is After this week and -9 is Before last week. The asserted non-null argument
     * throws if the date text is null.
     */
    private fun trackDateClickUserExperior(validDate: String?) {
        val date = Utility.getDateFromStringOrToday(validDate!!, "dd-MM-yyyy")
        val difference = UtilitySecond.getDayDifference(UtilitySecond.getDateFromMid(), date)
        val differenceInDays = difference.toInt()
        if (differenceInDays == 0) {
            UserExperiorEventHandler.onCalenderDateClick(validDate, differenceInDays, "Today")
        } else if (differenceInDays == 1) {
            UserExperiorEventHandler.onCalenderDateClick(validDate, differenceInDays, "Tomorrow")
        } else if (differenceInDays == -1) {
            UserExperiorEventHandler.onCalenderDateClick(validDate, differenceInDays, "Yesterday")
        } else if (differenceInDays == 2) {
            UserExperiorEventHandler.onCalenderDateClick(
                validDate,
                differenceInDays,
                "Day after tomorrow"
            )
        } else if (differenceInDays == -2) {
            UserExperiorEventHandler.onCalenderDateClick(
                validDate,
                differenceInDays,
                "Day before yesterday"
            )
        } else if (differenceInDays in 3..7) {
            UserExperiorEventHandler.onCalenderDateClick(validDate, differenceInDays, "This week")
        } else if (differenceInDays in (-3).downTo(-7)) {
            UserExperiorEventHandler.onCalenderDateClick(validDate, differenceInDays, "Last week")
        } else if (difference >= 8) {
            UserExperiorEventHandler.onCalenderDateClick(
                validDate,
                differenceInDays,
                "After this week"
            )
        } else {
            UserExperiorEventHandler.onCalenderDateClick(
                validDate,
                differenceInDays,
                "Before last week"
            )
        }
    }

    /**
     * Sends the date back as a parsed date attribute; a parse or SDK exception is only printed.
     */
    private fun trackDateClickMoengage(date: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Date", Utility.getDateFromString(date, "dd-MM-yyyy"))
            MoEHelper.getInstance(requireContext()).trackEvent("Calender - Date Click", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends two events: one through WalletEventHandler and one to MoEngage with the click flag,
     * the city id and the balance as text.
     */
    private fun trackWalletClickMoEngage() {
        try {
            WalletEventHandler.onWalletClick("Home Screen", requireContext())
            val properties = Properties()
            properties.addAttribute("Wallet - Click Status", true)
            properties.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().appSettings.tempCityId
            )
            properties.addAttribute(
                "Wallet Balance",
                CountryDelightApplication.getAppInstance().appSettings.getWalletValue().toString()
            )
            MoEHelper.getInstance(requireContext()).trackEvent("Wallet - Click Status", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Uses a fixed event name carrying the banner name and its adapter position; a null name
     * throws into the catch and skips the event.
     */
    private fun trackMoEngageCardClick2(model: CardBannerResponseModel, pos: Int) {
        try {
            val properties = Properties()
            properties.addAttribute("name", model.name!!)
            properties.addAttribute("pos", pos)
            MoEHelper.getInstance(requireContext()).trackEvent("Banner Card - Clicked", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the banner's own name as the event name with no attributes, so each banner produces a
     * differently named event; a null name skips the event.
     */
    private fun trackMoEngageCardClick(model: CardBannerResponseModel) {
        try {
            val properties = Properties()
            MoEHelper.getInstance(requireContext()).trackEvent(model.name!!, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
