// Stand-in for the MoEngage push SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.pushbase.model

enum class PushService {
    PUSH_KIT
}
