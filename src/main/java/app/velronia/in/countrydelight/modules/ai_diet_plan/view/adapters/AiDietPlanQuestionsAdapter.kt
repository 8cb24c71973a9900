/*
 * A RecyclerView adapter that shows one row per answer option, binding each answer's text and
 * image through data binding and passing taps to an optional listener. The whole list is swapped
 * through updateList, which redraws every row.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutAiDietPlanQuestionListOptionBinding
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires.Answer

/**
 * The list is a var so updateList can replace it. When listener is null, taps on rows do nothing.
 */
class AiDietPlanQuestionsAdapter(var list:List<Answer>,val listener:OnItemClickListener?) : RecyclerView.Adapter<AiDietPlanQuestionsAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutAiDietPlanQuestionListOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * A null argument clears the adapter to an empty list rather than keeping the old rows.
     * notifyDataSetChanged redraws every row with no per-item animation.
     */
    fun updateList(updatedList: List<Answer>?) {
        if (updatedList != null) {
            list = updatedList
        }else{
            list = ArrayList()
        }
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: LayoutAiDietPlanQuestionListOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Answer) {
            binding.setText(item.text)
            binding.setImage(item.image)
            // The click handler is set again on each bind, so a recycled holder reports its newly
            // bound answer. The position is read when the tap happens, not when the row was bound.
            binding.root.setOnClickListener {
                listener?.onItemClick(absoluteAdapterPosition,item, it)
            }
        }
    }
}
