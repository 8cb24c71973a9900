// Stand-in for the app's backend server, which can't be had here: a day's deliveries (with the
// items that could not be delivered), the monthly bill in its two forms and the milk test report,
// all computed from the customer's orders in the stand-in's state.
package stubs.backend

import stubs.backend.State.Companion.fmt
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

internal object DeliveryRoutes {
    private val MONTH_YEAR = listOf("M-yyyy", "yyyy-MM", "MMM-yyyy").map { DateTimeFormatter.ofPattern(it, Locale.ENGLISH) }

    /** GET v1/customer/deliveries?date=dd-MM-yyyy: what the day brought (or brings), for the delivery screen. */
    fun deliveries(r: Req): Map<String, Any?> {
        val d = State.parseDate(r.q("date")) ?: r.today
        val c = r.me
        val delivered = c.orders.filter { it.deliveryDate == d && it.status == "delivered" }
        val done = delivered.isNotEmpty()
        val lines = if (done) delivered.flatMap { it.lines } else r.state.linesOn(c, d)
        val status = r.state.dayStatus(c, d, r.today)
        if (lines.isEmpty()) {
            return j("error" to false, "date" to fmt(d), "status" to (if (status == "vacation") "vacation" else "no_delivery"),
                "delivery_status" to status, "deliveries" to null, "undelivered" to null)
        }
        // A product out of stock on its day was not delivered (State.deliver): its line is listed as undelivered.
        val notDelivered = delivered.flatMap { it.undelivered }
        val got = lines.filter { it !in notDelivered }
        val charges = delivered.sumOf { it.deliveryCharge }
        val total = money(got.sumOf { it.amount } + charges)
        val statusText = if (done) "Delivered" else "Scheduled"
        return j("error" to false, "date" to fmt(d), "status" to status, "delivery_status" to status, "status_text" to statusText,
            "bill_link" to (if (done) "${r.backend.baseUrl}v1/customer/invoice/day?date=${fmt(d)}" else ""),
            "deliveries" to j("id" to (delivered.firstOrNull()?.id ?: 0L), "name" to "Deliveries of ${fmt(d)}", "delivery_date" to fmt(d),
                "delivery_status" to status, "delivery_status_text" to statusText, "status_text" to statusText, "delivered" to done,
                "total_amount" to total, "day_total_amount" to total, "order_total_text" to "Total",
                "products" to got.map { product(r, it, if (done) "Delivered" else "Scheduled", it.quantity) },
                "free_products" to emptyList<Any>(),
                "help_section" to j("title" to "Something missing or wrong?", "header" to "Need help with this delivery?",
                    "body" to "Tell us and we will set it right", "button_text" to "Help", "action" to "31", "action_parameter" to fmt(d))),
            "undelivered" to (if (notDelivered.isEmpty()) null else j("title" to "${notDelivered.size} item(s) could not be delivered",
                "description" to "They were out of stock that day. You can order them again.",
                "regular" to j("cta_text" to "Order again", "products_list" to notDelivered.map { l ->
                    val p = r.state.product(l.productId)
                    j("id" to l.productId, "name" to (p?.name ?: l.name), "displayName" to l.name, "displayUnit" to p?.displayUnit,
                        "mrp" to (p?.mrp ?: l.unitPrice), "sellingPrice" to l.unitPrice, "image" to p?.image, "quantity" to l.quantity,
                        "maxOrderUnit" to p?.maxOrderUnit, "categoryId" to p?.categoryId, "categoryName" to p?.let { r.state.category(it.categoryId)?.name })
                }))),
            "feedback_cta_details" to (if (done) j("button_txt" to "Rate this delivery", "order_type" to 1, "cta" to 0, "cta_param" to "Rate this delivery", "product_feedback_params" to "") else null))
    }

    private fun product(r: Req, l: OrderLine, text: String, quantity: Int): Map<String, Any?> {
        val p = r.state.product(l.productId)
        return j("id" to l.productId, "name" to (p?.name ?: l.name), "image" to p?.image, "display_unit" to p?.displayUnit,
            "unit_size" to p?.unitSize?.toString(), "unit_type" to p?.unitType, "unit_selling_price" to l.unitPrice, "unit_mrp_price" to (p?.mrp ?: l.unitPrice),
            "packed_quantity" to quantity.toDouble(), "delivered_quantity" to quantity.toDouble(), "total_price" to money(l.unitPrice * quantity),
            "product_delivery_text" to text, "free" to false)
    }

    private fun month(r: Req, arg: String?): YearMonth {
        val m = arg?.trim().orEmpty()
        return MONTH_YEAR.firstNotNullOfOrNull { f -> runCatching { YearMonth.parse(m, f) }.getOrNull() }
            ?: State.parseDate(m)?.let { YearMonth.from(it) } ?: YearMonth.from(r.today)
    }

    /** The month's delivered orders; out-of-stock lines were not delivered and are not billed. */
    private fun billed(r: Req, ym: YearMonth): List<Pair<Order, List<OrderLine>>> =
        r.me.orders.filter { YearMonth.from(it.deliveryDate) == ym && it.status == "delivered" }.sortedBy { it.deliveryDate }
            .map { o -> o to o.deliveredLines }

