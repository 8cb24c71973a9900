/*
 * Abstract callback for the recommended okay button; implementers must override it.
 */
package app.velronia.`in`.countrydelight.modules.products.listeners

interface OnRecommendedOkayButtonClickListener {
    fun onRecommendedOkayButtonClick()
}
