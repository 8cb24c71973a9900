/*
 * Adds or removes a selected product, identified only by its name string.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.listeners

interface OnProductsSearchClickListener {
    fun onAddSelectedProduct(productName: String)
    fun onRemoveSelectedProduct(productName: String)
}
