/*
 * Two boolean variant flags, both false unless set, Serializable for passing intact.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import java.io.Serializable

data class ReferralsAB(
    val version_1_ab_2:Boolean=false,
    val version_1_ab_1:Boolean=false
):Serializable {
}
