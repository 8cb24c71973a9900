/*
 * RecyclerView adapter that binds a list of OffersModel to list_offers rows. onBindViewHolder
 * fills the texts and picks the image. Its status check decides whether a row shows the apply
 * button or the applied label, and which validity wording is used. It also wires three clicks:
 * details opens OfferDetailsActivity with the model, apply hands the item to OfferClickListener,
 * and a row tap navigates for offers whose status is neither "Requested" nor "Pending".
 */
package app.velronia.`in`.countrydelight.offers.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.offers.data.model.OffersModel
import app.velronia.`in`.countrydelight.offers.ui.activity.OfferDetailsActivity

import com.bumptech.glide.Glide

/**
 * mContext is used both to format validity strings and to start activities from row clicks.
 */
class OffersListAdapter(private var mContext: Context, private val mOffersList: List<OffersModel>, private val listener: OfferClickListener) : RecyclerView.Adapter<OffersListAdapter.MyViewHolder>() {
    /**
     * Callback for the apply button; the adapter passes the bound item, which is never null here.
     */
    interface OfferClickListener {
        fun onAvailClick(offersModel: OffersModel?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_offers, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val offersListItem = mOffersList[position]
        holder.tvTitle.text = offersListItem.subject
        holder.tvSubject.text = offersListItem.body
        holder.tvMsg.text = offersListItem.body
        // The validity label appears only when validTill is non-empty; its wording is chosen
        // further down from the status.
        if (!offersListItem.validTill.isNullOrEmpty()) {
            holder.tvValidTill.visibility = View.VISIBLE
        } else {
            holder.tvValidTill.visibility = View.GONE
        }
        // Clearing any pending Glide request on a recycled image view stops an earlier row's load
        // from landing on this row after a drawable is set.
        Glide.with(holder.itemView).clear(holder.imgOffer)
        // Product ids 78, 79, 83, 84 and 85 use bundled drawables; any other id, including -1,
        // loads imageUrl with a placeholder.
        when (offersListItem.productId) {
            78 -> {
                holder.imgOffer.setImageResource(R.drawable.dahi)
            }
            79 -> {
                holder.imgOffer.setImageResource(R.drawable.paneer)
            }
            83 -> {
                holder.imgOffer.setImageResource(R.drawable.bread_brown)
            }
            84 -> {
                holder.imgOffer.setImageResource(R.drawable.bread_white)
            }
            85 -> {
                holder.imgOffer.setImageResource(R.drawable.dahi_low_fat)
            }
            else -> {
                Glide.with(holder.itemView)
                    .load(offersListItem.imageUrl)
                    .placeholder(R.drawable.ic_waiting)
                    .into(holder.imgOffer)
            }
        }
        // Case is ignored: status "pending" shows the apply button, hides the applied label and
        // uses offer_applicable_till, while "Running" or null takes the else branch.
        if ("Requested".equals(offersListItem.status, ignoreCase = true) || STATUS_PENDING.equals(offersListItem.status, ignoreCase = true)) {
            holder.btnApply.visibility = View.VISIBLE
            holder.tvOfferApplied.visibility = View.GONE
            // The text is set even when validTill is empty, but the label was already hidden above
            // in that case.
            holder.tvValidTill.text = String.format(mContext.getString(R.string.offer_applicable_till), offersListItem.validTill)
        } else {
            holder.btnApply.visibility = View.GONE
            holder.tvOfferApplied.visibility = View.VISIBLE
            holder.tvValidTill.text = String.format(mContext.getString(R.string.offer_valid_till), offersListItem.validTill)
        }

        // Listeners are reassigned on every bind, so each recycled holder acts on its current
        // item.
        holder.tvDetails.setOnClickListener {
            val intent = Intent(mContext, OfferDetailsActivity::class.java)
            intent.putExtra("offer", offersListItem)
            mContext.startActivity(intent)
        }
        holder.btnApply.setOnClickListener {
            listener.onAvailClick(offersListItem)
        }
        holder.itemView.setOnClickListener {
            // A row tap does nothing for Requested or Pending offers, the same rows that show the
            // apply button.
            if (!"Requested".equals(offersListItem.status, ignoreCase = true) && !STATUS_PENDING.equals(offersListItem.status, ignoreCase = true)) {
                // productId -1 opens HomeActivity with FROM=Support; any other id opens that
                // product's details in ProductsActivity, tagged with the OFFERS referral.
                if (offersListItem.productId == -1) {
                    val intent = Intent(mContext, HomeActivity::class.java)
                    intent.putExtra("FROM", "Support")
                    mContext.startActivity(intent)
                } else {
                    val intent = Intent(mContext, ProductsActivity::class.java)
                    intent.putExtra("navigate", "productDetails").putExtra("productId", offersListItem.productId).putExtra("event_referral_type", ReferralPage.OFFERS)
                    mContext.startActivity(intent)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mOffersList.size
    }

    /**
     * Views are looked up once per holder in init rather than on every bind.
     */
    inner class MyViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView
        var tvSubject: TextView
        var tvMsg: TextView
        var tvValidTill: TextView
        var tvDetails: TextView
        var tvActive: TextView
        var imgOffer: ImageView
        var isActive = false
        var btnApply: TextView
        var tvOfferApplied: TextView

        init {
            tvTitle = itemView.findViewById(R.id.list_offers_tvTitle)
            tvSubject = itemView.findViewById(R.id.list_offers_tvSubject)
            tvMsg = itemView.findViewById(R.id.list_offers_tvMsg)
            tvValidTill = itemView.findViewById(R.id.list_offers_tvValidTill)
            tvDetails = itemView.findViewById(R.id.list_offers_tvDetail)
            imgOffer = itemView.findViewById(R.id.list_offers_img)
            tvActive = itemView.findViewById(R.id.list_offers_tvActive)
            btnApply = itemView.findViewById(R.id.list_offers_btnApply)
            tvOfferApplied = itemView.findViewById(R.id.tv_offer_applied)
        }
    }

    /**
     * Status values of an offer; the bind logic compares statuses with equals(ignoreCase = true).
     */
    companion object {
        const val STATUS_PENDING = "Pending"
        const val STATUS_RUNNING = "Running"
        const val STATUS_REQUESTED = "Requested"
    }
}
