/*
 * Shows a bottom sheet where the user picks a callback date and then a time slot, reading the
 * schedule from the activity-scoped ChatbotViewModel and writing each choice back to it.
 * onCreateDialog builds an expanded sheet that cannot be dragged. onViewCreated wires the buttons
 * and, when the schedule LiveData holds a CallbackScheduleResponseModel, fills the titles and
 * inflates one cell per date. Tapping a date stores its date and id, swaps the date layout for the
 * slot layout and fills a three-column grid of slots. Picking a slot stores it and enables submit,
 * which only sets callbackScheduled to true.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.BottomSheetSupportRequestCallbackBinding
import app.velronia.`in`.countrydelight.databinding.CellSupportRequestCallbackBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.CallbackScheduleResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatbotCallBackSlotsListAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BottomSheetChatbotCallbackRequest : Hilt_BottomSheetChatbotCallbackRequest() {
    private lateinit var binding: BottomSheetSupportRequestCallbackBinding
    /**
     * Kept so onStart and the close button reach the same dialog that onCreateDialog built; it
     * stays null until onCreateDialog runs.
     */
    private var dialog: BottomSheetDialog? = null

    /**
     * activityViewModels shares this ViewModel with the host activity, so selections made here
     * stay visible to it after the sheet closes.
     */
    private val viewModel: ChatbotViewModel by activityViewModels()

    override fun getTheme(): Int {
        return R.style.BaseCustomBottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        // Runs only once the sheet is shown, when the design_bottom_sheet view exists and can be
        // found.
        dialog?.setOnShowListener { dialogInterface: DialogInterface ->
            try {
                val bd = dialogInterface as BottomSheetDialog
                val bottomSheetInternal =
                    bd.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                if (bottomSheetInternal != null) {
                    // Get the BottomSheetBehavior
                    val behavior = BottomSheetBehavior.from(bottomSheetInternal)

                    // Set height to WRAP_CONTENT programmatically
                    val layoutParams = bottomSheetInternal.layoutParams
                    // WRAP_CONTENT together with STATE_EXPANDED opens the sheet at its full
                    // content height at once, and isDraggable false stops a swipe from collapsing
                    // it.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheetInternal.layoutParams = layoutParams

                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isDraggable = false
                }
            } catch (e: Exception) {
                // A failure while sizing the sheet is only logged, and the sheet still shows with
                // its default behaviour.
                e.printStackTrace()
            }
        }
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSupportRequestCallbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Returns early if there is no dialog or window yet; otherwise the window width is
        // stretched to the full screen.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivCrossButton.setOnClickListener {
            dialog?.dismiss()
        }

        binding.tvChangeTitle.setOnClickListener {
            // Going back to the date list clears only the date; the stored timeslot and the slot
            // grid are left unchanged.
            viewModel.callBackDate.value=null
            binding.lytTimeSlots.visibility=View.GONE
            binding.lytDates.visibility=View.VISIBLE
        }

        binding.btnSubmit.setOnClickListener {
            // Only raises the flag; the chosen date, id and slot are already held in the ViewModel
            // for whoever observes it.
            viewModel.callbackScheduled.value=true
        }

        (viewModel.chatbotCallbackScheduleLiveData.value as? CallbackScheduleResponseModel)?.let {
            // The first entry of each type supplies the text; if none matches, the value is null.
            // The same text goes both to the observable fields and straight to the views.
            viewModel.header.set(it.callbackScheduleDetails?.find { it?.type == "header" }?.body?.text)
            viewModel.subHeader.set(it.callbackScheduleDetails?.find { it?.type == "sub_header" }?.body?.text)
            binding.tvTitle.text=it.callbackScheduleDetails?.find { it?.type == "header" }?.body?.text
            binding.tvDate.text=it.callbackScheduleDetails?.find { it?.type == "sub_header" }?.body?.text
            // Keeps the bodies of "date" entries only; a null details list gives an empty list, so
            // showDatesSets adds no cells.
            viewModel.callbackScheduleDatesList = it.callbackScheduleDetails?.filter{
                it?.type == "date"}?.map { it?.body }?.toMutableList() ?: mutableListOf()

            showDatesSets()
        }
    }

    private fun showDatesSets() {
        for (data in viewModel.callbackScheduleDatesList) {
            // The date string is parsed with the dd-MM-yyyy pattern twice, once for the weekday
            // label and once for the day of month.
            val day = DateTimeUtils.getDayOfWeekFromDate(DateTimeUtils.getDateFromStringOrToday(data?.date,
                "dd-MM-yyyy"))
            val dayCount = DateTimeUtils.getDayOfMonthFromDate(DateTimeUtils.getDateFromStringOrToday(data?.date,
                "dd-MM-yyyy"))

            // Each cell is inflated without a parent and appended to showDatesItem; this method
            // does not clear that container first.
            val binding1: CellSupportRequestCallbackBinding = DataBindingUtil.inflate(
                requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.cell_support_request_callback, null, false
            )
            binding1.tvDay.text = day
            binding1.tvDayCount.text = dayCount
            // Only the day-count view takes the click, and the handler captures this entry, so
            // each cell selects its own date and id.
            binding1.tvDayCount.setOnClickListener {
                viewModel.callBackDate.value = data?.date
                viewModel.callBackId.value = data?.id
                binding.tvSelectedDate.text = DateTimeUtils.getDateWithDay2(data?.date ?: "")
                binding.tvScheduleDateTime.text = DateTimeUtils.getDateWithDay2(viewModel.callBackDate.value ?: "")
                binding.lytTimeSlots.visibility = View.VISIBLE
                binding.lytDates.visibility = View.GONE
                // The timeslot string is split on commas, so "10-11,11-12" gives two slots; spaces
                // are not trimmed, and a null timeslot passes null to the adapter.
                showTimingChipsets(data?.timeslot?.split(","))
            }
            binding.showDatesItem.addView(binding1.root)
        }
    }

    private val slotItemClickListener: OnItemClickListener =
        object : OnItemClickListener {

            override fun onItemClick(
                position: Int,
                model: Any,
                view: View?,
                isConfirm: Boolean,
                isCancelled: Boolean
            ) {
                // The adapter's model is cast to String; an empty slot is ignored, so submit stays
                // disabled.
                val selectedItem = model as String
                if (selectedItem.isNotEmpty()) {
                    viewModel.callBackTimeslot.value = selectedItem
                    binding.btnSubmit.isEnabled = true
                    // Shows the formatted date, then " | ", then the slot, for example the date
                    // text followed by " | 10-11".
                    binding.tvScheduleDateTime.text = "${DateTimeUtils.getDateWithDay2(viewModel.callBackDate.value ?: "")} | $selectedItem"
                }
            }
        }

    private fun showTimingChipsets(timings: List<String>?) {
        // Choosing a new date disables submit until a slot is picked again, though the old
        // callBackTimeslot value is not cleared here.
        binding.btnSubmit.isEnabled = false
        binding.rvSlotsList.visibility = View.VISIBLE
        binding.btnSubmit.visibility = View.VISIBLE
        binding.rvSlotsList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvSlotsList.adapter = ChatbotCallBackSlotsListAdapter(
            timings,
            slotItemClickListener
        )
    }
}
