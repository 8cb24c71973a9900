/*
 * Each row is a LayoutAiDietPlanConcernAreaBinding, and its ViewHolder gives the binding only the
 * area's text as its model. list is a public var, but nothing here notifies the adapter, so
 * whoever replaces it must also call a notify method before the rows change.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutAiDietPlanConcernAreaBinding
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel

/**
 * Concern areas on the diet plan review screen: one row per area, showing its text.
 */
class AiDietPlanConcernAreaAdapter(
    var list: List<AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation.ConcernArea.Area>
) : RecyclerView.Adapter<AiDietPlanConcernAreaAdapter.ViewHolder>() {

    /**
     * attachToParent is false because the RecyclerView adds the row itself; passing parent still
     * lets the row's layout params resolve against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutAiDietPlanConcernAreaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: LayoutAiDietPlanConcernAreaBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation.ConcernArea.Area) {
            binding.setModel(model.text)
            // Applies the text now, so a recycled row does not show the previous area's text until
            // the next frame.
            binding.executePendingBindings()
        }
    }
}
