// Stand-in for the app's backend server, which can't be had here: its in-memory state (catalogue,
// customers, subscriptions, orders, vacations, wallet), seeded from stubs/backend/seed.json, and
// the rules that turn it into deliveries, day statuses and wallet debits.
package stubs.backend

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class Region(val id: Int, val name: String, val iconUrl: String, val cities: List<City>)
class City(val id: Int, val name: String, val regionId: Int, val lat: Double, val lng: Double, val localities: List<Locality>)
class Locality(val id: Int, val name: String, val cityId: Int, val lat: Double, val lng: Double)
class Category(val id: Int, val name: String, val image: String, val description: String)
class Frequency(val id: Int, val name: String)

class Product(
    val id: Int, val name: String, val categoryId: Int, val unitSize: Double, val unitType: String,
    val displayUnit: String, val price: Double, val mrp: Double, val memberPrice: Double, private val imagePath: String,
    val description: String, val subscribable: Boolean, val maxOrderUnit: Int, var stock: Int,
    private val videoPath: String, private val baseUrl: () -> String,
    /** A combo's parts: product id -> how many of it the combo holds (seed `sub_products`). */
    val parts: Map<Int, Int> = emptyMap()
) {
    val displayName: String get() = "$name $displayUnit"

    /** The picture's and the video's addresses: a seed path without a scheme is served by the stand-in itself (ProductRoutes). */
    val image: String get() = address(imagePath)
    val video: String get() = address(videoPath)

    private fun address(path: String) = if (path.isEmpty() || "://" in path) path else baseUrl() + path
}

class MembershipPlan(val id: Int, val configurationId: Int, val title: String, val validityDays: Int, val price: Double, val sellingPrice: Double)
class RechargeOffer(val offerId: String, val couponCode: String, val minAmount: Double, val maxAmount: Double, val benefitPercentage: Double, val maxBenefit: Double, val displayText: String)

/**
 * A repeating order. [frequency] is the name ("Daily", "Alternate", "Weekly", "Monthly");
 * Weekly holds quantities per weekday (0 = Sunday … 6 = Saturday), Monthly per day of month.
 */
class Subscription(
    val id: Int, val productId: Int, var quantity: Int, var frequency: String, var startDate: LocalDate,
    var endDate: LocalDate? = null, val weekDays: MutableMap<Int, Int> = LinkedHashMap(),
    val monthDays: MutableMap<Int, Int> = LinkedHashMap(), var alternateDays: Int = 2,
    var pauseStart: LocalDate? = null, var pauseEnd: LocalDate? = null, var cancelled: Boolean = false,
    /** One-day changes made from the calendar: date -> quantity (0 skips that day). */
    val dayOverrides: MutableMap<LocalDate, Int> = LinkedHashMap(),
    val createdAt: LocalDateTime = LocalDateTime.now()
) {
    fun pausedOn(d: LocalDate): Boolean {
        val s = pauseStart ?: return false
        return !d.isBefore(s) && (pauseEnd == null || !d.isAfter(pauseEnd))
    }

    /** The quantity this subscription delivers on [d], before pauses and vacations. */
    fun scheduledOn(d: LocalDate): Int {
        if (cancelled || d.isBefore(startDate) || (endDate != null && d.isAfter(endDate))) return 0
        dayOverrides[d]?.let { return it }
        return when (frequency.lowercase()) {
            "daily" -> quantity
            "alternate", "alternate days" -> if (java.time.temporal.ChronoUnit.DAYS.between(startDate, d) % alternateDays.coerceAtLeast(1) == 0L) quantity else 0
            "weekly", "custom" -> weekDays[d.dayOfWeek.value % 7] ?: 0
            "monthly" -> monthDays[d.dayOfMonth] ?: 0
            "one time", "once" -> if (d == startDate) quantity else 0
            else -> quantity
        }
    }
}

