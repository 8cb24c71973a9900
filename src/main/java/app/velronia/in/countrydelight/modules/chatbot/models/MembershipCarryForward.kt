/*
 * Holds four nullable text fields and implements Serializable, so instances can go through Java
 * object serialization.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class MembershipCarryForward(
    val header: String?,
    val title: String?,
    val value: String?,
    val sub_title: String?
) : Serializable
