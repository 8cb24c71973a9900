// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.model.styles

class ImageStyle(backgroundColor: String) : WidgetStyle(backgroundColor) {
    override fun toString(): String = "ImageStyle(backgroundColor='$backgroundColor')"
}
