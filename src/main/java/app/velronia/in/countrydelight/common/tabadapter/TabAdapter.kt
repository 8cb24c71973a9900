/*
 * Shows a row of product category tabs in a RecyclerView and tracks the selected tab through each
 * model's isSelected flag, which the row layout reads through its category binding variable.
 * setList replaces the data and selects one index, and updatePosition moves the selection. A tap
 * only reports its index to the OnCustomClick listener, so the caller must call updatePosition to
 * move the highlight.
 */
package app.velronia.`in`.countrydelight.common.tabadapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.common.listeners.OnCustomClick
import app.velronia.`in`.countrydelight.databinding.RowTabLayoutItemBinding
import app.velronia.`in`.countrydelight.milktestreport.data.models.ProductCategoryModel

class TabAdapter(
    private val customClick: OnCustomClick<Int>
) : RecyclerView.Adapter<TabAdapter.MyViewHolder>() {

    /**
     * Backing list that setList clears and refills, so the adapter keeps its own list while the
     * category models are shared with the caller and have their isSelected flags changed here.
     */
    private val mainList = ArrayList<ProductCategoryModel>()

    inner class MyViewHolder(private val binding: RowTabLayoutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binding(category: ProductCategoryModel){
            binding.category = category
        }
        val body: ConstraintLayout = binding.clBody
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RowTabLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Any failure while binding is swallowed, and that row keeps its previous content.
        try {
            val tabData = mainList[position]
            holder.binding(tabData)
            holder.body.setOnClickListener {
                customClick.onCustomClick(position)
            }
        } catch (ex: Exception) {
        }
    }

    override fun getItemCount(): Int = mainList.size

    fun setList(list: List<ProductCategoryModel>?, position: Int=0) {
        mainList.clear()
        list?.let {
            mainList.addAll(list)
        }
        if(mainList.isNotEmpty()){
            // getSelectedTab scans the items that were just added, so a tab already flagged in the
            // incoming list is cleared before the requested one is flagged. For example, a list
            // flagged at index 2 passed with position 0 ends with only index 0 selected.
            deselectCurrentTab(getSelectedTab())
            mainList[position].isSelected = true
        }
        notifyDataSetChanged()
    }

    fun updatePosition(position: Int) {
        if (position >= mainList.size) {
            return
        }
        // Clearing every flag first leaves exactly one selected tab, even if several were flagged
        // before.
        mainList.forEach { it.isSelected = false }
        mainList[position].isSelected = true
        notifyDataSetChanged()
    }
    private fun deselectCurrentTab(position: Int = 0) {
        if (position >= mainList.size) {
            return
        }
        mainList[position].isSelected = false
        notifyItemChanged(position)
    }

    fun getSelectedTab(): Int {
        // Index of the first selected tab, or 0 when none is selected
        var selectedPosition = 0
        for (tab in mainList) {
            if (tab.isSelected) {
                break
            }
            selectedPosition++
        }
        // When nothing is selected the loop runs past the end. For example, three unselected tabs
        // give 3, which is reset to 0.
        if (selectedPosition >= mainList.size) {
            selectedPosition = 0
        }
        return selectedPosition
    }
}
