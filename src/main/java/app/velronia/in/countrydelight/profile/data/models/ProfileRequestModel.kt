/*
 * Holds optional profile data (name, email, secondary number, preferences, delivery address,
 * preference list, membership flag); every field defaults to null or false and the class is
 * Serializable.
 */
package app.velronia.`in`.countrydelight.profile.data.models

import java.io.Serializable

data class ProfileRequestModel(
    val ask_profile:Boolean=false,
    val first_name:String?=null,
    val email: String?=null,
    var secondary_contact_number: String?=null,
    val preferences: ProfilePrefModel?=null,
    val delivery_address: AddressModel?=null,
    val pref_array: List<PrefModel>?=null,
    var show_membership_plans:Boolean?=null


): Serializable {

}
