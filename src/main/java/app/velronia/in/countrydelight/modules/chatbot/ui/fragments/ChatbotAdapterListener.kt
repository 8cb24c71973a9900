/*
 * Routes user actions from the chatbot's list items back into the hosting fragment and its view
 * model. The selection callbacks for checkbox, radio and quantity edit the view model's
 * selectedSubSections list in place, which is state shared with the fragment's submit check. Most
 * of them then call checkEnableOfSubmitButton so the submit state follows the current selection.
 * Most click callbacks pass the item to addSelectedSectionAndCallReplyApi or to the fragment's
 * intent handling. Feedback chips, rating, message, recorder, suggestions and scroll flags are
 * written to the fragment or view model for the rest of the screen to read.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Data
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FeedbackRatingModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ViewComponent
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.WrongProduct
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractStringModel
import app.velronia.`in`.countrydelight.widgets.VoiceRecorder

/**
 * Keeps the fragment for its whole life; callbacks that use requireContext or requireActivity
 * throw if the fragment is no longer attached.
 */
class ChatbotAdapterListener(private val chatbotFragment: ChatbotNewFlowFragment) :
    ChatbotEventListeners {

    override fun onCheckStepperItemListener(
        parentItem: SubSectionsItem?,
        subSection: SubSectionsItem,
        position: Int
    ) {


        // Adds the parent before its child, so the parent always comes earlier in the list;
        // onUncheckStepperItemListener relies on that order. A null parent is stored as an empty
        // SubSectionsItem and is matched by comparing ids against null.
        if (chatbotFragment.viewModel.selectedSubSections.find { it.id == parentItem?.id } == null) {
            chatbotFragment.viewModel.selectedSubSections.add(
                parentItem ?: SubSectionsItem()
            )
        }

        // The contains check means re-checking an item already in the list does not add it twice.
        if (!chatbotFragment.viewModel.selectedSubSections.contains(subSection))
            chatbotFragment.viewModel.selectedSubSections.add(subSection)


        chatbotFragment.checkEnableOfSubmitButton()


    }

    // Removes the unchecked item and its children, and the parent once its last child is gone
    override fun onUncheckStepperItemListener(
        parentItem: SubSectionsItem?,
        subSection: SubSectionsItem
    ) {
        val id = subSection.id


        // Clears the shown quantity and the children's images, so checking the item again starts
        // without old values.
        subSection.data?.quantityShow = null
        subSection.subSections?.forEach {
            it.data?.images = null
        }

        val iterator = chatbotFragment.viewModel.selectedSubSections.iterator()

        while (iterator.hasNext()) {
            val next = iterator.next()
            // Removes the item itself and every entry whose parentId is its id. It also removes
            // the parent while exactly one of the parent's children is still listed. Example:
            // parent 5 is listed before its only child 7, so unchecking 7 finds a count of 1 and
            // drops 5. With children 6 and 7 listed, the count is 2 when 5 is visited, so 5 stays.
            val parentResult = next.parentId == id || next.id == id
            val itemResult =
                next.id == parentItem?.id && chatbotFragment.viewModel.selectedSubSections.count { it.parentId == parentItem?.id } == 1
            if (parentResult || itemResult)
                iterator.remove()
        }


        chatbotFragment.checkEnableOfSubmitButton()

    }

    /**
     * Only changes entries already in the list; an item that is not selected keeps its quantity,
     * and the submit state is not checked again.
     */
    override fun onChangeQuantityItemListener(subSection: SubSectionsItem, quantity: Double, position: Int) {
        chatbotFragment.viewModel.selectedSubSections.forEach {
            if (it.id ==subSection.id )
                it.data?.quantity = quantity
        }
    }

    override fun onRadioItemSelection(subSection: SubSectionsItem) {


        // Removes every entry with the same parentId, the new choice included, and then adds the
        // new choice. This leaves one selection per parent; a null parentId clears all entries
        // without a parent.
        val id = subSection.parentId
        val iterator = chatbotFragment.viewModel.selectedSubSections.iterator()

        while (iterator.hasNext()) {
            if (iterator.next().parentId == id)
                iterator.remove()
        }

        if (!chatbotFragment.viewModel.selectedSubSections.contains(subSection)) {
            chatbotFragment.viewModel.selectedSubSections.add(subSection)
        }
        chatbotFragment.checkEnableOfSubmitButton()
    }

    override fun onMenuClick(subSection: SubSectionsItem?) {
        // The tap is ignored when ChatBotUtils.canClick returns false.
        if (!ChatBotUtils.canClick()) {
            return
        }

        if (subSection?.viewComponent?.features?.addMoEngage==true)
            MoengageEventHandler.needHelpOptClicked(chatbotFragment.requireContext(), "Chatbot Screen", "AI BOT", subSection.data?.text)
        val intentAction = subSection?.viewComponent?.properties?.intentAction

        // Items with an intentAction go to the fragment's intent handling. All others are sent as
        // a reply, and a null item is replaced by an empty SubSectionsItem.
        if (intentAction != null) {
            chatbotFragment.checkIntentActionAndPerformAction(subSection)
        } else {
            chatbotFragment.addSelectedSectionAndCallReplyApi(subSection ?: SubSectionsItem())
        }
    }

    override fun handleExpandItem(subSection: SubSectionsItem) {
        chatbotFragment.minimizePreviousCheckbox(subSection)
    }

    override fun handleEnableOnImageRemove() {
        chatbotFragment.checkEnableOfSubmitButton()
    }

    override fun onItemClicked(position: Int, model: SubSectionsItem, view: View, type: String?) {
        if (!ChatBotUtils.canClick())
            return
        // Picks the action by the clicked view's id, so one callback serves many item layouts; an
        // id not listed here does nothing.
        when (view.id) {
            R.id.viewAddPhoto -> {
                chatbotFragment.onAddPhotoClickForQualityFlow(model)
            }

            // Dislike sends the first sub-option and like sends the second, so the order of the
            // options decides their meaning. Nothing is sent when the option is missing or when
            // isOpenRecently returns true.
            R.id.buttonDislike -> {
                if (!chatbotFragment.isOpenRecently())
                    model.subSections?.let { data ->
                        if (data.isNotEmpty() == true) {
                            chatbotFragment.addSelectedSectionAndCallReplyApi(data[0])
                        }
                    }
            }

            R.id.buttonLike -> {
                if (!chatbotFragment.isOpenRecently())
                    model.subSections?.let { data ->
                        if (!data.isNullOrEmpty() && data.size > 1) {
                            chatbotFragment.addSelectedSectionAndCallReplyApi(data[1])
                        }
                    }
            }

            R.id.tvSubmit -> {
                if (!chatbotFragment.isOpenRecently()) {
                    chatbotFragment.onChatSubmitButtonClick(type.orEmpty(), model)
                    // postValue applies the disabled state later on the main thread, not at once.
                    chatbotFragment.viewModel.submitEnable.postValue(false)
                }
            }


            R.id.ivChatbotSubmitText -> {
                // Skipped while a request is in progress. The sibling etEnterText and this button
                // are kept on the fragment for code that runs later.
                if (chatbotFragment.viewModel.isProcessingRequest.value != true) {
                    chatbotFragment.lastClickedEditText =
                        (view.parent as? View)?.findViewById(R.id.etEnterText)
                    chatbotFragment.lastClickedSubmitButton = view as? ImageView

                    Utils.hideKeyboard(chatbotFragment)
                    hideSuggestions()
                    model.data?.suggestions?.clear()

                    val isVoiceRecorderVisible =
                        model.viewComponent?.properties?.userMessageRequired == true
                    // When the item needs a user message and has text, that text is first added to
                    // the chat as a USER_MESSAGE item with id 109011. If the list grows to 4
                    // items, position 3 is notified; a null list gives position 0.
                    if (isVoiceRecorderVisible && !model.data?.text.isNullOrEmpty()) {
                        chatbotFragment.qualityFlowAdapter.list?.add(
                            SubSectionsItem(
                                data = Data(text = model.data?.text),
                                id = 109011,
                                viewComponent = ViewComponent("USER_MESSAGE", false)
                            )
                        )
                        chatbotFragment.qualityFlowAdapter.notifyItemInserted(
                            (chatbotFragment.qualityFlowAdapter.list?.size ?: 1) - 1
                        )
                    }
                    chatbotFragment.addSelectedSectionAndCallReplyApi(model)
                    if (model.viewComponent?.features?.addMoEngage == true)
                        MoengageEventHandler.needHelpOptClicked(
                            chatbotFragment.requireContext(),
                            "Chatbot Screen",
                            "AI BOT",
                            model.data?.text
                        )
                }
            }

            R.id.buttonVoiceNoteSkip -> {
                // Skipping the voice note puts fixed text in the item, so the reply still carries
                // a message.
                model.data?.text = "No Voice Note"
                chatbotFragment.addSelectedSectionAndCallReplyApi(model)
            }

            R.id.ivCalender -> {
                chatbotFragment.onCalendarImageClick(model)
            }

            R.id.referralMainLayout -> {
                chatbotFragment.addSelectedSectionAndCallReplyApi(model)
            }

            R.id.membershipView -> {
                chatbotFragment.addSelectedSectionAndCallReplyApi(model)
            }

            R.id.cldetailmain -> {
                chatbotFragment.onClickMembershipLedgerView(model)
            }

            R.id.offerOrderCardView -> {
                chatbotFragment.addSelectedSectionAndCallReplyApi(model)
            }

            R.id.viewClickOverlay -> {
                chatbotFragment.addSelectedSectionAndCallReplyApi(model)
            }

            R.id.lytOrderDetailList -> {
                chatbotFragment.addSelectedSectionAndCallReplyApi(model)
            }


        }
    }

    /**
     * Shared by the submit path, short input, no matches and a tap on the panel.
     */
    internal fun hideSuggestions() {
        chatbotFragment.binding.clSuggessions.visibility = View.GONE
    }

    override fun onDynamicButtonClicked(position: Int, model: SubSectionsItem) {
        chatbotFragment.checkIntentActionAndPerformAction(model)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun enableSubmit(
        b: Boolean,
        list: ArrayList<Any>?,
        componentType: String
    ) {
        // When the toggle item is hidden, submit always stays enabled, and the requested state
        // goes to submitHidden as "1" or "0". Otherwise b sets submitEnable directly.
        val isToggleButtonHidden = chatbotFragment.toggleButtonSubSection?.viewComponent?.properties?.hidden == true
        if(isToggleButtonHidden) {
            chatbotFragment.viewModel.submitHidden.postValue(if(b) "1" else "0")
            chatbotFragment.viewModel.submitEnable.postValue(true)
        } else {
            chatbotFragment.viewModel.submitEnable.postValue(b)
        }

        // The list is used only if every element is a WrongProduct; an empty list passes this
        // check and is kept. A null list, or any other element type, gives an empty list instead.
        if (componentType == "SEARCH_PRODUCT") {
            chatbotFragment.viewModel.wrongProductsSearchList =
                (if (list?.all {
                        it is WrongProduct
                    } == true) list else arrayListOf<WrongProduct>()) as ArrayList<WrongProduct>
            chatbotFragment.viewModel.flagScrollToBottom.postValue(true)
        }
    }


    override fun changeSubmitAction(action: String) {
        // Both adapters get the same action, so the chat list and the footer submit the same way.
        chatbotFragment.qualityFlowAdapter.submitCurrentAction = action
        chatbotFragment.footerViewAdapter.submitCurrentAction = action
    }

    override fun initializeRecorder(onComplete: (String) -> Unit): VoiceRecorder? {
        // Replaces any earlier recorder on the fragment. The result is stored on the view model
        // even when it is null, and onComplete then receives "".
        chatbotFragment.voiceRecorder = VoiceRecorder(chatbotFragment.requireActivity()) {
            chatbotFragment.viewModel.fileName = it
            onComplete.invoke(it ?: "")
        }
        return chatbotFragment.voiceRecorder
    }

    override fun requestRecordPermission() {
        // The fragment's launcher receives the permission result.
        chatbotFragment.requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    override fun scrollToBottom() {
        // Setting value directly, unlike postValue elsewhere in this listener, needs the main
        // thread and takes effect at once.
        chatbotFragment.viewModel.flagScrollToBottom.value = true
    }

    override fun addSelectedChipsInFeedback(data: FeedbackRatingModel.Component.SubComponents.Option) {
        chatbotFragment.viewModel.selectedReviewCategoryList.add(data)
    }

    override fun removeSelectedChipsInFeedback(data: FeedbackRatingModel.Component.SubComponents.Option) {
        chatbotFragment.viewModel.selectedReviewCategoryList.remove(data)
    }

    override fun clearSelectedChipsInFeedback() {
        chatbotFragment.viewModel.selectedReviewCategoryList.clear()

    }

    /**
     * Returns the view model's list itself, so later add, remove and clear calls show through.
     */
    override fun getSelectedChipsInFeedback(): List<FeedbackRatingModel.Component.SubComponents.Option> =
        chatbotFragment.viewModel.selectedReviewCategoryList

    override fun updateFeedbackMessageValue(message: String) {
        chatbotFragment.viewModel.feedbackMessageValue.set(message)
    }

    override fun updateFeedbackRatingValue(rating: Int) {
        chatbotFragment.viewModel.selectedStarRatingValue.set(rating)
    }

    override fun updateToggleButtonSubSection(subSection: SubSectionsItem) {
        chatbotFragment.toggleButtonSubSection = subSection
    }

    override fun onEdittextTextChanged(text: String, subSection: SubSectionsItem?,etEnterText:EditText) {
        // Suggestions start at three characters. They are items that contain the text, ignoring
        // case, up to five in list order; "mil" would match "Milk" and "Semi Milk".
        if (text.length>2) {

            val suggestions = subSection?.data?.suggestions?.filterNotNull()?.filter {
                it.contains(text, true)
            }?.map {
                AbstractStringModel(it)
            }?.take(5) ?: listOf()


            if (suggestions.isNotEmpty()) {
                chatbotFragment.binding.clSuggessions.visibility = View.VISIBLE
                // A new click listener, bound to this EditText, is set each time matches are
                // found.
                chatbotFragment.suggestionsAdapter.setOnItemClick(SuggestionClickListener(etEnterText,this,chatbotFragment))
            }
            else {
                hideSuggestions()

            }
            chatbotFragment.suggestionsAdapter.addItems(suggestions)
            chatbotFragment.binding.suggessionsAdapter = chatbotFragment.suggestionsAdapter
            // Tapping the suggestions panel hides it and closes the keyboard.
            chatbotFragment.binding.clSuggessions.setOnClickListener {
                hideSuggestions()
                Utils.hideKeyboard(chatbotFragment)
            }
        } else {

            hideSuggestions()
        }

    }
}
