/*
 * Works out whether a product's subscription controls are shown and what their labels say. It uses
 * the product's division_id, subscription_quantity and subscription_type. @JvmStatic lets Java
 * code call each function as a static method.
 */
package app.velronia.`in`.countrydelight.modules.filter_product.utils

import android.view.View
import app.velronia.`in`.countrydelight.products.data.models.ProductModel
import java.util.Locale

object ProductFilterUtil {
    /**
     * Division "2" always hides the quantity. Otherwise a null quantity counts as "0", so the
     * quantity shows only when it parses above zero, e.g. "3".
     */
    @JvmStatic
    fun setSubsQuantityVisibility(productModel: ProductModel) =
        if (productModel.division_id != "2" && (productModel.subscription_quantity
                ?: "0").toInt() > 0
        ) View.VISIBLE else View.GONE

    /**
     * A weekly type, in any letter case, is shown alone. Any other type is combined with the
     * quantity: quantity 2 and type "Daily" give "X 2, Daily".
     */
    @JvmStatic
    fun setSubsQuantityText(productModel: ProductModel) = if ((productModel.subscription_type
            ?: "").lowercase(Locale.ROOT) == "weekly"
    ) productModel.subscription_type
        ?: "" else "X ${productModel.subscription_quantity}, ${productModel.subscription_type}"

    @JvmStatic
    fun setSubscribeButtonVisibility(productModel: ProductModel) = if (productModel.division_id != "2"
    )
        View.VISIBLE else View.GONE

    /**
     * Shows "Subscribe" when the quantity is missing or zero, or the type is "one time" in any
     * case. Otherwise it builds the same label as setSubsQuantityText.
     */
    @JvmStatic
    fun setSubscribeButtonText(productModel: ProductModel) = if ((productModel.subscription_quantity
            ?: 0) == 0 || (productModel.subscription_type ?: "").equals(
            "one time", ignoreCase = true
        )
    ) "Subscribe" else if ((productModel.subscription_type
            ?: "").lowercase(Locale.ROOT) == "weekly"
    ) productModel.subscription_type
        ?: "" else "X ${productModel.subscription_quantity}, ${productModel.subscription_type}"


}
