/*
 * Backs a RecyclerView of FAQ cells whose row count and binding depend on a fixed item type given
 * at construction. Every position reports that type, and every cell uses the same binding. Only
 * type 0 binds the two strings of each list entry and forwards taps to the listener with the row's
 * position.
 */
package app.velronia.`in`.countrydelight.new_contact_support

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.CellFaqBinding

class FaqsAdapter(var list: List<Any>, private val itemType: Int, val listener: Listener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onFaqClick(Position:Int)
    }


    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            val superUserForYouDashboardVerticalViewBinding = CellFaqBinding.inflate(LayoutInflater.from(container.context), container, false)
            FaqsAdapter.FaqHolder(superUserForYouDashboardVerticalViewBinding)
        }

        else -> {
            val productsLoaderViewBinding = CellFaqBinding.inflate(LayoutInflater.from(container.context), container, false)
            FaqsAdapter.FaqHolder(productsLoaderViewBinding)
        }
    }

    /**
     * Types 0, 2 and 3 show one row per list entry, types 1 and 4 always show six rows, and any
     * other type shows none.
     */
    override fun getItemCount(): Int {
        return when(itemType){
            0->{list.size}
            1->{
            6}
            2->{
                list.size}
            3->{
                list.size
            }
            4->{
                6
            }else -> {
                return 0
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Rows of any type other than 0 keep the inflated cell with nothing bound to it.
        when(itemType){
            0->{
                (holder as FaqsAdapter.FaqHolder).bind(list[position] as Array<String>);
                holder.itemView.setOnClickListener{
                    listener.onFaqClick(position)
                }
            }
        }


    }
    override fun getItemViewType(position: Int): Int {
        return itemType
    }

    class FaqHolder(private val cellFaqBinding: CellFaqBinding) :
        RecyclerView.ViewHolder(cellFaqBinding.root) {

        /**
         * The array needs at least two elements: index 0 goes to faq and index 1 to faq1.
         */
        fun bind(faq: Array<String>) {
            cellFaqBinding.faq = faq[0];
            cellFaqBinding.faq1 = faq[1];
            cellFaqBinding.executePendingBindings()

        }


    }
}
