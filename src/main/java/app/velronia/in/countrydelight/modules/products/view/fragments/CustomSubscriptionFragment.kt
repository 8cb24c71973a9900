/*
 * Lets the user build a custom or monthly subscription for one product, price it and place the
 * order. The activity-scoped ProductViewModel supplies the product details, the subscription model
 * and the plan settings. The fragment keeps the chosen weekdays and month days in dayListQuantity
 * and monthDayListQuantity. Every change to a day, quantity or date goes through manageTotals,
 * which rebuilds the frequency with autoAddFrequencyData and reprices the cart. Proceeding posts
 * the order through placeOrder, and the response leads to the success screen, a wallet recharge, a
 * membership renewal retry or a fraud popup. onCreateView must inflate the binding before initUI
 * registers the result launchers and the LiveData observers.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.Intent
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import android.view.View
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentCustomSubscriptionBinding
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.view.adapters.CustomDaysAdapter
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.showCustomToast
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.Frequency.DayQuantity
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.SubscriptionInfo
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthStatusModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import android.graphics.Paint
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.velronia.`in`.countrydelight.modules.products.utils.CustomCalendarChipSet
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import app.velronia.`in`.countrydelight.utils.setPriceText
import java.math.BigInteger
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.chip.Chip
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel.ProductSubscription
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel.ProductSubscription.ProductOrder
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments.UnauthorizedUserErrorPopup
import app.velronia.`in`.countrydelight.databinding.DialogLowWalletBalenceBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.EventHandler
import java.util.Calendar
import kotlin.math.max

/**
 * Acts as the listener for the day adapter, the month view, calendar date clicks, calendar
 * dismissal and its own views, so each callback below works on the same fragment state.
 */
class CustomSubscriptionFragment : BaseFragment(), CustomDaysAdapter.CustomDayChangeListener, MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener, View.OnClickListener {

    /**
     * Set in onCreateView before initUI runs; any binding access before that throws.
     */
    private lateinit var binding: FragmentCustomSubscriptionBinding

    /**
     * Null until the product details observer delivers a product; manageTotals,
     * autoAddFrequencyData and placeOrder return early while it is null.
     */
    private var productModel: ProductResponseModel.Category.Product? = null

    private val dialog: CDDialog = CDDialog
    /**
     * Scoped to the hosting activity, so the subscription model and plan settings survive across
     * fragments of that activity and are read and written here.
     */
    private val viewModel: ProductViewModel by activityViewModels()


    /**
     * Called from setDataToUi on every product details emission; each call replaces the previous
     * listeners rather than adding more.
     */
    override fun setListener() {
        binding.tvSun.setOnClickListener(this)
        binding.tvMon.setOnClickListener(this)
        binding.tvTue.setOnClickListener(this)
        binding.tvWed.setOnClickListener(this)
        binding.tvThu.setOnClickListener(this)
        binding.tvFri.setOnClickListener(this)
        binding.tvSat.setOnClickListener(this)
        binding.dateLayout.setOnClickListener(this)
        binding.btnProceed.setOnClickListener(this)
        binding.clMainCard.cvModify.imgAdd.setOnClickListener(this)
        binding.clMainCard.cvModify.tvAdd.setOnClickListener(this)
        binding.clMainCard.cvModify.tvSub.setOnClickListener(this)
        // The checkbox only logs an event here; its checked state is read later when Proceed is
        // tapped. Membership comes from the first cart item and counts as false when the cart is
        // empty.
        binding.cbEndVacation.setOnCheckedChangeListener { _, isChecked ->
            val cartItem = viewModel.cartItems.value?.firstOrNull()
            val isMember = cartItem?.priceInfo?.isCustomerMember
            val attributes = HashMap<String, Any>()
            attributes["Screen"] = "Custom Subscription"
            attributes["Member"] = isMember ?: false
            attributes["status"] = if (isChecked) "on" else "off"
            MoengageEventHandler.singleCartEvent(binding.root.context, "Review_cart_vacation_checkbox_clicked", attributes)
        }
    }

