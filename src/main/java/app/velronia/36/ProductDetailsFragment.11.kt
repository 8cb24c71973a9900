package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.View
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.EventHandler
import com.google.firebase.analytics.FirebaseAnalytics

class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener,
    PaymentStatusListener, ResumeSubsLinstner, View.OnClickListener {

    private lateinit var binding: FragmentProductDetailsBinding

    private lateinit var productModel: ProductResponseModel.Category.Product

    private var startingDate: String = ""
    private var selectedType: String = ""

    private fun autoAdd() {
        try {
            val prefillQuantity: Int? = productModel.prefillQuantity
            var quantity: Int?
            if (getViewModel().subsModel != null && getViewModel().subsModel?.quantity == 0) {
                quantity = prefillQuantity
            } else {
                quantity = getViewModel().subsModel?.quantity
            }
            var updatedQty = quantity

            if (getViewModel().webViewPassedProduct != null) {

                // A product passed from the web view overrides the subscription quantity, even
                // when its own quantity is null.
                updatedQty = getViewModel().webViewPassedProduct?.quantity
            }
            // Only a new subscription with a prefilled quantity is added automatically
            if (getViewModel().oldSubsModel == null && prefillQuantity != null && prefillQuantity != 0) {
                binding.stepper.imgAdd.visibility = View.INVISIBLE
                binding.stepper.clStepper.visibility = View.VISIBLE
                setInitialValues()
                // A null quantity defaults to 1, both here and on the product.
                getViewModel().subsModel?.quantity = updatedQty ?: 1
                productModel.quantity = updatedQty ?: 1
                manageTotals()
                EventHandler.trackAddonSubClickMoEngage(
                    requireContext(),
                    productModel,
                    productModel.quantity,
                    true
                )
                // Add_to_cart is logged only when the quantity is exactly 1. A null quantity
                // counts as 0, so it is not logged.
                if ((updatedQty ?: 0) == 1) {
                    val productClick = Bundle()
                    productClick.putInt("Product_id", productModel.id)
                    productClick.putString(
                        "Product_Name",
                        productModel.displayName ?: productModel.name ?: "Unknown"
                    )
                    productClick.putDouble("Price", productModel.priceInfo.mrp)
                    // -1 and "UNKNOWN" stand in for a missing category.
                    productClick.putInt("Category_ID", productModel.categoryId ?: -1)
                    productClick.putString("Category_Name", productModel.categoryName ?: "UNKNOWN")
                    productClick.putString("Type", "Subscription")

                    FirebaseAnalytics.getInstance(binding.root.context)
                        .logEvent("Add_to_cart", productClick)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    private fun setInitialValues() {
        // Frequency and start date are filled only while no type is selected. startingDate may
        // still be empty here.
        if (selectedType.isNullOrEmpty()) {
            if (getFirstFrequency() != null) {
                getViewModel().subsModel?.frequency = getFirstFrequency()
                getViewModel().subsModel?.orderStartDate = startingDate
                productModel.frequency = getViewModel().subsModel?.frequency
            }

        }
    }
}
