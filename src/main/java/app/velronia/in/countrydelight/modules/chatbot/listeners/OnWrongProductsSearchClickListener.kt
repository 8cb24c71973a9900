/*
 * Adds or removes a selected WrongProduct, passing the whole object with its id and name rather
 * than a plain string.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.listeners

import app.velronia.`in`.countrydelight.modules.chatbot.data.models.WrongProduct

interface OnWrongProductsSearchClickListener {
    fun onAddSelectedProduct(productName: WrongProduct)
    fun onRemoveSelectedProduct(productName: WrongProduct)
}
