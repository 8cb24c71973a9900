// Stand-in for the app's backend server, which can't be had here: AutoPay, the mandate that
// recharges the wallet with a set amount whenever its balance falls below a set limit. It keeps
// the customer's plan (amount, limit), runs the mandate when the app asks about it, offers a
// cashback once to a customer who is about to cancel, and cancels, keeping the reason given.
package stubs.backend

import java.time.format.DateTimeFormatter
import java.util.Locale

internal object AutoPayRoutes {
    private val STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a", Locale.ENGLISH)
    private const val MIN_LIMIT = 100.0
    private const val MAX_LIMIT = 1000.0
    private const val MIN_RECHARGE = 500.0
    private const val MAX_RECHARGE = 10000.0
    /** The cashback offered once to a customer who is about to cancel AutoPay. */
    private const val STAY_CASHBACK = 50.0
    private val REASONS = listOf("1" to "I prefer to recharge myself", "2" to "The recharge amount is too high", "3" to "Other")

    /** The mandate's id: the customer's number ("CD1001" has 1001). */
    fun id(c: Customer): String = c.id.filter { it.isDigit() }.ifEmpty { "1" }

    /**
     * The mandate at work: while AutoPay is on and the balance is below the limit, the wallet is
     * recharged with the set amount. Runs whenever the app asks about AutoPay.
     */
    fun runMandate(s: State, c: Customer) {
        if (c.autopay && c.autopayAmount > 0 && c.balance < c.autopayLimit) s.credit(c, c.autopayAmount, "AutoPay recharge", "AutoPay")
    }

    /** The AutoPay fields of the wallet screen's answer (autopay_details), from the customer's plan. */
    fun walletDetails(c: Customer): Map<String, Any?> = j("id" to id(c), "type" to (if (c.autopay) "3" else "1"),
        "recharge_amount" to money(c.autopayAmount.takeIf { it > 0 } ?: 1000.0).toString(), "wallet_amount" to money(c.autopayLimit).toString(),
        "min_wallet_amount" to MIN_LIMIT.toString(), "max_wallet_amount" to MAX_LIMIT.toString(),
        "min_recharge_amount" to MIN_RECHARGE, "max_recharge_amount" to MAX_RECHARGE, "icon_url" to "",
        "display_text" to "AutoPay recharges ₹${(c.autopayAmount.takeIf { it > 0 } ?: 1000.0).toInt()} when the balance falls below ")

    /** A paid mandate set-up turns AutoPay on: its payment's amount whenever the balance falls below [limit] (each within its range). */
    fun mandatePaid(c: Customer, amount: Double, limit: Double) {
        c.autopay = true
        c.autopayAmount = amount.coerceIn(MIN_RECHARGE, MAX_RECHARGE)
        c.autopayLimit = limit.coerceIn(MIN_LIMIT, MAX_LIMIT)
        c.autopayCancelReason = null
    }

    fun register(b: Backend) {
        b.route("GET", "v1/customer/autopay") { r -> runMandate(r.state, r.me); plan(r.me) }
        b.route("POST", "v1/customer/autopay/change") { r -> change(r) }
        b.route("POST", "v1/customer/autopay/revoke") { r -> cancel(r.state, r.me, r.str("reasons") ?: r.str("reason")) }
        b.route("POST", "v1/customer/autopay/cashback") { r -> stayOffer(r.me) }
        b.route("GET", "v1/customer/autopay/info") { r -> page(r.me) }
        b.route("POST", "v1/customer/autopay/offer") { r -> offer(r.me, r.dbl("recharge_amount")) }
        b.route("GET", "v1/customer/autopay/lastTransaction") { r ->
            val c = r.me
            runMandate(r.state, c)
            val t = c.transactions.lastOrNull { it.mode == "AutoPay" } ?: return@route j()
            j("header" to "Last AutoPay recharge", "last_transaction_time" to t.at.format(STAMP), "transaction_status" to t.status,
                "amount" to t.amount, "opening_balance" to money(t.balanceAfter - t.amount), "closing_balance" to t.balanceAfter)
        }
    }

