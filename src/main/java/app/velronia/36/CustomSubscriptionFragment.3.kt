package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.Paint
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentCustomSubscriptionBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.CustomCalendarChipSet
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.CustomDaysAdapter
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import app.velronia.`in`.countrydelight.utils.setPriceText
import java.math.BigInteger

class CustomSubscriptionFragment : BaseFragment(), CustomDaysAdapter.CustomDayChangeListener, MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener, View.OnClickListener {

    private lateinit var binding: FragmentCustomSubscriptionBinding

    private var productModel: ProductResponseModel.Category.Product? = null
    /**
     * Filled in place by setDataToUi from the previous frequency's day quantities and kept sorted
     * by day.
     */
    private var dayListQuantity: MutableList<ProductResponseModel.Category.Product.Frequency.DayQuantity> = emptyList<ProductResponseModel.Category.Product.Frequency.DayQuantity>().toMutableList()
    private var monthDayListQuantity: MutableList<ProductResponseModel.Category.Product.Frequency.DayQuantity> = emptyList<ProductResponseModel.Category.Product.Frequency.DayQuantity>().toMutableList()
    /**
     * The adapter is built with the dayListQuantity instance, so setDataToUi clears and refills
     * that list rather than reassigning the field; a new list would never reach this adapter.
     */
    private val customDaysAdapter = CustomDaysAdapter(dayListQuantity, this)
    private val existingChipSelectionIDs: MutableList<Int> = arrayListOf()

