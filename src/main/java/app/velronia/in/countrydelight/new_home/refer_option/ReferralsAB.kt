/*
 * A true version_1_ab_2 makes the fragment show the new share layout.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import java.io.Serializable

data class ReferralsAB(
    val version_1_ab_2: Boolean = false,
    val version_1_ab_1: Boolean = false
) : Serializable
