/*
 * Runs a support chat as a loop of server turns. onCreate builds the first ChatRequestModel from
 * the intent extras, and send() posts it. show() then replaces the conversation with the server's
 * chat_history and puts a new SupportFragment in flOption, or shows the closed view instead. The
 * fragment's callbacks either collect picks into products and images, or call reply(), which sends
 * those picks with the chosen option. Each answer empties both lists again. Photos come in through
 * pickImage and upload(), and showImages() gives the fragment the current list.
 */
package app.velronia.`in`.countrydelight.new_support

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.databinding.ActivitySupportMainBinding
import app.velronia.`in`.countrydelight.new_support.fragments.SupportFragment
import app.velronia.`in`.countrydelight.new_support.models.ChatHistoryModel
import app.velronia.`in`.countrydelight.new_support.models.ChatRequestModel
import app.velronia.`in`.countrydelight.new_support.models.ConversationData
import app.velronia.`in`.countrydelight.new_support.models.ImagesModel
import app.velronia.`in`.countrydelight.new_support.models.ProductModel
import app.velronia.`in`.countrydelight.new_support.models.StartChatResponseModel
import app.velronia.`in`.countrydelight.new_support.utils.SupportComponentsConstants.UIComponents
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

const val REQUEST_IMAGE_CAPTURE = 1

const val REQUEST_NEW_ACTIVITY = 2

const val REQUEST_MULTI_IMAGE_CAPTURE = 3

