/*
 * Holds one item so a coroutine can later ask the dashboard fragment to prefetch that item's
 * image.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ItemModel

class ItemImagePrefetcher(
    private val fragment: DashboardV2Fragment,
    private val item: ItemModel
) {
    suspend fun prefetch() {
        fragment.prefetchImage(item)
    }
}
