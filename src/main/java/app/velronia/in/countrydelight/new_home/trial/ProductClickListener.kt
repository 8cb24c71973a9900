/*
 * Callbacks for adding or removing a product at a list position.
 */
package app.velronia.`in`.countrydelight.new_home.trial

interface ProductClickListener {
    fun onAddClick(pos:Int)
    fun onMinusClick(pos: Int)
}