/**
 * The help centre's chat screen. Callers open it with the chosen option ("keySelectedOption",
 * "keySelectedText", "keyResponseModel"), a past conversation ("keyPastConversation") or a
 * delivery date ("valid_date"). Each turn goes to the server, whose answer shows as the
 * conversation (rvMain) and the next step (SupportFragment in flOption); a closed chat shows
 * chatClosedView instead. A Hilt entry point for its view model factory: SupportFragment asks for
 * the activity's SupportActivityViewModel again with each answer.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SupportMainActivity : Hilt_SupportMainActivity(), SupportFragment.OnSupportOptionClickListener {
    private lateinit var binding: ActivitySupportMainBinding
    private var selectedOption: Int = -1
    private var selectedText: String? = null
    private var responseModel: StartChatResponseModel? = null
    private var pastConversation: ConversationData? = null
    private var validDate: String? = null
    /**
     * Backing list for ChatAdapter, which reads it directly; show() refills it whole from each
     * answer.
     */
    private val chat = ArrayList<ChatHistoryModel>()
    /**
     * Products ticked or chosen for the current step. They go out as extra_data with the next
     * reply and are cleared by show().
     */
    private val products = ArrayList<ProductModel>()
    /**
     * Photos already uploaded for the current step. Only their server urls are sent, and show()
     * clears them.
     */
    private val images = ArrayList<ImagesModel>()
    @Inject
    lateinit var userRestService: UserRestService
    /**
     * Registered as a property initializer because Activity Result launchers must be registered
     * before the activity starts. A cancelled pick gives a null uri and uploads nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { upload(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectedOption = intent.getIntExtra("keySelectedOption", -1)
        selectedText = intent.getStringExtra("keySelectedText")
        responseModel = intent.getSerializableExtra("keyResponseModel") as StartChatResponseModel?
        pastConversation = intent.getSerializableExtra("keyPastConversation") as ConversationData?
        validDate = intent.getStringExtra("valid_date")
        // Falls back from the chosen text to the past chat's title, then to an empty title.
        binding.totalTitle.text = selectedText ?: pastConversation?.chat_title ?: ""
        binding.rvMain.adapter = ChatAdapter()
        val past = pastConversation
        // A past conversation takes precedence, and only its id and load_past_conversation are
        // sent. Otherwise a new turn uses responseModel's conversation id, or -1 when there is
        // none.
        send(if (past != null) ChatRequestModel(conversation_id = past.conversation_id, load_past_conversation = true)
            else ChatRequestModel(selectedOption = selectedOption, conversation_id = responseModel?.conversation_id ?: -1,
                selectedText = selectedText ?: "", delivery_date = validDate))
    }

    private fun send(request: ChatRequestModel) {
        binding.progressBar.visibility = View.VISIBLE
        ApiClient.getClient().create(ApiInterface::class.java)
            .replyChat(CountryDelightApplication.getAppInstance().appSettings.tokenValue, request)
            .enqueue(object : Callback<StartChatResponseModel> {
                override fun onResponse(call: Call<StartChatResponseModel>, response: Response<StartChatResponseModel>) {
                    binding.progressBar.visibility = View.GONE
                    // Retrofit's Android callbacks run on the main thread. A response without a
                    // body, such as an error status, hides the progress bar but shows nothing and
                    // no toast.
                    response.body()?.let { show(it) }
                }

                override fun onFailure(call: Call<StartChatResponseModel>, t: Throwable) {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this@SupportMainActivity, "Could not send, please try again", Toast.LENGTH_LONG).show()
                }
            })
    }

    /** The answer: the conversation so far, then its next step, or the closed chat's view. */
    private fun show(model: StartChatResponseModel) {
        // The chat shows only what this answer's chat_history holds; a null history empties it.
        chat.clear()
        chat.addAll(model.chat_history.orEmpty())
        binding.rvMain.adapter?.notifyDataSetChanged()
        // Picks from the previous step are dropped so they are not sent with the next step's
        // reply.
        products.clear()
        images.clear()
        val closed = model.ui_component == UIComponents.FINAL_COMPLETION
        binding.chatClosedView.visibility = if (closed) View.VISIBLE else View.GONE
        binding.flOption.visibility = if (closed) View.GONE else View.VISIBLE
        // commitAllowingStateLoss lets an answer that arrives after state was saved still replace
        // the fragment.
        if (!closed) supportFragmentManager.beginTransaction().replace(binding.flOption.id, SupportFragment.newInstance(model)).commitAllowingStateLoss()
    }

    /** Sends the option at [pos] of [node] (its index and text), with the products and photos picked for it. */
    private fun reply(node: StartChatResponseModel, pos: Int) {
        // index maps menu positions to option numbers and falls back to pos itself: with index [4,
        // 7], pos 1 sends 7 and pos 3 sends 3. A missing menu entry sends empty text, and toList()
        // snapshots products.
        send(ChatRequestModel(selectedOption = node.index.getOrElse(pos) { pos }, conversation_id = node.conversation_id,
            sequence = node.sequence, selectedText = node.menu?.getOrNull(pos).orEmpty(), delivery_date = node.delivery_date,
            extra_data = products.toList(), image = images.map { it.url }))
    }

    override fun onSupportClick(node: StartChatResponseModel, pos: Int) = reply(node, pos)

    // SupportFragment puts what was typed (or nothing) first in the menu.
    override fun onSubmitClickEvent(node: StartChatResponseModel) = reply(node, 0)

    override fun onSubmitRecentOrderClick(startChatResponseModel: StartChatResponseModel) = reply(startChatResponseModel, 0)

    override fun onProductQuantity(node: StartChatResponseModel, pos: Int, qty: Int) {
        // Writes the quantity into the menu entry in place: with menu[2] "Milk" and qty 3, the
        // text sent is "Milk 3".
        node.menu?.set(pos, "${node.menu?.get(pos)} $qty")
        reply(node, pos)
    }

    override fun onCheckMultiItemListener(node: StartChatResponseModel, pos: Int) {
        // Stores a copy, so quantity changes land on the picked item and not on node's extra_data.
        // Ticking the same item twice stores two copies.
        node.extra_data?.getOrNull(pos)?.let { products.add(it.copy()) }
    }

    override fun onUncheckMultiItemListener(node: StartChatResponseModel, pos: Int) {
        // Matches by product_id and removes only the first match.
        node.extra_data?.getOrNull(pos)?.let { p -> products.firstOrNull { it.product_id == p.product_id }?.let { products.remove(it) } }
    }

    override fun onChangeQuantityItemListener(id: Long, quantityPair: Int) {
        // Ids that were not picked are ignored; with duplicates, only the first copy changes.
        products.firstOrNull { it.product_id == id }?.quantity = quantityPair
    }

    override fun onSingleProductItemClickListener(productModel: ProductModel, model: StartChatResponseModel) {
        // A single product replaces every earlier pick and is sent at once with option 0.
        products.clear()
        products.add(productModel)
        reply(model, 0)
    }

    /**
     * node is not used; the picked image goes to upload().
     */
    override fun onAddImageItemListener(node: StartChatResponseModel) = pickImage.launch("image/*")

    override fun onRemoveImageItemListener(node: ImagesModel) {
        // Removes the first element equal to node, then pushes the shorter list to the fragment.
        images.remove(node)
        showImages()
    }

    /** Uploads a picked photo; the server's address of it is what the chat is sent. */
    private fun upload(uri: android.net.Uri) {
        // The whole file is read into memory. If the stream cannot be opened, nothing is uploaded.
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        val part = MultipartBody.Part.createFormData("data", "photo.jpg", bytes.toRequestBody("image/*".toMediaType()))
        lifecycleScope.launch {
            // A thrown error, an empty body or a missing url ends the upload without notice;
            // data.url is preferred over the top-level url. lifecycleScope cancels this work when
            // the activity is destroyed.
            val url = runCatching { userRestService.fileUpload(part).body() }.getOrNull()
                ?.let { it.data?.url ?: it.url } ?: return@launch
            images.add(ImagesModel(uri.toString(), url))
            showImages()
        }
    }

    private fun showImages() {
        (supportFragmentManager.findFragmentById(binding.flOption.id) as? SupportFragment)?.run {
            // Does nothing unless flOption currently holds a SupportFragment. The fragment gets
            // its own copy, so later changes to images need another call.
            imagesListReceived(ArrayList(images))
            wrongItemListCountWithImage()
        }
    }

    /** The conversation's lines: the customer's (type 0) on the right, support's on the left. */
    private inner class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); setPadding(32, 16, 32, 16) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val line = holder.itemView as TextView
            line.text = chat[position].text
            line.gravity = if (chat[position].type == 0) Gravity.END else Gravity.START
        }

        override fun getItemCount() = chat.size
    }
}