class OrderLine(val productId: Int, val name: String, val quantity: Int, val unitPrice: Double) {
    val amount: Double get() = money(unitPrice * quantity)
}

/** A delivery: a one-time order the customer placed, or a subscription day once it is delivered. */
class Order(
    val id: Long, val deliveryDate: LocalDate, val lines: List<OrderLine>, var status: String,
    val type: String, val placedAt: LocalDateTime, val deliveryCharge: Double = 0.0,
    val source: String = "app", var rapid: Boolean = false
) {
    /** The lines that could not be delivered (out of stock on the day, State.deliver): not billed nor paid. */
    val undelivered = ArrayList<OrderLine>()
    val deliveredLines: List<OrderLine> get() = lines.filter { it !in undelivered }
    val amount: Double get() = money(deliveredLines.sumOf { it.amount } + deliveryCharge)
}

class Vacation(val id: Int, var start: LocalDate, var end: LocalDate, val createdAt: LocalDateTime = LocalDateTime.now())

class WalletTxn(
    val id: String, val type: String, val amount: Double, val balanceAfter: Double, val at: LocalDateTime,
    val title: String, val orderId: Long? = null, val mode: String = "wallet", var status: String = "SUCCESS"
)

/** A payment the app started (wallet recharge or a paid order); it credits the wallet once paid. */
class Payment(val orderId: String, val customerId: String, val amount: Double, val purpose: String, var status: String, val couponCode: String?, val cashback: Double) {
    /** The wallet limit of the AutoPay mandate this payment sets up (mandate_enabled), if it does. */
    var mandateLimit: Double? = null
    /** The payment method the app named for it (payment_method). */
    var method: String? = null
}

/** A support chat: the messages (type 1 from support, 2 from the customer) and, once raised, its ticket. */
class Conversation(val id: Int, var title: String, val startedAt: LocalDateTime) {
    val messages = ArrayList<Pair<Int, String>>()
    var status = "open"
    var step = 0
    var complaintNumber: String? = null
    var rating: Int? = null
    var callback: String? = null
    var ratingNote: String? = null
    var updatedAt: LocalDateTime = startedAt
}

class Promotion(val id: Int, val code: String, val title: String, val description: String, val cashback: Double, val newCustomersOnly: Boolean)

class Customer(val id: String, val mobile: String) {
    var firstName = ""
    var lastName = ""
    var email = ""
    var alternateNumber: String? = null
    var cityId = -1
    var localityId = -1
    var addressLine1 = ""
    var addressLine2 = ""
    var lat = 0.0
    var lng = 0.0
    var ringBell = true
    var voiceNote = ""
    var preferredTimeSlot = 1
    var askProfile = true
    var isNew = true
    var balance = 0.0
    var member = false
    var memberUntil: LocalDate? = null
    var membershipPlanId: Int? = null
    var autoRenew = false
    var autopay = false
    var autopayAmount = 0.0
    /** The recharge offer (coupon code) applied to the customer's next recharge. */
    var rechargeOffer: String? = null
    /** The day the AutoPay mandate ran out; the app asks the customer to register it again after that. */
    var autopayMandateUntil: LocalDate? = null
    /** AutoPay recharges when the balance falls below this limit (AutoPayRoutes). */
    var autopayLimit = 100.0
    var autopayOfferTaken = false
    var autopayCancelReason: String? = null
    /** Orders whose home feedback drawer the customer closed. */
    val closedFeedbackOrders = LinkedHashSet<Long>()
    var referralCode = ""
    var appliedReferral: String? = null
    var welcomeOfferTaken = false
    var fcmToken: String? = null
    val devices = LinkedHashSet<String>()
    var inAppNotifications = true
    val personal = LinkedHashMap<String, String>()
    val subscriptions = ArrayList<Subscription>()
    val orders = ArrayList<Order>()
    val vacations = ArrayList<Vacation>()
    val transactions = ArrayList<WalletTxn>()
    val recentSearches = ArrayList<String>()
    var cart: JsonObject? = null
    var settledThrough: LocalDate? = null
    var loggedOut = false
    val usedPromotions = LinkedHashSet<String>()
    /** The cart offers (seed settings.delivery_offer) the customer's orders have had. */
    val usedCartOffers = LinkedHashSet<Int>()
    val claimedRewards = LinkedHashSet<String>()
    /** The sticker games the customer joined: game id -> day joined. */
    val games = LinkedHashMap<Int, LocalDate>()
    /** The AI diet plan last made for the customer (the recommendation as the app reads it). */
    var dietPlan: JsonObject? = null
    val conversations = ArrayList<Conversation>()
    val reviews = ArrayList<JsonObject>()
    /** How many deliveries the customer had when last asked to rate the app, and to review the service. */
    var ratedAtDeliveries = 0
    var reviewedAtDeliveries = 0
    val deliveries: Int get() = orders.count { it.status == "delivered" }
    /** The membership coupon applied to the next VIP purchase, and why auto renew was last turned off. */
    var membershipCoupon: String? = null
    var autoRenewOffReason: String? = null
    /** VIP Daily: null (never taken), "active" or "stopped". */
    var vipDaily: String? = null
    var vipGoalClaimed = false
    var freeExtensionTaken = false
    var upgradeNudged = false
    /** The last four digits of the cards the customer saved when paying. */
    val savedCards = LinkedHashSet<String>()