    override fun onClick(view: View?) {
        val id: Int? = view?.id
        when (id) {
            // The weekday views map to indexes 0 (Sunday) to 6 (Saturday), the same numbering that
            // getCurrentDay returns and updateUi expects.
            R.id.tv_sun -> {
                addDayToList(0)
            }

            R.id.tv_mon -> {
                addDayToList(1)
            }

            R.id.tv_tue -> {
                addDayToList(2)
            }

            R.id.tv_wed -> {
                addDayToList(3)
            }

            R.id.tv_thu -> {
                addDayToList(4)
            }

            R.id.tv_fri -> {
                addDayToList(5)
            }

            R.id.tv_sat -> {
                addDayToList(6)
            }

            R.id.dateLayout -> {
                chooseDateFlow()
            }

            // With the checkbox ticked the order goes ahead at once. Otherwise a dialog asks to
            // end the vacation: the positive button proceeds and logs true, and the negative one
            // only logs false.
            R.id.btn_proceed -> {
                if (binding.cbEndVacation.isChecked) {
                    onProceedClick()
                } else {
                    dialog.showOkCancelDialogWithTextButtons(
                        requireContext(),
                        "On Vacation",
                        "Order can not be placed while on vacation",
                        "End Vacation",
                        "Later",
                        {
                            onProceedClick()
                            sendMoEngageEvent(true)
                        },
                        {
                            sendMoEngageEvent(false)
                        }
                    )
                }
            }
            // Swaps the add button for the stepper and raises the plan quantity by one.
            // getSubsModel() must return a model here, or the !! throws.
            R.id.img_add -> {
                binding.clMainCard.cvModify.imgAdd.visibility = View.INVISIBLE
                binding.clMainCard.cvModify.clStepper.visibility = View.VISIBLE
                viewModel.getSubsModel()?.quantity =
                    viewModel.getSubsModel()?.quantity!! + 1
                manageTotals()
            }
            // The quantity rises only while it is below maxOrderUnit, which is 25 when the product
            // gives none. For example, with a maximum of 3 and a quantity of 3, a toast names 3
            // "units"; the singular form is used only when the maximum is 1.
            R.id.tv_add -> {
                val maxOrderUnit = productModel?.maxOrderUnit ?: 25
                if (maxOrderUnit > viewModel.getSubsModel()?.quantity!!) {
                    viewModel.getSubsModel()?.quantity =
                        viewModel.getSubsModel()?.quantity!! + 1
                    setMembershipLabel(viewModel.getSubsModel()?.quantity!!)
                    manageTotals()
                } else {
                    binding.root.context.showCustomToast(
                        binding.root.context.resources.getString(
                            R.string.text_toast_max_quantity_message,
                            (productModel?.maxOrderUnit ?: 25).toString(),
                            if ((productModel?.maxOrderUnit ?: 25) > 1) binding.root.context.resources.getString(
                                R.string.units) else binding.root.context.resources.getString(R.string.unit))
                    )
                }
            }
            // The quantity never drops below 1: stepping down from 1 computes 0, which is coerced
            // back to 1.
            R.id.tv_sub -> {
                viewModel.getSubsModel()?.quantity =
                    (viewModel.getSubsModel()?.quantity!! - 1).coerceAtLeast(1)
                // The membership label is always given at least 1.
                if ((viewModel.getSubsModel()?.quantity ?: 0) <= 0) {
                    setMembershipLabel(1)
                } else {
                    setMembershipLabel(viewModel.getSubsModel()!!.quantity)
                }
                manageTotals()
            }
            // Setting the flag before launching records that the membership screen was opened. The
            // label gets this click listener only for non-members (see setDataToUi), and members
            // are filtered again here.
            R.id.cl_membership_label -> {
                if (!CountryDelightApplication.getAppInstance().appSettings.customerMembershipStatus()) {
                    CountryDelightApplication.getAppInstance().appSettings.setIsMembershipScreenOpened(true)
                    startActivity(Intent(activity, MembershipActivity::class.java))
                }
            }
            else -> {}
        }
    }

    /**
     * Logs which vacation-dialog button was tapped, with the same screen and member attributes as
     * the checkbox event.
     */
    private fun sendMoEngageEvent(isEndVacation: Boolean = false) {
        val cartItem = viewModel.cartItems.value?.firstOrNull()
        val isMember = cartItem?.priceInfo?.isCustomerMember
        val attributes = HashMap<String, Any>()
        attributes["Screen"] = "Custom Subscription"
        attributes["Member"] = isMember ?: false
        attributes["button_name"] = if (isEndVacation) "End Vacation" else "Later"
        MoengageEventHandler.singleCartEvent(binding.root.context, "review_cart_vacation_modal_clicked", attributes)
    }
    /**
     * Weekday entries (day 0..6 plus that day's quantity). The adapter below holds this same list
     * instance, so the code changes it in place (clear, addAll, removeAt) and never reassigns it.
     * It is declared before the adapter so that it is initialised first.
     */
    private var dayListQuantity: MutableList<ProductResponseModel.Category.Product.Frequency.DayQuantity> = emptyList<ProductResponseModel.Category.Product.Frequency.DayQuantity>().toMutableList()
    /**
     * Holds the start date as formatted by DateTimeUtils. When it is empty, Proceed opens the
     * calendar instead of ordering.
     */
    private var startingDate: String = ""
    /**
     * The calendar dialog that is currently open; month navigation and date clicks are forwarded
     * to it, and nothing happens while it is null.
     */
    private var calendarDialogFragment: CalendarDialogFragment? = null
    private val customDaysAdapter: CustomDaysAdapter =
        CustomDaysAdapter(dayListQuantity, this)