    /** The AutoPay page: what the plan does, and the button that sets it up (type 1) or shows it's on (type 3). */
    private fun page(c: Customer): Map<String, Any?> {
        fun box(type: String, vararg more: Pair<String, Any?>) = j("component_type" to type, "component_bg_color" to "#FFFFFF", "component_inner_bg_color" to "#FFFFFF",
            "inner_detail_bg_color" to "#FFFFFF", "radius_top_value" to 0.0, "radius_bottom_value" to 0.0, "radius_inner_top_value" to 0.0, "radius_inner_bottom_value" to 0.0, *more)
        val amount = (c.autopayAmount.takeIf { it > 0 } ?: 1000.0).toInt()
        return j("header" to "AutoPay", "description" to "Your wallet is recharged before it runs out",
            "cta_text" to "Set up AutoPay", "type" to (if (c.autopay) 3 else 1), "components" to listOf(box("1", "component_bg_color" to "#E8F5E9"),
                box("8", "header_text" to (if (c.autopay) "AutoPay is on" else "AutoPay is off"), "header_text_color" to "#1A1A1A", "title_color" to "#5C5C5C",
                    "title" to "Recharge ₹$amount when the balance falls below ₹${c.autopayLimit.toInt()}"),
                box("7", "cta_text" to (if (c.autopay) "AutoPay is on" else "Set up AutoPay"))))
    }

    /**
     * The AutoPay offer the settings screen edits: the choices of recharge amount and wallet limit
     * (each within its range), the plan's own values (or the amount asked about) chosen first.
     */
    private fun offer(c: Customer, asked: Double?): Map<String, Any?> {
        val amount = (asked ?: c.autopayAmount.takeIf { c.autopay && it > 0 } ?: 1000.0).coerceIn(MIN_RECHARGE, MAX_RECHARGE)
        val limit = c.autopayLimit.coerceIn(MIN_LIMIT, MAX_LIMIT)
        fun tiles(choices: List<Double>, own: Double) = (choices + own).distinct().sorted()
        return j("id" to id(c).toInt(), "app_text" to "AutoPay", "recharge_amount" to amount, "wallet_amount" to limit,
            "mandate_details" to j(
                "recharge" to j("label" to "Recharge amount", "tiles" to tiles(listOf(MIN_RECHARGE, 1000.0, 2000.0), amount), "default_tile" to amount),
                "wallet_balance_threshold" to j("label" to "When the balance falls below", "tiles" to tiles(listOf(MIN_LIMIT, 200.0, 300.0), limit), "default_tile" to limit),
                "duration" to j("label" to "Duration", "tiles" to listOf(6.0, 12.0), "default_tile" to 12.0),
                "confirm_button_text" to "Save"),
            "auto_pay_benefits_info" to j("label" to "Why AutoPay", "details" to listOf<Any>()))
    }

    /** The plan as the AutoPay screens read it; a customer without AutoPay gets no id. */
    private fun plan(c: Customer): Map<String, Any?> {
        val on = c.autopay
        return j("error" to false, "id" to (if (on) id(c) else null), "autopay_id" to (if (on) id(c) else null),
            "wallet_amount" to money(c.autopayLimit).toInt().toString(), "recharge_amount" to money(c.autopayAmount).toInt().toString(),
            "min_wallet_amount" to MIN_LIMIT.toInt().toString(), "max_wallet_amount" to MAX_LIMIT.toInt().toString(),
            "min_recharge_amount" to MIN_RECHARGE.toInt().toString(), "max_recharge_amount" to MAX_RECHARGE.toInt().toString(),
            "cta_text" to (if (on) "Cancel AutoPay" else "Set up AutoPay"),
            "recharge_text" to "Recharge ₹${c.autopayAmount.toInt()} when the balance falls below ₹${c.autopayLimit.toInt()}",
            "auto_recharge_details" to (if (on) "AutoPay is on" else "AutoPay is off"),
            "auto_recharge_cancelled_success_text" to "AutoPay will be cancelled",
            "auto_recharge_cancel_charge_text" to "The ₹${STAY_CASHBACK.toInt()} AutoPay cashback you got will be taken back",
            "cancellation_reason_text" to "Why are you cancelling AutoPay?",
            "reasons" to REASONS.map { (id, text) -> j("id" to id, "reason" to text, "except_input" to (id == "3"), "isChecked" to false) },
            "cancellationReasonCheck" to true)
    }

