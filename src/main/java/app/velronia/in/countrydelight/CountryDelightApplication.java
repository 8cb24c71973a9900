package app.velronia.in.countrydelight;

import android.app.Application;
import android.content.Context;

import app.velronia.in.countrydelight.event.utils.ReferralPage;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.facebook.FacebookSdk;

import dagger.hilt.android.HiltAndroidApp;

import java.io.File;

/**
 * The application: it holds the app-wide settings, the screen-view tracker, the video caches and
 * a few flags that screens share for the life of the process.
 */
@HiltAndroidApp(Application.class)
public class CountryDelightApplication extends Hilt_CountryDelightApplication {

    private static final long VIDEO_CACHE_SIZE = 100 * 1024 * 1024;

    public static CountryDelightApplication appInstance;

    /**
     * The on-device cache of the videos ExoPlayer plays.
     */
    public static SimpleCache cache;

    /**
     * The page the user came from, as the event trackers report it.
     */
    public static ReferralPage lastVisitedPage = ReferralPage.APP_LAUNCH;

    public static boolean isLOSBottomSheetShownOnce = false;

    public static boolean showReviewFeedback = true;

    private static HttpProxyCacheServer proxy;

    private GoogleAnalytics analytics;

    private Tracker tracker;

    private AppSettings appSettings;

    public static CountryDelightApplication getAppInstance() {
        return appInstance;
    }

    public static ReferralPage getLastVisitedPage() {
        return lastVisitedPage;
    }

    public static void addLastVisitedPage(ReferralPage page) {
        lastVisitedPage = page;
    }

    /**
     * The proxy through which the video views stream, so a video played once is read from the
     * device afterwards.
     */
    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        appSettings = new AppSettings();
        analytics = GoogleAnalytics.getInstance(this);
        if (cache != null) {
            cache.release();
        }
        cache = new SimpleCache(new File(getCacheDir(), "media"),
                new LeastRecentlyUsedCacheEvictor(VIDEO_CACHE_SIZE),
                new StandaloneDatabaseProvider(this));
    }

    public AppSettings getAppSettings() {
        return appSettings;
    }

    /**
     * The screen-view tracker, made on first use from the global_tracker configuration.
     */
    public synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = analytics.newTracker(R.xml.global_tracker);
        }
        return tracker;
    }
}
