/*
 * Reads the device advertising id for the home loading activity and writes it into a shared
 * reference cell, so other code holding the same cell can read the id later.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.view

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class HomeLoadingAdvertisingIdLoader(private val activity: HomeLoadingActivity, private val id: Ref.ObjectRef<String>) :
    suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Keeps the previous value when no advertising id is available
        val advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(activity).id ?: return null
        id.element = advertisingId
        // Returning Unit means the cell was updated, and null means nothing was written.
        return Unit
    }
}
