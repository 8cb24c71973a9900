/*
 * Keeps one mutable list of AbstractModel items and shows each through a single data-binding
 * layout given by layoutId. Callers replace, append, insert, move or delete items through the
 * adapter's methods, each of which edits the list and then sends a full or ranged change notice,
 * posted later, sent right away or left to the caller. Binding copies the row's position and the
 * list size into the model, applies the visibility rule, hands over the click callback and then
 * binds the model to the layout. The attached RecyclerView is tracked so posted notices and
 * setHasFixedSize can reach it.
 */
package app.velronia.`in`.countrydelight.utils.generic_recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapterInterfaces.OnCreateViewHolder
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapterInterfaces.OnItemClick
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapterInterfaces.OnItemInitialized
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapterInterfaces.OnItemRecycled

import java.util.ArrayList

/* Recycler adapter for items that all use the same layout */
class RecyclerAdapterSameItemType<T : AbstractModel>(
    var layoutId: Int? = null
) : RecyclerView.Adapter<RecyclerAdapterSameItemType.VH<T>>() {

    private var onCreateViewHolder: OnCreateViewHolder? = null
    private var inflater: LayoutInflater? = null
    private var onItemClick: OnItemClick? = null
    private var onItemRecycled: OnItemRecycled? = null
    private var onItemInitialized: OnItemInitialized? = null
    var recyclerView: RecyclerView? = null
    var isScrolling: Boolean = false
    /**
     * The backing list is shared by every mutator; getAllItems hands out this same list rather
     * than a copy.
     */
    private val items: MutableList<T> by lazy {
        mutableListOf()
    }
    var currentMostVisiblePos: ArrayList<Int> = arrayListOf()
    var adapterTag = ""
    var isRecyclable = true

    fun getAllItems(): List<T> {
        return items
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(items: List<T>) {
        // The list is replaced at once, but the refresh is posted: with no attached RecyclerView,
        // or one still computing layout when the post runs, no notice is sent.
        this.items.apply {
            clear()
            addAll(items)
        }
        // Ensure notification is sent only when safe
        recyclerView?.post {
            if (recyclerView?.isComputingLayout == true) return@post  // Check if the RecyclerView is laying out
            this.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItemsWithoutClear(newItems: List<T>, keySelector: (T) -> Any?) {
        // Keys are compared with set lookup. Null keys are dropped here, so new items whose key is
        // null are always added. New items are not checked against each other: existing keys {1,2}
        // and new keys [2,3,3] add both items keyed 3.
        val existingIds = this.items.mapNotNull(keySelector).toSet()

        // Filter the new items to add only those not already present in the existing items
        val uniqueItems = newItems.filter { item ->
            val id = keySelector(item)
            id !in existingIds
        }

        // Add the unique items to the existing list
        this.items.addAll(uniqueItems)
        this.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItemsWithoutNotify(items: List<T>) {
        // Same replacement as addItems, but the caller must later call notifyAdapter or another
        // notice.
        this.items.apply {
            clear()
            addAll(items)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyAdapter() {
        this.notifyDataSetChanged()
    }

    fun insertAt(index: Int? = null, item: T) {
        // A null index appends, and the inserted position is then size minus one, which is the new
        // last slot.
        items.add(index ?: items.size, item)
        notifyItemInserted(index ?: items.size - 1)
    }

    fun setAt(index: Int? = null, item: T) {
        // A null index overwrites the last item.
        items[index ?: items.size - 1] = item
        notifyItemChanged(index ?: items.size - 1)
    }

    fun append(newItems: List<T>) {
        val initial = items.size
        items.addAll(newItems)
        // The start of the inserted range is the size taken before adding; for 3 items plus 2 new
        // ones the notice covers positions 3 to 4.
        notifyItemRangeInserted(initial, newItems.size)
    }

    fun append(newItem: T) {
        items.add(newItem)
        recyclerView?.post {
            if (recyclerView?.isComputingLayout == true) return@post  // Check if the RecyclerView is laying out
            this.notifyItemInserted(items.size - 1)
        }
    }

    fun appendNewItems(newItems: ArrayList<T>) {
        // The old size is captured before addAll so the posted range starts at the first new item
        // even if the list changes before the post runs.
        val int = items.size
        items.addAll(newItems)
        recyclerView?.post {
            if (recyclerView?.isComputingLayout == true) return@post  // Check if the RecyclerView is laying out
            this.notifyItemRangeInserted(int, newItems.size)
        }
    }

    fun appendWithoutNotify(newItem: T) {
        items.add(newItem)
    }

    fun delete(index: Int? = null) {
        // With a null index the last item is removed; after removal the size equals its old index,
        // so the notices use size. The range notice then rebinds every following row so their
        // stored adapterPosition values catch up.
        items.removeAt(index ?: items.size - 1)
        notifyItemRemoved(index ?: items.size)
        notifyItemRangeChanged(index ?: items.size, items.size - (index ?: items.size))
    }

    fun deleteAll() {
        // The count is taken before clearing, since the posted notice runs after the list is
        // already empty.
        val size = items.size
        items.clear()
        recyclerView?.post {
            if (recyclerView?.isComputingLayout == true) return@post  // Check if the RecyclerView is laying out
            this.notifyItemRangeRemoved(0, size)
        }
    }

    fun deleteAllWithoutNotify(){
        items.clear()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    // Moves an item step by step to its new position
    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Adjacent swaps shift every item in between by one place: moving 1 to 3 in [a,b,c,d]
        // gives [a,c,d,b], which matches the single move notice.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                java.util.Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                java.util.Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    fun setOnItemClick(onItemClick: OnItemClick?) {
        this.onItemClick = onItemClick
    }

    fun setOnItemRecycled(onItemRecycled: OnItemRecycled?) {
        this.onItemRecycled = onItemRecycled
    }

    fun setOnItemInitialized(onItemInitialized: OnItemInitialized?) {
        this.onItemInitialized = onItemInitialized
    }

    fun setOnCreateViewHolder(onCreateViewHolder: OnCreateViewHolder?) {
        this.onCreateViewHolder = onCreateViewHolder
    }

    fun setHasFixedSize(bool: Boolean){
        // Has no effect until the adapter is attached to a RecyclerView.
        recyclerView?.setHasFixedSize(bool)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH<T> {
        // Uses the stored inflater when one is set, otherwise one built from the parent's context.
        val layoutInflater = if (inflater != null) {
            inflater!!
        } else {
            LayoutInflater.from(parent.context)
        }


        val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, layoutId ?: -1, parent, false)
        // The callback receives the fresh binding before it is wrapped in a holder, so it can
        // adjust the views first.
        onCreateViewHolder?.onCreateViewHolder(
            parent,
            viewType,
            layoutInflater, binding,
            layoutId
        )
        return VH(binding, layoutId)
    }

    override fun onBindViewHolder(
        holder: VH<T>,
        position: Int
    ) {
        // Positions past the end of the list are skipped and the row keeps whatever it showed
        // before.
        if(position < items.size) {
            val model = items[position]

            model.apply {
                // Position and list size are written into the model before bind, so click and init
                // callbacks read current values.
                adapterPosition = position
                size = items.size
                checkItemVisibility(this, holder)
                holder.bind(
                    this,
                    onItemClick,
                    onItemInitialized = onItemInitialized,
                    holder
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewRecycled(holder: VH<T>) {
        super.onViewRecycled(holder)
        // getLayoutId reports 0 when the adapter has no layoutId.
        onItemRecycled?.onItemRecycled(holder.itemView, holder.getLayoutId())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so posted notices and setHasFixedSize have a target; cleared on detach.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    class VH<T : AbstractModel>(
        binding : ViewDataBinding,
        private val layoutId: Int?
    ) : RecyclerView.ViewHolder(binding.root) {

        val binding: ViewDataBinding

        init {
            this.binding = binding
        }

        fun bind(
            model: T,
            onItemClick: OnItemClick?,
            onItemInitialized: OnItemInitialized?, holder: VH<T>
        ) {
            // The listener reads model.onItemClick when the click happens, so it uses whichever
            // callback was assigned last, passes the type "long" and consumes the event.
            model.onLongClick = View.OnLongClickListener {
                    model.onItemClick?.onClick(
                        it,
                        model.adapterPosition,
                        "long", model
                    )
                return@OnLongClickListener true
            }

            // A null adapter callback leaves any listener already set on the model in place.
            if (onItemClick != null) {
                model.onItemClick = onItemClick
            }

            // Runs before the binding is updated, with the holder's item view and the model's
            // stored position.
            onItemInitialized?.onItemInitialized(holder.itemView, model.adapterPosition, binding, model)

            // Binding variable id of the item model
            binding.setVariable(66, model)
            binding.executePendingBindings()
        }

        fun getLayoutId(): Int {
            return layoutId?: 0
        }
    }

    fun getItemAt(index: Int): T {
        return items[index]
    }

    private fun checkItemVisibility (model: T, holder: VH<T>){
        // Only an itemVisible of 0 shows the row at its natural height; any other value collapses
        // it to zero height and hides it.
        if(model.itemVisible == 0){
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }else{
            holder.itemView.layoutParams.height = 0
            holder.itemView.visibility = View.GONE
        }
    }



}
