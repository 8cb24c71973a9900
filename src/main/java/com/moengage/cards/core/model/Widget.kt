package com.moengage.cards.core.model

import com.moengage.cards.core.model.action.Action
import com.moengage.cards.core.model.enums.WidgetType
import com.moengage.cards.core.model.styles.WidgetStyle

/**
 * Widget of a card. Contains id, widget type, content for the widget, style of the
 * widget, and action list
 *
 * @property id Unique identifier of a widget
 * @property widgetType Type of a widget
 * @property content Content of a widget
 * @property style Style of a widget, if any
 * @property actionList List of actions defined for a widget
 */
class Widget(
        @get:JvmName("getId")
        val id: Int,
        @get:JvmName("getWidgetType")
        val widgetType: WidgetType,
        @get:JvmName("getContent")
        val content: String,
        val style: WidgetStyle?,
        @get:JvmName("getActionList")
        val actionList: List<Action>
) {

    override fun toString(): String {
        // content is wrapped in single quotes, so empty or whitespace-only content stays visible
        // in the output; style prints as null when the widget has none.
        return "Widget(id=$id, widgetType=$widgetType, content='$content', " +
            "style=$style, actionList=$actionList)"
    }
}
