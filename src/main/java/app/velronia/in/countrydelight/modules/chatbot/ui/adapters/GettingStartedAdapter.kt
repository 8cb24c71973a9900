/*
 * Shows a single kind of chatbot support row, chosen by the constructor's type, over a shared list
 * of untyped items, and sends row clicks to a ClickListener. getItemViewType returns that fixed
 * type for every position, so onCreateViewHolder picks one holder class and onBindViewHolder casts
 * each item to the model that type expects. Each holder writes its item into its data-binding
 * layout. The adapter reads the list it was given and does not copy it; setList replaces that
 * list's contents in place. Clicks report either the model, an action value, a mail string or the
 * bound row position, depending on the type.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.CellContactSubBinding
import app.velronia.`in`.countrydelight.databinding.CellFaqOrdersBinding
import app.velronia.`in`.countrydelight.databinding.CellGettingStartBinding
import app.velronia.`in`.countrydelight.databinding.CellOrderSupportTitleBinding
import app.velronia.`in`.countrydelight.databinding.CellQuestionBinding
import app.velronia.`in`.countrydelight.databinding.CellSupportTitlesBinding
import app.velronia.`in`.countrydelight.new_contact_support.order.DayWiseOrderModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.GettingStartedModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.QuestionModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Support
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Value

/**
 * Type values: 0 getting-started title, 1 question with answer and action, 2 contact mail, 3
 * support title, 4 day-wise orders, 5 order support subtitle; items in list must match the model
 * each type casts to, or binding throws ClassCastException.
 */
class GettingStartedAdapter(
    private val list: List<Any>,
    private val type: Int,
    private val listener: ClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = CellGettingStartBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GettingStartedHolder(binding)
            }

            1 -> {
                val binding = CellQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                QuestionHolder(binding)
            }

            2 -> {
                val binding = CellContactSubBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ContactSubHolder(binding)
            }

            3 -> {
                val binding = CellSupportTitlesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TitleSupportHolder(binding)
            }

            4 -> {
                val binding = CellFaqOrdersBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SupportOrderHolder(binding)
            }
            5 -> {
                val binding = CellOrderSupportTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SupportOrderTitleHolder(binding)
            }

            else -> {
                // Unknown types still inflate the getting-started layout, but onBindViewHolder has
                // no branch for them, so those rows are left unbound.
                val binding = CellGettingStartBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GettingStartedHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every row shares the one type, so RecyclerView never mixes holder classes within this
     * adapter.
     */
    override fun getItemViewType(position: Int): Int {
        return type
    }


    /**
     * The constructor's list must really be an ArrayList, because the list is cast and mutated
     * here; clearing before addAll means data fully replaces the old rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(data: List<Any>) {
        (list as ArrayList<Any>).clear()
        (list as ArrayList<Any>).addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        when (type) {
            0 -> {
                holder as GettingStartedHolder
                val data = list[pos] as GettingStartedModel
                // A null title skips bind, so the row's text is not set from this item.
                data.title?.let { holder.bind(it) }
                holder.itemView.setOnClickListener {
                    listener!!.onClick(data)
                }

            }

            1 -> {
                holder as QuestionHolder
                val data = list[pos] as QuestionModel
                holder.bind(data)
                // Set after bind has run executePendingBindings, so the spanned answer is the text
                // left on the view.
                holder.binding.tvAnswer.text = data.getSpannedString()
                holder.binding.tvAction.setOnClickListener {
                    // Passes the action value the model computes, not the row position as types 3
                    // to 5 do.
                    listener!!.onActionClick(data.getAction())
                }

            }

            2 -> {
                holder as ContactSubHolder
                val mail = list[pos] as String
                holder.bind(mail)
                holder.itemView.setOnClickListener {
                    listener!!.onMailClick(mail)
                }
            }

            3 -> {
                holder as TitleSupportHolder
                val data = list[pos] as Support
                holder.bind(data)
                holder.itemView.setOnClickListener {
                    // pos is the position captured at bind time, so the listener receives the
                    // index into the list as it was when this row was bound.
                    listener!!.onActionClick(pos)
                }
            }

            4 -> {
                holder as SupportOrderHolder
                val data = list[pos] as DayWiseOrderModel
                holder.bind(data)
                holder.itemView.setOnClickListener {
                    listener!!.onActionClick(pos)
                }
            }
            5 -> {
                holder as SupportOrderTitleHolder
                val data = list[pos] as Value
                data.subTitle?.let { holder.bind(it) }
                holder.itemView.setOnClickListener {
                    listener!!.onActionClick(pos)
                }
            }
        }
    }

    interface ClickListener {
        fun onClick(model: GettingStartedModel)
        fun onActionClick(action: Int)
        fun onMailClick(subject: String)
    }

    class GettingStartedHolder(private val cellGettingStartBinding: CellGettingStartBinding) :
        RecyclerView.ViewHolder(cellGettingStartBinding.root) {

        fun bind(question: String) {
            cellGettingStartBinding.question = question
            cellGettingStartBinding.executePendingBindings()
        }
    }

    class QuestionHolder(private val cellQuestionBinding: CellQuestionBinding) :
        RecyclerView.ViewHolder(cellQuestionBinding.root) {

        fun bind(model: QuestionModel) {
            cellQuestionBinding.question = model
            cellQuestionBinding.executePendingBindings()
        }

        /**
         * Exposed so the adapter can reach tvAnswer and tvAction directly for the spanned text and
         * the action click.
         */
        val binding: CellQuestionBinding
            get() = cellQuestionBinding
    }

    class ContactSubHolder(private val cellContactSubBinding: CellContactSubBinding) :
        RecyclerView.ViewHolder(cellContactSubBinding.root) {
        fun bind(title: String) {
            cellContactSubBinding.title = title
            cellContactSubBinding.executePendingBindings()
        }
    }

    class TitleSupportHolder(private val cellSupportTitlesBinding: CellSupportTitlesBinding) :
        RecyclerView.ViewHolder(cellSupportTitlesBinding.root) {
        fun bind(support: Support) {
            cellSupportTitlesBinding.support = support
            cellSupportTitlesBinding.executePendingBindings()
        }
    }

    class SupportOrderHolder(private val cellFaqOrdersBinding: CellFaqOrdersBinding) :
        RecyclerView.ViewHolder(cellFaqOrdersBinding.root) {
        /**
         * Builds two parallel columns, each entry followed by a blank line so names and quantities
         * line up; for orders A×2 and B×1, names become "A\n\nB\n\n" and quantities "2\n\n1\n\n".
         * No orders gives two empty strings.
         */
        fun bind(orderModel: DayWiseOrderModel) {
            var pName = ""
            var pQuant = ""
            for (i in orderModel.orders) {
                pName = pName + i.productName + "\n\n"
                pQuant = pQuant + i.productQuantity + "\n\n"
            }
            cellFaqOrdersBinding.tvDate.text = orderModel.date
            cellFaqOrdersBinding.tvName.text = pName
            cellFaqOrdersBinding.tvQuant.text = pQuant
            cellFaqOrdersBinding.executePendingBindings()
        }
    }
    class SupportOrderTitleHolder(private val cellOrderSupportTitleBinding: CellOrderSupportTitleBinding) :
        RecyclerView.ViewHolder(cellOrderSupportTitleBinding.root) {
        fun bind(supportTitle: String) {
            cellOrderSupportTitleBinding.textView3.text = supportTitle
            cellOrderSupportTitleBinding.executePendingBindings()
        }
    }
}
