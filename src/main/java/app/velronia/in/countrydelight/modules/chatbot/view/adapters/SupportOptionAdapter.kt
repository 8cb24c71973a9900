/*
 * Renders the options of one chatbot reply in a RecyclerView, choosing the row layout from the
 * reply's ui_component: product steppers, product checkboxes, a single image-picker row, product
 * lists with a trailing extra menu row, or plain menu or time slot text. getItemCount,
 * getItemViewType and onBindViewHolder each branch on the same ui_component value, so all rows of
 * one adapter share one view type and one binding path. User actions go back through
 * OnSupportItemClickListener. The adapter itself remembers which stepper and checkbox rows are
 * ticked and the stepped quantity per product, so rebinding after scrolling restores them.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.chatbot.models.AdditionalMenu
import app.velronia.`in`.countrydelight.modules.chatbot.models.ProductModel
import app.velronia.`in`.countrydelight.modules.chatbot.models.StartChatResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.UIComponents
import com.bumptech.glide.Glide

/**
 * A null model makes getItemCount return 0, so RecyclerView never calls getItemViewType or
 * onBindViewHolder, and the !! on model in those methods is not reached.
 */
class SupportOptionAdapter(
    val model: StartChatResponseModel?,
    val listener: OnSupportItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var quantity: Int = 0

    /**
     * Positions of ticked stepper rows. They are keyed by adapter position, not product id, so a
     * tick belongs to a row index.
     */
    private val stepperChecked = mutableSetOf<Int>()
    /**
     * Positions of ticked rows in the checkbox layout, kept the same way as stepperChecked.
     */
    private val multiChecked = mutableSetOf<Int>()
    /**
     * Last quantity set with the plus or minus buttons, keyed by product_id. A missing key means
     * the product's own quantity is shown.
     */
    private val stepQuantities = mutableMapOf<Long, Int>()

    /**
     * Maps each view type from getItemViewType to a layout and holder. Type 0 and
     * SINGLE_PRODUCT_LIST share one layout and holder because both bind as text options with a
     * divider.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val inflate: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.chatbot_options_item,
                    parent,
                    false
                )
                return SupportOptionMenuViewHolder(inflate)
            }
            UIComponents.MULTIPLE_IMAGES -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.cell_support_pick_image,
                    parent, false
                )
                return ChatBotPickImageViewHolder(view)
            }
            UIComponents.STEPPERS -> {
                val inflateOption: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.chatbot_stepper_item,
                    parent,
                    false
                )
                return SupportChatbotOptionStepperHolder(inflateOption)
            }
            UIComponents.CHECKBOX_LAYOUT -> {
                val inflateMultiOptions: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.chatbot_choose_multiple_item,
                    parent,
                    false
                )
                return SupportChatbotMultipleOptionHolder(inflateMultiOptions)
            }
            UIComponents.SINGLE_PRODUCT_LIST -> {
                val inflate: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.chatbot_options_item,
                    parent,
                    false
                )
                return SupportOptionMenuViewHolder(inflate)
            }
            UIComponents.PRODUCTS_LIST_WITH_PREVIOUS_MENU -> {
                val v =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.cell_support_fragment, parent, false)
                return SupportOpionViewHolder(v)
            }
        }
        val view1: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_support_choose_multiple, parent, false)
        return SupportMultipleOptionHolder(view1)
    }

    override fun getItemCount(): Int {
        if (model != null) {
            if (model.ui_component == UIComponents.STEPPERS || model.ui_component == UIComponents.CHECKBOX_LAYOUT) {
                return model.extra_data?.size ?: 0
            } else if (model.ui_component == UIComponents.SINGLE_PRODUCT_LIST) {
                return model.extra_data?.size ?: 0
            } else if (model.ui_component == UIComponents.MULTIPLE_IMAGES) {
                return 1
            } else if (model.ui_component == UIComponents.PRODUCTS_LIST_WITH_PREVIOUS_MENU) {
                // One row is added after the products, so 3 products give 4 rows. A null
                // extra_data gives 0 rows, not 1.
                return model.extra_data?.size?.plus(1) ?: 0
            }
        }
        // Rows are menu entries, or time slots when menu is null or empty. For example, an empty
        // menu with 2 time slots gives 2 rows, and both empty give 0.
        if (model == null) return 0
        return (if (model.menu.isNullOrEmpty() && model.timeSlot.isNullOrEmpty())
            0
        else if (model.menu.isNullOrEmpty() && model.timeSlot.isNotEmpty())
            model.timeSlot.size
        else
            model.menu?.size) ?: 0
    }

    /**
     * Callbacks for row actions. The positions passed are the adapter positions captured when the
     * row was bound. Ticks and unticks arrive as separate calls.
     */
    interface OnSupportItemClickListener {
        fun onSupportItemClick(position: Int)
        fun onChangeQuantityItemListener(id: Long, quantity: Int)
        fun onCheckStepperItemListener(position: Int)
        fun onUncheckStepperItemListener(position: Int)
        fun onCheckMultiItemListener(position: Int)
        fun onUncheckMultiItemListener(position: Int)
        fun onSingleProductItemClickListener(item: ProductModel?, model: StartChatResponseModel?)
        fun onAdditionalMenuClicked(item: AdditionalMenu?)
        fun onPickImageMenuClicked()
    }

    /**
     * Returns the ui_component itself for the five handled components and 0 otherwise. Every row
     * of one adapter therefore has the same type.
     */
    override fun getItemViewType(position: Int): Int {
        if (model!!.ui_component == UIComponents.STEPPERS) return UIComponents.STEPPERS
        else if (model.ui_component == UIComponents.CHECKBOX_LAYOUT) return UIComponents.CHECKBOX_LAYOUT
        else if (model.ui_component == UIComponents.MULTIPLE_IMAGES) return UIComponents.MULTIPLE_IMAGES
        else if (model.ui_component == UIComponents.SINGLE_PRODUCT_LIST) return UIComponents.SINGLE_PRODUCT_LIST
        else if (model.ui_component == UIComponents.PRODUCTS_LIST_WITH_PREVIOUS_MENU) return UIComponents.PRODUCTS_LIST_WITH_PREVIOUS_MENU
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (model!!.ui_component == UIComponents.STEPPERS) {
            val productModel: ProductModel? = model.extra_data?.get(position)
            val productId: Long? = productModel?.product_id
            (holder as SupportChatbotOptionStepperHolder).tvProduct.text =
                productModel?.product_name
            Glide.with(holder.itemView.context)
                .load(
                    productModel?.product_image
                )
                .placeholder(R.drawable.ic_waiting)
                .into(holder.tvProductImage)
            // Reads the kept quantity before the product's own value, the same choice
            // adjustQuantity reports to the listener, so the displayed value and the reported
            // value agree.
            holder.tvQuant.text = (stepQuantities[productModel!!.product_id] ?: productModel.quantity).toString()
            adjustQuantity(holder, productId!!, productModel)
            // The old listener must be cleared first. Otherwise setting isChecked on a recycled
            // holder would fire the previous row's listener and add or remove the wrong position.
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isChecked = stepperChecked.contains(position)
            // The lambda captures this bind's position, and that is the value stored in the set
            // and passed to the listener.
            holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    stepperChecked.add(position)
                    listener.onCheckStepperItemListener(position)
                } else {
                    stepperChecked.remove(position)
                    listener.onUncheckStepperItemListener(position)
                }
            }
        } else if (model.ui_component == UIComponents.CHECKBOX_LAYOUT) {
            val productModel: ProductModel? = model.extra_data?.get(position)
            (holder as SupportChatbotMultipleOptionHolder).cbOption.setOnCheckedChangeListener(null)
            holder.tvOption.text = (productModel?.product_name)
            Glide.with(holder.itemView.context)
                .load(
                    productModel?.product_image
                )
                .placeholder(R.drawable.ic_waiting)
                .into(holder.product_img)

            holder.cbOption.isChecked = multiChecked.contains(position)
            holder.cbOption.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    multiChecked.add(position)
                    listener.onCheckMultiItemListener(position)
                } else {
                    multiChecked.remove(position)
                    listener.onUncheckMultiItemListener(position)
                }
            }
        } else if (model.ui_component == UIComponents.MULTIPLE_IMAGES) {
            (holder as ChatBotPickImageViewHolder).tvAddImages.setOnClickListener {
                // This component has exactly one row, and a tap only asks the listener to start
                // picking images.
                listener.onPickImageMenuClicked()
            }
        } else if (model.ui_component == UIComponents.SINGLE_PRODUCT_LIST) {
            (holder as SupportOptionMenuViewHolder).tvOption.text =
                model.extra_data?.get(position)?.product_name
                    ?: "NA"
            // Hides the divider under the last product only.
            if (model.extra_data != null && position == model.extra_data!!.size - 1) {
                holder.view.visibility = View.GONE
            } else {
                holder.view.visibility = View.VISIBLE
            }
            holder.itemView.setOnClickListener {
                // The item is read from extra_data at click time using the position captured at
                // bind. It is passed together with the whole reply model.
                val item: ProductModel? = model.extra_data?.get(position)
                listener.onSingleProductItemClickListener(item!!, model)
            }
        } else if (model.ui_component == UIComponents.PRODUCTS_LIST_WITH_PREVIOUS_MENU) {
            holder as SupportOpionViewHolder
            // Any exception in this branch, such as null extra_data or an empty additionalMenu, is
            // printed. The row then keeps whatever text and click listener its recycled view
            // already had.
            try {
                if (position >= model.extra_data!!.size) {
                    // Rows after the products show the additional menu
                    val index = model.extra_data!!.size - position
                    holder.tvOption.text = model.additionalMenu[index].text
                    holder.itemView.setOnClickListener {
                        listener.onAdditionalMenuClicked(
                            model.additionalMenu[index]
                        )
                    }
                } else {
                    holder.tvOption.text =
                        model.extra_data?.get(position)?.product_name
                            ?: "NA"
                    holder.itemView.setOnClickListener {
                        // Same click handling as in SINGLE_PRODUCT_LIST: the product at this
                        // position plus the reply model.
                        val item: ProductModel? = model.extra_data?.get(position)
                        listener.onSingleProductItemClickListener(item!!, model)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            holder as SupportOptionMenuViewHolder
            // Uses time slot names under the same condition getItemCount uses to count time slots;
            // otherwise uses the menu entry at this position.
            var menu: String? =
                (if (model.menu.isNullOrEmpty() && model.timeSlot.isNotEmpty())
                    model.timeSlot.get(position).timeslot_name
                else
                    model.menu?.get(position))
            // Hides the divider on the last menu entry. When menu is null or empty, no position
            // matches, so time slot rows always keep their divider.
            if (model.menu != null && position == model.menu!!.size - 1) {
                holder.view.visibility = View.GONE
            } else {
                holder.view.visibility = View.VISIBLE
            }
            // The previous-menu look (icon shown, text moved to tvPreviousMenuEnd) applies only to
            // the last menu entry, and only when show_previous_menu is true. Every other row
            // resets all three views, because holders are recycled between both looks.
            if (model.show_previous_menu == null || model.show_previous_menu == false || model.menu == null || position != model.menu!!.size - 1) {
                holder.tvOption.text = menu
                holder.tvOption.visibility = View.VISIBLE
                holder.ivPreviousMenu.visibility = View.GONE
                holder.tvPreviousMenuEnd.visibility = View.GONE
            } else {
                holder.tvOption.visibility = View.GONE
                holder.ivPreviousMenu.visibility = View.VISIBLE
                holder.tvPreviousMenuEnd.text = menu
                holder.tvPreviousMenuEnd.visibility = View.VISIBLE
            }
            holder.itemView.setOnClickListener {
                // Only the position is passed, not the menu text or the time slot.
                listener.onSupportItemClick(position)
            }
        }
    }

    /**
     * Binds the minus and plus handlers of one stepper row. They act only while the row's checkbox
     * is ticked and read the current value back from tvQuant, so that text must hold a plain
     * integer. Each change is stored in stepQuantities and then reported.
     */
    private fun adjustQuantity(
        holder: SupportChatbotOptionStepperHolder,
        productId: Long,
        productModel: ProductModel
    ) {
        // Every bind reports the current quantity again. Button changes are kept by product id, so
        // a rebound row keeps the stepped value.
        listener.onChangeQuantityItemListener(
            productId,
            stepQuantities[productId] ?: productModel.quantity
        )
        holder.tvMinus.setOnClickListener {
            if (holder.checkBox.isChecked) {
                // Subtracts step_count and clamps at min. For example, shown 5, step_count 2 and
                // min 4 give 3; that is below 4, so 4 is shown, stored and reported.
                val qty = holder.tvQuant.text.toString().toInt() - productModel.step_count
                if (qty >= productModel.min) {
                    holder.tvQuant.text = qty.toString()
                    stepQuantities[productId] = qty
                    listener.onChangeQuantityItemListener(
                        productId,
                        qty
                    )
                } else {
                    holder.tvQuant.text = productModel.min.toString()
                    stepQuantities[productId] = productModel.min
                    listener.onChangeQuantityItemListener(
                        productId,
                        productModel.min
                    )
                }
            }
        }
        holder.tvPlus.setOnClickListener {
            if (holder.checkBox.isChecked) {
                // Adds step_count, with no upper limit when max is false.
                var qty = holder.tvQuant.text.toString().toInt() + productModel.step_count
                if (productModel.max) {
                    // An unset maxQty is filled from the product's quantity and written onto the
                    // product model, so later presses use the same cap. For example, quantity 10,
                    // shown 9 and step_count 2 give 11, which is capped to 10.
                    if (productModel.maxQty == null) {
                        productModel.maxQty = productModel.quantity
                    }
                    if (qty >= productModel.maxQty!!) {
                        qty = productModel.maxQty!!
                    }
                }
                holder.tvQuant.text = qty.toString()
                stepQuantities[productId] = qty
                listener.onChangeQuantityItemListener(
                    productId,
                    qty
                )
            }
        }
    }

    /**
     * Holds the name, Button steppers, quantity and unit views looked up from a stepper layout.
     */
    inner class SupportOptionStepperHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvProduct: TextView = itemView.findViewById(R.id.tv_name)
        val btnMinus: Button = itemView.findViewById(R.id.product_minus_image)
        val btnPlus: Button = itemView.findViewById(R.id.product_plus_image)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quantity)
        val textViewProductUnit: TextView = itemView.findViewById(R.id.textViewProductUnit)
    }

    /**
     * Holds the single CheckBox of the cell_support_choose_multiple layout.
     */
    inner class SupportMultipleOptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbProduct: CheckBox = itemView.findViewById(R.id.tv__multi_option)
    }

    inner class ChatBotPickImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAddImages: TextView = itemView.findViewById(R.id.tvAddImages)
    }

    /**
     * Stepper row views. tvMinus and tvPlus are TextViews used as buttons, and checkBox gates
     * whether they change the quantity.
     */
    inner class SupportChatbotOptionStepperHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.cb_chooser)
        val tvProduct: TextView = itemView.findViewById(R.id.tv_name)
        val tvMinus: TextView = itemView.findViewById(R.id.tv_minus)
        val tvPlus: TextView = itemView.findViewById(R.id.tv_add)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quantity)
        val tvProductImage: ImageView = itemView.findViewById(R.id.iv_product_image)
    }

    /**
     * Checkbox row views: the tick box, the product image loaded through Glide, and the product
     * name.
     */
    inner class SupportChatbotMultipleOptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbOption: CheckBox = itemView.findViewById(R.id.cb_chooser)
        val product_img: ImageView = itemView.findViewById(R.id.iv_pro_image)
        val tvOption: TextView = itemView.findViewById(R.id.tv_chooser)
    }

    /**
     * Row for PRODUCTS_LIST_WITH_PREVIOUS_MENU. Product names and the trailing additional menu
     * text both go in tvOption.
     */
    inner class SupportOpionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvOption: TextView = itemView.findViewById(R.id.tv_option)
    }

    /**
     * Text option row with a divider (view) and the previous-menu icon and end text, which only
     * the default branch switches on.
     */
    inner class SupportOptionMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvOption: TextView = itemView.findViewById(R.id.tv_option)
        val ivPreviousMenu: ImageView = itemView.findViewById(R.id.iv_previous)
        val tvPreviousMenuEnd: TextView = itemView.findViewById(R.id.tv_optional_end)
        val view: View = itemView.findViewById(R.id.view)
    }
}
