package app.velronia.`in`.countrydelight.ExoPlayer

import kotlinx.coroutines.flow.FlowCollector

// No-op suspend block for an Int flow collector.
internal val videoPlayerActivityOnCreate4: suspend FlowCollector<Int>.() -> Unit = {
}
