// Stand-in for the app's backend server, which can't be had here: the offer zone (seed
// settings.offer_zone: its products at an offer price once the cart reaches a threshold, and the
// words of the sheet that reminds before they are lost) and the
// free zones (settings.free_zones: gifts that come free with an order above an amount).
package stubs.backend

import com.google.gson.JsonObject

internal object OffersRoutes {
    private fun ids(o: JsonObject, name: String): List<Int> = o.arr(name).map { it.asInt }

    fun register(b: Backend) {
        // The offer zone's products, each at the offer price, grouped under their categories.
        b.route("GET", "v1/customer/offerZone/products") { r ->
            val zone = r.state.settings.obj("offer_zone") ?: return@route j("error" to true, "message" to "No offer zone")
            val date = Catalog.firstDeliveryDate(r)
            val products = ids(zone, "product_ids").mapNotNull { r.state.product(it) }
            j("error" to false,
                "category_data_list" to products.map { it.categoryId }.distinct().mapNotNull { r.state.category(it) }.map { j("id" to it.id, "name" to it.name, "image" to it.image) },
                "product_variant_info" to products.map { p ->
                    val item = LinkedHashMap(Catalog.product(r, p, date)).apply { put("add_allowed", p.stock > 0) }
                    val price = zonePrice(r, p, zone.int("offer_id"))
                    item["price_info"] = LinkedHashMap(Catalog.priceInfo(r, p)).apply { put("price", price); put("offer_price", price); put("offer_id", zone.int("offer_id")) }
                    j("id" to p.id, "product_info" to listOf(item))
                },
                "screen_threshold" to zone.int("threshold"), "threshold_text" to zone.str("threshold_text"),
                "primary_cta_text" to zone.str("primary_cta_text"), "secondary_cta_text" to zone.str("secondary_cta_text"),
                "background_color" to zone.str("background_color"), "bottom_text_data" to zone.obj("bottom_text_data"),
                "membership_info" to Catalog.membershipInfo(r))
        }

        // A free zone's options: each gift and the order amount it needs.
        b.route("GET", "v1/customer/freeZone") { r ->
            val zone = freeZone(r, r.q("freeZoneId")) ?: return@route j("error" to true, "message" to "This offer is not available")
            j("error" to false, "free_zone" to j("free_zone_id" to zone.int("id"), "header_text" to zone.str("header_text"),
                "instruction_text" to zone.str("instruction_text"), "options" to zone.arr("options").objs().map { o ->
                    j("cart_offer_id" to o.int("cart_offer_id"), "no_of_free_product" to ids(o, "free_product_ids").size, "offer_text" to o.str("offer_text"),
                        "condtion_place_holder_text" to "On orders above", "condtion_amount_text" to o.dbl("order_from"))
                }))
        }

        // One option: its free products and the products to order to reach its amount.
        b.route("GET", "v1/customer/freeZone/products") { r ->
            val option = freeZone(r, r.q("freeZoneId"))?.arr("options")?.objs()?.firstOrNull { it.int("cart_offer_id") == r.qInt("cartOfferId") }
                ?: return@route j("error" to true, "message" to "This offer is not available")
            val date = Catalog.firstDeliveryDate(r)
            val free = ids(option, "free_product_ids")
            j("error" to false, "data" to j("cart_offer_id" to option.int("cart_offer_id"), "order_from" to option.dbl("order_from"),
                "no_of_free_product" to free.size,
                "text_info" to j("offer_title" to option.str("offer_text"), "plp_heading" to "Order above ₹${option.int("order_from")}"),
                "free_products" to free.mapNotNull { r.state.product(it) }.map { gift(Catalog.product(r, it, date), option) },
                "products" to r.state.products.values.filter { it.id !in free && it.stock > 0 }.map { Catalog.product(r, it, date) },
                "membership_info" to Catalog.membershipInfo(r)))
        }
    }

    /** A gift as the zone serves it: one unit at nought under the option's offer, more at the product's own price. */
    private fun gift(item: Map<String, Any?>, option: JsonObject): Map<String, Any?> = LinkedHashMap(item).apply {
        @Suppress("UNCHECKED_CAST")
        put("price_info", LinkedHashMap(item["price_info"] as Map<String, Any?>).apply {
            put("offer_price", 0.0); put("offer_id", option.int("cart_offer_id")); put("remaining_offer_quantity", 1)
        })
    }

    /** The offer zone's price of [p] for a line carrying the zone's offer [offerId] (the price its list showed), or null. */
    fun zonePrice(r: Req, p: Product, offerId: Int?): Double? {
        val zone = r.state.settings.obj("offer_zone")?.takeIf { offerId != null && it.int("offer_id") == offerId && p.id in ids(it, "product_ids") } ?: return null
        return money(r.state.priceFor(r.me, p) * (1 - (zone.dbl("discount_percent") ?: 0.0) / 100.0))
    }

    /** The free-zone option whose offer [offerId] an order line carries, when [productId] is one of its gifts. */
    fun giftOption(s: State, offerId: Int?, productId: Int): JsonObject? = s.settings.arr("free_zones").objs()
        .flatMap { it.arr("options").objs() }.firstOrNull { it.int("cart_offer_id") == offerId && productId in ids(it, "free_product_ids") }

    private fun freeZone(r: Req, id: String?): JsonObject? =
        r.state.settings.arr("free_zones").objs().firstOrNull { it.str("id") == id }
}
