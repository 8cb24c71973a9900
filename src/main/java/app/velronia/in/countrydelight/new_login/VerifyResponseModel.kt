/*
 * Holds the fields decoded from a login verification response, including error flag, city, profile
 * flags, token and customer status.
 */
package app.velronia.`in`.countrydelight.new_login

data class VerifyResponseModel(val error:Boolean, val message:String ="", val city:Int, val has_profile:Boolean, val first_login:Boolean, val token:String, val customer_status:String)
