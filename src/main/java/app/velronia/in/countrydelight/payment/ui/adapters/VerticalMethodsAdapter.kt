/*
 * Adapter for a vertical RecyclerView of payment methods, with two modes chosen by isToUpi. In UPI
 * mode, backend methods come first, then installed UPI apps from getNonBEApps that no method title
 * names, then a closing "View All" cell, all under a fixed cap. In the other mode, each
 * PaymentMethodModel gets one row, which can hold an expandable saved-card CVV panel, remove
 * controls and an Amazon link or balance label. getItemCount and onBindViewHolder must use
 * matching caps, because the bind code treats the slot just past its threshold as "View All".
 * Every tap is routed to VerticalMethodListener.
 */
package app.velronia.`in`.countrydelight.payment.ui.adapters

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodModel
import app.velronia.`in`.countrydelight.utils.Utils

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText

import java.util.Locale

/**
 * autopay and showUpinewUi only matter when both are true, and then they shrink the UPI cap by
 * one. upiAppList holds the UPI apps whose icons are loaded through the package manager.
 */
class VerticalMethodsAdapter(
    val context: Context,
    val list: List<PaymentMethodModel>,
    val listener: VerticalMethodListener,
    val autopay: Boolean = false,
    val showUpinewUi: Boolean = false,
    val isToUpi: Boolean = false,
    val upiAppList: List<UpiMethodModel>? = null
) :
    RecyclerView.Adapter<VerticalMethodsAdapter.VerticalMethodHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VerticalMethodHolder {
        return VerticalMethodHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_payment_vertical_item, parent, false)
        )
    }

    /**
     * The same holder may arrive already bound to another row, so each branch resets visibility,
     * alpha, image and listeners before use.
     */
    override fun onBindViewHolder(holder: VerticalMethodHolder, position: Int) {

        if (isToUpi) {
            holder.tvSubtitle.visibility = View.GONE
            // With the normal cap of 5, positions 0–3 show methods and position 4 shows "View
            // All". With autopay and new UI the cap is 4, so positions 0–2 show methods and
            // position 3 shows "View All". When fewer items exist than the cap, getItemCount
            // returns the smaller count and this branch covers every position.
            if (position < if (autopay && showUpinewUi) 3 else 4) {
                var title: String?;
                var isverified: Boolean = false;
                var image: Any = ""
                // Backend methods fill the low positions. Later positions index into the
                // non-backend apps, offset by list.size: with 2 methods, position 3 maps to
                // getNonBEApps()[1].
                if (position < list.size) {
                    val model = list[position]
                    title = model.title!!
                    isverified = model.verified!!
                    image = model.image ?: ""
                    // Unverified methods stay tappable but forward nothing; they are only dimmed
                    // to 0.3 alpha below.
                    holder.itemView.setOnClickListener {
                        if (isverified)
                            listener.onVerticalMethodClick(model)
                    }
                } else {
                    val model = getNonBEApps()[position - list.size]
                    title = model.appName
                    isverified = true
                    holder.itemView.setOnClickListener {
                        listener.onNonBEUPIClick(model)
                    }
                    // Here the image is a Drawable from the installed app, and Glide loads it the
                    // same way as a URL.
                    image = context.packageManager.getApplicationIcon(model.packageName)
                }

                holder.tvName.text = title

                if (isverified) {
                    holder.itemView.alpha = 1f
                } else {
                    holder.itemView.alpha = 0.3f
                }

                // An empty image only happens for a backend method with no image. Glide is cleared
                // so a recycled holder drops its old icon, and the early return skips the load.
                if (image == "") {
                    Glide.with(holder.itemView).clear(holder.img)
                    return
                }

                Glide.with(holder.itemView)
                    .load(image)
                    .placeholder(R.drawable.ic_empty_rec)
                    .into(holder.img)

            } else {
                // Overflow slot that stands in for every item beyond the cap and opens the full
                // UPI list.
                holder.tvName.text = "View All"
                holder.itemView.alpha = 1f
                Glide.with(holder.itemView)
                    .load(R.drawable.ic_upi_all)
                    .placeholder(R.drawable.ic_upi_all)
                    .into(holder.img)
                holder.itemView.setOnClickListener {
                    listener.onAllUpiClick()
                }
            }

        } else {
            // Non-UPI mode: there is one row per list entry and no cap.
            var model = list[position]
            holder.tvName.text = model.title?.trim()


            // The `!= false` test hides the name when the title is null as well as when it is
            // empty.
            if (model.title?.isEmpty() != false) {
                holder.tvName.visibility = View.GONE
            } else {
                holder.tvName.visibility = View.VISIBLE
            }

            if (model.sub_title?.isEmpty() != false) {
                holder.tvSubtitle.visibility = View.GONE
            } else {
                holder.tvSubtitle.visibility = View.VISIBLE
                holder.tvSubtitle.text = model.sub_title
            }
            // Any title containing "Amazon" shows linkAccount: the balance when linked, otherwise
            // the link prompt. A missing balance is shown as 0.
            if (model.title?.contains("Amazon") == true) {

                if (model.isLinked == true) {
                    holder.imgClose.visibility = View.GONE
                    holder.linkAccount.visibility = View.VISIBLE
                    holder.linkAccount.text = setSpannableText(model.amazonBalance ?: 0)
                } else {
                    holder.linkAccount.visibility = View.VISIBLE
                    holder.linkAccount.text = context.getString(R.string.link_account)
                    holder.imgClose.visibility = View.GONE

                }

                holder.tvSubtitle.setPadding(0, 0, Utils.dpToPx(16f, context), 0)
                holder.imgClose.visibility = View.GONE
            }





            // The saved-card panel starts collapsed and the CVV field starts empty on every bind,
            // so a panel opened on a recycled row does not show on another one.
            holder.clSavedInfo.visibility = View.GONE
            holder.etCvv.text?.clear()
            holder.itemView.setOnClickListener {

                // A removable method (a saved card) expands its CVV panel instead of selecting at
                // once. Other methods are forwarded only when verified.
                if (model.removable != null && model.removable!!) {
                    holder.clSavedInfo.visibility = View.VISIBLE
                } else {
                    if (model.verified!!) {
                        listener.onVerticalMethodClick(model)
                    }
                }
            }
            // Same removable-then-verified dispatch as linkAccount below. Removal goes straight to
            // the listener here, with no panel step.
            holder.imgClose.setOnClickListener {
                if (model.removable!!) {
                    listener.onRemoveClick(model)
                } else if (model.verified!!) {
                    listener.onVerticalMethodClick(model)
                }
            }

            holder.linkAccount.setOnClickListener {
                if (model.removable!!) {
                    listener.onRemoveClick(model)
                } else if (model.verified!!) {
                    listener.onVerticalMethodClick(model)
                }
            }


            if (model.verified!!) {
                holder.itemView.alpha = 1f
            } else {
                holder.itemView.alpha = 0.3f
            }

            if (!model.image.isNullOrEmpty()) {
                Glide.with(holder.itemView)
                    .load(model.image)
                    .placeholder(R.drawable.ic_empty_rec)
                    .into(holder.img)
            } else {
                Glide.with(holder.itemView).clear(holder.img)
            }

            // The entry whose method contains "cd_new_card" is drawn in the shamrock color, and
            // all others in the dark text color.
            if (model.method?.lowercase(Locale.ROOT)?.contains("cd_new_card")!!) {
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.shamrock))
            } else {
                holder.tvName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_opaque_eighty_five
                    )
                )
            }

            // The previous watcher is detached first. Without this, a recycled holder would pile
            // up watchers that still enable Verify for earlier rows.
            holder.cvvWatcher?.let { holder.etCvv.removeTextChangedListener(it) }
            val cvvWatcher = object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Verify is enabled only once 3 or more characters are typed: "12" keeps it
                    // off, and "123" turns it on.
                    if (s != null && s.length > 2) {
                        holder.btnVerify.isEnabled = true
                    } else {
                        holder.btnVerify.isEnabled = false
                    }
                }

            }
            holder.cvvWatcher = cvvWatcher
            holder.etCvv.addTextChangedListener(cvvWatcher)

            // The CVV is sent as typed; no check here goes beyond the length gate on the button.
            holder.btnVerify.setOnClickListener {
                val cvv = holder.etCvv.text.toString()
                listener.onSavedCardClick(model, cvv)
            }
            holder.imgRemove.setOnClickListener {
                listener.onRemoveClick(model)
            }
            holder.tvRemove.setOnClickListener {
                listener.onRemoveClick(model)
            }
        }
    }

    /**
     * Builds "<label>: <rupee>balance", for example balance 250 gives "<label>: <rupee>250". From
     * API P, spans are made from loaded Typeface objects at fixed offsets: semibold over 0–8 and
     * bold from 9 to the end. Older versions fall back to font-family-name spans. Those use the
     * label length and start the bold part at label length + 2, which skips the ": " separator.
     */
    private fun setSpannableText(balance: Int):SpannableString {

        val balanceString = context.getString(R.string.txt_balance)
        val amountString = context.getString(R.string.rupee_symbol)+balance;
        val spannableString = SpannableString("$balanceString: $amountString")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val fontSemiBold = ResourcesCompat.getFont(context, R.font.poppins_semibold)
            // The fontSemiBold!! here throws if the font resource cannot be loaded, while the bold
            // span below is skipped on null.
            spannableString.setSpan(
                TypefaceSpan(fontSemiBold!!),
                0,
                8,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableString.setSpan(
                TypefaceSpan("poppins_semibold"),
                0,
                balanceString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val fontBold = ResourcesCompat.getFont(context, R.font.roboto_bold)
            if (fontBold != null) {
                spannableString.setSpan(
                    TypefaceSpan(fontBold),
                    9,
                    "$balanceString: $amountString".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            spannableString.setSpan(
                TypefaceSpan("roboto_bold"),
                balanceString.length + 2,
                "$balanceString: $amountString".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString;
    }

    /**
     * Must agree with the thresholds in onBindViewHolder. Total = list.size + non-backend apps:
     * with a cap of 5, a total of 3 gives 3 rows and no "View All", and a total of 7 gives 5 rows,
     * the last being "View All".
     */
    override fun getItemCount(): Int {
        if (!isToUpi)
            return list.size
        else {
            var stable = if (autopay && showUpinewUi) 4 else 5
            return if (isToUpi && list.size + getNonBEApps().size < stable)
                list.size + getNonBEApps().size
            else
                stable
        }

    }

    /**
     * Caches the child views of cell_payment_vertical_item. cvvWatcher remembers the watcher now
     * attached to etCvv, so the next bind can remove it.
     */
    inner class VerticalMethodHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_number)
        val tvSubtitle: TextView = itemView.findViewById(R.id.tv_sub_title)
        val img: ImageView = itemView.findViewById(R.id.imageView)
        val imgClose: ImageView = itemView.findViewById(R.id.img_delete)
        val clSavedInfo: ConstraintLayout = itemView.findViewById(R.id.cl_card_info)
        val etCvv: TextInputEditText = itemView.findViewById(R.id.et_cvv)
        val btnVerify: Button = itemView.findViewById(R.id.btn_verify)
        val tvRemove: TextView = itemView.findViewById(R.id.tv_remove)
        val imgRemove: ImageView = itemView.findViewById(R.id.img_remove)
        val linkAccount: TextView = itemView.findViewById(R.id.linkAccount)
        var cvvWatcher: TextWatcher? = null

    }

    /**
     * Callbacks for row taps. onSavedCardClick also carries the CVV typed into the expanded panel,
     * and onNonBEUPIClick is used for installed apps with no backend entry.
     */
    interface VerticalMethodListener {
        fun onVerticalMethodClick(methodModel: PaymentMethodModel)
        fun onSavedCardClick(methodModel: PaymentMethodModel, cvv: String)
        fun onRemoveClick(methodModel: PaymentMethodModel)
        fun onNonBEUPIClick(upiMethodModel: UpiMethodModel)
        fun onAllUpiClick()
    }

    // UPI apps whose name does not appear in any payment method title from the list
    fun getNonBEApps(): List<UpiMethodModel> {
        var list1: MutableList<UpiMethodModel> = mutableListOf()
        // With no installed-app list, UPI mode shows only backend methods plus "View All" when the
        // cap is reached.
        if (upiAppList == null || upiAppList.isEmpty())
            return list1

        upiAppList!!.forEach { upi ->
            val apps = list.filter {
                it.title?.lowercase(Locale.ROOT)
                    ?.contains(upi.appName.lowercase(Locale.ROOT))!!
            }
            // An app is kept only when no method title contains its name, so apps already listed
            // by the backend are not shown twice.
            if (apps.isEmpty()) {
                list1.add(upi)
            }
        }

        return list1
    }
}
