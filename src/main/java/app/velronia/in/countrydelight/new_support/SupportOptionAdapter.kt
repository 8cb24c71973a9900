/*
 * Shows the options of one StartChatResponseModel as a list and reports the user's choices to an
 * OnSupportItemClickListener. The model's ui_component picks the row kind: quantity steppers,
 * checkboxes, single-product rows, or plain menu or time-slot options. getItemCount,
 * getItemViewType and onBindViewHolder each branch on that same ui_component, so the row count,
 * the holder type and the binding always agree. Checked positions and stepper quantities live in
 * the adapter, so a recycled row shows the user's earlier choice rather than the model's value.
 */
package app.velronia.`in`.countrydelight.new_support

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_support.models.ProductModel
import app.velronia.`in`.countrydelight.new_support.models.StartChatResponseModel
import app.velronia.`in`.countrydelight.new_support.utils.SupportComponentsConstants.UIComponents

class SupportOptionAdapter(val model: StartChatResponseModel?, val listener: OnSupportItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var quantity = 0
    /**
     * Adapter positions of the checked checkbox rows, keyed by position and not by product, so
     * onBindViewHolder can restore each box after its view is recycled.
     */
    private val checkedPositions = mutableSetOf<Int>()
    /**
     * Stepper quantities the user has changed, keyed by product_id; a product with no entry shows
     * its model quantity.
     */
    private val stepQuantities = mutableMapOf<Long, Int>()


    /**
     * Type codes come from getItemViewType: 0 and 11 share the option layout, 3 is the stepper,
     * and 2 or any other code gets the checkbox layout.
     */
    override fun onCreateViewHolder(container: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                val v = LayoutInflater.from(container.context).inflate(R.layout.cell_support_fragment, container, false)
                SupportOpionViewHolder(v)
            }

            2 -> {
                val v = LayoutInflater.from(container.context).inflate(R.layout.cell_support_choose_multiple, container, false)
                SupportMultipleOptionHolder(v)
            }

            3 -> {
                val v = LayoutInflater.from(container.context).inflate(R.layout.cell_support_product_stepper, container, false)
                SupportOptionStepperHolder(v)
            }

            11 -> {
                val v = LayoutInflater.from(container.context).inflate(R.layout.cell_support_fragment, container, false)
                SupportOpionViewHolder(v)
            }

            else -> {
                val v = LayoutInflater.from(container.context).inflate(R.layout.cell_support_choose_multiple, container, false)
                SupportMultipleOptionHolder(v)
            }
        }
    }

    /**
     * STEPPERS, CHECKBOX_LAYOUT and SINGLE_PRODUCT_LIST count extra_data; any other kind counts
     * menu, or timeSlot only when menu is null or empty. For example, an empty menu with 3 time
     * slots gives 3 rows, and both empty gives 0.
     */
    override fun getItemCount(): Int {
        return if (model!!.ui_component == UIComponents.STEPPERS || model.ui_component == UIComponents.CHECKBOX_LAYOUT || model.ui_component == UIComponents.SINGLE_PRODUCT_LIST) {
            model.extra_data!!.size
        } else if (model.menu.isNullOrEmpty() && model.timeSlot.isNullOrEmpty()) {
            0
        } else if (model.menu.isNullOrEmpty() && model.timeSlot.isNotEmpty()) {
            model.timeSlot.size
        } else {
            model.menu!!.size
        }
    }

    /**
     * Every position gets the same type because it depends only on ui_component; MULTIPLE_IMAGES
     * shares code 2 with the checkbox layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (model!!.ui_component == UIComponents.STEPPERS) {
            3
        } else if (model.ui_component == UIComponents.CHECKBOX_LAYOUT || model.ui_component == UIComponents.MULTIPLE_IMAGES) {
            2
        } else if (model.ui_component == UIComponents.SINGLE_PRODUCT_LIST) {
            11
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {

        if (model!!.ui_component == UIComponents.STEPPERS) {
            val holder1 = holder as SupportOptionStepperHolder
            val model1 = model.extra_data?.get(pos)
            val id = model1?.product_id
            holder1.tvProduct.text = model1?.product_name
            // A stored quantity wins over the model's, so a product with model quantity 2 that was
            // stepped to 4 still shows 4 after scrolling away and back.
            holder1.tvQuant.text = (stepQuantities[model1!!.product_id] ?: model1.quantity).toString()
            holder1.textViewProductUnit.text = model1.product_unit
            // Handlers are set again on every bind, so a recycled holder's buttons act on the
            // product now shown.
            adjustQuantity(holder1, id!!, model1)
        } else if (model.ui_component == UIComponents.CHECKBOX_LAYOUT) {
            val holder1 = holder as SupportMultipleOptionHolder
            val model1 = model.extra_data?.get(pos)
            holder1.cbProduct.text = model1?.product_name
            // The old listener is removed first; otherwise setting isChecked on a recycled box
            // would fire the previous row's listener and report a check or uncheck the user never
            // made.
            holder1.cbProduct.setOnCheckedChangeListener(null)
            holder1.cbProduct.isChecked = checkedPositions.contains(pos)
            holder1.cbProduct.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        checkedPositions.add(pos)
                        listener.onCheckMultiItemListener(pos)
                    } else {
                        checkedPositions.remove(pos)
                        listener.onUncheckMultiItemListener(pos)
                    }
                }
        } else if (model.ui_component == UIComponents.MULTIPLE_IMAGES) {

        } else if (model.ui_component == UIComponents.SINGLE_PRODUCT_LIST) {
            val holder1 = holder as SupportOpionViewHolder
            // Rows whose product name is null show "NA".
            holder1.tvOption.text = model.extra_data?.get(pos)?.product_name ?: "NA"
            holder.itemView.setOnClickListener {
                val model1 = model.extra_data?.get(pos)
                // The position is the one captured at bind time; the tapped product and the whole
                // model go to the listener.
                listener.onSingleProductItemClickListener(model1!!, model)
            }
        } else {
            val holder1 = holder as SupportOpionViewHolder
            // Time slots are listed only when there are no menu entries
            val productName =
                model.menu.let { if (model.menu.isNullOrEmpty() && model.timeSlot.isNotEmpty()) model.timeSlot[pos].timeslot_name else model.menu?.get(pos) } ?: ""
            holder1.tvOption.text = productName


            holder.itemView.setOnClickListener {
                // The tapped row is highlighted before its position is reported.
                holder.itemView.setBackgroundColor(Color.parseColor("#FED07A"))
                listener.onSupportItemClick(pos)
            }
        }
    }

    /**
     * Both buttons read the current value from tvQuant and not from stepQuantities, then write the
     * new value to the view, the map and the listener together. Minus clamps at min: with text 3,
     * step_count 2 and min 2, the result 1 becomes 2. Plus is capped only when max is true.
     */
    private fun adjustQuantity(
        holder: SupportOptionStepperHolder,
        id: Long,
        singleProduct: ProductModel
    ) {
        holder.btnMinus.setOnClickListener {
            var number = holder.tvQuant.text.toString().toInt()
            number -= singleProduct.step_count
            if (number >= singleProduct.min) {
                holder.tvQuant.text = number.toString()
                stepQuantities[id] = number
                listener.onChangeQuantityItemListener(id, number)
            } else {
                holder.tvQuant.text = singleProduct.min.toString()
                stepQuantities[id] = singleProduct.min
                listener.onChangeQuantityItemListener(id, singleProduct.min)
            }
        }
        holder.btnPlus.setOnClickListener {
            var number = holder.tvQuant.text.toString().toInt()
            number += singleProduct.step_count
            if (singleProduct.max) {
                // The first capped press sets maxQty to the product's quantity and stores it on
                // the shared ProductModel, so later presses keep that cap.
                if (singleProduct.maxQty == null) singleProduct.maxQty = singleProduct.quantity
                // With quantity 5, step_count 2 and text 4, the sum 6 is lowered to 5.
                if (number >= singleProduct.maxQty!!) number = singleProduct.maxQty!!
            }
            holder.tvQuant.text = number.toString()
            stepQuantities[id] = number
            listener.onChangeQuantityItemListener(id, number)
        }
    }

    /**
     * Callbacks get adapter positions for checkbox and option rows but product ids for quantity
     * changes.
     */
    interface OnSupportItemClickListener {
        fun onChangeQuantityItemListener(id: Long, quantity: Int)
        fun onCheckMultiItemListener(pos: Int)
        fun onUncheckMultiItemListener(pos: Int)
        fun onSingleProductItemClickListener(
            productModel: ProductModel,
            model: StartChatResponseModel
        )

        fun onSupportItemClick(pos: Int)
    }

    /**
     * Views of a stepper row, used by onBindViewHolder and adjustQuantity.
     */
    inner class SupportOptionStepperHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvProduct = itemView.findViewById<TextView>(R.id.tv_name)
        val btnMinus = itemView.findViewById<Button>(R.id.product_minus_image)
        val btnPlus = itemView.findViewById<Button>(R.id.product_plus_image)
        val tvQuant = itemView.findViewById<TextView>(R.id.tv_quantity)
        val textViewProductUnit = itemView.findViewById<TextView>(R.id.textViewProductUnit)
    }

    /**
     * Views of a plain option row, used for menu, time-slot and single-product rows.
     */
    inner class SupportOpionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvOption = itemView.findViewById<TextView>(R.id.tv_option)
    }

    /**
     * View of a checkbox row, whose CheckBox shows the product name as its label.
     */
    inner class SupportMultipleOptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbProduct = itemView.findViewById<CheckBox>(R.id.tv__multi_option)
    }
}