    private fun setDataToUi() {
        // Both non-null assertions run before the try block, so a null product or priceInfo throws
        // out of setDataToUi instead of being logged.
        val productPriceForSubscriptionToDisplay = PriceUtils.getProductPriceForSubscriptionToDisplay(productModel!!, viewModel.subscriptionID)
        val productMrp = PriceUtils.getProductMRP(productModel?.priceInfo!!)
        binding.clMainCard.tvSp.text =
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(productPriceForSubscriptionToDisplay, true)
        // The unit suffix is added only when the price is per quantity and a unit is given,
        // turning the price text into "<price>/<unit>".
        if (productModel?.toMultiplyByQuantity == true && !productModel?.multiplyUnit.isNullOrEmpty())
            binding.clMainCard.tvSp.text = "${binding.clMainCard.tvSp.text}/${productModel?.multiplyUnit}"

        binding.clMainCard.tvAp.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(productMrp, true)
        binding.clMainCard.tvAp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.clMainCard.tvAp.isVisible = true
        // The struck-through MRP is shown only when it differs from the subscription price.
        if (productPriceForSubscriptionToDisplay == productMrp) {
            binding.clMainCard.tvAp.isVisible = false
        } else {
            binding.clMainCard.tvAp.isVisible = true
        }

        binding.clMainCard.imVip.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_vip_tag))
        binding.clMainCard.imVip.layoutParams.width = Utils.dpToPx(26f, CountryDelightApplication.getAppInstance())
        binding.clMainCard.imVip.layoutParams.height = Utils.dpToPx(26f, CountryDelightApplication.getAppInstance())

        setMembershipLabel(1)
        // Only non-members get the click listener; a null membership flag leaves the label without
        // one.
        if (productModel?.priceInfo?.isCustomerMember == false)
            binding.clMainCard.clMembershipLabel.setOnClickListener(this)

        // The offer unit needs a positive offerId and a positive remaining quantity; a null in
        // either hides it.
        if (productModel?.priceInfo?.offerId != null && productModel?.priceInfo?.offerId?.compareTo(BigInteger.ZERO)!! > 0 && productModel?.priceInfo?.remainingOfferQuantity != null && productModel?.priceInfo?.remainingOfferQuantity!! > 0) {
            binding.clMainCard.tvOfferUnit.visibility = View.VISIBLE
            binding.clMainCard.tvOfferUnit.text = productModel?.priceInfo?.remainingOfferOrderQuantity
        } else {
            binding.clMainCard.tvOfferUnit.visibility = View.GONE
        }

        binding.clMainCard.tvFrequency.visibility = View.GONE
        binding.clMainCard.rvSubItems.visibility = View.GONE
        binding.clMainCard.cvModify.root.visibility = View.GONE
        binding.clMainCard.viewLine.visibility = View.INVISIBLE

        // Any exception in this block is printed and the rest of the block is skipped, but the
        // day-interval handling after the catch still runs.
        try {
            // Set Description Text on Calendar View
            binding.tvCalenderViewLabelDesc.text = HtmlCompat.fromHtml(
                getString(R.string.first_and_sixteenth_of_every_month),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // The example shows the 1st and the interval plus one, e.g. an interval of 15 gives
            // "1st and 16th". Only part one is tinted grey.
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
            if (productModel != null) {
                // An empty or null label is set unchanged; otherwise the HTML is reduced to plain
                // text.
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
            if (productModel?.offerLabelInfo != null) {
                binding.clMainCard.tvOfferLabel.setPriceText(productModel?.offerLabelInfo?.labelText ?: "")
                // The offer label is shown only when this subscription ID is in the eligible list;
                // a missing list hides it.
                binding.clMainCard.tvOfferLabel.isVisible =
                    productModel?.priceInfo?.subscriptionOffer?.eligibleSubscriptionIds?.contains(
                        viewModel.subscriptionID
                    ) == true
            } else {
                binding.clMainCard.tvOfferLabel.isVisible = false
            }

            // Set Calendar Sub list
            dayListQuantity.clear()
            // The previous plan's days are copied and sorted ascending so that they are listed in
            // day order.
            if (viewModel.subsModel != null && viewModel.subsModel?.previousFrequency != null && viewModel.subsModel?.previousFrequency?.day_quantities != null) {
                dayListQuantity.addAll(viewModel.subsModel?.previousFrequency?.day_quantities!!)
                if (dayListQuantity.size > 1) {
                    dayListQuantity.sortBy { it.day }
                }
            }

            monthDayListQuantity.clear()
            if (viewModel.subsModel != null && viewModel.subsModel?.previousFrequency != null && viewModel.subsModel?.previousFrequency?.month_day_quantities != null) {
                monthDayListQuantity.addAll(viewModel.subsModel?.previousFrequency?.month_day_quantities!!)
                if (monthDayListQuantity.size > 1) {
                    monthDayListQuantity.sortBy { it.day }
                }
            }

            // The plan type is compared as an exact string. Monthly plans use the chip calendar,
            // and the other plans use the date list.
            if (viewModel.subscriptionType == "Monthly Plan") {
                binding.calenderView.visibility = View.VISIBLE
                binding.cdCal.visibility = View.GONE
                binding.tvLabelDates.visibility = View.GONE
                binding.clMainCard.cvModify.root.visibility = View.VISIBLE
                // With no month days, existingChipSelectionIDs is not cleared and keeps whatever
                // IDs it already held.
                if (monthDayListQuantity.isNotEmpty()) {
                    existingChipSelectionIDs.clear()
                    for (i in 0 until monthDayListQuantity.size) {
                        existingChipSelectionIDs.add(monthDayListQuantity[i].day)
                    }
                }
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

            // The dates section depends on dayListQuantity for every plan type, monthly included.
            if (dayListQuantity.size > 0) {
                binding.clDates.visibility = View.VISIBLE
                selectDates()
            } else {
                binding.clDates.visibility = View.GONE
            }

            setListener()

            autoAddFrequencyData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val currentDay = currentDay
        // For subscription 11, a positive interval with no earlier days seeds the current day. In
        // every other case for subscription 11, the interval is reset to 0.
        if (viewModel.subscriptionID == 11 && viewModel.subscriptionDayInterval > 0 && dayListQuantity.size == 0) {
            addDayToList(currentDay)
        } else if (viewModel.subscriptionID == 11) {
            viewModel.subscriptionDayInterval = 0
        }
    }
}