    val name: String get() = listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
    val hasProfile: Boolean get() = firstName.isNotBlank() && cityId > 0 && localityId > 0 && addressLine1.isNotBlank()

    fun onVacation(d: LocalDate) = vacations.any { !d.isBefore(it.start) && !d.isAfter(it.end) }
}

class State(seed: JsonObject, startDay: LocalDate = LocalDate.now()) {
    val settings: JsonObject = seed.obj("settings") ?: JsonObject()
    val regions: List<Region>
    val cities = LinkedHashMap<Int, City>()
    val localities = LinkedHashMap<Int, Locality>()
    val categories = ArrayList<Category>()
    val products = LinkedHashMap<Int, Product>()
    val frequencies = ArrayList<Frequency>()
    val plans = ArrayList<MembershipPlan>()
    val rechargeOffers = ArrayList<RechargeOffer>()
    val promotions = ArrayList<Promotion>()
    /** Partners' offers, each shown to customers of the cities in its city_ids. */
    val partnerOffers: List<JsonObject> = seed.arr("partner_offers").objs()
    val games = seed.arr("games").objs().map { Game.from(it, startDay) }
    /** Lab tests of the milk products (product_id, score, tested_on, results), for the milk test report. */
    val milkTests: List<JsonObject> = seed.arr("milk_tests").objs()
    /** The app's Firebase Realtime Database data (FAQ, support, ...), read by path through the database stand-in. */
    val firebase: JsonObject = seed.obj("firebase") ?: JsonObject()
    /** VIP membership coupons: code, title, discount (₹) or discount_percentage, plan_ids (none: every plan). */
    val membershipCoupons: List<JsonObject> = seed.arr("membership_coupons").objs()
    /** The stand-in's own address (its API base URL, set once it listens): seed pictures and videos are served under it. */
    var baseUrl: () -> String = { "" }
    /** Files uploaded through the fileUpload calls, served back at files/{name}. */
    val files = LinkedHashMap<String, ByteArray>()
    val customers = ArrayList<Customer>()
    val otps = HashMap<String, String>()
    /** token -> customer id; both the login token and the rapid access tokens live here. */
    val tokens = LinkedHashMap<String, String>()
    val payments = LinkedHashMap<String, Payment>()
    /** Tracking events the app sent (screen tracking and AppsFlyer events), oldest first. */
    val events = ArrayList<JsonObject>()
    private var nextOrderId = 500001L
    private var nextSubId = 9001
    private var nextVacationId = 301
    private var nextTxn = 70001
    private var nextCustomer = 2001

