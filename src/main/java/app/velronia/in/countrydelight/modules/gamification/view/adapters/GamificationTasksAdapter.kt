/*
 * Inflates the platform's simple_list_item_1 row for every task and fills its one text view with
 * the task's name. The click handler captures the task object at bind time, so a tap reports the
 * task that row is showing rather than a position looked up later.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationTaskListener

/**
 * The tasks the customer can do now on the game's landing screen, one name a row; a tap hands the
 * task to the listener.
 */
class GamificationTasksAdapter(
    private val list: List<GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.EligibleTask>,
    private val listener: GamificationTaskListener
) : RecyclerView.Adapter<GamificationTasksAdapter.TaskHolder>() {

    /**
     * Every row uses the same built-in layout, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskHolder {
        return TaskHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: TaskHolder, position: Int) {
        val task = list[position]
        holder.name.text = task.taskName
        // Each bind sets a new listener over the old one, so a recycled row reports only its
        // current task.
        holder.itemView.setOnClickListener { listener.onTaskClick(task) }
    }

    class TaskHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * text1 is the text view id inside simple_list_item_1; it is found once per holder, not on
         * every bind.
         */
        val name: TextView = view.findViewById(android.R.id.text1)
    }
}