    /**
     * Changes the day entry in place and redraws the whole adapter. The same cap applies as for
     * the stepper: maxOrderUnit, or 25 when the product gives none.
     */
    override fun onQuantityAdd(model: DayQuantity) {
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

    /**
     * When a day's quantity reaches zero, its entry is removed and its weekday is unhighlighted.
     * For example, Tuesday at 1 goes to 0, is removed from the list, and tvTue returns to the
     * neutral background. An entry that is already at 0 is removed directly.
     */
    override fun onQuantitySubtract(model: DayQuantity) {
        if (model.quantity > 0) {
            model.quantity -= 1
            if (model.quantity == 0) {
                for (i in 0 until dayListQuantity.size) {
                    if (dayListQuantity[i].day == model.day) {
                        dayListQuantity.removeAt(i)
                        updateUi(model.day)
                        break
                    }
                }
            }
        } else {
            dayListQuantity.removeAll { it.day == model.day }
            updateUi(model.day)
        }
        customDaysAdapter.notifyDataSetChanged()
        manageTotals()
    }

    /**
     * Month paging is forwarded to the open calendar dialog and ignored when none is open.
     */
    override fun onNextMonth(isFromBasket: Boolean) {
        calendarDialogFragment?.nextMonth()
    }

    override fun onBackMonth(isFromBasket: Boolean) {
        calendarDialogFragment?.lastMonth()
    }

    /**
     * Each product details emission rebuilds the screen from the product and the shared
     * subscription model.
     */
    private fun observeLiveData() {
        viewModel.productDetailsResponseModel.observe(viewLifecycleOwner) {
            // Only hides the vacation section. When onVacation is true, the layout's own
            // visibility stays in effect.
            if (it?.product?.extraKeys?.onVacation != true) {
                binding.clEndVacation.visibility = View.GONE
            }
            it?.product?.let { data ->
                productModel = data
                productModel?.inStock = true
                // Defaults to the model's start date, or to viewModel.date when there is none. The
                // branches below may overwrite this value.
                startingDate =
                    if (viewModel.subsModel == null || viewModel.subsModel?.orderStartDate == null) {
                        DateTimeUtils.getStringFromDate(viewModel.date)
                    } else {
                        viewModel.subsModel?.orderStartDate ?: DateTimeUtils.getStringFromDate(
                            viewModel.date
                        )
                    }
                val subscriptionInfo = productModel?.subscriptionInfo
                if (productModel != null && subscriptionInfo != null) {
                    // The product's subscription info is copied into the view model only once,
                    // while subsModel is still null, so quantity and date edits survive later
                    // emissions. startingDate then follows that model and is empty when it has no
                    // start date.
                    if (viewModel.subsModel == null) {
                        viewModel.subsModel = SubscriptionInfo(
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
                    startingDate = viewModel.subsModel?.orderStartDate ?: ""
                } else if (viewModel.subsModel == null) {
                    val quantity = if ((viewModel.subsModel?.quantity ?: 0) != 0) {
                        viewModel.subsModel?.quantity
                    } else {
                        productModel?.prefillQuantity ?: 1
                    }
                    viewModel.subsModel =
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
                if (viewModel.subscriptionDayInterval > 0)
                    viewModel.setToolbar(
                        true,
                        viewModel.subscriptionTypeForTwiceDay
                    )
                // setDataToUi fills the day lists before manageTotals prices them; reversing the
                // two would price stale lists.
                setDataToUi()
                manageTotals()
            }
            // Runs after setDataToUi has set the default VIP tag drawable, so the logo replaces
            // that drawable for VIP daily customers and for non-members who are eligible.
            it?.vipDailyLogo?.let { vipLogo ->
                if (viewModel.isVIPDailyCustomer() == true || (viewModel.originalIsCustomerMember == false && viewModel.isVIPDailyEligible() == true)) {
                    binding.clMainCard.imVip.loadImagesWithGlide(vipLogo)
                }
            }
        }
    }

    /**
     * Keeps the picked date in three places: the field used for the order, the shared subscription
     * model and the product. manageTotals then refreshes the date text.
     */
    override fun onDateClick(monthStatusModel: MonthStatusModel) {
        startingDate = DateTimeUtils.getStringFromDate(monthStatusModel.date)
        calendarDialogFragment?.dismiss()
        viewModel.subsModel?.orderStartDate = startingDate
        productModel?.orderStartDate = startingDate
        manageTotals()
    }
    /**
     * Month-day entries for the monthly plan. Each entry keeps the stepper quantity from the
     * moment its chip was checked.
     */
    private var monthDayListQuantity: MutableList<ProductResponseModel.Category.Product.Frequency.DayQuantity> = emptyList<ProductResponseModel.Category.Product.Frequency.DayQuantity>().toMutableList()
    /**
     * Month days shown as already selected when the chip set is built.
     */
    private val existingChipSelectionIDs: MutableList<Int> = arrayListOf()

    /**
     * Requires productModel and its priceInfo to be present, because of the !! calls. Exceptions
     * inside the try block are printed and skip the rest of that block, but the subscription-id
     * check after it still runs.
     */
    private fun setDataToUi() {
        val productPriceForSubscriptionToDisplay = PriceUtils.getProductPriceForSubscriptionToDisplay(productModel!!, viewModel.subscriptionID)
        val productMrp = PriceUtils.getProductMRP(productModel?.priceInfo!!)
        binding.clMainCard.tvSp.text =
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(productPriceForSubscriptionToDisplay, true)
        // Priced per multiply unit, the unit is appended; for example "₹30" becomes "₹30/litre".
        if (productModel?.toMultiplyByQuantity == true && !productModel?.multiplyUnit.isNullOrEmpty())
            binding.clMainCard.tvSp.text = "${binding.clMainCard.tvSp.text}/${productModel?.multiplyUnit}"

        binding.clMainCard.tvAp.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(productMrp, true)
        // The MRP is struck through, and it is hidden whenever it equals the subscription display
        // price.
        binding.clMainCard.tvAp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.clMainCard.tvAp.isVisible = true
        if (productPriceForSubscriptionToDisplay == productMrp) {
            binding.clMainCard.tvAp.isVisible = false
        } else {
            binding.clMainCard.tvAp.isVisible = true
        }

        // Resets the VIP image to the default tag at 26dp square; the product details observer may
        // replace it with a logo afterwards.
        binding.clMainCard.imVip.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_vip_tag))
        binding.clMainCard.imVip.layoutParams.width = Utils.dpToPx(26f, CountryDelightApplication.getAppInstance())
        binding.clMainCard.imVip.layoutParams.height = Utils.dpToPx(26f, CountryDelightApplication.getAppInstance())

        setMembershipLabel(1)
        if (productModel?.priceInfo?.isCustomerMember == false)
            binding.clMainCard.clMembershipLabel.setOnClickListener(this)

        // The remaining-offer text shows only for an offer id above zero with a positive remaining
        // quantity; in every other case it is hidden.
        if (productModel?.priceInfo?.offerId != null && productModel?.priceInfo?.offerId?.compareTo(BigInteger.ZERO)!! > 0 && productModel?.priceInfo?.remainingOfferQuantity != null && productModel?.priceInfo?.remainingOfferQuantity!! > 0) {
            binding.clMainCard.tvOfferUnit.visibility = View.VISIBLE
            binding.clMainCard.tvOfferUnit.text = productModel?.priceInfo?.remainingOfferOrderQuantity
        } else {
            binding.clMainCard.tvOfferUnit.visibility = View.GONE
        }

        // These parts of the main card are hidden for every plan; the stepper is shown again below
        // only for the monthly plan.
        binding.clMainCard.tvFrequency.visibility = View.GONE
        binding.clMainCard.rvSubItems.visibility = View.GONE
        binding.clMainCard.cvModify.root.visibility = View.GONE
        binding.clMainCard.viewLine.visibility = View.INVISIBLE

        try {
            // Set Description Text on Calendar View
            binding.tvCalenderViewLabelDesc.text = HtmlCompat.fromHtml(
                getString(R.string.first_and_sixteenth_of_every_month),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // The example text names the 1st and the day after the interval. For example, an
            // interval of 15 gives day 16 and " 1st and 16th …". Part one is grey and part two
            // keeps the view's own colour.
            if (viewModel.subscriptionDayInterval > 0) {
                val day = viewModel.subscriptionDayInterval + 1
                val partOne =
                    resources.getString(R.string.custom_subscription_example_text_part_one)
                val spannablePartOne = SpannableString(partOne)
                val partTwo =
                    " 1st and ${day}th ${
                        resources.getString(R.string.custom_subscription_example_text_part_two)
                    }"
                val spannablePartTwo = SpannableString(partTwo)
                val color =
                    ContextCompat.getColor(binding.root.context, R.color.steel_grey)
                spannablePartOne.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    spannablePartOne.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvCalenderViewLabelDesc.text =
                    TextUtils.concat(spannablePartOne, spannablePartTwo)
            }
            binding.clMainCard.tvName.text = productModel?.displayName
            binding.clMainCard.tvUnit.text = productModel?.displayUnit

            // MoodShot Image
            val imageUrl = if (productModel?.moodshotUrl?.isBlank() == true) {
                productModel?.image
            } else {
                productModel?.moodshotUrl
            }
            binding.clMainCard.imgProductView.loadImageWithGlide(
                imageUrl, R.drawable.ic_waiting
            )
            // The label card gets a gradient background chosen from the product by Utils and is
            // hidden only when there is no product.
            if (productModel != null) {
                if (productModel?.productLabelInfo?.labelText.isNullOrEmpty()) {
                    binding.clMainCard.tvHelper.text = productModel?.productLabelInfo?.labelText
                } else {
                    binding.clMainCard.tvHelper.text =
                        Html.fromHtml(productModel?.productLabelInfo?.labelText).toString()
                }
                binding.clMainCard.clImageCard.background = ContextCompat.getDrawable(
                    requireContext(),
                    Utils.getLabelBackgroundGradientForSubscription(
                        productModel!!
                    )
                )
                binding.clMainCard.clImageCard.visibility = View.VISIBLE
            } else {
                binding.clMainCard.clImageCard.visibility = View.GONE
            }
            // The offer label is filled whenever the product has one, but it is visible only if
            // the current subscription id is among the offer's eligible ids.
            if (productModel?.offerLabelInfo != null) {
                binding.clMainCard.tvOfferLabel.setPriceText(productModel?.offerLabelInfo?.labelText ?: "")
                binding.clMainCard.tvOfferLabel.isVisible =
                    productModel?.priceInfo?.subscriptionOffer?.eligibleSubscriptionIds?.contains(
                        viewModel.subscriptionID
                    ) == true
            } else {
                binding.clMainCard.tvOfferLabel.isVisible = false
            }

            // Set Calendar Sub list
            dayListQuantity.clear()
            if (viewModel.subsModel != null && viewModel.subsModel?.previousFrequency != null && viewModel.subsModel?.previousFrequency?.day_quantities != null) {
                dayListQuantity.addAll(viewModel.subsModel?.previousFrequency?.day_quantities!!)
                if (dayListQuantity.size > 1) {
                    dayListQuantity.sortBy { it.day }
                }
            }

            // Same rebuild for month days, which are sorted by day of month.
            monthDayListQuantity.clear()
            if (viewModel.subsModel != null && viewModel.subsModel?.previousFrequency != null && viewModel.subsModel?.previousFrequency?.month_day_quantities != null) {
                monthDayListQuantity.addAll(viewModel.subsModel?.previousFrequency?.month_day_quantities!!)
                if (monthDayListQuantity.size > 1) {
                    monthDayListQuantity.sortBy { it.day }
                }
            }

            // The monthly plan uses the chip calendar and one stepper quantity; every other type
            // uses the weekday grid and the per-day adapter.
            if (viewModel.subscriptionType == "Monthly Plan") {
                binding.calenderView.visibility = View.VISIBLE
                binding.cdCal.visibility = View.GONE
                binding.tvLabelDates.visibility = View.GONE
                binding.clMainCard.cvModify.root.visibility = View.VISIBLE
                if (monthDayListQuantity.isNotEmpty()) {
                    // The preselected ids are replaced only when saved month days exist; otherwise
                    // the ids from the previous run stay.
                    existingChipSelectionIDs.clear()
                    for (i in 0 until monthDayListQuantity.size) {
                        existingChipSelectionIDs.add(monthDayListQuantity[i].day)
                    }
                }
                // Passes this fragment together with the current preselected days and today's
                // date.
                CustomCalendarChipSet.setCalenderChipData(
                    activity as ProductsActivity,
                    binding.chipGroup, 0, 0, existingChipSelectionIDs,
                    0, sortByDate = false,
                    DateTimeUtils.getTodayOnlyDate(), this
                )
            } else {
                binding.calenderView.visibility = View.GONE
                binding.cdCal.visibility = View.VISIBLE
                binding.tvLabelDates.visibility = View.VISIBLE
                binding.rvDates.adapter = customDaysAdapter
            }

            // The chosen-days block appears only when at least one weekday is saved, and then
            // every chosen weekday is highlighted.
            if (dayListQuantity.size > 0) {
                binding.clDates.visibility = View.VISIBLE
                selectDates()
            } else {
                binding.clDates.visibility = View.GONE
            }

            // Listeners are attached only once the views hold the product's data.
            setListener()

            // Stores the frequency built from the restored lists before the first pricing.
            autoAddFrequencyData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val currentDay = getCurrentDay()
        // With subscription id 11 and a day interval but no saved weekdays, today's weekday is
        // added. addDayToList also reprices the cart. For id 11 in any other case, the interval is
        // reset to 0.
        if (viewModel.subscriptionID == 11 && viewModel.subscriptionDayInterval > 0 && dayListQuantity.size == 0) {
            addDayToList(currentDay)
        } else if (viewModel.subscriptionID == 11) {
            viewModel.subscriptionDayInterval = 0
        }
    }

    /**
     * Recomputed by manageTotals and read by placeOrder for the order amount, by onConfirmOrder
     * for the quantity and by takeToRecharge for the amount to pay.
     */
    private var cartValueModel: CartValueModel = CartValueModel()
    private var isEligibleForNewAutoPayFlow: Boolean = false
    /**
     * Holds only the product being subscribed; manageTotals clears and refills it before each
     * pricing.
     */
    private val listCartProduct: MutableList<ProductResponseModel.Category.Product> = mutableListOf()

    /**
     * Sent with the order. It is reset to null after a posted response and after a wallet screen
     * that does not return OK.
     */
    private var turnAutoRenew: Boolean? = null

    private lateinit var fromPaymentWalletResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var purchaseVIPMembershipFromPaymentResultLauncher: ActivityResultLauncher<Intent>
    private var trialToRegularVIPBottomSheet: FragmentUpgradeMembershipBottomSheet? = null

    /**
     * Updates the toolbar for the confirmed order, logs the MoEngage event for a single-product
     * subscription and opens the order success screen.
     */
    private fun onConfirmOrder(model: GeneralResponseModel) {
        // The toolbar title is set in order: the subscribed or created title first, then the
        // cancelled title when the total quantity is 0, which overrides it.
        if (viewModel.isSubscriptionOrder()) {
            viewModel.setToolbar(true, "Order Subscribed!", isEnableBackIcon = true)
        } else {
            viewModel.setToolbar(true, "Order Created!", isEnableBackIcon = true)
        }
        if (cartValueModel.totalQuantity != null && cartValueModel.totalQuantity!!.toInt() == 0) {
            viewModel.setToolbar(true, "Order Cancelled!", isEnableBackIcon = true)
        }

        //Moengage triggers
        if (viewModel.isSubscriptionOrder() && listCartProduct.size == 1) {
            val product = listCartProduct[0]
            val eventProperties  = hashMapOf(
                "Product ID" to product.id,
                "Product Name" to (product.name ?: product.displayName ?: ""),
                "Category ID" to (product.categoryId ?: ""),
                "Category Name" to (product.categoryName ?: ""),
                "Product Label" to (product.productLabelInfo?.labelText ?: ""),
                "Product Tag" to (product.productLabelInfo?.labelText ?: ""),
                "Confirmation Status" to model.message,
                "Subscription Type" to (product.frequency?.name ?: ""),
                "Timestamp" to System.currentTimeMillis()
            )
            MoengageEventHandler.singleCartEvent(requireContext(), "My Plan - Order Confirmation", eventProperties)
        }
        // The rating request flag from the response is stored in the shared view model.
        viewModel.askRating=model.askRating
        if(viewModel.pdpSubscriptionOfferExperiment)
            CountryDelightApplication.getAppInstance().appSettings.setIsPdpExperimentFTUEFeedbackSubmit(true)

        // The success screen opens only when the host activity is a ProductsActivity.
        val activity = activity
        if (activity is ProductsActivity) {
            activity.replaceMyFragment(FirstOrderSuccessFragment())
        }
    }

    private fun showLowWalletBalanceAlertAndTakeToWallet(amount: Double, message: String? = "") {
        // This local binding shadows the fragment's binding inside this method.
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog).create()
        val binding = DialogLowWalletBalenceBinding.bind(
            LayoutInflater.from(
                requireContext()
            ).inflate(R.layout.dialog_low_wallet_balence, null)
        )

        // The layout's subtitle is kept unless the server sends a message.
        if (!message.isNullOrEmpty()) {
            binding.tvSubtitle.text = message
        }

        // The title appears only for a positive amount.
        if (amount > 0f) {
            binding.tvTitle.text = resources.getString(R.string.low_wallet_balance)
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        alertDialog.setView(binding.root)

        binding.tvCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        // Recharging opens the wallet screen with this amount and then closes the dialog. Tapping
        // outside the dialog does not close it.
        binding.tvRecharge.setOnClickListener {
            takeToRecharge(amount)
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    private fun observeRenewMembership() {
        viewModel.renewMembershipPlanResponseLiveData.observe(viewLifecycleOwner
        ) { model ->
            model?.let {
                // A successful renewal dismisses the bottom sheet and refreshes the products. The
                // order is placed once productsRefreshed becomes true.
                if (!it.error) {
                    trialToRegularVIPBottomSheet?.dismiss()

                    viewModel.refreshProducts()
                    viewModel.productsRefreshed.removeObservers(viewLifecycleOwner)
                    // The previous observer is replaced each time a successful renewal response arrives.
                    viewModel.productsRefreshed.observe(
                        viewLifecycleOwner
                    ) { value: Boolean ->
                        if (value) {
                            // Resetting the flag to false means a later observer does not find it
                            // true and place a second order.
                            viewModel.productsRefreshed.postValue(false)
                            placeOrder()
                        }
                    }
                } else {
                    val positiveClickListener =
                        DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                            val detailIntent =
                                Intent(requireContext(), PaymentDetailActivity::class.java)
                            detailIntent.putExtra("incoming_from", "Plan")
                            detailIntent.putExtra("payment_source", 3) //Renew Membership
                            // Subscribers pay the server amount, or 0. Others pay at least
                            // recAmount; for example, 100 against a recAmount of 500 gives 500. A
                            // successful payment result leads to the same refresh-then-order flow
                            // in initUI.
                            val toPayAmount =
                                if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                                    //amount Can be null for renew membership here
                                    model?.amount ?: 0.0
                                } else {
                                    max(
                                        model?.amount ?: 0.0,
                                        AppConstants.instance.recAmount
                                    )
                                }
                            detailIntent.putExtra("recharge_amount", toPayAmount.toString())
                            purchaseVIPMembershipFromPaymentResultLauncher.launch(detailIntent)
                        }
                    dialog.showDialog(
                        requireActivity(),
                        getString(R.string.text_error),
                        it.message,
                        getString(R.string.text_recharge_wallet),
                        null,
                        positiveClickListener,
                        null,
                        null,
                        false,
                        null,
                        true,
                        false,
                        null,
                        CDDialogType.V1,
                        false,
                        false,
                        null
                    )
                }
            }
        }
    }

    private fun observePostSubscriptionOrder() {
        viewModel.postSubscriptionLiveData.observe(
            viewLifecycleOwner
        ) { model: GeneralResponseModel? ->
            if (model != null) {
                // A fraud validation error only shows the popup. The response is not handled
                // further and clearPostSubscriptionAPILiveData is not called for it.
                if (model.fraudUserData != null && model.fraudUserData!!.validationError == true) {
                    UnauthorizedUserErrorPopup.newInstance(
                        model.fraudUserData!!.title
                            ?: "", model.fraudUserData!!.message ?: ""
                    ).show(childFragmentManager, "fraud_user_popup")
                } else {
                    // Any other response sets the refresh-navigation flag, clears turnAutoRenew
                    // and logs the order before the response is handled.
                    CountryDelightApplication.getAppInstance().appSettings
                        .setForceRefreshNavigation(true)
                    turnAutoRenew = null
                    EventHandler.trackOrderClickMoEngage(
                        requireContext(), viewModel.subscriptionType
                    )

                    handlePDPResponse(model)
                    viewModel.clearPostSubscriptionAPILiveData()
                }
            }
        }
    }

    /**
     * Intentionally empty: the start date is taken from onDateClick instead.
     */
    override fun onCalendarDismiss(tDate: String?) {
    }

    /**
     * The toolbar is made visible again each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.toolbarVisibility.set(true)
    }

    /**
     * Two amounts are sent to the wallet screen. actualAmount comes from the low-wallet title or
     * the cart total in the new autopay flow, and from the rules below otherwise. recharge_amount
     * always uses those rules. For example, a non-subscriber with an amount of 150, a recAmount of
     * 500 and a new-customer default of 200 gets 500.
     */
    private fun takeToRecharge(amount: Double) {
        // Shadows the parameter so that the floors below can reassign it.
        var amount = amount
        val intent = Intent(
            requireActivity(), WalletActivity::class.java
        )
        intent.putExtra("show_autopay_new_flow", isEligibleForNewAutoPayFlow)
        if (isEligibleForNewAutoPayFlow &&
            CountryDelightApplication.getAppInstance().appSettings.walletValue >= 0f
        ) {
            if (viewModel.lowWalletBalanceLiveData.value == null) {
                intent.putExtra("actualAmount", cartValueModel.totalAmountToPay.toString())
            } else {
                val lowWalletBalance = viewModel.lowWalletBalanceLiveData.value as GeneralResponseModel.LowWalletBalance?
                intent.putExtra("actualAmount", lowWalletBalance?.titleAmount.toString())
            }
        } else {
            var actualAmount = 0.0
            if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                // toInt truncates, so any amount below 1 (such as 0.5) counts as zero and falls
                // back to the cart total. A total of 240 against an old-customer default of 300
                // gives 300.
                if (amount.toInt() == 0) {
                    actualAmount =
                        max(
                            cartValueModel.totalAmountToPay ?: amount,
                            viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0
                        )
                } else {
                    actualAmount =
                        max(amount, viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0)
                }
            } else {
                actualAmount =
                    max(
                        AppConstants.instance.recAmount.toDouble(),
                        viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0
                    ).toDouble()
                actualAmount = max(amount, actualAmount)
            }
            intent.putExtra("actualAmount", actualAmount.toString())
        }
        if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
            if (amount.toInt() == 0) {
                amount = max(
                    cartValueModel.totalAmountToPay ?: amount,
                    viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0
                )
            } else {
                amount = max(amount, viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0)
            }
        } else {
            amount = max(
                amount,
                max(
                    AppConstants.instance.recAmount.toDouble(),
                    viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0
                )
            )
        }
        intent.putExtra("recharge_amount", amount.toString())
        intent.putExtra("incoming_from", "Plan")
        intent.putExtra("monthly", 0)
        // An OK result from the wallet retries the order, as registered in initUI.
        fromPaymentWalletResultLauncher.launch(intent)
    }

    /**
     * Gives today's weekday in the same 0..6 indexes as the weekday views; setDataToUi uses it to
     * preselect today.
     */
    fun getCurrentDay(): Int {
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives 0..6 with
        // Sunday = 0 and Monday = 1.
        return (calendar.get(Calendar.DAY_OF_WEEK) - 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before initUI, because the observers and launchers it registers
        // touch the views.
        binding = FragmentCustomSubscriptionBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    override fun initUI() {
        // Registered here, while the fragment is still only CREATED, as the Activity Result API
        // requires. A returned OK retries the order, as on the product details screen.
        fromPaymentWalletResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) placeOrder() else turnAutoRenew = null
            }
        purchaseVIPMembershipFromPaymentResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Counts as success only when an order_id is returned and the status is "success"
                // in any letter case. The products are then refreshed and the order is placed
                // once.
                if (it?.data?.getStringExtra("order_id") != null
                    && it.data?.getStringExtra("status")?.lowercase() == "success"
                ) {
                    viewModel.refreshProducts()
                    viewModel.productsRefreshed.removeObservers(viewLifecycleOwner)
                    viewModel.productsRefreshed.observe(viewLifecycleOwner) { value: Boolean ->
                        if (value) {
                            viewModel.productsRefreshed.postValue(false)
                            placeOrder()
                        }
                    }
                }
            }
        // The observers are attached after the launchers, because their handlers may launch them.
        observeLiveData()
        observeRenewMembership()
        observePostSubscriptionOrder()
    }

