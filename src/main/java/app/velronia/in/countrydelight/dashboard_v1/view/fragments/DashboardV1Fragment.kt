/*
 * Runs the app's dashboard home screen, filling a calendar strip, a next-delivery card and a
 * banner list from three asynchronous Retrofit calls. onViewCreated shows a progress dialog,
 * styles the wallet balance and starts observing membership data. Every onResume starts the three
 * calls, and each callback shows or hides only its own section. Only the banner callback dismisses
 * the dialog. Taps on cards, banners, custom cards and calendar dates first send analytics events
 * and then go through sendTo, which turns an integer action code into a screen launch. The
 * app-wide appSettings object supplies the token, the wallet value and the membership flags.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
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
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.DayStatusModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDeliveryModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.DashboardDaysModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.HomeResponseModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.ListModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.NextDelModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.NoDataModel
import app.velronia.`in`.countrydelight.dashboard_v1.view.adapters.DayStatusAdapter
import app.velronia.`in`.countrydelight.dashboard_v1.view.adapters.HorizontalAdapter
import app.velronia.`in`.countrydelight.dashboard_v1.view.adapters.ItemAdapter
import app.velronia.`in`.countrydelight.dashboard_v1.view.adapters.MainAdapter
import app.velronia.`in`.countrydelight.dashboard_v1.view.adapters.NextDeliveryDashboardAdapter
import app.velronia.`in`.countrydelight.exoplayer.ui.activity.VideoPlayerActivity
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.new_bill.NewBillActivity
import app.velronia.`in`.countrydelight.new_home.product_option.NewEditSubsActivity
import app.velronia.`in`.countrydelight.new_home.product_with_grocery.ProductsActivity
import app.velronia.`in`.countrydelight.new_profile.NewProfileActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.offers.PromotionCodeActivity
import app.velronia.`in`.countrydelight.products.subscriptions.SingleDayActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.stories.ui.activity.StoryActivity
import app.velronia.`in`.countrydelight.utils.Constants
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import app.velronia.`in`.countrydelight.utils.launchMembershipActivity

import com.bumptech.glide.Glide
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_dashboard_v1.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardV1Fragment : Fragment(), ItemAdapter.ItemClickListener, HorizontalAdapter.ItemClickListener, DayStatusAdapter.DateClickListener, MainAdapter.CTAClickListener {


    /**
     * Used as the log tag and inside the "origin" extras passed to the membership and refer
     * screens.
     */
    private val TAG = DashboardV1Fragment::class.java.simpleName
    /**
     * Scoped to the host activity, so this fragment sees the same instance as anything else in
     * that activity that asks for it.
     */
    private val membershipViewModel: MembershipViewModel by activityViewModels()
    /**
     * Assigned in onCreateView. headerIconChange runs from onResume, which comes later in the
     * lifecycle, so the field is always set by the time it is read.
     */
    private lateinit var imgLogoAction: ImageView
    /**
     * Holds the calendar's current scroll listener. setUpCal runs on every resume, and keeping
     * this reference lets it remove the old listener before adding a new one. Without that,
     * listeners would pile up, each holding an older day list.
     */
    private var calScrollListener: RecyclerView.OnScrollListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val v = inflater.inflate(R.layout.fragment_dashboard_v1, container, false)
        imgLogoAction = v.findViewById(R.id.img_menu)
        return v
    }

    /**
     * Reloads all three dashboard sections each time the screen comes back to the foreground. The
     * responses can arrive in any order.
     */
    override fun onResume() {
        super.onResume()
        getDaysStatus()
        getNextDelivery()
        getBanners()

        headerIconChange()
    }

    /**
     * Reads the cached wallet value from appSettings. It does not fetch it, so the value shown is
     * whatever appSettings holds when the view is created.
     */
    private fun setBalanceToUi() {
        try {
            val totalBalance =
                CountryDelightApplication.getAppInstance().appSettings.walletValue
            // For a walletValue of 250, DecimalFormat gives "250.00", which goes through
            // UtilitySecond.getTrimmedValue and then gets the rupee sign in front.
            tv_balance.text =
                "\u20b9${UtilitySecond.getTrimmedValue(DecimalFormat("0.00").format(totalBalance))}"
            // The test is strict, so a balance of 99.99 turns the text, icon and border red, while
            // exactly 100 stays green.
            if (totalBalance < 100) {
                tv_balance.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.trans_amount_bg_red)
                )
                img_wallet.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.trans_amount_bg_red)
                )
                ll_wallet.setBackgroundResource(R.drawable.bg_stroke_red)
            } else {
                tv_balance.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.alwaysGreenColor)
                )
                img_wallet.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.alwaysGreenColor)
                )
                ll_wallet.setBackgroundResource(R.drawable.bg_stroke)
            }
            // The wallet row is made visible only after styling succeeds. If anything above
            // throws, the catch leaves the row at whatever visibility it already had.
            ll_wallet.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The balance is set once per created view here, not on each resume. The progress dialog shown
     * here is dismissed only by getBanners' callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CustomProgressDialog.show(requireContext())
        setBalanceToUi()
        ll_wallet.setOnClickListener {
            trackWalletClickMoEngage()
            startActivity(Intent(requireActivity(), WalletActivity::class.java))
        }
        observeLiveData()

    }

    /**
     * Sends one analytics event with the click flag, the city id and the wallet balance as a
     * string. Any failure is printed and does not block the wallet screen from opening.
     */
    private fun trackWalletClickMoEngage() {
        try {
            val moengageProperties = Properties()
            moengageProperties.addAttribute("Wallet - Click Status", true)
            moengageProperties.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().appSettings.tempCityId
            )
            moengageProperties.addAttribute(
                "Wallet Balance",
                CountryDelightApplication.getAppInstance().appSettings.walletValue.toString()
            )
            MoEHelper.getInstance(requireContext())
                .trackEvent("Wallet - Click Status", moengageProperties)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asynchronous: enqueue returns at once and the callback runs on the main thread later. Both
     * outcomes dismiss the progress dialog first, so a failed or empty response still clears it.
     */
    private fun getBanners() {
        val call =
            ApiClient.getClient().create(ApiInterface::class.java).getDashboardBanners(
                CountryDelightApplication.getAppInstance().appSettings.tokenValue
            )
        call.enqueue(object : Callback<HomeResponseModel> {
            override fun onResponse(call: Call<HomeResponseModel>, response: Response<HomeResponseModel>) {
                CustomProgressDialog.dismiss()
                try {
                    // A missing body, such as on an error status, throws here and lands in the
                    // catch. The dialog has already been dismissed by then.
                    val data = response.body()!!
                    if (!data.error){
                        // If the list is null or empty, rv keeps whatever adapter it had from an
                        // earlier resume.
                        if (!response.body()?.data?.list.isNullOrEmpty()){
                            // The fragment is passed as each listener because it implements the
                            // ItemAdapter, HorizontalAdapter and MainAdapter click interfaces.
                            rv.adapter = MainAdapter(requireContext(),response.body()!!.data!!.list,this@DashboardV1Fragment,this@DashboardV1Fragment,this@DashboardV1Fragment)
                        }
                    }
                    if (!data.error){
                        if (!response.body()?.data?.ui_component1?.header.isNullOrEmpty()){
                            // The header is rendered as HTML, so markup from the server shows up
                            // as styled text in the title.
                            tv_title.text = HtmlCompat.fromHtml(response.body()!!.data!!.ui_component1!!.header!!,HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<HomeResponseModel>, t: Throwable) {
                CustomProgressDialog.dismiss()
            }
        })
    }


    /**
     * Fetches the next scheduled delivery. The response decides between the delivery card and a
     * custom message card.
     */
    private fun getNextDelivery() {

        val call =
            ApiClient.getClient().create(ApiInterface::class.java).getDashboardNextDelivery(
                CountryDelightApplication.getAppInstance().appSettings.tokenValue
            )
        call.enqueue(object : Callback<NextDelModel> {
            override fun onResponse(call: Call<NextDelModel>, response: Response<NextDelModel>) {
                handleNextDelResponse(response)
            }

            // The try keeps a failed call from crashing when the card's view is not available.
            override fun onFailure(call: Call<NextDelModel>, t: Throwable) {
                try {
                    cl_next_order.visibility = View.GONE
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * A type of "NEXT_DELIVERY", in any letter case, shows the delivery card and hides the message
     * card. Any other type hides the delivery card and shows custom_card if there is one. If
     * custom_card is null, the message card keeps its previous visibility.
     */
    private fun handleNextDelResponse(response: Response<NextDelModel>) {
        try {
            val data = response.body()!!
            if (data.type.equals("NEXT_DELIVERY", ignoreCase = true)) {
                cl_message.visibility = View.GONE
                // A null next_delivery throws here and is caught. The message card is already
                // hidden, and the delivery card keeps its previous state.
                handleNextDeliveryResponse(data.next_delivery!!)
            } else {
                cl_next_order.visibility = View.GONE
                //handle custom response, no NEXT_DELIVERY
                if (data.custom_card != null)
                    showNoOrderView(data.custom_card!!)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the custom message card shown in place of the next-delivery card. The two labels and
     * the icon are each hidden when empty, and the button is hidden when display_button is false,
     * so any mix of parts can appear.
     */
    private fun showNoOrderView(dataModel: NoDataModel) {
        try {
            cl_message.visibility = View.VISIBLE
            if (dataModel.label_level_1.isNullOrEmpty()) {
                tv.visibility = View.GONE
            } else {
                tv.visibility = View.VISIBLE
                tv.text = HtmlCompat.fromHtml(dataModel.label_level_1, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if (dataModel.label_level_2.isNullOrEmpty()) {
                tv1.visibility = View.GONE
            } else {
                tv1.visibility = View.VISIBLE
                tv1.text = HtmlCompat.fromHtml(dataModel.label_level_2, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if (!dataModel.display_button) {
                btn.visibility = View.GONE
            } else {
                btn.visibility = View.VISIBLE
                // cta_text is only rendered when the button is displayed.
                btn.text = HtmlCompat.fromHtml(dataModel.cta_text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if (dataModel.icon_url.isNullOrEmpty()) {
                img.visibility = View.GONE
            } else {
                img.visibility = View.VISIBLE
                Glide.with(this).load(dataModel.icon_url)
                        .placeholder(R.drawable.ic_waiting).into(img)
            }
            // Tapping the whole card and tapping its button do the same thing: track the click,
            // then route through sendTo with the card's action and parameter.
            cl_message.setOnClickListener {
                trackExtraClicks(dataModel)
                dataModel.cta_action
                sendTo(dataModel.cta_action, dataModel.cta_parameter)
            }
            btn.setOnClickListener {
                trackExtraClicks(dataModel)
                sendTo(dataModel.cta_action, dataModel.cta_parameter)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The card needs both a delivery date and at least one product. If either is missing, the card
     * is hidden and nothing else is set.
     */
    private fun handleNextDeliveryResponse(nextDeliveryModel: NextDeliveryModel) {
        try {
            if (nextDeliveryModel.delivery_date.isNullOrEmpty() || nextDeliveryModel.products.isNullOrEmpty()) {
                cl_next_order.visibility = View.GONE
                return
            }
            cl_next_order.visibility = View.VISIBLE
            rv_next.adapter = NextDeliveryDashboardAdapter(nextDeliveryModel.products!!)
            tv_date_lbl.text = nextDeliveryModel.header
            tv_more.text = nextDeliveryModel.tail_text
            // Clears the trailing text when the server sends none, so an empty tail shows no text.
            if (nextDeliveryModel.tail_text.isNullOrEmpty()) tv_more.text = ""
            cl_next_order.setOnClickListener {
                // The click uses the same date string for tracking and for opening the day view,
                // where sendToSingleDay checks its format.
                trackNextDeliveryCardClick(nextDeliveryModel.delivery_date)
                sendToSingleDay(nextDeliveryModel.delivery_date)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for day statuses between offsets -17 and 17 from Utility.getCalculatedDate. setUpCal
     * treats the middle of the returned list as the reference day.
     */
    private fun getDaysStatus() {
        val endDate = Utility.getCalculatedDate(17)
        val startDate = Utility.getCalculatedDate(-17)
        val call =
            ApiClient.getClient().create(ApiInterface::class.java).getDashboardDayStatus(
                CountryDelightApplication.getAppInstance().appSettings.tokenValue,
                startDate,
                endDate
            )
        call.enqueue(object : Callback<DashboardDaysModel> {
            override fun onResponse(call: Call<DashboardDaysModel>, response: Response<DashboardDaysModel>) {
                handleDaysResponse(response)
            }

            // On failure the whole calendar section is hidden rather than left empty.
            override fun onFailure(call: Call<DashboardDaysModel>, t: Throwable) {
                try {
                    cl_order.visibility = View.GONE
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })
    }


    /**
     * Refreshes the header icon whenever the shared view model publishes a non-error dynamics
     * model. An error only produces a log line, and a null value is ignored.
     */
    private fun observeLiveData() {
        try {

            // The observer is bound to the fragment view's lifecycle, so it is removed when the
            // view is destroyed.
            membershipViewModel.dynamicsScreenModel.observe(viewLifecycleOwner
            ) { checkDynamicsModel ->
                if (checkDynamicsModel != null) {
                    if (checkDynamicsModel.error)
                        Log.d(TAG, "observeLiveData: " + checkDynamicsModel.error)
                    else {

                        headerIconChange()
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called both from onResume and from the observer, so the icon follows membership flags that
     * change while the screen is open.
     */
    private fun headerIconChange() {

            // Members get the VIP icon and a click listener. Everyone else gets the logo, and the
            // listener is cleared on that path.
            if (CountryDelightApplication.getAppInstance().appSettings.isCustomerEligibleForMembership) {
                if (CountryDelightApplication.getAppInstance().appSettings.membershipDetails.membership.is_customer_member) {
                    imgLogoAction.setImageResource(R.drawable.ic_top_left_vip)
                    imgLogoAction.setOnClickListener {
                        UserExperiorEventHandler.onNavBarItemClick("Membership")
                        val intent = Intent(context, MembershipActivity::class.java)
                        intent.putExtra(
                            "origin",
                            "$TAG:BottomNavigationView:PreviousTab: DashboardFragment"
                        )
                        startActivity(intent)
                    }
                }else{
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
     * A type of "CALENDAR", in any letter case, builds the date strip. Any other type hides the
     * calendar and shows the custom card in its place.
     */
    private fun handleDaysResponse(response: Response<DashboardDaysModel>) {
        try {
            val data = response.body()!!
            if (data.type.equals("CALENDAR", ignoreCase = true)) {
                cl_message_1.visibility = View.GONE
                // A null calendar throws here and is caught. The message card is already hidden,
                // and the calendar section keeps its previous state.
                setUpCal(data.calendar!!.delivery_status)
            } else {
                cl_order.visibility = View.GONE
                //handle custom response, no CALENDAR
                showNoStatusView(data.custom_card)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same layout rules as showNoOrderView, applied to the calendar's underscore-suffixed views. A
     * null model leaves cl_message_1 as it was.
     */
    private fun showNoStatusView(otherModel: NoDataModel?) {

        if (otherModel != null) {
            try {
                cl_message_1.visibility = View.VISIBLE
                if (otherModel.label_level_1.isNullOrEmpty()) {
                    tv_.visibility = View.GONE
                } else {
                    tv_.visibility = View.VISIBLE
                    tv_.text = HtmlCompat.fromHtml(otherModel.label_level_1, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                if (otherModel.label_level_2.isNullOrEmpty()) {
                    tv1_.visibility = View.GONE
                } else {
                    tv1_.visibility = View.VISIBLE
                    tv1_.text = HtmlCompat.fromHtml(otherModel.label_level_2, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                if (!otherModel.display_button) {
                    btn_.visibility = View.GONE
                } else {
                    btn_.visibility = View.VISIBLE
                    btn_.text = HtmlCompat.fromHtml(otherModel.cta_text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                if (otherModel.icon_url.isNullOrEmpty()) {
                    img_.visibility = View.GONE
                } else {
                    img_.visibility = View.VISIBLE
                    Glide.with(this).load(otherModel.icon_url)
                            .placeholder(R.drawable.ic_waiting).into(img_)
                }
                // The card and its button share the same tracking and sendTo routing, as in the
                // delivery message card.
                cl_message_1.setOnClickListener {
                    trackExtraClicks(otherModel)
                    otherModel.cta_action
                    sendTo(otherModel.cta_action, otherModel.cta_parameter)
                }
                btn_.setOnClickListener {
                    trackExtraClicks(otherModel)
                    sendTo(otherModel.cta_action, otherModel.cta_parameter)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * An empty list hides the calendar section, and so does any exception while setting it up.
     */
    private fun setUpCal(dayStatusList: List<DayStatusModel>) {
        try {
            if (dayStatusList.isNotEmpty()) {
                cl_order.visibility = View.VISIBLE
                rv_cal.adapter = DayStatusAdapter(
                    Utility.getScreenWidth(requireActivity()),
                    dayStatusList,
                    this
                )
                // With 35 days, size/2 is 17. Scrolling to 14 puts day 17 as the fourth visible
                // item, which is the same offset of 3 that calculateMonth adds back.
                rv_cal.scrollToPosition(dayStatusList.size / 2 - 3)
                // The month label starts from the middle entry, which is the reference day for the
                // range fetched in getDaysStatus.
                setToMonth(dayStatusList[dayStatusList.size / 2])
                calScrollListener?.let { rv_cal.removeOnScrollListener(it) }
                calScrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        synchronized(this) {
                            // The label is recalculated only when scrolling settles, not on every
                            // scroll frame.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                calculateMonth(recyclerView, dayStatusList)
                            }
                        }
                    }
                }.also { rv_cal.addOnScrollListener(it) }
            } else {
                cl_order.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            cl_order.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * Takes the first visible position plus 3, matching the offset used when the list was first
     * scrolled. For example, first visible 20 reads entry 23. A position of -1 when nothing is
     * visible, or an index past the end, throws and is caught, and the label stays as it was.
     */
    private fun calculateMonth(recyclerView: RecyclerView, dayStatusList: List<DayStatusModel>) {
        try {
            val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val monthYear = dayStatusList[firstVisible + 3]
            setToMonth(monthYear)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Formats the entry's date with Utility.getMonthYearFromDate and shows it above the strip.
     */
    private fun setToMonth(monthYear: DayStatusModel) {
        tv_mm_yy.text = Utility.getMonthYearFromDate(monthYear.getDateObject())
    }

    /**
     * Banner and card clicks send three separate analytics events before navigating.
     */
    override fun onItemClick(model: ItemModel) {
        trackMoEngageCardClick(model)
        trackMoEngageCardClick2(model)
        trackMoEngageCardClick3(model)
        sendTo(model.cta_action, model.cta_parameter)
    }

    /**
     * Only a string of two groups of one or two digits and a four-digit year, joined by hyphens,
     * is parsed. Anything else, including null, opens tomorrow's date instead.
     */
    private fun sendToSingleDay(dates: String?) {
        val intent = Intent(context, SingleDayActivity::class.java)
        if (!dates.isNullOrEmpty() && dates.matches("[0-9]{1,2}-[0-9]{1,2}-[0-9]{4}".toRegex()))
            intent.putExtra("date", Utility.getDateFromStringOrToday(dates, "dd-MM-yyyy"))
        else {
            val calendar = Calendar.getInstance()
            // Adds one day to the current moment, so the fallback is tomorrow at the current time
            // of day.
            calendar.add(Calendar.DATE, 1)
            intent.putExtra("date", calendar.time)
        }
        startActivity(intent)
    }


    /**
     * Maps server-sent action codes to screens. Codes 0 to 8, 10, 11, 14 and 15 are handled. Null
     * and every other value fall to the empty else branch and do nothing.
     */
    private fun sendTo(action: Int?, param: String?) {
        when (action) {

            0 -> sendToSingleDay(param)
            1 -> {
                val intentCD = Intent(context, ProductsActivity::class.java)
                if (param != null)
                    intentCD.putExtra("categoryId", param)
                else
                    intentCD.putExtra("categoryId", "")
                startActivity(intentCD)
            }
            2 -> {
                //Vacation List
                val intent = Intent(context, VacationsListActivity::class.java)
                startActivity(intent)
            }
            3 -> {
                val intentWa = Intent(context, WalletActivity::class.java)
                try {
                    // A parameter of "150.75" becomes 150.75, then 150, then "150". A null or
                    // non-numeric parameter throws and is caught, and the wallet opens without a
                    // recharge amount.
                    intentWa.putExtra("recharge_amount", param!!.toDouble().toInt().toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Started for a result with WALLET_SCREEN_REQUEST_CODE, unlike the other
                // destinations, which are plain starts.
                startActivityForResult(intentWa, Constants.RequestCodes.WALLET_SCREEN_REQUEST_CODE)

            }
            4 -> {
                //Transaction history
                val intent = Intent(context, TransactionHistoryActivity::class.java)
                startActivity(intent)
            }
            5 -> {
                val intent = Intent(context, NewBillActivity::class.java)
                startActivity(intent)
            }
            6 -> {
                val intentPc = Intent(context, PromotionCodeActivity::class.java)
                startActivity(intentPc)
            }
            7 -> {
                val intentEst = Intent(context, NewEditSubsActivity::class.java)
                intentEst.putExtra("productId", param)
                startActivity(intentEst)
            }
            8 -> {
                //Refer and Earn
                val intent = Intent(context, ReferAndEarnActivity::class.java)
                intent.putExtra("origin", "$TAG:onBannerClick")
                startActivity(intent)
            }
            10 -> {
                try {
                    // Opens the parameter as a URI with any app that handles ACTION_VIEW. A
                    // failure to parse or to find a handler is caught and printed.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(param)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            11 -> {
                // Without a media id the tap is ignored rather than opening an empty story.
                if (!param.isNullOrEmpty()) {
                    val i = Intent(context, StoryActivity::class.java)
                    i.putExtra("media_id", param)
                    startActivity(i)
                }
            }
            14 -> {
                //Membership

                requireActivity().launchMembershipActivity(
                    requireActivity()
                )

            }
            15 -> startActivity(Intent(context, NewProfileActivity::class.java))
            else -> {
            }
        }
    }


    /**
     * Called by DayStatusAdapter when a calendar cell is tapped. The Date goes to the day view as
     * a Serializable extra, with no format check, unlike sendToSingleDay.
     */
    override fun onDateClick(date: Date?, has_instance: Boolean) {
        trackDateClickUserExperior(Utility.getStringFromDate(date))
        trackDateClickMoengage(Utility.getStringFromDate(date))
        val intent = Intent(context, SingleDayActivity::class.java)
        intent.putExtra("date", date)
        startActivity(intent)
    }

    // The dashboard's HorizontalAdapter doesn't report video starts or ends; this screen keeps no
    // carousel timer to pause for them.
    override fun onVideoStart(pos: Int) {
    }

    override fun onVideoComplete(pos: Int, complete: Boolean, item: ItemModel) {
    }

    /**
     * The position within the list is passed along so the player can resume where the inline video
     * was.
     */
    override fun onFullScreenClick(item: MutableList<ItemModel>, currentPosition: Long, pos: Int) {
        val intent = Intent(context, VideoPlayerActivity::class.java)
        intent.putExtra("VIDEO_URL", item[pos].media_url)
        intent.putExtra("playbackPosition", currentPosition)
        startActivity(intent)
    }

    /**
     * Takes no arguments, so the fragment needs no Bundle setup.
     */
    companion object {
        @JvmStatic
        fun newInstance(): DashboardV1Fragment {
            return DashboardV1Fragment()
        }

    }

    /**
     * MainAdapter's CTA callback. Items without an action are ignored before reaching sendTo.
     */
    override fun onClick(model: ListModel) {
        if (model.cta_action != null)
            sendTo(model.cta_action!!, model.cta_parameter)
    }


    /**
     * Parses the "dd-MM-yyyy" delivery date before attaching it to the "Upcoming - Click" event.
     */
    private fun trackNextDeliveryCardClick(date: String) {
        try {
            val moengageProperties = Properties()
            moengageProperties.addAttribute(
                "Next Delivery Date",
                Utility.getDateFromString(date, "dd-MM-yyyy")
            )
            MoEHelper.getInstance(requireContext())
                .trackEvent("Upcoming - Click", moengageProperties)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same "dd-MM-yyyy" parsing for the date string built in onDateClick.
     */
    private fun trackDateClickMoengage(date: String) {
        try {
            val mobj = Properties()
            mobj.addAttribute("Date", Utility.getDateFromString(date, "dd-MM-yyyy"))
            MoEHelper.getInstance(requireContext()).trackEvent("Calender - Date Click", mobj)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }



    /**
     * The event name is built from the button text with an "FTUE - " prefix, and the event carries
     * no attributes.
     */
    private fun trackExtraClicks(dataModel: NoDataModel) {
        try {
            val eventName = "FTUE - ${dataModel.cta_text}"
            val mobj = Properties()
            MoEHelper.getInstance(requireContext()).trackEvent(eventName, mobj)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a fixed-name event with the card name attached when one is present.
     */
    private fun trackMoEngageCardClick2(model: ItemModel) {
        try {
            val mobj = Properties()
            if (!model.name.isNullOrEmpty())
                mobj.addAttribute("name", model.name)
            MoEHelper.getInstance(requireContext()).trackEvent("Banner Card - Clicked", mobj)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attaches type, header, name and parameter only when each is non-empty.
     */
    private fun trackMoEngageCardClick3(model: ItemModel) {
        try {
            val mobj = Properties()
            if (!model.type.isNullOrEmpty())
                mobj.addAttribute("Card Type", model.type)

            if (!model.header.isNullOrEmpty())
                mobj.addAttribute("Card Header", model.header)

            if (!model.name.isNullOrEmpty())
                mobj.addAttribute("Card Name", model.name)
            model.cta_action
            // The action code is added unconditionally, unlike the other attributes.
            mobj.addAttribute("Click Screen", model.cta_action)

            if (!model.cta_parameter.isNullOrEmpty())
                mobj.addAttribute("Click Screen Param", model.cta_parameter)

            MoEHelper.getInstance(requireContext()).trackEvent("Component - Clicked", mobj)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the card's own name as the event name. Cards without a name send nothing from this
     * method.
     */
    private fun trackMoEngageCardClick(model: ItemModel) {
        try {
            val mobj = Properties()
            if (!model.name.isNullOrEmpty())
                MoEHelper.getInstance(requireContext()).trackEvent(model.name, mobj)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Buckets the tapped date by its day difference from UtilitySecond.getDateFromMid(). The
     * labels treat positive values as days after that reference. For example, 0 gives "Today", 5
     * gives "This week", -5 gives "Last week", 10 gives "After this week" and -10 gives "Before
     * last week".
     */
    private fun trackDateClickUserExperior(validDate: String) {
        try {
            val date = Utility.getDateFromStringOrToday(validDate, "dd-MM-yyyy")
            val difference = UtilitySecond.getDayDifference(UtilitySecond.getDateFromMid(),date)
            val dif = difference.toInt()
            if (dif == 0) {
                UserExperiorEventHandler.onCalenderDateClick(validDate, dif, "Today")
            } else if (dif == 1) {
                UserExperiorEventHandler.onCalenderDateClick(validDate, dif, "Tomorrow")
            } else if (dif == -1) {
                UserExperiorEventHandler.onCalenderDateClick(validDate, dif, "Yesterday")
            } else if (dif == 2) {
                UserExperiorEventHandler.onCalenderDateClick(validDate, dif, "Day after tomorrow")
            } else if (dif == -2) {
                UserExperiorEventHandler.onCalenderDateClick(validDate, dif, "Day before yesterday")
            } else if (dif in 3..7) {
                UserExperiorEventHandler.onCalenderDateClick(validDate, dif, "This week")
            } else if (dif in -3 downTo -7) {
                UserExperiorEventHandler.onCalenderDateClick(validDate, dif, "Last week")
            } else if (difference >= 8)
                UserExperiorEventHandler.onCalenderDateClick(validDate, dif, "After this week")
            else
                UserExperiorEventHandler.onCalenderDateClick(validDate, dif, "Before last week")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