    /** GET v1/customer/monthlyBill?monthYear=MM-yyyy (MonthlyBillModel): deliveries by category, a product summary and the total. */
    fun monthlyBill(r: Req): Map<String, Any?> {
        val ym = month(r, r.q("monthYear"))
        val orders = billed(r, ym)
        val total = money(orders.sumOf { (o, ls) -> ls.sumOf { it.amount } + o.deliveryCharge })
        val byCategory = LinkedHashMap<Int, MutableMap<LocalDate, MutableList<OrderLine>>>()
        for ((o, ls) in orders) for (l in ls) {
            val cat = r.state.product(l.productId)?.categoryId ?: 0
            byCategory.getOrPut(cat) { LinkedHashMap() }.getOrPut(o.deliveryDate) { ArrayList() } += l
        }
        fun item(l: OrderLine, q: Int) = r.state.product(l.productId).let { p ->
            j("id" to l.productId, "name" to (p?.name ?: l.name), "image" to p?.image, "quantity" to q.toDouble(), "unit" to p?.displayUnit,
                "total_price" to money(l.unitPrice * q), "amount" to money(l.unitPrice * q), "is_freebie" to false)
        }
        val summary = orders.flatMap { it.second }.groupBy { it.productId }.map { (_, ls) -> item(ls.first(), ls.sumOf { it.quantity }) }
        return j("error" to false, "total_amount" to total.toString(), "total_discount" to "0", "product_discount" to "0",
            "bill_link" to (if (orders.isEmpty()) "" else "${r.backend.baseUrl}v1/customer/bill?format=pdf&month=${ym.format(MONTH_YEAR[0])}"),
            "info_msgs" to (if (orders.isEmpty()) "No deliveries in ${ym.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))}" else ""),
            "delivery_total_info" to listOf(j("title" to "Total", "amount" to total, "is_free" to false)),
            "product_summary" to summary,
            "categories" to byCategory.map { (cat, days) ->
                j("category_id" to cat, "category_name" to (r.state.category(cat)?.name ?: "Other"), "icon_image" to "",
                    "deliveries" to days.map { (d, ls) ->
                        val amount = money(ls.sumOf { it.amount })
                        j("date" to fmt(d), "products" to ls.map { item(it, it.quantity) }, "total_price" to amount, "total_amount" to amount,
                            "delivery_charges" to 0.0, "packaging_charges" to 0.0, "product_discount" to 0.0, "membership_discount" to 0.0)
                    })
            })
    }

    /** GET v1/customer/bill?month=M-yyyy (BillResultModel, the older bill screen): the month's days and product totals. */
    fun bill(r: Req): Map<String, Any?> {
        val ym = month(r, r.q("month"))
        val orders = billed(r, ym)
        val charges = money(orders.sumOf { it.first.deliveryCharge })
        val days = orders.groupBy { it.first.deliveryDate }.map { (d, os) ->
            val ls = os.flatMap { it.second }
            j("day" to d.dayOfMonth, "total" to money(ls.sumOf { it.amount } + os.sumOf { it.first.deliveryCharge }),
                "delivery_charge" to money(os.sumOf { it.first.deliveryCharge }), "packaging_charge" to 0.0, "offers" to emptyList<Any>(),
                "products" to ls.map { l -> j("name" to l.name, "quantity" to l.quantity, "unit" to "", "amount" to l.amount) })
        }
        val products = orders.flatMap { it.second }.groupBy { it.productId }.map { (_, ls) ->
            j("name" to ls.first().name, "quantity" to ls.sumOf { it.quantity }, "unit" to "", "total" to money(ls.sumOf { it.amount }))
        }
        return j("month" to ym.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)), "delivery_charges" to charges,
            "packaging_charges" to 0.0, "discount" to 0.0, "referrar_cashback" to 0.0,
            "billed_amount" to money(orders.sumOf { (o, ls) -> ls.sumOf { it.amount } + o.deliveryCharge }),
            "bill_link" to (if (orders.isEmpty()) "" else "${r.backend.baseUrl}v1/customer/bill?format=pdf&month=${ym.format(MONTH_YEAR[0])}"),
            "days" to days, "productwise_total" to products)
    }

    /**
     * GET v1/customer/milkTestReport: the latest lab test (seed "milk_tests") of each milk product
     * the customer gets, for the milk test report screen (MilkTestReportModel) and home (MilkTestReportResponse).
     */
    fun milkTestReport(r: Req): Map<String, Any?> {
        val c = r.me
        val mine = (c.subscriptions.filter { !it.cancelled }.map { it.productId } + c.orders.flatMap { o -> o.lines.map { it.productId } }).toSet()
        val tests = r.state.milkTests.filter { t -> t.int("product_id")?.let { it in mine } == true }
        return j("error" to false, "data" to j(
            "landing_screen" to emptyList<Any>(), "milk_test_report" to (r.state.settings.str("milk_test_report_url") ?: ""),
            "carousel_enabled" to false, "hide_monthly_bill" to false, "nav_bar_data" to emptyList<Any>(), "is_hide_home_more" to false,
            "header" to (if (tests.isEmpty()) "No milk test report for your products yet" else "Milk test report"),
            "cta_action" to 1, "cta_parameter" to 1, "cta_text" to "Order milk",
            "list" to tests.map { t ->
                val p = r.state.product(t.int("product_id"))
                val score = t.dbl("score") ?: 0.0
                j("product_name" to (p?.displayName ?: ""), "product_icon" to (p?.image ?: ""), "cta_action" to 7, "cta_parameter" to (p?.id?.toString() ?: ""), "cta_text" to "View",
                    "widget" to j("header" to "Quality score", "label_level_1" to "Score", "score" to score, "tag" to (if (score >= 90) "Excellent" else if (score >= 75) "Good" else "Fair"),
                        "tag_color" to (if (score >= 75) "#1E8E3E" else "#F9A825"), "body" to "Tested on ${fmt(State.seedDate(t.str("tested_on") ?: "today", r.today))}", "icon_url" to "", "cta_action" to 0, "cta_parameter" to "", "cta_text" to ""),
                    "insights" to t.arr("results").objs().map { i ->
                        j("label_level_1" to i.str("name"), "result_value" to i.str("value"), "label_level_2" to i.str("limit"), "label_level_3" to "", "body" to "")
                    })
            }))
    }
}