    init {
        val rs = ArrayList<Region>()
        for (r in seed.arr("regions").objs()) {
            val rid = r.int("id") ?: 0
            val cs = r.arr("cities").objs().map { c ->
                val cid = c.int("id") ?: 0
                val ls = c.arr("localities").objs().map { l ->
                    Locality(l.int("id") ?: 0, l.str("name") ?: "", cid, l.dbl("lat") ?: 0.0, l.dbl("lng") ?: 0.0)
                }
                City(cid, c.str("name") ?: "", rid, c.dbl("lat") ?: 0.0, c.dbl("lng") ?: 0.0, ls)
            }
            cs.forEach { c -> cities[c.id] = c; c.localities.forEach { localities[it.id] = it } }
            rs += Region(rid, r.str("name") ?: "", r.str("icon_url") ?: "", cs)
        }
        regions = rs
        for (f in seed.arr("frequencies").objs()) frequencies += Frequency(f.int("id") ?: 0, f.str("name") ?: "")
        for (c in seed.arr("categories").objs()) categories += Category(c.int("id") ?: 0, c.str("name") ?: "", c.str("image") ?: "", c.str("description") ?: "")
        for (p in seed.arr("products").objs()) {
            val price = p.dbl("price") ?: 0.0
            products[p.int("id") ?: 0] = Product(
                p.int("id") ?: 0, p.str("name") ?: "", p.int("category_id") ?: 0, p.dbl("unit_size") ?: 1.0,
                p.str("unit_type") ?: "unit", p.str("display_unit") ?: "", price, p.dbl("mrp") ?: price,
                p.dbl("member_price") ?: price, p.str("image") ?: "", p.str("description") ?: "",
                p.bool("subscribable") ?: false, p.int("max_order_unit") ?: 10, p.int("stock") ?: 1000, p.str("video") ?: "", { baseUrl() },
                p.arr("sub_products").objs().associate { (it.int("id") ?: 0) to (it.int("quantity") ?: 1) }
            )
        }
        for (p in seed.arr("membership_plans").objs()) plans += MembershipPlan(
            p.int("id") ?: 0, p.int("configuration_id") ?: 1, p.str("title") ?: "", p.int("validity_days") ?: 30,
            p.dbl("price") ?: 0.0, p.dbl("selling_price") ?: p.dbl("price") ?: 0.0
        )
        for (o in seed.arr("recharge_offers").objs()) rechargeOffers += RechargeOffer(
            o.str("offer_id") ?: "", o.str("coupon_code") ?: "", o.dbl("min_amount") ?: 0.0, o.dbl("max_amount") ?: 1e9,
            o.dbl("benefit_percentage") ?: 0.0, o.dbl("max_benefit") ?: 0.0, o.str("display_text") ?: ""
        )
        for (o in seed.arr("promotions").objs()) promotions += Promotion(o.int("id") ?: 0, o.str("code") ?: "", o.str("title") ?: "",
            o.str("description") ?: "", o.dbl("cashback") ?: 0.0, o.bool("new_customers_only") ?: false)
        val today = startDay
        for (c in seed.arr("customers").objs()) customers += seedCustomer(c, today)
    }

