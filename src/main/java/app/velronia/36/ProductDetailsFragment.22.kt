package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.view.View
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener

class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener, PaymentStatusListener,
    ResumeSubsLinstner, View.OnClickListener {
    private lateinit var productModel: ProductResponseModel.Category.Product
    private var selectedType: String = ""
    private val listCartProduct: ArrayList<ProductResponseModel.Category.Product> = arrayListOf()
    private var selectedTypeID = 0

    private var isShowOneTapAutoPayDrawer: Boolean = false

    private val pdpExperimentClickListener = object : PdpExperimentClickListener {
        override fun onSubmitCalled() {
        }

        override fun onCloseCalled() {
        }
    }

    fun showFTUEFeedbackBottomSheetDialog() {
        val pdpExperimentFeedbackFormBottomSheetFragment =
            PDPExperimentFeedbackFormBottomSheetFragment.newInstance(pdpExperimentClickListener)
        pdpExperimentFeedbackFormBottomSheetFragment.show(
            childFragmentManager,
            "FTUEFeedbackBottomSheet"
        )

        // productModel is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException after the sheet has already been shown.
        publishEvent(
            Event(
                eventType = EventType.VIEW.getType(),
                entityType = EntityType.PAGE.getType(),
                targetEntityType = TargetEntity.PDP_FEEDBACK_FORM_VIEWED.getType(),
                targetEntityId = TargetEntity.PDP_FEEDBACK_FORM_VIEWED.getId(),
                referralPage = ReferralPage.PDP.getType(),
                referredByEntityId = productModel.id.toString(),
            )
        )
    }
    /**
     * All conditions must hold. A null subscriptionOffer or eligibleIdsForOffer makes this false,
     * and the isNotEmpty check short-circuits before first(), so an empty cart returns false
     * instead of throwing.
     */
    private fun getIsEligibleForMinRechargeAmountExperimentCullingMergeWallet(): Boolean {
        return ExperimentNewSettings.getBoolValue("experimentCullingMergeWallet")
                && getViewModel().pdpSubscriptionOfferExperiment
                && !productModel.priceInfo.subscriptionOffer?.headerText.isNullOrBlank()
                && productModel.priceInfo.subscriptionOffer?.eligibleIdsForOffer?.contains(
            selectedTypeID
        ) == true
                && listCartProduct.isNotEmpty()
                && listCartProduct.first().quantity <= 2
                && !isRequiredLabelExperiment(selectedType)
    }

    override fun isPaymentSuccess(isSuccess: Boolean, isPopUpDismiss: Boolean) {
        // A dismissed popup places the order the same way a successful payment does. The flag is
        // set before placeOrder() runs, so it is already true during that call.
        if (isSuccess || isPopUpDismiss) {
            isShowOneTapAutoPayDrawer = true
            placeOrder()
        }
    }

    // Frequency ids 11 and 12 are the custom frequency options
    private fun isCustomLabel(
        frequencyId: Int,
    ): Boolean {
        return frequencyId == 11 ||
                frequencyId == 12
    }
}
