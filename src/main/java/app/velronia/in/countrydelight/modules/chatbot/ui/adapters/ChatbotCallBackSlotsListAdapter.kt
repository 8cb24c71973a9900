/*
 * Shows callback slot labels as a single-choice list with at most one row highlighted. The choice
 * is kept only as a row index in selectedPosition. A tap stores the row's index, redraws every row
 * so the old highlight goes back to the plain background, and then hands the index and label to
 * the listener.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.CellChatboatSlotsItemsLayoutBinding

class ChatbotCallBackSlotsListAdapter(
    var list: List<String>?,
    val listner: OnItemClickListener,
) : RecyclerView.Adapter<ChatbotCallBackSlotsListAdapter.ViewHolder>() {
    /**
     * Index of the highlighted row. -1 matches no row, so nothing is highlighted until the first
     * tap.
     */
    private var selectedPosition = -1

    inner class ViewHolder(var binding: CellChatboatSlotsItemsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(list: List<String>?, position: Int) {
            val data = list?.get(position)
            binding.tvSlotTime.text = data

            // Both branches set the background because rows are recycled. For example, after
            // tapping row 2 while row 0 was chosen, row 0 rebinds with the plain drawable and row
            // 2 with the selected one.
            if (position == selectedPosition) {
                binding.tvSlotTime.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.layer_list_chatboat_selected_slots,
                    )
            } else {
                binding.tvSlotTime.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.layer_list_chatbot_slots)
            }
            binding.tvSlotTime.setOnClickListener {
                if (data != null) {
                    // This is stored before the redraw so the rebinding pass already sees the new
                    // choice.
                    selectedPosition = absoluteAdapterPosition
                    notifyDataSetChanged()
                    listner.onItemClick(absoluteAdapterPosition, data)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        ViewHolder(
            CellChatboatSlotsItemsLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bind(list, position)
    }

    /**
     * A null list yields no rows, so bind never reads from it.
     */
    override fun getItemCount(): Int = list?.size ?: 0
}
