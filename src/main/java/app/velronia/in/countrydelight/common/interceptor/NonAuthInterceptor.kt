package app.velronia.`in`.countrydelight.common.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * For the calls made before or without a login (the @NonAuthUserService and @RapidNonAuthService
 * instances, e.g. the token refresh): the request goes out without an Authorization header, so no
 * stale token reaches these endpoints.
 */
class NonAuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .removeHeader("Authorization")
            .build()
        return chain.proceed(request)
    }
}
