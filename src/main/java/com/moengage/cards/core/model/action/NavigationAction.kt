/*
 * Concrete action that adds a navigation type and an untyped key-value map to the inherited type
 * and value. It overrides toString to print all four fields.
 */
package com.moengage.cards.core.model.action

import com.moengage.cards.core.model.enums.ActionType
import com.moengage.cards.core.model.enums.NavigationType

class NavigationAction(
    override val actionType: ActionType,
    override val value: String,
    val navigationType: NavigationType,
    val kvPair: Map<*, *>
) : Action(actionType, value) {

    override fun toString(): String {
        // Only value is quoted in the output; kvPair prints through the map's own toString.
        return "NavigationAction" + "(" +
                "actionType=${actionType}" +
                ", value='${value}'" +
                ", navigationType=$navigationType"+
                ", kvPair=$kvPair"+ ")"
    }
}
