package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.CDDialog
import java.util.ArrayList

/**
 * The fragment is its own click listener and receives the calendar, month-change, date-click,
 * payment-status and resume-subscription callbacks, so those events all land here.
 */
class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener, PaymentStatusListener,
    ResumeSubsLinstner, View.OnClickListener {

    private var bottomSheetFreebiePDP : BottomSheetFreebiePDP? = null
    private var isBackClickedByFTUEForm : Boolean = false
    /**
     * Reading this or any other lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dayListQuantity: List<ProductResponseModel.Category.Product.Frequency.DayQuantity>
    private lateinit var monthDayListQuantity: List<ProductResponseModel.Category.Product.Frequency.DayQuantity>
    private lateinit var binding: FragmentProductDetailsBinding
    /**
     * Scoped to the host activity, so this state is shared with other fragments in it and survives
     * recreation of this fragment.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    private val membershipViewModel : MembershipViewModel by activityViewModels()
    private var selectedDaysInterval: Int = 0
    private var generalResponseModel : GeneralResponseModel? = null
    private var productModel: ProductResponseModel.Category.Product? = null
    private var freeProductsInfoModel : ProductResponseModel.FreeProductsInfo? = null
    private lateinit var selectedType: String
    private var selectedTypeID: Int = 0
    /**
     * Dialog references stay null until one is created.
     */
    private var calendarDialogFragment: CalendarDialogFragment? = null
    private lateinit var startingDate: String
    private lateinit var cartValueModel: CartValueModel
    private var orderAmount = 0.0
    private var timeStamp: Long? = null
    private var cancelReasonBottomSheetDialog: FragmentSubscriptionCancelReasonBottomSheet? = null
    /**
     * Same class and default key as viewModel, so activityViewModels() returns that same
     * ProductViewModel instance.
     */
    private val eventViewModel: ProductViewModel by activityViewModels()
    private var forceShowCustom = false
    /**
     * Nullable, so null stays distinct from an explicit false.
     */
    private var turnAutoRenew : Boolean? = null
    /**
     * The list reference never changes; only its contents are cleared or refilled.
     */
    private val listCartProduct = ArrayList<ProductResponseModel.Category.Product>()
    private val productsMediaLinks =
        ArrayList<ProductResponseModel.Category.Product.ProductMedia>()
    private var fragmentPauseSubscriptionDialog : FragmentPauseSubscriptionBottomSheet? = null
    private var isOrderGettingCancelled = false
    private lateinit var prePaymentCrossButtonListener: DialogInterface.OnClickListener
    private lateinit var prePaymentPopUpConfirmation: DialogInterface.OnClickListener
    private var trialToRegularVIPBottomSheet : FragmentUpgradeMembershipBottomSheet? = null

    /**
     * Result launchers must be registered before the fragment reaches STARTED. Launching before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var editProfileResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var fromPaymentWalletResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var trialItemClickListener : TrialItemClickListener
    private var isEligibleForNewAutoPayFlow = false
    private var isShowOneTapAutoPayDrawer = false
    private var isChipGroupShowing = false
    private lateinit var dialog : CDDialog
    private lateinit var purchaseVIPMembershipFromPaymentResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var paymentErrorClickListener : DialogInterface.OnClickListener
    private lateinit var paymentErrorCrossClickListener: DialogInterface.OnClickListener
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    private lateinit var onRechargeButtonClickListener : OnRechargeButtonClickListener
    private lateinit var onVipOnHoldRechargeClickListener : OnVipOnHoldRechargeClickListener
    private lateinit var pdpExperimentClickListener : PdpExperimentClickListener

}
