/*
 * Shows a bottom sheet that offers a product swap, reading the offer, cart and membership state
 * from the activity-scoped ProductViewModel. The caller must call initializeDataAndListener before
 * the view is created, because initUI and setDataToUi read the lateinit product models.
 * onCreateView inflates the binding, fills it through initUI and then setDataToUi, and wires the
 * buttons. Accept and reject both dismiss the sheet, then hand the old product, a true or false
 * flag and the matching action to the listener.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentBlockingOfferBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.BlockingOfferResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category
import app.velronia.`in`.countrydelight.modules.products.listeners.OnBlockingOfferClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import app.velronia.`in`.countrydelight.utils.setPriceText
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BlockingOfferBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentBlockingOfferBottomSheetBinding
    private val viewModel: ProductViewModel by activityViewModels()

    /**
     * Set only by initializeDataAndListener; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var oldProductModel: Category.Product
    private lateinit var newProductModel: Category.Product

    private lateinit var onClickBlockingOfferListener: OnBlockingOfferClickListener
    /**
     * Empty defaults keep both actions callable; initializeDataAndListener replaces them.
     */
    private var rejectAction: () -> Unit = {}
    private var acceptAction: () -> Unit = {}

    override fun getTheme() = R.style.CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme, which comes from getTheme, applies the custom bottom sheet style to this
        // dialog.
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Show the sheet fully expanded
        dialog.setOnShowListener { dialogInterface ->
            try {
                // Any failure in finding the sheet or changing its state is caught and printed,
                // and the sheet then shows in its default state.
                val bottomSheet =
                    (dialogInterface as BottomSheetDialog).findViewById<View>(MaterialR.id.design_bottom_sheet)
                bottomSheet?.let {
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlockingOfferBottomSheetBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        return binding.root
    }

    override fun initUI() {
        val data = viewModel.blockingOfferData.value
        // With no offer data, the sheet dismisses itself and no binding fields are filled.
        if (data == null || data.blockingOffer == null) {
            dismiss()
            return
        }
        data.blockingOffer?.let { blockingOffer ->
            binding.model = blockingOffer
            binding.productModel = oldProductModel
            blockingOffer.blockingIconImage?.let { binding.imgOffer.loadImageWithGlide(it) }
            blockingOffer.blockingBackgroundImage?.let { binding.ivBackground.loadImageWithGlide(it) }
            setDataToUi(blockingOffer)
        }
    }

    private fun setDataToUi(blockingOffer: BlockingOfferResponseModel.BlockingOffer) {
        // Only an isCustomerMember value of true picks the member text; false or null picks the
        // non-member text.
        var offerText =
            if (oldProductModel.priceInfo.isCustomerMember == true) blockingOffer.blockingNormalMemberOfferText
            else blockingOffer.blockingNormalNonMemberOfferText

        if (!offerText.isNullOrEmpty()) {
            binding.tvOffer.visibility = View.VISIBLE
            // The placeholder becomes the saving: mrp times the weight multiplier minus
            // lastApplicablePrice, with null treated as 0. For example, mrp 50, multiplier 2 and
            // last price 90 give 10, formatted with the rupee symbol.
            if (offerText.contains(getString(R.string.replace_amount), true)) {
                offerText = offerText.replace(
                    getString(R.string.replace_amount), PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        oldProductModel.priceInfo.mrp * PriceUtils.getWeightMultiplierForPrice(oldProductModel) - (oldProductModel.lastApplicablePrice
                            ?: 0.0), false
                    )
                )
            }
            binding.tvOffer.setPriceText(offerText)
        } else {
            binding.tvOffer.visibility = View.GONE
        }

        if (!blockingOffer.blockingExtraOfferText.isNullOrEmpty()) {
            binding.tvExtraOffer.visibility = View.VISIBLE
            // Deep copies let the cart be repriced without touching the view model's items. A null
            // or empty cart returns early, skipping the rest of this branch.
            val data = (viewModel.cartItems.value?.map { it.deepCopy() } ?: return) as ArrayList<Category.Product>
            if (data.isEmpty()) return
            var newProduct: Category.Product? = null
            // Price the cart copy with the new product's price info
            data.forEach { productData ->
                if (productData.id == oldProductModel.id) {
                    productData.priceInfo = newProductModel.priceInfo
                    newProduct = productData
                }
            }
            // The returned total is not used. The text below reads newProduct's
            // lastApplicablePrice after this call. Membership amounts are passed only when a
            // membership is selected and are otherwise 0, and the cart offer is left out for
            // subscription orders.
            PriceUtils.getCartTotal(
                data, viewModel.extraChargesList.value,
                if (viewModel.membershipSelected) viewModel.membershipPlanDetail?.maximum_discount_amount?.toDouble() ?: 0.0
                else 0.0,
                if (viewModel.membershipSelected) (viewModel.membershipPlanDetail?.selling_price
                    ?: 0).toDouble()
                else 0.0,
                if (viewModel.membershipSelected) (viewModel.membershipPlanDetail?.price
                    ?: 0).toDouble()
                else 0.0,
                true,
                true,
                if (viewModel.isSubscriptionOrder) null
                else viewModel.cartOfferData.value,
                viewModel.checkInterstitialOffer,
                viewModel.isToCalculateExtraCharges
            )
            var extraOfferText = blockingOffer.blockingExtraOfferText ?: ""
            if (extraOfferText.contains(getString(R.string.replace_amount), true)) {
                // The placeholder becomes the old product's lastApplicablePrice minus that of the
                // repriced copy, with nulls as 0. For example, 90 and 75 give 15.
                extraOfferText = extraOfferText.replace(
                    getString(R.string.replace_amount), PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        (oldProductModel.lastApplicablePrice ?: 0.0) - (newProduct?.lastApplicablePrice
                            ?: 0.0), false
                    )
                )
            }
            binding.tvExtraOffer.setPriceText(extraOfferText)
        } else {
            binding.tvExtraOffer.visibility = View.GONE
        }
    }

    override fun setListener() = with(binding) {
        imgCancel.setOnClickListener {
            dismiss()
        }

        // The sheet is dismissed before the listener runs. The true flag marks acceptance, and the
        // false flag below marks rejection.
        tvAcceptOffer.setOnClickListener {
            dismiss()
            onClickBlockingOfferListener.onBlockingOfferActionClick(oldProductModel, true, acceptAction)
        }
        tvRejectOffer.setOnClickListener {
            dismiss()
            onClickBlockingOfferListener.onBlockingOfferActionClick(oldProductModel, false, rejectAction)
        }

    }

    /**
     * Must run before the fragment's view is created, since onCreateView reads every value stored
     * here.
     */
    fun initializeDataAndListener(
        oldModel: Category.Product,
        newModel: Category.Product,
        listener: OnBlockingOfferClickListener,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
    ) {
        this.oldProductModel = oldModel
        this.newProductModel = newModel
        this.onClickBlockingOfferListener = listener
        this.acceptAction = positiveAction
        this.rejectAction = negativeAction
    }

}
