// Stand-in for the MoEngage cards UI module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.ui.adapter

import android.view.ViewGroup
import com.moengage.cards.core.model.Card

/** Creates and binds the card views of the card list. */
internal abstract class CardAdapter {
    abstract fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder
    abstract fun onBindViewHolder(viewHolder: ViewHolder, position: Int, card: Card, cardListAdapter: CardListAdapter)
    abstract fun getItemViewType(position: Int, card: Card): Int
}
