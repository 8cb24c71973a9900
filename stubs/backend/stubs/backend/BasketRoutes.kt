// Stand-in for the app's backend server, which can't be had here: the older division baskets
// (seed settings.divisions: which categories each division holds and its minimum order), as the
// legacy catalogue call lists them and as the customer's one-time orders make up their baskets.
package stubs.backend

import stubs.backend.State.Companion.fmt
import java.time.LocalDate

internal object BasketRoutes {
    fun register(b: Backend) {
        // The customer's baskets (BasketsResponseModel): one-time orders by day, still to come or already past.
        b.route("GET", "v1/customer/baskets/plans") { r ->
            val first = Catalog.firstDeliveryDate(r)
            val days = r.me.orders.filter { it.type == "one_time" && it.status != "cancelled" }.groupBy { it.deliveryDate }.toSortedMap()
            fun basket(d: LocalDate, orders: List<Order>) = j("order_date" to fmt(d), "orders" to orders.flatMap { o ->
                o.lines.mapNotNull { l -> r.state.product(l.productId)?.let { p ->
                    j("id" to o.id.toString(), "product" to Catalog.product(r, p, d), "time_slot" to r.me.preferredTimeSlot, "quantity" to l.quantity.toDouble())
                } }
            })
            j("future_baskets" to days.filterKeys { !it.isBefore(first) }.map { (d, o) -> basket(d, o) },
                "previous_baskets" to days.filterKeys { it.isBefore(first) }.map { (d, o) -> basket(d, o) })
        }
    }

    /** The divisions (DivisionModel) of the legacy catalogue call, each with its categories' products for [date]. */
    fun divisions(r: Req, date: LocalDate): List<Map<String, Any?>> = r.state.settings.arr("divisions").objs().map { d ->
        val ids = d.arr("category_ids").map { it.asInt }
        val minAmount = d.int("min_order_amount") ?: 0
        j("id" to d.int("id"), "name" to d.str("name"), "url" to "", "description" to d.str("name"), "card_type" to false,
            "category_ids" to ids, "product_count" to r.state.products.values.count { it.categoryId in ids },
            "categories" to ids.mapNotNull { r.state.category(it) }.map { cat ->
                j("id" to cat.id, "name" to cat.name, "icon" to cat.image, "header" to cat.name, "sub_header" to cat.description, "division" to d.int("id"),
                    "category_products" to r.state.products.values.filter { it.categoryId == cat.id }.map { Catalog.product(r, it, date) })
            },
            "order_limit_info" to j("min_order_amount" to minAmount, "min_order_unit" to (d.int("min_order_unit") ?: 0),
                "min_order_amount_text" to "Minimum order ₹$minAmount"),
            "delivery_charges" to emptyList<Any>(), "packaging_charges" to emptyList<Any>(),
            "order_updated_time_hour" to (r.state.settings.int("order_cutoff_hour") ?: 22), "order_updated_time_minute" to 0)
    }
}
