package app.velronia.`in`.countrydelight.new_support

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.databinding.ActivitySupportMainBinding
import app.velronia.`in`.countrydelight.new_support.models.ConversationData
import app.velronia.`in`.countrydelight.new_support.models.StartChatResponseModel

/**
 * Request codes must stay distinct so each returned result can be told apart.
 */
const val REQUEST_IMAGE_CAPTURE = 1

const val REQUEST_NEW_ACTIVITY = 2

const val REQUEST_MULTI_IMAGE_CAPTURE = 3

/**
 * The support chat screen. Callers open it with the chosen option ("keySelectedOption",
 * "keySelectedText", "keyResponseModel"), a past conversation ("keyPastConversation") or a
 * delivery date ("valid_date").
 */
class SupportMainActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySupportMainBinding
    private var selectedOption: Int = -1
    private var selectedText: String? = null
    private var responseModel: StartChatResponseModel? = null
    private var pastConversation: ConversationData? = null
    private var validDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectedOption = intent.getIntExtra("keySelectedOption", -1)
        selectedText = intent.getStringExtra("keySelectedText")
        responseModel = intent.getSerializableExtra("keyResponseModel") as StartChatResponseModel?
        pastConversation = intent.getSerializableExtra("keyPastConversation") as ConversationData?
        validDate = intent.getStringExtra("valid_date")
        binding.totalTitle.text = selectedText ?: ""
        binding.progressBar.visibility = View.GONE
    }
}
