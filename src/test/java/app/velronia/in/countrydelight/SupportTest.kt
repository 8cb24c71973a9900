/*
 * Drives the chatbot and help-centre screens under Robolectric against driver.backend. It checks
 * both what the screens show and the conversations, tickets, ratings and callbacks the backend
 * keeps for the customer. Most tests log in through home and open the chat with
 * HomeActivity.sendTo, or open a stored conversation through the SUPPORT_PAGE link that pastChat
 * builds; waitForChat then advances the main looper's clock so the screens' delayed starts and the
 * backend's answers run. A few tests build an adapter on a bare AppCompatActivity, show a fragment
 * themselves, or use ShadowMediaPlayer, to check list updates, row binding while scrolling and
 * voice-note playback without the whole flow.
 */
package app.velronia.`in`.countrydelight

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.CellSupportProductsSearchSelectedProductsBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.OnProductsSearchClickListener
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatBotAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatbotMenuListAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatbotRecentOrdersAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.CurrentMonthPaymentAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.SelectedProductsSearchAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.BottomSheetChatbotCallbackRequest
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.BottomSheetDatePickerForPayment
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.BottomSheetWhatsAppDialog
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ChatBotAddPhotosFragment
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ChatBotFragment
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ChatbotAdapterListener
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ChatbotNewFlowFragment
import app.velronia.`in`.countrydelight.modules.chatbot.view.fragments.ChatBotSelectPhotoSourceBottomSheetFragment
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.new_support.ConversationsHistoryActivity
import app.velronia.`in`.countrydelight.new_support.ImagePreviewActivity
import app.velronia.`in`.countrydelight.new_support.SupportMainActivity
import app.velronia.`in`.countrydelight.new_support.SupportMasterActivity
import app.velronia.`in`.countrydelight.new_support.WriteToUsActivity
import app.velronia.`in`.countrydelight.new_support.SupportHelperActivity
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.sendTo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubs.backend.Conversation
import stubs.backend.State
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.concurrent.TimeUnit

