/*
 * Shows a chatbot conversation as a RecyclerView list of SubSectionsItem rows and builds the
 * dynamic feedback form that some of those rows contain. Each row's viewComponent.componentType
 * string picks its ViewComponentItems value in getItemViewType; GetChatbotItemViewHolder creates a
 * holder for that value, and onBindViewHolder casts the holder back to the class paired with the
 * same string before binding it. Some holders receive the adapter itself, so they can use its
 * public fields (submit flags, emoji index, recorder, text) and helper methods as shared state.
 * The helpers add feedback chips to a chip group and report each selection to the listener. They
 * enable submit only when any selected chip that needs text has a trimmed input of 5 to 200
 * characters, and they step product quantities between a minimum and an optional maximum.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ChatbotQualityStepperItemBinding
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotFeedbackFormDynamicBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Data
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FeedbackRatingModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Properties
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ViewComponentItems
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.AIChatbotOrderDetailListViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.AIChatbotQueryContainerViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.AiBootMenuViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.AiBotContainerViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.AnswerTextViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.CheckboxWithoutCollapseViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.CloseViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.ConsumptionMembershipViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.ContainerWithRoundCornersViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.FeedbackViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.HeaderMenuViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.HeadingTextViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.IconViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.ImageViewViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.MembershipContainerViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.MembershipInfoViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.MembershipLedgerViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.MembershipViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.MenuViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.MessageInfoWithHeaderViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.OfferOrderViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.OfferSelectedOrderViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.PackageDeliveryDiscountViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.ProductDiscountViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.ProductSearchViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.RadioWithImageViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.ReferralTransactionViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.SatisfactionViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.SelectedMembershipLedgerViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.SelectedMembershipViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.SelectedStepperItemViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.SendMessageViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.StepperItemViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.SubmitViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.TextListViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.TextViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.TickRadioButtonViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.TrackViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.TransparentContainerViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.UserImageViewViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.VoiceNoteViewHolder
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.widgets.VoiceRecorder
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * The list is held by reference: addMessage and addNewMessages append to it in place and then
 * notify, so anyone sharing the same ArrayList sees the new rows. parentItem defaults to null and
 * is only passed on to the holders that bind the whole list (text lists, menus, steppers, checkbox
 * groups, combo headings) rather than a single row.
 */
