package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.util.Calendar

class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener,
        MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener,
        PaymentStatusListener, ResumeSubsLinstner,
    View.OnClickListener {

    private lateinit var binding: FragmentProductDetailsBinding
    private lateinit var productModel: ProductResponseModel.Category.Product
    private lateinit var dialog: CDDialog
    private lateinit var fragmentPauseSubscriptionDialog: FragmentPauseSubscriptionBottomSheet
    private var freeProductsInfoModel: ProductResponseModel.FreeProductsInfo? = null
    private var selectedDaysInterval: Int = 0
    private var selectedTypeID: Int = 0
    private var selectedType: String = ""
    private var startingDate: String = ""

    private fun observeLiveData() {
        getViewModel().productDetailsResponseModel.observe(viewLifecycleOwner) { productDetailsResponseModel ->
            if (productDetailsResponseModel != null) {
                getViewModel().pdpSubscriptionOfferExperiment =
                    productDetailsResponseModel.pdpExperiment == 1
                getViewModel().askFeedback = productDetailsResponseModel.askFeedback == 1
                CountryDelightApplication.getAppInstance().appSettings.setMergeFlowNewUIShow(
                    productDetailsResponseModel.pdpWalletAddressFlow ?: false
                )
                // The whole response is serialised to JSON and kept as a Crashlytics custom key,
                // so later crash reports carry the last product payload.
                Firebase.crashlytics.setCustomKey(
                    "productDetailsResponseModel",
                    Gson().toJson(productDetailsResponseModel)
                )
                // On an error response the message is shown, and dismissing it navigates back.
                if (productDetailsResponseModel.error == true) {
                    showDialogMessage(productDetailsResponseModel.message ?: "") {
                        activity?.onBackPressed()
                    }
                } else {
                    // A null onVacation counts as not on vacation, so the end-vacation views are
                    // hidden then too.
                    if (productDetailsResponseModel.product?.extraKeys?.onVacation != true) {
                        // hide the end-vacation views when the product is not on vacation
                        binding.cbEndVacation.visibility = View.GONE
                        binding.tvEndVacationTitle.visibility = View.GONE
                        binding.tvEndVacationSub.visibility = View.GONE
                    }

                    productDetailsResponseModel.product?.let { productModel1 ->
                        if (productModel1.priceInfo == null) {
                            showDialogMessage(getString(R.string.something_went_wrong))
                            activity?.finish()
                        } else {
                            binding.clBottomActions.visibility = View.VISIBLE
                            binding.clProductDetails.visibility = View.VISIBLE
                            // When the server sends no subscription offer, a default offer is
                            // built whose eligible ids are every frequency id of the product, so
                            // every frequency counts as eligible. If frequencies is null, the list
                            // stays empty.
                            if (productModel1.priceInfo.subscriptionOffer == null) {
                                val subscriptionOffer =
                                    ProductResponseModel.Category.Product.PriceInfo.SubscriptionOffer()
                                val ids = ArrayList<Int>()
                                productModel1.frequencies?.forEach { frequency ->
                                    ids.add(frequency.id)
                                }
                                subscriptionOffer.eligibleSubscriptionIds = ids
                                productModel1.priceInfo.subscriptionOffer = subscriptionOffer
                            }
                            productModel = productModel1

                            // Every product that reaches this screen is marked in stock.
                            productModel.inStock = true

                            getViewModel().membershipInfo = productDetailsResponseModel.membershipInfo

                            productModel.subscriptionInfo?.also { subscriptionInfo ->
                                Firebase.crashlytics.setCustomKey(
                                    "subscriptionInfo",
                                    Gson().toJson(subscriptionInfo)
                                )
                                // subsModel and oldSubsModel are set only when still null, so
                                // values already held by the view model survive a later emission
                                // of this LiveData.
                                if (getViewModel().subsModel == null) {
                                    getViewModel().subsModel = subscriptionInfo
                                }
                                if (getViewModel().oldSubsModel == null) {
                                    // oldSubsModel is a new instance, so later writes to
                                    // subsModel, such as subscriptionPaused, do not reach it. The
                                    // copy is shallow, so nested objects like frequency are still
                                    // shared.
                                    getViewModel().oldSubsModel =
                                        ProductResponseModel.Category.Product.SubscriptionInfo(
                                            subscriptionInfo.orderStartDate,
                                            subscriptionInfo.orderEndDate,
                                            subscriptionInfo.quantity,
                                            subscriptionInfo.orderId,
                                            subscriptionInfo.pauseMessage,
                                            subscriptionInfo.frequency,
                                            subscriptionInfo.previousFrequency,
                                            subscriptionInfo.headerText,
                                            subscriptionInfo.bottomText,
                                            subscriptionInfo.subscriptionPaused,
                                            subscriptionInfo.subscriptionPauseStartDate,
                                            subscriptionInfo.subscriptionPauseEndDate
                                        )
                                }
                                // The quantity comes from subsModel, which may already hold the
                                // user's edits, and is 0 when missing.
                                productModel.orderStartDate = getViewModel().subsModel?.orderStartDate
                                productModel.quantity = getViewModel().subsModel?.quantity?:0

                                selectedType = getViewModel().subsModel?.frequency?.name ?: ""
                                selectedTypeID = getViewModel().subsModel?.frequency?.id ?: 0
                                selectedDaysInterval =
                                    getViewModel().subsModel?.frequency?.daysInterval ?: 0
                                getViewModel().subscriptionID = selectedTypeID
                            } ?: run {
                                // The quantity falls back in order: a non-zero subsModel quantity,
                                // then prefillQuantity, then 1. For example, a subsModel quantity
                                // of 0 with a null prefill gives 1.
                                val quantity =
                                    getViewModel().subsModel?.quantity.takeIf { (it ?: 0) != 0 }
                                        ?: (productModel.prefillQuantity ?: 1)
                                val webViewPassedProduct = getViewModel().webViewPassedProduct
                                // A product passed from the web view overrides that fallback even
                                // when its own quantity is null. In that case the null becomes 1
                                // in the placeholder below.
                                val quantity1 =
                                    if (webViewPassedProduct != null) webViewPassedProduct.quantity else quantity

                                if (getViewModel().subsModel == null) {
                                    // This placeholder stands for a subscription that does not
                                    // exist yet: orderId is 0L and it has no dates or frequency.
                                    getViewModel().subsModel =
                                        ProductResponseModel.Category.Product.SubscriptionInfo(
                                            null,
                                            null,
                                            quantity1 ?: 1,
                                            0L,
                                            null,
                                            null,
                                            null,
                                            "",
                                            "",
                                            false,
                                            "",
                                            ""
                                        )
                                } else {
                                    selectedType = getViewModel().subsModel?.frequency?.name ?: ""
                                    selectedTypeID = getViewModel().subsModel?.frequency?.id ?: 0
                                    selectedDaysInterval =
                                        getViewModel().subsModel?.frequency?.daysInterval ?: 0
                                    startingDate = getViewModel().subsModel?.orderStartDate ?: ""
                                    productModel.quantity = getViewModel().subsModel?.quantity ?: 0
                                }
                                // There is no existing subscription to compare against, so any
                                // earlier snapshot is dropped.
                                getViewModel().oldSubsModel = null
                            }

                            // When the product list response has showMilkKit set, its free-product
                            // info takes precedence over the one in the details response.
                            val freeProductInfo =
                                if (getViewModel().productResponseModel.value?.showMilkKit == true) {
                                    getViewModel().productResponseModel.value?.freeProductsInfo
                                } else {
                                    productDetailsResponseModel.freeProductsInfo
                                }

                            freeProductsInfoModel = freeProductInfo
                            val isFreebieProduct =
                                freeProductInfo?.eligibleProductIds?.contains(productModel.id) == true
                            if (isFreebieProduct) {
                                showFreebieProductUI()
                                showFreebieBottomSheet()
                            }

                            // The earliest start is tomorrow. If tomorrow is not in
                            // delivery_dates, the next available subscription date is used
                            // instead.
                            val startingDate1 = Calendar.getInstance()
                            startingDate1.add(Calendar.DATE, 1)
                            val date = startingDate1.time
                            val nearestStartingDate =
                                DateTimeUtils.getStringFromDate(date)
                            if (DateTimeUtils.isExist(
                                    nearestStartingDate,
                                    productModel.delivery_dates
                                )
                            ) {
                                startingDate =
                                    DateTimeUtils.getStringFromDate(date)
                            } else {
                                // On this branch delivery_dates must be non-null, or the !!
                                // throws.
                                startingDate = DateTimeUtils.getNextAvailableForSubscription(
                                    DateTimeUtils.getStringFromDate(date), productModel.delivery_dates!!
                                )
                            }

                            setDataToUi()
                        }
                    }

                    productDetailsResponseModel.vipDailyLogo?.let {
                        // The VIP logo shows for VIP daily customers, or for users who were not
                        // members and are eligible for VIP daily.
                        if (getViewModel().isVIPDailyCustomer == true || (getViewModel().originalIsCustomerMember == false && getViewModel().isVIPDailyEligible == true)) {
                            loadImagesWithGlide(binding.ivVIP, it)
                            loadImagesWithGlide(binding.imVip, it)
                        }
                    }
                }
            }
        }

        getViewModel().mutablePauseSubsLiveData.observe(viewLifecycleOwner) {
            it?.apply {
                // The paused flag is read here so the dismiss listener below acts on the value
                // from this emission.
                val isSubscriptionPaused = is_subscription_paused
                val view = layoutInflater.inflate(R.layout.dialog_coupon_success, null)
                view.findViewById<TextView>(R.id.tv_title).text = it.header_text
                view.findViewById<TextView>(R.id.tv_desc).text = it.sub_header_text
                view.findViewById<TextView>(R.id.btn_done).text = it.cta_text
                val builder = AlertDialog.Builder(requireContext()).setView(view).create()
                // A transparent window background lets the dialog layout's own shape show instead
                // of the default frame.
                builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                builder.show()
                view.findViewById<TextView>(R.id.btn_done).setOnClickListener {
                    builder.dismiss()
                }
                // The screen is updated on any dismiss, whether from the done button, back, or an
                // outside touch.
                builder.setOnDismissListener {
                    if (!isSubscriptionPaused) {
                        binding.clPauseResume.visibility = View.GONE
                        binding.clSummaryOfferView.visibility = View.GONE
                        binding.tvRemove.visibility = View.VISIBLE
                        binding.tvPause.visibility = View.VISIBLE
                        binding.tvPauseRemoveSubs.visibility = View.VISIBLE
                        getViewModel().subsModel?.subscriptionPaused = false
                    } else {
                        binding.clPauseResume.visibility = View.VISIBLE
                        binding.clSummaryOfferView.visibility = View.GONE
                        binding.tvRemove.visibility = View.GONE
                        binding.tvPause.visibility = View.GONE
                        binding.tvPauseRemoveSubs.visibility = View.GONE

                        CDEventHandler.pauseSubscriptionClicked("${getViewModel().isClickedOptionValue.value}")
                        // Equal start and end dates mean a single-day pause, which uses the
                        // "paused on" text instead of a date range.
                        if (subscription_pause_start_date == subscription_pause_end_date) {
                            binding.hintTxt.text = String.format(
                                resources.getString(R.string.membership_paused_on_text),
                                DateTimeUtils.beautifyDate(subscription_pause_start_date, true)
                            )
                        } else {
                            binding.hintTxt.text = String.format(
                                resources.getString(R.string.membership_paused_from_to_text),
                                DateTimeUtils.beautifyDate(subscription_pause_start_date, true),
                                DateTimeUtils.beautifyDate(subscription_pause_end_date, true)
                            )
                        }
                        // dismissAllowingStateLoss does not throw when the fragment state is
                        // already saved. The second check dismisses only while the dialog is still
                        // showing and the activity is not finishing.
                        try {
                            if (::fragmentPauseSubscriptionDialog.isInitialized) {
                                fragmentPauseSubscriptionDialog.dismissAllowingStateLoss()
                            }
                            val currentActivity = activity
                            if (currentActivity != null && !currentActivity.isFinishing) {
                                if (::fragmentPauseSubscriptionDialog.isInitialized) {
                                    val dlg = fragmentPauseSubscriptionDialog.dialog
                                    if (dlg != null && dlg.isShowing) {
                                        fragmentPauseSubscriptionDialog.dismiss()
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {

                        }
                        // The model is marked paused only after the UI has switched to the resume
                        // state.
                        getViewModel().subsModel?.subscriptionPaused = true
                    }
                }
            }
        }

        getViewModel().cancelBtnClicked.observe(viewLifecycleOwner) {
            // Only a true value cancels the order and closes the pause sheet.
            if (it) {
                cancelOrder()
                if (::fragmentPauseSubscriptionDialog.isInitialized) {
                    fragmentPauseSubscriptionDialog.dismiss()
                }
            }
        }

        getViewModel().isApplyReasonButtonClick.observe(viewLifecycleOwner){
            if(it)
                if(it)
                    showPopForSubscriptionCancel()
        }

        getViewModel().referralDataResponse.observe(viewLifecycleOwner) { referralDataResponse ->
            referralDataResponse?.let {
                // Sharing happens only when both the share image and the share text are non-empty.
                if (!referralDataResponse.error) {
                    if (referralDataResponse.shareData?.shareImage?.isNotEmpty() == true &&
                        referralDataResponse.shareData?.shareText?.isNotEmpty() == true) {
                        shareProductViaWhatsapp(referralDataResponse.shareData?.shareImage!!,
                            referralDataResponse.shareData.shareText!!)
                    }
                }
            }
        }
    }

}
