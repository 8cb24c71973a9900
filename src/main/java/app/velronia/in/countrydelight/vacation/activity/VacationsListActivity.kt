/*
 * Shows the user's vacations in a list that is driven by the view model's LiveData result. Each
 * result picks one of three states: a progress bar while loading, the list itself, or a panel for
 * empty or error. The add button, list rows, empty message and toolbar add item all open
 * VacationEditActivity through one result launcher, and an OK result starts a fresh fetch. The
 * first fetch starts in onCreateOptionsMenu rather than onCreate, so the menu reference already
 * exists when results arrive. The latest vipPaused value from a successful fetch is passed to
 * every edit screen it opens.
 */
package app.velronia.`in`.countrydelight.vacation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.vacation.data.models.VacationMeta
import app.velronia.`in`.countrydelight.vacation.data.models.VacationResponseModel
import app.velronia.`in`.countrydelight.vacation.ui.adapter.VacationItemAdapter
import app.velronia.`in`.countrydelight.vacation.viewmodel.VacationViewModel
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity

/**
 * The annotation argument names the real superclass; Hilt generates Hilt_VacationsListActivity
 * extending it, and this class extends that generated class instead.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class VacationsListActivity : Hilt_VacationsListActivity() {

    /**
     * Rebuilt on every non-empty success, and read by the row click handler to find the tapped
     * vacation.
     */
    private var mAdapter: VacationItemAdapter? = null
    /**
     * Holds the list from the latest Success and stays null until the first one.
     */
    private var vacationList: List<VacationMeta>? = null
    private lateinit var mListview: ListView
    private lateinit var mEmptyMsgView: TextView
    private lateinit var layoutNoVation: RelativeLayout
    private lateinit var imageNoVacation: ImageView
    private lateinit var fab_add: Button
    private lateinit var mProgressBar: ProgressBar
    /**
     * Stays null until onCreateOptionsMenu runs, so the observer reaches it only through safe
     * calls.
     */
    private var vacationMenu: Menu? = null
    /**
     * Set on Error and cleared on Loading.
     */
    private var mErrorFetchingData = false
    /**
     * Holds the layout's default empty-state text so it can be restored after an error message has
     * replaced it.
     */
    private lateinit var mEmptyMsgText: CharSequence
    /**
     * Updated on each Success. If an edit screen opens before the first Success, the intent
     * carries no vipPaused extra.
     */
    var vipPaused: VacationResponseModel.VipPaused? = null
    private var mTracker: Tracker? = null

    // Injected ViewModels using Hilt
    private val viewModel: VacationViewModel by viewModels()
    private val eventViewModel: EventViewModel by viewModels()

    private var firebaseAnalytics: FirebaseAnalytics? = null

    // Reloads the list when the edit screen reports a change
    private val vacationEditResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reloading emits new Loading and Success or Error values to the observer registered
            // in onCreate.
            getVacationsList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vacations)

        eventViewModel.insertVacationEvent()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        supportActionBar?.elevation = 0f

        val application = application as CountryDelightApplication
        mTracker = application.getDefaultTracker()

        mListview = findViewById(R.id.vacations_listview)
        layoutNoVation = findViewById(R.id.layout_no_vacation)
        imageNoVacation = findViewById(R.id.img_no_vacation)
        mEmptyMsgView = findViewById(R.id.vacations_empty_view)
        // Captured before any result can overwrite the view's text.
        mEmptyMsgText = mEmptyMsgView.text
        fab_add = findViewById(R.id.vacation_fab_add)
        mProgressBar = findViewById(R.id.vacation_progressbar)

        // Stays hidden until a Loading result shows it.
        mProgressBar.visibility = View.GONE

        fab_add.setOnClickListener {
            mTracker?.send(
                HitBuilders.EventBuilder()
                    .setCategory("Vacation")
                    .setAction("AddVacation")
                    .setLabel("")
                    .build()
            )
            trackAddVacationMoEngage()
            val mIntent = Intent(this, VacationEditActivity::class.java).apply {
                putExtra("page_title", getString(R.string.add_vacation))
                // Every add path sends -1 here, while the edit path sends the tapped row's id.
                putExtra("uid", -1)
                vipPaused?.let { putExtra("vipPaused", it) }
            }

            // Only this add path uses a shared-element transition, which pairs the button with the
            // "addVacation" transition name.
            val pairs: Array<Pair<View, String>> = arrayOf(Pair(fab_add, "addVacation"))
            val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *pairs)

            vacationEditResultLauncher.launch(mIntent, options)
        }

        mListview.setOnItemClickListener { _, _, position, _ ->
            mTracker?.send(
                HitBuilders.EventBuilder()
                    .setCategory("Vacation")
                    .setAction("EditVacation")
                    .setLabel("")
                    .build()
            )
            // Rows can be clicked only while the list is visible, and a non-empty Success sets the
            // list adapter before showing the list.
            val vMeta = mAdapter?.getItem(position) as VacationMeta
            val vId = vMeta.id
            val mIntent = Intent(this, VacationEditActivity::class.java).apply {
                putExtra("page_title", getString(R.string.edit_vacation))
                putExtra("uid", vId)
                putExtra("start_date", vMeta.startDate)
                putExtra("end_date", vMeta.endDate)
                vipPaused?.let { putExtra("vipPaused", it) }
            }
            vacationEditResultLauncher.launch(mIntent)
        }

        // A tap on the empty or error message opens the add screen like the add button does, but
        // sends no Google Analytics event.
        mEmptyMsgView.setOnClickListener {
            trackAddVacationMoEngage()
            val mIntent = Intent(this, VacationEditActivity::class.java).apply {
                putExtra("page_title", getString(R.string.add_vacation))
                putExtra("uid", -1)
                vipPaused?.let { putExtra("vipPaused", it) }
            }
            vacationEditResultLauncher.launch(mIntent)
        }

        // The observer is registered before any fetch starts, so it receives every state that the
        // fetch emits.
        observeGetVacationData(viewModel.getVacationData)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_vacations_list, menu)
        vacationMenu = menu
        // Each call to this method starts a fetch, so if the menu is created again, the list is
        // fetched again.
        getVacationsList()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Reports OK to the calling screen before closing, the same as the back key does.
                setResult(Activity.RESULT_OK, Intent())
                finish()
                true
            }

            R.id.action_add_vacation -> {
                trackAddVacationMoEngage()
                val mIntent = Intent(this, VacationEditActivity::class.java).apply {
                    putExtra("page_title", getString(R.string.add_vacation))
                    putExtra("uid", -1)
                    vipPaused?.let { putExtra("vipPaused", it) }
                }
                vacationEditResultLauncher.launch(mIntent)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun trackAddVacationMoEngage() {
        // Any exception from the tracking call is printed and swallowed, so the add action still
        // goes ahead.
        try {
            val mProps = Properties()
            mProps.addAttribute("Vacation - Add Click", true)
            val moEHelper = MoEHelper.getInstance(this)
            moEHelper.trackEvent("Vacation - Add Click", mProps)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the screen view to Google Analytics, Firebase and CDEventHandler on every resume, not
     * just the first one.
     */
    public override fun onResume() {
        super.onResume()
        mTracker?.setScreenName("VacationsListPage")
        mTracker?.send(HitBuilders.ScreenViewBuilder().build())

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "VacationsListPage")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        CDEventHandler.vacationScreenView("Vacations")
    }

    private fun observeGetVacationData(getVacationData: LiveData<Result<VacationResponseModel>>) {
        getVacationData.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    vacationList = result.data.vacations
                    // A null vacations field makes this comparison false. The else branch then
                    // shows the list with a null adapter, so no rows appear.
                    if (vacationList?.size == 0) {
                        try {
                            // The empty panel's message already offers an add action, so the
                            // toolbar item is hidden; exceptions here are ignored.
                            vacationMenu?.findItem(R.id.action_add_vacation)?.isVisible = false
                        } catch (_: Exception) {
                        }
                        // Puts back the default text in case an earlier Error left the error
                        // message on the view.
                        mEmptyMsgView.text = mEmptyMsgText
                        mListview.visibility = View.INVISIBLE
                        layoutNoVation.visibility = View.VISIBLE
                    } else {
                        // Runs only after the menu exists; any result that arrives earlier leaves
                        // the item's visibility unchanged.
                        vacationMenu?.findItem(R.id.action_add_vacation)?.isVisible = true
                        mAdapter = vacationList?.let { VacationItemAdapter(this, it) }
                        mListview.adapter = mAdapter
                        mListview.visibility = View.VISIBLE
                        layoutNoVation.visibility = View.INVISIBLE
                    }
                    mProgressBar.visibility = View.GONE
                    // Stored after the views update, and every later add or edit intent carries
                    // it.
                    vipPaused = result.data.vipPaused
                }

                is Result.Error -> {
                    // The panel now shows the error text, but tapping it still opens the add
                    // screen because its click listener is set for every state.
                    mErrorFetchingData = true
                    mEmptyMsgView.text = getText(R.string.unexpected_error)
                    mListview.visibility = View.INVISIBLE
                    layoutNoVation.visibility = View.VISIBLE
                    mProgressBar.visibility = View.GONE

                    CDEventHandler.logServerIssue(
                        "VacationListActivity",
                        "getVacations",
                        this@VacationsListActivity.getText(R.string.unexpected_error).toString(),
                        "None",
                        result.error.errorMessage
                    )
                }

                is Result.Loading -> {
                    // Loading hides both the list and the panel, so only the progress bar is
                    // visible.
                    mErrorFetchingData = false
                    mProgressBar.visibility = View.VISIBLE
                    mListview.visibility = View.INVISIBLE
                    layoutNoVation.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun getVacationsList() {
        // Results come back only through the LiveData observed in observeGetVacationData, not
        // through this call.
        viewModel.getVacation()
    }

    override fun onBackPressed() {
        // Sends OK to the caller on back, the same result as the home button.
        setResult(Activity.RESULT_OK, Intent())
        finish()
        super.onBackPressed()
    }

    fun removeVacationClick(view: View?) {
    }
}
