/*
 * Shows a form of questions passed in through the intent, lets the user pick an answer for each,
 * and submits the chosen answers through HomeViewModel. onCreate reads the intent first because
 * every later step reads userFamilyProfileFormModel, and it prepares properties before views
 * because initViews uses the radius computed there. Each answer change in the adapter calls back
 * into checkAllQuestionsAttempted, which restyles the submit button and copies the adapter's
 * selected answers into questionList, the list that submission reads. Leaving by back, skip, error
 * or a submit response stores today's date in app settings and finishes the activity.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui

import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.Question
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.TextOption
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.UserFamilyProfileFormModel
import app.velronia.`in`.countrydelight.dashboard_v1.ui.adapters.UserFamilyProfileFormAdapter
import app.velronia.`in`.countrydelight.databinding.FragmentUserFamilyProfileFormBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.mini_app.viewmodel.HomeViewModel
import app.velronia.`in`.countrydelight.new_home.data.models.FormData
import app.velronia.`in`.countrydelight.new_home.data.models.SubmitProfileSurveyRequest
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import app.velronia.`in`.countrydelight.utils.textColor
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class UserFamilyProfileFormActivity : Hilt_UserFamilyProfileFormActivity() {

    private lateinit var binding: FragmentUserFamilyProfileFormBinding
    private lateinit var userFamilyProfileFormAdapter: UserFamilyProfileFormAdapter
    /**
     * Replaced in getIntentData, so this default instance is never used; it becomes null if the
     * "user_data" extra is absent, which is why later reads use safe calls.
     */
    private var userFamilyProfileFormModel: UserFamilyProfileFormModel? =
        UserFamilyProfileFormModel()

    /**
     * Set in initProperties before initViews draws the submit button with it; used again on every
     * restyle in checkAllQuestionsAttempted.
     */
    var radius: Float = 0.0f
    /**
     * Stays empty until the adapter callback first runs, so tapping submit before any answer sends
     * nothing.
     */
    private var questionList: List<Question>? = mutableListOf<Question>()

    internal val homeViewModel: HomeViewModel by viewModels()
    private val eventViewModel: EventViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            FragmentUserFamilyProfileFormBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        getIntentData()
        initProperties()
        initViews()
        handleClicks()
        setObserver()

    }

    private fun getIntentData() {
       // API 33 and above use the typed overload; older versions fall back to the untyped call.
       userFamilyProfileFormModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("user_data", UserFamilyProfileFormModel::class.java)
        } else {
            intent.getParcelableExtra("user_data")
        }
    }

    private fun initProperties() {
        MoengageEventHandler.userFamilyInfoFormEvent(
            this@UserFamilyProfileFormActivity,
            "Interstitial_Viewed"
        )
        triggerEvent(EventType.VIEW.type, EntityType.INTERSTITIAL_VIEWED.type)
        radius = Utils.dpToPixels(22, this)
        // Wrap the plain text options into selectable option items
        userFamilyProfileFormModel?.questions?.forEach { question ->
            if (!question.textOptions.isNullOrEmpty()) {
                // Each plain string becomes an unselected TextOption, for example ["Yes", "No"]
                // turns into two options with the selected flag false; the !! only runs after the
                // non-empty check above.
                val newList = question.textOptions!!.map { it ->
                    TextOption(
                        textOptions = it,
                        false
                    )
                }
                // Stored on the same Question objects that are later given to the adapter, so
                // selections made in the list are visible here through textOptionList.
                question.textOptionList = newList.toCollection(ArrayList())
            }
        }
        // The callback runs whenever the adapter reports an answer change, keeping the button
        // state and questionList in step with the adapter's selectedAnswers.
        userFamilyProfileFormAdapter =
            UserFamilyProfileFormAdapter(
                this, userFamilyProfileFormModel?.viewType
            ) {
                checkAllQuestionsAttempted()
            }
        binding.rvQuestions.adapter = userFamilyProfileFormAdapter
        userFamilyProfileFormAdapter.questionList.submitList(
            userFamilyProfileFormModel?.questions
        )

        // Replaces the default back behaviour: it stores the date and logs a crosstap event, then
        // finishes, matching the skip button.
        onBackPressedDispatcher.addCallback(
            this
        ) {
            CountryDelightApplication.appInstance.appSettings.userFamilyInfoFormShowDate =
                getCurrentDate()

            MoengageEventHandler.userFamilyInfoFormEvent(
                this@UserFamilyProfileFormActivity,
                "Interstitial_Crosstap"
            )
            triggerEvent(EventType.CLICK.type, EntityType.INTERSTITIAL_CROSSTAP.type)
            finish()
        }
    }

    /**
     * Formats the current time as year-month-day using the device's default locale; this string is
     * what the show-date setting receives.
     */
    fun getCurrentDate() : String {

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return simpleDateFormat.format(Date())    }

    private fun handleClicks() {
        binding.tvSkip.setOnClickListener {
            CountryDelightApplication.appInstance.appSettings.userFamilyInfoFormShowDate =
                getCurrentDate()
            MoengageEventHandler.userFamilyInfoFormEvent(
                this@UserFamilyProfileFormActivity,
                "Interstitial_Crosstap"
            )
            triggerEvent(EventType.CLICK.type, EntityType.INTERSTITIAL_CROSSTAP.type)
            finish()
        }

        // Submits only after at least one answer has been recorded; the enabled state set in
        // checkAllQuestionsAttempted also guards this tap.
        binding.btnSubmit.setOnClickListener {
            if (questionList?.isNotEmpty() == true) {
                homeViewModel.getSubmitProfileSurveyData(getFormData())
            }
        }
    }

    /**
     * Builds the request from questionList only, reading each question's selected flag and
     * whichever option is marked selected.
     */
    private fun getFormData(): SubmitProfileSurveyRequest {
        val sectionDataList = arrayListOf<FormData>()
        questionList?.forEach { section ->
            if (section.isQuestionSelected == true) {
                val hasTextSelected =
                    section.textOptionList?.firstOrNull { it.isTextOptionSelected == true }
                val hasImageSelected =
                    section.imageOptions?.firstOrNull { it.isImageOptionSelected == true }
                // A selected text option takes precedence over a selected image option
                val selectedOptionText =
                    hasTextSelected?.textOptions ?: hasImageSelected?.optionText
                // Answers with no option text or no question id are dropped. The id is sent as the
                // question number string.
                if (!selectedOptionText.isNullOrEmpty() && section.id != null) {
                    // For a question with id 3 and text option "Two" selected, this adds
                    // questionNum "3" with answer "Two".
                    sectionDataList.add(
                        FormData(
                            questionNum = section.id.toString(),
                            answer = selectedOptionText
                        )
                    )
                }
            }
        }
        val formData = SubmitProfileSurveyRequest(
           formData = sectionDataList
        )
        return formData
    }

    private fun initViews() {
        // Starts with the grey style that matches the state where not all questions are answered.
        binding.btnSubmit.background = Utils.roundedCornersDrawable(
            0,
            0,
            getColor(R.color.pale_grey),
            0,
            0,
            radius,
            radius,
            radius,
            radius
        )
        binding.btnSubmit.textColor(R.color.steel_grey)

        val cornerRadius = Utils.dpToPixels(18, this@UserFamilyProfileFormActivity)
        binding.tvSkip.background = Utils.roundedCornersDrawable(
            1,
            getColor(R.color.pale_grey),
            getColor(R.color.white),
            0, 0,
            cornerRadius, cornerRadius, cornerRadius, cornerRadius
        )
        // A null title or subtitle becomes an empty string, so fromHtml always receives text.
        binding.tvTitle.text =
            Html.fromHtml(userFamilyProfileFormModel?.title ?: "", Html.FROM_HTML_MODE_LEGACY)
        binding.tvSubTitle.text =
            Html.fromHtml(userFamilyProfileFormModel?.subTitle ?: "", Html.FROM_HTML_MODE_LEGACY)
        binding.ivTitle.loadImageWithGlide(userFamilyProfileFormModel?.iconUrl)
        binding.ivBackground.loadImageWithGlide(userFamilyProfileFormModel?.backgroundImage)

        // The list is vertical and non-reversed; fixed size tells RecyclerView that item changes
        // do not resize the list itself.
        binding.rvQuestions.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Compares the adapter's answer count with the number of questions. With 3 questions and 2
     * answers the button is disabled and grey; with 3 answers it is enabled and green. If the
     * model or its questions are null, the size comparison with null is false, so the button is
     * disabled and grey.
     */
    private fun checkAllQuestionsAttempted() {
        val selectedAnswers = userFamilyProfileFormAdapter.selectedAnswers
        val totalQuestions = userFamilyProfileFormModel?.questions?.size
        binding.btnSubmit.isEnabled = totalQuestions != null && selectedAnswers.size == totalQuestions
        // The green, white-text style is applied once all questions are answered; otherwise the
        // grey style is restored.
        if (selectedAnswers.size == totalQuestions) {
            binding.btnSubmit.background = Utils.roundedCornersDrawable(
                0,
                0,
                getColor(R.color.shamrock),
                0,
                0,
                radius,
                radius,
                radius,
                radius
            )
            binding.btnSubmit.textColor(R.color.white)
        } else {
            binding.btnSubmit.background = Utils.roundedCornersDrawable(
                0,
                0,
                getColor(R.color.pale_grey),
                0,
                0,
                radius,
                radius,
                radius,
                radius
            )
            binding.btnSubmit.textColor(R.color.steel_grey)
        }
        // Keeps the adapter's current answers for getFormData; this is the only place questionList
        // changes.
        questionList = selectedAnswers
    }

    private fun setObserver() {
        lifecycleScope.launch {
            // Collects only while the activity is at least CREATED, and stops when it is
            // destroyed; collectLatest drops work for a state once a newer state arrives.
            this@UserFamilyProfileFormActivity.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                homeViewModel.homeScreenUiStates.collectLatest { uiState ->
                    if (uiState.isLoading) {
                        CustomProgressDialog.show(this@UserFamilyProfileFormActivity)
                    } else {
                        CustomProgressDialog.dismiss()
                    }
                    // On an error the date is still stored so that it is recorded for this
                    // attempt, but no analytics event is sent before closing.
                    if (uiState.error) {
                        CountryDelightApplication.appInstance.appSettings.userFamilyInfoFormShowDate =
                            getCurrentDate()
                        finish()
                    }
                    // Any non-null response counts as a successful submit, which logs the continue
                    // event and closes the screen.
                    uiState.formResponseState?.let {
                        CountryDelightApplication.appInstance.appSettings.userFamilyInfoFormShowDate =
                            getCurrentDate()
                        MoengageEventHandler.userFamilyInfoFormEvent(
                            this@UserFamilyProfileFormActivity,
                            eventName = "Interstitial_Continue"
                        )
                        triggerEvent(
                            EventType.CLICK.type,
                            EntityType.INTERSTITIAL_CONTINUE.type
                        )
                        finish()
                    }
                }
            }
        }
        homeViewModel.homeScreenUiStates
    }

    fun triggerEvent(event: String, eventType: String) {
        // Records HOME_SCREEN as the last visited page before the event reads lastVisitedPage for
        // its referral type; every event here targets the user-attribute entity.
        CountryDelightApplication.addLastVisitedPage(ReferralPage.HOME_SCREEN)
        eventViewModel.insertEvent(
            Event(
                event = event,
                entityType = eventType,
                targetEntityType = TargetEntity.USER_ATTRIBUTE.type,
                referralPageType = CountryDelightApplication.lastVisitedPage.type
            )
        )
    }
}
