// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal.exception

class NetworkRequestDisabledException(message: String = "Account or SDK disabled") : Exception(message)
