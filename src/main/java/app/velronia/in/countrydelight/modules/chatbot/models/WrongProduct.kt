/*
 * Holds a product id and name as mutable strings; Java-serializable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class WrongProduct(
    var product_id: String,
    var product_name: String
):Serializable
