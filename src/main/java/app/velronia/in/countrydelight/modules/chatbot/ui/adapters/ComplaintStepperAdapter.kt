/*
 * Renders a vertical stepper of complaint updates, one row per ComplaintStatus, with every row
 * coloured by the single status code given to the adapter rather than by its own model.
 * onBindViewHolder hands each model to ViewHolder.bind, which binds it to the layout, renders its
 * text as HTML, then picks circle and connector colours for the "O"/"P" or "R" code. The first and
 * last rows get fixed treatment after that: the first circle is always shamrock, the last row
 * hides its connector, and under "O" or "P" the last row's text is restyled by handleLastIndex.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutComplaintStatusStepperBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ComplaintStatus

/**
 * list supplies the rows, while complaintStatus is read on every bind and applies to all rows
 * alike; it is a val, so a different code needs a new adapter.
 */
class ComplaintStepperAdapter(
    var list: MutableList<ComplaintStatus>,
    val complaintStatus: String
) : RecyclerView.Adapter<ComplaintStepperAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutComplaintStatusStepperBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    inner class ViewHolder(var binding: LayoutComplaintStatusStepperBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ComplaintStatus) {
            binding.complaintSteps = model
            // A null text becomes empty and skips the HTML step, so tvData is not touched here.
            val text = model.text.orEmpty()
            if (text.isNotEmpty()) {
                binding.tvData.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            }
            // Any code other than "O", "P" or "R" matches no branch and leaves the circle and line
            // backgrounds as they were.
            when (complaintStatus) {
                "O", "P" -> {
                    binding.viewCircle.background = AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.shape_oval_size_sixteen_solid_white_stroke_orange_bright
                    )
                    binding.viewLine.background = AppCompatResources.getDrawable(
                        binding.root.context,
                        R.color.orange_bright
                    )

                    // Only the last step under "O" or "P" gets the colour split; under "R" the
                    // last row keeps the HTML text set above.
                    if (absoluteAdapterPosition == list.size - 1) {
                        handleLastIndex(model, binding)
                    }
                }
                "R" -> {
                    binding.viewCircle.background = AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.shape_oval_size_sixteen_solid_white_stroke_shamrock
                    )
                    binding.viewLine.background = AppCompatResources.getDrawable(
                        binding.root.context,
                        R.color.shamrock
                    )
                }
            }

            // Runs after the status branch so the first step's circle is shamrock whatever the
            // code, overriding the orange circle set for "O" or "P".
            if (absoluteAdapterPosition == 0) {
                binding.viewCircle.background = AppCompatResources.getDrawable(
                    binding.root.context,
                    R.drawable.shape_oval_size_sixteen_solid_white_stroke_shamrock
                )
            }
            // The last step has nothing below it, so its connector is hidden; the else branch
            // restores it because a recycled holder may have been the last row before.
            if (absoluteAdapterPosition == list.size - 1) {
                binding.viewLine.visibility = View.GONE
            } else {
                binding.viewLine.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces the HTML text bind set with a plain coloured string when the text has a newline.
     * For "Resolved\nDetails" (length 16) the newline is at index 8, so characters 0 to 8 take
     * orange_bright and 8 to 16, the newline plus "Details", take steel_grey. This path sets the
     * raw string, not parsed HTML. Null text returns at once and leaves the earlier text and
     * visibility unchanged.
     */
    private fun handleLastIndex(model: ComplaintStatus, binding: LayoutComplaintStatusStepperBinding) {
        val text = model.text ?: return
        if (text.isNotEmpty()) {
            if (text.contains("\n")) {
                val red = ContextCompat.getColor(binding.root.context, R.color.orange_bright)
                val gray = ContextCompat.getColor(binding.root.context, R.color.steel_grey)
                val spannableString = SpannableString(text)
                val newLineIndex = text.indexOf("\n")
                if (newLineIndex != -1 && newLineIndex < text.length) {
                    spannableString.setSpan(
                        ForegroundColorSpan(red),
                        0,
                        newLineIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(gray),
                        newLineIndex,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableString.setSpan(
                        ForegroundColorSpan(gray),
                        0,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.tvData.text = spannableString
            } else {
                // Single-line text keeps HTML parsing and is coloured orange_bright as a whole.
                binding.tvData.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                binding.tvData.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.orange_bright
                    )
                )
            }
            binding.tvData.visibility = View.VISIBLE
        } else {
            // Empty text hides tvData entirely.
            binding.tvData.visibility = View.GONE
        }
    }
}
