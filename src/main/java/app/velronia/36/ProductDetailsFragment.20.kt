package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments.UnauthorizedUserErrorPopup
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import kotlin.math.max

class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener, PaymentStatusListener,
    ResumeSubsLinstner, View.OnClickListener {

    private lateinit var binding: FragmentProductDetailsBinding
    private val viewModel: ProductViewModel by viewModels()

    private lateinit var productModel: ProductResponseModel.Category.Product
    private var trialToRegularVIPBottomSheet: FragmentUpgradeMembershipBottomSheet? = null

    private val membershipViewModel: MembershipViewModel by viewModels()
    private var turnAutoRenew: Boolean? = null
    private var selectedType : String = ""
    private val dialog: CDDialog = CDDialog
    /**
     * The launcher is registered when the property is initialised, so it exists before the
     * fragment is started, as registerForActivityResult requires.
     */
    private val purchaseVIPMembershipFromPaymentResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only a result with an order_id and a status of "success", in any letter case,
            // continues. A cancel, a missing intent or any other status does nothing.
            if (it?.data != null && it.data?.getStringExtra("order_id") != null
                && it.data?.getStringExtra("status")?.lowercase() == "success"
            ) {
                viewModel.refreshProducts()
                val productsRefreshed = viewModel.productsRefreshed
                productsRefreshed.observe(viewLifecycleOwner) { aBoolean: Boolean ->
                    if (aBoolean
                    ) {
                        // The flag is reset before placeOrder. Otherwise LiveData would deliver
                        // the stored true again to an observer that attaches later, and the order
                        // would be placed a second time.
                        viewModel.productsRefreshed
                            .postValue(false)
                        placeOrder()
                    }
                }
            }
        }
    /**
     * When wallet recharge is allowed, this opens the recharge screen. Otherwise it shows
     * DPBottomSheetFragment instead.
     */
    private val paymentErrorClickListener =
        DialogInterface.OnClickListener { _, _ ->
            if (CountryDelightApplication.getAppInstance().appSettings.isRechargeWalletAllowed) {
                startActivity(
                    Intent(requireContext(), RechargeWalletActivity::class.java)
                )
            } else {
                val dpBottomSheetFragment = DPBottomSheetFragment()
                dpBottomSheetFragment.show(
                    parentFragmentManager, DPBottomSheetFragment.FRAGMENT_TAG
                )
                dpBottomSheetFragment.isCancelable = true
            }
        }

    /**
     * The cross button opens the recharge screen only when recharge is allowed, and it always
     * dismisses the dialog.
     */
    private val paymentErrorCrossClickListener =
        DialogInterface.OnClickListener { dialogInterface: DialogInterface, _ ->
            if (CountryDelightApplication.getAppInstance().appSettings.isRechargeWalletAllowed) startActivity(
                Intent(
                    requireContext(),
                    RechargeWalletActivity::class.java
                )
            )
            dialogInterface.dismiss()
        }

    /**
     * On success, the sheet is closed, products are refreshed, and the order is placed once the
     * refresh reports true. On error, the user is offered a recharge through
     * PaymentDetailActivity. Its result comes back through
     * purchaseVIPMembershipFromPaymentResultLauncher.
     */
    private fun observeRenewMembership() {
        viewModel.renewMembershipPlanResponseLiveData
            .observe(viewLifecycleOwner) {
                it?.let { renewMembershipResponseModel ->
                    if (!renewMembershipResponseModel.error) {
                        trialToRegularVIPBottomSheet?.dismiss()
                        viewModel.refreshProducts()
                        viewModel.productsRefreshed.observe(viewLifecycleOwner) { aBoolean: Boolean ->
                            if (aBoolean) {
                                viewModel.productsRefreshed.postValue(false)
                                placeOrder()
                            }
                        }
                    } else {
                        val paymentErrorRechargeClickListener = DialogInterface.OnClickListener { _, _ ->
                            val intent = Intent(
                                requireContext(),
                                PaymentDetailActivity::class.java
                            )
                            intent.putExtra("incoming_from", "Plan")
                            intent.putExtra("payment_source", 3)
                            // Users with a subscription are asked for exactly the reported amount,
                            // or 0.0 when it is null. Others are asked for at least recAmount. For
                            // example, with an amount of 50.0 and a recAmount of 100.0, the extra
                            // is "50.0" with a subscription and "100.0" without one.
                            intent.putExtra(
                                "recharge_amount",
                                (if (CountryDelightApplication
                                        .getAppInstance().appSettings.hasSubscription) it.amount
                                        ?: 0.0
                                else max(
                                    it.amount ?: 0.0,
                                    AppConstants.getInstance().recAmount
                                )).toString()
                            )
                            purchaseVIPMembershipFromPaymentResultLauncher.launch(intent)
                        }
                        dialog.showDialog(
                            requireActivity(),
                            getString(R.string.text_error),
                            renewMembershipResponseModel.message,
                            getString(R.string.text_recharge_wallet),
                            null,
                            paymentErrorRechargeClickListener,
                            null,
                            null,
                            false,
                            null,true,
                            cdDialogType = CDDialogType.V1
                        )
                    }
                }
            }
    }

    /**
     * The image is fetched on the IO dispatcher, and the share intent is built in
     * invokeOnCompletion. That handler also runs when the download failed or the job was
     * cancelled.
     */
    private fun shareProductViaWhatsapp(shareImage: String, shareText: String) {
        try {
            // Nothing is shared until productModel is set, because shareBitmap names the file
            // after the product.
            if (::productModel.isInitialized) {
                var mIcon11: Bitmap? = null
                // A malformed URL throws here and is swallowed by the outer catch, so nothing is
                // shared.
                val url = URL(shareImage)
                binding.imgTest.loadImagesWithGlide(shareImage)
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        mIcon11 = BitmapFactory.decodeStream(url.openConnection().getInputStream())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }.invokeOnCompletion {
                    // The fragment may have been detached while the download ran. Without this
                    // check, requireContext and startActivity would fail.
                    if (activity != null && isAdded && context != null) {
                        val share = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, shareText)
                            // If decoding failed, mIcon11 is still null and only the text is sent.
                            mIcon11?.let {
                                shareBitmap(it)?.let { uri ->
                                    putExtra(Intent.EXTRA_STREAM, uri)
                                }
                            }
                            type = "text/plain"
                            `package` = "com.whatsapp"
                        }
                        startActivity(share)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The bitmap is written to the app-specific Downloads directory and exposed through
     * FileProvider. The authority is packageName + ".provider". Products with the same name
     * overwrite the same file. The method returns null when the fragment is detached or when any
     * exception occurs.
     */
    private fun shareBitmap(bitmap: Bitmap?): Uri? {
        try {
            if (activity != null && isAdded) {
                val file = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    (productModel.name ?: "") + ".jpeg"
                )
                // A failed write is only logged, and the URI is still returned below.
                try {
                    val outputStream = FileOutputStream(file)
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                    outputStream.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                return FileProvider.getUriForFile(
                    requireActivity(),
                    requireActivity().applicationContext?.packageName + ".provider",
                    file
                )
            }
        } catch (ex: Exception) {
        }
        return null
    }

    /**
     * A fraud validation error shows the popup and skips all of the success handling below.
     */
    private fun observePostSubscriptionOrder() {
        viewModel.postSubscriptionLiveData
            .observe(viewLifecycleOwner) {
                it?.let { generalResponseModel ->
                    if (generalResponseModel.fraudUserData?.validationError == true) {
                        UnauthorizedUserErrorPopup.newInstance(title = generalResponseModel.fraudUserData?.title.orEmpty(),
                            message = generalResponseModel.fraudUserData?.message.orEmpty())
                            .show(childFragmentManager, "fraud_user_popup")
                    } else {
                        CountryDelightApplication.getAppInstance()
                            .appSettings.forceRefreshNavigation = true
                        turnAutoRenew = null

                        EventHandler.trackOrderClickMoEngage(requireContext(), selectedType)
                        handlePDPResponse(generalResponseModel)
                        // The response is cleared after it is handled, so that re-observing on a
                        // new view does not handle the same order again.
                        viewModel.clearPostSubscriptionAPILiveData()
                    }

                }
            }
    }

    private fun observeMembershipPurchaseConfirmation() {
        membershipViewModel
            .membershipPurchaseConfirmationResponse
            .observe(viewLifecycleOwner) {
                it?.let {
                    // A null error counts as success, because only an explicit true is treated as
                    // a failure.
                    if (it.error != true) {
                        viewModel.getProductDetailsApi(true)
                    }
                }
            }
    }

    private fun observeApplyMembershipResponse() {
        membershipViewModel.applyMembershipResponseModel
            .observe(viewLifecycleOwner) { applyPlanResponseDataModel ->
                applyPlanResponseDataModel?.let { applyMembershipResponseModel ->
                    if (applyMembershipResponseModel.error) {
                        // An error with no positive amount is only shown as a toast. A positive
                        // amount is treated as a low balance, and the user is offered a recharge.
                        if (applyMembershipResponseModel.amount == null || applyMembershipResponseModel.amount <= 0) {
                            Utils.showToast(
                                requireActivity(),
                                applyMembershipResponseModel.message
                                    ?: getString(R.string.something_went_wrong)
                            )
                        } else {
                            val buttonRightText =
                                if (CountryDelightApplication.getAppInstance().appSettings.isShowCDMoneyText)
                                    getString(R.string.txt_recharge_cd_money) else getString(R.string.text_recharge_wallet)
                            CDDialog.showDialog(
                                requireActivity(),
                                getString(R.string.low_balance),
                                applyMembershipResponseModel.message,
                                buttonRightText,
                                null,
                                paymentErrorClickListener,
                                paymentErrorCrossClickListener,
                                null,
                                false,
                                null, true,
                                cdDialogType = CDDialogType.V1
                            )
                        }
                    } else {
                        // The confirmation request reuses the validity, unlimited and auto-renew
                        // values from the apply response.
                        membershipViewModel.getMembershipPurchaseConfirmation(
                            validityDays = applyMembershipResponseModel.validityDays,
                            isUnlimited = applyMembershipResponseModel.isUnlimited,
                            isAutoRenew = applyMembershipResponseModel.is_auto_renew
                        )
                    }
                }
            }
    }


    companion object{
        /**
         * A plan is applied only on RESULT_OK, and only when the stored product details carry a
         * plan id. The id is narrowed to Int.
         */
        private fun handleStartForResult(fragment: ProductDetailsFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val productDetailsResponseModel = fragment.viewModel.productDetailsResponseModel.value
                productDetailsResponseModel?.membershipBottomSheetInfo?.membershipPlanInfo?.membershipPlanDetailId?.let { planId ->
                    fragment.membershipViewModel.applyMembership(
                        planId.toInt(),
                        46
                    )
                }
            }
        }
    }

    private fun triggerEvent(productId : String, price: String, mrp: String, stockStatus: Boolean?){
        val event = Event(
            eventType = EventType.VIEW.type,
            objectType = EntityType.PAGE.type,
            objectId = TargetEntity.PRODUCT_DETAIL.type,
            srcObjectType = CountryDelightApplication.getLastVisitedPage().type,
            srcObjectId = CountryDelightApplication.getLastVisitedPage().typeValue,
            productId = productId,
            inStock = stockStatus,
            mrp = price,
            sellingPrice = mrp
        )
        publishEvent(event)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the visibility is reapplied when returning from other
        // screens. Outside the experiment, only the toolbar is set. The status bar is left
        // unchanged here.
        if (viewModel.pdpSubscriptionOfferExperiment){
            viewModel.toolbarVisibility.apply {
                set(false)
            }
            viewModel.statusBarVisibility.postValue(false)
        }
        else{
            viewModel.toolbarVisibility.apply {
                set(true)
            }
        }
        // The button text is rechecked on each resume, so changes made on other screens are
        // reflected.
        checkAndUpdateConfirmButtonText()
    }


    /**
     * Missing values are stored as "" so that no null goes into the properties map. The timestamp
     * is in epoch milliseconds.
     */
    private fun orderConfirmationMOEngageEvent(subscribedProduct : ProductResponseModel.Category.Product,message: String){
        val properties = HashMap<String, Any>()

        properties["Product ID"] = subscribedProduct.id

        // The product name falls back to displayName only when name is null. An empty name is kept
        // as it is.
        properties["Product Name"] = if (subscribedProduct.name != null){
            subscribedProduct.name?:""
        }else{
            subscribedProduct.displayName?:""
        }

        properties["Category ID"] =subscribedProduct.categoryId?:""
        properties["Category Name"] = subscribedProduct.categoryName?:""

        properties["Product Label"] =subscribedProduct.productLabelInfo?.labelText?:""

        properties["Product Tag"] =subscribedProduct.productLabelInfo?.labelText?:""

        properties["Confirmation Status"] =message

        properties["Subscription Type"] = subscribedProduct.frequency?.name?:""
        properties["Timestamp"] = System.currentTimeMillis()
        MoengageEventHandler.singleCartEvent(requireContext(),"My Plan - Order Confirmation",properties)
    }
}
