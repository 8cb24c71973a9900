package app.velronia.`in`.countrydelight.rapid_delivery.network

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The rapid (instant delivery) host's RequestService, for callers that pass their own
 * Authorization header, and the token refresh those callers run when the host answers 401.
 */
object Network {

    /** Built for the rapid address saved in AppSettings (else the build's), so a changed server is used. */
    fun getService(): RequestService =
        Retrofit.Builder()
            .baseUrl(ApiClient.getRapidBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            // The callers update their screens in enqueue's callbacks: on the main thread, as on a device.
            .callbackExecutor(ContextCompat.getMainExecutor(CountryDelightApplication.getAppInstance()))
            .build()
            .create(RequestService::class.java)

    /**
     * Exchanges the stored login token for a new rapid access token, stores it, and then runs
     * [retry] with the same arguments on the main thread. A failed refresh is logged and [retry] is
     * not run, so a retry cannot loop.
     */
    fun <A, B> refreshTokenForArgs(first: A, second: B, retry: (A, B) -> Unit) {
        val settings = CountryDelightApplication.getAppInstance().appSettings
        val body = hashMapOf("token" to settings.tokenValue.orEmpty())
        getService().refreshToken(body).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val accessToken = runCatching {
                    JSONObject(response.body()!!.string()).optJSONObject("data")?.optString("access_token")
                }.getOrNull()
                if (!response.isSuccessful || accessToken.isNullOrEmpty()) {
                    Log.e("Network", "refreshToken failed: ${response.code()}")
                    return
                }
                settings.accessTokenValue = accessToken
                Handler(Looper.getMainLooper()).post { retry(first, second) }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e("Network", "refreshToken failed: ${t.message}")
            }
        })
    }
}
