/*
 * Renders a vertical list of sections from ListModel items and picks, for each row, either a grid
 * section or a horizontal pager section by span_count. Each section has a title and an optional
 * call-to-action line, both parsed as HTML, plus a nested RecyclerView whose child adapter reports
 * item taps through the listeners passed in. Grid rows use ItemAdapter with span_count columns.
 * Pager rows use HorizontalAdapter with a snapping horizontal list and a tab row that follows the
 * visible page. getItemViewType and onBindViewHolder use the same span_count test, so the holder
 * cast during binding matches the layout that was created.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.models.ListModel
import app.velronia.`in`.countrydelight.new_home.home_option.LinearHorizontalSpacingDecoration
import com.google.android.material.tabs.TabLayout

/**
 * listener goes to ItemAdapter in grid rows and listener2 to HorizontalAdapter in pager rows;
 * ctaListener receives the whole section model when its CTA text is tapped.
 */
class MainAdapter(
    private val context: Context,
    private val list: List<ListModel>,
    private val listener: ItemAdapter.ItemClickListener,
    private val listener2: HorizontalAdapter.ItemClickListener,
    private val ctaListener: CTAClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        var tvTitleCTA = itemView.findViewById<TextView>(R.id.tv_title_cta)
        var rv = itemView.findViewById<RecyclerView>(R.id.rv)
    }

    inner class HorizontalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        var tvTitleCTA = itemView.findViewById<TextView>(R.id.tv_title_cta)
        var rv = itemView.findViewById<RecyclerView>(R.id.rv)
        val tabs = itemView.findViewById<TabLayout>(R.id.tabs)
        /**
         * Kept on the holder so the listener from the previous bind can be removed before a new
         * one is added, which stops a recycled row from driving its tabs from an old model.
         */
        var scrollListener: RecyclerView.OnScrollListener? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder:RecyclerView.ViewHolder
        // viewType 1 comes from getItemViewType when span_count is below 1; any other value gets
        // the grid layout.
        if(viewType==1){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_dashboard_hor, parent, false)
            viewHolder = HorizontalViewHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_dashboard, parent, false)
            viewHolder = MainViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val model = list[position]
        // Both title views are shown when either header or cta_text is non-empty and hidden when
        // both are empty; the CTA view is hidden again below if its own text is empty. So a header
        // with no CTA shows only the title.
        if(list[position].span_count>=1){
            val holder = holder as MainViewHolder
            if(model.header.isNullOrEmpty()){
                if(model.cta_text.isNullOrEmpty()){
                    holder.tvTitle.visibility = View.GONE
                    holder.tvTitleCTA.visibility = View.GONE
                }else{
                    holder.tvTitle.visibility = View.VISIBLE
                    holder.tvTitleCTA.visibility = View.VISIBLE
                }
            }else{
                holder.tvTitle.visibility = View.VISIBLE
                holder.tvTitleCTA.visibility = View.VISIBLE
            }
            if(model.header != null){
                holder.tvTitle.text = HtmlCompat.fromHtml(model.header!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }else{
                // Cleared so that a recycled holder does not keep a previous section's header.
                holder.tvTitle.text = ""
            }

            if(model.cta_text.isNullOrEmpty()){
                holder.tvTitleCTA.visibility = View.GONE
            }else{
                holder.tvTitleCTA.visibility = View.VISIBLE
                holder.tvTitleCTA.text = HtmlCompat.fromHtml(model.cta_text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            val layoutManager = GridLayoutManager(context, model.span_count)
            holder.rv.layoutManager = layoutManager
            holder.rv.adapter  = ItemAdapter(context, model, listener)
            holder.tvTitleCTA.setOnClickListener {
                ctaListener.onClick(model)
            }
        }else{
            val holder = holder as HorizontalViewHolder
            if(model.header.isNullOrEmpty()){
                if(model.cta_text.isNullOrEmpty()){
                    holder.tvTitle.visibility = View.GONE
                    holder.tvTitleCTA.visibility = View.GONE
                }else{
                    holder.tvTitle.visibility = View.VISIBLE
                    holder.tvTitleCTA.visibility = View.VISIBLE
                }
            }else{
                holder.tvTitle.visibility = View.VISIBLE
                holder.tvTitleCTA.visibility = View.VISIBLE
            }
            if(model.header != null){
                holder.tvTitle.text = HtmlCompat.fromHtml(model.header!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            if(model.cta_text.isNullOrEmpty()){
                holder.tvTitleCTA.visibility = View.GONE
            }else{
                holder.tvTitleCTA.visibility = View.VISIBLE
                holder.tvTitleCTA.text = HtmlCompat.fromHtml(model.cta_text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.rv.layoutManager = layoutManager
            // This check stops a rebound holder from gaining another spacing decoration each time
            // it is bound.
            if(holder.rv.itemDecorationCount == 0){
                holder.rv.addItemDecoration(LinearHorizontalSpacingDecoration(16))
            }
            holder.rv.adapter  = HorizontalAdapter(context, model, listener2, position)
            val pagerSnapHelper = PagerSnapHelper()
            // attachToRecyclerView throws IllegalStateException if a fling listener is already
            // set, so the helper is attached only on this holder's first bind.
            if(holder.rv.onFlingListener == null){
                pagerSnapHelper.attachToRecyclerView(holder.rv)
            }
            holder.scrollListener?.let { holder.rv.removeOnScrollListener(it) }
            holder.scrollListener = null
            // The tabs serve only as page indicators, one per entry in model.list, disabled for
            // touch and shown only when there is more than one page.
            if(model.list.size>1){
                holder.tabs.visibility = View.VISIBLE
                holder.tabs.removeAllTabs()
                for(item in model.list){
                    holder.tabs.addTab(holder.tabs.newTab())
                }
                for(t in holder.tabs.touchables){
                    t!!.isEnabled = false
                }
                // Keep the selected tab in step with the visible page
                holder.scrollListener = object: RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        try {
                            // While no page is fully visible, for example mid-swipe, the position
                            // is -1, and -1 % size stays -1. getTabAt then returns null, and the
                            // resulting exception is caught. The modulo wraps larger positions, so
                            // position 5 with 3 pages selects tab 2.
                            holder.tabs.getTabAt((holder.rv.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() % model.list.size)!!.select()
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    }
                }
                holder.rv.addOnScrollListener(holder.scrollListener!!)
            }else{
                holder.tabs.visibility = View.GONE
            }
            holder.tvTitleCTA.setOnClickListener {
                ctaListener.onClick(model)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Must agree with the test in onBindViewHolder: 2 selects the grid holder and 1 the pager
        // holder, so a span_count of 0 or less gives a pager row.
        return if(list[position].span_count>=1){
            2
        }else{
            1
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface CTAClickListener {
        fun onClick(model: ListModel)
    }
}
