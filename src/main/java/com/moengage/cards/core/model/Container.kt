package com.moengage.cards.core.model

import com.moengage.cards.core.model.action.Action
import com.moengage.cards.core.model.styles.ContainerStyle

/**
 * @property id Unique identifier of a container within a template
 * @property type Type of a container
 * @property style Container style details, if any
 * @property widgetList List of a widget configurations
 * @property action List of actions defined for a container
 */
class Container(
        @get:JvmName("getId")
        val id: Long,
        @get:JvmName("getType")
        val type: String,
        @get:JvmName("getStyle")
        val style: ContainerStyle?,
        @get:JvmName("getWidgetList")
        val widgetList: List<Widget>,
        @get:JvmName("getAction")
        val action: List<Action>
) {

    override fun toString(): String {
        // style is nullable and prints as null when absent; widgetList and action are printed in
        // full through each element's own toString.
        return "Container(id=$id, type='$type', style=$style, widgetList=$widgetList, action=$action)"
    }
}
