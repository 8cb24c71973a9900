/*
 * Builds the singleton network and storage graph. One base OkHttpClient carries the timeouts,
 * fixed request headers and, in debuggable builds, logging and Chucker. The NonAuth, Auth and
 * RapidAuth clients are derived from it with newBuilder(), and each appends its own interceptor.
 * Retrofit pairs those clients with the main or rapid base URL to produce UserRestService bindings
 * told apart by qualifiers. The screen-tracking client stands apart from the base client.
 */
package app.velronia.`in`.countrydelight.common.di.module

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.room.Room
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.api.service.OAuthRestService
import app.velronia.`in`.countrydelight.common.LiveDataCallAdapterFactory
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.interceptor.AuthInterceptor
import app.velronia.`in`.countrydelight.common.interceptor.NonAuthInterceptor
import app.velronia.`in`.countrydelight.common.interceptor.RapidAuthInterceptor
import app.velronia.`in`.countrydelight.common.qualifier.AuthInterceptorClient
import app.velronia.`in`.countrydelight.common.qualifier.NonAuthInterceptorClient
import app.velronia.`in`.countrydelight.common.qualifier.NonAuthUserService
import app.velronia.`in`.countrydelight.common.qualifier.RapidAuthInterceptorClient
import app.velronia.`in`.countrydelight.common.qualifier.RapidAuthService
import app.velronia.`in`.countrydelight.common.qualifier.RapidNonAuthService
import app.velronia.`in`.countrydelight.common.qualifier.ScreenTrackingClient
import app.velronia.`in`.countrydelight.common.qualifier.ScreenTrackingService
import app.velronia.`in`.countrydelight.event.db.AppDB
import app.velronia.`in`.countrydelight.event.db.EventDao
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import com.chuckerteam.chucker.api.ChuckerInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    /**
     * BODY level logs headers and full bodies; provideOkhttpClient attaches it only when the app
     * is debuggable.
     */
    @Provides
    @Suppress("unused")
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    /**
     * Unscoped, so each injection point, including every derived client below, gets a freshly
     * built base client.
     */
    @Provides
    fun provideOkhttpClient(
        @ApplicationContext context: Context,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Reads the FLAG_DEBUGGABLE bit of the installed package, so logging and Chucker follow
        // the build actually installed rather than a compile-time switch.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val builder = OkHttpClient.Builder().callTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .connectTimeout(50, TimeUnit.SECONDS)
        // OkHttp runs application interceptors in the order added, so this logger sees the request
        // before the x- headers are added next.
        if (debuggable) {
            builder.addInterceptor(loggingInterceptor)
        }
        builder
            .addInterceptor {
                // The language is read from the default Locale on every request, so a runtime
                // locale change shows on the next call; the version headers are literals fixed
                // here.
                val request =
                    it.request().newBuilder().addHeader("x-source", "Android")
                        .addHeader("x-language", Locale.getDefault().language)
                        .addHeader("x-os", Build.VERSION.RELEASE)
                        .addHeader("x-app-version-name", "10.8.8")
                        .addHeader("x-app-version-code", "563")
                        .addHeader("x-version-code", "563")
                        .addHeader("x-chatbot-version", "56")
                        .addHeader("x-release-version", "33")
                        .addHeader("x-payment-version", "4")
                        .addHeader("x-rapid-version", "5")
                        .build()
                // addHeader appends rather than replaces, so a header of the same name set earlier
                // in the chain would be sent twice.
                it.proceed(request)
            }
        if (debuggable) {
            // Added after the header interceptor, so Chucker records the x- headers but not
            // anything that derived clients append after it.
            builder.addInterceptor(ChuckerInterceptor(context))
        }
        return builder.build()
    }

    /**
     * Built from a fresh builder, so screen-tracking calls use OkHttp's default timeouts and carry
     * no x- headers, auth or debug interceptors.
     */
    @Provides
    @ScreenTrackingClient
    fun provideScreenTrackingOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }

    /**
     * newBuilder() shares the base client's connection pool and dispatcher, and NonAuthInterceptor
     * runs after all the base interceptors.
     */
    @Provides
    @NonAuthInterceptorClient
    fun provideNonAuthOkHttpClient(okHttpClient: OkHttpClient): OkHttpClient {
        return okHttpClient.newBuilder()
            .addInterceptor(NonAuthInterceptor())
            .build()
    }

    @Provides
    @AuthInterceptorClient
    fun provideAuthOkHttpClient(
        okHttpClient: OkHttpClient,
        @ApplicationContext appContext: Context
    ): OkHttpClient {
        return okHttpClient.newBuilder()
            .addInterceptor(AuthInterceptor(appContext))
            .build()
    }

    /**
     * Qualified binding on the main base URL; LiveDataCallAdapterFactory is consulted for return
     * types that the built-in adapters don't handle.
     */
    @Provides
    @NonAuthUserService
    fun provideNonAuthAuthRestServiceRetrofit(@NonAuthInterceptorClient client: OkHttpClient): UserRestService {
        return Retrofit.Builder()
            .baseUrl(ApiClient.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(client)
            .build()
            .create(UserRestService::class.java)
    }

    /**
     * Unqualified, so any plain UserRestService injection gets this service, built on the
     * AuthInterceptor client and the main base URL.
     */
    @Provides
    fun provideAuthUserRestServiceRetrofit(@AuthInterceptorClient client: OkHttpClient): UserRestService {
        return Retrofit.Builder()
            .baseUrl(ApiClient.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(client)
            .build()
            .create(UserRestService::class.java)
    }

    @Singleton
    @Provides
    fun provideCoroutineContext(): CoroutineContext {
        return Dispatchers.IO
    }


    /**
     * RapidAuthInterceptor is appended last, so its Authorization header is never seen by the
     * logger or Chucker.
     */
    @Provides
    @RapidAuthInterceptorClient
    fun provideRapidAuthOkHttpClient(okHttpClient: OkHttpClient): OkHttpClient {
        return okHttpClient.newBuilder()
            .addInterceptor(RapidAuthInterceptor())
            .build()
    }

    @RapidAuthService
    @Provides
    fun provideRapidAuthRetrofit(@RapidAuthInterceptorClient client: OkHttpClient): UserRestService {
        return Retrofit.Builder()
            .baseUrl(ApiClient.getRapidBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(client)
            .build()
            .create(UserRestService::class.java)
    }
    /**
     * Reuses the non-auth client with the rapid base URL, so NonAuthInterceptor applies to both
     * main and rapid unauthenticated calls.
     */
    @RapidNonAuthService
    @Provides
    fun provideRapidNonAuthRetrofit(@NonAuthInterceptorClient client: OkHttpClient): UserRestService {
        return Retrofit.Builder()
            .baseUrl(ApiClient.getRapidBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(client)
            .build()
            .create(UserRestService::class.java)
    }

    /**
     * With no call adapter factory, these service methods are limited to Retrofit's built-in
     * return types; the base URL is read each time this unscoped binding resolves.
     */
    @Provides
    @ScreenTrackingService
    fun provideScreenTrackingAuthRetrofit(@ScreenTrackingClient client: OkHttpClient): UserRestService {
        // A host-only URL passes Retrofit's trailing-slash check because its path is already "/".
        // A server saved in AppSettings (saveUrls) takes the events too.
        return Retrofit.Builder()
            .baseUrl(CountryDelightApplication.getAppInstance().appSettings.baseUrl.ifEmpty { "https://events.shop.example" })
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(UserRestService::class.java)
    }

    /**
     * Uses the base client directly, so OAuth calls get the common headers and debug interceptors
     * but no auth interceptor.
     */
    @Provides
    fun provideAuthRetrofit(client: OkHttpClient): OAuthRestService {
        return Retrofit.Builder()
            .baseUrl(ApiClient.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(OAuthRestService::class.java)
    }

    /**
     * Singleton, so every DAO comes from one Room instance; destructive fallback drops and
     * recreates tables on a schema version change that has no migration, losing stored events.
     */
    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext appContext: Context): AppDB {
        return Room.databaseBuilder(appContext, AppDB::class.java, "event_database")
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Unscoped, but each call asks the one singleton database for its DAO.
     */
    @Provides
    fun provideEventDao(appDatabase: AppDB): EventDao = appDatabase.eventDao()

    /**
     * The one AppSettings the application holds, so injected and looked-up settings are the same
     * object.
     */
    @Provides
    fun provideAppSettings(): AppSettings = CountryDelightApplication.getAppInstance().appSettings

}
