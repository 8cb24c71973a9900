/*
 * Lists saved cards with a brand icon and lets the user expand one card at a time to type its CVV
 * and pay, or to delete it; both actions go to CardConfirmListener. CVV text is kept per position
 * in cvvs so it survives view recycling, and opened records the single expanded row.
 */
package app.velronia.`in`.countrydelight.new_payment

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.juspayModel.CardModel

class CardsAdapter(val list: List<CardModel>, val listener: CardConfirmListener) :
    RecyclerView.Adapter<CardsAdapter.CardsViewHolder>() {
    /**
     * One entry per card, indexed like list; init fills it with empty strings so the text watcher
     * can write any position, e.g. three cards give ["", "", ""].
     */
    val cvvs: MutableList<String>
    /**
     * Position whose CVV field is shown, or -1 when no row is expanded.
     */
    private var opened = -1

    init {
        cvvs = ArrayList()
        for (i in 0..list.size - 1) {
            cvvs.add("")
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): CardsViewHolder {
        val inflate = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.cell_cards, viewGroup, false)
        return CardsViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CardsViewHolder, pos: Int) {
        holder.tvNumber.text = list[pos].cardNumber
        // Tapping a collapsed row first rebinds the previously opened row, which then hides its
        // field because opened no longer matches it; e.g. with opened = 2, tapping row 5 rebinds
        // row 2 as hidden and shows row 5.
        holder.itemView.setOnClickListener {
            if (holder.etCvv.visibility == View.GONE) {
                if (opened >= 0)
                    notifyItemChanged(opened)
                opened = pos
                holder.etCvv.visibility = View.VISIBLE
            }
        }

        // A recycled holder still carries the watcher from its old position; removing it stops
        // that watcher from writing this row's text into another card's cvvs slot.
        holder.cvvWatcher?.let { holder.etCvv.removeTextChangedListener(it) }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Pay is enabled from three characters on, and the text is stored for this
                // position.
                holder.btnPay.isEnabled = editable!!.length >= 3
                cvvs[pos] = editable.toString()
            }
        }
        holder.cvvWatcher = watcher
        holder.etCvv.addTextChangedListener(watcher)

        // Restoring the saved CVV after the watcher is attached also reruns afterTextChanged, so
        // the Pay button's enabled state matches the restored text.
        holder.etCvv.setText(cvvs[pos])

        holder.btnPay.setOnClickListener {
            listener.onCardPay(list[pos], holder.etCvv.text.toString())
        }

        holder.imgDelete.setOnClickListener {
            listener.onCardDelete(list[pos])
        }

        if (pos == opened)
            holder.etCvv.visibility = View.VISIBLE
        else holder.etCvv.visibility = View.GONE

        // The brand is compared lower-cased; "mastercard" and "master" share one icon, and any
        // unlisted brand gets the generic card icon.
        when (list[pos].cardBrand.lowercase()) {
            "visa" -> holder.imgCard.setImageResource(R.drawable.ic_visa)
            "mastercard" -> holder.imgCard.setImageResource(R.drawable.ic_master)
            "master" -> holder.imgCard.setImageResource(R.drawable.ic_master)
            "rupay" -> holder.imgCard.setImageResource(R.drawable.ic_rupay)
            "diner" -> holder.imgCard.setImageResource(R.drawable.ic_diner)
            "amex" -> holder.imgCard.setImageResource(R.drawable.ic_amex)
            "discover" -> holder.imgCard.setImageResource(R.drawable.ic_discover)
            "maestro" -> holder.imgCard.setImageResource(R.drawable.ic_maestro)
            "jcb" -> holder.imgCard.setImageResource(R.drawable.ic_jcb)
            else -> holder.imgCard.setImageResource(R.drawable.ic_cards)
        }
    }

    inner class CardsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvNumber: TextView = itemView.findViewById(R.id.tv_number)
        val etCvv: EditText = itemView.findViewById(R.id.et_cvv)
        val btnPay: Button = itemView.findViewById(R.id.btn_pay)
        val imgCard: ImageView = itemView.findViewById(R.id.imageView)
        val imgDelete: ImageView = itemView.findViewById(R.id.img_delete)
        var cvvWatcher: TextWatcher? = null
    }

    interface CardConfirmListener {
        fun onCardPay(cardModel: CardModel, cvv: String)
        fun onCardDelete(cardModel: CardModel)
    }
}
