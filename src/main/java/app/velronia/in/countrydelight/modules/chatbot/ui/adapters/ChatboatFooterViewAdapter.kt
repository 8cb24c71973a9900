/*
 * Shows the chatbot footer as a list of rows and picks a submit chip, a text entry row or a
 * conversation-close row from each FooterItem's componentType. getItemViewType and
 * onBindViewHolder compare the same componentType strings, so each item gets the matching holder.
 * Two adapter fields hold state that every holder shares: isSubmitEnabled and text. The caller
 * changes them through enableSubmit and emptyText, which rebind every row. User actions go back
 * through the single OnItemClickListener with the row position, the clicked model and the clicked
 * view.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.CellChatBotSubmitButtonBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotSendMessageBinding
import app.velronia.`in`.countrydelight.databinding.CellCloseCallEmailBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FooterItem
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ViewComponentItems

/**
 * The list may be null, and so may its entries; a null list gives zero rows and no item lookups.
 */
class ChatboatFooterViewAdapter(
    var list: MutableList<FooterItem?>?, val context: Context, val listener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * SubmitViewHolder reads this flag when it binds, so a change shows only after a rebind such
     * as the one enableSubmit triggers.
     */
    var isSubmitEnabled: Boolean = false
    /**
     * Holds the typed text at adapter level, so a recycled or rebound SendMessageViewHolder gets
     * the user's input back.
     */
    var text = ""

    /**
     * Each view type inflates its own binding, and any other value falls back to the send-message
     * layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val binding = CellChatBotSubmitButtonBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                viewHolder = SubmitViewHolder(binding)
            }

            1 -> {
                val bindingSendMessageItem = CellChatbotSendMessageBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                viewHolder = SendMessageViewHolder(bindingSendMessageItem)
            }

            2 -> {
                val bindingCloseViewItem = CellCloseCallEmailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = CloseViewHolder(bindingCloseViewItem)
            }

            else -> {
                val defaultbindingSendMessageItem = CellChatbotSendMessageBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                viewHolder = SendMessageViewHolder(defaultbindingSendMessageItem)
            }
        }
        return viewHolder
    }


    // 0 = submit toggle, 1 = comment box, 2 = conversation close
    override fun getItemViewType(position: Int): Int {
        // With the list [TOGGLE_BUTTON, USER_MESSAGE, CONVERSATION_CLOSE], positions 0, 1 and 2
        // return types 0, 1 and 2; a null or empty list gives 0.
        list?.let {
            if (it.isNotEmpty()) {
                val footerItem = it[position]
                if (footerItem?.viewComponent?.componentType == ViewComponentItems.TOGGLE_BUTTON.name) {
                    return 0
                } else if (footerItem?.viewComponent?.componentType == ViewComponentItems.COMMENT_BOX.name ||
                    footerItem?.viewComponent?.componentType == ViewComponentItems.USER_MESSAGE.name) {
                    return 1
                } else if (footerItem?.viewComponent?.componentType == ViewComponentItems.CONVERSATION_CLOSE.name) {
                    return 2
                } else {
                    return 0
                }
            }
        }
        return 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The position comes from RecyclerView and stays below getItemCount, so get() stays in
        // range while the list is not null.
        val item = if ((list != null)) list?.get(position) else null
        // COMMENT_BOX has no branch of its own and falls to the last else, which uses the same
        // SendMessageViewHolder that view type 1 creates.
        if (item?.viewComponent?.componentType == ViewComponentItems.TOGGLE_BUTTON.name) {
            val viewHolder = holder as SubmitViewHolder
            viewHolder.bind(item)
        } else if (item?.viewComponent?.componentType == ViewComponentItems.USER_MESSAGE.name) {
            val viewHolder = holder as SendMessageViewHolder
            viewHolder.bind(item)
        } else if (item?.viewComponent?.componentType == ViewComponentItems.CONVERSATION_CLOSE.name) {
            val viewHolder = holder as CloseViewHolder
            viewHolder.bind(item)
        } else {
            val viewHolder = holder as SendMessageViewHolder
            viewHolder.bind(item)
        }
    }

    /**
     * A null list counts as empty, so the adapter shows nothing until the list is set.
     */
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Rebinds every row, not just the submit row, because the flag sits on the adapter rather than
     * on the item.
     */
    fun enableSubmit(isEnable: Boolean) {
        isSubmitEnabled = isEnable
        notifyDataSetChanged()
    }

    /**
     * Clears the shared text, then rebinds, so each SendMessageViewHolder calls setText("") and
     * the attached watcher turns the send icon back to disabled.
     */
    fun emptyText() {
        text = ""
        notifyDataSetChanged()
    }

    inner class SubmitViewHolder(private val bindingSubmitItem: CellChatBotSubmitButtonBinding) :
        RecyclerView.ViewHolder(bindingSubmitItem.root) {
        fun bind(item: FooterItem?) {
            // A null item or null data shows an empty label rather than failing.
            bindingSubmitItem.tvSubmit.text = item?.data?.text ?: ""
            // Enabled, clickable, checkable and focusable all follow the one flag, so the chip
            // accepts input only when submitting is allowed.
            bindingSubmitItem.tvSubmit.isEnabled = isSubmitEnabled
            bindingSubmitItem.tvSubmit.isClickable = isSubmitEnabled
            bindingSubmitItem.tvSubmit.isCheckable = isSubmitEnabled
            bindingSubmitItem.tvSubmit.isFocusable = isSubmitEnabled
            bindingSubmitItem.tvSubmit.isCheckedIconVisible = false
            // The background colour also follows the flag: green when enabled, the disabled send
            // colour when not.
            bindingSubmitItem.tvSubmit.chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    bindingSubmitItem.tvSubmit.context,
                    if (isSubmitEnabled) R.color.colorGreen else R.color.color_send_button_disable
                )
            )
            // Every bind replaces the click listener, so the lambda always has the current item; a
            // null item sends nothing.
            bindingSubmitItem.tvSubmit.setOnClickListener {
                item?.let {
                    listener.onItemClick(
                        absoluteAdapterPosition, it, bindingSubmitItem.tvSubmit
                    )
                }
            }
        }
    }


    inner class SendMessageViewHolder(private val bindingSendMessageItem: CellChatbotSendMessageBinding) :
        RecyclerView.ViewHolder(bindingSendMessageItem.root) {
        /**
         * Keeps the watcher this holder last added so the next bind can detach it, because a
         * recycled holder would otherwise stack one watcher per bind.
         */
        private var textWatcher: TextWatcher? = null

        fun bind(item: FooterItem?) {
            // Hands the model to the data-binding layout, which fills whatever fields it binds
            // from data.
            bindingSendMessageItem.data = item?.data
            // Restores the shared text before the new watcher is attached, so this restore does
            // not run the new watcher.
            bindingSendMessageItem.etEnterText.setText(text)
            // Detaches the earlier watcher only after setText, so that watcher still sees the
            // restored text and writes the same value back to text.
            textWatcher?.let { bindingSendMessageItem.etEnterText.removeTextChangedListener(it) }
            bindingSendMessageItem.etEnterText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                // The send button becomes active once at least 5 characters are entered
                override fun afterTextChanged(editable: Editable?) {
                    // Writes every edit back to the adapter field, which keeps the input across
                    // rebinds and lets emptyText clear it.
                    text = editable?.toString() ?: ""
                    // Empty text takes the else branch, so the icon and its clickability turn
                    // off. The length check counts untrimmed
                    // characters, so "  hi " (5 characters) turns the send icon on.
                    if (bindingSendMessageItem.etEnterText.text != null) {
                        if (bindingSendMessageItem.etEnterText.text.toString().length >= 5) {
                            bindingSendMessageItem.ivChatbotSubmitText.setImageDrawable(
                                ContextCompat.getDrawable(
                                    bindingSendMessageItem.root.context, R.drawable.send_enable
                                )
                            )
                            bindingSendMessageItem.ivChatbotSubmitText.isClickable = true
                        } else {
                            bindingSendMessageItem.ivChatbotSubmitText.setImageDrawable(
                                ContextCompat.getDrawable(
                                    bindingSendMessageItem.root.context, R.drawable.send_disable
                                )
                            )
                            bindingSendMessageItem.ivChatbotSubmitText.isClickable = false
                        }
                    }
                }
            }.also { textWatcher = it })
            // The click saves the trimmed input into the item's data before calling the listener,
            // so the receiver reads the message from the model itself.
            bindingSendMessageItem.ivChatbotSubmitText.setOnClickListener {
                item?.data?.text = bindingSendMessageItem.etEnterText.text.toString().trim()
                item?.data?.text =
                    bindingSendMessageItem.etEnterText.text.toString()
                        .trim()
                item?.let {
                    listener.onItemClick(
                        absoluteAdapterPosition,
                        it, bindingSendMessageItem.ivChatbotSubmitText
                    )
                }
            }
            // Sets clickability from the restored text on every bind with the same 5-character
            // rule the watcher uses; the icon image only changes when the watcher runs.
            bindingSendMessageItem.ivChatbotSubmitText.isClickable =
                bindingSendMessageItem.etEnterText.text.toString().length >= 5
        }
    }

    /**
     * Fills the close-conversation card from the item's own text and from its first two
     * sub-sections.
     */
    inner class CloseViewHolder(val bindingCloseViewItem: CellCloseCallEmailBinding) :
        RecyclerView.ViewHolder(bindingCloseViewItem.root) {
        fun bind(item: FooterItem?) {
            // The footer text is shown only when it is non-null and non-empty; otherwise the label
            // keeps its layout default.
            val closeText = item?.data?.text
            closeText?.let {
                if (it.isNotEmpty()) {
                    bindingCloseViewItem.tvFooterText.text = it
                    bindingCloseViewItem.tvFooterText.visibility = View.VISIBLE
                }
            }

            // Sub-sections 0 and 1 fill the two text views, so a list with one entry leaves
            // textView1 untouched.
            item?.subSections?.let {
                if (it.isNotEmpty()) bindingCloseViewItem.textView.text =
                    it[0].data?.text
                if (it.isNotEmpty() && it.size > 1) bindingCloseViewItem.textView1.text =
                    it[1].data?.text
                // A call or email button is shown when any sub-section has that componentType,
                // whatever its index.
                for (list in it) {
                    if (list.viewComponent?.componentType == ViewComponentItems.CALL.name) {
                        bindingCloseViewItem.buttonCallUs.visibility = View.VISIBLE
                    }
                    if (list.viewComponent?.componentType == ViewComponentItems.EMAIL.name) {
                        bindingCloseViewItem.buttonEmailUs.visibility = View.VISIBLE
                    }
                }

                // First sub-section is the call action, second the email action
                bindingCloseViewItem.buttonCallUs.setOnClickListener { view ->
                    listener.onItemClick(
                        absoluteAdapterPosition,
                        if (it.isNotEmpty()) it[0] else SubSectionsItem(), view
                    )
                }
                // With fewer than two sub-sections, the email click sends an empty
                // SubSectionsItem, so the listener always gets a model object.
                bindingCloseViewItem.buttonEmailUs.setOnClickListener { view ->
                    listener.onItemClick(
                        absoluteAdapterPosition,
                        if (it.isNotEmpty() && it.size > 1) it[1] else SubSectionsItem(), view
                    )
                }
            }
        }
    }


}
