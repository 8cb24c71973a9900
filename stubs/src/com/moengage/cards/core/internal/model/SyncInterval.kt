// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.internal.model

/** Minimum gaps, in seconds, between card syncs for each trigger. */
class SyncInterval(val appOpen: Long, val appInbox: Long, val pullToRefresh: Long, val userActivity: Long)
