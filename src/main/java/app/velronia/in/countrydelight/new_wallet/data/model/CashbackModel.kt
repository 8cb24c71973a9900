/*
 * Java-serializable cashback message and color code, both optional and null by default.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import java.io.Serializable

data class CashbackModel(val message:String?=null, val color_code :String?=null):Serializable
