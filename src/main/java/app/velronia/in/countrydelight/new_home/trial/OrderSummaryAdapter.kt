/*
 * Binds each trial product to a row in a horizontal order-summary list, showing its name,
 * quantity, price and image. The row at a given position reads both `products` and
 * `availabilityArray` at that index. An unavailable row is dimmed and its clicks are ignored. Add
 * and minus taps on an available row are passed to `listener` with the row position, and the
 * listener decides what changes.
 */
package app.velronia.`in`.countrydelight.new_home.trial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.new_models.TrialSubsModel

import com.bumptech.glide.Glide

class OrderSummaryAdapter (
    var products: List<TrialSubsModel>,
    private val availabilityArray: List<Boolean>,
    val listener: ProductClickListener
) : RecyclerView.Adapter<OrderSummaryAdapter.TrialHorizontalHolder>() {
    /**
     * Looks up its child views once per inflated cell, so binding a recycled row only has to set
     * values.
     */
    inner class TrialHorizontalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quant)
        val cvModify: ConstraintLayout = itemView.findViewById(R.id.cv_modify)
        val tvAvailability: TextView = itemView.findViewById(R.id.tv_availabilty)

        val imgProduct: ImageView = itemView.findViewById(R.id.img_product)

        val cvAdd: ConstraintLayout = itemView.findViewById(R.id.cv_add)
        val btnAdd: Button = itemView.findViewById(R.id.product_plus_image)
        val btnMinus: Button = itemView.findViewById(R.id.product_minus_image)

        /**
         * Dims the row to half opacity; the click lambdas set in `onBindViewHolder` also check
         * availability themselves before calling the listener.
         */
        fun disableViews() {
            cvModify.isClickable = false
            cvAdd.isClickable = false
            tvName.alpha = 0.5f
            tvPrice.alpha = 0.5f
            cvModify.alpha = 0.5f
            cvAdd.alpha = 0.5f
            tvQuant.alpha = 0.5f
            imgProduct.alpha = 0.5f
            btnAdd.isClickable = false
            btnMinus.isClickable = false
        }
        /**
         * Holders are reused across positions, so each bind calls either this or `disableViews` to
         * clear the state left by the previous item.
         */
        fun enableViews() {
            cvModify.isClickable = true
            cvAdd.isClickable = true
            tvName.alpha = 1f
            tvPrice.alpha = 1f
            cvModify.alpha = 1f
            cvAdd.alpha = 1f
            tvQuant.alpha = 1f
            imgProduct.alpha = 1f
            btnAdd.isClickable = true
            btnMinus.isClickable = true
        }
    }

    /**
     * Replaces the whole list and redraws every row; `availabilityArray` stays as it was.
     */
    fun setTrialProducts(list: List<TrialSubsModel>) {
        products = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: TrialHorizontalHolder, pos: Int) {
        val model = products[pos]
        // The lambdas below capture this value, so they keep the availability that applied at bind
        // time.
        val booleanValue = availabilityArray[pos]
        if (booleanValue == false) {
            holder.tvAvailability.visibility = View.VISIBLE
            holder.disableViews()
        } else {
            holder.tvAvailability.visibility = View.GONE
            holder.enableViews()
        }
        holder.tvName.text = model.product.name
        holder.tvQuant.text = model.quantity.toString()
        var price = model.product.price
        // An attached offer replaces the base price shown, e.g. a price of 60 with an offer price
        // of 45 displays "₹ 45".
        if (model.product.offer != null) {
            price = model.product.offer!!.offerPrice

        }
        holder.tvPrice.text = "₹ ${price}"
        // Swaps to the quantity controls right away, before the listener runs and before any
        // rebind follows.
        holder.cvAdd.setOnClickListener {
            if (booleanValue) {
                holder.cvAdd.visibility = View.INVISIBLE
                holder.cvModify.visibility = View.VISIBLE
                listener.onAddClick(pos)
            }
        }
        holder.btnAdd.setOnClickListener {
            if (booleanValue) {
                listener.onAddClick(pos)
            }
        }

        holder.btnMinus.setOnClickListener {
            if (booleanValue) {
                listener.onMinusClick(pos)

            }
        }

        // Quantity decides which control shows: 0 shows the add button, and 2 shows the plus/minus
        // controls.
        if (model.quantity > 0) {
            holder.cvAdd.visibility = View.INVISIBLE
            holder.cvModify.visibility = View.VISIBLE
        } else {
            holder.cvAdd.visibility = View.VISIBLE
            holder.cvModify.visibility = View.INVISIBLE
        }


        // Shows the waiting drawable until the product image finishes loading.
        Glide.with(holder.itemView)
            .load(model.product.image)
            .placeholder(R.drawable.ic_waiting)
            .into(holder.imgProduct)
    }

    /**
     * Inflates without attaching to `parent`, because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrialHorizontalHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_trial_product, parent, false)
        return TrialHorizontalHolder(view)
    }

}
