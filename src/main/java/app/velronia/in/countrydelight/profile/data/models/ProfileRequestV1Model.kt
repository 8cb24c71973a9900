/*
 * Carries an optional email, name, secondary number and string map of personal details, each
 * defaulting to null.
 */
package app.velronia.`in`.countrydelight.profile.data.models

import java.util.HashMap

data class ProfileRequestV1Model(
    val email: String?=null,
    val name: String?=null,
    val secondary_contact_number: String?=null,
    val personal_details:HashMap<String,String>?=null

)
