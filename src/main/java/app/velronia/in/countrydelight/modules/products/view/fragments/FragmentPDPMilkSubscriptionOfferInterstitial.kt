package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentPdpOfferIntertitialMilkSubscriptionBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.MilkSubscriptionInterstitialProductsAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel

/**
 * The offer screen that the product details screen opens in ProductsActivity before a new
 * subscription, once the server's recommendations for it have come (the view model's
 * recommendedProductsInterstitialResponse). The caller creates it, tells it whether the user is in
 * the culling/merge-wallet experiment, and hands it to replaceMyFragment.
 * With nothing picked, proceeding goes back to the product page, which places the subscription
 * by itself (autPlacePDPOrder); a picked product joins the cart beside the subscription and the
 * cart review places both.
 */
class FragmentPDPMilkSubscriptionOfferInterstitial : Fragment(), OnProductClickListener {
    private lateinit var binding: FragmentPdpOfferIntertitialMilkSubscriptionBinding
    private val viewModel: ProductViewModel by activityViewModels()
    /** Kept for the wallet step, which the product page (the way on) asks for with its own flag. */
    private var eligibleForCullingMergeWallet = false

    fun setEligibleForCullingMergeWallet(eligible: Boolean) {
        eligibleForCullingMergeWallet = eligible
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPdpOfferIntertitialMilkSubscriptionBinding.inflate(inflater, container, false)
        val screenData = viewModel.recommendedProductsInterstitialResponse.value?.screenData
        // Filled once (the product page clears it first), so a rebuilt view keeps what was picked.
        if (viewModel.listInterstitialProducts.isEmpty() && screenData != null) {
            viewModel.listInterstitialProducts.addAll(screenData.filteredProducts.ifEmpty { screenData.recommendedProductsList })
        }
        binding.tvTitle.text = screenData?.interstitialData?.widgetTitle
        binding.rvProducts.adapter = MilkSubscriptionInterstitialProductsAdapter(
            viewModel.listInterstitialProducts, this, "PDP", INTERSTITIAL_TYPE
        )
        binding.btnProceed.setOnClickListener { proceed() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing to offer: the subscription goes on at once.
        if (viewModel.listInterstitialProducts.isEmpty()) view.post { proceed() }
    }

    private fun proceed() {
        val picked = viewModel.listInterstitialProducts.filter { it.quantity > 0 }
        if (picked.isEmpty()) {
            // The page, shown again, clears its details (refreshVariablesForPdp): asked for again, they
            // bring it to place the order.
            viewModel.autPlacePDPOrder = true
            activity?.supportFragmentManager?.popBackStackImmediate()
            viewModel.getProductDetailsApi()
            return
        }
        picked.forEach { product ->
            product.isAddedFromMilkSubscriptionInterstitial = true
            viewModel.insertProductToCart(product)
        }
        (activity as? ProductsActivity)?.replaceMyFragment(CartReviewFragment())
    }

    /** The stepper has set the product's quantity; the button says whether anything is picked. */
    override fun onAddClick(position: Int, subPosition: Int, product: ProductResponseModel.Category.Product) {
        binding.btnProceed.setText(
            if (viewModel.listInterstitialProducts.any { it.quantity > 0 }) R.string.text_confirm else R.string.text_continue
        )
    }

    override fun onMinusClick(position: Int, subPosition: Int, product: ProductResponseModel.Category.Product) {
        onAddClick(position, subPosition, product)
    }

    override fun onComboClick(position: Int, product: ProductResponseModel.Category.Product) {
        ProductComboBottomSheetFragment.newInstance(product)
            .show(childFragmentManager, ProductComboBottomSheetFragment::class.simpleName)
    }

    override fun onSubscriptionClick(position: Int, product: ProductResponseModel.Category.Product) {}

    override fun onRecommendedProductAddClick(position: Int, product: ProductResponseModel.Category.Product) {}

    override fun onBuyMembershipLayoutClick() {}
}
