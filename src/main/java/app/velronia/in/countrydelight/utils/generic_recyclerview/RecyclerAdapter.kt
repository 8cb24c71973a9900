/*
 * Generic RecyclerView adapter that holds a list of AbstractModel items, inflates each row through
 * data binding and hands every bound model to caller-supplied callbacks. Rows are inflated from a
 * layout resource id that getItemViewType derives from the model or the adapter default, and
 * onBindViewHolder writes position and list size into the model before binding it. The
 * list-editing methods change items first and then send a notify call; several of them post that
 * call through the attached RecyclerView. The attach and detach hooks store and clear the
 * RecyclerView reference and the scroll listener those posts and callbacks rely on.
 */
package app.velronia.`in`.countrydelight.utils.generic_recyclerview

import android.annotation.SuppressLint
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class RecyclerAdapter<T : AbstractModel>(var layoutId: Int? = null) :
    RecyclerView.Adapter<RecyclerAdapter.VH<T>>() {
    /**
     * Backing list for every edit and lookup; getAllItems hands out this same mutable list, so
     * outside changes skip every notify call.
     */
    private val items: MutableList<T> by lazy { ArrayList() }

    fun getAllItems() = items

    private var inflater: LayoutInflater? = null
    private var onItemClick: RecyclerAdapterInterfaces.OnItemClick? = null
    private var onItemRecycled: RecyclerAdapterInterfaces.OnItemRecycled? = null
    private var onItemInitialized: RecyclerAdapterInterfaces.OnItemInitialized? = null
    private var onCreateViewHolder: RecyclerAdapterInterfaces.OnCreateViewHolder? = null

    fun setPrefetch(cacheCount: Int) {
        prefetchCount = cacheCount
    }

    private var prefetchCount: Int? = null

    /**
     * Receives scroll events from the listener installed in onAttachedToRecyclerView; both events
     * pass "onScrolled" as the first argument, so callers tell them apart by which arguments are
     * null.
     */
    var onScrollListener: (String, RecyclerView, Int?, Int?, Int?) -> Unit =
        { _, _, _, _, _ -> }

    fun setOnScroll(onScrollListener: (String, RecyclerView, Int?, Int?, Int?) -> Unit = { _, _, _, _, _ -> }) {
        this.onScrollListener = onScrollListener
    }

    var currentMostVisiblePos = RecyclerView.NO_POSITION

    var isScrolling = false

    var adapterTag = ""

    var itemPositionAsId = false
    var isRecyclable = true

    /**
     * Each view type listed here gets a recycled-view pool limit of 1 when the adapter is
     * attached.
     */
    private var maxRecycleViewTypes = ArrayList<Int>()

    fun addMaxRecycleViewItems(viewTypes: List<Int>) {
        maxRecycleViewTypes.clear()
        maxRecycleViewTypes.addAll(viewTypes)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(items: List<T>) {
        try {
            // Once attached, the replacement is posted to a later main-thread turn; if a layout
            // pass is running when the block runs, it returns and this list is not applied. Before
            // attach, the list is replaced at once.
            if (recyclerView != null)
                recyclerView?.post {
                    if (recyclerView?.isComputingLayout == true)
                        return@post

                    this.items.clear()
                    this.items.addAll(items)
                    notifyDataSetChanged()
                }
            else {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
        }catch (ie: IndexOutOfBoundsException){

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItemsWithoutClear(items: List<T>) {

        // distinct only removes duplicates inside the incoming list; items already held are not
        // compared.
        this.items.addAll(items.distinct())
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyAdapter() {
        notifyDataSetChanged()
    }

    fun insertAt(index: Int? = null, item: T) {
        // A null index appends, and size - 1 after the add is the new item's index.
        items.add(index ?: items.size, item)
        notifyItemInserted(index ?: items.size - 1)
    }

    fun setAt(index: Int? = null, item: T) {
        // With a null index this replaces the last item, and only when the list is not empty.
        if ((index ?: 0) < items.size) {
            items[index ?: (items.size - 1)] = item
            notifyItemChanged(index ?: items.size - 1)
        }
    }

    fun append(newItems: List<T>) {
        val initialSize = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(initialSize, newItems.size)
    }

    fun append(newItem: T){
        items.add(newItem)
        // The position is captured before posting, so items added before the block runs do not
        // shift it; with no attached RecyclerView the item is added but no notify is sent.
        val position = items.size - 1
        recyclerView?.post {
            if (recyclerView?.isComputingLayout == true)
                return@post
            notifyItemInserted(position)
        }
    }

    fun refreshDataWithSavedScrollState(recyclerView: RecyclerView, newItems: List<T>) {
        // Save the current scroll state
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // The LinearLayoutManager state is saved before the data changes and restored in a posted
        // block, which runs after this method has returned.
        val savedState: Parcelable? = layoutManager?.onSaveInstanceState()

        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()

        recyclerView.post {
            // tell LayoutManager to restore
            layoutManager?.onRestoreInstanceState(savedState)
        }
    }


    fun appendNewItems(newItems: ArrayList<T>) {
        val initialSize = items.size
        items.addAll(newItems)
        recyclerView?.post {
            if (recyclerView?.isComputingLayout == true)
                return@post
            notifyItemRangeInserted(initialSize, newItems.size)
        }
    }

    fun appendWithoutNotify(newItem: T) {
        items.add(newItem)
    }

    fun delete(index: Int? = null) {
        if ((index ?: 0) < items.size) {
            items.removeAt(index ?: (items.size - 1))
            // Worked example: with 5 items, delete(1) removes index 1, reports removal at 1, then
            // rebinds positions 1 to 3 (count 4 - 1); delete(null) removes index 4 and reports a
            // range change of count 0.
            notifyItemRemoved(index ?: items.size)
            notifyItemRangeChanged(index ?: items.size, items.size - (index ?: items.size))
        }
    }

    fun deleteIndexes(
        startIndex:Int,
        endIndex:Int
    ){
        if (startIndex<0 || endIndex>=items.size || startIndex>endIndex)
            return
        // Each removal shifts later items down, so removing at startIndex repeatedly clears the
        // range; start 2, end 4 removes three times at index 2.
        for (i in 0..(endIndex-startIndex)){
            items.removeAt(startIndex)
        }
        notifyItemRangeRemoved(startIndex,(endIndex-startIndex+1))
    }

    fun deleteAll() {
        val initialSize = items.size
        items.clear()
        // initialSize is kept because the list is already empty by the time the posted removal
        // notice runs.
        recyclerView?.post {
            if (recyclerView?.isComputingLayout == true)
                return@post
            notifyItemRangeRemoved(0, initialSize)
        }
    }

    fun deleteAllWithoutNotify() {
        items.clear()
    }

    fun clearItems() {
        items.clear()
        this.notifyDataSetChanged()
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Adjacent swaps shift the items in between by one; moving 1 to 3 swaps (1,2) then (2,3),
        // so the old items 2 and 3 end at 1 and 2.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) Collections.swap(
                items,
                i,
                i - 1
            )
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    var recyclerView: RecyclerView? = null

    private var scrollListener: RecyclerView.OnScrollListener? = null

    fun setOnItemClick(onItemClick: RecyclerAdapterInterfaces.OnItemClick?) {
        this.onItemClick = onItemClick
    }

    fun setOnItemRecycled(onItemRecycled: RecyclerAdapterInterfaces.OnItemRecycled?) {
        this.onItemRecycled = onItemRecycled
    }

    fun setOnItemInitialized(onItemInitialized: RecyclerAdapterInterfaces.OnItemInitialized?) {
        this.onItemInitialized = onItemInitialized
    }

    fun setOnCreateViewHolder(onCreateViewHolder: RecyclerAdapterInterfaces.OnCreateViewHolder?) {
        this.onCreateViewHolder = onCreateViewHolder
    }

    fun setHasFixedSize(hasFixedSize: Boolean) {
        recyclerView?.setHasFixedSize(hasFixedSize)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH<T> {
        val inflater = this.inflater ?: LayoutInflater.from(parent.context)
        // Normally viewType is already a layout id from getItemViewType. In infinite-loop or
        // position-as-id mode the adapter's layoutId wins; failing that, in position-as-id mode
        // viewType is a position, so the layout comes from items[viewType].
        val realViewType = if (isInfiniteLoopAdapter||itemPositionAsId) layoutId ?: (if (itemPositionAsId) items[viewType].layoutId else viewType) else viewType
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, realViewType ?: 0, parent, false
        )
        // Called after inflation with the new binding, before the holder is built.
        onCreateViewHolder?.onCreateViewHolder(
            parent,
            viewType,
            inflater,
            binding,
            realViewType
        )
        return VH(
            binding,
            realViewType
        )
    }

    var isInfiniteLoopAdapter = false
    var infiniteLoopItemCount: Int = 0


    override fun getItemCount(): Int {
        // In infinite-loop mode the count comes from infiniteLoopItemCount and positions past the
        // list wrap around it in getItemViewType and onBindViewHolder.
        return if (isInfiniteLoopAdapter) infiniteLoopItemCount else items.size
    }

    override fun onViewRecycled(holder: VH<T>) {
        super.onViewRecycled(holder)
        // bindingAdapterPosition is -1 (NO_POSITION) once the row is gone from the adapter, so the
        // guard avoids indexing with it or past the current list.
        if (holder.bindingAdapterPosition!=-1 && holder.bindingAdapterPosition < getAllItems().size)
            getAllItems()[holder.bindingAdapterPosition].isRecycled = true
        onItemRecycled?.onItemRecycled(holder.itemView, holder.getLayoutId())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        maxRecycleViewTypes.forEach {
            recyclerView.recycledViewPool.setMaxRecycledViews(
                it, 1
            )
        }

        // Prefetch settings apply only if setPrefetch ran before attach and the layout manager is
        // a GridLayoutManager or LinearLayoutManager.
        if (prefetchCount != null) {
            recyclerView.layoutManager?.isItemPrefetchEnabled = true
            if (recyclerView.layoutManager is GridLayoutManager) {
                val layoutManager = (recyclerView.layoutManager as GridLayoutManager)
                layoutManager.initialPrefetchItemCount = prefetchCount ?: 1
            } else {
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                    layoutManager.initialPrefetchItemCount = prefetchCount ?: 1
                }
            }
        }
        // The listener is stored so onDetachedFromRecyclerView can remove this exact instance.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onScrollListener(
                    "onScrolled",
                    recyclerView,
                    null,
                    dx,
                    dy
                )
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                onScrollListener(
                    "onScrolled",
                    recyclerView,
                    newState,
                    null,
                    null
                )
            }
        }.also { scrollListener = it })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
        // Clearing the reference makes the posting methods skip their notify calls until the
        // adapter is attached again.
        this.recyclerView = null
    }

    fun getItemAt(position: Int) = items[position]

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: VH<T>, position: Int) {
        // Wraps positions for infinite-loop mode; with 3 items, position 7 binds item 1.
        val pos = if (position >= items.size)
            (position % (items.size))
        else position
        if (pos < items.size) {
            items[pos].let {
                // The model receives its wrapped list index, which bind then passes to the click
                // and initialized callbacks.
                it.adapterPosition = pos
                it.size = items.size
                checkItemVisibility(it, holder)
                holder.bind(it, onItemClick, onItemInitialized, holder)
            }
        }
    }

    class VH<T : AbstractModel>(
        val binding: ViewDataBinding, private val layoutId: Int?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            model: T,
            onItemClick: RecyclerAdapterInterfaces.OnItemClick?,
            onItemInitialized: RecyclerAdapterInterfaces.OnItemInitialized?,
            holder: VH<T>

        ) {
            // Long presses go through the model's onItemClick with the "long" tag, so the model
            // needs an onItemClick set for them to be reported.
            model.onLongClick = View.OnLongClickListener {
                model.onItemClick?.onClick(it!!, model.adapterPosition, "long", model)
                true
            }
            // if the adapter has a global onItemClick listener, set it to each model
            onItemClick?.let {
                model.onItemClick = it
            }
            // bind the model variable in the layout
            binding.setVariable(66, model)
            onItemInitialized?.onItemInitialized(
                holder.itemView,
                model.adapterPosition,
                binding,
                model
            )
            // Forces the binding to apply now, so a reused holder does not show the previous
            // model's data until the next frame.
            binding.executePendingBindings()
        }

        /**
         * A holder built without a layout id reports 0.
         */
        fun getLayoutId() = layoutId ?: 0
    }

    private fun checkItemVisibility(model: T, holder: VH<T>) {
        // Holders are reused, so the visible branch resets height to WRAP_CONTENT after a hidden
        // model may have set it to 0.
        if (model.itemVisible == View.VISIBLE) {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            holder.itemView.layoutParams.height = 0
            holder.itemView.visibility = View.GONE
        }
    }

    override fun getItemViewType(position: Int): Int {
        val pos = if (position >= items.size)
            (position % (items.size))
        else position
        // In position-as-id mode the wrapped position itself is the view type, which
        // onCreateViewHolder maps back to a layout. Otherwise the model's layout id, then the
        // adapter default, then INVALID_TYPE is used.
        return if (itemPositionAsId) {
            pos
        } else
            (items[pos].layoutId ?: layoutId ?: RecyclerView.INVALID_TYPE)
    }

    override fun getItemId(position: Int): Long =
        if (itemPositionAsId)
            position.toLong()
        else
            ((items[position].layoutId ?: layoutId)?.toLong() ?: 0) + position
}
