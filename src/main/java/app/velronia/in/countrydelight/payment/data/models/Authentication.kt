/*
 * Carries a url and method string that Gson maps from the keys url and method.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both fields default to null, so a key missing from the JSON leaves that field null.
 */
data class Authentication(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("method")
    var method: String? = null
) : Serializable