    /**
     * A day is added with the current quantity (1 when none) only if it is not already chosen,
     * and the list is kept in day order, 0 (Sunday) to 6 (Saturday).
     */
    private fun addDayToList(day: Int) {
        // A new day starts at quantity 1. Tapping a day that is already chosen keeps its quantity,
        // and a day is only removed through its stepper.
        if (dayListQuantity.none { it.day == day }) {
            dayListQuantity.add(DayQuantity(day, 1))
        }
        dayListQuantity.sortBy { it.day }
        binding.clDates.visibility = View.VISIBLE
        updateUi(day)
        customDaysAdapter.notifyDataSetChanged()
        manageTotals()
    }

    /** Marks a weekday as chosen or not, from whether dayListQuantity holds it. */
    private fun updateUi(day: Int) {
        // Any index outside 0..6 returns without changing a view.
        val view = when (day) {
            0 -> binding.tvSun
            1 -> binding.tvMon
            2 -> binding.tvTue
            3 -> binding.tvWed
            4 -> binding.tvThu
            5 -> binding.tvFri
            6 -> binding.tvSat
            else -> return
        }
        view.setBackgroundResource(
            if (dayListQuantity.any { it.day == day }) R.drawable.shape_rectangle_corners_ten_solid_sky_whisper_stroke_skyblue
            else R.drawable.shape_rectangle_corners_ten_solid_white_stroke_neutral_grey
        )
    }

