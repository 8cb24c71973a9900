/*
 * Builds a Template model from a template JSON object by walking it top-down. parse reads the
 * template type, containers and kvPairs; each container is built with its style, widgets and
 * actions, and each widget's style class depends on its widget type. Type strings are upper-cased
 * before the enum lookup, so matching ignores their case. A missing required key or an unknown
 * type name throws up to parse, which logs it and returns null for the whole template. A failing
 * action is logged and dropped on its own.
 */
package com.moengage.cards.core.internal.repository

import com.moengage.cards.core.model.Container
import com.moengage.cards.core.model.Template
import com.moengage.cards.core.model.Widget
import com.moengage.cards.core.model.action.Action
import com.moengage.cards.core.model.action.NavigationAction
import com.moengage.cards.core.model.enums.ActionType
import com.moengage.cards.core.model.enums.NavigationType
import com.moengage.cards.core.model.enums.TemplateType
import com.moengage.cards.core.model.enums.WidgetType
import com.moengage.cards.core.model.styles.ButtonStyle
import com.moengage.cards.core.model.styles.ContainerStyle
import com.moengage.cards.core.model.styles.ImageStyle
import com.moengage.cards.core.model.styles.TextStyle
import com.moengage.cards.core.model.styles.WidgetStyle
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.utils.MoEUtils
import org.json.JSONArray
import org.json.JSONObject

internal class TemplateParser(
        private val templateJson: JSONObject,
        private val logger: Logger
) {
    /**
     * Prefixed to both log messages this parser writes.
     */
    private val tag = "CardsCore_1.2.0_TemplateParser"

    /**
     * Returns null instead of throwing, so callers must treat a null result as an unusable
     * template.
     */
    fun parse(): Template? {
        return try {
            val type =
                    TemplateType.valueOf(templateJson.getString("type").uppercase())
            val containers = getContainerList(templateJson.getJSONArray("containers"))
            // The kvPairs object is optional; the converted map is copied with toMap before being
            // stored in the Template.
            val customKeys = MoEUtils.jsonToMap(templateJson.optJSONObject("kvPairs")).toMap()
            Template(type, containers, customKeys)
        } catch (e: Exception) {
            logger.log(1, e) { "$tag parse() : " }
            null
        }
    }

    /**
     * Keeps the array order, and a malformed container throws out of this method, failing the
     * whole template in parse.
     */
    fun getContainerList(containers: JSONArray): List<Container> {
        val containerList = mutableListOf<Container>()
        repeat(containers.length()) {
            val container = containers.getJSONObject(it)
            containerList.add(containerFromJson(container))
        }
        return containerList
    }

    fun containerFromJson(container: JSONObject): Container {
        // The id, type and widgets keys are required because the get calls throw when they are
        // absent; a missing style gives null and missing actions give an empty list.
        val containerId = container.getLong("id")
        val type = container.getString("type")
        val style = styleFromJson(container.optJSONObject("style"))
        val widgets = widgetsListFromJson(container.getJSONArray("widgets"))
        val actions = actionListFromJson(container.optJSONArray("actions"))
        return Container(containerId, type, style, widgets, actions)
    }

    fun styleFromJson(style: JSONObject?): ContainerStyle? {
        if (style == null) return null
        val bgColor = style.optString("bgColor", "")
        return ContainerStyle(bgColor)
    }

    fun widgetsListFromJson(widgets: JSONArray): List<Widget> {
        val widgetsList = mutableListOf<Widget>()
        repeat(widgets.length()) {
            val widgetObject = widgets.getJSONObject(it)
            val widget = widgetFromJson(widgetObject)
            widgetsList.add(widget)
        }
        return widgetsList
    }

    fun widgetFromJson(widgetObject: JSONObject): Widget {
        // If the upper-cased type matches no WidgetType constant, valueOf throws
        // IllegalArgumentException, and that reaches parse.
        val type = WidgetType.valueOf(widgetObject.getString("type").uppercase())
        val widgetId = widgetObject.getInt("id")
        val content = widgetObject.getString("content")
        val style = widgetStyleFromJson(widgetObject.optJSONObject("style"), type)
        val actions = actionListFromJson(widgetObject.optJSONArray("actions"))
        return Widget(widgetId, type, content, style, actions)
    }

    /**
     * Button and text styles carry a colour and a font size, while image styles carry only a
     * colour. A missing fontSize becomes -1 and a missing bgColor becomes an empty string.
     */
    fun widgetStyleFromJson(style: JSONObject?, type: WidgetType): WidgetStyle? {
        if (style == null) return null
        return when (type) {
            WidgetType.BUTTON -> {
                val bgColor = style.optString("bgColor", "")
                val fontSize = style.optInt("fontSize", -1)
                ButtonStyle(bgColor, fontSize)
            }
            WidgetType.TEXT -> {
                val bgColor = style.optString("bgColor", "")
                val fontSize = style.optInt("fontSize", -1)
                TextStyle(bgColor, fontSize)
            }
            WidgetType.IMAGE -> {
                val bgColor = style.optString("bgColor", "")
                ImageStyle(bgColor)
            }
        }
    }

    /**
     * Actions that fail to parse are skipped, so three entries whose second has an unknown name
     * give a two-element list. An entry that is not an object throws here, outside
     * actionFromJson's catch.
     */
    fun actionListFromJson(actionArray: JSONArray?): List<Action> {
        if (actionArray == null) return emptyList()
        val actions = mutableListOf<Action>()
        repeat(actionArray.length()) {
            val action = actionFromJson(actionArray.getJSONObject(it))
            action?.let { actions.add(it) }
        }
        return actions
    }

    fun actionFromJson(actionJson: JSONObject): Action? {
        return try {
            val actionType = ActionType.valueOf(actionJson.getString("name").uppercase())
            when (actionType) {
                ActionType.NAVIGATE -> {
                    // A navigate action requires the value and type keys, while kvPairs may be
                    // absent.
                    val url = actionJson.getString("value")
                    val navType = NavigationType.valueOf(actionJson.getString("type").uppercase())
                    val kvPairs = MoEUtils.jsonToMap(actionJson.optJSONObject("kvPairs")).toMap()
                    NavigationAction(actionType, url, navType, kvPairs)
                }
            }

        } catch (e: Exception) {
            logger.log(1, e) { "$tag actionFromJson() : " }
            null
        }
    }
}
