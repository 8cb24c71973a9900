package app.velronia.`in`.countrydelight

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatBotAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatbotMenuListAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ChatBotFragment
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.new_support.ConversationsHistoryActivity
import app.velronia.`in`.countrydelight.new_support.SupportMasterActivity
import app.velronia.`in`.countrydelight.utils.sendTo
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Conversation
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

/** Support: the chatbot (sendTo 31/26, the SUPPORT_PAGE link) and the help centre (More → Support), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val phone = "9876543210"
    private val driver = ScreenDriver()
    private val customer get() = driver.backend.state.customerByPhone(phone)!!

    @After
    fun close() = driver.close()

    private fun home(): HomeActivity {
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        return driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
    }

    /** The chat screens wait a moment (delay) before they start: the clock is moved on while the calls finish. */
    private fun waitForChat() = repeat(3) { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); driver.settle() }

    private fun text(a: Activity) = driver.texts(a).joinToString("\n")

    /** Taps the row at [pos] of a list, scrolled into view first. */
    private fun tap(rv: RecyclerView, pos: Int) {
        rv.scrollToPosition(pos)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.let { it.findViewById<View>(R.id.clMenuItemLyt) ?: it }.performClick()
        waitForChat()
    }

    /** The option list under the last answer (ChatBotSupportFragment, inside the chat screen). */
    private fun options(chat: ChatbotLandingActivity): RecyclerView {
        val chatFragment = chat.supportFragmentManager.fragments.last { it is ChatBotFragment }
        return chatFragment.childFragmentManager.fragments.last().requireView().findViewById(R.id.rvOptions)
    }

    private fun optionIndex(chat: ChatbotLandingActivity, option: String) = chat.viewModel.startChatResponseModel.value!!.menu!!.indexOf(option)

    @Test
    fun `the chatbot answers a topic from the customer's wallet, raises a ticket and lists it in past conversations`() {
        val h = home()
        h.sendTo(31, "")
        val chat = driver.next(h) as ChatbotLandingActivity
        val menu = chat.findViewById<RecyclerView>(R.id.rv_menu)
        val titles = (menu.adapter as ChatbotMenuListAdapter).list.map { it.title }
        assertEquals(listOf("Delivery issue", "Wallet and payments", "Change my subscription", "Something else", "App Guide"), titles)

        tap(menu, titles.indexOf("Wallet and payments"))
        assertTrue(text(chat), text(chat).contains("Your wallet balance is ₹${customer.balance}"))

        tap(options(chat), optionIndex(chat, "Raise a ticket"))
        assertTrue(text(chat).contains("Please describe the issue"))
        // A description under five letters leaves the send button off; a real one turns it on.
        val field = chat.findViewById<EditText>(R.id.etEnterText)
        val send = chat.findViewById<View>(R.id.ivChatbotSubmitText)
        field.setText("bad")
        driver.settle()
        assertFalse(send.isClickable)
        field.setText("The milk packet was leaking")
        driver.settle()
        assertTrue(send.isClickable)
        send.performClick()
        waitForChat()
        val ticket = customer.conversations.single().complaintNumber!!
        val rows = (chat.findViewById<RecyclerView>(R.id.rvMain).adapter as ChatBotAdapter).list.map { it.data }
        assertTrue(rows.toString(), rows.last().toString().startsWith("Thanks. We've raised ticket $ticket"))
        assertEquals("The milk packet was leaking", customer.conversations.single().messages.first { it.first == 2 && it.second.startsWith("The milk") }.second)

        // Back on the landing screen the conversation count leads to the past conversations.
        chat.onBackPressedDispatcher.onBackPressed()
        waitForChat()
        chat.findViewById<View>(R.id.cl_chatbot_view_conversation).performClick()
        waitForChat()
        assertTrue(text(chat), text(chat).contains("Wallet and payments\nTicket raised"))
    }

    @Test
    fun `the chat screen starts with the topics and answers another one from the subscriptions`() {
        val h = home()
        h.sendTo(26, "")
        val chat = driver.next(h) as ChatbotLandingActivity
        waitForChat()
        assertTrue(text(chat).contains("how can we help you today?"))
        tap(options(chat), optionIndex(chat, "Change my subscription"))
        val sub = customer.subscriptions.first()
        val name = driver.backend.state.product(sub.productId)!!.displayName
        assertTrue(text(chat), text(chat).contains("$name x ${sub.quantity} (${sub.frequency})"))
        assertEquals("Change my subscription", customer.conversations.single().title)
    }

    @Test
    fun `the last order on the landing screen starts a chat about that order`() {
        val h = home()
        h.sendTo(31, "")
        val chat = driver.next(h) as ChatbotLandingActivity
        val order = customer.orders.maxBy { it.deliveryDate }
        chat.findViewById<RecyclerView>(R.id.rv_chat_bot_recent_orders).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.buttonAction).performClick()
        waitForChat()
        assertTrue(text(chat), text(chat).contains(order.lines.joinToString(", ") { "${it.name} x ${it.quantity}" }))
        assertEquals("Delivery issue", customer.conversations.single().title)
    }

    @Test
    fun `a support link opens the conversation it names`() {
        val past = Conversation(driver.backend.state.newConversationId(), "Delivery issue", LocalDateTime.now())
        past.messages += 1 to "Your refund of ₹52 is on its way."
        customer.conversations += past
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://redirect?screenName=SUPPORT_PAGE&queryParams=${past.id}"))
            .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
        val chat = driver.next(driver.launch(WelcomeActivity::class.java, link)) as ChatbotLandingActivity
        waitForChat()
        assertTrue(text(chat), text(chat).contains("Your refund of ₹52 is on its way."))
        assertEquals(1, customer.conversations.size)
    }

    @Test
    fun `the help centre lists the server's topics, then the customer's conversations and complaints`() {
        customer.conversations += Conversation(driver.backend.state.newConversationId(), "Delivery issue", LocalDateTime.now())
            .apply { complaintNumber = "CMP$id"; status = "ticket raised" }
        customer.conversations += Conversation(driver.backend.state.newConversationId(), "Wallet and payments", LocalDateTime.now())
        val h = home()
        h.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        driver.settle()
        val more = h.findViewById<RecyclerView>(R.id.rv_options)
        tap(more, 9)
        val centre = driver.next(h) as SupportMasterActivity
        val shown = text(centre)
        assertTrue(shown, listOf("Delivery issue", "Wallet and payments", "Change my subscription", "Something else").all { shown.contains(it) })
        assertTrue(shown.contains("1 open, 1 closed conversations"))

        centre.findViewById<View>(R.id.linearLayoutOpenConversations).performClick()
        val history = driver.next(centre) as ConversationsHistoryActivity
        assertTrue(text(history), text(history).contains("Wallet and payments") && text(history).contains("Ticket CMP"))
        history.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem = 1
        driver.settle()
        assertTrue(text(history), text(history).contains("CMP"))
    }
}
