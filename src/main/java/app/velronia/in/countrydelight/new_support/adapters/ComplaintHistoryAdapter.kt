/*
 * Shows complaints in a RecyclerView: setComplaintHistory copies the given list and redraws every
 * row, each row's data binding gets the complaint at its position, and tapping a row passes that
 * same complaint to the listener given at construction.
 */
package app.velronia.`in`.countrydelight.new_support.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutRowComplaintHistoryBinding
import app.velronia.`in`.countrydelight.new_support.models.Complaint

class ComplaintHistoryAdapter(val listener: OnComplaintItemClickListener) :
    RecyclerView.Adapter<ComplaintHistoryAdapter.ViewHolder>() {

    var complaints: List<Complaint> = mutableListOf()

    /**
     * Keeps a copy, so later edits to the caller's list stay unseen until this is called again; an
     * empty list leaves zero rows.
     */
    fun setComplaintHistory(complaintsList: List<Complaint>) {
        this.complaints = complaintsList.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRowComplaintHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(complaints[position])
    }

    override fun getItemCount(): Int {
        return complaints.size
    }

    inner class ViewHolder(var binding: LayoutRowComplaintHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(complaint: Complaint) {
            binding.complaint = complaint
            // Set again on every bind, so a recycled row reports the complaint it now shows.
            binding.root.setOnClickListener {
                listener.onComplaintItemClickEvent(complaint)
            }
        }
    }

    interface OnComplaintItemClickListener {
        fun onComplaintItemClickEvent(complaint: Complaint)
    }
}
