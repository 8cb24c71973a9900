// Stand-in for the MoEngage cards UI module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.ui.internal.listener

fun interface NewUpdateListener {
    fun updateAvailable()
}