    private fun seedCustomer(o: JsonObject, today: LocalDate): Customer {
        val c = Customer(o.str("id") ?: "CD${nextCustomer++}", Backend.normalizePhone(o.str("mobile")))
        c.firstName = o.str("first_name") ?: ""
        c.lastName = o.str("last_name") ?: ""
        c.email = o.str("email") ?: ""
        c.alternateNumber = o.str("alternate_number")
        c.cityId = o.int("city_id") ?: -1
        c.localityId = o.int("locality_id") ?: -1
        c.addressLine1 = o.str("address_line_1") ?: ""
        c.addressLine2 = o.str("address_line_2") ?: ""
        c.lat = o.dbl("lat") ?: localities[c.localityId]?.lat ?: 0.0
        c.lng = o.dbl("lng") ?: localities[c.localityId]?.lng ?: 0.0
        c.ringBell = o.bool("ring_bell") ?: true
        c.askProfile = !c.hasProfile
        c.isNew = false
        c.member = o.bool("member") ?: false
        c.memberUntil = o.str("member_until")?.let { seedDate(it, today) }
        c.membershipPlanId = o.int("membership_plan_id")
        c.autopay = o.bool("autopay") ?: false
        c.referralCode = o.str("referral_code") ?: "REF${c.id}"
        c.appliedReferral = o.str("applied_referral")
        o.obj("personal")?.entrySet()?.forEach { (k, v) -> c.personal[k] = v.asString }
        for (s in o.arr("subscriptions").objs()) {
            val sub = Subscription(nextSubId++, s.int("product_id") ?: 0, s.int("quantity") ?: 1, s.str("frequency") ?: "Daily",
                seedDate(s.str("start_date") ?: "today", today), s.str("end_date")?.let { seedDate(it, today) })
            s.obj("week_days")?.entrySet()?.forEach { (k, v) -> sub.weekDays[k.toInt()] = v.asInt }
            s.obj("month_days")?.entrySet()?.forEach { (k, v) -> sub.monthDays[k.toInt()] = v.asInt }
            s.str("pause_start")?.let { sub.pauseStart = seedDate(it, today) }
            s.str("pause_end")?.let { sub.pauseEnd = seedDate(it, today) }
            c.subscriptions += sub
        }
        for (v in o.arr("vacations").objs()) c.vacations += Vacation(nextVacationId++, seedDate(v.str("start") ?: "today", today), seedDate(v.str("end") ?: "today", today))
        // The opening balance is what the wallet holds today, after the history below.
        c.balance = o.dbl("wallet_balance") ?: 0.0
        var running = c.balance
        val history = ArrayList<WalletTxn>()
        for (t in o.arr("transactions").objs()) {
            val at = seedDate(t.str("date") ?: "today", today).atTime(9, 0)
            history += WalletTxn("T${nextTxn++}", t.str("type") ?: "credit", t.dbl("amount") ?: 0.0, 0.0, at, t.str("title") ?: "Wallet recharge", null, t.str("mode") ?: "UPI")
        }
        for (t in o.arr("orders").objs()) {
            val d = seedDate(t.str("date") ?: "today", today)
            val lines = t.arr("items").objs().mapNotNull { i -> products[i.int("product_id")]?.let { p -> OrderLine(p.id, p.displayName, i.int("quantity") ?: 1, priceFor(c, p)) } }
            val status = t.str("status") ?: if (d.isBefore(today)) "delivered" else "placed"
            c.orders += Order(nextOrderId++, d, lines, status, "one_time", d.minusDays(1).atTime(20, 0)).also { if (status == "delivered") deliver(it) }
        }
        // Subscription days before today are delivered already: record them without touching the balance.
        val first = c.subscriptions.minOfOrNull { it.startDate }
        if (first != null) settleRange(c, first, today.minusDays(1), adjustBalance = false)
        c.settledThrough = today.minusDays(1)
        // The seeded history counts as already rated and reviewed: the asks come with new deliveries.
        c.ratedAtDeliveries = c.deliveries
        c.reviewedAtDeliveries = c.deliveries
        for (ord in c.orders) if (ord.status == "delivered") history += WalletTxn("T${nextTxn++}", "debit", ord.amount, 0.0, ord.deliveryDate.atTime(7, 0),
            if (ord.type == "subscription") "Subscription delivery ${fmt(ord.deliveryDate)}" else "Order #${ord.id}", ord.id)
        history += c.transactions
        history.sortBy { it.at }
        // Balances after each entry, counted back from today's balance.
        val withBalance = ArrayList<WalletTxn>()
        for (t in history.asReversed()) {
            withBalance += WalletTxn(t.id, t.type, t.amount, money(running), t.at, t.title, t.orderId, t.mode)
            running = if (t.type == "credit") running - t.amount else running + t.amount
        }
        c.transactions.clear()
        c.transactions += withBalance.asReversed()
        return c
    }

