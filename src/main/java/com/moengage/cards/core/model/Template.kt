package com.moengage.cards.core.model

import com.moengage.cards.core.model.enums.TemplateType

/**
 * @property templateType Type of a template
 * @property containers Containers of a template
 * @property additionalData Set of key-value pairs independent of any of the specified template
 * configurations
 */
class Template(
    @get:JvmName("getTemplateType")
    val templateType: TemplateType,
    @get:JvmName("getContainers")
    val containers: List<Container>,
    @get:JvmName("getAdditionalData")
    val additionalData: Map<String, Any>
) {

    /**
     * Containers print in list order with their widgets nested, and additionalData prints in the
     * map's own iteration order.
     */
    override fun toString(): String {
        return "Template(templateType=$templateType, containers=$containers, " +
            "additionalData=$additionalData)"
    }
}
