/*
 * Each row is built in code instead of from a layout: a vertical LinearLayout holding three
 * TextViews for code, title and body. setList swaps in a new list and redraws it. Binding fills
 * the texts with fallbacks for missing values. A tap logs a click event and then hands the coupon
 * to the shared view model.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.CouponResponseModel
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.utils.Utils

/**
 * The coupons of the membership coupon sheet. Tapping a coupon records the click and posts it to
 * mutableCouponCode, which the sheet observes to apply that coupon to its plan.
 */
class CouponListAdapter(
    private val viewModel: MembershipViewModel,
    private val eventViewModel: EventViewModel
) : RecyclerView.Adapter<CouponListAdapter.ViewHolder>() {

    /**
     * Replaced whole by setList, never edited in place; empty until then.
     */
    private var list: List<CouponResponseModel.Detail> = listOf()

    fun setList(details: List<CouponResponseModel.Detail>) {
        list = details
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // One value from Utils.dpToPx(12f), used on all four sides of the row.
        val padding = Utils.dpToPx(12f, context)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            // Full width and height wrapping its three lines of text; RecyclerView.LayoutParams
            // because the parent is the list.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val code = TextView(context)
        val title = TextView(context)
        val body = TextView(context)
        // The order of addView sets the order from top to bottom: code, title, body.
        row.addView(code)
        row.addView(title)
        row.addView(body)
        // The views are passed to the holder so binding never has to look them up.
        return ViewHolder(row, code, title, body)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val detail = list[position]
        holder.code.text = detail.coupon_code ?: ""
        // Falls back from title to header to empty, so a title of null with header "Flat 50" shows
        // "Flat 50".
        holder.title.text = detail.title ?: detail.header ?: ""
        holder.body.text = detail.body ?: ""
        holder.itemView.setOnClickListener {
            // The event is logged before the coupon is posted; its identifier is null when the
            // coupon has no code.
            eventViewModel.insertEvent(
                Event(
                    event = EventType.CLICK.type,
                    entityType = EntityType.VIP_TOUCH_POINT.type,
                    targetEntityType = EntityType.APPLIED.type,
                    referralPageType = ReferralPage.VIP_COUPON_BOTTOM_SHEET.type,
                    identifier = detail.coupon_code
                )
            )
            // postValue delivers later on the main thread; two taps before delivery reach
            // observers as the last coupon only.
            viewModel.mutableCouponCode.postValue(detail)
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(view: LinearLayout, val code: TextView, val title: TextView, val body: TextView) : RecyclerView.ViewHolder(view)
}
