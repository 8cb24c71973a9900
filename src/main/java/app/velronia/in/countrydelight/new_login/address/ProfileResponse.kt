/*
 * Pairs an error flag with a required, non-null profile payload.
 */
package app.velronia.`in`.countrydelight.new_login.address

import java.io.Serializable

data class ProfileResponse(val error: Boolean,val data: ProfileResponseModel) : Serializable
