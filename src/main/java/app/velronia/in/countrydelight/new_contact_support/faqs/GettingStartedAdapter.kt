/*
 * A RecyclerView adapter that draws every row of one list with the same layout, chosen by a type
 * fixed when the adapter is built rather than by each item. onCreateViewHolder inflates the holder
 * for that type. onBindViewHolder casts each element to the model that type expects, binds it, and
 * routes row clicks to the ClickListener. addMoreData and setList change the backing list in place
 * and then refresh every row.
 */
package app.velronia.`in`.countrydelight.new_contact_support.faqs

import app.velronia.`in`.countrydelight.modules.chatbot.data.models.GettingStartedModel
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
import app.velronia.`in`.countrydelight.new_contact_support.models.Support
import app.velronia.`in`.countrydelight.new_contact_support.models.Value
import app.velronia.`in`.countrydelight.new_contact_support.order.DayWiseOrderModel

/**
 * type should be 0–5 and must match the class of every element in list: for example, type 2 needs
 * Strings and type 5 needs Value objects, or the casts in onBindViewHolder throw. Each click
 * handler dereferences listener with !!, so a null listener only holds up while no row is tapped.
 */
class GettingStartedAdapter(private val list: List<Any>, private val type: Int, private val listener: ClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is always the adapter's type, because getItemViewType returns it for every
        // position; for example, type 4 gives a SupportOrderHolder over CellFaqOrdersBinding.
        return when (viewType) {
            0 -> {
                GettingStartedHolder(CellGettingStartBinding.inflate(LayoutInflater.from(container.context), container, false))
            }
            1 -> QuestionHolder(CellQuestionBinding.inflate(LayoutInflater.from(container.context), container, false))
            2 -> {
                ContactSubHolder(CellContactSubBinding.inflate(LayoutInflater.from(container.context), container, false))
            }
            3 -> TitleSupportHolder(CellSupportTitlesBinding.inflate(LayoutInflater.from(container.context), container, false))
            4 -> SupportOrderHolder(CellFaqOrdersBinding.inflate(LayoutInflater.from(container.context), container, false))
            5 -> SupportOrderTitleHolder(CellOrderSupportTitleBinding.inflate(LayoutInflater.from(container.context), container, false))
            else -> {
                GettingStartedHolder(CellGettingStartBinding.inflate(LayoutInflater.from(container.context), container, false))
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // Every row uses the adapter's single configured type
    override fun getItemViewType(position: Int): Int {
        return type
    }

    /**
     * The cast needs the constructor list to be an ArrayList; any other List throws
     * ClassCastException here. The new items are appended and the whole list is redrawn.
     */
    fun addMoreData(list1: List<Any>) {
        (this.list as ArrayList).addAll(list1)
        notifyDataSetChanged()
    }

    /**
     * The contents are cleared and refilled inside the same list instance the adapter holds, so
     * the cast rule of addMoreData applies here too.
     */
    fun setList(data: List<Any>) {
        (this.list as ArrayList).clear()
        (this.list as ArrayList).addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch follows the adapter's type rather than the holder, which matches because
        // every holder was created from that same type.
        when (type) {
            0 -> {
                val model = list[position] as GettingStartedModel
                (holder as GettingStartedHolder).bind(model.title)
                holder.itemView.setOnClickListener {
                    listener!!.onClick(model)
                }
            }
            1 -> {
                val model = list[position] as QuestionModel
                (holder as QuestionHolder).bind(model)
                // The answer text is set directly from spannedString after bind has flushed the
                // pending bindings.
                holder.getBinding().tvAnswer.text = model.spannedString
                holder.getBinding().tvAction.setOnClickListener {
                    // Type 1 passes the model's action value, while types 3–5 pass the row
                    // position, so what the Int means depends on the adapter type.
                    listener!!.onActionClick(model.action)
                }
            }
            2 -> {
                val data = list[position] as String
                (holder as ContactSubHolder).bind(data)
                holder.itemView.setOnClickListener {
                    listener!!.onMailClick(data)
                }
            }
            3 -> {
                (holder as TitleSupportHolder).bind(list[position] as Support)
                holder.itemView.setOnClickListener {
                    // The position is captured when the row is bound; because every list change
                    // calls notifyDataSetChanged, rows are rebound and the value stays current.
                    listener!!.onActionClick(position)
                }
            }
            4 -> {
                (holder as SupportOrderHolder).bind(list[position] as DayWiseOrderModel)
                holder.itemView.setOnClickListener {
                    listener!!.onActionClick(position)
                }
            }
            5 -> {
                val model = list[position] as Value
                (holder as SupportOrderTitleHolder).bind(model.subTitle)
                holder.itemView.setOnClickListener {
                    listener!!.onActionClick(position)
                }
            }
        }
    }

    class GettingStartedHolder(private val cellGettingStartBinding: CellGettingStartBinding) : RecyclerView.ViewHolder(cellGettingStartBinding.root) {

        @SuppressLint("CheckResult")
        fun bind(question: String?) {
            cellGettingStartBinding.question = question
            cellGettingStartBinding.executePendingBindings()
        }


    }

    class QuestionHolder(private val cellQuestionBinding: CellQuestionBinding) : RecyclerView.ViewHolder(cellQuestionBinding.root) {

        @SuppressLint("CheckResult")
        fun bind(model: QuestionModel) {
            cellQuestionBinding.question = model
            cellQuestionBinding.executePendingBindings()
        }

        fun getBinding(): CellQuestionBinding {
            return cellQuestionBinding
        }
    }

    class ContactSubHolder(private val cellContactSubBinding: CellContactSubBinding) : RecyclerView.ViewHolder(cellContactSubBinding.root) {

        @SuppressLint("CheckResult")
        fun bind(title: String) {
            cellContactSubBinding.title = title
            cellContactSubBinding.executePendingBindings()
        }
    }

    class TitleSupportHolder(private val cellSupportTitlesBinding: CellSupportTitlesBinding) : RecyclerView.ViewHolder(cellSupportTitlesBinding.root) {

        @SuppressLint("CheckResult")
        fun bind(support: Support) {
            cellSupportTitlesBinding.support = support
            cellSupportTitlesBinding.executePendingBindings()
        }
    }

    class SupportOrderHolder(private val cellFaqOrdersBinding: CellFaqOrdersBinding) : RecyclerView.ViewHolder(cellFaqOrdersBinding.root) {

        @SuppressLint("CheckResult")
        fun bind(orderModel: DayWiseOrderModel) {
            // The product and quantity columns are built in parallel, so their lines line up. For
            // example, orders (Milk, 2) and (Curd, 1) give "Milk\n\nCurd\n\n" and "2\n\n1\n\n". An
            // empty orders list leaves both views blank.
            var prodName = ""
            var qty = ""

            for (order in orderModel.orders) {
                prodName += order.productName + "\n\n"
                qty += order.productQuantity + "\n\n"
            }

            cellFaqOrdersBinding.tvDate.text = orderModel.date
            cellFaqOrdersBinding.tvName.text = prodName
            cellFaqOrdersBinding.tvQuant.text = qty

            // The text views are set directly, and this call then applies any expressions still
            // pending in the layout.
            cellFaqOrdersBinding.executePendingBindings()
        }
    }

    class SupportOrderTitleHolder(private val cellOrderSupportTitleBinding: CellOrderSupportTitleBinding) : RecyclerView.ViewHolder(cellOrderSupportTitleBinding.root) {

        @SuppressLint("CheckResult")
        fun bind(supportTitle: String) {
            cellOrderSupportTitleBinding.textView3.text = supportTitle
            cellOrderSupportTitleBinding.executePendingBindings()
        }
    }

    /**
     * onActionClick gets an action value for type 1 rows, or an adapter position for type 3–5
     * rows.
     */
    interface ClickListener {
        fun onClick(model: GettingStartedModel)
        fun onActionClick(action: Int)
        fun onMailClick(mail: String)
    }

}
