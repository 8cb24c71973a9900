// Stand-in for the MoEngage SDK, which no registry here serves: only the members the app and the vendored modules call; the attributes are kept in memory, nothing is sent.
package com.moengage.core

/** Event attributes, in the order they were added; adding a name again replaces its value. */
class Properties {

    val attributes: MutableMap<String, Any?> = LinkedHashMap()

    fun addAttribute(attributeName: String, attributeValue: Any?): Properties {
        attributes[attributeName] = attributeValue
        return this
    }

    /** Marks the event as not counting toward user activity; nothing reads that here. */
    fun setNonInteractive(): Properties = this
}
