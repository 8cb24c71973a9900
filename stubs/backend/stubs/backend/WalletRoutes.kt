// Stand-in for the app's backend server, which can't be had here: the prepaid wallet (balance,
// recharge offers, recharges through the payment stand-in, transaction history) and AutoPay.
package stubs.backend

import stubs.backend.Backend.Auth
import stubs.backend.State.Companion.fmt
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal object WalletRoutes {
    private val STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a", Locale.ENGLISH)
    private val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")

    fun register(b: Backend) {
        b.route("GET", "v1/customer/wallet/details") { r ->
            val c = r.me
            j("error" to false, "wallet_balance" to c.balance, "amount_placeholder" to suggested(r), "recharge_tiles" to tiles(r),
                "cancel_popup" to false, "cancel_popup_text" to "", "carousalData" to emptyList<Any>(),
                "autopay_status" to (if (c.autopay) "active" else "inactive"), "is_autopay_enabled" to c.autopay,
                "show_address_modal_before_wallet_recharge" to !c.hasProfile, "is_serviceable" to r.state.localities.containsKey(c.localityId))
        }
        b.route("GET", "v1/customer/wallet/screen") { r ->
            val c = r.me
            j("wallet_balance" to c.balance, "amount_placeholder" to suggested(r), "recharge_tiles" to tiles(r).map { it.toDouble() },
                // AutoPay is offered beside the recharge (a recharge there sets up the mandate) where the seed's
                // autopay_on_wallet says so, to a customer without it; else the recharge is a plain one.
                "is_autopay_enabled" to (r.state.settings.bool("autopay_on_wallet") == true && !c.autopay), "is_autopay_default" to false, "cancel_popup" to false, "cancel_popup_text" to "", "merchant_id" to "stand-in-merchant", "carousalData" to emptyList<Any>(),
                // The AutoPay plan offered beside a recharge: its limits bound the amount the screen accepts.
                "autopay_details" to AutoPayRoutes.walletDetails(c), "autopay_status" to (if (c.autopay) "active" else "inactive"))
        }
        b.route("GET", "v1/customer/wallet/rechargeOffers") { r -> j("error" to false, "message" to "", "details" to offers(r, r.me.rechargeOffer)) }
        b.route("GET", "v1/customer/wallet/rechargeOnceOffers") { r ->
            j("error" to false, "message" to "", "recharge_once_tile_list" to offers(r, r.me.rechargeOffer), "amount_placeholder" to suggested(r).toString())
        }

        // Applying a coupon checks it against the amount and keeps it for the next recharge; its cashback is credited when that recharge is paid.
        b.route("POST", "v1/customer/wallet/applyOffer") { r ->
            val code = r.str("coupon_code")?.takeIf { it.isNotEmpty() } ?: r.str("code") ?: r.str("offer_id")?.let { id -> r.state.rechargeOffers.firstOrNull { it.offerId == id }?.couponCode }
            applyOffer(r, code, r.dbl("recharge_amount") ?: r.dbl("amount"))
        }
        b.route("GET", "v1/customer/wallet/applyOffer") { r -> applyOffer(r, r.q("coupon_code"), r.q("amount")?.toDoubleOrNull()) }
        b.route("POST", "v1/customer/wallet/applyRechargeOffer") { r -> applyOffer(r, r.str("coupon_code") ?: r.str("couponCode"), r.dbl("recharge_amount") ?: r.dbl("amount")) }
        b.route("POST", "v1/customer/wallet/removeOffer") { r -> r.me.rechargeOffer = null; j("error" to false, "message" to "Offer removed", "details" to offers(r, null)) }
        b.route("POST", "v1/customer/wallet/cashback") { r ->
            val amount = r.dbl("amount") ?: 0.0
            val best = bestOffer(r.state, amount, r.str("coupon_code"))
            if (best == null) j("message" to "No cashback on ₹${money(amount)}", "color_code" to "#5C5C5C")
            else j("message" to "You get ₹${cashback(best, amount)} cashback with ${best.couponCode}", "color_code" to "#1E8E3E")
        }
        // The wallet's interstitials and how often a day each shows (seed settings.wallet_interstitials).
        b.route("GET", "v1/customer/wallet/interstitialConfig") { r -> r.state.settings.obj("wallet_interstitials") ?: j() }

        // ---- payments: a recharge is an order the payment stand-in settles ----

        b.route("POST", "v1/customer/payment/transaction") { r -> startPayment(r) }
        // The older recharge screens ask for the order id alone.
        b.route("POST", "v1/customer/payment/orderId") { r ->
            val started = startPayment(r)
            val d = started["data"] as Map<*, *>
            if (started["error"] == true) j("error" to true, "message" to d["message"])
            else j("error" to false, "order_id" to d["order_id"], "amount" to d["amount"], "merchant_id" to d["merchant_id"], "client_auth" to d["client_auth"])
        }
        b.route("GET", "v1/customer/payment/status") { r ->
            val p = r.state.payments[r.q("orderId")] ?: return@route Reply(404, Backend.err("Unknown order"))
            j("error" to false, "order_id" to p.orderId, "status" to p.status, "amount" to p.amount, "cashback" to p.cashback, "wallet_balance" to r.me.balance)
        }
        b.route("GET", "v1/customer/wallet/updatedBalance") { r ->
            val p = r.state.payments[r.q("transactionId")]
            j("status" to (if (p?.status == "CHARGED") "SUCCESS" else p?.status ?: "UNKNOWN"), "updated_Wallet_Balance" to r.me.balance, "duration" to 0)
        }
        // The payment stand-in (or a test) reports the outcome here, as a gateway's webhook would.
        b.route("POST", "gateway/pay", Auth.NONE) { r ->
            val id = r.str("order_id") ?: r.str("orderId") ?: throw BadRequest("order_id is required")
            val ok = (r.str("status") ?: "CHARGED").uppercase().let { it == "CHARGED" || it == "SUCCESS" || it == "PAID" }
            val p = b.settlePayment(id, ok) ?: return@route Reply(404, Backend.err("Unknown order"))
            // A paid card the customer chose to save is kept (its last four digits) for the next payment.
            r.str("saved_card")?.let { card -> if (p.status == "CHARGED") r.state.customerById(p.customerId)?.savedCards?.add(card) }
            j("error" to false, "order_id" to p.orderId, "status" to p.status)
        }
        b.route("POST", "v1/customer/payment/methods") { r -> paymentMethods(r) }
        b.route("POST", "v1/customer/payment/savedCards") { r -> savedCards(r) }
        b.route("POST", "v1/customer/payment/recentMethod") { r -> savedCards(r) }
        b.route("POST", "v1/customer/payment/cashback") { r -> savedCards(r) }
        // The card token is the one the saved-card list gives ("card_" and the last four digits).
        b.route("POST", "v1/customer/payment/deleteCard") { r ->
            val card = r.str("cardtoken")?.removePrefix("card_")
            if (card == null || !r.me.savedCards.remove(card)) Reply(404, Backend.err("No such saved card"))
            else j("error" to false, "message" to "Card removed")
        }
        b.route("GET", "v1/customer/payment/verifyVpa") { r ->
            val vpa = r.q("vpa") ?: ""
            val ok = Regex("^[A-Za-z0-9._-]{2,}@[A-Za-z]{2,}$").matches(vpa)
            j("error" to !ok, "message" to (if (ok) "Verified" else "Invalid UPI id"), "vpa" to vpa, "is_valid" to ok, "customer_name" to (if (ok) r.me.name else null),
                "vpa_valid" to ok, "vpa_status_msg" to (if (ok) "Verified" else "$vpa is not a valid UPI ID"), "mandate_vpa_valid" to ok)
        }

        // ---- history ----

        b.route("GET", "wallet/transactionsHistory") { r ->
            val page = (r.qInt("page") ?: 1).coerceAtLeast(1)
            val size = (r.qInt("page_size") ?: 20).coerceIn(1, 100)
            val all = newestFirst(r.me)
            val slice = all.drop((page - 1) * size).take(size)
            j("error" to false, "data" to j("count" to all.size, "page_size" to size, "cta_text" to "Recharge", "wallet_balance" to r.me.balance,
                "transactions" to slice.map { txn(it, r.me) },
                "no_data_info" to (if (all.isEmpty()) j("title" to "No transactions yet", "message" to "Recharge your wallet to start", "cta_text" to "Recharge", "cta_param" to 3, "cta_bg_color" to "#2962FF") else null)))
        }
        b.route("GET", "wallet/transactionDetail") { r ->
            val t = r.me.transactions.firstOrNull { it.id == r.q("transactionId") || it.id.removePrefix("T") == r.q("transactionId") }
                ?: return@route Reply(404, Backend.err("Transaction not found"))
            val order = t.orderId?.let { id -> r.me.orders.firstOrNull { it.id == id } }
            j("error" to "false", "data" to j(
                "transaction" to j("amount" to "₹${t.amount}", "date" to t.at.format(DATE_TIME), "display_date" to t.at.format(STAMP), "header_text" to t.title,
                    "type_text" to (if (t.type == "credit") "Credit" else "Debit"), "type_color" to (if (t.type == "credit") "#1E8E3E" else "#C62828"),
                    "wallet_closing_balance" to "₹${t.balanceAfter}", "icon_url" to ""),
                "details" to listOfNotNull(
                    j("detail_item_title" to "Transaction id", "detail_item_value" to t.id, "is_price" to false),
                    j("detail_item_title" to "Mode", "detail_item_value" to t.mode, "is_price" to false),
                    order?.let { j("detail_item_title" to "Order", "detail_item_value" to "#${it.id} (${fmt(it.deliveryDate)})", "is_price" to false) }),
                "transaction_status" to j("status" to 1, "title" to t.status, "message" to "", "bg_color" to "#E8F5E9")))
        }
        b.route("GET", "v1/customer/transactions") { r ->
            j("error" to false, "wallet_balance" to r.me.balance, "no_of_transaction" to r.me.transactions.size, "transactions" to newestFirst(r.me).map { t ->
                j("id" to t.id, "type" to t.type, "amount" to t.amount, "date" to fmt(t.at.toLocalDate()), "title" to t.title, "balance" to t.balanceAfter, "order_id" to t.orderId,
                    "trans_type" to "${t.title} (${t.type})", "status" to t.status)
            })
        }
    }

    /** Newest first; entries of the same moment keep the order they were made in. */
    private fun newestFirst(c: Customer): List<WalletTxn> =
        c.transactions.withIndex().sortedWith(compareByDescending<IndexedValue<WalletTxn>> { it.value.at }.thenByDescending { it.index }).map { it.value }

    fun suggested(r: Req): Double {
        var week = 0.0
        for (i in 0 until 7) week += r.state.linesOn(r.me, r.today.plusDays(i.toLong())).sumOf { it.amount }
        val need = (week - r.me.balance).coerceAtLeast(0.0)
        // Never below the minimum recharge, which a payment must reach.
        return maxOf(Math.ceil(need / 100.0) * 100.0, minRecharge(r.state))
    }

    private fun minRecharge(s: State): Double = s.settings.dbl("min_recharge") ?: 500.0

    /** The amounts offered as tiles (seed settings.recharge_tiles). */
    private fun tiles(r: Req): List<Int> = r.state.settings.arr("recharge_tiles").map { it.asInt }

    private fun bestOffer(s: State, amount: Double, code: String?): RechargeOffer? =
        s.rechargeOffers.filter { (code == null || it.couponCode.equals(code, true)) && amount >= it.minAmount && amount <= it.maxAmount }
            .maxByOrNull { cashback(it, amount) }

    fun cashback(o: RechargeOffer, amount: Double): Double {
        val pct = amount * o.benefitPercentage / 100.0
        return money(if (o.benefitPercentage > 0) (if (o.maxBenefit > 0) minOf(pct, o.maxBenefit) else pct) else o.maxBenefit)
    }

    private fun offers(r: Req, applied: String?): List<Map<String, Any?>> = r.state.rechargeOffers.mapIndexed { i, o ->
        j("offer_id" to o.offerId.toIntOrNull(), "coupon_code" to o.couponCode, "min_amount" to o.minAmount, "max_amount" to o.maxAmount,
            "benefit_percentage" to o.benefitPercentage, "benefit_amount" to o.maxBenefit, "display_text" to o.displayText,
            "active" to o.couponCode.equals(applied, true), "customer_offer_id" to "C${o.offerId}",
            "is_fomo" to false, "sequence" to i + 1, "customer_visible" to true, "isShowTiles" to true, "is_checked" to o.couponCode.equals(applied, true),
            "avail_now" to "Apply", "banner_details" to j("title" to o.displayText, "body" to "Use code ${o.couponCode}", "tandc" to "Valid on recharges from ₹${o.minAmount.toInt()}"))
    }

    private fun applyOffer(r: Req, code: String?, amount: Double?): Map<String, Any?> {
        val o = r.state.rechargeOffers.firstOrNull { it.couponCode.equals(code, true) }
            ?: return j("error" to true, "message" to "The code ${code ?: ""} is not valid", "header" to "Invalid code")
        val a = amount ?: o.minAmount
        if (a < o.minAmount) return j("error" to true, "message" to "Recharge at least ₹${o.minAmount.toInt()} to use ${o.couponCode}", "header" to "Amount too low")
        r.me.rechargeOffer = o.couponCode
        return j("error" to false, "message" to "${o.couponCode} applied", "header" to "₹${cashback(o, a)} cashback",
            "description" to o.displayText, "cta_text" to "Continue", "details" to j("offer_list" to offers(r, o.couponCode),
                "cashback" to j("message" to "You get ₹${cashback(o, a)} cashback on ₹${money(a)}", "color_code" to "#1E8E3E")))
    }

    /** Starts a recharge (or pays for something): the payment is PENDING until the gateway reports it. */
    private fun startPayment(r: Req): Map<String, Any?> {
        val amount = (r.str("amount") ?: r.str("mandate_amount"))?.toDoubleOrNull() ?: 0.0
        if (amount <= 0) return j("error" to true, "data" to j("validation_error" to true, "title" to "Enter an amount", "message" to "Please enter the amount to recharge"))
        val min = minRecharge(r.state)
        if (amount < min) return j("error" to true, "data" to j("validation_error" to true, "title" to "Amount too low", "message" to "The minimum recharge is ₹${min.toInt()}"))
        val code = r.str("coupon_code") ?: r.str("offer_id")?.let { id -> r.state.rechargeOffers.firstOrNull { it.offerId == id }?.couponCode } ?: r.me.rechargeOffer
        val offer = bestOffer(r.state, amount, code)?.takeIf { code != null }
        val id = "ORD" + System.currentTimeMillis().toString().takeLast(8) + (r.state.payments.size + 1)
        val p = Payment(id, r.me.id, money(amount), r.str("action") ?: "recharge", "PENDING", offer?.couponCode, offer?.let { cashback(it, amount) } ?: 0.0)
        if (r.bool("mandate_enabled") == true) p.mandateLimit = r.dbl("mandate_wallet_amount") ?: r.me.autopayLimit
        p.method = r.str("payment_method")
        r.state.payments[id] = p
        return j("error" to false, "data" to j("order_id" to id, "merchant_transaction_id" to id, "client_auth" to "stand-in-client-auth-${id}",
            "merchant_id" to "stand-in-merchant", "mandate_enabled" to (r.bool("mandate_enabled") ?: false), "validation_error" to false, "amount" to p.amount))
    }

    private fun paymentMethods(r: Req): Map<String, Any?> = j("error" to false, "data" to j(
        "juspay_merchant_id" to "stand-in-merchant", "amount" to (r.dbl("amount") ?: 0.0),
        "payment_methods" to methods(r), "payment_option_dtos" to methods(r), "mandate_enabled" to (r.bool("mandate_enabled") ?: false),
        // The payment SDK's client token, good for 15 minutes (the payment-method sync keeps its expiry).
        "client_auth_token" to r.backend.newToken("cat_"), "client_auth_token_expiry" to System.currentTimeMillis() + 15 * 60_000L))

    // The merchant's payment options (seed settings.payment_methods), in the app's PaymentTypeModel shape: UPI apps (offered when installed), net banking.
    private fun methods(r: Req) = r.state.settings.arr("payment_methods")

    private fun savedCards(r: Req): Map<String, Any?> {
        val amount = (r.str("amount"))?.toDoubleOrNull() ?: 0.0
        val offer = bestOffer(r.state, amount, r.str("coupon_code"))
        return j("error" to false, "data" to j("amount" to amount, "total_amount" to amount, "cashback" to (offer?.let { cashback(it, amount) } ?: 0.0),
            "juspay_merchant_id" to "stand-in-merchant", "payment_details_text" to "Pay ₹${money(amount)}",
            // The customer's saved cards (each paid with its CVV), then the row that enters a new card.
            "saved_cards" to j("title" to "Cards", "view_type" to "Vertical", "method_icon_silhouette" to emptyList<String>(), "list" to
                r.me.savedCards.map { j("method" to "CARD", "type" to "SAVED_CARD", "title" to "Card •••• $it", "metadata" to "card_$it", "image" to "", "verified" to true, "removable" to true) } +
                j("method" to "CD_NEW_CARD", "type" to "CARD", "title" to "Add new card", "image" to "", "verified" to true, "removable" to false)),
            "recent_methods" to j("title" to "Recently used", "view_type" to "recent", "method_icon_silhouette" to emptyList<String>(), "list" to emptyList<Any>())))
    }

    /** type as the history list reads it: 1 a delivery (opens that day), 2 an instant order (opens its tracking), 3 anything else (opens the details). */
    private fun txn(t: WalletTxn, c: Customer): Map<String, Any?> = j(
        "amount" to (if (t.type == "credit") "+ ₹${t.amount}" else "- ₹${t.amount}"), "amount_color" to (if (t.type == "credit") "#1E8E3E" else "#C62828"),
        "date" to t.at.format(DATE_TIME), "display_date" to t.at.format(STAMP), "header_text" to t.title, "icon_url" to "",
        "order_id" to t.orderId?.toInt(), "transaction_id" to t.id.removePrefix("T").toLongOrNull(), "type" to (t.orderId?.let { id -> if (c.orders.any { it.id == id && it.rapid }) 2 else 1 } ?: 3),
        "type_text" to (if (t.type == "credit") "Credit" else "Debit"), "type_color" to (if (t.type == "credit") "#1E8E3E" else "#C62828"),
        "type_bg_color" to (if (t.type == "credit") "#E8F5E9" else "#FFEBEE"), "wallet_closing_balance" to "₹${t.balanceAfter}")
}
