/*
 * Shows a bottom sheet where the user picks a quantity, a start date and a daily or alternate
 * frequency for the one product passed in its arguments. onCreate reads that product, and
 * onCreateView needs it because it binds and reads the model while wiring the stepper, the
 * frequency options and the date row. Picking a date opens a child CalendarDialogFragment with
 * this sheet as its month and date listener, so a chosen date comes back through onDateClick. On
 * confirm, the choices go into ExperimentSettings, a "requestCode" fragment result is sent and the
 * sheet closes. Opening the sheet, each quantity change and confirm each send an
 * ExperimentEventHandler event.
 */
package app.velronia.`in`.countrydelight.modules.experiment.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentExperimentProductSubInfoBinding
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentEventHandler
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthStatusModel
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.vip_interstitial.utils.ExperimentSettings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val ARG_PARAM1 = "data"

class BottomSheetExpProductSubscription : BottomSheetDialogFragment(),
    MonthViewFragment.OnMonthChangeListener, MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // When the dialog appears, the sheet is forced fully open, and the container around the
        // fragment's view gets a transparent background.
        dialog.setOnShowListener(DialogInterface.OnShowListener {
            try {
                val bottomSheetDialog = it as BottomSheetDialog
                val bottomSheetInternal =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheetInternal?.let {
                    val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                // Making the background transparent
                val inflatedView: View? = view
                // If the view is null, this cast throws; the catch prints it and the sheet still
                // shows with its default background.
                val parent: ViewGroup = inflatedView?.parent as ViewGroup
                parent.setBackground(ColorDrawable(0))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        return dialog
    }

    /**
     * The stepper keeps this at 1 or more, and it is the quantity saved on confirm.
     */
    private var productQuantity = 1
    private var productID = 0
    /**
     * This is the date shown in the date row and saved on confirm; it changes only through
     * onDateClick.
     */
    private var startDate: String = Utils.experimentDateTomorrow
    /**
     * type and typeID are always set together from the same ProductFrequencyType entry; type
     * decides which option is highlighted.
     */
    private var type: String = ProductFrequencyType.DAILY.frequencyName
    private var typeID = ProductFrequencyType.DAILY.frequencyId
    /**
     * It is set only in onCreate when arguments exist, so a sheet not made through newInstance
     * fails on first use in onCreateView.
     */
    private lateinit var model: ProductResponseModel.Category.Product
    /**
     * The open calendar is kept here so the month and date callbacks can reach it; it stays null
     * until the date row is first tapped.
     */
    private var calendarDialogFragment: CalendarDialogFragment? = null
    private lateinit var binding: FragmentExperimentProductSubInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            model = it.getSerializable(ARG_PARAM1) as ProductResponseModel.Category.Product
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExperimentProductSubInfoBinding.inflate(inflater, container, false)
        // This logs that the sheet was opened, with only the ninth field set to "yes".
        ExperimentEventHandler.milkReviewCartExperiment("bottomsheet", null,
            null, null, null, null, null, null, "yes", null)
        binding.model = model
        productID = model.id
        binding.subModule01.tvDate.setText(startDate)
        // Each new view starts at quantity 1 with the stepper shown instead of the Add button.
        productQuantity = 1
        updateSubscriptionType()
        listenersViews(binding.subModule01.clDate, binding.subModule01.tvTypeDaily, binding.subModule01.tvTypeAlternate)
        binding.layoutStepper.tvAdd.visibility=View.GONE
        binding.layoutStepper.clStepper.visibility=View.VISIBLE
        binding.layoutStepper.tvQuantity.setText("$productQuantity")
        // It resets to 0 and then adds one, so tapping Add always gives 1, and it turns the submit
        // button back on.
        binding.layoutStepper.tvAdd.setOnClickListener {
            productQuantity = 0
            binding.layoutStepper.tvAdd.visibility=View.GONE
            binding.layoutStepper.clStepper.visibility=View.VISIBLE
            productQuantity++
            binding.layoutStepper.tvQuantity.setText("$productQuantity")
            updateButtonData(true)
            updatePrice()
        }
        binding.layoutStepper.imgAdd.setOnClickListener {
            // The logged quantity is the value before the change, e.g. a tap at 2 sends "2" with
            // "increased".
            ExperimentEventHandler.milkReviewCartExperiment("bottomsheet", null, model.id.toString(), null,
                productQuantity.toString(), null, null, "increased", null, null)
            productQuantity++
            binding.layoutStepper.tvQuantity.setText("$productQuantity")
            updatePrice()
        }
        binding.layoutStepper.imgSubtract.setOnClickListener {
            // The count only goes down while above 1: 3 becomes 2, and a tap at 1 does nothing and
            // sends no event.
            if (productQuantity != 1) {
                ExperimentEventHandler.milkReviewCartExperiment("bottomsheet", null, model.id.toString(), null,
                    productQuantity.toString(), null, null, "decreased", null, null)
                productQuantity--
                binding.layoutStepper.tvQuantity.setText("$productQuantity")
                updatePrice()
                if (productQuantity == 0) {
                    updateButtonViews(1)
                    updateButtonData(false)
                }
            }
        }
        binding.buttonSubmit.setOnClickListener {
            ExperimentEventHandler.milkReviewCartExperiment("bottomsheet", null, null, type,
                productQuantity.toString(), null, null, null, null, startDate)
            // ExperimentSettings is filled before setFragmentResult, so a listener handling the
            // result can already read the new values.
            ExperimentSettings.subscriptionDataID = productID
            ExperimentSettings.subscriptionDataQuantity = productQuantity
            ExperimentSettings.subscriptionDataStartDate = startDate
            ExperimentSettings.subscriptionDataType = type
            ExperimentSettings.subscriptionDataTypeID = typeID
            val result = Bundle()
            result.putBoolean("isClickedConfirm", true)
            result.putSerializable("model", model)
            setFragmentResult("requestCode", result)
            dismissSheet()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    private fun listenersViews(clDate: View, tvTypeDaily: View, tvTypeAlternate: View) {
        clDate.setOnClickListener {
            onDailyCalendarClick()
        }
        tvTypeDaily.setOnClickListener{
            onDailyClick()
        }
        tvTypeAlternate.setOnClickListener{
            onAlternateClick()
        }
    }

    private fun onDailyCalendarClick() {
        // The calendar opens with the current type and tomorrow as both of its dates, and it is
        // shown in childFragmentManager so it belongs to this sheet.
        calendarDialogFragment = CalendarDialogFragment.newInstance(
            false,
            type, Utils.experimentDateTomorrow, Utils.experimentDateTomorrow, this, this
        )
        calendarDialogFragment?.setListener(this, this, this)
        calendarDialogFragment?.show(childFragmentManager, "")
    }

    private fun onDailyClick() {
        type=ProductFrequencyType.DAILY.frequencyName
        typeID=ProductFrequencyType.DAILY.frequencyId
        updateSubscriptionType()
    }

    private fun onAlternateClick() {
        type=ProductFrequencyType.ALTERNATE.frequencyName
        typeID=ProductFrequencyType.ALTERNATE.frequencyId
        updateSubscriptionType()
    }

    /**
     * Any type other than the daily name highlights the alternate option.
     */
    private fun updateSubscriptionType() {
        if (type==ProductFrequencyType.DAILY.frequencyName) {
            binding.subModule01.tvTypeDaily.background=setBackground(true)
            binding.subModule01.tvTypeAlternate.background=setBackground(false)
        } else {
            binding.subModule01.tvTypeDaily.background=setBackground(false)
            binding.subModule01.tvTypeAlternate.background=setBackground(true)
        }
    }

    /**
     * It returns the selected dotted-border drawable when checked and the plain button drawable
     * when not, loaded with the root view's context.
     */
    private fun setBackground(isChecked: Boolean): Drawable? {
        return if (isChecked)
            ContextCompat.getDrawable(binding.root.context, R.drawable.bg_green_dotted_border_selected)
        else
            ContextCompat.getDrawable(binding.root.context, R.drawable.add_instruction_btn_bg)
    }

    /**
     * Passing false hides the date and frequency section, disables submit and greys its text;
     * passing true only enables submit and sets white text, and it does not show the section
     * again.
     */
    private fun updateButtonData(isEnable: Boolean) {
        if (!isEnable) {

            binding.subModule01.root.visibility = View.GONE
            binding.buttonSubmit.isEnabled=false
            binding.buttonSubmit.setTextColor(ContextCompat.getColor(requireContext(),R.color.refferal_tab_text))
        } else {
            binding.buttonSubmit.isEnabled=true
            binding.buttonSubmit.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePrice() {
        PriceUtils.getProductPriceWithWeightedMultiplier(model)
    }

    private fun updateButtonViews(type: Int) {
        binding.layoutStepper.tvAdd.visibility=View.VISIBLE
        binding.layoutStepper.clStepper.visibility=View.GONE
    }


    private fun dismissSheet() {
        dismiss()
    }

    /**
     * The date from the calendar becomes a string through DateTimeUtils, is saved as startDate and
     * shown, and then the calendar is closed.
     */
    override fun onDateClick(monthStatusModel: MonthStatusModel) {
        val selectedDate = DateTimeUtils.getStringFromDate(monthStatusModel.date)
        startDate = selectedDate
        binding.subModule01.tvDate.setText(startDate)
        calendarDialogFragment?.dismiss()
    }

    /**
     * This moves the open calendar forward a month; the flag is not read.
     */
    override fun onNextMonth(position: Boolean) {
        calendarDialogFragment?.nextMonth()
    }

    /**
     * This moves the open calendar back a month; the flag is not read.
     */
    override fun onBackMonth(position: Boolean) {
        calendarDialogFragment?.lastMonth()
    }

    override fun onCalendarDismiss(tag: String?) {
    }


    companion object {
        /**
         * The product is stored under the same "data" key that onCreate reads back.
         */
        fun newInstance(param1: ProductResponseModel.Category.Product) =
            BottomSheetExpProductSubscription().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }
}
