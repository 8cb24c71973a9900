/*
 * Builds the home screen: a wallet balance chip, an auto-advancing carousel of banner cards loaded
 * from the banner API, and a seven-page calendar pager that starts on its middle page. Each
 * onResume reloads the banners, refreshes the balance and rebuilds the calendar adapter. When more
 * than one card arrives, setSnapper starts a background HandlerThread that ticks every
 * progressTime milliseconds and posts each scroll and progress animation back to the
 * RecyclerView's UI thread. onPause, or touching the carousel, quits that thread. A banner click
 * logs two analytics events and then opens the screen chosen by the card's numeric action code.
 */
package app.velronia.`in`.countrydelight.new_home.home_option

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.ReferAndEarnActivity
import app.velronia.`in`.countrydelight.TransactionHistoryActivity
import app.velronia.`in`.countrydelight.VacationsListActivity
import app.velronia.`in`.countrydelight.new_bill.NewBillActivity
import app.velronia.`in`.countrydelight.new_day_subs.DaySubsActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.new_models.NextOrderModel
import app.velronia.`in`.countrydelight.new_home.product_option.NewEditSubsActivity
import app.velronia.`in`.countrydelight.new_home.product_with_grocery.GrocerySingleDayActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.offers.PromotionCodeActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.Constants
import app.velronia.`in`.countrydelight.widgets.HeightWrappingViewPager
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic
import kotlin.text.Regex
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hosts the calendar pages, which report load failures through onError, and receives card taps
 * from the banner adapter through onBannerClick.
 */
@Suppress("PrivatePropertyName")
class HomeFragment : Fragment(), CalViewFragment.OnErrorListener, CardBannerAdapter.BannerClickListener {

