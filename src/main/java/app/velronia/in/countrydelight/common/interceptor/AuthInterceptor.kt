package app.velronia.`in`.countrydelight.common.interceptor

import android.content.Context
import app.velronia.`in`.countrydelight.CountryDelightApplication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the main API's requests with the customer's token (AppSettings.tokenValue) as the
 * Authorization header, the same header the older screens send by hand. The token is read on every
 * request, so a login or logout applies without rebuilding the client; with no token the request
 * goes out unsigned. ApiModule hands in the application context the settings live in.
 */
class AuthInterceptor(appContext: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val token = CountryDelightApplication.getAppInstance().appSettings.tokenValue
        if (!token.isNullOrEmpty()) {
            requestBuilder.addHeader("Authorization", token)
        }
        return chain.proceed(requestBuilder.build())
    }
}
