package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.view.View
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentCustomSubscriptionBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.Frequency.DayQuantity
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.SubscriptionInfo
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthStatusModel
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.view.adapters.CustomDaysAdapter
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import app.velronia.`in`.countrydelight.utils.showCustomToast

class CustomSubscriptionFragment : BaseFragment(), CustomDaysAdapter.CustomDayChangeListener,
    MonthViewFragment.OnMonthChangeListener, MonthAdapter.DateClickListener,
    CalendarDialogFragment.CalendarDismissListener, View.OnClickListener {
    private lateinit var binding: FragmentCustomSubscriptionBinding
    private var productModel: Product? = null
    private var dayListQuantity: MutableList<DayQuantity> = ArrayList()
    private var startingDate: String = ""
    private var calendarDialogFragment: CalendarDialogFragment? = null
    /**
     * The adapter is given this list at construction, and add and subtract change its items in
     * place before notifying.
     */
    private val customDaysAdapter: CustomDaysAdapter =
        CustomDaysAdapter(dayListQuantity, this)

    override fun onQuantityAdd(model: DayQuantity) {
        // Adding is allowed only while quantity is below the cap, so the cap is reachable: with a
        // cap of 25, 24 becomes 25, and a tap at 25 shows the toast. The cap is 25 when there is
        // no product or no maxOrderUnit.
        if ((productModel?.maxOrderUnit ?: 25) > model.quantity) {
            model.quantity += 1
            customDaysAdapter.notifyDataSetChanged()
            manageTotals()
        } else {
            binding.root.context.showCustomToast(
                binding.root.context.resources.getString(
                    R.string.text_toast_max_quantity_message,
                    (productModel?.maxOrderUnit ?: 25).toString(),
                    binding.root.context.resources.getString(
                        if ((productModel?.maxOrderUnit
                                ?: 25) > 1
                        ) R.string.units else R.string.unit
                    )
                )
            )
        }
    }

    override fun onQuantitySubtract(model: DayQuantity) {
        if (model.quantity > 0) {
            model.quantity -= 1
            // A day that drops to zero is taken out of the list, not kept with a zero quantity.
            if (model.quantity == 0) {
                // Days are matched by day value, not by object. The loop breaks right after
                // removeAt, because removal shifts the later indices.
                for (i in 0 until dayListQuantity.size) {
                    if (dayListQuantity[i].day == model.day) {
                        dayListQuantity.removeAt(i)
                        updateUi(model.day)
                        break
                    }
                }
            }
        } else {
            binding.tvSun.setBackgroundResource(R.drawable.shape_rectangle_corners_ten_solid_white_stroke_neutral_grey)
        }
        customDaysAdapter.notifyDataSetChanged()
        manageTotals()
    }

    /**
     * Paging goes to the open calendar dialog and does nothing when there is none. isFromBasket is
     * not used.
     */
    override fun onNextMonth(isFromBasket: Boolean) {
        calendarDialogFragment?.nextMonth()
    }

    override fun onBackMonth(isFromBasket: Boolean) {
        calendarDialogFragment?.lastMonth()
    }

    private fun observeLiveData() {
        getViewModel().productDetailsResponseModel.observe(viewLifecycleOwner) {
            // The end-vacation block is hidden unless onVacation is exactly true, so a null
            // product or flag also hides it. It is never made visible here.
            if (it?.product?.extraKeys?.onVacation != true) {
                binding.clEndVacation.visibility = View.GONE
            }
            it?.product?.let { data ->
                productModel = data
                productModel?.inStock = true
                startingDate =
                    if (getViewModel().subsModel == null || getViewModel().subsModel?.orderStartDate == null) {
                        DateTimeUtils.getStringFromDate(getViewModel().date)
                    } else {
                        getViewModel().subsModel?.orderStartDate ?: DateTimeUtils.getStringFromDate(
                            getViewModel().date
                        )
                    }
                val subscriptionInfo = productModel?.subscriptionInfo
                if (productModel != null && subscriptionInfo != null) {
                    // The response's subscription info is copied only when the view model holds
                    // none. A later emission then keeps start-date edits already made on screen.
                    if (getViewModel().subsModel == null) {
                        getViewModel().subsModel = SubscriptionInfo(
                            orderStartDate = subscriptionInfo.orderStartDate,
                            orderEndDate = subscriptionInfo.orderEndDate,
                            quantity = subscriptionInfo.quantity,
                            orderId = subscriptionInfo.orderId,
                            pauseMessage = subscriptionInfo.pauseMessage,
                            frequency = subscriptionInfo.frequency,
                            previousFrequency = subscriptionInfo.previousFrequency,
                            headerText = subscriptionInfo.headerText,
                            bottomText = subscriptionInfo.bottomText,
                            subscriptionPaused = subscriptionInfo.subscriptionPaused,
                            subscriptionPauseStartDate = subscriptionInfo.subscriptionPauseStartDate,
                            subscriptionPauseEndDate = subscriptionInfo.subscriptionPauseEndDate
                        )
                    }
                    // This replaces the start date chosen above, and becomes empty when the
                    // subscription has no start date.
                    startingDate = getViewModel().subsModel?.orderStartDate ?: ""
                } else if (getViewModel().subsModel == null) {
                    val quantity = if (getViewModel().subsModel?.quantity != 0) {
                        getViewModel().subsModel?.quantity
                    } else {
                        productModel?.prefillQuantity ?: 1
                    }
                    getViewModel().subsModel =
                        SubscriptionInfo(
                            orderStartDate = null,
                            orderEndDate = null,
                            quantity = quantity ?: 1,
                            orderId = 0L,
                            pauseMessage = null,
                            frequency = null,
                            previousFrequency = null,
                            headerText = "",
                            bottomText = "",
                            subscriptionPaused = false,
                            subscriptionPauseStartDate = "",
                            subscriptionPauseEndDate = ""
                        )
                }
                // The toolbar is set only for a positive day interval.
                if (getViewModel().subscriptionDayInterval > 0)
                    getViewModel().setToolbar(
                        true,
                        getViewModel().subscriptionTypeForTwiceDay
                    )
                setDataToUi()
                manageTotals()
            }
            it?.vipDailyLogo?.let { vipLogo ->
                if (getViewModel().isVIPDailyCustomer() == true || (getViewModel().originalIsCustomerMember == false && getViewModel().isVIPDailyEligible() == true)) {
                    binding.clMainCard.imVip.loadImagesWithGlide(vipLogo)
                }
            }
        }
    }

    /**
     * The chosen date is written to the fragment, the subscription model and the product, so every
     * reader sees one start date. With no subscription model, only the other two change.
     */
    override fun onDateClick(monthStatusModel: MonthStatusModel) {
        startingDate = DateTimeUtils.getStringFromDate(monthStatusModel.date)
        calendarDialogFragment?.dismiss()
        getViewModel().subsModel?.orderStartDate = startingDate
        productModel?.orderStartDate = startingDate
        manageTotals()
    }
}
