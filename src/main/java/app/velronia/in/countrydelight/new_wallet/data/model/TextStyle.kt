/*
 * Holds text with its display settings; fontColor alone has no default, so every caller must
 * supply it.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import app.velronia.`in`.countrydelight.R

data class TextStyle(
    var text:String = "",
    var fontColor:Int,
    var fontStyle:Int = R.font.roboto_medium,
    var fontSize:Float = 14f
)
