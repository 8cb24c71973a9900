/*
 * Retrofit interface that posts a string body to the host root and returns the raw, unparsed
 * response.
 */
package app.velronia.`in`.countrydelight.modules.dummy_module.repository

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DummyService {
    @POST("/")
    fun dummyFunction(
        @Body body: String
    ): Call<ResponseBody>
}
