/*
 * Abstract base pairing an action type with its string value.
 */
package com.moengage.cards.core.model.action

import com.moengage.cards.core.model.enums.ActionType

abstract class Action(
    open val actionType: ActionType,
    open val value: String
)
