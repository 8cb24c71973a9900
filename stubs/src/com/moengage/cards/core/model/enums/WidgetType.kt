// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.model.enums

enum class WidgetType {
    IMAGE, TEXT, BUTTON
}
