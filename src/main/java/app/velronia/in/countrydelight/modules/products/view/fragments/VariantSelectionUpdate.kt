package app.velronia.`in`.countrydelight.modules.products.view.fragments

class VariantSelectionUpdate(
    private val fragment: ProductsListFragment,
    private val index: Int
) {
    /**
     * The payload lets the adapter rebind only part of this row.
     */
    fun execute() {
        // ✅ Update only this product card (no full list refresh)
        fragment.adapterProducts.notifyItemChanged(
            index,
            "variant_selection"
        )
    }
}
