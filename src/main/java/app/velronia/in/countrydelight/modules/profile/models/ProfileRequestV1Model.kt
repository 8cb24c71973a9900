/*
 * Holds optional profile fields that all default to null, so callers can set any subset of them.
 */
package app.velronia.`in`.countrydelight.modules.profile.models

import java.util.HashMap

data class ProfileRequestV1Model(
    val email : String? = null,
    val name : String? = null,
    val secondary_contact_number : String? = null,
    val personal_details : HashMap<String, String>?= null
)
