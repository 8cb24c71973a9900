/*
 * Carries a card click: the clicked card, its navigation action, and account metadata handed to
 * BaseData.
 */
package com.moengage.cards.ui.model

import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.action.NavigationAction
import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

class ClickData(
    accountMeta: AccountMeta,
    val card: Card,
    val navigationAction: NavigationAction
) : BaseData(accountMeta) {

    override fun toString(): String {
        // accountMeta here is the inherited BaseData property, since the constructor parameter is
        // not a member.
        return "ClickData(accountMeta=$accountMeta, card=$card, navigationAction=$navigationAction)"
    }
}