/** Support: the chatbot (sendTo 31/26, the SUPPORT_PAGE link) and the help centre (More → Support), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    /**
     * The customer that every test logs in as.
     */
    private val phone = "9876543210"
    private val driver = ScreenDriver()
    /**
     * Read again from the backend state on each use, so the assertions see what the app's calls
     * stored; the !! fails the test when the phone has no customer.
     */
    private val customer get() = driver.backend.state.customerByPhone(phone)!!

    @After
    fun close() = driver.close()

    /**
     * Logs in with a token from the backend, then follows the launcher and the screen it starts to
     * home; the cast fails the test if the third screen is not HomeActivity.
     */
    private fun home(): HomeActivity {
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        return driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
    }

    /** The chat screens wait a moment (delay) before they start: the clock is moved on while the calls finish. */
    private fun waitForChat() = repeat(3) { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); driver.settle() }

    /**
     * The texts are joined with line breaks, so a check can span neighbouring views, as "Wallet
     * and payments\nTicket raised" does.
     */
    private fun text(a: Activity) = driver.texts(a).joinToString("\n")

    /** Taps the row at [pos] of a list, scrolled into view first. */
    private fun tap(rv: RecyclerView, pos: Int) {
        // Only rows attached to the list have view holders, so the row is scrolled in and the
        // looper run before it is looked up.
        rv.scrollToPosition(pos)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Clicks clMenuItemLyt when the row has one, otherwise the row itself.
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.let { it.findViewById<View>(R.id.clMenuItemLyt) ?: it }.performClick()
        waitForChat()
    }

    /** The option list under the last answer (ChatBotSupportFragment, inside the chat screen). */
    private fun options(chat: ChatbotLandingActivity): RecyclerView {
        // The newest ChatBotFragment; its last child fragment is the latest answer, which holds
        // the option list.
        val chatFragment = chat.supportFragmentManager.fragments.last { it is ChatBotFragment }
        return chatFragment.childFragmentManager.fragments.last().requireView().findViewById(R.id.rvOptions)
    }

    /**
     * The position is looked up in the menu of the view model's startChatResponseModel when this
     * is called; an unknown option gives -1, and tap then fails on the missing holder.
     */
    private fun optionIndex(chat: ChatbotLandingActivity, option: String) = chat.viewModel.startChatResponseModel.value!!.menu!!.indexOf(option)

    private fun chatFragment(chat: ChatbotLandingActivity) = chat.supportFragmentManager.fragments.last { it is ChatBotFragment }

    /** The chat screen (sendTo 26) after the customer picked [steps] from the options, in turn. */
    private fun chatAfter(vararg steps: String): ChatbotLandingActivity {
        // sendTo 26 starts the chat screen directly; the cast below checks that.
        val h = home()
        h.sendTo(26, "")
        val chat = driver.next(h) as ChatbotLandingActivity
        waitForChat()
        // Each step is tapped in turn, and tap waits for the answer before the next option is
        // looked up.
        for (step in steps) tap(options(chat), optionIndex(chat, step))
        return chat
    }

    @Test
    fun `the chatbot answers a topic from the customer's wallet, raises a ticket and lists it in past conversations`() {
        val h = home()
        h.sendTo(31, "")
        val chat = driver.next(h) as ChatbotLandingActivity
        val menu = chat.findViewById<RecyclerView>(R.id.rv_menu)
        // The landing menu's titles in the adapter's order; the assertion fixes both their content
        // and their order.
        val titles = (menu.adapter as ChatbotMenuListAdapter).list.map { it.title }
        assertEquals(listOf("Delivery issue", "Wallet and payments", "Change my subscription", "Something else", "Write to us", "App Guide"), titles)

        tap(menu, titles.indexOf("Wallet and payments"))
        // The answer is built from the customer's balance held on the backend.
        assertTrue(text(chat), text(chat).contains("Your wallet balance is ₹${customer.balance}"))

        tap(options(chat), optionIndex(chat, "Raise a ticket"))
        assertTrue(text(chat).contains("Please describe the issue"))
        // A description under five letters leaves the send button off; a real one turns it on.
        val field = chat.findViewById<EditText>(R.id.etEnterText)
        val send = chat.findViewById<View>(R.id.ivChatbotSubmitText)
        field.setText("bad")
        driver.settle()
        // "bad" has three letters, under the minimum, so the send control stays unclickable.
        assertFalse(send.isClickable)
        field.setText("The milk packet was leaking")
        driver.settle()
        assertTrue(send.isClickable)
        // Sending raises the ticket, and waitForChat lets the answer arrive.
        send.performClick()
        waitForChat()
        // The !! fails the test if the conversation got no complaint number.
        val ticket = customer.conversations.single().complaintNumber!!
        // The data of every transcript row; the last row must be the ticket answer.
        val rows = (chat.findViewById<RecyclerView>(R.id.rvMain).adapter as ChatBotAdapter).list.map { it.data }
        assertTrue(rows.toString(), rows.last().toString().startsWith("Thanks. We've raised ticket $ticket"))
        // Messages are pairs of a type and a text; type 2 holds the customer's words, and the
        // first of those that starts with the description must be the full text.
        assertEquals("The milk packet was leaking", customer.conversations.single().messages.first { it.first == 2 && it.second.startsWith("The milk") }.second)

        // Back on the landing screen the conversation count leads to the past conversations.
        chat.onBackPressedDispatcher.onBackPressed()
        waitForChat()
        // The conversation count area opens the list of past conversations.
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
        // The greeting shows once waitForChat has let the delayed start run.
        assertTrue(text(chat).contains("how can we help you today?"))
        // A plain answer shows none of the controls of other cases (feedback, call partner, voice note, closed chat, rating, reopen, the submit arrow, a recorded note).
        assertTrue(text(chat), driver.texts(chat).none { it in listOf("Like", "Dislike", "Call", "Call us", "Email us", "Skip", "Submit", "Reopen") })
        assertTrue(listOf(R.id.btn_options, R.id.layoutPlayAudio).all { chatFragment(chat).childFragmentManager.fragments.last().requireView().findViewById<View>(it).visibility == View.GONE })
        // An option row shows its option alone.
        assertEquals(listOf(chat.viewModel.startChatResponseModel.value!!.menu!!.first()), driver.texts(options(chat).findViewHolderForAdapterPosition(0)!!.itemView))
        tap(options(chat), optionIndex(chat, "Change my subscription"))
        // The first subscription on the backend; its name comes from the backend's product record.
        val sub = customer.subscriptions.first()
        val name = driver.backend.state.product(sub.productId)!!.displayName
        // Each subscription is written as name x quantity, followed by its frequency in brackets.
        assertTrue(text(chat), text(chat).contains("$name x ${sub.quantity} (${sub.frequency})"))
        // Picking a topic opens a conversation titled with that topic.
        assertEquals("Change my subscription", customer.conversations.single().title)
    }

    @Test
    fun `the last order on the landing screen starts a chat about that order`() {
        val h = home()
        h.sendTo(31, "")
        val chat = driver.next(h) as ChatbotLandingActivity
        // The latest order by delivery date is the one the landing screen shows first.
        val order = customer.orders.maxBy { it.deliveryDate }
        val card = chat.findViewById<RecyclerView>(R.id.rv_chat_bot_recent_orders).findViewHolderForAdapterPosition(0)!!.itemView
        // The card names the order by its date and status.
        assertEquals(listOf(State.fmt(order.deliveryDate), order.status.replaceFirstChar { it.uppercase() }), driver.texts(card).take(2))
        // The card's action button starts a chat about that order.
        card.findViewById<View>(R.id.buttonAction).performClick()
        waitForChat()
        // The chat lists the order's lines as name x quantity, joined with commas.
        assertTrue(text(chat), text(chat).contains(order.lines.joinToString(", ") { "${it.name} x ${it.quantity}" }))
        assertEquals("Delivery issue", customer.conversations.single().title)
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    fun `the recent orders card lists every order when opened up, and the last one alone when closed again`() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Three orders with ids and numbers 1 to 3, dated "11 Dec" to "13 Dec", so each row can be
        // told apart by its date.
        val orders = (1..3).map { SupportOrderDetailsModel.Order(orderId = it, orderNumber = "$it", orderDate = "1$it Dec", orderStatusIcon = null,
            orderStatusText = "Delivered", orderType = 0, orderTypeText = "One time", supportText = null, order_total_price = 50.0,
            time_slot_id = null, business_segment_id = null, selected_product_v1 = null) }
        // As the landing screen builds it: the last order first, each order by its id.
        val adapter = ChatbotRecentOrdersAdapter(orders.take(1), object : OnItemClickListener {
            override fun onItemClick(position: Int, model: Any, view: View?, isConfirm: Boolean, isCancelled: Boolean) {}
        }).apply { setHasStableIds(true) }
        val rv = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); this.adapter = adapter }
        screen.setContentView(rv)
        // Runs the looper for a second, then reads the first text of each attached row, in list
        // order.
        val dates = { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); (0 until rv.childCount).map { driver.texts(rv.getChildAt(it)).first() } }
        assertEquals(listOf("11 Dec"), dates())
        // Opening up gives the adapter all three orders.
        adapter.updateAdapter(orders)
        assertEquals(listOf("11 Dec", "12 Dec", "13 Dec"), dates())
        // Closing gives it back the single first order.
        adapter.updateAdapter(orders.take(1))
        assertEquals(listOf("11 Dec"), dates())
    }

    @Test
    fun `a product taken off the chat's picked products leaves the picked rows`() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = arrayListOf("Cow Milk", "Fresh Curd")
        // lateinit lets the listener refer to the adapter that is created in the same statement.
        lateinit var adapter: SelectedProductsSearchAdapter
        // As the chat's product search does: a removed product's row goes by updating the list.
        adapter = SelectedProductsSearchAdapter(ArrayList(), object : OnProductsSearchClickListener {
            override fun onAddSelectedProduct(productName: String) {}
            // The product is removed from the list the test keeps, and that same list is passed
            // back to the adapter.
            override fun onRemoveSelectedProduct(productName: String) { picked.remove(productName); adapter.updateList(picked) }
        })
        val rv = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); this.adapter = adapter }
        screen.setContentView(rv)
        // Each attached row's product name, read through its data binding rather than from view
        // text.
        val names = { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); (0 until rv.childCount).map { DataBindingUtil.getBinding<CellSupportProductsSearchSelectedProductsBinding>(rv.getChildAt(it))!!.productName } }
        adapter.updateList(picked)
        assertEquals(listOf("Cow Milk", "Fresh Curd"), names())
        // Remove on the second row, Fresh Curd.
        rv.getChildAt(1).findViewById<View>(R.id.imageViewRemove).performClick()
        assertEquals(listOf("Cow Milk"), names())
    }

    @Test
    fun `a past chat's voice note from support can be played, and a new answer's rows are reported as added below it`() {
        // A past chat with one voice note and one plain answer, opened from its support link.
        val chat = pastChat(5 to "https://support.example/notes/late-delivery.mp3", 1 to "Your refund of ₹52 is on its way.")
        val rv = chat.findViewById<RecyclerView>(R.id.rvMain)
        val adapter = rv.adapter as ChatBotAdapter
        // The first transcript row of type 5, the voice note.
        val note = adapter.list.indexOfFirst { it.type == 5 }
        assertTrue(rv.findViewHolderForAdapterPosition(note)!!.itemView.findViewById<View>(R.id.btn_play).hasOnClickListeners())
        // Each refresh reports the rows it appended, from where the transcript ended, as added.
        val reported = mutableListOf<Pair<String, IntRange>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Each notice is recorded as the range of positions it covers.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { reported += "changed" to (positionStart until positionStart + itemCount) }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { reported += "inserted" to (positionStart until positionStart + itemCount) }
        })
        // The row count before the new answer arrives.
        val before = adapter.itemCount
        tap(options(chat), optionIndex(chat, "Wallet and payments"))
        assertTrue(adapter.itemCount > before)
        // Flattened, the reported ranges must cover exactly the new positions once each, in order:
        // none before the old end and none missing.
        assertEquals(reported.toString(), (before until adapter.itemCount).toList(), reported.flatMap { it.second })
        // No notice may report rows as changed, only as inserted.
        assertTrue(reported.toString(), reported.all { it.first == "inserted" })
    }

    @Test
    fun `a product picked in the new chat's product search turns submit on`() {
        val h = home()
        h.sendTo(31, "")
        val chat = driver.next(h) as ChatbotLandingActivity
        // Shows the new chat flow in place of the landing content, as the screen itself does.
        chat.replaceMyFragment(ChatbotNewFlowFragment())
        driver.settle()
        // The cast gives the typed fragment that ChatbotAdapterListener needs.
        val flow = chat.supportFragmentManager.fragments.last { it is ChatbotNewFlowFragment } as ChatbotNewFlowFragment
        // As the search row (ProductSearchViewHolder) reports the suggestion the customer picked.
        ChatbotAdapterListener(flow).enableSubmit(true, arrayListOf("Cow Milk"), "SEARCH_PRODUCT")
        driver.settle()
        // One picked product turns submit on in the screen's view model.
        assertEquals(true, chat.viewModel.submitEnable.value)
        // A picked suggestion leaves nothing in the list of unmatched products.
        assertTrue(chat.viewModel.wrongProductsSearchList.isEmpty())
    }

    @Test
    fun `the support landing leads a customer with a past ticket to their conversations`() {
        // A conversation with a ticket, numbered "CMP" plus its id, stored before the screen
        // loads.
        customer.conversations += Conversation(driver.backend.state.newConversationId(), "Delivery issue", LocalDateTime.now())
            .apply { complaintNumber = "CMP$id"; status = "ticket raised" }
        val h = home()
        h.sendTo(31, "")
        val chat = driver.next(h) as ChatbotLandingActivity
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.cl_chatbot_view_conversation).visibility)
        // The count reads the single stored conversation.
        assertEquals("1", chat.findViewById<TextView>(R.id.tvOpenRecordCount).text.toString())
    }

    @Test
    fun `a support link opens the conversation it names`() {
        // The chat screen opened from the link shows the stored answer.
        val chat = pastChat(1 to "Your refund of ₹52 is on its way.")
        assertTrue(text(chat), text(chat).contains("Your refund of ₹52 is on its way."))
        // Opening a past conversation from its link adds no new one.
        assertEquals(1, customer.conversations.size)
    }

    @Test
    fun `the help centre lists the server's topics, then the customer's conversations and complaints`() {
        // One conversation with a ticket and one without, so the centre has both kinds to count.
        customer.conversations += Conversation(driver.backend.state.newConversationId(), "Delivery issue", LocalDateTime.now())
            .apply { complaintNumber = "CMP$id"; status = "ticket raised" }
        customer.conversations += Conversation(driver.backend.state.newConversationId(), "Wallet and payments", LocalDateTime.now())
        val h = home()
        // Selects the bottom bar item with id 2, the More menu.
        h.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        driver.settle()
        val more = h.findViewById<RecyclerView>(R.id.rv_options)
        // The Support row, wherever home's membership answer puts the VIP row.
        tap(more, (0 until more.adapter!!.itemCount).first { pos ->
            more.scrollToPosition(pos)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // A row without tvTitle gives null here and is skipped; each row is scrolled in before
            // it is read.
            more.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "Support"
        })
        // The Support row opens the help centre.
        val centre = driver.next(h) as SupportMasterActivity
        val shown = text(centre)
        assertTrue(shown, listOf("Delivery issue", "Wallet and payments", "Change my subscription", "Something else").all { shown.contains(it) })
        // The two stored conversations are counted as one open and one closed.
        assertTrue(shown.contains("1 open, 1 closed conversations"))
        // The recent orders list the customer's latest delivery by its date.
        assertTrue(shown, shown.contains(State.fmt(customer.orders.maxOf { it.deliveryDate })))

        // The app guide lists the FAQ topics the app's database holds; a topic opens its answers.
        driver.find(centre.window.decorView, "App guide and FAQs")!!.let { (it.parent as View).performClick() }
        val guide = driver.next(centre) as SupportHelperActivity
        assertTrue(text(guide), listOf("Deliveries", "Wallet and payments", "Bills").all { text(guide).contains(it) })
        // A topic row opens its answers on the same screen.
        driver.tapRow(guide.findViewById(R.id.rv_questions), "Deliveries")
        assertTrue(text(guide), text(guide).contains("Every morning, in the delivery slot you picked"))
        // The action label reads the topic's name.
        assertEquals("Deliveries", guide.findViewById<TextView>(R.id.tv_action).text.toString())
        // Each answer comes under its question; only the question with an action offers its button.
        val questions = guide.findViewById<RecyclerView>(R.id.rvAnswers).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        // The questions are in the list's order.
        assertEquals(listOf("When does my order come?", "How do I stop deliveries while I am away?"),
            questions.map { it.findViewById<TextView>(R.id.tv_question).text.toString() })
        // An action that is not visible counts as none, so only the second question has one.
        assertEquals(listOf(null, "Add a vacation"),
            questions.map { row -> row.findViewById<TextView>(R.id.tv_action).takeIf { it.visibility == View.VISIBLE }?.text?.toString() })

        // The open conversations link leads to the conversation history screen.
        centre.findViewById<View>(R.id.linearLayoutOpenConversations).performClick()
        val history = driver.next(centre) as ConversationsHistoryActivity
        // The first page lists the conversation by its title and the ticket by its "Ticket CMP"
        // number.
        assertTrue(text(history), text(history).contains("Wallet and payments") && text(history).contains("Ticket CMP"))
        // The second page of the pager, read after settling.
        history.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem = 1
        driver.settle()
        assertTrue(text(history), text(history).contains("CMP"))

        // A topic opens its chat: the answer from the customer's wallet and its options; a ticket raised there is kept.
        driver.tapRow(centre.findViewById(R.id.recyclerViewDynamicMenu), "Wallet and payments")
        // The topic opens the older chat screen, SupportMainActivity.
        val topic = driver.next(centre) as SupportMainActivity
        assertTrue(text(topic), text(topic).contains("Your wallet balance is ₹${customer.balance}"))
        // Each option row reads just its option.
        val optionRows = topic.findViewById<RecyclerView>(R.id.rv_options).let { rv -> (0 until rv.childCount).map { driver.texts(rv.getChildAt(it)) } }
        // The list must not be empty, and each row must have exactly one text.
        assertTrue(optionRows.toString(), optionRows.isNotEmpty() && optionRows.all { it.size == 1 })
        driver.tapRow(topic.findViewById(R.id.rv_options), "Raise a ticket")
        // The ticket's description is typed, then btn_options sends it.
        topic.findViewById<EditText>(R.id.et_enter_text).setText("Charged twice")
        driver.settle()
        topic.findViewById<View>(R.id.btn_options).performClick()
        driver.settle()
        // The ticket just raised is the last conversation stored.
        val ticket = customer.conversations.last()
        assertTrue(text(topic), text(topic).contains("Thanks. We've raised ticket ${ticket.complaintNumber}; our team will get back to you within 24 hours."))
        // The ticket carries the topic as its title and the typed text as its last customer
        // message.
        assertEquals("Wallet and payments" to "Charged twice", ticket.title to ticket.messages.last { it.first == 2 }.second)
    }

    @Test
    fun `leaving the app guide before its topics come closes it quietly`() {
        // The stand-in answers the guide's FAQ read only once the customer has left the guide.
        val guide = synchronized(driver.backend.state) {
            // The whole lifecycle runs inside the lock, so the guide is destroyed before its read
            // can be answered.
            Robolectric.buildActivity(SupportHelperActivity::class.java).setup().pause().stop().destroy().get()
        }
        // Outside the lock the answer arrives, after the screen has gone.
        driver.settle()
        assertTrue(guide.isDestroyed)
    }

    @Test
    fun `write to us from the chatbot's menu sends the message, which the stand-in keeps as a ticket`() {
        val h = home()
        h.sendTo(31, "")
        val chat = driver.next(h) as ChatbotLandingActivity
        val menu = chat.findViewById<RecyclerView>(R.id.rv_menu)
        // The position of Write to us in the landing menu.
        tap(menu, (menu.adapter as ChatbotMenuListAdapter).list.indexOfFirst { it.title == "Write to us" })
        val page = driver.next(chat) as WriteToUsActivity
        val send = page.findViewById<View>(R.id.btnSend)
        // Send starts off while the message is empty.
        assertFalse(send.isEnabled)
        page.findViewById<EditText>(R.id.etMessage).setText("Please deliver before 7 am")
        send.performClick()
        driver.settle()
        // The confirmation shows the ticket's number after the send.
        assertTrue(text(page), text(page).contains("Thanks. We've raised ticket CMP"))
        val kept = customer.conversations.single()
        // The message is kept as the first customer message of a conversation titled Write to us.
        assertEquals("Write to us" to "Please deliver before 7 am", kept.title to kept.messages.first { it.first == 2 }.second)
        assertTrue(text(page), text(page).contains("Thanks. We've raised ticket ${kept.complaintNumber}; our team will get back to you within 24 hours."))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `photos picked in the chat are uploaded, raise a ticket and open full size`() {
        // The chat after Delivery issue and then Send photos, with the photo option showing.
        val chat = chatAfter("Delivery issue", "Send photos")
        // The photo row shows only its "Add images" label.
        assertEquals(listOf("Add images"), driver.texts(options(chat).findViewHolderForAdapterPosition(0)!!.itemView))
        options(chat).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvAddImages).performClick()
        waitForChat()
        // Add images opens the photo fragment on top of the chat screen.
        val photos = chat.supportFragmentManager.fragments.last() as ChatBotAddPhotosFragment
        val slots = photos.requireView().findViewById<RecyclerView>(R.id.rvImages)
        val submit = photos.requireView().findViewById<View>(R.id.tvSubmit)
        assertFalse(submit.isEnabled)   // nothing uploaded yet
        // Fills the first two image slots in turn, each through the source sheet and a gallery
        // result.
        for (slot in 0..1) {
            slots.scrollToPosition(slot)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // The slot's add button opens the sheet that asks where the photo comes from.
            slots.findViewHolderForAdapterPosition(slot)!!.itemView.findViewById<View>(R.id.imgAdd).performClick()
            driver.settle()
            val source = photos.childFragmentManager.fragments.single { it is ChatBotSelectPhotoSourceBottomSheetFragment }
            source.requireView().findViewById<View>(R.id.clGallery).performClick()
            // A 64 by 48 red PNG written to the cache directory, used as the picked picture.
            val picture = File(chat.cacheDir, "damaged$slot.png").apply {
                outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            // Answers the gallery intent the chat started for a result with RESULT_OK and the
            // file's URI.
            shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            waitForChat()
        }
        // Submit turns on once both photos are uploaded.
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitForChat()
        val cv = customer.conversations.single()
        // Each uploaded photo is stored as a type 3 message, so two photos give two.
        assertEquals(2, cv.messages.count { it.first == 3 })
        val rv = chat.findViewById<RecyclerView>(R.id.rvMain)
        assertEquals("Thanks, we've got your 2 photos and raised ticket ${cv.complaintNumber}.", (rv.adapter as ChatBotAdapter).list.last().data)
        // A photo in the chat opens full size.
        val pos = (rv.adapter as ChatBotAdapter).list.indexOfFirst { it.type == 3 }
        rv.scrollToPosition(pos)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.img).performClick()
        val preview = driver.next(chat) as ImagePreviewActivity
        // The preview gets that row's data as fullImageUrl.
        assertEquals((rv.adapter as ChatBotAdapter).list[pos].data, preview.intent.getStringExtra("fullImageUrl"))
    }

    @Test
    fun `a ticket's chat books a callback in a slot the stand-in offers`() {
        // A conversation with a ticket and one type 1 message, so its chat shows the ticket's ways
        // to get help.
        val ticket = Conversation(driver.backend.state.newConversationId(), "Delivery issue", LocalDateTime.now())
            .apply { complaintNumber = "CMP$id"; status = "ticket raised"; messages += 1 to "We've raised ticket CMP$id." }
        customer.conversations += ticket
        val h = home()
        h.sendTo(31, "")
        val chat = driver.next(h) as ChatbotLandingActivity
        // The conversation count opens the history, and its first row opens the ticket's chat.
        chat.findViewById<View>(R.id.cl_chatbot_view_conversation).performClick()
        waitForChat()
        chat.findViewById<RecyclerView>(R.id.recyclerViewConversationsHistory).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitForChat()
        // Of the ways listed, the single one titled "Request a callback"; its clMain opens the
        // sheet.
        val ways = chat.findViewById<ViewGroup>(R.id.lytCallbackRequest)
        (0 until ways.childCount).map { ways.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvTitle).text == "Request a callback" }
            .findViewById<View>(R.id.clMain).performClick()
        waitForChat()
        val sheet = chatFragment(chat).childFragmentManager.fragments.single { it is BottomSheetChatbotCallbackRequest }.requireView()
        // The sheet names the ticket it is about.
        assertEquals("About ticket ${ticket.complaintNumber}", sheet.findViewById<TextView>(R.id.tvDate).text)
        val dates = sheet.findViewById<ViewGroup>(R.id.show_dates_item)
        // The backend offers three dates.
        assertEquals(3, dates.childCount)
        // The second date, which the assertion below shows is the backend's today plus two days.
        dates.getChildAt(1).findViewById<View>(R.id.tvDayCount).performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val submit = sheet.findViewById<View>(R.id.btnSubmit)
        assertFalse(submit.isEnabled)   // a date alone is not enough: a slot is picked too
        // The second slot, which the backend words as 2 PM - 4 PM.
        sheet.findViewById<RecyclerView>(R.id.rvSlotsList).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvSlotTime).performClick()
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitForChat()
        // The backend's own today is used, formatted as day-month-year with dashes, matching the
        // stored callback.
        val date = driver.backend.today().plusDays(2).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        // The callback is stored as that date, a comma, and the slot.
        assertEquals("$date, 2 PM - 4 PM", ticket.callback)
        assertTrue(text(chat), text(chat).contains("We'll call you on $date between 2 PM - 4 PM about ticket ${ticket.complaintNumber}."))
    }

    @Test
    fun `a chat moves to WhatsApp with a link to that conversation`() {
        // Registers the WhatsApp package, so the app finds it installed and offers the move.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        // Picking Chat on WhatsApp brings up the WhatsApp sheet in the chat.
        val chat = chatAfter("Delivery issue", "Chat on WhatsApp")
        val cv = customer.conversations.single()
        val sheet = chatFragment(chat).childFragmentManager.fragments.single { it is BottomSheetWhatsAppDialog }.requireView()
        assertEquals("Continue your chat about Delivery issue on WhatsApp, where we pick up from here.", sheet.findViewById<TextView>(R.id.tvDescription).text)
        // Share starts the activity that is checked below.
        sheet.findViewById<View>(R.id.btnWhatsappShare).performClick()
        val open = shadowOf(chat).nextStartedActivity
        assertEquals("com.whatsapp", open.`package`)
        // The text parameter is form-encoded, with + for spaces and %3A for the colon, and carries
        // the conversation's id and title.
        assertEquals("https://wa.me/910000000000?text=Conversation+${cv.id}%3A+Delivery+issue", open.dataString)
        // Moving the chat changes the conversation's status.
        assertEquals("moved to WhatsApp", cv.status)
    }

    @Test
    fun `a closed chat is rated, and a low rating is sent only with what went wrong`() {
        // Answering "Yes, that helps" closes the chat and shows the rating.
        val chat = chatAfter("Wallet and payments", "Yes, that helps")
        val view = chatFragment(chat).requireView()
        val faces = view.findViewById<RecyclerView>(R.id.recyclerViewRatingIcons)
        // Five rating faces.
        assertEquals(5, faces.adapter!!.itemCount)
        // The second face, which gives a rating of 2.
        faces.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layoutEmoji).performClick()
        driver.settle()
        val submit = view.findViewById<View>(R.id.buttonSubmit)
        assertFalse(submit.isEnabled)   // "What went wrong?" needs an answer
        val reasons = view.findViewById<ChipGroup>(R.id.chipGroup)
        (0..1).forEach { (reasons.getChildAt(it) as Chip).isChecked = true }
        // Two reasons are checked; the note below joins their labels with a comma and a space.
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitForChat()
        val cv = customer.conversations.single()
        assertEquals(2, cv.rating)
        assertEquals("Slow replies, Issue not solved", cv.ratingNote)
        // The toast reports the rating out of five.
        assertEquals("Thanks for rating us 2/5", ShadowToast.getTextOfLatestToast())
    }

    /** A past chat of [messages] (type to text; the stand-in's 2 is the customer's words), opened from its support link. */
    private fun pastChat(vararg messages: Pair<Int, String>): ChatbotLandingActivity {
        // Every past chat made here is titled Delivery issue.
        val past = Conversation(driver.backend.state.newConversationId(), "Delivery issue", LocalDateTime.now())
        past.messages += messages
        customer.conversations += past
        // Logs in before the link is launched, so the screens it leads to run as this customer.
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        // A link with screenName SUPPORT_PAGE and the conversation's id as queryParams; setClass
        // points it at WelcomeActivity, which the launch below uses.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://redirect?screenName=SUPPORT_PAGE&queryParams=${past.id}"))
            .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
        // The screen the launcher starts for the link must be the chat screen; waitForChat lets
        // its delayed start run.
        return (driver.next(driver.launch(WelcomeActivity::class.java, link)) as ChatbotLandingActivity).also { waitForChat() }
    }

    /** Taps play on the voice note row at [pos] of the chat's transcript. */
    private fun play(rv: RecyclerView, pos: Int) {
        // Scrolls the row into view, so that its view holder exists to be tapped.
        rv.scrollToPosition(pos)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.btn_play).performClick()
    }

    @Test
    fun `the customer's messages keep their bubble as the chat scrolls past an empty one`() {
        // One empty customer message first, then 40 customer messages, each followed by an answer:
        // 81 rows.
        val chat = pastChat(2 to "", *(1..40).flatMap { listOf(2 to "Message $it", 1 to "Answer $it") }.toTypedArray())
        val rv = chat.findViewById<RecyclerView>(R.id.rvMain)
        val list = (rv.adapter as ChatBotAdapter).list
        // Sixty scrolls of 100 px each, checking the rows attached after every scroll.
        repeat(60) {
            rv.scrollBy(0, 100)
            ShadowLooper.idleMainLooper()
            // Holders with no adapter position are skipped; of the rest, every non-empty list row
            // of type 0 must show its clUser bubble.
            val hidden = (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }.filter { h ->
                h.bindingAdapterPosition >= 0 && list[h.bindingAdapterPosition].let { it.type == 0 && it.data.toString().isNotEmpty() } &&
                    h.itemView.findViewById<View>(R.id.clUser).visibility != View.VISIBLE
            }
            assertTrue(hidden.map { list[it.bindingAdapterPosition].data }.toString(), hidden.isEmpty())
        }
    }

    @Test
    fun `an answer with no text shows none as the chat scrolls, not an earlier answer's`() {
        // Every fifth answer, the 5th through the 40th, is empty: eight empty answers among 40.
        val chat = pastChat(*(1..40).flatMap { listOf(2 to "Message $it", 1 to if (it % 5 == 0) "" else "Answer $it") }.toTypedArray())
        val rv = chat.findViewById<RecyclerView>(R.id.rvMain)
        val list = (rv.adapter as ChatBotAdapter).list
        repeat(60) {
            rv.scrollBy(0, 100)
            ShadowLooper.idleMainLooper()
            // Of the attached rows, those with list type 1 and no text; their textView must read
            // empty, so text left from an earlier answer on a reused view fails the check.
            val shown = (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }.filter { h ->
                h.bindingAdapterPosition >= 0 && list[h.bindingAdapterPosition].let { it.type == 1 && it.data.toString().isEmpty() }
            }.map { it.itemView.findViewById<TextView>(R.id.textView).text.toString() }
            assertTrue(shown.toString(), shown.all { it.isEmpty() })
        }
    }

    @Test
    fun `a voice note played while another plays stops the other, and plays on`() {
        val notes = listOf("https://support.example/notes/late-delivery.mp3", "https://support.example/notes/refund.mp3")
        // Each note is registered with a 30000 ms duration and no preparing delay.
        notes.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(30000, 0)) }
        val players = mutableListOf<MediaPlayer>()
        // Collects every player the app creates, so each one can be matched to its note by data
        // source.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val rv = pastChat(*notes.map { 5 to it }.toTypedArray()).findViewById<RecyclerView>(R.id.rvMain)
        // Plays the notes in order, with 100 ms of clock after each tap.
        for (note in notes) {
            play(rv, (rv.adapter as ChatBotAdapter).list.indexOfFirst { it.data == note })
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        // The first note's player has been released, which the shadow reports as END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.single { shadowOf(it).dataSource == DataSource.toDataSource(notes[0]) }).state)
        assertTrue(players.single { shadowOf(it).dataSource == DataSource.toDataSource(notes[1]) }.isPlaying)
    }

    @Test
    fun `a voice note that loads slowly plays once loaded, and the chat is not held up meanwhile`() {
        val note = "https://support.example/notes/late-delivery.mp3"
        // This note takes 3000 ms to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(note), ShadowMediaPlayer.MediaInfo(30000, 3000))
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val rv = pastChat(5 to note).findViewById<RecyclerView>(R.id.rvMain)
        // The clock at the tap, to show that the tap did not wait for loading.
        val tapped = SystemClock.uptimeMillis()
        play(rv, (rv.adapter as ChatBotAdapter).list.indexOfFirst { it.type == 5 })
        // The tap returned at once (the stand-in player's loading takes 3 s of the clock when waited for).
        assertTrue(SystemClock.uptimeMillis() - tapped < 3000)
        // Not playing yet: preparing has not finished.
        assertFalse(players.single().isPlaying)
        // Moving the clock 3 s finishes preparing, after which the note plays.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(players.single().isPlaying)
    }

    @Test
    fun `a date picked in the payment date picker after the screen turns reaches the chat`() {
        val h = home()
        h.sendTo(31, "")
        val chat = driver.next(h) as ChatbotLandingActivity
        // The new chat flow hosts the payment date picker.
        chat.replaceMyFragment(ChatbotNewFlowFragment())
        driver.settle()
        // As the new chat opens it for a payment row that asks for a date (ChatbotNewFlowFragment.showDatePicker).
        BottomSheetDatePickerForPayment.newInstance(DateTimeUtils.getStringFromDate(DateTimeUtils.getDaysAgo(7)), DateTimeUtils.getStringFromDate(Date()))
            .show(chat.supportFragmentManager.fragments.last { it is ChatbotNewFlowFragment }.childFragmentManager, "")
        driver.settle()
        // driver.turn returns the screen made again after the turn.
        val turned = driver.turn(chat) as ChatbotLandingActivity
        // The picker is found again among the new screen's child fragments.
        val picker = turned.supportFragmentManager.fragments.last { it is ChatbotNewFlowFragment }.childFragmentManager.fragments.single { it is BottomSheetDatePickerForPayment }
        // The date string the view model is expected to hold once today is picked.
        val today = DateTimeUtils.getStringFromDateCal(Date())
        // Today's cell (after the seven weekday headers), on whichever month page shows it.
        val cell = picker.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rvCalendar) }.firstNotNullOf { grid ->
            (grid.adapter as CurrentMonthPaymentAdapter).list.indexOfFirst { DateTimeUtils.isToday(it.date) }.takeIf { it >= 0 }
                ?.let { grid.findViewHolderForAdapterPosition(7 + it) }
        }
        cell.itemView.performClick()
        driver.settle()
        // The pick must reach the view model of the screen made after the turn.
        assertEquals(today, turned.viewModel.selectedDate.value)
    }
}

