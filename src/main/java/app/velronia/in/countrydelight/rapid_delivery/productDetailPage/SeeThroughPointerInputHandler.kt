package app.velronia.`in`.countrydelight.rapid_delivery.productDetailPage

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * A bypass PointerInputEventHandler that consumes no events.
 */
internal val seeThroughPointerInputHandler: PointerInputEventHandler = PointerInputEventHandler {
    // The block returns at once, so the handler never waits on pointer events.
    awaitPointerEventScope { }
}
