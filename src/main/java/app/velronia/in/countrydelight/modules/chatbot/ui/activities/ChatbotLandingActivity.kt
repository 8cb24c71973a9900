/*
 * Wires the back, conversations and FAQ buttons and a custom back handler on every creation, then
 * only on a fresh start copies intent extras into the shared view model. After that it puts the
 * landing fragment in the container and may open one more screen above it. Which screen opens
 * depends on the extras: a v3 reply model, transaction help data, or a flag to open the chat. The
 * Hilt-generated base class must run its injection before viewModels() is first used.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.activities

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivityChatbotLandingBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotReplyModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DateChatRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ChatBotFragment
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ChatBotLandingFragment
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ChatbotNewFlowFragment
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ConversationsHistoryFragment
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.FaqWebViewFragment
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.TransactionDetailModel
import app.velronia.`in`.countrydelight.utils.replaceFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Host of the support screens: the landing menu, the chat, the past conversations and the FAQ
 * page. Every fragment goes into flContainer through replaceMyFragment and shares [viewModel].
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ChatbotLandingActivity : Hilt_ChatbotLandingActivity() {

    companion object {
        val landingFragmentTag: String = ChatBotLandingFragment::class.java.simpleName
    }

    /**
     * Created on first access and kept across configuration changes, so values set from the intent
     * survive a rotation.
     */
    val viewModel: ChatbotViewModel by viewModels()
    private lateinit var binding: ActivityChatbotLandingBinding
    /**
     * Set only on a fresh start. After recreation it stays null, because onCreate returns before
     * reading the intent.
     */
    var helpData: TransactionDetailModel.Data.HelpInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chatbot_landing)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.imgConversation.setOnClickListener { replaceMyFragment(ConversationsHistoryFragment()) }
        binding.viewFaqBtn.setOnClickListener { replaceMyFragment(FaqWebViewFragment.newInstance()) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The last back stack entry is never popped. Back finishes the activity instead,
                // so the container is never left empty.
                if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack()
                else finish()
            }
        })
        // The fragment manager restores its own fragments on recreation, so running the steps
        // below again would stack a second landing screen.
        if (savedInstanceState != null) return

        // Defaults to false when the extra is absent.
        viewModel.showAiChatbot = intent.getBooleanExtra(ChatBotConstants.BundleParams.KEY_SHOW_AI_CHATBOT, false)
        intent.getStringExtra(ChatBotConstants.BundleParams.KEY_SHOW_AI_HEADER_TITLE)?.let { viewModel.botTitle = it }
        intent.getStringExtra("SUPPORT_PAGE")?.let { viewModel.queryParams = it }
        helpData = intent.serializable(ChatBotConstants.BundleParams.TRANSACTION_DETAIL_HELP_DATA)
        val v3Model: ChatbotReplyModel? = intent.serializable(ChatBotConstants.BundleParams.DATE_CHAT_V3_REQUEST_MODEL)

        // The landing fragment must go in first so that any screen opened below sits above it and
        // back returns to it.
        replaceMyFragment(ChatBotLandingFragment())
        // Only the first matching branch runs: the v3 model wins over help data, which wins over
        // the open-chat flag.
        when {
            v3Model != null -> replaceMyFragment(ChatbotNewFlowFragment.newInstance(v3Model, null, v3Model.action))
            helpData != null -> lifecycleScope.launch {
                // The chat fragment is added 200 ms after the landing transaction. The v3 branch
                // has no such delay.
                delay(200L)
                // The request model must be in the view model before ChatBotFragment is created,
                // so the chat starts from the help entry's index and title.
                viewModel.dateChatRequestModel = DateChatRequestModel(
                    selectedOption = helpData?.index,
                    selectedText = helpData?.title.toString()
                )
                replaceMyFragment(ChatBotFragment())
            }
            intent.getBooleanExtra(ChatBotConstants.BundleParams.OPEN_CHAT_SCREEN, false) -> lifecycleScope.launch {
                delay(200L)
                replaceMyFragment(ChatBotFragment())
            }
        }
    }

    fun replaceMyFragment(fragment: Fragment) {
        replaceFragment(fragment, R.id.flContainer, true)
    }

    /**
     * The same replacement, with the fragment and its back stack entry named by tag.
     */
    fun replaceMyFragment(fragment: Fragment, tag: String) {
        // commit() schedules the transaction rather than running it at once.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Because T is erased, the cast checks only for Serializable. The caller's declared type is
     * checked where the result is used, and a missing key yields null.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun <T : java.io.Serializable> android.content.Intent.serializable(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializableExtra(key, java.io.Serializable::class.java) as? T
        else getSerializableExtra(key) as? T
}
