package app.velronia.`47`

import java.io.Serializable

/**
 * No serialVersionUID is declared, so changing the fields changes the computed one.
 */
data class CashbackModel(val message:String?=null, val color_code :String?=null):Serializable
