/*
 * Abstract widget callbacks for VIP add, refer message, know more, auto-pay banner and spin-wheel
 * URL.
 */
package app.velronia.`in`.countrydelight.modules.products.listeners

interface OnWidgetClickListener {
    fun onAddNowVipClick()
    fun onReferClick(msg: String)
    fun onKnowMoreCLick()
    fun onAutoPayBannerCLick(screenType : Int,id : Int)
    fun onSpinWheelClick(url : String)
}
