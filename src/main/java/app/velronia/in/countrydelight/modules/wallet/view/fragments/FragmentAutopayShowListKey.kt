/*
 * Maps a list index to the key function's result for the item there.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

class FragmentAutopayShowListKey(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? = key(items[i])
}
