// Stand-in for the MoEngage cards UI module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.ui.listener

import com.moengage.cards.ui.model.ClickData

fun interface OnCardClickListener {
    fun onCardClick(data: ClickData): Boolean
}