class ChatbotItemsAdapter(
    var list: ArrayList<SubSectionsItem>?,
    val context: Context,
    val listener: ChatbotEventListeners,
    val parentItem: SubSectionsItem? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Neither recorder field is read or written in this class; holders that get this adapter in
     * bind can reach them.
     */
    var voiceRecorder: VoiceRecorder? = null
    var recordedFilePath: String? = null

    /**
     * Kept as a nullable String starting at "-1", not as a Boolean, and not read or written in
     * this class.
     */
    var isSubmitHidden: String? = "-1"

    var isSubmitEnabled = false

    /**
     * -1 is the same no-selection value that onNoChipSelected checks for in its emojiIndex
     * parameter.
     */
    var selectedEmojiIndex: Int = -1
    var isNestedItem: Boolean = false

    /**
     * Cleared by emptyText, which then asks for the last row to be rebound.
     */
    var text = ""

    // the chip text watcher currently attached to each feedback edittext
    private val chipTextWatchers = HashMap<TextView, TextWatcher>()

    // this variable tells what action will be performed on submit button click
    var submitCurrentAction = SubmitActionTypes.NO_ACTION.name

    /**
     * submitCurrentAction stores one of these as its name String, so comparisons must use .name
     * rather than the enum constant.
     */
    enum class SubmitActionTypes {
        NO_ACTION,
        ACTION_QUALITY_PRODUCT_SUBMIT,
        ACTION_SEARCH_PRODUCT_SUBMIT,
        ACTION_VOICE_NOTE_SUBMIT,
        ACTION_ADD_PHOTOS_SUBMIT,
        ACTION_DISCOUNTED_PRODUCT_SUBMIT,
        ACTION_FEEDBACK_SUBMIT,
        ACTION_CHECKBOX_WITHOUT_COLLAPSE_SUBMIT
    }

    /**
     * viewType comes from getItemViewType, including -1 for rows whose componentType matches no
     * ViewComponentItems name, and is handed to the factory unchanged.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GetChatbotItemViewHolder.getViewHolder(viewType, parent)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * apply runs on a nullable item, so this is SubSectionsItem? throughout; a null item, a null
     * component or an unknown componentType matches no branch and binds nothing, while the
     * visibility step below still runs for any non-null item. Each cast assumes the factory built
     * the holder class paired with that same string; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        list?.get(position).apply {
            val subSections: ArrayList<SubSectionsItem>? = this?.subSections
            val properties: Properties? = this?.viewComponent?.properties
            when (this?.viewComponent?.componentType) {
                // Like TEXT_LIST_VIEW further down, this binds the whole list plus parentItem
                // instead of the single row.
                ViewComponentItems.TEXT_VIEW.name -> {
                    (holder as TextListViewHolder).bind(list, parentItem)
                }

                ViewComponentItems.BOT_CONTAINER.name -> {
                    (holder as AiBotContainerViewHolder).bind(subSections, this, listener)
                }

                ViewComponentItems.BOT_MENU.name -> {
                    (holder as AiBootMenuViewHolder).bind(this, properties, listener)
                }

                ViewComponentItems.BOT_QUERY_CONTAINER.name -> {
                    (holder as AIChatbotQueryContainerViewHolder).bind(subSections, this, listener)
                }

                ViewComponentItems.IMAGE_VIEW.name -> {
                    (holder as ImageViewViewHolder).bind(this, this@ChatbotItemsAdapter)
                }

                ViewComponentItems.PRODUCT_DISCOUNT_VIEW.name -> {
                    (holder as ProductDiscountViewHolder).bind(this, listener)
                }

                // PRODUCTS_MENU and MENU share MenuViewHolder and identical arguments.
                ViewComponentItems.PRODUCTS_MENU.name -> {
                    (holder as MenuViewHolder).bind(this, list, parentItem, listener)
                }

                ViewComponentItems.SEARCH_PRODUCT.name -> {
                    (holder as ProductSearchViewHolder).bind(this, listener)
                }

                ViewComponentItems.USER_MESSAGE.name -> {
                    (holder as AnswerTextViewHolder).bind(this?.data, properties)
                }


                ViewComponentItems.VOICE_CLIP.name -> {
                    (holder as VoiceNoteViewHolder).bind(
                        this, properties, this@ChatbotItemsAdapter
                    )
                }

                ViewComponentItems.SELECTED_IMAGE_VIEW.name -> {
                    (holder as UserImageViewViewHolder).bind(
                        this, properties, this@ChatbotItemsAdapter
                    )
                }

                ViewComponentItems.COMMENT_BOX.name -> {
                    (holder as SendMessageViewHolder).bind(this, this@ChatbotItemsAdapter)
                }

                ViewComponentItems.TOGGLE_BUTTON.name -> {
                    (holder as SubmitViewHolder).bind(
                        this, list, this@ChatbotItemsAdapter, listener
                    )
                }

                ViewComponentItems.RATING_PROMPT.name -> {
                    (holder as FeedbackViewHolder).bind(this, this@ChatbotItemsAdapter, listener)
                }

                ViewComponentItems.RATING_VIEW_CONTAINER.name -> {
                    (holder as TransparentContainerViewHolder).bind(this, listener)
                }

                ViewComponentItems.ARE_YOU_SATISFIED_CONTAINER.name -> {
                    (holder as SatisfactionViewHolder).bind(this, listener)
                }

                ViewComponentItems.CONVERSATION_CLOSE.name -> {
                    (holder as CloseViewHolder).bind(this, listener)
                }

                ViewComponentItems.CD_IMAGE_CONTAINER.name -> {
                    (holder as TrackViewHolder).bind(this, listener)
                }

                ViewComponentItems.SELECTED_MEMBERSHIP_VIEW.name -> {
                    (holder as SelectedMembershipViewHolder).bind(this, properties)
                }

                // Receives the whole list, not the current row, together with this row's
                // properties.
                ViewComponentItems.SELECTED_ORDER_CARD_VIEW.name -> {
                    (holder as OfferSelectedOrderViewHolder).bind(list, properties)
                }

                // OFFER_CONTAINER and CONTAINER share ContainerWithRoundCornersViewHolder, and
                // ORDER_DETAIL_LIST and ORDER_DETAIL_VIEW share
                // AIChatbotOrderDetailListViewHolder.
                ViewComponentItems.OFFER_CONTAINER.name -> {
                    (holder as ContainerWithRoundCornersViewHolder).bind(
                        subSections, this, listener
                    )
                }

                ViewComponentItems.MEMBERSHIP_CONTAINER.name -> {
                    (holder as MembershipContainerViewHolder).bind(
                        this, listener
                    )
                }

                ViewComponentItems.MEMBERSHIP_VIEW.name -> {
                    (holder as MembershipViewHolder).bind(this, listener)
                }

                ViewComponentItems.MEMBERSHIP_INFO.name -> {
                    (holder as MembershipInfoViewHolder).bind(
                        this
                    )
                }

                ViewComponentItems.MEMBERSHIP_LEDGER.name -> {
                    (holder as MembershipLedgerViewHolder).bind(
                        this, list, listener
                    )
                }

                ViewComponentItems.CD_MESSAGE.name -> {
                    (holder as TextViewHolder).bind(this?.data, properties)
                }

                ViewComponentItems.ICON.name -> {
                    (holder as IconViewHolder).bind(this)
                }

                ViewComponentItems.HEADER_MENU.name -> {
                    (holder as HeaderMenuViewHolder).bind(this, list, parentItem, listener)
                }

                ViewComponentItems.OFFER_RADIO_BUTTON.name -> {
                    (holder as TickRadioButtonViewHolder).bind(list, this@ChatbotItemsAdapter)
                }

                ViewComponentItems.MENU.name -> {
                    (holder as MenuViewHolder).bind(this, list, parentItem, listener)
                }

                ViewComponentItems.ORDER_CARD_VIEW.name -> {
                    (holder as OfferOrderViewHolder).bind(list, listener)
                }

                ViewComponentItems.ORDER_DETAIL_LIST.name -> {
                    (holder as AIChatbotOrderDetailListViewHolder).bind(this, properties, listener)
                }

                ViewComponentItems.ORDER_DETAIL_VIEW.name -> {
                    (holder as AIChatbotOrderDetailListViewHolder).bind(this, properties, listener)
                }

                ViewComponentItems.CD_MESSAGE_INFO_WITH_HEADER.name -> {
                    (holder as MessageInfoWithHeaderViewHolder).bind(this)
                }

                ViewComponentItems.CD_MESSAGE_INFOS.name -> {
                    (holder as PackageDeliveryDiscountViewHolder).bind(this)
                }

                ViewComponentItems.SELECTED_MEMBERSHIP_LEDGER.name -> {
                    (holder as SelectedMembershipLedgerViewHolder).bind(this)
                }

                ViewComponentItems.SELECTED_STEPPER.name -> {
                    (holder as SelectedStepperItemViewHolder).bind(list, parentItem)
                }

                ViewComponentItems.STEPPER.name -> {
                    (holder as StepperItemViewHolder).bind(list, parentItem, this@ChatbotItemsAdapter)
                }

                ViewComponentItems.TEXT_LIST_VIEW.name -> {
                    (holder as TextListViewHolder).bind(list, parentItem)
                }

                ViewComponentItems.COMBO_CONTAINER.name -> {
                    (holder as HeadingTextViewHolder).bind(list, listener, parentItem)
                }

                ViewComponentItems.CONSUMPTION_DETAIL.name -> {
                    (holder as ConsumptionMembershipViewHolder).bind(this)
                }

                ViewComponentItems.RADIO_BUTTON_WITH_IMAGE.name -> {
                    (holder as RadioWithImageViewHolder).bind(
                        list, this@ChatbotItemsAdapter
                    )
                }

                ViewComponentItems.CHECKBOX_WITHOUT_COLLAPSE.name -> {
                    (holder as CheckboxWithoutCollapseViewHolder).bind(
                        list, parentItem, this@ChatbotItemsAdapter
                    )
                }

                ViewComponentItems.CONTAINER.name -> {
                    (holder as ContainerWithRoundCornersViewHolder).bind(
                        subSections, this, listener
                    )
                }

                ViewComponentItems.REFERRAL_VIEW.name -> {
                    (holder as ReferralTransactionViewHolder).bind(
                        this, list, listener
                    )
                }
            }
        }
        // Runs after binding, so itemVisible overrides any visibility a holder set; since both
        // branches set visibility and height, a recycled holder that was collapsed is restored
        // when its new row is visible.
        list?.get(position)?.let { checkItemVisibility(it, holder) }
    }

    /**
     * Scans ViewComponentItems in declaration order and returns the value of the first constant
     * whose name equals the row's componentType; for example componentType "MENU" yields
     * ViewComponentItems.MENU.value.
     */
    override fun getItemViewType(position: Int): Int {
        list?.let {
            if (it.isNotEmpty() && position < it.size) {
                // Iterate through the enum values and return the corresponding value
                for (items in ViewComponentItems.values()) {
                    if (it[position].viewComponent?.componentType == items.name) {
                        return items.value
                    }
                }
            }
        }
        // Reached for a null or empty list, a position past the end, or a componentType (including
        // null) that equals no constant name.
        return -1
    }

    /**
     * A row without an id reports -1.
     */
    override fun getItemId(position: Int): Long {
        return list?.get(position)?.id?.toLong() ?: -1
    }

    /**
     * @param model
     * Shows the item with wrap-content height when visible, otherwise collapses it
     */
    private fun checkItemVisibility(model: SubSectionsItem, holder: RecyclerView.ViewHolder) {
        // Only itemVisible equal to 0 shows the row; every other value collapses it.
        if (model.itemVisible == 0) {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // GONE is paired with a zero height so the collapsed row takes no space; the visible
            // branch puts WRAP_CONTENT back.
            holder.itemView.layoutParams.height = 0
            holder.itemView.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList() {
        // Rebinds every row.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addMessage(message: SubSectionsItem?) {
        // A null message is swapped for a default SubSectionsItem, so one row is always appended
        // and the notified position is the new last index; for example size 3 grows to 4 and
        // position 3 is inserted.
        list?.add(message ?: SubSectionsItem())
        val itemPosition = (list?.size ?: 0) - 1
        notifyItemInserted(itemPosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addNewMessages(messages: List<SubSectionsItem>) {
        val currentItemPosition = (this.list?.size ?: 0) - 1
        this.list?.addAll(messages)
        val newItemPosition = (this.list?.size ?: 0) - 1
        notifyItemRangeInserted(currentItemPosition + 1, newItemPosition - currentItemPosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun emptyText() {
        text = ""
        notifyItemChanged((list?.size ?: 0) - 1)
    }

    /**
     * The progress bar is shown before loading and hidden in both callbacks. The ImageView is made
     * visible only on success; on error Picasso shows the error drawable but the view's visibility
     * is left as the caller set it.
     */
    fun setupImage(view: ImageView, url: String, pBar: ProgressBar) {
        pBar.visibility = View.VISIBLE
        Picasso.get()
            .load(url)
            .error(R.drawable.logo_country_delight)
            .into(view, object : Callback {
                override fun onSuccess() {
                    pBar.visibility = View.GONE
                    view.visibility = View.VISIBLE
                }

                override fun onError(e: Exception) {
                    pBar.visibility = View.GONE
                }
            })
    }

    /**
     * Wires the stepper's minus and plus buttons for one product row. Each press reads the current
     * number back from tvQuantity, so its text must always parse as a Double. The new value goes
     * into quantityShow, which the first line here shows in preference to quantity on the next
     * bind.
     */
    fun adjustQuantity(
        binding: ChatbotQualityStepperItemBinding,
        subSection: SubSectionsItem,
        absoluteAdapterPosition: Int
    ) {
        // A null data falls back to a new Data object; values written to it stay on that object
        // and are not stored on subSection.
        val productData: Data = subSection.data ?: Data()
        binding.tvQuantity.text =
            Utils.getTrimmedValue((productData.quantityShow ?: productData.quantity).toString())
        binding.tvMinus.setOnClickListener {
            // Both buttons ignore presses while the row's checkbox is unchecked.
            if (!binding.cbChooser.isChecked) return@setOnClickListener
            var quantityToShow: Double =
                binding.tvQuantity.text.toString().toDouble() - if (productData.stepCount != null) productData.stepCount!! else 0
            // The result is floored at min, or at 0 when min is null; for example text "2",
            // stepCount 0.5, min 1 gives 1.5, then 1.0, then 0.5 which is raised back to 1.
            if (quantityToShow < (productData.min ?: 0f).toDouble()) {
                quantityToShow = (productData.min ?: 0f).toDouble()
            }
            binding.tvQuantity.text = Utils.getTrimmedValue(quantityToShow.toString())
            productData.quantityShow = quantityToShow
            // The listener gets the row, the new quantity and the adapter position captured when
            // the buttons were wired.
            listener.onChangeQuantityItemListener(subSection, quantityToShow, absoluteAdapterPosition)
        }
        binding.tvAdd.setOnClickListener {
            if (!binding.cbChooser.isChecked) return@setOnClickListener
            var quantityToShow: Double =
                binding.tvQuantity.text.toString().toDouble() + if (productData.stepCount != null) productData.stepCount!! else 0

            // An upper bound applies only when max is true; maxQty defaults to the original
            // quantity on the first press and then stays on productData. For example quantity 3,
            // stepCount 1 and text "3" give 4, which is capped to 3. Without the flag there is no
            // ceiling.
            if (productData.max == true) {
                if (productData.maxQty == null) productData.maxQty = productData.quantity
                if ((quantityToShow) >= (productData.maxQty!!)) quantityToShow =
                    productData.maxQty!!
            }
            binding.tvQuantity.text = Utils.getTrimmedValue(quantityToShow.toString())
            productData.quantityShow = quantityToShow
            listener.onChangeQuantityItemListener(subSection, quantityToShow, absoluteAdapterPosition)
        }
    }

    /**
     * Adds one checkable chip for an option, with the option text as both label and tag. Its
     * checked-change handler drives the feedback form: it records the selection, decides whether
     * the free-text field is needed and sets submit state through the listener. emojiIndex is
     * captured here and used later when typed text is saved.
     */
    fun setUpChip(
        isData: SubSectionsItem,
        emojiIndex: Int,
        context: Context,
        bindingFeedback: LayoutChatbotFeedbackFormDynamicBinding,
        item: SubSectionsItem?,
    ) {
        val chip = Chip(context)
        chip.text = isData.data?.text
        chip.tag = isData.data?.text
        chip.isClickable = true
        chip.isCheckable = true
        chip.isFocusable = true
        chip.isCheckedIconVisible = false
        val drawable1 = ChipDrawable.createFromAttributes(
            context, null, 0, R.style.CustomChipChoice
        )
        // Apply the ChipDrawable to the Chip
        chip.setChipDrawable(drawable1)
        chip.setChipBackgroundColor(
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pale_aqua))
        )
        chip.setTextColor(ContextCompat.getColorStateList(context, R.color.steel_grey))
        // handleChipSelectionUIChange updates the listener's selected options before they are read
        // below, so the chip just toggled is already counted.
        chip.setOnCheckedChangeListener { _, isChecked ->
            isData.isSelected = isChecked
            // Update the chip colors and the selected options for the new checked state
            handleChipSelectionUIChange(isChecked, chip, isData)
            // Reads the group's checked state, which only includes this chip because it is added
            // to chipGroup at the end of setUpChip.
            if (bindingFeedback.chipGroup.checkedChipIds.isNotEmpty()) {
                var isTextInputFieldRequired = false
                listener.getSelectedChipsInFeedback().forEach { _it ->
                    if (_it.textInputRequired) isTextInputFieldRequired = true
                }
                // Text is needed when any selected option, not only the toggled one, has
                // textInputRequired.
                if (isTextInputFieldRequired) {
                    // first make the edittext visible then handle submit button if required
                    bindingFeedback.tilWriteSomething.visibility = View.VISIBLE
                    // Submit state is set from whatever text is already in the field, so
                    // re-checking a chip with valid text keeps submit enabled without new typing.
                    handleSubmitIfChipEdittextRequired(bindingFeedback, item)
                    // add a listener to the edittext so that we can keep note of the text that
                    // user types
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Each edit re-runs the 5 to 200 character rule and stores or clears
                            // the feedback message through the listener.
                            onChipEdittextTextChange(bindingFeedback, s, item, emojiIndex)
                        }
                    }
                    // put returns the watcher previously stored for this edit text, and that one
                    // is detached first, so at most one watcher from this map stays attached
                    // however often chips are toggled; otherwise afterTextChanged would run once
                    // per past toggle.
                    chipTextWatchers.put(bindingFeedback.editText, watcher)
                        ?.let { bindingFeedback.editText.removeTextChangedListener(it) }
                    bindingFeedback.editText.addTextChangedListener(watcher)
                } else {
                    // setText("") fires any watcher still attached from an earlier toggle, which
                    // disables submit and clears the message; enableSubmit(true) comes after it,
                    // so enabled is the final state.
                    item?.data?.inputText = null
                    bindingFeedback.editText.setText("")
                    bindingFeedback.tilWriteSomething.visibility = View.GONE
                    listener.enableSubmit(
                        true, componentType = item?.viewComponent?.componentType ?: ""
                    )
                }
            } else {
                onNoChipSelected(emojiIndex, item, bindingFeedback)
            }
            // Called on every toggle, since the text field may have just appeared or disappeared.
            listener.scrollToBottom()
        }
        bindingFeedback.chipGroup.addView(chip)
    }

    /**
     * Enables submit only when the field's trimmed text is 5 to 200 characters, both ends
     * included; for example "  good " trims to 4 and disables, "great" is 5 and enables. Null text
     * disables.
     */
    private fun handleSubmitIfChipEdittextRequired(
        bindingFeedback: LayoutChatbotFeedbackFormDynamicBinding,
        item: SubSectionsItem?
    ) {
        val range = 5..200
        val isAllowed = bindingFeedback.editText.text?.toString()?.trim()?.length
        if (isAllowed != null) {
            if (isAllowed in range) {
                listener.enableSubmit(true, componentType = item?.viewComponent?.componentType ?: "")
            } else {
                listener.enableSubmit(false, componentType = item?.viewComponent?.componentType ?: "")
            }
        } else {
            listener.enableSubmit(false, componentType = item?.viewComponent?.componentType ?: "")
        }
    }

    /**
     * On a valid length the untrimmed text is stored on the subsection at emojiIndex and the
     * trimmed text is sent to the listener. On an invalid length the listener gets "" but the
     * inputText stored earlier is left in place.
     */
    fun onChipEdittextTextChange(
        bindingFeedback: LayoutChatbotFeedbackFormDynamicBinding,
        editable: Editable?,
        item: SubSectionsItem?,
        emojiIndex: Int
    ) {
        // A null editable turns into the string "null", 4 characters long, so it falls outside the
        // range.
        if (editable.toString().trim().length in 5..200) {
            item?.subSections?.get(emojiIndex)?.data?.inputText = editable.toString()
            listener.enableSubmit(true, componentType = item?.viewComponent?.componentType ?: "")
            listener.updateFeedbackMessageValue(bindingFeedback.editText.text.toString().trim())

        } else {
            listener.enableSubmit(false, componentType = item?.viewComponent?.componentType ?: "")
            listener.updateFeedbackMessageValue("")
        }
    }


    /**
     * Checked chips turn shamrock on a light shamrock background and unchecked ones return to the
     * steel grey on pale aqua set in setUpChip. An Option built from the chip's text and flag is
     * added to or removed from the listener's selected set.
     */
    private fun handleChipSelectionUIChange(
        isChecked: Boolean, chip: Chip, isData: SubSectionsItem
    ) {
        val text: String? = isData.data?.text
        val isTextInputRequired: Boolean = isData.data?.textInputRequired ?: false
        if (isChecked) {
            chip.setChipBackgroundColor(context.getColorStateList(R.color.shamrock_opaque_ten))
            chip.setTextColor(ContextCompat.getColorStateList(context, R.color.shamrock))
            listener.addSelectedChipsInFeedback(
                FeedbackRatingModel.Component.SubComponents.Option(
                    text, isTextInputRequired
                )
            )
        } else {
            // change the background color back to the unselected one
            chip.setChipBackgroundColor(context.getColorStateList(R.color.pale_aqua))
            chip.setTextColor(ContextCompat.getColorStateList(context, R.color.steel_grey))
            listener.removeSelectedChipsInFeedback(
                FeedbackRatingModel.Component.SubComponents.Option(
                    text, isTextInputRequired
                )
            )
        }
    }

    /**
     * Runs when the last checked chip is cleared: stored input and the text field are reset and
     * hidden.
     */
    private fun onNoChipSelected(
        emojiIndex: Int,
        item: SubSectionsItem?,
        bindingFeedback: LayoutChatbotFeedbackFormDynamicBinding
    ) {
        item?.data?.inputText = null
        bindingFeedback.editText.setText("")
        bindingFeedback.tilWriteSomething.visibility = View.GONE
        // with an emoji selected, submit stays enabled unless its chips are required
        if (emojiIndex != -1) {
            val isChipRequired =
                item?.subSections?.get(emojiIndex)?.data?.required == true
            if (isChipRequired) {
                listener.enableSubmit(
                    false, componentType = item?.viewComponent?.componentType ?: ""
                )
            } else {
                listener.enableSubmit(
                    true, componentType = item?.viewComponent?.componentType ?: ""
                )
            }
        } else {
            listener.enableSubmit(false, componentType = item?.viewComponent?.componentType ?: "")
        }
    }

    /**
     * Recomputes submit state without a chip toggle, from the listener's selected options and the
     * current text. It does not look at chipGroup or change the field's visibility, and an empty
     * selection enables submit.
     */
    fun checkChipGroupSelectionAndSetUI(
        binding: LayoutChatbotFeedbackFormDynamicBinding, item: SubSectionsItem
    ) {
        var isTextInputFieldRequired = false
        listener.getSelectedChipsInFeedback().forEach { _it ->
            if (_it.textInputRequired) isTextInputFieldRequired = true
        }
        if (isTextInputFieldRequired) {
            // Same inclusive 5 to 200 trimmed-length rule as handleSubmitIfChipEdittextRequired
            // and onChipEdittextTextChange.
            val range = 5..200
            val _size = binding.editText.text?.toString()?.trim()?.length
            if (_size != null) {
                if (_size in range) {
                    listener.enableSubmit(
                        true, componentType = item.viewComponent?.componentType ?: ""
                    )
                } else {
                    listener.enableSubmit(
                        false, componentType = item.viewComponent?.componentType ?: ""
                    )
                }
            } else {
                listener.enableSubmit(
                    false, componentType = item.viewComponent?.componentType ?: ""
                )
            }
        } else {
            listener.enableSubmit(true, componentType = item.viewComponent?.componentType ?: "")
        }
    }
}
