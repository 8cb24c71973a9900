package stubs.device;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.UUID;

/**
 * Stand-in for Play services' advertising-id service, which the Robolectric host doesn't have (the real
 * client binds to the Play services app): a Robolectric shadow of AdvertisingIdClient, set in
 * robolectric.properties. Like Play services it makes one id for the device the first time it is asked
 * and answers with it from then on; ad tracking is not limited.
 */
@Implements(AdvertisingIdClient.class)
public class PlayServicesAdvertisingId {
    private static String deviceId;

    @Implementation
    protected static synchronized AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        if (deviceId == null) deviceId = UUID.randomUUID().toString();
        return new AdvertisingIdClient.Info(deviceId, false);
    }
}
