/*
 * Menu entry that defaults to index 0, an empty title and a fixed subtitle text.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class DynamicMenu(var index:Int? = 0, var title:String? ="", var subTitle:String? ="Help Text") : Serializable
