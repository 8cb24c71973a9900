/*
 * Abstract base for widget styles, holding the shared background colour string.
 */
package com.moengage.cards.core.model.styles

abstract class WidgetStyle(
    open val backgroundColor: String
)
