// Stand-in for the app's backend server, which can't be had here: placing orders and
// subscriptions, one-day changes, pausing and resuming, vacations, the day view, deliveries and the
// order history, all read from and written to the customer's state.
package stubs.backend

import com.google.gson.JsonObject
import stubs.backend.Backend.Auth
import stubs.backend.State.Companion.fmt
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal object OrderRoutes {
    private val DISPLAY: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)

    fun register(b: Backend) {
        // New orders and subscriptions (UserRestService/ApiService.postSubscriptionOrders, ApiInterface.placeOrderModeled).
        b.route("POST", "v1/customer/subscriptions") { r -> place(r, r.body) }
        b.route("POST", "v1/customer/subscriptions/order") { r -> place(r, r.body) }

        // Changes to one day (or a range): quantity per subscription, 0 skips; products without a subscription become one-time orders.
        b.route("POST", "v1/customer/subscriptions/singleDay") { r ->
            val c = r.me
            val from = State.parseDate(r.body.str("start_date")) ?: throw BadRequest("start_date is required")
            val to = State.parseDate(r.body.str("end_date")) ?: from
            if (from.isBefore(Catalog.firstDeliveryDate(r))) return@route j("error" to true, "message" to "Changes for ${fmt(from)} are closed")
            val extra = ArrayList<OrderLine>()
            for (p in r.body.arr("products").objs()) {
                val q = p.dbl("quantity")?.toInt() ?: 0
                val sub = c.subscriptions.firstOrNull { it.id == p.int("subscription_id") && !it.cancelled }
                    ?: c.subscriptions.firstOrNull { it.productId == p.int("product") && !it.cancelled }
                if (sub != null) {
                    var d = from
                    while (!d.isAfter(to)) { sub.dayOverrides[d] = q; d = d.plusDays(1) }
                } else if (q > 0) {
                    val prod = r.state.product(p.int("product")) ?: continue
                    extra += OrderLine(prod.id, prod.displayName, q, r.state.priceFor(c, prod))
                }
            }
            if (extra.isNotEmpty()) {
                var d = from
                while (!d.isAfter(to)) { c.orders += Order(r.state.newOrderId(), d, extra, "placed", "one_time", LocalDateTime.now()); d = d.plusDays(1) }
            }
            j("error" to false, "message" to "Your order for ${fmt(from)} is updated")
        }

        b.route("POST", "v1/customer/subscriptions/pauseResume") { r ->
            val c = r.me
            val sub = c.subscriptions.firstOrNull { it.id.toString() == r.body.str("id") && !it.cancelled }
                ?: return@route j("error" to true, "message" to "Subscription not found", "header_text" to "", "sub_header_text" to "", "cta_text" to "", "is_subscription_paused" to false)
            if (r.body.str("action").equals("Resume", true)) {
                sub.pauseStart = null; sub.pauseEnd = null
            } else {
                val start = State.parseDate(r.body.str("subscription_pause_start_date")) ?: Catalog.firstDeliveryDate(r)
                if (start.isBefore(Catalog.firstDeliveryDate(r))) return@route j("error" to true, "message" to "Pausing from ${fmt(start)} is no longer possible",
                    "header_text" to "Can't pause", "sub_header_text" to "", "cta_text" to "OK", "is_subscription_paused" to false)
                sub.pauseStart = start
                sub.pauseEnd = State.parseDate(r.body.str("subscription_pause_end_date"))
            }
            pauseAnswer(r, sub)
        }

        b.route("GET", "v1/customer/reasons") { r ->
            val type = (r.q("type") ?: "pause").lowercase()
            val all = r.state.settings.obj("reasons")
            val list = (all?.arr(type)?.map { it.asString }).takeUnless { it.isNullOrEmpty() } ?: all?.arr("cancel")?.map { it.asString } ?: emptyList()
            j("header" to (if (type.contains("pause")) "Why are you pausing?" else "Why are you cancelling?"), "sub_header" to "This helps us do better",
                "reasons_list" to list.mapIndexed { i, s -> j("id" to i + 1, "reason" to s, "isChecked" to false) })
        }
        b.route("POST", "v1/customer/subscriptions/cancelReason") { r ->
            val id = r.body.int("subscription_id") ?: r.body.int("id") ?: r.body.int("order_id")
            val sub = r.me.subscriptions.firstOrNull { it.id == id && !it.cancelled }
            if (sub != null) { sub.cancelled = true; sub.endDate = Catalog.firstDeliveryDate(r).minusDays(1) }
            j("error" to false, "message" to (if (sub != null) "Subscription cancelled" else "Thanks for the feedback"))
        }

        // ---- subscription lists and the day view ----

        b.route("GET", "v3/customer/getSubscriptions") { r ->
            val date = Catalog.firstDeliveryDate(r)
            j("subscriptions" to active(r.me).map { subscription(r, it, date) },
                "categories" to r.state.categories.map { j("id" to it.id, "name" to it.name, "icon" to it.image) },
                "membership_info" to Catalog.membershipInfo(r), "vip_daily_member" to false, "to_show_membership_bottom_drawer" to MembershipRoutes.plansSheet(r))
        }
        b.route("GET", "v1/customer/allSubscriptions") { r ->
            val date = Catalog.firstDeliveryDate(r)
            j("subscriptions" to active(r.me).map { subscription(r, it, date) }, "preorders" to preorders(r))
        }
        b.route("GET", "v1/customer/subscriptions/division") { r ->
            val date = Catalog.firstDeliveryDate(r)
            val div = r.q("divisionId")?.toIntOrNull()
            j("subscriptions" to active(r.me).filter { div == null || r.state.product(it.productId)?.categoryId == div }.map { subscription(r, it, date) }, "preorders" to preorders(r))
        }
        b.route("GET", "v1/customer/subscriptions/day") { r -> dayView(r) }
        b.route("GET", "v1/customer/subscriptions/day/v2") { r -> dayView(r) }
        b.route("GET", "v1/customer/preOrders") { r ->
            val pid = r.q("productId")?.toIntOrNull()
            j("error" to false, "orders" to r.me.orders.filter { it.status == "placed" && (pid == null || it.lines.any { l -> l.productId == pid }) }.map { orderSummary(r, it) })
        }

        // ---- vacations ----

        b.route("GET", "v1/customer/vacations") { r ->
            val c = r.me
            val plan = r.state.plans.firstOrNull { it.id == c.membershipPlanId }
            j("vacations" to upcomingVacations(r).map { vacation(it) },
                "vip_paused" to j("header_text" to (if (c.member) "Pause VIP during vacation" else ""), "sub_header_text" to "",
                    "membership_end_date" to c.memberUntil?.let { fmt(it) }, "enable_vip_pause" to c.member, "pause_title_text" to plan?.title))
        }
        b.route("GET", "v1/customer/vacationList") { r -> upcomingVacations(r).map { vacation(it) } }
        b.route("POST", "v1/customer/vacations") { r ->
            val v = readVacation(r) ?: return@route Reply(200, j("error" to "true", "title" to "Invalid dates", "message" to "Please pick a start and an end date", "id" to 0))
            if (r.me.vacations.any { !v.second.isBefore(it.start) && !v.first.isAfter(it.end) })
                return@route j("error" to "true", "title" to "Overlapping vacation", "message" to "You already have a vacation on these dates", "id" to 0)
            val vac = Vacation(r.state.newVacationId(), v.first, v.second)
            r.me.vacations += vac
            vacation(vac) + mapOf("error" to "false", "title" to "Vacation added", "message" to "No deliveries from ${fmt(vac.start)} to ${fmt(vac.end)}")
        }
        b.route("PUT", "v1/customer/vacations/{id}") { r ->
            val vac = r.me.vacations.firstOrNull { it.id.toString() == r.vars["id"] } ?: return@route Reply(404, Backend.err("Vacation not found"))
            val v = readVacation(r) ?: return@route j("error" to "true", "title" to "Invalid dates", "message" to "Please pick a start and an end date", "id" to vac.id)
            vac.start = v.first; vac.end = v.second
            vacation(vac) + mapOf("error" to "false", "title" to "Vacation updated", "message" to "No deliveries from ${fmt(vac.start)} to ${fmt(vac.end)}")
        }
        b.route("DELETE", "v1/customer/vacations/{id}") { r ->
            val removed = r.me.vacations.removeIf { it.id.toString() == r.vars["id"] }
            if (!removed) Reply(404, Backend.err("Vacation not found")) else j("error" to false, "message" to "Vacation removed")
        }

        // ---- deliveries, history, bills ----

        b.route("GET", "v2/customer/orderHistory") { r ->
            val page = (r.qInt("page") ?: 1).coerceAtLeast(1)
            val size = (r.qInt("page_size") ?: 10).coerceIn(1, 100)
            val all = r.me.orders.sortedWith(compareByDescending<Order> { it.deliveryDate }.thenByDescending { it.id })
            val slice = all.drop((page - 1) * size).take(size)
            j("error" to false, "message" to "", "data" to j("count" to all.size, "page_size" to size,
                "order_list" to slice.map { orderSummary(r, it) },
                "no_data_info" to (if (all.isEmpty()) j("title" to "No orders yet", "message" to "Your orders will show here", "cta_text" to "Order now", "cta_param" to 1) else null),
                "help_section" to j("title" to "Need help?", "header" to "Need help with an order?", "body" to "Chat with us", "button_text" to "Help", "action" to "29")))
        }
        // The order details screen (OrderDetailResponseModel): its status and date as the header, its products, the bill
        // (what was delivered, the delivery charge, the order's amount), what it saved on the MRP, and its id and type.
        b.route("GET", "v2/customer/orderDetails") { r ->
            val o = r.me.orders.firstOrNull { it.id.toString() == r.q("orderId") } ?: return@route Reply(404, Backend.err("Order not found"))
            val summary = orderSummary(r, o)
            val items = money(o.deliveredLines.sumOf { it.amount })
            val saved = money(o.deliveredLines.sumOf { l -> (r.state.product(l.productId)?.mrp ?: l.unitPrice) * l.quantity } - items)
            j("error" to false, "message" to "", "data" to j("header" to "<b>${summary["status"]}</b> · ${summary["display_date"]}",
                "items" to summary["items"], "show_vip_header" to r.me.member, "invoice_url" to "",
                "order_details" to j("id" to o.id, "products" to summary["products"]),
                "price_info" to j("title" to "Bill details", "footer_title" to "Order total", "footer_value" to o.amount, "price_details" to listOf(
                    j("title" to "Items total", "value" to items, "original_value" to money(items + saved), "show_icon" to false),
                    j("title" to "Delivery charge", "value" to o.deliveryCharge, "original_value" to o.deliveryCharge, "show_icon" to false))),
                "savings" to j("title" to (if (saved > 0) "Your savings" else ""), "savings_detail" to (if (saved > 0) listOf(j("title" to "Saved on MRP", "value" to "₹$saved")) else emptyList())),
                "additional_details" to j("title" to "Delivery details", "additional_info" to listOf(
                    j("title" to "Order ID", "value" to o.id.toString()), j("title" to "Order type", "value" to summary["order_type_text"])))))
        }
        b.route("GET", "v1/customer/deliveries") { r -> DeliveryRoutes.deliveries(r) }
        b.route("GET", "v1/customer/monthlyBill") { r -> DeliveryRoutes.monthlyBill(r) }
        b.route("GET", "v1/customer/bill") { r -> DeliveryRoutes.bill(r) }
        b.route("GET", "v1/customer/orderConfirmationScreen") { r ->
            val last = r.me.orders.filter { it.type == "one_time" }.maxByOrNull { it.placedAt }
            j("error" to false, "message" to "", "title" to "Order placed", "sub_title" to (last?.let { "Arriving on ${it.deliveryDate.format(DISPLAY)}" } ?: ""),
                "order_id" to last?.id, "amount" to last?.amount, "wallet_balance" to r.me.balance)
        }
        // The widgets under an order or recharge confirmation, in OrderConfirmWidgetResponseModel's section1..section4:
        // the customer's referral code, and the AutoPay offer while AutoPay is off.
        b.route("POST", "v1/customer/orderConfirmWidgets") { r ->
            val c = r.me
            val bonus = (r.state.settings.dbl("referral_bonus") ?: 50.0).toInt()
            val sections = listOfNotNull(
                j("type" to "REFERRAL", "id" to 1, "title" to "Refer and earn ₹$bonus", "message" to "Your friend gets ₹$bonus too when they join with your code ${c.referralCode}",
                    "referralCode" to c.referralCode, "inviteMessage" to "Join with my code ${c.referralCode} and get ₹$bonus"),
                if (c.autopay) null else j("type" to "AUTOPAY", "id" to 2, "title" to "Set up AutoPay", "wallet_amount" to c.autopayLimit.toInt(),
                    "recharge_amount" to (r.state.settings.dbl("min_recharge") ?: 0.0).toInt()))
            j("error" to false, "message" to "", "wallet_balance" to c.balance) + sections.mapIndexed { i, w -> "section${i + 1}" to w }.toMap()
        }
        b.route("POST", "v1/customer/groceryOrder") { r ->
            val body = JsonObject()
            val subs = com.google.gson.JsonArray()
            for (it in (r.body.arr("products").objs() + r.body.arr("items").objs())) {
                val e = JsonObject()
                e.add("product", JsonObject().apply { addProperty("id", it.int("product_id") ?: it.int("id") ?: it.int("product")) })
                e.addProperty("quantity", it.int("quantity") ?: 1)
                e.addProperty("order_start_date", r.body.str("date") ?: r.body.str("delivery_date") ?: fmt(Catalog.firstDeliveryDate(r)))
                e.add("frequency", JsonObject().apply { addProperty("id", 1); addProperty("name", "One Time") })
                subs.add(e)
            }
            body.add("subscriptions", subs)
            place(r, body)
        }
    }

    private fun active(c: Customer) = c.subscriptions.filter { !it.cancelled }

    fun frequency(s: State, sub: Subscription): Map<String, Any?> = j(
        "id" to s.frequencyId(sub.frequency), "name" to sub.frequency,
        "day_quantities" to (if (sub.weekDays.isEmpty()) null else sub.weekDays.map { (d, q) -> j("day" to d, "quantity" to q) }),
        "month_day_quantities" to (if (sub.monthDays.isEmpty()) null else sub.monthDays.map { (d, q) -> j("day" to d, "quantity" to q) }),
        "recurring_days" to (if (sub.weekDays.isEmpty()) null else sub.weekDays.keys.toList()),
        "alternate_days" to (if (sub.frequency.startsWith("Alternate", true)) sub.alternateDays else null))

    /** The products of the customer's placed (not yet delivered) one-time orders, with their quantities. */
    fun preorders(r: Req) = r.me.orders.filter { it.status == "placed" && it.type != "subscription" }
        .flatMap { it.lines }.map { j("product" to it.productId, "quantity" to it.quantity) }

    fun subscription(r: Req, sub: Subscription, date: LocalDate): Map<String, Any?> {
        val p = r.state.product(sub.productId)
        val paused = sub.pauseStart != null && (sub.pauseEnd == null || !sub.pauseEnd!!.isBefore(r.today))
        return j("id" to sub.id.toString(), "order_id" to sub.id.toString(), "quantity" to sub.quantity, "time_slot" to r.me.preferredTimeSlot,
            "order_start_date" to fmt(sub.startDate), "order_end_date" to sub.endDate?.let { fmt(it) },
            "product" to p?.let { Catalog.product(r, it, date, sub.quantity) }, "frequency" to frequency(r.state, sub),
            "subscription_pause_start_date" to sub.pauseStart?.let { fmt(it) }, "subscription_pause_end_date" to sub.pauseEnd?.let { fmt(it) },
            "subscription_paused" to paused, "pause_message" to (if (paused) pauseText(sub) else null))
    }

    private fun pauseText(sub: Subscription): String =
        if (sub.pauseEnd == null) "Paused from ${fmt(sub.pauseStart!!)}" else "Paused from ${fmt(sub.pauseStart!!)} to ${fmt(sub.pauseEnd!!)}"

    private fun pauseAnswer(r: Req, sub: Subscription): Map<String, Any?> {
        val s = r.state
        val paused = sub.pauseStart != null
        val name = s.product(sub.productId)?.displayName ?: "Your subscription"
        return j("error" to false, "is_subscription_paused" to paused,
            "header_text" to (if (paused) "$name is paused" else "$name is resumed"),
            "sub_header_text" to (if (paused) pauseText(sub) else "Deliveries continue from ${fmt(sub.startDate.coerceAtLeastDate(Catalog.firstDeliveryDate(r)))}"),
            "cta_text" to "OK", "subscription_pause_start_date" to sub.pauseStart?.let { fmt(it) }, "subscription_pause_end_date" to sub.pauseEnd?.let { fmt(it) })
    }

    private fun LocalDate.coerceAtLeastDate(o: LocalDate) = if (isBefore(o)) o else this

    /** What reaches the customer on the date: per category, with each line's source. */
    private fun dayView(r: Req): Map<String, Any?> {
        val c = r.me
        val s = r.state
        val d = State.parseDate(r.q("date")) ?: Catalog.firstDeliveryDate(r)
        data class Line(val p: Product, val q: Int, val id: String, val type: String)
        val lines = ArrayList<Line>()
        val delivered = c.orders.filter { it.deliveryDate == d && it.status == "delivered" }
        if (delivered.isNotEmpty()) {
            for (o in delivered) for (l in o.lines) s.product(l.productId)?.let { lines += Line(it, l.quantity, o.id.toString(), if (o.type == "subscription") "subscription" else "one_time") }
        } else {
            if (!c.onVacation(d)) for (sub in active(c)) {
                if (sub.pausedOn(d)) continue
                val q = sub.scheduledOn(d)
                if (q > 0) s.product(sub.productId)?.let { lines += Line(it, q, sub.id.toString(), "subscription") }
            }
            for (o in c.orders) if (o.deliveryDate == d && o.status == "placed") for (l in o.lines) s.product(l.productId)?.let { lines += Line(it, l.quantity, o.id.toString(), "one_time") }
        }
        val status = s.dayStatus(c, d, r.today)
        val total = money(lines.sumOf { s.priceFor(c, it.p) * it.q })
        val retail = money(lines.sumOf { it.p.mrp * it.q })
        val short = status == "upcoming" && c.balance < total
        val divisions = lines.groupBy { it.p.categoryId }.map { (cat, ls) ->
            j("division_name" to (s.category(cat)?.name ?: ""), "division_id" to cat, "delivery_time" to AuthRoutes.timeSlots(s).firstOrNull { it.first == c.preferredTimeSlot }?.second,
                "order" to ls.map { l -> j("product" to Catalog.product(r, l.p, d, l.q), "quantity" to l.q.toDouble(), "id" to l.id, "order_type" to l.type,
                    "delivery_status" to status, "is_freebie" to false) },
                "delivery_charges" to 0.0, "packaging_charges" to 0.0)
        }
        return j("date" to fmt(d), "status" to status, "total_price" to total.toString(), "total_retail_price" to retail.toString(),
            "hold_details" to (if (short) j("hold_message" to "Recharge to receive this delivery", "recharge_amount" to money(total - c.balance).toString(),
                "recharge_text" to "Recharge", "hold_cta" to "Recharge now") else null),
            "subscriptions" to divisions,
            "one_time_orders" to lines.filter { it.type == "one_time" }.map { j("product_id" to it.p.id, "title" to it.p.displayName) },
            "subscription_orders" to lines.filter { it.type == "subscription" }.map { j("product_id" to it.p.id, "quantity" to it.q, "order_type" to "subscription") })
    }

    fun orderSummary(r: Req, o: Order): Map<String, Any?> {
        val s = r.state
        val statusText = when (o.status) { "delivered" -> "Delivered"; "cancelled" -> "Cancelled"; else -> "Scheduled" }
        return j("order_id" to o.id.toInt(), "cta_param" to o.id.toInt(), "date" to fmt(o.deliveryDate), "display_date" to o.deliveryDate.format(DISPLAY),
            "price" to "₹${o.amount}", "amount" to o.amount, "items" to o.deliveredLines.sumOf { it.quantity }, "status" to statusText,
            "title" to (if (o.type == "subscription") "Subscription delivery" else if (o.rapid) "Instant order" else "One-time order"),
            "message" to o.deliveredLines.joinToString(", ") { "${it.name} x ${it.quantity}" }, "order_type_text" to (if (o.type == "subscription") "Subscription" else "One time"),
            "cta_text" to "Details", "eta_redirection" to false,
            "products" to o.deliveredLines.map { l ->
                val p = s.product(l.productId)
                j("id" to l.productId.toLong(), "name" to (p?.name ?: l.name), "display_name" to l.name, "unit_type" to (p?.unitType ?: ""),
                    "unit_size" to (p?.unitSize?.toString() ?: ""), "quantity" to l.quantity.toDouble(), "franchise_id" to 1L, "image" to p?.image, "is_freebie" to false,
                    "item_actual_price" to l.amount, "item_delete_price" to money((p?.mrp ?: l.unitPrice) * l.quantity))
            })
    }

    private fun upcomingVacations(r: Req) = r.me.vacations.filter { !it.end.isBefore(r.today) }.sortedBy { it.start }

    private fun vacation(v: Vacation): Map<String, Any?> =
        j("id" to v.id, "start_date" to fmt(v.start), "end_date" to fmt(v.end), "edit_text" to "Edit", "pause_vip" to false)

    private fun readVacation(r: Req): Pair<LocalDate, LocalDate>? {
        val s = State.parseDate(r.body.str("start_date")) ?: return null
        val e = State.parseDate(r.body.str("end_date")) ?: s
        if (e.isBefore(s) || s.isBefore(Catalog.firstDeliveryDate(r))) return null
        return s to e
    }

    // ---- placing ----

    /**
     * Reads the subscriptions list of ProductSubscriptionRequestModel / SubscriptionRequest: "One
     * Time" lines become one order per delivery date (paid from the wallet when delivered, so the
     * wallet must hold enough now); other frequencies create, change (id of an existing
     * subscription) or, with quantity 0, end a subscription.
     */
    fun place(r: Req, body: JsonObject): Any {
        val c = r.me
        val s = r.state
        val first = Catalog.firstDeliveryDate(r)
        val oneTime = LinkedHashMap<LocalDate, MutableList<OrderLine>>()
        data class SubChange(val existing: Subscription?, val product: Product, val qty: Int, val freq: String, val start: LocalDate, val end: LocalDate?, val f: JsonObject?)
        val subChanges = ArrayList<SubChange>()
        val gifts = LinkedHashMap<LocalDate, JsonObject>()
        for (e in body.arr("subscriptions").objs()) {
            val pid = e.obj("product")?.int("id") ?: e.int("product_id") ?: e.int("product")
            val p = s.product(pid) ?: return j("error" to true, "message" to "Product $pid is not available")
            val qty = e.dbl("quantity")?.toInt() ?: 0
            val f = e.obj("frequency")
            val freq = s.frequencyName(f?.int("id"), f?.str("name"))
            val start = State.parseDate(e.str("order_start_date")) ?: first
            val end = State.parseDate(e.str("order_end_date") ?: e.str("order_end_Date"))
            val existing = (e.str("id") ?: e.str("order_id"))?.toIntOrNull()?.let { id -> c.subscriptions.firstOrNull { it.id == id && !it.cancelled } }
            if (freq.equals("One Time", true) && existing == null) {
                if (qty <= 0) continue
                if (start.isBefore(first)) return j("error" to true, "message" to "Orders for ${fmt(start)} are closed. The earliest delivery is ${fmt(first)}")
                if (p.stock < qty) return j("error" to true, "message" to "${p.displayName} is out of stock")
                if (qty > p.maxOrderUnit) return j("error" to true, "message" to "You can order at most ${p.maxOrderUnit} of ${p.displayName}")
                // A free-zone gift: its first unit comes free once the day's other items reach the option's amount.
                val lineOffer = e.obj("product")?.obj("price_info")?.int("offer_id")
                val gift = OffersRoutes.giftOption(s, lineOffer, p.id)
                if (gift != null) gifts[start] = gift
                if (gift != null) oneTime.getOrPut(start) { ArrayList() } += OrderLine(p.id, p.displayName, 1, 0.0)
                // An offer-zone product ordered from the zone comes at the zone's price, as its list showed it.
                val unitPrice = OffersRoutes.zonePrice(r, p, lineOffer) ?: s.priceFor(c, p)
                if (gift == null || qty > 1) oneTime.getOrPut(start) { ArrayList() } += OrderLine(p.id, p.displayName, if (gift == null) qty else qty - 1, unitPrice)
            } else {
                if (existing == null && !p.subscribable) return j("error" to true, "message" to "${p.displayName} can't be subscribed to")
                if (existing == null && start.isBefore(first)) return j("error" to true, "message" to "Subscriptions can start from ${fmt(first)}")
                subChanges += SubChange(existing, p, qty, freq, if (start.isBefore(first)) first else start, end, f)
            }
        }
        if (oneTime.isEmpty() && subChanges.isEmpty()) return j("error" to true, "message" to "Your cart is empty")
        for ((d, gift) in gifts) {
            val short = money((gift.dbl("order_from") ?: 0.0) - oneTime[d].orEmpty().sumOf { it.amount })
            if (short > 0) return j("error" to true, "message" to "Add items worth ₹$short more to get ${gift.str("offer_text")}")
        }
        // The delivery offer the order carries (ProductRoutes' cartOffers): refused once used, it takes the
        // delivery charge off the days whose items reach its amount.
        val offerId = body.int("customer_cart_offer_id")?.takeIf { it > 0 }
        val offer = s.settings.obj("delivery_offer")?.takeIf { offerId != null && it.int("cart_offer_id") == offerId && offerId !in c.usedCartOffers }
        if (offerId != null && offer == null) return j("error" to true, "message" to "This offer is no longer available")
        val offered = { ls: List<OrderLine> -> offer != null && ls.sumOf { it.amount } >= (offer.dbl("order_from") ?: 0.0) }
        // One-time orders are paid from the wallet; the wallet has to cover them with what is already due.
        val charges = oneTime.mapValues { (_, ls) -> if (c.member || offered(ls)) 0.0 else s.deliveryCharge(ls.sumOf { it.amount }) }
        val total = money(oneTime.values.sumOf { ls -> ls.sumOf { it.amount } } + charges.values.sum())
        val available = money(c.balance - s.pendingAmount(c))
        if (total > 0 && total > available) {
            val need = money(total - available)
            MembershipRoutes.upgradeNudge(r, need, total)?.let { return it }
            return j("error" to true, "message" to "Insufficient wallet balance. Recharge ₹$need to place this order", "amount" to need, "order_amount" to total,
                "low_wallet_balance" to j("title" to "Low wallet balance", "description" to "Your order is ₹$total and your wallet has ₹$available",
                    "reason" to "Recharge to place this order", "title_amount" to total, "description_amount" to available, "reason_amount" to need, "cta_text" to "Recharge"))
        }
        val placed = ArrayList<Order>()
        for ((d, ls) in oneTime) {
            val o = Order(s.newOrderId(), d, ls, "placed", "one_time", LocalDateTime.now(), charges[d] ?: 0.0)
            c.orders += o
            placed += o
            for (l in ls) s.product(l.productId)?.let { it.stock -= l.quantity }
            if (offered(ls)) c.usedCartOffers += offerId!!
        }
        for (ch in subChanges) {
            val sub = ch.existing
            if (sub != null) {
                if (ch.qty <= 0) { sub.cancelled = true; sub.endDate = first.minusDays(1); continue }
                // The change applies from the first open day: one-day changes from then on are
                // dropped, and the days already delivered are orders of their own.
                sub.dayOverrides.keys.filter { !it.isBefore(first) }.forEach { sub.dayOverrides.remove(it) }
                val newTerms = !sub.frequency.equals(ch.freq, true)
                sub.quantity = ch.qty
                sub.frequency = ch.freq
                if (newTerms || ch.start.isAfter(first)) sub.startDate = if (ch.start.isBefore(first)) first else ch.start
                sub.endDate = ch.end
                applyFrequency(sub, ch.f)
            } else {
                val ns = Subscription(s.newSubscriptionId(), ch.product.id, ch.qty, ch.freq, ch.start, ch.end)
                applyFrequency(ns, ch.f)
                if (ch.qty > 0) c.subscriptions += ns
            }
        }
        c.cart = null
        c.isNew = false
        val msg = when {
            placed.isNotEmpty() && subChanges.isNotEmpty() -> "Order placed and subscription updated"
            placed.isNotEmpty() -> "Order placed for ${placed.joinToString { fmt(it.deliveryDate) }}"
            subChanges.all { it.existing != null && it.qty <= 0 } -> "Subscription cancelled"
            else -> "Subscription saved"
        }
        return j("error" to false, "message" to msg, "amount" to total, "order_amount" to total,
            "order_ids" to placed.map { it.id }, "membership_options" to emptyList<Any>(), "ask_rating" to false, "button_text" to "Done")
    }

    private fun applyFrequency(sub: Subscription, f: JsonObject?) {
        sub.weekDays.clear(); sub.monthDays.clear()
        if (f == null) return
        for (dq in f.arr("day_quantities").objs()) { val d = dq.int("day") ?: continue; sub.weekDays[((d % 7) + 7) % 7] = dq.int("quantity") ?: sub.quantity }
        if (sub.weekDays.isEmpty()) for (d in f.arr("recurring_days")) sub.weekDays[((d.asInt % 7) + 7) % 7] = sub.quantity
        for (dq in f.arr("month_day_quantities").objs()) { val d = dq.int("day") ?: continue; sub.monthDays[d] = dq.int("quantity") ?: sub.quantity }
        f.int("alternate_days")?.takeIf { it > 0 }?.let { sub.alternateDays = it }
        if (sub.frequency.equals("Weekly", true) && sub.weekDays.isEmpty()) sub.weekDays[State.weekdayIndex(sub.startDate)] = sub.quantity
        if (sub.frequency.equals("Monthly", true) && sub.monthDays.isEmpty()) sub.monthDays[sub.startDate.dayOfMonth] = sub.quantity
    }
}
