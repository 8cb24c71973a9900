package app.velronia.in.countrydelight.api.service;

import app.velronia.in.countrydelight.new_login.VerifyRequestModel;
import app.velronia.in.countrydelight.new_login.address.VerifyOtpResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OAuthRestService {
    /**
     * The path is relative, so it resolves against the base URL of the Retrofit instance that
     * creates this service.
     */
    @POST("v1/customer/verifyOtp")
    Call<VerifyOtpResponseModel> verifyOtp(@Body VerifyRequestModel requestBody);
}
