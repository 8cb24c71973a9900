package app.velronia.in.countrydelight.retrofit;

import app.velronia.in.countrydelight.AppSettings;
import app.velronia.in.countrydelight.BuildConfig;
import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.common.di.module.ApiModule;

import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the older screens (for ApiInterface and ApiService). It talks to the
 * server saved in AppSettings (AppSettings.saveUrls, the login screen's change-server dialog) and
 * falls back to the build's own address when none is saved; a client is rebuilt when that address
 * changes. Requests carry the same headers and timeouts as the Hilt-built clients of ApiModule.
 * getNullableClient() writes null fields into request bodies instead of leaving them out.
 */
public class ApiClient {
    private static Retrofit client;
    private static Retrofit nullableClient;

    public static synchronized Retrofit getClient() {
        String baseUrl = getBaseUrl();
        if (client == null || !client.baseUrl().toString().equals(baseUrl)) {
            client = build(baseUrl, new Gson());
        }
        return client;
    }

    public static synchronized Retrofit getNullableClient() {
        String baseUrl = getBaseUrl();
        if (nullableClient == null || !nullableClient.baseUrl().toString().equals(baseUrl)) {
            nullableClient = build(baseUrl, new GsonBuilder().serializeNulls().create());
        }
        return nullableClient;
    }

    /** The main API's address: the saved one, else the build's. */
    public static String getBaseUrl() {
        String saved = settings().getBaseUrl();
        return saved == null || saved.isEmpty() ? BuildConfig.BASE_URL : saved;
    }

    /** The rapid (instant delivery) API's address: the saved one, else the build's. */
    public static String getRapidBaseUrl() {
        String saved = settings().getRapidBaseUrl();
        return saved == null || saved.isEmpty() ? BuildConfig.RAPID_BASE_URL : saved;
    }

    private static AppSettings settings() {
        return CountryDelightApplication.getAppInstance().getAppSettings();
    }

    private static Retrofit build(String baseUrl, Gson gson) {
        OkHttpClient okHttpClient = ApiModule.INSTANCE.provideOkhttpClient(
                CountryDelightApplication.getAppInstance(),
                ApiModule.INSTANCE.provideLoggingInterceptor());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                // The older screens update their views in enqueue's callbacks: on the main thread,
                // where Retrofit puts them on a device (it picks no executor off Dalvik).
                .callbackExecutor(ContextCompat.getMainExecutor(CountryDelightApplication.getAppInstance()))
                .build();
    }
}
