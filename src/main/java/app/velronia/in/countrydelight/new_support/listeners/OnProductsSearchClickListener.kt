/*
 * Callback pair for adding or removing a selected product, identified by nullable name.
 */
package app.velronia.`in`.countrydelight.new_support.listeners

interface OnProductsSearchClickListener {
    fun onAddSelectedProduct(productName: String?)
    fun onRemoveSelectedProduct(productName: String?)
}
