/*
 * Refreshes a product adapter cell for every pairing of an updated index with an updated cell
 * position, then clears the view model's refresh flag.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import java.util.HashSet

class ProductQuantityUpdater(
    private val updatedIndices: HashSet<Int>,
    private val fragment: DashboardV2Fragment,
    private val updatedCellIndices: HashSet<Int>
) {
    suspend fun update() {
        updatedIndices.forEach { incrementValue ->
            updatedCellIndices.forEach { position ->
                fragment.updateProductAdapter(incrementValue + 1, position)
            }
        }
        fragment.viewModel.refreshProductsCells = false
    }
}