    /** Shows every chosen weekday as selected. */
    private fun selectDates() {
        for (day in 0..6) {
            updateUi(day)
        }
    }

    /**
     * Builds the chosen frequency (the product's frequency with this subscription id) from the
     * chosen days, into the subscription model and the product: weekdays for the custom plan,
     * month days for the monthly plan.
     */
    private fun autoAddFrequencyData() {
        // The frequency name comes from the product's frequency with the current id, or from the
        // subscription type when there is none. The unused list is passed empty: month days for
        // the custom plan, weekdays for the monthly plan.
        val product = productModel ?: return
        val isMonthly = viewModel.subscriptionID == ProductFrequencyType.MONTHLY.frequencyId
        val frequency = ProductResponseModel.Category.Product.Frequency(
            viewModel.subscriptionID,
            product.frequencies?.firstOrNull { it.id == viewModel.subscriptionID }?.name ?: viewModel.subscriptionType,
            null,
            if (isMonthly) listOf() else dayListQuantity,
            if (isMonthly) monthDayListQuantity else listOf(),
            listOf(),
            viewModel.subscriptionDayInterval
        )
        // Both the shared model and the product get the same frequency; placeOrder reads it from
        // the product.
        viewModel.subsModel?.frequency = frequency
        product.frequency = frequency
    }

