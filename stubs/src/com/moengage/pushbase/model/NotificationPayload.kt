// Stand-in for the MoEngage push SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.pushbase.model

import android.os.Bundle

/** A received push: its raw payload. */
class NotificationPayload(val payload: Bundle)