    /**
     * One call for every change: with amounts it edits the plan (each within its range); with both
     * amounts empty it cancels, with the reason given; is_cancellation_offer takes the stay offer.
     */
    private fun change(r: Req): Any {
        val c = r.me
        if (!c.autopay) return j("error" to true, "message" to "AutoPay is not set up")
        val given = r.str("id")?.takeIf { it.isNotEmpty() }
        if (given != null && given.toDoubleOrNull()?.toInt()?.toString() != id(c)) return j("error" to true, "message" to "No such AutoPay")
        if (r.bool("is_cancellation_offer") == true) {
            if (c.autopayOfferTaken) return j("error" to true, "message" to "The offer was already taken")
            c.autopayOfferTaken = true
            r.state.credit(c, STAY_CASHBACK, "AutoPay cashback for staying on", "cashback")
            return j("error" to false, "message" to "₹${STAY_CASHBACK.toInt()} cashback added. AutoPay stays on")
        }
        val amount = r.dbl("recharge_amount")
        val limit = r.dbl("wallet_amount")
        if (amount == null && limit == null) return cancel(r.state, c, r.str("reasons")?.takeIf { it.isNotBlank() } ?: REASONS.firstOrNull { it.first == r.str("reasonId") }?.second)
        if (amount != null && (amount < MIN_RECHARGE || amount > MAX_RECHARGE))
            return j("error" to true, "message" to "The recharge amount must be between ₹${MIN_RECHARGE.toInt()} and ₹${MAX_RECHARGE.toInt()}")
        if (limit != null && (limit < MIN_LIMIT || limit > MAX_LIMIT))
            return j("error" to true, "message" to "The wallet limit must be between ₹${MIN_LIMIT.toInt()} and ₹${MAX_LIMIT.toInt()}")
        amount?.let { c.autopayAmount = it }
        limit?.let { c.autopayLimit = it }
        return j("error" to false, "message" to "AutoPay will recharge ₹${c.autopayAmount.toInt()} when the balance falls below ₹${c.autopayLimit.toInt()}")
    }

    /** Cancelling keeps the reason given, if any; a stay cashback taken is taken back. */
    private fun cancel(s: State, c: Customer, reason: String?): Any {
        if (!c.autopay) return j("error" to true, "message" to "AutoPay is not set up")
        if (c.autopayOfferTaken) s.debit(c, STAY_CASHBACK, "AutoPay cashback taken back", null)
        c.autopay = false
        c.autopayCancelReason = reason?.trim()?.ifEmpty { null }
        return j("error" to false, "message" to "AutoPay cancelled")
    }

    /**
     * Before cancelling: the stay offer while it hasn't been taken; after that, the warning that
     * its cashback is taken back.
     */
    private fun stayOffer(c: Customer): Any {
        if (c.autopayOfferTaken) return j("warn_cancellation_cashback_deduction" to true, "cashback" to "₹${STAY_CASHBACK.toInt()}",
            "cashback_loss_header" to "You will lose ₹${STAY_CASHBACK.toInt()} cashback", "is_show_avail_offer" to false)
        return j("heading" to "Stay on AutoPay", "description" to "Keep AutoPay on and get ₹${STAY_CASHBACK.toInt()} cashback in your wallet",
            "cashback" to "₹${STAY_CASHBACK.toInt()} cashback", "cashback_transaction" to "Added to your wallet today",
            "continue_button_text" to "Keep AutoPay", "cancel_button_text" to "Cancel AutoPay", "autopay_offer_id" to id(c).toInt(),
            "is_show_avail_offer" to true, "warn_cancellation_cashback_deduction" to false,
            "post_confirm_popup_details" to j("heading" to "AutoPay stays on", "pop_cashback" to "₹${STAY_CASHBACK.toInt()}", "ok_button_text" to "OK"))
    }
}
