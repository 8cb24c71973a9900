/*
 * Returns a callback that snapshots the layout scope's container as a RawConstraintSet; the first
 * snapshot seeds both the start and end states.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

private fun ConstraintSetUpdater(
    scope: ConstraintLayoutScope,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet>
): () -> Unit = {
    val set = RawConstraintSet(scope.containerObject.clone())
    if (start.value == null || end.value == null) {
        start.value = set
        // Start and end share one snapshot, even if only one of them was empty.
        end.value = start.value
    } else {
        // Later snapshots go to the channel without suspending.
        channel.trySend(set)
    }
}
