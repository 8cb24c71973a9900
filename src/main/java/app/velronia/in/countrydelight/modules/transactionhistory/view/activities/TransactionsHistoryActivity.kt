/*
 * Shows the transaction history screen by inflating a data-bound layout and placing a
 * TransactionListFragment in its container, which replaceMyFragment can later swap. The title,
 * help label, back icon and help data all come from TransactionViewModel LiveData that the
 * activity only observes. The help button takes the last help data received and starts
 * ChatbotLandingActivity with it. It builds a chat request first only for one action. A view event
 * is stored on creation, and every resume sends a screen view to both analytics tools.
 */
package app.velronia.`in`.countrydelight.modules.transactionhistory.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivityTransactionsHistoryBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotReplyModel
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.TransactionDetailModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.view.fragments.TransactionListFragment
import app.velronia.`in`.countrydelight.modules.transactionhistory.viewmodels.TransactionViewModel
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.SupportActions
import app.velronia.`in`.countrydelight.utils.replaceFragment
import app.velronia.`in`.countrydelight.utils.showFragment
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity

/**
 * Hilt generates Hilt_TransactionsHistoryActivity on top of AppCompatActivity to perform
 * injection, so the class extends that generated base.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class TransactionsHistoryActivity  : Hilt_TransactionsHistoryActivity() {

    private lateinit var binding: ActivityTransactionsHistoryBinding
    /**
     * Scoped to the activity through viewModels(), so the same instance survives configuration
     * changes and is bound into the layout.
     */
    private val viewModel : TransactionViewModel by viewModels()
    private val eventViewModel: EventViewModel by viewModels()
    /**
     * Holds the latest help info from transactionHelpData. It is null until the first emission,
     * and the help button does nothing while it is null.
     */
    private var helpData: TransactionDetailModel.Data.HelpInfo? = null
    private var mTracker: Tracker? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    var appSettings: AppSettings? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the fragment is shown or observers are registered, since
        // both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transactions_history)
        // Records the page-view event on every creation, including after the activity is
        // recreated.
        triggerEvent()
        binding.viewModel = viewModel
        showFragment(
            binding.container.id,
            TransactionListFragment()
        )
        // Observers use the activity as lifecycle owner, so updates reach the views only while it
        // is at least started.
        observerData()
        handleView()

        // These are set before onResume first runs, so its null-safe calls find them in place.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        appSettings = CountryDelightApplication.getAppInstance().appSettings
        val application = application as CountryDelightApplication
        mTracker = application.getDefaultTracker()


    }

    fun toolbarBackClick(view: View) {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Logs the same screen name to Firebase and to the tracker each time the screen comes back
        // to the foreground.
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TransactionHistoryPage")
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        mTracker?.setScreenName("TransactionHistoryPage")
        mTracker?.send(HitBuilders.ScreenViewBuilder().build())
    }

    private fun observerData() {
        viewModel.screenTitle.observe(this){
            // A null title falls back to the default transaction history string.
            binding.tvTitle.text = it?: getString(R.string.transaction_history)
        }
        viewModel.screenHelpTitle.observe(this){
            binding.btnHelp.text = it
        }
        viewModel.setdrawable.observe(this){
            binding.imgBack.setImageDrawable(ContextCompat.getDrawable(applicationContext, it!!))
        }
        viewModel.transactionHelpData.observe(this){
            helpData = it!!
        }
    }

    private fun handleView(){
        binding.btnHelp.setOnClickListener {
            helpData?.let {
                // Action 47 opens the chat screen directly with a prepared request
                val chatbotModel = if (it.cta_action == SupportActions.ACTION_CHATBOT_V3) {
                    ChatbotReplyModel(
                        action = it.cta_action,
                        selectedSection = it.index ?: -1,
                        configuration_name = it.configuration,
                        selectedSections = arrayListOf()
                    )
                } else null
                // For any other action the request model is null, so the landing screen receives a
                // null request and open_chat_screen false, but still gets the help data.
                startActivity(
                    Intent(this, ChatbotLandingActivity::class.java).apply {
                        putExtra("KEY_SHOW_AI_CHATBOT", it.show_ai_bot)
                        putExtra("chatbotV3RequestModel", chatbotModel)
                        putExtra("transaction_detail_help_data", it)
                        putExtra("open_chat_screen", (chatbotModel != null))
                        putExtra("KEY_SHOW_AI_HEADER_TITLE", it.chatbot_header)
                    }
                )

            }
        }
    }

    /**
     * Replaces whatever fragment is in the container and passes the tag through to
     * replaceFragment.
     */
    fun replaceMyFragment(fragment: Fragment, tag: String) {
        replaceFragment(
            binding.container.id,
            fragment,
            tag)
    }
    private fun triggerEvent() {
        val eventType = EventType.VIEW.type
        val entityType = EntityType.PAGE.type
        val targetEntity = TargetEntity.TRANSACTION_HISTORY.type
        val targetEntityId = TargetEntity.TRANSACTION_HISTORY.id
        // Epoch milliseconds as a string, taken at the moment triggerEvent runs.
        val createdAt = System.currentTimeMillis().toString()
        val role = ReferralPage.HOME_SCREEN.type
        val roleValue = ReferralPage.HOME_SCREEN.typeValue

        val event = Event(
            event = eventType,
            entityType = entityType,
            targetEntityType = targetEntity,
            targetEntityId = targetEntityId,
            referralPageType = role,
            referralPageTypeValue = roleValue,
            eventTimestamp = createdAt
        )
        // The event always names the home screen as the referral page, whichever screen actually
        // opened this one.
        eventViewModel.insertEvent(event)
    }
}
