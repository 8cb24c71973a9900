/*
 * One abstract recharge-click callback; implementers must supply its body.
 */
package app.velronia.`in`.countrydelight.modules.products.listeners

interface OnRechargeClickListener {
    fun onRechargeClick()
}
