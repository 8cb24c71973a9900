/*
 * Carries two boolean flags, both false unless set, as a Serializable value.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import java.io.Serializable

data class ReferralsAB(val version_1_ab_2: Boolean = false, val version_1_ab_1: Boolean = false) :
    Serializable {
}
