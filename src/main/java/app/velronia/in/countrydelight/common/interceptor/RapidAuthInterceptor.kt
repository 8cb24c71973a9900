/*
 * Adds a bearer Authorization header from the stored access token to each request, and forwards
 * the request without it when the token is empty.
 */
package app.velronia.`in`.countrydelight.common.interceptor

import app.velronia.`in`.countrydelight.CountryDelightApplication
import okhttp3.Interceptor
import okhttp3.Response

class RapidAuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRquest = chain.request()
        val requestBuilder = originalRquest.newBuilder()
        // Read on every request, so a newly saved token applies on the next call.
        val accessToken = CountryDelightApplication.getAppInstance().appSettings.accessTokenValue
        if (accessToken!!.isNotEmpty()) {
            requestBuilder.addHeader("Authorization", "Bearer $accessToken")
        }
        return chain.proceed(requestBuilder.build())
    }
}
