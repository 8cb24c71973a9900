// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal.executor

/** A named piece of work for an instance's task handler. */
class Job(val tag: String, val isSynchronous: Boolean, val runnable: () -> Unit)