    /**
     * A month-day chip was checked or unchecked: the day joins or leaves the month list with the
     * current quantity.
     */
    fun onChipClickListener(isChecked: Boolean, day: Int, chip: Chip) {
        // Removing the day first keeps one entry per day, and an unchecked chip simply drops its
        // entry.
        monthDayListQuantity.removeAll { it.day == day }
        if (isChecked) {
            monthDayListQuantity.add(DayQuantity(day, viewModel.getSubsModel()?.quantity ?: 1))
            monthDayListQuantity.sortBy { it.day }
        }
        autoAddFrequencyData()
        manageTotals()
    }

    /** The savings strip is shown only when the product has a savings text. */
    private fun setMembershipLabel(quantity: Int) {
        // The savings strip is hidden when there is no savings text or when the offer experiment
        // is on.
        val priceInfo = productModel?.priceInfo
        if (priceInfo?.savingsText.isNullOrEmpty() || viewModel.pdpSubscriptionOfferExperiment) {
            binding.clMainCard.clMembershipLabel.visibility = View.GONE
            return
        }
        binding.clMainCard.clMembershipLabel.visibility = View.VISIBLE
        // Computed only when a member price exists. For example, an MRP of 60, a member price of
        // 55 and a quantity of 2 give 5 × 2 × 15 = 150.
        val memberPrice = priceInfo?.memberPrice?.toDouble()
        if (memberPrice != null) {
            // Savings over the deliveries of a month of the chosen days.
            viewModel.savingsAmount = (priceInfo.mrp - memberPrice) * quantity * 15
        }
    }

