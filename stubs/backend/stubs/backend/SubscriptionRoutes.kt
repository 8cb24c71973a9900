// Stand-in for the app's backend server, which can't be had here: a customer's subscription as the
// product page reads it (its terms and whether it is paused), from the stand-in's state.
package stubs.backend

import stubs.backend.State.Companion.fmt

internal object SubscriptionRoutes {
    /** The product's "subscription_info": the customer's subscription to it, its frequency and pause. */
    fun info(r: Req, sub: Subscription): Map<String, Any?> {
        val paused = sub.pauseStart != null && (sub.pauseEnd == null || !sub.pauseEnd!!.isBefore(r.today))
        return j("order_id" to sub.id, "quantity" to sub.quantity, "order_start_date" to fmt(sub.startDate),
            "order_end_date" to sub.endDate?.let { fmt(it) }, "frequency" to OrderRoutes.frequency(r.state, sub),
            "subscription_paused" to paused, "subscription_pause_start_date" to sub.pauseStart?.let { fmt(it) },
            "subscription_pause_end_date" to sub.pauseEnd?.let { fmt(it) },
            "pause_message" to (if (paused) "Paused from ${fmt(sub.pauseStart!!)}" + (sub.pauseEnd?.let { " to ${fmt(it)}" } ?: "") else null))
    }
}
