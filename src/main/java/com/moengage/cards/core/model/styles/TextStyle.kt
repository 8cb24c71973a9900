/*
 * Widget style for text: background colour kept by WidgetStyle, plus a font size.
 */
package com.moengage.cards.core.model.styles

class TextStyle(
    backgroundColor: String,
    val fontSize: Int
) :
    WidgetStyle(backgroundColor) {
    override fun toString(): String {
        return "TextStyle(backgroundColor='$backgroundColor', fontSize=$fontSize)"
    }
}
