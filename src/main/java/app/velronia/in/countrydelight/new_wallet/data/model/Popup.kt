/*
 * Holds the texts and the image and animation links for a popup; every field is nullable and
 * defaults to null, and Serializable lets Java serialization write a whole instance.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import java.io.Serializable

data class Popup(
    var header:String?=null,
    var sub_header:String?=null,
    var cta_button:String?=null,
    var success_icon:String?=null,
    var lottie_url:String?=null,
) : Serializable
