/*
 * Smooth-scrolls the list to the index held in the shared integer reference when called.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

private fun smoothScrollToSubPosition(recyclerView: RecyclerView, subPos: Ref.IntRef) {
    recyclerView.smoothScrollToPosition(subPos.element)
}
