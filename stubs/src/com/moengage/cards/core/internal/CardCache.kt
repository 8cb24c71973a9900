// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.internal

/** Card ids deleted but not yet synced, and those shown in this app session and in this inbox visit. */
internal class CardCache {
    val deletedCards: MutableSet<String> = mutableSetOf()
    val appSessionCards: MutableSet<String> = mutableSetOf()
    val inboxSessionCards: MutableSet<String> = mutableSetOf()
}
