/*
 * Holds a settable card adapter, while the click listener getter returns null on every read.
 */
package com.moengage.cards.ui.internal.repository

import com.moengage.cards.ui.adapter.CardAdapter
import com.moengage.cards.ui.listener.OnCardClickListener

internal class CardUiCache {
    val clickListener: OnCardClickListener?
        get() = null

    var adapter: CardAdapter? = null
}
