/*
 * Row callbacks for decrement, increment and info taps on an item.
 */
package app.velronia.`in`.countrydelight.modules.filter_product.helpers

interface CounterListener<T> {
    fun onClickDecrement(`object`: T)
    fun onClickIncrement(`object`: T)
    fun onInfoClick(`object`: Any)
}
