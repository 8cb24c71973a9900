/*
 * Hosts the rapid-delivery search screen in Compose and runs the spin-wheel offer flow between the
 * search UI, a dialog fragment and two view models. Search state is exchanged with the calling
 * screen through the static RapidConstants.data. On back press the search view model's return data
 * is written there. When a launched activity returns a result, that data is read back into the
 * search view model, unless the result signals a finished order. Spin-wheel taps open a
 * SpinWheelDialogFragment that reports back to this activity as its listener. Unlocking stores a
 * claim request before claiming, and adding to cart later reads that stored request.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnSpinWheelOfferAvailedListener
import app.velronia.`in`.countrydelight.modules.products.view.fragments.SpinWheelDialogFragment
import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.SpinWheelRequestData
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.newBackgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidViewUtils
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSearchViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigInteger

@AndroidEntryPoint(AppCompatActivity::class)
class RapidSearchActivity : Hilt_RapidSearchActivity(), OnSpinWheelOfferAvailedListener {

    private val rapidViewModel: RapidViewModel by viewModels()
    private val mainViewModel: RapidSearchViewModel by viewModels()
    private val eventViewModel: EventViewModel by viewModels()

    /**
     * This launcher is passed into the Compose tree. A result that is RESULT_OK and carries an
     * intent is handled in one of two ways. If isLodOrderDone is true, the searched quantities are
     * cleared. Otherwise search state is reloaded from RapidConstants.data, but only when that
     * value is non-null. All other results are ignored.
     */
    private val getResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK && it.data != null) {
            if (it.data?.getBooleanExtra("isLodOrderDone", false) == true) {
                mainViewModel.clearProductsQtySearch()
                return@registerForActivityResult
            }
            RapidConstants.data?.let { it1 -> mainViewModel.setDataFromIntentSearch(it1) }
        }
    }

    private fun setupBackPressedHandler() {
        // The callback is tied to this activity's lifecycle. The result intent is empty, because
        // the data travels through RapidConstants.data instead. That field must be set before
        // finish so the caller can read it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent()
                RapidConstants.data = mainViewModel.getReturnData()
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These empty observers subscribe to the two sources for the activity's lifecycle without
        // acting on their values.
        rapidViewModel.productDetail.observe(this) {}
        mainViewModel.claimSpinWheelOfferData.observe(this) {}


        setupBackPressedHandler()
        // This runs only on a fresh start, so a recreation such as a rotation does not log the
        // instant-search event again.
        if (savedInstanceState == null) {
            eventViewModel.instantSearchClick()
        }
        setContent {
            Customer_appTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(), color = newBackgroundColor
                ) {
                    SearchMainWrapperView(getResult, onSpinWheelClick)
                }
            }
        }
    }


    /**
     * The handler returns early when prepareSpinWheelData yields null. The dialog is looked up by
     * its class-name tag and shown only if none exists or it is not visible, so repeated taps do
     * not stack dialogs. rewardName is the list's toString, so offers A and B give "[A, B]". A
     * null productId looks up product 0 for the name, but is sent as the string "null".
     */
    val onSpinWheelClick: (RapidSubsModel) -> Unit = onSpinWheelClick@{ rapidSubs ->
        val spinWheelDialogData =
            rapidViewModel.prepareSpinWheelData(rapidSubs) ?: return@onSpinWheelClick
        val tag: String? = SpinWheelDialogFragment::class.simpleName
        val supportFragmentManager: FragmentManager =
            supportFragmentManager
        var fragment: Fragment? =
            supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null || !fragment.isVisible) {
            fragment = SpinWheelDialogFragment.newInstance(spinWheelDialogData)
            // Registers this activity as the listener, so the dialog's callbacks reach the
            // overrides below.
            fragment.initializeClickListener(this)
            fragment.show(supportFragmentManager, tag)
            val rewardName: String =
                spinWheelDialogData.priceInfo.map { it.offerName }.toString()
            val productName = RapidViewUtils.getProductNameFromList(
                mainViewModel.allProducts.value,
                spinWheelDialogData.productId?.toLong() ?: 0
            )
            rapidViewModel.instantSpinTheWheelViewed(
                spinWheelDialogData.productId.toString(),
                rewardName
            )
            RapidAnalytics.spinWheelOfferShown(
                this@RapidSearchActivity,
                rewardName,
                productName,
                spinWheelDialogData.spinName ?: ""
            )
        }
    }

    /**
     * The product name is resolved from the current product list. The click is reported to both
     * the view-model event and analytics.
     */
    override fun onSpinWheelClickedRapid(productId: Long, offerNames: String, spinName: String) {
        val productName = RapidViewUtils.getProductNameFromList(
            mainViewModel.allProducts.value,
            productId
        )
        rapidViewModel.instantSpinTheWheelCTAClicked(productId.toString(), offerNames)
        RapidAnalytics.spinCTAClicked(
            this@RapidSearchActivity,
            offerNames,
            productName,
            spinName
        )
    }

    /**
     * The request is stored before the claim call. onSpinWheelAddToRapidCart later reads
     * newPriceInfo and spinName back from spinWheelRequest, so this must run first for those
     * values to belong to this spin.
     */
    override fun onSpinWheelUnlockedAndUpdateRapidPrice(
        productId: Long,
        spinId: BigInteger,
        spinName: String,
        newPriceInfo: ProductResponseModel.Category.Product.PriceInfo,
    ) {
        mainViewModel.setClaimSpinWheelRequest(
            SpinWheelRequestData(
                productId,
                spinId,
                spinName,
                newPriceInfo = newPriceInfo
            )
        )
        mainViewModel.claimSpinWheelOffer()
    }

    /**
     * If no price info was stored, the offer name and discount are sent as the string "null". The
     * quantity is raised only after both tracking calls.
     */
    override fun onSpinWheelAddToRapidCart(productId: Long) {
        val priceInfo = mainViewModel.spinWheelRequest.value.newPriceInfo
        val productName = RapidViewUtils.getProductNameFromList(
            mainViewModel.allProducts.value,
            productId
        )
        val spinName = mainViewModel.spinWheelRequest.value.spinName

        rapidViewModel.instantSpinTheWheelProductAdded(
            productId.toString(),
            priceInfo?.offerName.toString(),
            priceInfo?.discount.toString()
        )
        RapidAnalytics.spinWheelProductAdded(
            this@RapidSearchActivity,
            priceInfo?.offerName.toString(),
            productName,
            spinName
        )

        mainViewModel.searchIncreaseQuantity(productId)
    }

}
