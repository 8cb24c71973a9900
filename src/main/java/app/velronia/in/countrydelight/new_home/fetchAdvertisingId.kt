package app.velronia.`in`.countrydelight.new_home

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import kotlin.jvm.internal.Ref

/**
 * Stores the advertising id in [id]; returns null when no id is available.
 */
internal fun fetchAdvertisingId(
    activity: HomeActivity,
    id: Ref.ObjectRef<String>,
): Unit? {
    // This call blocks, so keep it off the main thread. Its exceptions reach the caller because
    // nothing here catches them.
    val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity)
    if (advertisingIdInfo != null) {
        val advertisingId = advertisingIdInfo.getId()
        if (advertisingId != null) {
            id.element = advertisingId
            return Unit
        }
    }
    return null
}
