package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.ui.activity.AddressActivityBuffer
import app.velronia.`in`.countrydelight.address.utils.SourceScreen
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.Utils

class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener,
    PaymentStatusListener, ResumeSubsLinstner, View.OnClickListener {

    private var isChipGroupShowing = false

    private lateinit var binding: FragmentProductDetailsBinding

    private lateinit var productModel : ProductResponseModel.Category.Product

    private var selectedType : String = ""
    private var selectedTypeID : Int = 0
    private var selectedDaysInterval : Int = 0
    private var forceShowCustom : Boolean = false
    private var freeProductsInfoModel: ProductResponseModel.FreeProductsInfo? = null

    private lateinit var bottomSheetFreebiePDP: BottomSheetFreebiePDP

    private lateinit var editProfileResultLauncher : ActivityResultLauncher<Intent>

    private lateinit var fromPaymentWalletResultLauncher : ActivityResultLauncher<Intent>

    private var startingDate : String = ""

    private fun subscriptionTypeListener(){
        binding.subTypeBaseView.visibility = View.GONE
        binding.lblTypeTitle.visibility = View.VISIBLE

        isChipGroupShowing = true
        binding.rvSubscriptionFrequency.visibility = View.VISIBLE
        manageTotals()
        binding.textViewCustomMonthlySubscriptionHelpText.visibility = View.GONE
    }

    private fun dateListener() {
        // The date is read before it is cleared and then passed to typeSelected, so the same start
        // date is applied again. If subsModel is null, nothing is applied.
        val date = viewModel.subsModel?.orderStartDate
        // The start date is cleared on the model first, so the date only comes back through
        // typeSelected.
        viewModel.subsModel?.orderStartDate = ""
        binding.lblDate.visibility = View.INVISIBLE
        binding.dateLabel.visibility = View.INVISIBLE
        if (date != null) {
            typeSelected(selectedType, selectedTypeID, date, selectedDaysInterval, true)
        }

    }

    private fun isRequiredLabelExperiment(type: String): Boolean {
        // The match ignores case, so "Monthly" and "MONTHLY" both count. "one time" must contain
        // the space.
        return when (type.lowercase()) {
            "custom",
            "weekly",
            "monthly",
            "one time" -> true
            else -> false
        }
    }

    private fun showFreebieProductUI() {
        freeProductsInfoModel?.let {
            binding.run {
                showFreebie = true
                freeProduct = it
            }
        }
    }

    private fun showFreebieBottomSheet() {
        freeProductsInfoModel?.freeTestKitPopup?.let {
            // The freebie sheet is shown at most once per fragment instance. Later calls skip it
            // once the field is set, even if the sheet was dismissed.
            if (!this::bottomSheetFreebiePDP.isInitialized) {
                bottomSheetFreebiePDP = BottomSheetFreebiePDP.newInstance(it)
                bottomSheetFreebiePDP.show(childFragmentManager, "freebies")
            }
        }
    }

    private fun checkAndUpdateConfirmButtonText() {
        // Without a profile the button always asks for an address, whatever frequency is selected.
        if (!CountryDelightApplication.getAppInstance().appSettings.hasProfileValue) {
            binding.btnProceed.text = getString(R.string.text_add_address)
        } else {
            // One-time is checked before the experiment flag, so a one-time order always reads
            // "confirm order".
            if (selectedTypeID == ProductFrequencyType.ONE_TIME.frequencyId) {
                binding.btnProceed.text = resources.getString(R.string.confirm_order)
            } else if (viewModel.pdpSubscriptionOfferExperiment) {
                binding.btnProceed.text = resources.getString(R.string.place_order)
            } else {
                binding.btnProceed.text = resources.getString(R.string.confirm_subscription)
            }
        }
    }
    private fun setUpDefaultSubscriptionSettingsForCustomAndMonthly(frequencyModel: ProductResponseModel.Category.Product.Frequency){
        // A null name becomes an empty type, and a null interval becomes 0.
        selectedType = frequencyModel.name ?:""
        selectedTypeID = frequencyModel.id
        selectedDaysInterval = frequencyModel.daysInterval ?: 0
        binding.tvType.text = frequencyModel.name
        // Frequency is stored before the price lookup, because the price is keyed by
        // subsModel.frequency.id. If subsModel is null, the price is looked up with id 0.
        viewModel.subsModel?.frequency = getSelectFrequencyModel(selectedTypeID, selectedType)
        viewModel.subsModel?.orderStartDate = startingDate
        viewModel.setSubscriptionID(selectedTypeID)

        binding.tvSp.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
            PriceUtils.getProductPriceForSubscriptionToDisplay(
                productModel,
                viewModel.subsModel?.frequency?.id ?: 0
            ), false)

        // The unit suffix is added only when quantity multiplies the price and a unit exists. The
        // price text then gets "/" plus multiplyUnit appended.
        if (productModel.toMultiplyByQuantity == true && !productModel.multiplyUnit.isNullOrEmpty()) {
            binding.tvSp.text =
                binding.tvSp.text.toString().plus("/${productModel.multiplyUnit}")
        }
        forceShowCustom = true
        // The label depends on whether a frequency model was found for the selected id and name.
        if(viewModel.subsModel?.frequency != null)
            binding.lblType.text = "Subscription type"
        else
            binding.lblType.text ="Select your Subscription type"
        binding.textViewCustomMonthlySubscriptionHelpText.visibility = View.VISIBLE
    }

    private fun placeOrder(){
        if (!Utils.isNetworkAvailable(requireContext())) {
            val mErrorMsg = resources
                .getString(R.string.toast_no_internet_connectivity_message)
            showToast(mErrorMsg)
            return
        }

        // This is reset before the address check, so the address screens opened from here always
        // get isTimeLineShow = false.
        viewModel.isToShowTimeLineOnWalletOrAddress = false

        // The order is network, then address, then recharge. Each check returns early, so the
        // request is only built once all three pass.
        if (isToAskForAddress())
            return

        if (isToAskForRecharge())
            return


        prepareOrderPlacementRequest()
    }

    // Opens the address flow when the user has no profile yet; returns true if it was opened.
    private fun isToAskForAddress() : Boolean{
        if(!CountryDelightApplication.getAppInstance().appSettings.hasProfileValue) {
            if (
                CountryDelightApplication.getAppInstance().appSettings.isServiceabilityCheck
            ) {
                val screenType = if (viewModel.isFromSingleDay) SourceScreen.SINGLE_DAY
                else SourceScreen.PDP
                val addressActivity =
                    Intent(context, AddressActivityBuffer::class.java).apply {
                        putExtra("screenType", screenType.name)
                        putExtra("isTimeLineShow",viewModel.isToShowTimeLineOnWalletOrAddress)
                    }
                // The result of the serviceability address flow comes back through the wallet
                // launcher, not the edit-profile launcher.
                fromPaymentWalletResultLauncher.launch(addressActivity)

            } else {
                val addAddress = Intent(
                    requireActivity(),
                    EditProfileWithMapActivity::class.java
                )
                addAddress.putExtra("isFirstTime", true)
                addAddress.putExtra(
                    "activity",
                    getString(R.string.subscription)
                )
                addAddress.putExtra("hasSubs", AppConstants.getInstance().hasSubs)
                addAddress.putExtra("isTimeLineShow",viewModel.isToShowTimeLineOnWalletOrAddress)
                editProfileResultLauncher.launch(addAddress)
            }
            return true
        }
       return false
    }

}