    /** Opens the calendar on the current start date to pick another one. */
    private fun chooseDateFlow() {
        // The calendar opens on the current start date for both of its date arguments and reports
        // back to this fragment. It also receives the chosen weekday indexes.
        calendarDialogFragment = CalendarDialogFragment.newInstance(
            false, viewModel.subscriptionType, startingDate, startingDate, this, this
        )
        calendarDialogFragment?.setDaysList(dayListQuantity.map { it.day })
        calendarDialogFragment?.show(childFragmentManager, "")
    }

    /** Without a start date the calendar opens first; with one, the order is placed. */
    private fun onProceedClick() {
        if (startingDate.isEmpty()) {
            chooseDateFlow()
        } else {
            placeOrder()
        }
    }

    /**
     * Prices the chosen days: the weekly (or monthly) units times the product's price, the same
     * cart total the product details screen shows, and the start date and stepper.
     */
    private fun manageTotals() {
        // Units are the chosen month days times the stepper quantity for the monthly plan, for
        // example 3 days × 2 = 6. For the custom plan they are the sum of the per-day quantities,
        // for example Monday 2 plus Thursday 1 gives 3.
        val product = productModel ?: return
        autoAddFrequencyData()
        val quantity = viewModel.getSubsModel()?.quantity ?: 0
        binding.clMainCard.cvModify.tvQuant.text = "$quantity"
        binding.tvDate.text = DateTimeUtils.beautifyDate(startingDate, true)
        val units = if (viewModel.subscriptionType == "Monthly Plan") {
            monthDayListQuantity.size * quantity
        } else {
            dayListQuantity.sumOf { it.quantity }
        }
        // With no units the summary is hidden, and the previous cart value stays as it was.
        if (units <= 0) {
            binding.clSummary.visibility = View.GONE
            return
        }
        binding.clSummary.visibility = View.VISIBLE
        // The product's quantity is replaced by the computed units, and getCartTotal prices that
        // quantity.
        product.quantity = units
        listCartProduct.clear()
        listCartProduct.add(product)
        cartValueModel = PriceUtils.getCartTotal(
            ArrayList(listCartProduct), viewModel.extraChargesList.value,
            useVIPBenefitToCalculatePrice = viewModel.useVIPBenefitToCalculatePrice
        )
        binding.tvTotal.setPriceText(
            TextUtils.concat(
                PriceUtils.getFormattedCartValue(
                    cartValueModel, false,
                    calculateWithoutBenefit = !viewModel.useVIPBenefitToCalculatePrice
                ), ""
            )
        )
    }

