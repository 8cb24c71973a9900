/*
 * Renders the chatbot's reply options in a RecyclerView, choosing the row layout from the single
 * uiComponent code of the StartChatResponseModel: plain menu or time-slot rows, stepper product
 * rows, multi-select product rows, place-order product rows, product rows followed by an
 * additional-menu row, or one image-picker row. getItemCount, getItemViewType and onBindViewHolder
 * all branch on that same code, so every row in one adapter shares one view type. User actions go
 * out through OnSupportItemClickListener. The adapter itself keeps only checked positions and
 * stepped quantities, and holders re-read these on each bind so recycled rows show them again.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.AdditionalMenu
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ProductModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.StartChatResponseModel
import app.velronia.`in`.countrydelight.utils.Utils

import com.bumptech.glide.Glide

class SupportOptionAdapter(
    val model: StartChatResponseModel?,
    val listener: OnSupportItemClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Quantities the user has stepped to, keyed by productId rather than position. A stepper bind
     * reads this first and falls back to the product's own quantity.
     */
    private val stepQuantities = mutableMapOf<Long, Double>()
    /**
     * Adapter positions whose checkbox is ticked, shared by the stepper and multi-select holders.
     * Since the model is fixed, only one of those kinds fills it in a given adapter.
     */
    private val checkedPositions = mutableSetOf<Int>()

    /**
     * The type is whatever getItemViewType returned. The additional-options code 18 equals
     * TYPE_MESSAGE, so those rows inflate cell_support_fragment into SupportOpionViewHolder.
     */
    override fun onCreateViewHolder(container: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            TYPE_SINGLE_OPTION -> {
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.chatbot_options_item, container, false)
                SupportOptionMenuViewHolder(view!!)
            }
            TYPE_OPTION_STEPPER -> {
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.chatbot_stepper_item, container, false)
                SupportChatbotOptionStepperHolder(view!!)
            }
            TYPE_OPTION_MULTIPLE_CHECK -> {
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.chatbot_choose_multiple_item, container, false)
                SupportChatbotMultipleOptionHolder(view!!)
            }
            TYPE_IMAGES_UPLOAD -> {
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.cell_support_pick_image, container, false)
                ChatBotPickImageViewHolder(view!!)
            }
            // Place-order rows reuse the single-option layout and holder, but onBindViewHolder
            // fills them from extraData through the holder's bind instead of from menu.
            TYPE_PLACE_ORDER -> {
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.chatbot_options_item, container, false)
                SupportOptionMenuViewHolder(view!!)
            }
            TYPE_MESSAGE -> {
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.cell_support_fragment, container, false)
                SupportOpionViewHolder(view!!)
            }
            else -> {
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.cell_support_choose_multiple, container, false)
                SupportMultipleOptionHolder(view!!)
            }
        }
    }

    /**
     * Row count follows uiComponent. Product lists use the extraData size and image upload is one
     * row. Additional options add one row after the products, so 3 products give 4 rows. Other
     * codes use menu, falling back to timeSlot only when menu is null or empty. A null model gives
     * 0 rows.
     */
    override fun getItemCount(): Int {
        model?.let {
            if (model.uiComponent == UI_COMPONENT_STEPPER || model.uiComponent == UI_COMPONENT_MULTIPLE_OPTIONS || model.uiComponent == UI_COMPONENT_PLACE_ORDER) {
                return model.extraData?.size ?: 0
            }
            if (model.uiComponent == UI_IMAGE_UPLOAD) {
                return 1
            }
            if (model.uiComponent == UI_COMPONENT_ADDITION_OPTIONS) {
                return (model.extraData?.size ?: 0) + 1
            }
            return if (model.menu.isNullOrEmpty() && model.timeSlot.isNullOrEmpty()) {
                0
            } else {
                if (model.menu.isNullOrEmpty() && !model.timeSlot.isNullOrEmpty()) {
                    model.timeSlot.size
                } else {
                    model.menu?.size ?: 0
                }
            }
        }
        return 0
    }

    /**
     * Returns the same code for every position, since only uiComponent decides the layout. model!!
     * is reached only for existing rows, and getItemCount gives rows only for a non-null model.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            model!!.uiComponent == UI_COMPONENT_STEPPER -> TYPE_OPTION_STEPPER
            model.uiComponent == UI_COMPONENT_MULTIPLE_OPTIONS -> TYPE_OPTION_MULTIPLE_CHECK
            model.uiComponent == UI_IMAGE_UPLOAD -> TYPE_IMAGES_UPLOAD
            model.uiComponent == UI_COMPONENT_PLACE_ORDER -> TYPE_PLACE_ORDER
            // Returns the uiComponent value itself, 18, which is the same number as TYPE_MESSAGE.
            model.uiComponent == UI_COMPONENT_ADDITION_OPTIONS -> UI_COMPONENT_ADDITION_OPTIONS
            else -> TYPE_SINGLE_OPTION
        }
    }

    /**
     * Dispatches on uiComponent in the same order as getItemViewType and casts the holder to the
     * class onCreateViewHolder built for that type. If these three methods disagree, the cast
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val uiComponent = model?.uiComponent
        if (uiComponent != null) {
            if (uiComponent == UI_COMPONENT_STEPPER) {
                (holder as SupportChatbotOptionStepperHolder).bind(holder, pos)
                return
            }
        }
        if (uiComponent != null) {
            if (uiComponent == UI_COMPONENT_MULTIPLE_OPTIONS) {
                (holder as SupportChatbotMultipleOptionHolder).bind(holder, pos)
                return
            }
        }
        if (uiComponent != null) {
            if (uiComponent == UI_IMAGE_UPLOAD) {
                (holder as ChatBotPickImageViewHolder).bind(holder)
                return
            }
        }
        if (uiComponent != null) {
            if (uiComponent == UI_COMPONENT_PLACE_ORDER) {
                (holder as SupportOptionMenuViewHolder).bind(holder, pos)
                return
            }
        }
        if (uiComponent != null) {
            if (uiComponent == UI_COMPONENT_ADDITION_OPTIONS) {
                (holder as SupportOpionViewHolder).bind(holder, pos)
                return
            }
        }
        (holder as SupportOptionMenuViewHolder).apply {
            // Fallback for menu and time-slot codes. The title comes from timeSlot only when menu
            // is null or empty, otherwise from menu. It stays null, shown as empty text, when the
            // position is out of range.
            val mSingle = model?.menu
            val mList = model?.timeSlot
            var title: String? = null

            if (mSingle.isNullOrEmpty() && !mList.isNullOrEmpty()) {
                if (pos < mList.size) {
                    title = mList[pos].timeslotName
                }
            } else {
                title = model?.menu?.getOrNull(pos)
            }
            // Hides the divider on the last menu row. With a null menu the comparison is against
            // null, so the divider stays visible on every row, including time-slot rows.
            if (pos == model?.menu?.size?.minus(1)) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
            // With showPreviousMenu set, the last menu entry is drawn with ivPreviousMenu and
            // tvPreviousMenuEnd instead of tvOption. A null menu gives -1, which no position
            // matches.
            if (model?.showPreviousMenu == true && pos == (model?.menu?.size?.minus(
                    1
                ) ?: -1)
            ) {
                tvOption.visibility = View.GONE
                ivPreviousMenu.visibility = View.VISIBLE
                tvPreviousMenuEnd.text = title
                tvPreviousMenuEnd.visibility = View.VISIBLE
            } else {
                tvOption.text = title ?: ""
                tvOption.visibility = View.VISIBLE
                ivPreviousMenu.visibility = View.GONE
                tvPreviousMenuEnd.visibility = View.GONE
            }
            // Only the position is reported, so the listener must map it back to menu or timeSlot
            // itself.
            holder.itemView.setOnClickListener { listener.onSupportItemClick(pos) }
        }
    }

    /**
     * Binds both the product rows and the trailing additional-menu row for the additional-options
     * code.
     */
    inner class SupportOpionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvOption: TextView = itemView.findViewById(R.id.tv_option)

        fun bind(holder: SupportOpionViewHolder, pos: Int) {
            // Any exception thrown while reading the model is caught and printed, leaving the
            // row's text and click listener as last set.
            try {
                // Positions past the product list show the additional menu entry
                if (pos >= model?.extraData!!.size) {
                    // The only extra row sits at pos equal to the extraData size, so index is 0
                    // and the first additionalMenu entry is shown. For example, 3 products put it
                    // at position 3 with index 3 - 3 = 0.
                    val index = model.extraData!!.size - pos
                    holder.tvOption.text = model.additionalMenu.get(index).text
                    holder.itemView.setOnClickListener {
                        listener.onAdditionalMenuClicked(model.additionalMenu.get(index))
                    }
                } else {
                    // Product rows show "NA" when the entry has no name. The click hands the whole
                    // product and the model to the listener.
                    holder.tvOption.text = model?.extraData?.get(pos)?.productName ?: "NA"
                    holder.itemView.setOnClickListener {
                        listener.onSingleProductItemClickListener(
                            model?.extraData?.get(pos)!!,
                            model
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    inner class SupportMultipleOptionHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    /**
     * Stepper row: the checkbox selects the product, and the minus and plus views, wired in
     * adjustQuantity, change its quantity.
     */
    inner class SupportChatbotOptionStepperHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.cb_chooser)
        private val tvProduct: TextView = itemView.findViewById(R.id.tv_name)
        private val tvProductImage: ImageView = itemView.findViewById(R.id.iv_product_image)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quantity)
        val tvMinus: TextView = itemView.findViewById(R.id.tv_minus)
        val tvPlus: TextView = itemView.findViewById(R.id.tv_add)

        fun bind(holder: SupportChatbotOptionStepperHolder, pos: Int) {
            val singleProduct = model?.extraData?.get(pos)
            val id = singleProduct?.productId
            holder.tvProduct.text = singleProduct?.productName
            Glide.with(holder.itemView.context).load(singleProduct?.productImage)
                .placeholder(R.drawable.ic_waiting).into(holder.tvProductImage)
            // Shows the stored quantity for this productId if there is one, else the product's own
            // quantity, and "0" when the entry is null.
            holder.tvQuant.text =
                Utils.getTrimmedValue(if (singleProduct == null) "0" else (id?.let { stepQuantities[it] } ?: singleProduct.quantity).toString())
            // The !! calls require each extraData entry and its productId to be non-null.
            adjustQuantity(holder, id!!, singleProduct!!)
            // Clearing the listener before restoring the checked state keeps a recycled row from
            // reporting the restore as a user check or uncheck.
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isChecked = checkedPositions.contains(pos)
            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    checkedPositions.add(pos)
                    listener.onCheckStepperItemListener(pos)
                } else {
                    checkedPositions.remove(pos)
                    listener.onUncheckStepperItemListener(pos)
                }
            }
        }
    }

    inner class SupportChatbotMultipleOptionHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val cbOption: CheckBox = itemView.findViewById(R.id.cb_chooser)
        private val tvOption: TextView = itemView.findViewById(R.id.tv_chooser)
        private val productImg: ImageView = itemView.findViewById(R.id.iv_pro_image)

        /**
         * Same checked-state handling as the stepper row but without quantities, reporting through
         * the multi-item callbacks.
         */
        fun bind(holder: SupportChatbotMultipleOptionHolder, pos: Int) {
            val singleProduct = model?.extraData?.get(pos)
            // Without this, setting isChecked on a recycled row would fire the callback bound for
            // its previous position.
            holder.cbOption.setOnCheckedChangeListener(null)
            holder.cbOption.isChecked = checkedPositions.contains(pos)
            holder.tvOption.text = singleProduct?.productName
            Glide.with(holder.itemView.context).load(singleProduct?.productImage)
                .placeholder(R.drawable.ic_waiting).into(holder.productImg)
            holder.cbOption.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    checkedPositions.add(pos)
                    listener.onCheckMultiItemListener(pos)
                } else {
                    checkedPositions.remove(pos)
                    listener.onUncheckMultiItemListener(pos)
                }
            }
        }
    }

    /**
     * Receives the productId as pos. It keys stepQuantities and the quantity callback.
     */
    private fun adjustQuantity(
        holder: SupportChatbotOptionStepperHolder,
        pos: Long,
        singleProduct: ProductModel
    ) {
        // The current quantity is reported on every bind, before any tap, so the listener always
        // holds a value for this id.
        listener.onChangeQuantityItemListener(pos, stepQuantities[pos] ?: singleProduct.quantity)
        holder.tvMinus.setOnClickListener {
            // Taps do nothing while the row is unchecked.
            if (!holder.checkBox.isChecked) return@setOnClickListener
            // The new value is computed from the displayed text, so that text must parse as a
            // double. Example: shown 3, stepCount 1, min 2 gives 2, which is kept. The next tap
            // gives 1, below min, so the row clamps to 2.
            val remainQuant = holder.tvQuant.text.toString().toDouble() - singleProduct.stepCount
            if (remainQuant >= singleProduct.min) {
                val res = Utils.getTrimmedValue(remainQuant.toString())
                holder.tvQuant.text = res
                stepQuantities[pos] = remainQuant
                listener.onChangeQuantityItemListener(pos, remainQuant)
            } else {
                holder.tvQuant.text = Utils.getTrimmedValue(singleProduct.min.toString())
                stepQuantities[pos] = singleProduct.min
                listener.onChangeQuantityItemListener(pos, singleProduct.min)
            }
        }
        holder.tvPlus.setOnClickListener {
            if (!holder.checkBox.isChecked) return@setOnClickListener
            var addQuant = holder.tvQuant.text.toString().toDouble() + singleProduct.stepCount
            // A cap applies only when max is true. The cap is maxQty, which is set to the
            // product's quantity the first time it is null, writing into the ProductModel.
            // Example: quantity 3, stepCount 1 and shown 3 give 4, which is clamped to 3.
            if (singleProduct.max) {
                if (singleProduct.maxQty == null) {
                    singleProduct.maxQty = singleProduct.quantity
                }
                if (addQuant >= singleProduct.maxQty!!) addQuant = singleProduct.maxQty!!
            }
            val res = Utils.getTrimmedValue(addQuant.toString())
            holder.tvQuant.text = res
            // Stored by productId so later binds of this row show the stepped value.
            stepQuantities[pos] = addQuant
            listener.onChangeQuantityItemListener(pos, addQuant)
        }
    }

    /**
     * Row for menu, time-slot and place-order entries. onBindViewHolder fills it inline for menu
     * codes and calls bind only for place order.
     */
    inner class SupportOptionMenuViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvOption: TextView = itemView.findViewById(R.id.tv_option)
        val ivPreviousMenu: ImageView = itemView.findViewById(R.id.iv_previous)
        val tvPreviousMenuEnd: TextView = itemView.findViewById(R.id.tv_optional_end)
        val view: View = itemView.findViewById(R.id.view)

        fun bind(holder: SupportOptionMenuViewHolder, pos: Int) {
            holder.tvOption.text = model?.extraData?.get(pos)?.productName ?: "NA"
            // Hides the divider under the last product. With null extraData the target is -2,
            // which matches no row.
            if (pos == (model?.extraData?.size ?: -1) - 1) {
                holder.view.visibility = View.GONE
            } else {
                holder.view.visibility = View.VISIBLE
            }
            holder.itemView.setOnClickListener {
                listener.onSingleProductItemClickListener(
                    model?.extraData?.get(pos)!!,
                    model
                )
            }
        }
    }

    /**
     * Single row whose tvAddImages tap is reported to onPickImageMenuClicked.
     */
    inner class ChatBotPickImageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvAddImages: TextView = itemView.findViewById(R.id.tvAddImages)
        fun bind(holder: ChatBotPickImageViewHolder) {
            holder.tvAddImages.setOnClickListener {
                listener.onPickImageMenuClicked()
            }
        }
    }

    /**
     * Callbacks to the adapter's owner. Check, uncheck and onSupportItemClick events pass adapter
     * positions, while onChangeQuantityItemListener passes a productId and the new quantity.
     */
    interface OnSupportItemClickListener {
        fun onSupportItemClick(pos: Int)
        fun onUncheckMultiItemListener(pos: Int)
        fun onCheckMultiItemListener(pos: Int)
        fun onUncheckStepperItemListener(pos: Int)
        fun onCheckStepperItemListener(pos: Int)
        fun onSingleProductItemClickListener(
            productModel: ProductModel,
            model: StartChatResponseModel
        )

        fun onChangeQuantityItemListener(id: Long, quantity: Double)
        fun onAdditionalMenuClicked(additionalMenu: AdditionalMenu)
        fun onPickImageMenuClicked()
    }

    /**
     * Each TYPE_ code equals the UI_COMPONENT_ code it maps to, which is why getItemViewType can
     * return the value 18 directly.
     */
    companion object {
        private const val TYPE_SINGLE_OPTION = 0
        private const val TYPE_OPTION_STEPPER = 3
        private const val TYPE_OPTION_MULTIPLE_CHECK = 4
        private const val TYPE_IMAGES_UPLOAD = 5
        private const val TYPE_PLACE_ORDER = 11
        private const val TYPE_MESSAGE = 18

        private const val UI_COMPONENT_STEPPER = 3
        private const val UI_COMPONENT_MULTIPLE_OPTIONS = 4
        private const val UI_IMAGE_UPLOAD = 5
        private const val UI_COMPONENT_PLACE_ORDER = 11
        private const val UI_COMPONENT_ADDITION_OPTIONS = 18
    }
}
