/*
 * Shows up to three products taken from the list in the launching intent and lets the user pick
 * one of them with a quantity, a start date and a daily or alternate-day frequency. The current
 * choice lives in shared fields (productID, productQuantity, startDate, type, typeID), so only one
 * product is selected at a time. Tapping Add on one card resets the quantity and collapses the
 * other cards' steppers. The calendar dialog reports back through the listener callbacks to set
 * startDate. Submit copies the choice into ExperimentSettings and returns RESULT_OK, while "later"
 * returns RESULT_CANCELED without saving anything.
 */
package app.velronia.`in`.countrydelight.modules.experiment.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutExperimentProductSubscriptionBinding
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
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity

/**
 * Implements the three calendar listener interfaces so the dialog can report date clicks, month
 * paging and dismissal back to this activity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ExperimentSubscriptionProductsActivity : Hilt_ExperimentSubscriptionProductsActivity(),
    MonthViewFragment.OnMonthChangeListener, MonthAdapter.DateClickListener,
    CalendarDialogFragment.CalendarDismissListener {
    /**
     * Holds the ID of the single selected product. It is 0 until any Add is tapped, then 297, 298
     * or 300 depending on the card.
     */
    private var productID = 0
    /**
     * One quantity shared by all three steppers, since only one card is active at a time. Every
     * Add tap resets it to 0 and then increments it to 1.
     */
    private var productQuantity = 0
    /**
     * Initial start date from Utils.getExperimentDateTomorrow. onDateClick replaces it with the
     * date picked in the calendar.
     */
    private var startDate: String = Utils.getExperimentDateTomorrow()
    /**
     * type and typeID are always assigned together from the same ProductFrequencyType entry. type
     * is what updateSubscriptionType compares, what the calendar receives and what the submit
     * event logs.
     */
    private var type = ProductFrequencyType.DAILY.frequencyName
    private var typeID = ProductFrequencyType.DAILY.frequencyId
    /**
     * Kept so the month and date callbacks reach the dialog on screen. It stays null until a date
     * row is first tapped.
     */
    private var calendarDialogFragment: CalendarDialogFragment? = null
    private lateinit var binding: LayoutExperimentProductSubscriptionBinding
    /**
     * Products unpacked from the intent. Cards are bound by id, and updateButtonViews and
     * updatePrice look the selection up here.
     */
    private lateinit var model: java.util.ArrayList<ProductResponseModel.Category.Product>

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.layout_experiment_product_subscription
        )
        setContentView(binding.root)
        // The "ExperimentData" extra is cast directly to an ArrayList of products, so the caller
        // must put exactly that type.
        model = intent.getSerializableExtra("ExperimentData") as java.util.ArrayList<ProductResponseModel.Category.Product>
        // Starts with no selection: every sub-module is hidden and submit is disabled with muted
        // text.
        updateButtonData(false)
        binding.tvDesc.text = "*Cashback will be added to wallet after 1st order is delivered."
        binding.subModule01.tvDate.text = startDate
        binding.subModule02.tvDate.text = startDate
        binding.subModule03.tvDate.text = startDate
        type = ProductFrequencyType.DAILY.frequencyName
        typeID = ProductFrequencyType.DAILY.frequencyId
        // Draws the daily chip as selected in all three sub-modules to match the default type.
        updateSubscriptionType()

        // Each card is bound to the product with its fixed id. If the list lacks that id, the card
        // and its divider are hidden, so that card's Add can never be tapped.
        model.find { it.id == 297 }?.let {
            binding.productOne.setModel(it)
        } ?: run {
            binding.productOne.root.visibility = View.GONE
            binding.viewOne.visibility = View.GONE
        }

        model.find { it.id == 298 }?.let {
            binding.productTwo.setModel(it)
        } ?: run {
            binding.productTwo.root.visibility = View.GONE
            binding.viewTwo.visibility = View.GONE
        }

        model.find { it.id == 300 }?.let {
            binding.productThree.setModel(it)
        } ?: run {
            binding.productThree.root.visibility = View.GONE
            binding.viewThree.visibility = View.GONE
        }

        // Makes 297 the selection with quantity 1, shows sub-module 01, turns cards two and three
        // back into Add buttons and shows the total. For example, if card two had quantity 3,
        // tapping here leaves productQuantity at 1, not 4.
        binding.productOne.layoutStepper.tvAdd.setOnClickListener {
            ExperimentEventHandler.milkInterstitialExperiment(null, "297", null, "add")
            productQuantity = 0
            productID = 297
            binding.productOne.layoutStepper.tvAdd.visibility = View.GONE
            binding.productOne.layoutStepper.clStepper.visibility = View.VISIBLE

            ++productQuantity
            binding.productOne.layoutStepper.tvQuantity.text = productQuantity.toString()
            updateButtonData(true)
            updateButtonViews(2)
            updateButtonViews(3)
            updatePrice()
        }

        // Plus and minus change the shared quantity and refresh the total. This code sets no upper
        // limit.
        binding.productOne.layoutStepper.imgAdd.setOnClickListener {
            ++productQuantity
            binding.productOne.layoutStepper.tvQuantity.text = productQuantity.toString()
            updatePrice()
        }
        binding.productOne.layoutStepper.imgSubtract.setOnClickListener {
            --productQuantity
            binding.productOne.layoutStepper.tvQuantity.text = productQuantity.toString()
            updatePrice()
            // At zero the card returns to its Add button, all sub-modules hide and submit is
            // disabled. productID keeps its value.
            if (productQuantity == 0) {
                updateButtonViews(1)
                updateButtonData(false)
            }
        }

        // Same flow as card one but for 298: shows sub-module 02 and collapses cards one and
        // three.
        binding.productTwo.layoutStepper.tvAdd.setOnClickListener {
            ExperimentEventHandler.milkInterstitialExperiment(null, "298", null, "add")
            productQuantity = 0
            productID = 298
            binding.productTwo.layoutStepper.tvAdd.visibility = View.GONE
            binding.productTwo.layoutStepper.clStepper.visibility = View.VISIBLE

            ++productQuantity
            binding.productTwo.layoutStepper.tvQuantity.text = productQuantity.toString()
            updateButtonData(true)
            updateButtonViews(1)
            updateButtonViews(3)
            updatePrice()
        }

        binding.productTwo.layoutStepper.imgAdd.setOnClickListener {
            ++productQuantity
            binding.productTwo.layoutStepper.tvQuantity.text = productQuantity.toString()
            updatePrice()
        }
        binding.productTwo.layoutStepper.imgSubtract.setOnClickListener {
            --productQuantity
            binding.productTwo.layoutStepper.tvQuantity.text = productQuantity.toString()
            updatePrice()
            if (productQuantity == 0) {
                updateButtonViews(2)
                updateButtonData(false)
            }
        }

        // Same flow for 300: shows sub-module 03 and collapses cards one and two.
        binding.productThree.layoutStepper.tvAdd.setOnClickListener {
            ExperimentEventHandler.milkInterstitialExperiment(null, "300", null, "add")
            productQuantity = 0
            productID = 300
            binding.productThree.layoutStepper.tvAdd.visibility = View.GONE
            binding.productThree.layoutStepper.clStepper.visibility = View.VISIBLE

            ++productQuantity
            binding.productThree.layoutStepper.tvQuantity.text = productQuantity.toString()
            updateButtonData(true)
            updateButtonViews(1)
            updateButtonViews(2)
            updatePrice()
        }

        binding.productThree.layoutStepper.imgAdd.setOnClickListener {
            ++productQuantity
            binding.productThree.layoutStepper.tvQuantity.text = productQuantity.toString()
            updatePrice()
        }
        binding.productThree.layoutStepper.imgSubtract.setOnClickListener {
            --productQuantity
            binding.productThree.layoutStepper.tvQuantity.text = productQuantity.toString()
            updatePrice()
            if (productQuantity == 0) {
                updateButtonViews(3)
                updateButtonData(false)
            }
        }

        // Submit is enabled only between an Add tap and the quantity falling back to 0. It stores
        // the five selection fields, logs a "subscription" event with the frequency name, and
        // returns RESULT_OK with result=true.
        binding.buttonSubmit.setOnClickListener {
            ExperimentSettings.subscriptionDataID = productID
            ExperimentSettings.subscriptionDataQuantity = productQuantity
            ExperimentSettings.subscriptionDataStartDate = startDate
            ExperimentSettings.subscriptionDataType = type
            ExperimentSettings.subscriptionDataTypeID = typeID
            ExperimentEventHandler.milkInterstitialExperiment(null, productID.toString(), type, "subscription")

            val intent = Intent()
            intent.putExtra("result", true)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Logs a "later" event and returns RESULT_CANCELED with result=false, leaving
        // ExperimentSettings untouched.
        binding.layoutLater.setOnClickListener {
            ExperimentEventHandler.milkInterstitialExperiment(null, null, null, "later")
            val intent = Intent()
            intent.putExtra("result", false)
            setResult(RESULT_CANCELED, intent)
            finish()
        }

        // All three sub-modules write the same shared type and startDate fields, so a choice made
        // in one is shown in all three.
        listenersViews(binding.subModule01.clDate, binding.subModule01.tvTypeDaily, binding.subModule01.tvTypeAlternate)
        listenersViews(binding.subModule02.clDate, binding.subModule02.tvTypeDaily, binding.subModule02.tvTypeAlternate)
        listenersViews(binding.subModule03.clDate, binding.subModule03.tvTypeDaily, binding.subModule03.tvTypeAlternate)

        // Status bar colouring runs inside a try, and any exception is swallowed, leaving the
        // default bar.
        try {
            val window: Window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#FF8F57")

        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Wires one sub-module's date row and its two frequency chips. The chips only reassign type
     * and typeID and then redraw the selection.
     */
    private fun listenersViews(dateView: View, dailyView: View, alternateView: View) {
        dateView.setOnClickListener {
            // Builds a new dialog on every tap, passing the current type and tomorrow's date for
            // both date arguments. The field then points at the newest instance for the callbacks
            // below.
            calendarDialogFragment =
                CalendarDialogFragment.newInstance(
                    false,
                    type,
                    Utils.getExperimentDateTomorrow(),
                    Utils.getExperimentDateTomorrow(),
                    this,
                    this
                )
            calendarDialogFragment?.setListener(this, this, this)
            calendarDialogFragment?.show(supportFragmentManager, "")
        }
        dailyView.setOnClickListener {
            type = ProductFrequencyType.DAILY.frequencyName
            typeID = ProductFrequencyType.DAILY.frequencyId
            updateSubscriptionType()
        }
        alternateView.setOnClickListener {
            type = ProductFrequencyType.ALTERNATE.frequencyName
            typeID = ProductFrequencyType.ALTERNATE.frequencyId
            updateSubscriptionType()
        }
    }

    /**
     * Rebinds binding.model to the product matching productID, which is null if the id is not in
     * the list. It then resets the card at position 1, 2 or 3 to show Add and hide its stepper;
     * any other position changes no card.
     */
    private fun updateButtonViews(position: Int) {
        val model = model.find { it.id == productID }
        binding.model = model
        if (position == 1) {
            binding.productOne.layoutStepper.tvAdd.visibility = View.VISIBLE
            binding.productOne.layoutStepper.clStepper.visibility = View.GONE
        }

        if (position == 2) {
            binding.productTwo.layoutStepper.tvAdd.visibility = View.VISIBLE
            binding.productTwo.layoutStepper.clStepper.visibility = View.GONE
        }

        if (position == 3) {
            binding.productThree.layoutStepper.tvAdd.visibility = View.VISIBLE
            binding.productThree.layoutStepper.clStepper.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePrice() {
        // The total is the weighted unit price times productQuantity, prefixed with the rupee
        // sign. For example, a weighted price of 50 with quantity 3 shows the formatted 150. The
        // lookup relies on productID matching an entry, which holds after any Add tap because only
        // cards bound to a found product are visible.
        val idx = model.indexOfFirst {
            it.id == productID
        }
        val price = model[idx]
        binding.tvTotal.text = "₹" + PriceUtils.getFormattedPriceAsString(PriceUtils.getProductPriceWithWeightedMultiplier(price).times(productQuantity), true)
    }

    /**
     * Any type other than the daily name highlights the alternate chip. Both chips are redrawn in
     * all three sub-modules, hidden ones included, so they stay consistent when shown.
     */
    private fun updateSubscriptionType() {
        if (type == ProductFrequencyType.DAILY.frequencyName) {
            binding.subModule01.tvTypeDaily.background = setBackground(true)
            binding.subModule01.tvTypeAlternate.background = setBackground(false)

            binding.subModule02.tvTypeDaily.background = setBackground(true)
            binding.subModule02.tvTypeAlternate.background = setBackground(false)

            binding.subModule03.tvTypeDaily.background = setBackground(true)
            binding.subModule03.tvTypeAlternate.background = setBackground(false)
        } else {
            binding.subModule01.tvTypeDaily.background = setBackground(false)
            binding.subModule01.tvTypeAlternate.background = setBackground(true)

            binding.subModule02.tvTypeDaily.background = setBackground(false)
            binding.subModule02.tvTypeAlternate.background = setBackground(true)

            binding.subModule03.tvTypeDaily.background = setBackground(false)
            binding.subModule03.tvTypeAlternate.background = setBackground(true)
        }
    }

    /**
     * Returns the selected dotted-border drawable for true and the plain button background for
     * false.
     */
    private fun setBackground(boolean: Boolean): Drawable? {
        return if (boolean) ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.bg_green_dotted_border_selected
        ) else ContextCompat.getDrawable(binding.root.context, R.drawable.add_instruction_btn_bg)
    }

    /**
     * false hides every sub-module and disables submit with muted text. true shows only the
     * sub-module for productID, enables submit with white text and scrolls down.
     */
    private fun updateButtonData(show: Boolean) {
        if (show.not()) {
            binding.subModule01.root.visibility = View.GONE
            binding.subModule02.root.visibility = View.GONE
            binding.subModule03.root.visibility = View.GONE
            binding.buttonSubmit.isEnabled = false
            binding.buttonSubmit.setTextColor(ContextCompat.getColor(this, R.color.refferal_tab_text))
        } else {
            // An id outside 297, 298 and 300 matches no branch, so no sub-module visibility
            // changes.
            when (productID) {
                297 -> {
                    binding.subModule01.root.visibility = View.VISIBLE
                    binding.subModule02.root.visibility = View.GONE
                    binding.subModule03.root.visibility = View.GONE
                }
                298 -> {
                    binding.subModule01.root.visibility = View.GONE
                    binding.subModule02.root.visibility = View.VISIBLE
                    binding.subModule03.root.visibility = View.GONE
                }
                300 -> {
                    binding.subModule01.root.visibility = View.GONE
                    binding.subModule02.root.visibility = View.GONE
                    binding.subModule03.root.visibility = View.VISIBLE
                }
            }

            binding.buttonSubmit.isEnabled = true
            binding.buttonSubmit.setTextColor(ContextCompat.getColor(this, R.color.white))
            // Posted so it runs after the newly shown sub-module is laid out, letting the child
            // height include it. It then scrolls to that height over 1000 ms.
            binding.nestedScroll.post(Runnable {
                binding.nestedScroll.fling(0)
                binding.nestedScroll.smoothScrollTo(0, binding.nestedScroll.getChildAt(0).height, 1000)
            })
        }
    }

    /**
     * Formats the picked date with DateTimeUtils, copies it to all three date labels and closes
     * the dialog.
     */
    override fun onDateClick(monthStatusModel: MonthStatusModel) {
        startDate = DateTimeUtils.getStringFromDate(monthStatusModel.date)
        binding.subModule01.tvDate.text = startDate
        binding.subModule02.tvDate.text = startDate
        binding.subModule03.tvDate.text = startDate
        calendarDialogFragment?.dismiss()
    }

    /**
     * Month paging is forwarded to the current dialog, and the result flag is ignored.
     */
    override fun onNextMonth(result: Boolean) {
        calendarDialogFragment?.nextMonth()
    }

    override fun onBackMonth(result: Boolean) {
        calendarDialogFragment?.lastMonth()
    }

    /**
     * Nothing happens on dismissal, and the frequency argument is ignored.
     */
    override fun onCalendarDismiss(frequency: String?) {}

    /**
     * Overridden with an empty body and no super call, so back does nothing. Only the submit and
     * later handlers call finish.
     */
    override fun onBackPressed() {}
}
