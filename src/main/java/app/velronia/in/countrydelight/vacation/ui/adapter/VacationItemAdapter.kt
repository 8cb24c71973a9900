/*
 * Binds a list of VacationMeta to rows of a list-style view. It inflates vacation_item only when
 * no recycled row is offered, and caches the row's child views in a Holder kept in the row's tag.
 * getView formats the start and end dates through DateTimeUtils.beautifyDate and renders them as
 * HTML. refresh swaps in a new list and asks the view to redraw.
 */
package app.velronia.`in`.countrydelight.vacation.ui.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.vacation.data.models.VacationMeta

class VacationItemAdapter(var mContext: Context, list: List<VacationMeta>) : BaseAdapter() {

    /**
     * The list is replaced wholesale by refresh. getCount, getItem and getView all read this
     * field, so valid positions run from 0 to its current size minus one.
     */
    private var mList: List<VacationMeta> = list

    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getCount(): Int {
        return mList.size
    }

    override fun getItem(pos: Int): Any {
        return mList[pos]
    }

    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    override fun getView(
        pos: Int,
        mConvertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val holder: Holder
        // A null convertView means a fresh row: it is inflated and its Holder is stored in the
        // tag. Otherwise the tag is cast back to Holder, which relies on every recycled row having
        // been created by this branch.
        if (mConvertView == null) {
            holder = Holder()
            view = mInflater.inflate(R.layout.vacation_item, null)
            holder.startDate = view.findViewById(R.id.vacation_start_date)
            holder.endDate = view.findViewById(R.id.vacation_end_date)
            holder.ellipseLayout = view.findViewById(R.id.ellipse_layout)
            holder.endLayout = view.findViewById(R.id.end_date_box)
            view.tag = holder
        } else {
            view = mConvertView
            holder = mConvertView.tag as Holder
        }
        val item = mList[pos]
        // Missing dates fall back to an empty string before formatting.
        val startDate = item?.startDate ?: ""
        val endDate = item?.endDate ?: ""
        val beautifyDate = DateTimeUtils.beautifyDate(startDate, false)
        holder.startDate?.text = Html.fromHtml(beautifyDate)
        // An empty end date shows the "(Optional)" placeholder. Only the non-empty branch makes
        // the end-date box visible.
        if (endDate.isEmpty()) {
            holder.endDate?.text = Html.fromHtml("(Optional)")
        } else {
            val endDate1 = DateTimeUtils.beautifyDate(endDate, false)
            holder.endLayout?.visibility = View.VISIBLE
            holder.endDate?.text = Html.fromHtml(endDate1)
        }
        // The row's vacation id is stored on the ellipse layout's tag, so code reading that view's
        // tag can tell which vacation the row shows.
        holder.ellipseLayout?.tag = item.id

        return view
    }

    fun refresh(newVacations: List<VacationMeta>) {
        mList = newVacations
        // Changing the list reference alone would not redraw rows. This call makes the view query
        // getCount and getView again.
        notifyDataSetChanged()
    }

    inner class Holder {
        var startDate: TextView? = null
        var endDate: TextView? = null
        var ellipseLayout: LinearLayout? = null
        var endLayout: LinearLayout? = null
    }
}
