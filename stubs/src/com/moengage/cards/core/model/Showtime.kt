// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.model

/** The daily window "HH:mm".."HH:mm" a card may show in; empty bounds mean any time. */
class Showtime(val startTime: String, val endTime: String) {
    override fun toString(): String = "Showtime(startTime='$startTime', endTime='$endTime')"
}
