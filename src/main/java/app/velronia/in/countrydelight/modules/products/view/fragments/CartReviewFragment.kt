package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.databinding.FragmentCartReviewBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

/**
 * The cart review screen that ProductsActivity and the membership interstitials open with CartReviewFragment().
 * Callers create it with its no-argument constructor and hand it to replaceMyFragment; its
 * extensions (showHideShimmer) use its layout's binding, which it inflates.
 */
class CartReviewFragment : Fragment() {
    lateinit var binding: FragmentCartReviewBinding
    val viewModel: ProductViewModel by activityViewModels()

    /** The cart totals the screen shows, as the view model holds them. */
    val cartValueModel: CartValueModel
        get() = viewModel.cartValueModel

    /** While true, removing a unit skips the offer-loss dialog (see checkCartOfferRemoval). */
    var isCartOfferDialogShowedOnce = false

    /** True while the cart holds a product added from the milk subscription interstitial. */
    val isMilkSubscriptionInterstitialProductAddedInCart: Boolean
        get() = viewModel.cartItems.value?.any { it.isAddedFromMilkSubscriptionInterstitial } == true

    /** Run when the offer-loss dialog is cancelled: the dialog is asked again on the next removal. */
    fun resetCartOfferShownVariable() {
        isCartOfferDialogShowedOnce = false
    }

    /** Logged when the inventory check lowers a cart item's quantity; [isOutOfStock] when it reaches 0. */
    fun updatedStockEvent(model: ProductResponseModel.Category.Product, isOutOfStock: Boolean) {
        val map: java.util.HashMap<String, Any?> = HashMap()
        map["Screen"] = "Review Cart"
        map["Product ID"] = model.id
        map["Product Name"] = model.name ?: model.displayName ?: ""
        map["Category ID"] = model.categoryId ?: ""
        map["Category Name"] = model.categoryName ?: ""
        map["Updated Qty"] = model.quantity
        map["Out of stock"] = isOutOfStock
        MoengageEventHandler.singleCartEvent(requireContext(), "Cart stock updated", map)
    }

    fun executeEventVipDailyToggleShown() {
        CDEventHandler.commonEvent(
            context = requireContext(),
            eventName = "VIP Daily",
            attributes = hashMapOf(
                "Screen" to "Review Cart",
                "Event Name" to "VIP Daily toggle shown"
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartReviewBinding.inflate(inflater, container, false)
        return binding.root
    }
}
