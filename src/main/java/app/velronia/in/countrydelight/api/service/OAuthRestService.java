/*
 * Retrofit interface for two-step OTP login: requestOtp asks the server to send a code, then
 * verifyOtp submits it. Both POST their model as the request body to paths relative to the
 * client's base URL, and each returns a Call that the caller must execute or enqueue.
 */
package app.velronia.in.countrydelight.api.service;

import app.velronia.in.countrydelight.modules.products.data.models.GeneralResponseModel;
import app.velronia.in.countrydelight.new_login.data.model.OTPRequestModel;
import app.velronia.in.countrydelight.new_login.data.model.VerifyOtpResponseModel;
import app.velronia.in.countrydelight.new_login.data.model.VerifyRequestModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OAuthRestService {
    /**
     * Sends the login OTP by the request's mode (SMS, IVR or WHATSAPP).
     */
    @POST("v1/customer/requestOtp")
    Call<GeneralResponseModel> requestOtp(@Body OTPRequestModel requestBody);

    /**
     * The second step, meant to follow a successful requestOtp.
     */
    @POST("v1/customer/verifyOtp")
    Call<VerifyOtpResponseModel> verifyOtp(@Body VerifyRequestModel requestBody);
}
