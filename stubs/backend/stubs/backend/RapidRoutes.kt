// Stand-in for the app's backend server, which can't be had here: the instant-delivery ("rapid")
// API, served under /rapid/ and, for the calls written with a leading slash, under /api/. Instant
// orders are delivered the same day and paid from the wallet when placed.
package stubs.backend

import com.google.gson.JsonObject
import stubs.backend.State.Companion.fmt
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal object RapidRoutes {
    private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)
    private const val ETA_MIN = 30

    fun register(b: Backend) {
        b.route("GET", "api/product/v2") { r ->
            val c = r.me
            j("error" to false, "message" to "", "data" to j(
                "categories" to r.state.categories.map { cat ->
                    j("id" to cat.id.toString(), "name" to cat.name, "rapid_icon" to cat.image,
                        "product_list" to r.state.products.values.filter { it.categoryId == cat.id }.map { product(r, it) })
                },
                "time_range" to "in $ETA_MIN minutes", "strip_text" to "Delivered in $ETA_MIN minutes", "left_wallet_amount" to c.balance,
                "discount" to 0.0, "trail_plan" to false, "auto_renewal" to c.autoRenew, "interstitial_enabled" to false,
                "vip_daily_info" to j("vip_daily_member" to false)))
        }

        b.route("POST", "api/order") { r ->
            val c = r.me
            val s = r.state
            val lines = ArrayList<OrderLine>()
            val outOfStock = ArrayList<Map<String, Any?>>()
            for (i in r.body.arr("product_list").objs()) {
                val pid = (i.long("product") ?: i.long("product_id"))?.toInt()
                val p = s.product(pid) ?: continue
                val q = i.int("quantity") ?: 0
                if (q <= 0) continue
                if (p.stock < q) { outOfStock += j("product_franchise_detail_id" to p.id.toLong(), "product" to p.id.toLong(), "quantity" to p.stock); continue }
                // A spin wheel reward the customer claimed prices up to its units at the reward's price.
                val spin = spinReward(r, p.id)
                val units = minOf(q, spin?.int("remaining_units") ?: 0)
                val unitPrice = if (spin == null) s.priceFor(c, p) else money((units * spinPrice(p, spin) + (q - units) * s.priceFor(c, p)) / q)
                lines += OrderLine(p.id, p.displayName, q, unitPrice)
            }
            if (outOfStock.isNotEmpty()) return@route j("error" to true, "message" to "Some items are out of stock", "order_number" to "", "id" to "", "list" to outOfStock)
            if (lines.isEmpty()) return@route j("error" to true, "message" to "Your cart is empty", "order_number" to "", "id" to "")
            val sub = lines.sumOf { it.amount }
            val charge = if (c.member) 0.0 else s.deliveryCharge(sub)
            val total = money(sub + charge)
            if (c.balance < total) {
                val need = money(total - c.balance)
                return@route j("error" to true, "message" to "Insufficient wallet balance", "order_number" to "", "id" to "", "amount" to need,
                    "low_wallet_balance" to j("title" to "Low wallet balance", "description" to "Your order is ₹$total and your wallet has ₹${c.balance}",
                        "reason" to "Recharge ₹$need to place this order", "title_amount" to total, "description_amount" to c.balance, "reason_amount" to need, "cta_text" to "Recharge"))
            }
            val o = Order(s.newOrderId(), r.today, lines, "placed", "one_time", LocalDateTime.now(), charge, "rapid", rapid = true)
            c.orders += o
            lines.forEach { l -> s.product(l.productId)?.let { it.stock -= l.quantity } }
            // Instant orders are paid now; the delivery settles without a second debit.
            s.debit(c, o.amount, "Instant order #${o.id}", o.id)
            o.status = "confirmed"
            j("error" to false, "message" to "Order placed", "order_number" to "R${o.id}", "id" to o.id.toString(), "amount" to o.amount)
        }

        b.route("GET", "api/order/orderList") { r ->
            val page = (r.qInt("page") ?: 0).coerceAtLeast(0)
            val size = (r.qInt("pageSize") ?: r.qInt("page_size") ?: 10).coerceIn(1, 100)
            val all = r.me.orders.filter { it.rapid }.sortedByDescending { it.placedAt }
            // The rapid list pages from 0 (RapidSearchPagingSource style) but a 1 is read as the first page too.
            val start = (if (page <= 1) 0 else page - 1) * size
            val slice = all.drop(start).take(size)
            j("error" to false, "message" to "", "data" to j("count" to all.size, "page_size" to size,
                "order_list" to slice.map { bufferOrder(r, it) },
                "no_data_info" to (if (all.isEmpty()) j("title" to "No instant orders yet", "message" to "Order now and get it in $ETA_MIN minutes", "cta_text" to "Order now", "cta_param" to 18) else null)))
        }

        b.route("GET", "api/order/tracking") { r ->
            val id = r.q("orderId") ?: r.q("order_id") ?: r.q("id")
            val o = r.me.orders.firstOrNull { it.rapid && (it.id.toString() == id || "R${it.id}" == id) } ?: r.me.orders.filter { it.rapid }.maxByOrNull { it.placedAt }
                ?: return@route Reply(404, Backend.err("Order not found"))
            val c = r.me
            val details = o.lines.map { l ->
                val p = r.state.product(l.productId)
                j("product_franchise_detail_id" to l.productId.toLong(), "product_id" to l.productId.toLong(), "quantity" to l.quantity.toDouble(),
                    "display_name" to l.name, "display_unit" to (p?.displayUnit ?: ""), "unit_type" to (p?.unitType ?: ""), "unit_size" to (p?.unitSize?.toString() ?: ""),
                    "retail_price" to money((p?.mrp ?: l.unitPrice) * l.quantity), "total_discount" to money(((p?.mrp ?: l.unitPrice) - l.unitPrice) * l.quantity),
                    "status" to rapidStatusText(o), "image" to p?.image, "total_selling_price" to l.amount)
            }
            val mrp = money(o.lines.sumOf { (r.state.product(it.productId)?.mrp ?: it.unitPrice) * it.quantity })
            val items = money(o.lines.sumOf { it.amount })
            // The screen counts the ETAs down in seconds; its steps are placed, on the way, delivered.
            val due = o.placedAt.plusMinutes(ETA_MIN.toLong())
            val left = java.time.Duration.between(LocalDateTime.now(), due).seconds.coerceAtLeast(0)
            val stage = when (rapidStatus(o)) { 4 -> 3; 3 -> 2; 5 -> 0; else -> 1 }
            val steps = listOf("Order placed" to "Placed at ${o.placedAt.format(TIME)}", "On the way" to "Arriving by ${due.format(TIME)}", "Delivered" to "Your order is delivered")
                .mapIndexed { i, (header, sub) ->
                    j("icon_url" to "", "header" to header, "sub_header" to sub, "status_enum" to i + 1, "order_id" to o.id, "cta_action" to 0, "cta_parameter" to "",
                        "cta_icon" to "", "current_status" to (if (i < stage) "done" else if (i == stage) "active" else "pending"))
                }
            j("error" to false, "data" to j("current_eta" to left.toDouble(), "original_eta" to (ETA_MIN * 60).toDouble(), "tracking_steps" to steps,
                "show_help" to true, "display_timer" to (rapidStatus(o) == 1), "display_interrupt_message" to false,
                "delivery_time" to due.format(TIME), "order_time" to o.placedAt.format(TIME), "status" to (if (o.status == "delivered") 8 else rapidStatus(o)),
                // A delivered order asks for its rating (the product feedback form for this order) until one is sent.
                "feedback_cta_details" to (if (o.status != "delivered") null else rated(c, o).let { done -> j("cta" to (if (done) 1 else 0), "order_type" to 1,
                    "cta_param" to (if (done) "You rated this order" else "Rate your order"), "button_txt" to "You rated this order", "product_feedback_params" to o.id.toString()) }),
                "order_info" to j("id" to o.id, "order_number" to "R${o.id}", "address" to listOf(c.addressLine1, c.addressLine2).filter { it.isNotBlank() }.joinToString(", "),
                    "order_detail" to details, "regular_order_detail" to emptyList<Any>(),
                    "bill_detail" to j("mrp" to mrp, "discount" to money(mrp - items), "discount_label" to "Discount",
                        "packaging_charge_text" to "Packaging", "delivery_charge_text" to "Delivery", "min_order_charge_text" to "Min order",
                        "packaging_charge_amount" to 0.0, "delivery_charge_amount" to o.deliveryCharge, "min_order_charge_amount" to 0.0,
                        "invoice_url" to "", "total" to o.amount, "total_price" to o.amount),
                    // The order details screen's bill (OrderInfoModel.order_bill_detail): the rows, what was paid and the savings.
                    "order_bill_detail" to j("header" to "Paid from your wallet", "price_info" to j("title" to "Bill details",
                        "price_details" to listOf(j("title" to "Items total", "value" to items, "original_value" to mrp), j("title" to "Delivery", "value" to o.deliveryCharge)),
                        "footer_title" to "Paid", "footer_value" to o.amount, "footer_message" to "Paid from your wallet when the order was placed"),
                        "savings" to j("title" to "Savings", "savings_detail" to (if (mrp > items) listOf(j("title" to "Total savings ₹${money(mrp - items)}")) else emptyList()))))))
        }

        b.route("GET", "api/order/preview") { r ->
            // The live instant orders, newest first, as the home's track strip reads them.
            val live = r.me.orders.filter { it.rapid && it.status != "delivered" && it.status != "cancelled" }.sortedByDescending { it.placedAt }
            j("error" to false, "message" to "", "data" to j("orders" to live.map { o ->
                j("icon_url" to "", "header" to "Order R${o.id} ${rapidStatusText(o).lowercase()}", "sub_header" to "Arriving by ${o.placedAt.plusMinutes(ETA_MIN.toLong()).format(TIME)}",
                    "status_enum" to rapidStatus(o), "order_id" to o.id, "cta_action" to 0, "cta_text" to "Track", "cta_icon" to "", "current_eta" to ETA_MIN.toDouble())
            }))
        }
        b.route("GET", "api/order/instantCalendar") { r ->
            val month = State.parseDate(r.q("date") ?: r.q("month"))?.withDayOfMonth(1) ?: r.today.withDayOfMonth(1)
            val days = (0 until month.lengthOfMonth()).map { month.plusDays(it.toLong()) }
            j("error" to false, "data" to j("instant_status" to days.map { d -> j("date" to fmt(d), "has_instant" to r.me.orders.any { it.rapid && it.deliveryDate == d }) }))
        }
        b.route("GET", "api/order/offersAndCharges") { r ->
            val charge = r.state.settings.dbl("delivery_charge") ?: 0.0
            val free = r.state.settings.dbl("free_delivery_above") ?: 0.0
            j("error" to false, "data" to j("show_plp_total_price" to true, "bill_footer_message" to "", "offers" to emptyList<Any>(),
                "charges" to j("franchise_id" to 1, "franchise_name" to "Local store", "delivery_club_text" to "", "packaging_club_text" to "",
                    "delivery_text" to "Delivery", "delivery_charges" to listOf(j("from" to 0.0, "to" to money(free - 0.01), "charge" to charge), j("from" to free, "to" to 1e9, "charge" to 0.0)),
                    "packaging_charges" to emptyList<Any>(), "min_order_charges" to emptyList<Any>(), "instant_allowed" to true,
                    "start_time" to "06:00", "end_time" to "22:00", "eta" to ETA_MIN, "min_cart_value" to 0.0, "min_cart_value_text" to "", "ab_testing_enabled" to false)))
        }
        b.route("GET", "api/product/recommendation") { r ->
            val ids = (r.qAll("productIdList") + r.qAll("product_ids")).mapNotNull { it.toIntOrNull() }.toSet()
            j("error" to false, "message" to "", "data" to j("title" to "Add more", "product_list" to r.state.products.values.filter { it.id !in ids && it.stock > 0 }.take(6).map { product(r, it) }))
        }
        b.route("GET", "api/product/search") { r ->
            val q = r.q("query") ?: ""
            val page = (r.qInt("page") ?: 0).coerceAtLeast(0)
            val size = (r.qInt("pageSize") ?: 20).coerceIn(1, 100)
            val hits = r.state.products.values.filter { Catalog.matches(r.state, it, q) }
            // The search answers each hit's id and name; the app shows its own rows for them.
            j("error" to false, "message" to "", "data" to j("count" to hits.size, "products" to hits.drop(page * size).take(size).map { j("id" to it.id.toLong(), "name" to it.displayName) }))
        }
        b.route("GET", "api/product/detail") { r ->
            val p = r.state.product(r.qInt("productId")) ?: return@route j("error" to true, "data" to null)
            j("error" to false, "data" to j("product_id" to p.id.toLong(),
                "media" to (if (p.image.isBlank()) emptyList<Any>() else listOf(j("type" to "Image", "url" to p.image))),
                "description" to j("type" to "text", "text" to p.description)))
        }
        b.route("GET", "api/spinWheel/details") { r ->
            // Each spin wheel (seed settings.rapid_spin_wheels) by its product; a claimed one is unlocked, its reward first.
            val map = LinkedHashMap<String, Any?>()
            for (w in spinWheels(r)) {
                val claimed = spinReward(r, w.int("product_id"))
                val offers = w.arr("offers").objs().sortedBy { if (it.int("offer_id") == claimed?.int("offer_id")) 0 else 1 }
                map[w.int("product_id").toString()] = j("spin_id" to w.long("spin_id"), "spin_name" to w.str("spin_name"), "product_id" to w.int("product_id"),
                    "primary_text" to w.str("primary_text"), "secondary_text" to w.str("secondary_text"), "plp_image_text" to w.str("plp_image_text"),
                    "plp_cta_text" to w.str("plp_cta_text"), "podium_image" to "", "is_offer_unlocked" to (claimed != null), "valid_till" to w.str("valid_till"),
                    "spin_wheel_offers" to offers.map { o ->
                        j("offer_id" to o.int("offer_id"), "spin_wheel_offer_id" to o.long("spin_wheel_offer_id"), "probability" to o.dbl("probability"),
                            "spin_wheel_background_color" to o.str("color"), "offer_details" to j("offer_id" to o.int("offer_id"), "offer_name" to o.str("offer_name"),
                                "coupon_code" to "", "discount" to o.int("discount"), "remaining_units" to o.int("remaining_units"), "to_send_push" to false,
                                "label_text" to o.str("label_text"), "deduct_from_benefit" to false, "remaining_time" to "", "valid_from" to "",
                                "valid_till" to w.str("valid_till"), "on_unit" to true, "offer_price_title" to "Spin price", "customer_visible" to true))
                    })
            }
            j("error" to false, "data" to j("spin_wheel_info_map" to map))
        }
        b.route("POST", "api/spinWheel/{id}/claim") { r ->
            val w = spinWheels(r).firstOrNull { it.str("spin_id") == r.vars["id"] } ?: return@route j("error" to true, "message" to "No such spin wheel")
            val offerId = r.body.int("offer_id")
            if (r.body.int("product_id") != w.int("product_id") || w.arr("offers").objs().none { it.int("offer_id") == offerId })
                return@route j("error" to true, "message" to "This reward is not on the wheel")
            if (spinReward(r, w.int("product_id")) != null) return@route j("error" to true, "message" to "This wheel's reward has been claimed already")
            r.me.claimedRewards += "spin:${w.str("spin_id")}:$offerId"
            j("error" to false, "message" to "Reward unlocked")
        }
        b.route("GET", "api/order/bill") { r ->
            val d = State.parseDate(r.q("date")) ?: r.today
            val os = r.me.orders.filter { it.rapid && it.deliveryDate == d }
            j("error" to false, "data" to j("date" to fmt(d), "total_amount" to money(os.sumOf { it.amount }), "orders" to os.map { bufferOrder(r, it) }))
        }
    }

    private fun spinWheels(r: Req): List<JsonObject> = r.state.settings.arr("rapid_spin_wheels").objs()

    /** The reward the customer claimed on [productId]'s spin wheel, if any. */
    private fun spinReward(r: Req, productId: Int?): JsonObject? {
        val w = spinWheels(r).firstOrNull { it.int("product_id") == productId } ?: return null
        return w.arr("offers").objs().firstOrNull { r.me.claimedRewards.contains("spin:${w.str("spin_id")}:${it.int("offer_id")}") }
    }

    /** The reward's price: its discount off the MRP, as the app prices a flash offer. */
    private fun spinPrice(p: Product, reward: JsonObject): Double = money(p.mrp * (1 - (reward.dbl("discount") ?: 0.0) / 100))

    private fun rated(c: Customer, o: Order) = c.reviews.any { it.int("product_feedback_id") == o.id.toInt() }

    private fun rapidStatus(o: Order): Int = when (o.status) { "delivered" -> 4; "cancelled" -> 5; else -> if (LocalDateTime.now().isAfter(o.placedAt.plusMinutes(ETA_MIN.toLong()))) 3 else 1 }
    private fun rapidStatusText(o: Order): String = when (rapidStatus(o)) { 4 -> "Delivered"; 5 -> "Cancelled"; 3 -> "Arriving"; else -> "Confirmed" }

    private fun bufferOrder(r: Req, o: Order): Map<String, Any?> = j(
        "total_amount" to o.amount, "total_mrp" to money(o.lines.sumOf { (r.state.product(it.productId)?.mrp ?: it.unitPrice) * it.quantity }),
        "status" to rapidStatus(o), "show_track" to (o.status != "delivered"), "show_help" to true, "date" to fmt(o.deliveryDate), "selected_date" to fmt(o.deliveryDate),
        "current_status" to rapidStatusText(o), "cta_text" to "Track", "cta_param" to o.id.toInt(), "title" to "Order R${o.id}",
        "message" to o.lines.joinToString(", ") { "${it.name} x ${it.quantity}" },
        "order_detail" to j("id" to o.id, "products" to o.lines.map { l ->
            val p = r.state.product(l.productId)
            j("id" to l.productId.toLong(), "name" to (p?.name ?: l.name), "display_name" to l.name, "unit_type" to (p?.unitType ?: ""),
                "unit_size" to (p?.unitSize?.toString() ?: ""), "quantity" to l.quantity.toDouble(), "franchise_id" to 1L, "image" to p?.image, "is_freebie" to false)
        }))

    private fun product(r: Req, p: Product): Map<String, Any?> {
        // The rapid price model reads price as the MRP and retail_price as the selling price.
        val price = Catalog.priceInfo(r, p) + j("price" to p.mrp, "offer_price" to 0.0, "retail_price" to p.price, "retail_price_regular" to p.price)
        return j("product_franchise_detail_id" to p.id.toLong(), "product_id" to p.id.toLong(),
            "display_info" to j("name" to p.name, "image" to p.image, "display_name" to p.displayName, "display_unit" to p.displayUnit,
                "sub_products" to emptyList<Any>(), "show_pdp" to false, "measurement_unit" to p.unitType),
            "validation_info" to j("max_order" to p.maxOrderUnit, "max_order_regular" to p.maxOrderUnit, "in_stock" to (p.stock > 0),
                "non_available_text" to (if (p.stock > 0) null else "Out of stock"), "available_for_lod" to false),
            "product_category" to j("id" to p.categoryId, "name" to (r.state.category(p.categoryId)?.name ?: "")),
            "business_segment" to j("id" to 1, "name" to "Instant"),
            "price_info_v2" to price, "eta" to ETA_MIN, "franchise_id" to 1, "infinite_inventory" to false)
    }
}
