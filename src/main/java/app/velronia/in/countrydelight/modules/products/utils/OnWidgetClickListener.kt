/*
 * Callbacks for taps on promotional widgets; the refer and spin-wheel handlers each receive a URL
 * string.
 */
package app.velronia.`in`.countrydelight.modules.products.utils

interface OnWidgetClickListener {
    fun onAutoPayBannerCLick(layoutPosition: Int, subLayoutPosition: Int)
    fun onAddNowVipClick()
    fun onKnowMoreCLick()
    fun onReferClick(refer_url: String)
    fun onSpinWheelClick(spin_wheel_url: String)
}
