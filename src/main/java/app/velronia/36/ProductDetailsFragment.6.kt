package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.Context
import android.view.MenuItem
import android.view.View
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.Frequency
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthStatusModel
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener,
    CalendarDialogFragment.CalendarDismissListener, PaymentStatusListener, ResumeSubsLinstner,
    View.OnClickListener {
    private lateinit var binding: FragmentProductDetailsBinding
    private lateinit var productModel: ProductResponseModel.Category.Product
    private var startingDate: String = ""
    private var calendarDialogFragment: CalendarDialogFragment? = null
    private var dayListQuantity: MutableList<Frequency.DayQuantity> = ArrayList()
    private var monthDayListQuantity: MutableList<Frequency.DayQuantity> = ArrayList()

    private fun addDayToListForCustom() {
        val position =
            productModel.frequencies?.indexOfFirst { it.id == 11 }
        val daysInterval = productModel.frequencies?.get(position ?: 0)?.daysInterval ?: 0
        val day = DateTimeUtils.getDayIndexFromDate(startingDate) ?: 1
        val dayQuantity = Frequency.DayQuantity(day, viewModel.subsModel?.quantity ?: 1)
        // The list is appended to and never cleared here, so each call adds one or two more
        // entries.
        dayListQuantity.add(dayQuantity)
        if (daysInterval > 0) {
            // The second weekday is the start day index plus the interval, wrapped modulo 7, e.g.
            // index 5 plus interval 3 gives 8 % 7 = 1. A missing day index falls back to 1.
            val dayQuantity1 = Frequency.DayQuantity(
                ((DateTimeUtils.getDayIndexFromDate(startingDate)
                    ?.plus(daysInterval)) ?: 1) % 7, viewModel.subsModel?.quantity ?: 1
            )
            dayListQuantity.add(dayQuantity1)
        }
        // The whole accumulated list replaces the frequency's day quantities. Nothing is stored
        // when subsModel or its frequency is null.
        viewModel.subsModel?.frequency?.day_quantities = dayListQuantity
    }

    private fun addDayToListForMonth() {
        val position =
            productModel.frequencies?.indexOfFirst { it.id == 12 }
        val daysInterval = productModel.frequencies?.get(position ?: 0)?.daysInterval ?: 0
        val day = DateTimeUtils.getDayIndexFromDateForMonth(startingDate) ?: 1
        val dayQuantity = Frequency.DayQuantity(day, viewModel.subsModel?.quantity ?: 1)
        // Appends without clearing, like dayListQuantity, so repeated calls grow the stored month
        // list.
        monthDayListQuantity.add(dayQuantity)
        if (daysInterval > 0) {
            var calculatedDay = DateTimeUtils.getDayIndexFromDateForMonth(startingDate)
                ?.plus(daysInterval)
            // Day 30 is kept as is; later days wrap around into the next month
            if (calculatedDay == 30) {
                calculatedDay = calculatedDay.let {
                    it
                }
            } else {
                // Any sum other than exactly 30 wraps modulo 30, e.g. day 25 plus interval 10
                // gives 35, stored as 5, while day 20 plus 10 stays 30.
                calculatedDay = calculatedDay?.rem(30)
            }
            val dayQuantity1 =
                Frequency.DayQuantity(calculatedDay ?: 1, viewModel.subsModel?.quantity ?: 1)
            monthDayListQuantity.add(dayQuantity1)
        }
        viewModel.subsModel?.frequency?.month_day_quantities = monthDayListQuantity
    }
    /**
     * Only a new subscription (no oldSubsModel) gets the first frequency preselected. An existing
     * one just shows its saved frequency name and start date.
     */
    private fun checkAndSelectDefaultChip() {
        if (viewModel.oldSubsModel == null) {
            val frequencies = productModel.frequencies
            if (!frequencies.isNullOrEmpty()) {
                // The first listed frequency becomes the default, whether or not it is weekly or
                // monthly. Other ids only set subscriptionID.
                viewModel.subscriptionID = frequencies[0].id
                when (frequencies[0].id) {
                    ProductFrequencyType.WEEKLY.frequencyId -> {
                        setUpDefaultSubscriptionSettingsForCustomAndMonthly(frequencies[0])
                        val day = DateTimeUtils.getWeekDayFromDate(startingDate)
                        val position =
                            productModel.frequencies?.indexOfFirst { it.id == 11 }
                        val daysInterval =
                            productModel.frequencies?.get(position ?: 0)?.daysInterval ?: 0
                        if (daysInterval > 0) {
                            val calculatedDay = DateTimeUtils
                                .getDayIndexFromDate(startingDate)
                                ?.plus(daysInterval)
                            // Uses the same modulo 7 rule as addDayToListForCustom, so the help
                            // text names the same two days that get stored.
                            val secondDay: String =
                                DateTimeUtils.getDayFromNumberInteger(
                                    calculatedDay?.rem(
                                        7
                                    )
                                )
                            binding.textViewCustomMonthlySubscriptionHelpText.text =
                                "Will be delivered every $day and $secondDay"
                        } else {
                            binding.textViewCustomMonthlySubscriptionHelpText.text =
                                "Will be delivered every $day "
                        }
                        addDayToListForCustom()
                    }
                    ProductFrequencyType.MONTHLY.frequencyId -> {
                        setUpDefaultSubscriptionSettingsForCustomAndMonthly(frequencies[0])
                        val daysInterval =
                            productModel.frequencies?.indexOfFirst { it.id == 12 }
                        val daysIntervalInDays =
                            productModel.frequencies?.get(daysInterval ?: 0)?.daysInterval ?: 0
                        val firstDay =
                            DateTimeUtils.getDoubleDigitDateFromDate(startingDate)
                        if (daysIntervalInDays > 0) {
                            val calculatedDay = DateTimeUtils.getDayIndexFromDateForMonth(startingDate)?.plus(daysIntervalInDays)
                            // Mirrors the modulo 30 rule of addDayToListForMonth, so the second
                            // date shown matches the stored month day.
                            val secondDay = DateTimeUtils.doubleDigitFromNumberInteger(
                                (if (calculatedDay == 30) {
                                    calculatedDay
                                } else {
                                    calculatedDay?.rem(
                                        30
                                    )
                                })!!
                            )
                            binding.textViewCustomMonthlySubscriptionHelpText.text =
                                "Will be delivered on $firstDay and $secondDay of every month"
                        } else {
                            binding.textViewCustomMonthlySubscriptionHelpText.text =
                                "Will be delivered on $firstDay of every month"
                        }
                        addDayToListForMonth()
                    }
                }
            }
        }else{
            binding.tvType.text=viewModel.subsModel?.frequency?.name
            binding.tvDate.text=viewModel.subsModel?.orderStartDate
        }
        // Runs in both branches, so the VIP strip price follows whichever subscription type is now
        // active.
        checkAndUpdateVIPStripPriceBasedOnSelectedSubscriptionType()
    }

    /**
     * @param fragment ProductDetailsFragment
     * @param buttonClicked if button clicked = true else false
     * this fun is used to track button clicked
     */
    private fun onClickSendMoEngageEvent(fragment: ProductDetailsFragment, buttonClicked: Boolean = false) {
        // Membership is read from the first cart item only. An empty cart reports Member as false.
        val product = fragment.viewModel.cartItems.value?.firstOrNull()
        val memberPlus = product?.priceInfo?.isCustomerMember
        val map = hashMapOf<String, Any>()
        map["Screen"] = "Product Details"
        map["Member"] = memberPlus ?: false
        // Only buttonClicked = true reports "End Vacation". Any other call reports "Later".
        map["button_name"] = if (buttonClicked) "End Vacation" else "Later"
        val context: Context = fragment.binding.root.context
        MoengageEventHandler.singleCartEvent(
            context,
            "review_cart_vacation_modal_clicked",
            map
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button acts as back, and returning true consumes the event.
                activity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Status bar visibility is posted back to true only when the offer experiment flag is set.
        if (viewModel.pdpSubscriptionOfferExperiment) {
            viewModel.statusBarVisibility.postValue(true)
        }
        // Referral data is dropped every time the view is destroyed, not only when leaving the
        // flow.
        viewModel.clearReferralData()
    }

    /**
     * isFromBasket is ignored. Paging does nothing when no calendar dialog is held.
     */
    override fun onNextMonth(isFromBasket: Boolean) {
        calendarDialogFragment?.nextMonth()
    }

    override fun onBackMonth(isFromBasket: Boolean) {
        calendarDialogFragment?.lastMonth()
    }

    override fun onDateClick(monthStatusModel: MonthStatusModel) {
        // The chosen date is written to both the subscription model and the product so neither
        // keeps the old start date when totals and the strip are refreshed.
        val activityStartDate = DateTimeUtils.getStringFromDate(monthStatusModel.date)
        viewModel.subsModel?.orderStartDate = activityStartDate
        productModel.orderStartDate = activityStartDate
        manageTotals()
        calendarDialogFragment?.dismiss()
        EventHandler.trackStartEndDateMoEngage(
            requireContext(),
            productModel.id, activityStartDate, productModel.name.toString(), true
        )
        setDateOnBlackStrip()
    }

}