    // ---- look-ups ----

    fun customerByPhone(phone: String): Customer? = customers.firstOrNull { it.mobile == phone }
    fun customerById(id: String): Customer? = customers.firstOrNull { it.id == id }
    fun customerForToken(token: String): Customer? = tokens[token]?.let { customerById(it) }

    fun newCustomer(phone: String): Customer {
        val c = Customer("CD${nextCustomer++}", phone)
        c.referralCode = "REF${c.id}"
        customers += c
        return c
    }

    fun product(id: Int?): Product? = id?.let { products[it] }
    fun category(id: Int): Category? = categories.firstOrNull { it.id == id }
    fun frequencyName(id: Int?, name: String?): String =
        name?.takeIf { it.isNotBlank() } ?: frequencies.firstOrNull { it.id == id }?.name ?: "Daily"
    fun frequencyId(name: String): Int = frequencies.firstOrNull { it.name.equals(name, true) }?.id ?: 0

    fun priceFor(c: Customer, p: Product): Double = if (c.member) p.memberPrice else p.price

    fun deliveryCharge(amount: Double): Double {
        val free = settings.dbl("free_delivery_above") ?: 0.0
        return if (amount >= free) 0.0 else settings.dbl("delivery_charge") ?: 0.0
    }

    // ---- deliveries ----

    /** What reaches the customer on [d]: subscription quantities (less pauses and vacations) and one-time orders. */
    fun linesOn(c: Customer, d: LocalDate, withOrders: Boolean = true): List<OrderLine> {
        val out = ArrayList<OrderLine>()
        if (!c.onVacation(d)) {
            for (s in c.subscriptions) {
                if (s.pausedOn(d)) continue
                val q = s.scheduledOn(d)
                val p = products[s.productId] ?: continue
                if (q > 0) out += OrderLine(p.id, p.displayName, q, priceFor(c, p))
            }
        }
        if (withOrders) for (o in c.orders) if (o.deliveryDate == d && o.status != "cancelled" && o.type == "one_time") out += o.lines
        return out
    }

    /**
     * The calendar word for [d]: delivered (a past day with a delivery), upcoming (a day ahead with
     * one), vacation, onhold (a paused subscription would have delivered), or none.
     */
    fun dayStatus(c: Customer, d: LocalDate, today: LocalDate): String {
        if (!d.isAfter(today.minusDays(1))) {
            if (c.orders.any { it.deliveryDate == d && it.status == "delivered" }) return "delivered"
            if (c.onVacation(d)) return "vacation"
            return "none"
        }
        if (c.onVacation(d)) return "vacation"
        if (linesOn(c, d).isNotEmpty()) return "upcoming"
        if (c.subscriptions.any { it.pausedOn(d) && it.scheduledOn(d) > 0 }) return "onhold"
        return "none"
    }

    fun nextDeliveryDate(c: Customer, today: LocalDate): LocalDate? {
        var d = today
        repeat(60) {
            if (linesOn(c, d).isNotEmpty() && !c.orders.any { it.deliveryDate == d && it.status == "delivered" }) return d
            d = d.plusDays(1)
        }
        return null
    }

    /** Marks every day up to yesterday as delivered: one-time orders turn delivered, subscription days become orders; the wallet pays for both. */
    fun settle(c: Customer, today: LocalDate) {
        val from = (c.settledThrough ?: today.minusDays(1)).plusDays(1)
        val to = today.minusDays(1)
        if (from.isAfter(to)) return
        settleRange(c, from, to, adjustBalance = true)
        c.settledThrough = to
    }

