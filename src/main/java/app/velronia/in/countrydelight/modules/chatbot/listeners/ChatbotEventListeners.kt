/*
 * Declares the callbacks that chatbot views call on their host, such as stepper, radio, quantity
 * and text changes, submit enabling, menu and button clicks, feedback rating and chip selection,
 * voice recording and scrolling. Most calls pass the affected SubSectionsItem, and some also pass
 * its position.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.listeners

import android.view.View
import android.widget.EditText
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FeedbackRatingModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.widgets.VoiceRecorder

interface ChatbotEventListeners {
    fun changeSubmitAction(action: String)
    fun onCheckStepperItemListener(parentItem: SubSectionsItem?, subSection: SubSectionsItem, position: Int)
    fun onUncheckStepperItemListener(parentItem: SubSectionsItem?, subSection: SubSectionsItem)
    fun onRadioItemSelection(subSection: SubSectionsItem)
    fun onChangeQuantityItemListener(subSection: SubSectionsItem, quantity: Double, position: Int)
    /**
     * The type defaults to null, so callers can leave it out.
     */
    fun onItemClicked(position: Int, model: SubSectionsItem, view: View, type: String? = null)
    fun onEdittextTextChanged(text: String, item: SubSectionsItem?, etEnterText: EditText)
    /**
     * apiData has a default but componentType after it does not, so a caller that skips apiData
     * must pass componentType by name.
     */
    fun enableSubmit(isEnable: Boolean, apiData: ArrayList<Any>? = null, componentType: String)
    fun onMenuClick(subSection: SubSectionsItem?)
    fun updateToggleButtonSubSection(subSection: SubSectionsItem)
    fun onDynamicButtonClicked(position: Int, model: SubSectionsItem)


    fun updateFeedbackRatingValue(rating: Int)
    fun updateFeedbackMessageValue(message: String)
    fun clearSelectedChipsInFeedback()
    fun addSelectedChipsInFeedback(data: FeedbackRatingModel.Component.SubComponents.Option)
    fun removeSelectedChipsInFeedback(data: FeedbackRatingModel.Component.SubComponents.Option)
    /**
     * Read side of the add, remove and clear chip calls above.
     */
    fun getSelectedChipsInFeedback() : List<FeedbackRatingModel.Component.SubComponents.Option>

    fun handleExpandItem(subSection: SubSectionsItem)
        fun handleEnableOnImageRemove()

        fun requestRecordPermission()

        /**
         * The result is nullable, so callers must handle getting no recorder back.
         */
        fun initializeRecorder(onComplete: (String) -> Unit): VoiceRecorder?

    fun scrollToBottom()
}
