// Stand-in for the MoEngage push SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.pushbase.internal

import com.moengage.pushbase.model.PushService

/** Hands a new token to the registered token listeners; the listener type of the push SDK is not here, so none is called. */
fun notifyTokenAvailable(token: String, pushService: PushService, listeners: Set<Any>) {}
