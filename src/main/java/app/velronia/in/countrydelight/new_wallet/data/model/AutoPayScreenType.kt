/*
 * Names the autopay screen kinds, each keeping its integer code in value.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

enum class AutoPayScreenType(val value: Int){
    AUTOPAY(0),
    NONAUTOPAY(1),
    NOTHING(-1);

    companion object {
        /**
         * Any code other than 0 or 1, such as 7, yields NOTHING.
         */
        fun create(x: Int): AutoPayScreenType {
            return when(x) {
                0    -> AUTOPAY
                1    -> NONAUTOPAY
                else -> NOTHING
            }
        }
    }


}
