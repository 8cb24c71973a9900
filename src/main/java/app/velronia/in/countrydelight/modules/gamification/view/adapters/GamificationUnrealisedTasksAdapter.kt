/*
 * Shows the pending tasks in the same one-line built-in row as the landing tasks, but takes a
 * nullable list and treats null as no rows. The bind reads the task by position and passes it,
 * possibly null, straight to the listener on a tap.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationPendingTaskClickListener

/**
 * The tasks still to do for a reward, one name a row; a tap hands the task to the listener, which
 * opens what its action names.
 */
class GamificationUnrealisedTasksAdapter(
    private val pendingTasks: List<GamificationAPIMysteryRewardModel.PendingTasks>?,
    private val listener: GamificationPendingTaskClickListener
) : RecyclerView.Adapter<GamificationUnrealisedTasksAdapter.PendingTaskHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingTaskHolder {
        return PendingTaskHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        )
    }

    /**
     * A null list counts as zero rows, so RecyclerView binds nothing.
     */
    override fun getItemCount(): Int = pendingTasks?.size ?: 0

    override fun onBindViewHolder(holder: PendingTaskHolder, position: Int) {
        // The ?. only covers the nullable list; positions come from getItemCount, so they stay
        // within its size.
        val task = pendingTasks?.get(position)
        // A null task or name sets null text, which leaves the row blank.
        holder.name.text = task?.taskName
        // The listener is called even when task is null, so it must handle a null argument.
        holder.itemView.setOnClickListener { listener.onPendingTaskClick(task) }
    }

    class PendingTaskHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
    }
}
