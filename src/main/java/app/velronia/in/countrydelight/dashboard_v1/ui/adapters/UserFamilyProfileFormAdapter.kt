/*
 * Shows the family-profile survey questions, one row each, with the question text above a
 * single-choice ChipGroup. Question lists go through an AsyncListDiffer, and every other method
 * reads its currentList. Each bind rebuilds the chips from the question's text options, or from
 * its image options when there are no text options. Selection state lives on the Question and
 * option objects and is changed in place. A tap marks the chosen option and the question, rebinds
 * that row, then calls onAnswerChanged so the form can read selectedAnswers.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.Question
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * The questions of the family profile survey. The form submits its questions to questionList;
 * each question shows its text options (or, when it has none, its image options by their text) as
 * one-choice chips. A tap selects that option only, marks the question answered and calls
 * onAnswerChanged, after which the form reads selectedAnswers.
 */
class UserFamilyProfileFormAdapter(
    private val context: Context,
    private val viewType: Int?,
    private val onAnswerChanged: () -> Unit
) : RecyclerView.Adapter<UserFamilyProfileFormAdapter.QuestionHolder>() {

    /**
     * Rows match when their ids are equal, and a matched row is redrawn only when Question
     * equality says its contents changed.
     */
    val questionList: AsyncListDiffer<Question> =
        AsyncListDiffer(this, object : DiffUtil.ItemCallback<Question>() {
            override fun areItemsTheSame(oldItem: Question, newItem: Question): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Question, newItem: Question): Boolean = oldItem == newItem
        })

    /**
     * The questions that have an option selected, in the form's order.
     */
    val selectedAnswers: List<Question>
        get() = questionList.currentList.filter { it.isQuestionSelected == true }

    /**
     * Every row reports the same type, or 0 when none was given, so any holder can show any
     * question.
     */
    override fun getItemViewType(position: Int): Int = viewType ?: 0

    /**
     * The cell is built in code. Full width with wrapped height lets the chip group grow to fit as
     * many rows as the options need.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder {
        val cell = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val question = TextView(context)
        // Single selection keeps at most one chip checked in the group.
        val options = ChipGroup(context).apply { isSingleSelection = true }
        cell.addView(question)
        cell.addView(options)
        return QuestionHolder(cell, question, options)
    }

    /**
     * The count comes from the list the differ has applied, not from a list still being diffed.
     */
    override fun getItemCount(): Int = questionList.currentList.size

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        val question = questionList.currentList[position]
        holder.question.text = question.questionText
        // Holders are recycled, so the previous question's chips must go before the new ones are
        // added.
        holder.options.removeAllViews()
        // A null text option list counts as empty, so the question falls back to its image
        // options.
        val textOptions = question.textOptionList.orEmpty()
        if (textOptions.isNotEmpty()) {
            textOptions.forEach { option ->
                holder.options.addView(optionChip(option.textOptions, option.isTextOptionSelected == true) {
                    // Comparing by identity marks only the tapped option. For options A, B and C,
                    // a tap on B sets A false, B true and C false, even when two options hold
                    // equal values.
                    textOptions.forEach { it.isTextOptionSelected = it === option }
                    answered(question, holder)
                })
            }
        } else {
            // Image options are labelled by their optionText. If this list is also null or empty,
            // the row shows no chips.
            val imageOptions = question.imageOptions.orEmpty()
            imageOptions.forEach { option ->
                holder.options.addView(optionChip(option.optionText, option.isImageOptionSelected == true) {
                    imageOptions.forEach { it.isImageOptionSelected = it === option }
                    answered(question, holder)
                })
            }
        }
    }

    /**
     * The checked state comes from the stored flag, so a rebind or recycle shows the saved choice
     * again.
     */
    private fun optionChip(text: String?, selected: Boolean, onSelect: () -> Unit): Chip =
        Chip(context).apply {
            this.text = text
            isCheckable = true
            isChecked = selected
            setOnClickListener { onSelect() }
        }

    /**
     * The row is rebound only while the holder still has a position. The callback runs either way,
     * so the form always learns of the answer.
     */
    private fun answered(question: Question, holder: QuestionHolder) {
        question.isQuestionSelected = true
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
        onAnswerChanged()
    }

    /**
     * The holder keeps the text and chip group it was built with, so binding needs no view
     * lookups.
     */
    class QuestionHolder(view: LinearLayout, val question: TextView, val options: ChipGroup) :
        RecyclerView.ViewHolder(view)
}
