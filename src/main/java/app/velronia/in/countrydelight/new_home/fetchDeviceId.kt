/*
 * Reads the advertising id through the Play services client and writes it into device_id of the
 * model held in the shared reference. The lookup blocks, so it belongs off the main thread.
 */
package app.velronia.`in`.countrydelight.new_home

import app.velronia.`in`.countrydelight.new_home.data.models.SaveDeviceRequestModel

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import kotlin.jvm.internal.Ref

/**
 * Puts the advertising id into the device model; returns null when no id is available.
 */
internal fun fetchDeviceId(
    activity: HomeActivity,
    saveDeviceModel: Ref.ObjectRef<SaveDeviceRequestModel>,
): Unit? {
    try {
        val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity)
        if (advertisingIdInfo != null) {
            val deviceId = advertisingIdInfo.getId()
            if (deviceId != null) {
                saveDeviceModel.element.device_id = deviceId
                return Unit
            }
        }
        return null
    } catch (e: Exception) {
        e.printStackTrace()
        // An exception also yields Unit, and device_id then keeps whatever value it held before.
        return Unit
    }
}
