// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core

/** Log levels as the modules pass them (plain ints). */
object LogLevel {
    const val ERROR = 1
}