    private fun settleRange(c: Customer, from: LocalDate, to: LocalDate, adjustBalance: Boolean) {
        var d = from
        while (!d.isAfter(to)) {
            val subLines = linesOn(c, d, withOrders = false)
            if (subLines.isNotEmpty()) {
                val o = Order(nextOrderId++, d, subLines, "placed", "subscription", d.minusDays(1).atTime(23, 0)).also { deliver(it) }
                c.orders += o
                if (adjustBalance) debit(c, o.amount, "Subscription delivery ${fmt(d)}", o.id, d.atTime(7, 0))
            }
            // Instant orders were paid when placed; they only turn delivered.
            for (o in c.orders) if (o.deliveryDate == d && o.status == "confirmed") o.status = "delivered"
            for (o in c.orders) if (o.deliveryDate == d && o.status == "placed" && o.type == "one_time") {
                deliver(o)
                if (adjustBalance) debit(c, o.amount, "Order #${o.id}", o.id, d.atTime(7, 0))
            }
            d = d.plusDays(1)
        }
    }

    /** An order turns delivered: a line whose product is out of stock that day is not delivered, so neither billed nor paid for. */
    private fun deliver(o: Order) {
        o.status = "delivered"
        o.undelivered += o.lines.filter { (products[it.productId]?.stock ?: 1) <= 0 }
    }

    // ---- wallet ----

    fun credit(c: Customer, amount: Double, title: String, mode: String, at: LocalDateTime = LocalDateTime.now()): WalletTxn {
        c.balance = money(c.balance + amount)
        return WalletTxn("T${nextTxn++}", "credit", money(amount), c.balance, at, title, null, mode).also { c.transactions += it }
    }

    fun debit(c: Customer, amount: Double, title: String, orderId: Long?, at: LocalDateTime = LocalDateTime.now()): WalletTxn {
        c.balance = money(c.balance - amount)
        return WalletTxn("T${nextTxn++}", "debit", money(amount), c.balance, at, title, orderId).also { c.transactions += it }
    }

    /** Amount of the one-time orders not yet delivered: the wallet must cover them. */
    fun pendingAmount(c: Customer): Double = money(c.orders.filter { it.status == "placed" }.sumOf { it.amount })

    fun newOrderId(): Long = nextOrderId++
    fun newSubscriptionId(): Int = nextSubId++
    fun newVacationId(): Int = nextVacationId++
    private var nextConversation = 801
    fun newConversationId(): Int = nextConversation++

    companion object {
        val DMY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val YMD: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

        fun fmt(d: LocalDate): String = d.format(DMY)
        fun iso(d: LocalDate): String = d.format(YMD)

        /** Reads dd-MM-yyyy, yyyy-MM-dd (with or without a time after it) or epoch millis. */
        fun parseDate(s: String?): LocalDate? {
            val t = s?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            val head = t.take(10)
            return runCatching { LocalDate.parse(head, YMD) }.getOrNull()
                ?: runCatching { LocalDate.parse(head, DMY) }.getOrNull()
                ?: runCatching { LocalDate.parse(head, DateTimeFormatter.ofPattern("dd/MM/yyyy")) }.getOrNull()
                ?: t.toLongOrNull()?.takeIf { it > 100000000000L }?.let { java.time.Instant.ofEpochMilli(it).atZone(java.time.ZoneId.systemDefault()).toLocalDate() }
        }

        /** Seed dates: "today", "today+3", "today-10" or a plain date. */
        fun seedDate(s: String, today: LocalDate): LocalDate {
            val t = s.trim()
            if (t.startsWith("today")) {
                val rest = t.removePrefix("today")
                return if (rest.isEmpty()) today else today.plusDays(rest.toLong())
            }
            return parseDate(t) ?: today
        }

        fun weekdayIndex(d: LocalDate): Int = d.dayOfWeek.value % 7
        val SUNDAY_FIRST = listOf(DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY)
    }
}
