package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.SubscriptionImageSliderAdapter
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler

class ProductDetailsFragment : BaseFragment(),
    MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener,
    CalendarDialogFragment.CalendarDismissListener,
    PaymentStatusListener,
    ResumeSubsLinstner,
    View.OnClickListener {

    private lateinit var binding: FragmentProductDetailsBinding
    private var calendarDialogFragment: CalendarDialogFragment? = null
    private var cancelReasonBottomSheetDialog: FragmentSubscriptionCancelReasonBottomSheet? = null
    private var selectedType: String = ""

    private var startingDate: String = ""

    val productsMediaLinks: ArrayList<ProductResponseModel.Category.Product.ProductMedia> = arrayListOf()
    private lateinit var productModel: ProductResponseModel.Category.Product

    private var selectedTypeID: Int = 0
    private var selectedDaysInterval: Int = 0

    /**
     * Only a first frequency that is not a custom label and has a non-empty name becomes the
     * selection; otherwise this returns null and leaves the current selection unchanged.
     */
    private fun getFirstFrequency(): ProductResponseModel.Category.Product.Frequency? {
        return try {
            val frequency = productModel.frequencies?.firstOrNull()

            // A missing or empty frequency list throws on the forced id and is caught below, so
            // this returns null instead of crashing.
            if (!isCustomLabel(frequency?.id!!) && !frequency.name.isNullOrEmpty()) {
                selectedType = frequency!!.name.orEmpty()
                selectedTypeID = frequency.id
                selectedDaysInterval = frequency.daysInterval ?: 0

                getSelectFrequencyModel(selectedTypeID, selectedType)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun showPopForSubscriptionCancel() {
        // The tag lookup keeps repeated taps from stacking a second bottom sheet.
        if (childFragmentManager.findFragmentByTag("fragmentSubscriptionCancelReasonBottomSheet") == null) {
            cancelReasonBottomSheetDialog = FragmentSubscriptionCancelReasonBottomSheet()
            cancelReasonBottomSheetDialog?.show(childFragmentManager, "fragmentSubscriptionCancelReasonBottomSheet")
        }
    }

    private fun setImageSlider() {
        productsMediaLinks.clear()
        productModel.productMedia?.let {
            if (it.isNotEmpty()) {
                productsMediaLinks.addAll(it)
            }
        }

        val multiImage = productModel.multiImage?.toMutableList()
        // A list holding a single empty string counts as no images, so the fallback to the main
        // image below can apply.
        if (multiImage?.size == 1 && multiImage[0] == "")
            multiImage.clear()

        if (multiImage?.size == 0) {
            productModel.image?.let {
                multiImage.add(it)
            }
        }

        // Product media takes precedence. The plain image URLs are wrapped only when no product
        // media exist, each with the same fixed values.
        if (productsMediaLinks.size == 0) {
            multiImage?.let { multiImage ->
                multiImage.forEach {
                    productsMediaLinks.add(
                            ProductResponseModel.Category.Product.ProductMedia(
                                    0,
                                    "",
                                    1.15,
                                    0,
                                    10,
                                    true,
                                    it,
                                    it
                            )
                    )
                }
            }
        }

        // The smallest aspect ratio sets the slider height; a zero ratio falls back to 1.15
        var minAspectRatio = 1.15
        for (item in productsMediaLinks) {
            if (item.aspectRatio < minAspectRatio) {
                minAspectRatio = if(item.aspectRatio == 0.0) 1.15 else item.aspectRatio
            }
        }

        // Despite its name, this is the slider height: screen width divided by the ratio, e.g.
        // 1080 px / 1.15 = 939 px.
        val widthPixels: Int = (Resources.getSystem().displayMetrics.widthPixels.toFloat() / minAspectRatio.toFloat()).toInt()

        val params = binding.imgProduct.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = widthPixels

        getViewModel().setProductMediaLinks(productsMediaLinks)

        getViewModel().setAspectRatio(minAspectRatio)

        binding.imgProduct.adapter = SubscriptionImageSliderAdapter(childFragmentManager, productsMediaLinks, minAspectRatio.toString())

        binding.imgProduct.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Guards against a position outside the media list, including an empty list.
                if (productsMediaLinks.isNotEmpty() && position < productsMediaLinks.size) {
                    val mediaType = productsMediaLinks[position].mediaType
                    // The share button shows only for media other than type 2 on sharable products
                    if (mediaType != 2 && getViewModel().productDetailsResponseModel.value?.isWhatsappSharable == true) {
                        binding.btnWhatsappShare.visibility = View.VISIBLE
                    } else binding.btnWhatsappShare.visibility = View.GONE
                }
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        binding.imgProduct.setSaveEnabled(true)

        // Dots show only for more than one image. INVISIBLE hides the indicator but keeps its
        // space.
        if (productsMediaLinks.size > 1) {
            binding.dotsIndicator.setViewPager(binding.imgProduct)
        } else {
            binding.tabFrameLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * The view model is always set to "Weekly Plan" with this id and interval before the check.
     * Only a custom label opens CustomSubscriptionFragment, and only monthly switches the type to
     * "Monthly Plan".
     */
    private fun checkIfCustomFlow(type: String, typeID: Int, dayInterval: Int, preDate: String?): Boolean {
        getViewModel().setSubscriptionType("Weekly Plan")
        getViewModel().setSubscriptionID(typeID)
        getViewModel().setSubscriptionDayInterval(dayInterval)

        getViewModel().setSubscriptionDayIntervalForWeekly(dayInterval)
        getViewModel().setSubscriptionTypeForTwiceDay(type)


        if (isCustomLabel(typeID)) {
            if (typeID == ProductFrequencyType.MONTHLY.frequencyId) {
                getViewModel().setSubscriptionType("Monthly Plan")
            }

            (activity as? ProductsActivity)?.replaceMyFragment(CustomSubscriptionFragment())
            return true
        } else {
            return false
        }
    }

    private fun typeSelected(type: String, typeID: Int, preDate: String? = "", dayInterval: Int, openCalender: Boolean = true) {

        // Custom types hand off to another fragment, so the local selection, totals, calendar and
        // tracking below are skipped.
        if (checkIfCustomFlow(type, typeID, dayInterval, preDate))
            return


        selectedType = type
        selectedTypeID = typeID
        // Each call builds a new Frequency, so subsModel and productModel never share one
        // instance.
        getViewModel().subsModel?.frequency = getSelectFrequencyModel(selectedTypeID, selectedType)
        getViewModel().subsModel?.orderStartDate = startingDate
        productModel.frequency = getSelectFrequencyModel(selectedTypeID, selectedType)
        productModel.orderStartDate = startingDate

        // Runs after both models carry the new frequency and start date.
        manageTotals()


        // The calendar opens only for a non-empty preDate when openCalender is true.
        if (!preDate.isNullOrEmpty() && openCalender) {
            calendarDialogFragment = CalendarDialogFragment.newInstance(false, type, startingDate, preDate, this, this)
            if (isCustomLabel(typeID)) {
                val days = mutableListOf<Int>()
                getViewModel().oldSubsModel?.frequency?.day_quantities?.let {
                    if (it.isNotEmpty()) {
                        getViewModel().oldSubsModel?.frequency?.day_quantities?.forEach { day_quantity ->
                            days.add(day_quantity.day)
                        }
                        calendarDialogFragment?.setDaysList(days)
                    }
                }
            }
            calendarDialogFragment?.setListener(this, this, this)
            calendarDialogFragment?.show(childFragmentManager, "")
        }
        // The label falls back from displayName to name to an empty string.
        UserExperiorEventHandler.onPlanTypeClick(productModel.id, type, productModel.displayName
                ?: productModel.name ?: "")
        EventHandler.trackTypeMoEngage(
                requireContext(),
                productModel.id,
                type, productModel.displayName ?: productModel.name ?: ""
        )
        checkAndUpdateVIPStripPriceBasedOnSelectedSubscriptionType()
        if (getViewModel().pdpSubscriptionOfferExperiment) {
            // The reward animation starts only for daily or alternate plans while the experiment
            // is on. Nothing here hides it again.
            if (selectedTypeID == ProductFrequencyType.DAILY.frequencyId || selectedTypeID == ProductFrequencyType.ALTERNATE.frequencyId) {
                binding.lavReward.visibility = View.VISIBLE
                binding.lavReward.playAnimation()
            }
        }
        setDateOnBlackStrip()
    }

    private fun getSelectFrequencyModel(selectedFrequencyId: Int, selectedFrequencyName: String): ProductResponseModel.Category.Product.Frequency {
        val frequencyModelForAPICall: ProductResponseModel.Category.Product.Frequency
        // Monthly always uses the enum's own id and name, and puts the old day quantities in a
        // different constructor slot than other frequencies.
        if (selectedFrequencyId == ProductFrequencyType.MONTHLY.frequencyId) {
            frequencyModelForAPICall = ProductResponseModel.Category.Product.Frequency(
                    ProductFrequencyType.MONTHLY.frequencyId,
                    ProductFrequencyType.MONTHLY.frequencyName,
                    null,
                    listOf(),
                    getOldDaysQuantity(ProductFrequencyType.MONTHLY.frequencyName),
                    listOf(),
                    0)
        } else {
            frequencyModelForAPICall = ProductResponseModel.Category.Product.Frequency(
                    selectedFrequencyId,
                    selectedFrequencyName,
                    null,
                    getOldDaysQuantity(selectedFrequencyName),
                    listOf(),
                    listOf(),
                    0)
        }

        // A matching product frequency overwrites id and name with its own values, and alternate
        // gets alternateDays = 2. With no match, the passed id and name stay.
        productModel.frequencies?.let {
            if (it.isNotEmpty()) {
                it.forEach { frequency ->
                    if (frequency.id == selectedFrequencyId) {
                        frequencyModelForAPICall.id = frequency.id
                        frequencyModelForAPICall.name = frequency.name
                        if (frequency.id == ProductFrequencyType.ALTERNATE.frequencyId) {
                            frequencyModelForAPICall.alternateDays = 2
                        }
                    }
                }
            }
        }

        return frequencyModelForAPICall
    }

}