    /**
     * Sends the subscription with the chosen days and start date, as the product details screen
     * does; an existing subscription is changed through its order id.
     */
    private fun placeOrder() {
        // Checked before anything else, so no progress indicator is shown when offline.
        if (!Utils.isNetworkAvailable(requireContext())) {
            showToast(resources.getString(R.string.toast_no_internet_connectivity_message))
            return
        }
        // Without a product or a built frequency the method returns without showing progress or
        // sending anything.
        val product = productModel ?: return
        autoAddFrequencyData()
        val frequency = product.frequency ?: return
        showProgress()
        // A new plan is sent with id 0; an existing one is sent with its order id, converted to
        // Int.
        val subscription = ProductSubscription(
            product = ProductOrder(product.id, product.priceInfo),
            orderStartDate = startingDate,
            quantity = viewModel.getSubsModel()?.quantity ?: 1,
            frequency = frequency,
            id = viewModel.getSubsModel()?.orderId?.toInt() ?: 0,
            orderEndDate = null
        )
        // The order amount falls back to the view model's amount when the cart total is null. The
        // vacation flag comes from the product details, not from the checkbox.
        viewModel.postSubscriptionOrders(
            ProductSubscriptionRequestModel(
                orderAmount = cartValueModel.totalAmountToPay ?: viewModel.orderAmount,
                subscriptions = arrayListOf(subscription),
                turnAutoRenew = turnAutoRenew,
                onVacation = viewModel.productDetailsResponseModel.value?.product?.extraKeys?.onVacation,
                timestamp = null,
            )
        )
    }

    /**
     * An error with an amount (or low-wallet details) asks for a recharge; any other error is
     * shown; a success confirms the order.
     */
    private fun handlePDPResponse(model: GeneralResponseModel) {
        // Progress is dismissed first, whatever the outcome.
        dismissProgress()
        if (model.error) {
            val lowWalletBalance = model.lowWalletBalance
            // The amount is taken from the low-wallet title first, then from the response amount,
            // then 0. For example, with no low-wallet block and an amount of 120, the recharge
            // dialog shows 120. An error with neither of these shows only its message.
            val amount = lowWalletBalance?.titleAmount ?: model.amount?.toDouble() ?: 0.0
            if (lowWalletBalance != null || amount > 0) {
                showLowWalletBalanceAlertAndTakeToWallet(amount, model.message)
            } else {
                showDialogMessage(model.message ?: getString(R.string.something_went_wrong))
            }
        } else {
            onConfirmOrder(model)
        }
    }
}
