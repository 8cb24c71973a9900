/*
 * Shows a chatbot conversation as a RecyclerView list of SectionItem rows, choosing one of five
 * cell layouts from each item's viewComponent.componentType string. getItemViewType turns the type
 * name into an int, onCreateViewHolder inflates the matching binding, and onBindViewHolder reads
 * the same type string again to cast the holder and bind it, so these two chains must always map
 * each type the same way. Container rows pass their subsections to a nested
 * QualityFlowItemsAdapter. Satisfaction and track rows send taps to onItemClickListener with the
 * row position, the item and the tapped view. updateList replaces the whole list and redraws every
 * row.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.CellChatbotReplyItemBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotSatisfactionBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotSectionLayoutBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotTrackItemBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotUserMessageItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Data
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SectionItem
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ViewComponentItems

/**
 * list may be null, and updateList replaces it; both listeners are passed on to the nested
 * adapters that container rows create.
 */
class ChatboatNewFlowAdapter(
    var list: List<SectionItem>?, val context: Context,
    val onItemClickListener: OnItemClickListener? = null,
    val listener: QualityFlowItemsAdapter.OnQualityItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once when the adapter is built. AnswerTextViewHolder uses it to pick between the logo
     * and the user name with the reply icon, so later changes to the setting are not picked up by
     * this adapter.
     */
    private val name = CountryDelightApplication.getAppInstance().appSettings.abbreviatedName

    /**
     * viewType values 0 to 4 come from getItemViewType. Any other value falls back to the
     * user-message layout, which matches the fallback in getItemViewType and onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val bindingReplyItem = CellChatbotReplyItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TextViewHolder(bindingReplyItem)
            }

            1 -> {
                val bindingMessageItem = CellChatbotUserMessageItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AnswerTextViewHolder(bindingMessageItem)
            }

            2 -> {
                val bindingQualitySectionItem = CellChatbotSectionLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SectionViewHolder(bindingQualitySectionItem)
            }

            3 -> {
                val bindingSatisfactionItem = CellChatbotSatisfactionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SatisfactionViewHolder(bindingSatisfactionItem)
            }

            4 -> {
                TrackViewHolder(
                    CellChatbotTrackItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> {
                val bindingMessageItem = CellChatbotUserMessageItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AnswerTextViewHolder(bindingMessageItem)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so RecyclerView never calls getItemViewType or
        // onBindViewHolder for it.
        return if (list != null) list?.size!! else 0
    }

    override fun getItemViewType(position: Int): Int {
        if (!list.isNullOrEmpty()) {
            // RecyclerView only asks for positions below getItemCount, so this index stays within
            // the non-empty list checked above.
            val item = list!!.get(position)
            val type = item?.viewComponent?.componentType
            // The type string is compared with the enum constant's name. For example, "CONTAINER"
            // gives 2 and builds a SectionViewHolder, while a null or unknown type gives 1, the
            // user-message cell.
            return if (type == ViewComponentItems.CONTAINER.name) {
                2
            } else if (type == ViewComponentItems.CD_MESSAGE.name) {
                0
            } else if (type == ViewComponentItems.USER_MESSAGE.name) {
                1
            } else if (type == ViewComponentItems.ARE_YOU_SATISFIED_CONTAINER.name) {
                3
            } else if (type == ViewComponentItems.CD_IMAGE_CONTAINER.name) {
                4
            } else
                1
        }
        return 1
    }

    /**
     * The type is found again here instead of from holder.itemViewType, so this chain must map
     * types exactly as getItemViewType does. If the two differ, the cast on the chosen branch
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list?.get(position)
        val sectionList = item?.subSections
        val type = item?.viewComponent?.componentType

        // item can't be null on this branch, because type was read from it and equals a non-null
        // name.
        if (type == ViewComponentItems.CONTAINER.name) {
            (holder as SectionViewHolder).bind(sectionList, item!!)

        } else if (type == ViewComponentItems.USER_MESSAGE.name) {
            (holder as AnswerTextViewHolder).bind(item?.data)
        } else if (type == ViewComponentItems.CD_MESSAGE.name) {
            (holder as TextViewHolder).bind(item?.data)
        } else if (type == ViewComponentItems.ARE_YOU_SATISFIED_CONTAINER.name) {
            (holder as SatisfactionViewHolder).bind(item)
        } else if (type == ViewComponentItems.CD_IMAGE_CONTAINER.name) {
            (holder as TrackViewHolder).bind(item)
        } else {
            (holder as AnswerTextViewHolder).bind(item?.data)
        }
    }


    /**
     * notifyDataSetChanged rebinds every visible row, even when only one message was added.
     * Passing null empties the list.
     */
    fun updateList(list: ArrayList<SectionItem>?) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class SectionViewHolder(val bindingQualitySectionItem: CellChatbotSectionLayoutBinding) :
        RecyclerView.ViewHolder(
            bindingQualitySectionItem.getRoot()
        ) {
        /**
         * Copies the section's fields into a new SubSectionsItem, which becomes both the binding
         * model and the object handed to the nested adapter. A new QualityFlowItemsAdapter is
         * built on each bind, and change animations on the inner RecyclerView are turned off
         * first.
         */
        fun bind(mSubList: List<SubSectionsItem>?, item: SectionItem) {
            val subSectionItem = SubSectionsItem()
            subSectionItem.data = item.data
            subSectionItem.id = item.id
            subSectionItem.subSections = item.subSections
            subSectionItem.viewComponent = item.viewComponent
            (bindingQualitySectionItem.rvSectionItems.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations =
                false
            val qualityFlowItemsAdapter =
                QualityFlowItemsAdapter(mSubList, context, onItemClickListener, listener, subSectionItem)
            // The adapter is attached to the model before the model goes to the binding, so the
            // binding gets both together.
            subSectionItem.currentAdapter = qualityFlowItemsAdapter
            bindingQualitySectionItem.model = subSectionItem
        }
    }

    inner class AnswerTextViewHolder(val bindingMessageItem: CellChatbotUserMessageItemBinding) :
        RecyclerView.ViewHolder(
            bindingMessageItem.root
        ) {
        fun bind(data: Data?) {
            // setPadding takes raw pixels, so this vertical spacing changes with screen density.
            bindingMessageItem.clUser.setPadding(0, 13, 0, 13)
            bindingMessageItem.textView.text = data?.text?.toString().orEmpty()
            // With a null or empty abbreviated name, the logo is shown and the reply icon hidden.
            // Otherwise the name is written into tvUserName and the reply icon replaces the logo.
            if (name.isNullOrEmpty()) {
                bindingMessageItem.ivLogoWithAction.visibility = View.VISIBLE
                bindingMessageItem.ivChatbotUserReply.visibility = View.GONE
            } else {
                bindingMessageItem.tvUserName.text = name
                bindingMessageItem.ivLogoWithAction.visibility = View.GONE
                bindingMessageItem.ivChatbotUserReply.visibility = View.VISIBLE
            }
        }
    }

    inner class TextViewHolder(val bindingReplyItem: CellChatbotReplyItemBinding) :
        RecyclerView.ViewHolder(bindingReplyItem.getRoot()) {
        fun bind(data: Data?) {
            // The padding is in pixels, as in the user-message cell, and is slightly larger for
            // bot replies.
            bindingReplyItem.clChatbotReply.setPadding(0, 15, 0, 15)
            bindingReplyItem.textView.text = data?.text?.toString().orEmpty()
        }

    }

    inner class SatisfactionViewHolder(val bindingSatisfactionItem: CellChatbotSatisfactionBinding) :
        RecyclerView.ViewHolder(bindingSatisfactionItem.getRoot()) {
        fun bind(item: SectionItem?) {
            // When subSections is null, nothing in the cell is set, not even the click listeners.
            item?.subSections?.let {
                bindingSatisfactionItem.tvMoreInfo.text = if (it.isNotEmpty()) {
                    // Subsection 0 supplies the more-info text, and subsection 1 supplies the
                    // satisfied prompt. A one-element list leaves tvSatisfied empty.
                    it[0].data?.text.toString()
                } else {
                    ""
                }
                bindingSatisfactionItem.tvSatisfied.text = if (it.isNotEmpty() && it.size > 1) {
                    it[1].data?.text.toString()
                } else {
                    ""
                }
                // Both buttons are hidden first, so a recycled holder does not keep a button from
                // an earlier item. Each one reappears only if some subsection carries
                // SATISFIED_YES or SATISFIED_NO.
                bindingSatisfactionItem.buttonLike.visibility = View.GONE
                bindingSatisfactionItem.buttonDislike.visibility = View.GONE
                // map is used only for its side effects; its result is thrown away.
                it.map { itemList ->
                    if (itemList.viewComponent?.componentType == ViewComponentItems.SATISFIED_YES.name) {
                        bindingSatisfactionItem.buttonLike.visibility = View.VISIBLE
                    }
                    if (itemList.viewComponent?.componentType == ViewComponentItems.SATISFIED_NO.name) {
                        bindingSatisfactionItem.buttonDislike.visibility = View.VISIBLE
                    }
                }

                bindingSatisfactionItem.buttonDislike.setOnClickListener {
                    // absoluteAdapterPosition is read when the tap happens, not at bind time, so
                    // it follows later inserts. The view that is passed lets the listener tell
                    // like from dislike.
                    onItemClickListener?.onItemClick(absoluteAdapterPosition, item, bindingSatisfactionItem.buttonDislike)
                }
                bindingSatisfactionItem.buttonLike.setOnClickListener {
                    onItemClickListener?.onItemClick(absoluteAdapterPosition, item, bindingSatisfactionItem.buttonLike)
                }
            }
        }
    }

    inner class TrackViewHolder(val trackItemBinding: CellChatbotTrackItemBinding) :
        RecyclerView.ViewHolder(trackItemBinding.getRoot()) {
        fun bind(item: SectionItem?) {
            item?.subSections?.let {
                // Uses the same index scheme as the satisfaction cell: subsection 0 is the
                // message, and subsection 1 is the button label.
                trackItemBinding.textView.text = if (it.isNotEmpty()) {
                    it[0].data?.text.toString()
                } else {
                    ""
                }
                trackItemBinding.tvTrackButton.text = if (it.isNotEmpty() && it.size > 1) {
                    it[1].data?.text.toString()
                } else {
                    ""
                }
                // Setting the listener again on each bind replaces the one from the holder's
                // previous item, so taps always report the current item.
                trackItemBinding.tvTrackButton.setOnClickListener {
                    onItemClickListener?.onItemClick(absoluteAdapterPosition, item, trackItemBinding.tvTrackButton)
                }
            }
        }
    }

}