    private lateinit var calPager: ViewPager
    private lateinit var tvNextOrderDate: TextView
    private lateinit var tvNextOrder: TextView
    private lateinit var tvNextOrderQuantity: TextView
    private lateinit var clNextOrder: ConstraintLayout
    private lateinit var btnRetry: Button
    private lateinit var clFailure: ConstraintLayout
    private lateinit var tvEditNextOrder: TextView
    private lateinit var tvBalance: TextView
    private lateinit var llWallet: LinearLayout
    private lateinit var imgWallet: ImageView
    private lateinit var tvNone: FrameLayout
    /**
     * Shows which card is current and how long it stays before the next scroll. bindView sets the
     * number of steps and animate runs one step.
     */
    private lateinit var progressBar: StepProgress
    private lateinit var rvBanner: RecyclerView
    private val TAG = HomeFragment::class.java.simpleName
    /**
     * Read by takeToNextDay for the date extra. If it is still null, the !! there throws inside
     * that method's try and no screen opens.
     */
    private var nextOrderModel: NextOrderModel? = null
    private var mBalance = ""
    private val cardList = ArrayList<CardBannerResponseModel>()
    /**
     * Built together with the fragment over the shared cardList, so the same adapter instance is
     * reattached on every onResume.
     */
    private val cardBannerAdapter = CardBannerAdapter(cardList, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The views are looked up before any listener is set, because the listeners below use
        // these lateinit fields.
        val view: View = inflater.inflate(R.layout.fragment_home, container, false)
        initUi(view)
        tvEditNextOrder = view.findViewById(R.id.tv_edit_next_order)
        tvEditNextOrder.setOnClickListener {
            takeToNextDay()
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        handleBanners()
        setBalanceToUi()

        // A new adapter on each resume recreates the calendar pages, so they show fresh data after
        // returning from another screen.
        calPager.adapter = CalPagerAdapter(childFragmentManager)
        // Page 3 of the 7 pages is the middle one, which leaves three pages for lastMonth and
        // three for nextMonth to step through.
        calPager.currentItem = INITIAL_POSITION
        // Keeps one page alive on each side of the current one, so a single step of nextMonth or
        // lastMonth shows a page that is already built.
        calPager.offscreenPageLimit = 1
        calPager.measure(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun takeToNextDay() {
        try {
            val intent = Intent(context, DaySubsActivity::class.java)
            intent.putExtra("valid_date", nextOrderModel!!.date)
            startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Binds every view field once per view creation and sets up the parts of the carousel that do
     * not depend on the fetched data: spacing, snap-to-page and the stop-on-touch handler.
     */
    private fun initUi(view: View) {
        calPager = view.findViewById(R.id.pager_calendar)
        tvNextOrderDate = view.findViewById(R.id.tv_next_order_date)
        tvNextOrder = view.findViewById(R.id.tv_next_order)
        clNextOrder = view.findViewById(R.id.cl_next_order)
        tvNextOrderQuantity = view.findViewById(R.id.tv_next_order_quantity)
        clFailure = view.findViewById(R.id.cl_failure)
        btnRetry = view.findViewById(R.id.btn_retry)
        tvBalance = view.findViewById(R.id.tv_balance)
        imgWallet = view.findViewById(R.id.img_wallet)
        rvBanner = view.findViewById(R.id.pager_offer)
        llWallet = view.findViewById(R.id.ll_wallet)
        tvNone = view.findViewById(R.id.tv_none)
        // The placeholder shows until handleBanners runs in onResume and hides it again.
        tvNone.visibility = View.VISIBLE
        progressBar = view.findViewById(R.id.pg)
        setBalanceToUi()
        // Adds horizontal spacing of 16 between cards. PagerSnapHelper then makes each fling
        // settle on exactly one card.
        rvBanner.addItemDecoration(LinearHorizontalSpacingDecoration(16))
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(rvBanner)
        // Touching the banners stops the automatic scrolling
        rvBanner.setOnTouchListener { _, _ ->
            try {
                progressBar.visibility = View.GONE
                // If no ticker was ever started, handlerThread is null and the !! throws; the
                // catch below absorbs that.
                handlerThread!!.quit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls and
            // snaps under the finger.
            false
        }
        view.findViewById<ImageView>(R.id.img_wallet).setOnClickListener {
            takeToWallet()
        }
        tvBalance.setOnClickListener {
            takeToWallet()
        }
    }

    /**
     * Shows the carousel first, then requests the cards asynchronously with the stored token. The
     * callbacks hide the carousel again on an empty list, a missing body or a network failure.
     */
    private fun handleBanners() {
        tvNone.visibility = View.GONE
        rvBanner.visibility = View.VISIBLE
        rvBanner.adapter = cardBannerAdapter

        val retrofit =
            ApiClient.getClient().create(ApiInterface::class.java)
        val call =
            retrofit.getBannerCards(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
        call.enqueue(object : Callback<BannerResponseModel> {
            override fun onResponse(
                call: Call<BannerResponseModel>?,
                response: Response<BannerResponseModel>?
            ) {
                try {
                    progressBar.visibility = View.GONE
                    // A null response or a null body throws here and lands in the catch, which
                    // hides the carousel.
                    val model = response!!.body()!!
                    if (model.cards.isEmpty()) {
                        rvBanner.visibility = View.GONE
                        progressBar.visibility = View.GONE
                    } else {
                        progressBar.visibility = View.VISIBLE
                        // The server sends the interval in seconds. For example, progress_time 4
                        // gives 4000.0 ms, which setSnapper uses both as the tick delay and as the
                        // length of the progress animation.
                        progressTime = model.progress_time * 1000.0
                        cardBannerAdapter.updateList(model.cards)
                        // setSnapper hides the progress bar and shows it again only when there are
                        // at least two cards to rotate through.
                        setSnapper()
                    }
                } catch (e: Exception) {
                    rvBanner.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<BannerResponseModel>?, t: Throwable?) {
                rvBanner.visibility = View.GONE
                progressBar.visibility = View.GONE
            }
        })
    }

    /**
     * The analytics event is logged before the wallet screen opens. Because the tracking swallows
     * its own exceptions, a tracking failure never blocks navigation.
     */
    private fun takeToWallet() {
        trackWalletClickMoEngage()
        val intent = Intent(context, WalletActivity::class.java)
        startActivity(intent)
    }

    /**
     * Sends one wallet-click event with three attributes: a fixed true flag, the stored city id
     * and the wallet balance as text.
     */
    private fun trackWalletClickMoEngage() {
        try {
            val properties = Properties()
            properties.addAttribute("Wallet - Click Status", true)
            properties.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().appSettings.tempCityId
            )
            properties.addAttribute(
                "Wallet Balance",
                CountryDelightApplication.getAppInstance().appSettings.walletValue.toString()
            )
            MoEHelper.getInstance(requireContext())
                .trackEvent("Wallet - Click Status", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs from initUi and from every onResume, so the colours follow balance changes made on
     * other screens.
     */
    private fun setBalanceToUi() {
        try {
            mBalance = CountryDelightApplication.getAppInstance().appSettings.walletValue.toString()
            val mValue: Float =
                CountryDelightApplication.getAppInstance().appSettings.walletValue
            // The "0.00" pattern always prints two decimals. For example, a balance of 99.5 shows
            // as ₹99.50 and falls into the red branch below.
            val decimalFormat = DecimalFormat("0.00")
            tvBalance.text = "\u20b9" + decimalFormat.format(mValue)
            // A balance below 100 is highlighted in red
            if (mValue < 100) {
                tvBalance.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.trans_amount_bg_red
                    )
                )
                imgWallet.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.trans_amount_bg_red
                    )
                )
                llWallet.setBackgroundResource(R.drawable.bg_stroke_red)
            } else {
                tvBalance.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                imgWallet.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                llWallet.setBackgroundResource(R.drawable.bg_stroke)
            }
            llWallet.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
            // The check is needed because this catch can run before initUi has assigned llWallet,
            // and touching an unassigned lateinit would throw again.
            if (::llWallet.isInitialized) {
                llWallet.visibility = View.GONE
            }
        }
    }

    /**
     * Stops the auto-scroll ticker while the screen is hidden. onResume starts a new one through
     * handleBanners and setSnapper.
     */
    override fun onPause() {
        super.onPause()
        try {
            handlerThread!!.quit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The background thread whose looper runs the carousel ticker. mainHandler posts to that
     * looper, not to the main thread, despite its name.
     */
    var handlerThread: HandlerThread? = null
    var mainHandler: Handler? = null
    /**
     * A tick counter that grows by one on each tick and is reset to 0 each time the ticker starts.
     */
    var c = 0
    /**
     * Starts the banner ticker only for two or more cards, because a single card has nothing to
     * rotate to.
     */
    private fun setSnapper() {
        progressBar.visibility = View.GONE
        if (cardBannerAdapter.list.size > 1) {
            try {
                // Any earlier ticker is quit first, so repeated resumes or retries never leave two
                // threads scrolling the carousel.
                handlerThread?.quit()
                handlerThread = HandlerThread("cards")
                handlerThread!!.start()
                mainHandler = Handler(handlerThread!!.looper)
                progressBar.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                c = 0
                // Gives the progress bar one step per card before the first tick animates step 0.
                progressBar.bindView(cardBannerAdapter.list.size)
                // Scrolls to the next banner every progressTime milliseconds
                mainHandler!!.post(object : Runnable {
                    override fun run() {
                        try {
                            // The counter value is copied before c++ runs, so the UI-thread block
                            // below uses the value for this tick.
                            val pos = c
                            // RecyclerView and view changes must run on the UI thread, so the work
                            // from the background looper is posted back through the view.
                            rvBanner.post {
                                try {
                                    rvBanner.smoothScrollToPosition(pos)
                                    // The modulo wraps the step index. For example, with 3 cards,
                                    // ticks 0, 1, 2, 3 animate steps 0, 1, 2, 0.
                                    val d = pos % cardBannerAdapter.list.size
                                    progressBar.animate(
                                        d,
                                        cardBannerAdapter.list[pos % cardBannerAdapter.list.size]!!,
                                        progressTime
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The runnable posts itself again after each tick. The chain ends only
                            // when handlerThread.quit stops its looper.
                            c++
                            mainHandler!!.postDelayed(this, progressTime.toLong())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Default interval in milliseconds, used until a banner response replaces it.
     */
    var progressTime = 3000.0

    /**
     * Moves the calendar one page forward with animation. ViewPager ignores a position past the
     * last page.
     */
    fun nextMonth() {
        try {
            calPager.setCurrentItem(calPager.currentItem + 1, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Moves the calendar one page back with animation. ViewPager ignores a position below 0.
     */
    fun lastMonth() {
        try {
            calPager.setCurrentItem(calPager.currentItem - 1, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var listener: OnFragmentInteractionListener? = null

    /**
     * The listener is set only when the host activity implements the interface and stays null
     * otherwise. onDetach clears it so the activity is not held after detach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Called when a calendar page fails. It shows the failure panel, and Retry reloads the banners
     * and rebuilds the calendar back at its middle page.
     */
    override fun onError() {
        clFailure.visibility = View.VISIBLE
        btnRetry.setOnClickListener {
            clFailure.visibility = View.GONE
            handleBanners()
            calPager.adapter = CalPagerAdapter(childFragmentManager)
            calPager.currentItem = INITIAL_POSITION
            calPager.measure(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * The two tracking calls run before navigation and swallow their own errors, so a card whose
     * name is null still opens its screen.
     */
    override fun onBannerClick(position: Int, model: CardBannerResponseModel) {
        trackMoEngageCardClick(model)
        trackMoEngageCardClick2(model, position)
        sendTo(model)
    }

    /**
     * Maps the card's action code to a destination. Codes not listed here, such as 9, do nothing.
     */
    private fun sendTo(model: CardBannerResponseModel) {
        when (model.action) {
            0 -> {
                val intent = Intent(context, GrocerySingleDayActivity::class.java)
                // Only a day-month-year text with one or two digits for day and month and four for
                // the year is passed on as the date. Anything else falls back to tomorrow.
                if (model.actionParameter != null && model.actionParameter!!.isNotEmpty() &&
                    model.actionParameter!!.matches(
                        Regex(
                            "[0-9]{1,2}-[0-9]{1,2}-[0-9]{4}"
                        )
                    )
                ) {
                    intent.putExtra("valid_date", model.actionParameter)
                } else {
                    // No valid date given, so tomorrow is used
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, 1)
                    val date: Date = calendar.time
                    // The fallback sends the same date twice: spelled out with the month name for
                    // display, and as "dd-MM-yyyy" under the same valid_date key used by the
                    // branch above.
                    val dateText1 = SimpleDateFormat("dd MMMM yyyy").format(date)
                    val dateText = SimpleDateFormat("dd-MM-yyyy").format(date)
                    intent.putExtra("subscription_date", dateText1)
                    intent.putExtra("valid_date", dateText)
                }
                startActivity(intent)
            }
            1 -> {
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("FROM", "Support")
                startActivity(intent)
            }
            2 -> {
                startActivity(Intent(context, VacationsListActivity::class.java))
            }
            3 -> {
                val intent = Intent(context, WalletActivity::class.java)
                // This is the only destination opened for a result, under the wallet request code.
                startActivityForResult(intent, Constants.RequestCodes.WALLET_SCREEN_REQUEST_CODE)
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
                val intent = Intent(context, NewEditSubsActivity::class.java)
                intent.putExtra("productId", model.actionParameter)
                startActivity(intent)
            }
            8 -> {
                val intent = Intent(context, ReferAndEarnActivity::class.java)
                intent.putExtra("origin", "$TAG:onBannerClick")
                startActivity(intent)
            }
            10 -> {
                try {
                    val i = Intent(Intent.ACTION_VIEW)
                    // A missing or unparsable link, or no app able to open it, ends in the catch,
                    // and nothing opens.
                    i.data = (Uri.parse(model.external_link))
                    startActivity(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Logs the fixed "Banner Card - Clicked" event with the card name and its adapter position. A
     * null name throws at the !! and the event is skipped.
     */
    private fun trackMoEngageCardClick2(model: CardBannerResponseModel, position: Int) {
        try {
            val properties = Properties()
            properties.addAttribute("name", model.name!!)
            properties.addAttribute("pos", position)
            MoEHelper.getInstance(requireContext()).trackEvent("Banner Card - Clicked", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs an event named after the card itself, with no attributes. A null name throws at the !!,
     * and the event is skipped.
     */
    private fun trackMoEngageCardClick(model: CardBannerResponseModel) {
        try {
            val properties = Properties()
            MoEHelper.getInstance(requireContext()).trackEvent(model.name!!, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface OnFragmentInteractionListener {
        fun goToSubscription()
    }

    companion object {
        private const val INITIAL_POSITION = 3

        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Supplies the 7 calendar pages. Each page is built from its index, so page 3 is the starting
     * page set in onResume.
     */
    private class CalPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
        override fun getItem(pos: Int): Fragment {
            return CalViewFragment.newInstance(pos)
        }

        /**
         * Remembers the last page measured. It starts at -1 so that the first primary page is
         * always measured.
         */
        private var mCurrentPosition = -1
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            // This might be expensive, so make sure to check the last primary item reference.
            if (position != mCurrentPosition && container is HeightWrappingViewPager) {
                val pager: HeightWrappingViewPager = container
                // If the page's view does not exist yet, the method returns before
                // mCurrentPosition is updated, so a later call for the same position tries again.
                val view = (obj as Fragment).view ?: return
                mCurrentPosition = position
                // Makes the wrapping pager take this page's height, so pages of different heights
                // do not leave gaps or get cut off.
                pager.measureCurrentView(view)
            }
        }

        override fun getCount(): Int {
            // A fixed page count. Together with the start position of 3, it gives three pages on
            // each side of the starting page.
            return 7
        }

    }

}
