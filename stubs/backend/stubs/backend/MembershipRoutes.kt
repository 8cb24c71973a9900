// Stand-in for the app's backend server, which can't be had here: the VIP membership. Plans (seed
// membership_plans, grouped by configuration) are bought, renewed or extended from the wallet, a
// membership coupon (seed membership_coupons) lowers the price of the next purchase, and auto renew
// is switched on or off (off asks for a reason, which is kept; the plans settings.money_back_guarantee names
// carry a money-back guarantee with auto renew). A member's VIP benefit (settings.vip_benefit_limit) runs down with the
// savings on deliveries; an order needing more is offered a plan first (the interstitial), and a member's short wallet
// on an order an upgrade to a longer plan, once. A member's VIP is paused on the days of a vacation, which the
// member screen can end.
package stubs.backend

import stubs.backend.State.Companion.fmt
import java.time.temporal.ChronoUnit

/**
 * Answers the membership and VIP Daily endpoints: register adds a handler to the Backend for each
 * path, and each handler reads and changes the request's customer (me). A coupon code saved by
 * applyCoupon feeds price, which buy and the plans, interstitial and upgrade answers use. buy
 * debits the wallet, then clears the coupon; for a member whose end date is still ahead, the new
 * term starts at that date, otherwise today. The routes that call vipDaily answer only when it
 * finds settings for a non-member's locality, and plans then returns the VIP Daily screen number
 * instead of the plans. upgradeNudge checks upgradeNudged before it sets it, so it answers once.
 */
internal object MembershipRoutes {
    fun register(b: Backend) {
        b.route("GET", "v1/customer/membership/plans") { r -> plans(r) }
        b.route("POST", "v1/customer/membership/apply") { r -> buy(r, r.int("membership_plan_detail_id")) }
        b.route("POST", "v1/customer/membership/renew") { r -> buy(r, r.int("membership_plan_detail_id") ?: r.me.membershipPlanId) }
        b.route("POST", "v1/customer/membership/autoRenew") { r ->
            val c = r.me
            if (!c.member) return@route j("error" to true, "message" to "You are not a VIP member")
            val on = r.bool("is_auto_renew") ?: !c.autoRenew
            if (!on && c.autoRenew) c.autoRenewOffReason = listOfNotNull(r.str("reasons"), r.str("comments")).filter { it.isNotBlank() }.distinct().joinToString(": ").ifEmpty { null }
            c.autoRenew = on
            j("error" to false, "message" to (if (on) "Auto renew is on" else "Auto renew is off"))
        }
        b.route("GET", "v1/customer/membership/coupons") { r ->
            j("error" to false, "message" to null, "details" to r.state.membershipCoupons.mapIndexed { i, o ->
                j("offer_id" to i + 1, "coupon_code" to o.str("code"), "title" to o.str("title"), "header" to o.str("code"), "body" to o.str("title"),
                    "image_url" to "", "tandc" to "One coupon per purchase", "benefit_percentage" to (o.int("discount_percentage") ?: 0),
                    "membership_plans" to (planFor(r, o, null)?.id), "active" to (o.str("code") == r.me.membershipCoupon))
            })
        }
        b.route("POST", "v1/customer/membership/applyCoupon") { r ->
            val c = r.me
            val code = r.str("coupon_code")?.trim() ?: ""
            if (r.bool("is_remove") == true) {
                c.membershipCoupon = null
                return@route j("error" to false, "message" to "$code removed",
                    "discountDetails" to j("header" to "Coupon removed", "description" to "$code is no longer applied", "cta_parameter" to "OK", "coupon_code" to code),
                    "appliedDetail" to j("is_coupon_applied" to false, "coupon_code" to code))
            }
            val o = coupon(r.state, code) ?: return@route j("error" to true, "message" to "$code is not a valid VIP coupon")
            val plan = planFor(r, o, r.int("membership_plan_detail_id"))
                ?: return@route j("error" to true, "message" to "${o.str("code")} can't be used on this plan")
            c.membershipCoupon = o.str("code")
            val off = discount(o, plan)
            j("error" to false, "message" to "${o.str("code")} applied",
                "discountDetails" to j("membership_plan_detail_id" to plan.id, "discount_selling_price" to money(plan.sellingPrice - off),
                    "header" to "${o.str("code")} applied", "description" to "You save ₹${off.toInt()} on ${plan.title}", "cta_parameter" to "Great", "coupon_code" to o.str("code")),
                "appliedDetail" to applied(o, plan))
        }
        b.route("GET", "v1/customer/membership/purchaseConfirmation") { r ->
            val c = r.me
            val plan = r.state.plans.firstOrNull { it.id == c.membershipPlanId }
            if (!c.member || plan == null) return@route j("error" to true, "message" to "You are not a VIP member")
            j("error" to false, "message" to "", "data" to j("title" to "You are now a VIP member", "sub_title" to plan.title,
                "description" to "Valid till ${fmt(c.memberUntil!!)}", "validity_days" to "${r.qInt("days") ?: plan.validityDays} days",
                "benefits_header" to "Your benefits", "vip_benefits_list" to benefits().map { j("benefit_description" to it, "image_url" to "") },
                "auto_renew_text" to (if (c.autoRenew) "Auto renew is on" else "Auto renew is off"), "cta_text" to "Start saving"))
        }
        // The product page's VIP check, for a member whose cart needs more VIP benefit (actualMembershipBenefit) than is left.
        b.route("GET", "v1/customer/membership/interstitial_screen") { r -> interstitial(r) }
        // The VIP savings screen: what member prices saved on the delivered orders, product by product, and the benefits.
        b.route("GET", "v1/customer/membership/benefits") { r ->
            val lines = r.me.orders.filter { it.status == "delivered" }.flatMap { it.lines }.groupBy { it.productId }
            val rows = lines.map { (id, ls) -> j("title" to (r.state.product(id)?.displayName ?: ls.first().name),
                "amount" to money(ls.sumOf { l -> ((r.state.product(id)?.price ?: l.unitPrice) - l.unitPrice) * l.quantity })) }
                .filter { (it["amount"] as Double) > 0 }
            j("error" to false, "data" to j("main_header" to "Your VIP savings", "benefit_saved" to saved(r), "benefit_saved_message" to "saved with VIP",
                "lotti_url" to "", "benefits_header" to "Your benefits", "button_text" to "OK", "membership_cashback_list" to rows,
                "vip_benefits_list" to benefits().map { j("title" to it, "image_url" to "") }))
        }
        // The free days offered to a member who turns auto renew off and keeps it on instead (plan: the days).
        b.route("POST", "v1/customer/membership/extend") { r ->
            val c = r.me
            val on = r.bool("turnOnRecurring") == true
            val days = freeDays(r, c.autoRenew || on) ?: return@route j("error" to true, "message" to "No free extension is offered")
            if (r.qInt("plan") != days) return@route j("error" to true, "message" to "The offer is $days days")
            c.memberUntil = c.memberUntil!!.plusDays(days.toLong())
            c.freeExtensionTaken = true
            if (on) c.autoRenew = true
            j("error" to false, "message" to "VIP extended till ${fmt(c.memberUntil!!)}", "data" to j("free_extension_pop_up" to j(
                "title" to "$days days added", "subtitle" to "Your VIP now ends on ${fmt(c.memberUntil!!)}", "message" to "Auto renew stays on", "cta_text" to "OK")))
        }
        b.route("POST", "v1/customer/membership/claimSavingsGoal") { r ->
            val c = r.me
            val g = goal(r) ?: return@route j("error" to true, "message" to "No savings goal is running")
            val left = (g.int("deliveries") ?: 0) - c.deliveries
            if (left > 0) return@route j("error" to true, "message" to "$left more deliveries to go")
            val plan = r.state.plans.firstOrNull { it.id == g.int("membership_plan_detail_id") } ?: r.state.plans.first()
            c.member = true
            c.membershipPlanId = plan.id
            c.memberUntil = r.today.plusDays(plan.validityDays.toLong())
            c.vipGoalClaimed = true
            j("error" to false, "message" to "${plan.title} is yours, free, till ${fmt(c.memberUntil!!)}",
                "data" to j("is_auto_renew_confirm" to c.autoRenew, "is_unlimited_confirm" to false, "validity_days_confirm" to plan.validityDays))
        }

        // ---- VIP Daily: member prices for a day's price, in the localities settings.vip_daily names ----
        b.route("GET", "v1/customer/vipDaily/nonMember") { r ->
            val d = vipDaily(r) ?: return@route notOffered()
            j("error" to false, "data" to j("lottie" to r.backend.baseUrl + "v1/customer/vipDaily/intro.json", "membership_plan_detail_id" to d.int("membership_plan_detail_id"),
                "products" to r.state.products.values.filter { it.memberPrice < it.price }.map { j("name" to it.displayName, "image" to it.image, "price" to it.price.toInt(), "vip_price" to it.memberPrice) },
                "information_text" to "Member prices on every delivery for ₹${dayPrice(d)} a day, paid from your wallet", "vip_cta_text" to "Subscribe for ₹${dayPrice(d)} a day",
                "table_title" to "How VIP Daily works", "resize_text" to ""))
        }
        // The offer's animation: a blank Lottie composition of two seconds.
        b.route("GET", "v1/customer/vipDaily/intro.json", Backend.Auth.NONE) { _ -> j("v" to "5.7.4", "fr" to 30, "ip" to 0, "op" to 60, "w" to 100, "h" to 100, "layers" to emptyList<Any>()) }
        b.route("GET", "v1/customer/vipDaily") { r ->
            val d = vipDaily(r) ?: return@route notOffered()
            j("error" to false, "data" to j("title" to "VIP Daily is on", "logo" to "", "saving_title" to "Your savings",
                "saving" to j("image_url" to "", "amount" to saved(r).toInt(), "message" to "saved with VIP prices", "subtitle" to "since you joined"),
                "benefits_title" to "Your benefits", "benefits" to dailyBenefits(d), "saving_detail" to savingDetail(r, d), "table_title" to "How VIP Daily works", "resize_text" to "",
                "cta_text" to "Stop VIP Daily", "stop_pop_up" to j("title" to "Stop VIP Daily?", "subtitle" to "You will pay regular prices from tomorrow", "bold_text" to "",
                    "image" to "", "cta_text1" to "Stop", "cta_text2" to "Keep VIP Daily")))
        }
        b.route("GET", "v1/customer/vipDaily/oneDay") { r ->
            val d = vipDaily(r) ?: return@route notOffered()
            oneDay(r, d)
        }
        b.route("POST", "v1/customer/vipDaily/apply") { r ->
            val c = r.me
            val d = vipDaily(r) ?: return@route notOffered()
            if (c.vipDaily == "active") return@route j("error" to true, "message" to "VIP Daily is already on")
            if (c.balance < dayPrice(d)) return@route j("error" to true, "message" to "Recharge ₹${money(dayPrice(d) - c.balance)} to start VIP Daily")
            r.state.debit(c, dayPrice(d).toDouble(), "VIP Daily: ${fmt(r.today)}", null)
            val again = c.vipDaily == "stopped"
            c.vipDaily = "active"
            val done = j("title" to "VIP Daily is on", "subtitle" to "Member prices from today for ₹${dayPrice(d)} a day", "cta_text" to "OK")
            j("error" to false, "message" to "VIP Daily is on", "success_screen" to (if (again) null else done), "success_popup" to (if (again) done else null))
        }
        b.route("POST", "v1/customer/vipDaily/stop") { r ->
            val d = vipDaily(r) ?: return@route notOffered()
            if (r.me.vipDaily != "active") return@route j("error" to true, "message" to "VIP Daily is not on")
            r.me.vipDaily = "stopped"
            oneDay(r, d)
        }
        b.route("GET", "v1/customer/vipDaily/interstitial") { r -> vipDaily(r)?.let { j("error" to false, "data" to j("title" to "VIP Daily", "benefits" to dailyBenefits(it))) } ?: notOffered() }
    }

    /** The free-VIP goal (settings.vip_goal) for a non-member of its localities who hasn't claimed it. */
    private fun goal(r: Req): com.google.gson.JsonObject? = r.state.settings.obj("vip_goal")
        ?.takeIf { g -> !r.me.member && !r.me.vipGoalClaimed && g.arr("locality_ids").any { it.asInt == r.me.localityId } }

    /** Home's sheet for the goal: VIP free after the goal's number of deliveries, claimable once they are reached. */
    fun goalSheet(r: Req): Map<String, Any?>? = goal(r)?.let { g ->
        val left = ((g.int("deliveries") ?: 0) - r.me.deliveries).coerceAtLeast(0)
        j("header_text" to "VIP free after ${g.int("deliveries")} deliveries", "sub_header_text" to (if (left > 0) "$left more to go" else "Your goal is reached"),
            "bottom_text" to "Member prices on every product", "cta_text" to (if (left > 0) "Keep ordering" else "Claim now"), "claimed_eligible" to (left == 0),
            "membership_plan_detail_id" to g.int("membership_plan_detail_id"), "savings_based_goal_config_id" to 1, "customer_based_savings_goal_id" to 1,
            "success_modal" to j("title" to "VIP is yours", "button_text" to "Continue shopping"))
    }

    /** Whether the subscriptions list offers a non-member the plans in a sheet (the localities settings.vip_plans_sheet names) rather than the membership screen. */
    fun plansSheet(r: Req): Boolean = !r.me.member && r.state.settings.obj("vip_plans_sheet")?.arr("locality_ids")?.any { it.asInt == r.me.localityId } == true

    private fun notOffered() = j("error" to true, "message" to "VIP Daily is not offered in your area")

    /** The VIP Daily settings where the customer lives and isn't a VIP member, else null. */
    private fun vipDaily(r: Req): com.google.gson.JsonObject? = r.state.settings.obj("vip_daily")
        ?.takeIf { d -> !r.me.member && d.arr("locality_ids").any { it.asInt == r.me.localityId } }

    /** The VIP Daily screen the app opens: 1 the offer, 2 the running VIP Daily, 3 a stopped one; null where it isn't offered. */
    fun vipDailyScreen(r: Req): Int? = vipDaily(r)?.let { when (r.me.vipDaily) { "active" -> 2; "stopped" -> 3; else -> 1 } }

    private fun dayPrice(d: com.google.gson.JsonObject) = d.int("price_per_day") ?: 5

    private fun dailyBenefits(d: com.google.gson.JsonObject) = listOf(j("title" to "Member prices", "message" to "On every product you get delivered", "image_url" to ""),
        j("title" to "₹${dayPrice(d)} a day", "message" to "Paid from your wallet; stop any day", "image_url" to ""))

    private fun savingDetail(r: Req, d: com.google.gson.JsonObject) = r.state.linesOn(r.me, r.today.plusDays(1)).let { lines ->
        val save = lines.sumOf { l -> ((r.state.product(l.productId)?.price ?: 0.0) - (r.state.product(l.productId)?.memberPrice ?: 0.0)) * l.quantity }
        listOf(j("amount" to save.toInt(), "image_url" to "", "message" to "You save on tomorrow's delivery"), j("amount" to dayPrice(d), "image_url" to "", "message" to "VIP Daily for the day"))
    }

    private fun oneDay(r: Req, d: com.google.gson.JsonObject) = j("error" to false, "data" to j("membership_plan_detail_id" to d.int("membership_plan_detail_id"),
        "benefits" to dailyBenefits(d), "saving_detail" to savingDetail(r, d)))

    /** The free days a member keeping (or turning) auto renew on gets, once (settings.free_extension_days). */
    private fun freeDays(r: Req, autoRenew: Boolean = r.me.autoRenew): Int? =
        r.state.settings.int("free_extension_days")?.takeIf { r.me.member && autoRenew && !r.me.freeExtensionTaken }

    /** Home's sheet (free_extension): a member whose VIP ends within 5 days, auto renew off, is offered the free days to turn it on. */
    fun homeExtension(r: Req): Map<String, Any?>? {
        val until = r.me.memberUntil ?: return null
        if (r.me.autoRenew || until.isAfter(r.today.plusDays(5))) return null
        val days = freeDays(r, true) ?: return null
        return j("days" to days, "status" to "auto_renew_off", "title" to "Turn auto renew on and get $days days free",
            "subtitle" to "Your VIP ends on ${fmt(until)}", "primary_cta_text" to "Turn on auto renew", "secondary_cta_text" to "Remind me later")
    }

    /** The money-back guarantee auto renew brings a member of a plan settings.money_back_guarantee names. */
    private fun moneyBack(r: Req, plan: MembershipPlan?): Map<String, Any?>? {
        val ids = r.state.settings.obj("money_back_guarantee")?.arr("membership_plan_detail_ids")?.map { it.asInt } ?: return null
        if (!r.me.member || plan == null || plan.id !in ids) return null
        val price = price(r, plan).toInt()
        return j("savings_title" to "Save more than ₹$price", "savings_subtitle" to "with VIP auto renew, or get the difference back",
            "text" to "If you save less than ₹$price in ${plan.validityDays} days, the difference comes back to your wallet when VIP renews.",
            "cta_on_text" to "Keep auto renew on", "cta_off_text" to "Turn off", "auto_renew_off_helper" to "Turn auto renew on: save ₹$price or get the difference back")
    }

    /** The VIP benefit a plan gives over its days (settings.vip_benefit_limit, by plan). */
    private fun benefitLimit(r: Req, p: MembershipPlan): Double = r.state.settings.obj("vip_benefit_limit")?.dbl(p.id.toString()) ?: 0.0

    /** What is left of a member's VIP benefit: the plan's limit less what was saved on deliveries since the plan began. */
    fun benefitLeft(r: Req): Double {
        val c = r.me
        val plan = r.state.plans.firstOrNull { it.id == c.membershipPlanId }
        val until = c.memberUntil
        if (!c.member || plan == null || until == null) return 0.0
        return money((benefitLimit(r, plan) - saved(r, until.minusDays(plan.validityDays.toLong()))).coerceAtLeast(0.0))
    }

    /**
     * The membership interstitial: the cheapest plan whose benefit covers what the cart needs, bought from the wallet
     * before the order, or regular prices for what the benefit left doesn't cover.
     */
    private fun interstitial(r: Req): Any {
        if (!r.me.member) return j("error" to true, "message" to "You are not a VIP member")
        val need = r.q("actualMembershipBenefit")?.toDoubleOrNull() ?: 0.0
        val left = benefitLeft(r)
        val plan = r.state.plans.sortedBy { benefitLimit(r, it) }.let { ps -> ps.firstOrNull { benefitLimit(r, it) >= need } ?: ps.last() }
        val pay = price(r, plan).toInt()
        val limit = benefitLimit(r, plan).toInt()
        val detail = j("id" to plan.id, "is_default" to true, "price" to plan.price.toInt(), "selling_price" to pay, "validity" to "${plan.validityDays}",
            "sub_title" to plan.title, "maximum_discount_amount" to limit, "max_discount" to "₹$limit", "show_wallet_balance_popup" to true,
            "before_purchase" to j("popup_title" to "Buy ${plan.title}", "popup_sub_title" to "₹$pay will be paid from your wallet", "submit_text" to "Pay", "popup_logo" to ""))
        return j("error" to false, "message" to "", "data" to j("title" to "Your VIP benefit left is ₹${left.toInt()}", "imageUrl" to "",
            "explorePlanText" to "See all plans", "purchase_before_order" to true,
            "membership" to j("header" to "Continue with VIP", "membershipPlaceHolderText" to "", "defaultPlan" to j("header" to plan.title,
                "buttonText" to "Continue with VIP", "membership_amount" to "₹$pay", "membershipBenift" to limit, "membership_days" to "${plan.validityDays} days",
                "sub_title" to benefits().first(), "max_discount" to "₹$limit", "membership_plan_details" to detail)),
            "nonMembership" to j("header" to "Pay regular prices", "membershipPlaceHolderText" to "₹${money(need - left)} more on this order"),
            "afterPurchase" to j("title" to "Welcome to VIP", "popup_title" to "Welcome to VIP", "popup_sub_title" to "Paid from your wallet", "submit_text" to "OK")))
    }

    /**
     * The answer to a member's order the wallet can't cover, once, where a longer plan of the member's configuration
     * is there to upgrade to (upgrade_membership_nudge): upgrade now, or go on without (the order then meets the short
     * wallet as any order does).
     */
    fun upgradeNudge(r: Req, need: Double, total: Double): Map<String, Any?>? {
        val c = r.me
        val current = r.state.plans.firstOrNull { it.id == c.membershipPlanId }
        val next = r.state.plans.filter { current != null && it.configurationId == current.configurationId && it.validityDays > current.validityDays }
            .minByOrNull { it.validityDays }
        if (!c.member || next == null || c.upgradeNudged) return null
        c.upgradeNudged = true
        val pay = price(r, next).toInt()
        return j("error" to true, "message" to "Insufficient wallet balance. Recharge ₹$need to place this order", "amount" to need, "order_amount" to total,
            "membership_options" to listOf(j("amount" to need, "button_text" to "Continue without upgrading", "order_amount" to total),
                j("amount" to money(need + pay), "button_text" to "Upgrade", "order_amount" to total)),
            "upgrade_membership_nudge" to j("upgrade_membership_popup_title" to "Upgrade to ${next.title}",
                "upgrade_membership_popup_subtitle" to "More VIP benefit for your orders", "upgrade_membership_popup_button" to "Upgrade for ₹$pay",
                "upgrade_membership_cancel_popup_body" to "You stay on ${current!!.title}",
                "membership_plan_detail" to j("upgrade_membership_plan_detail_id" to next.id, "upgrade_membership_plan_title" to next.title,
                    "upgrade_membership_plan_amount" to "₹$pay", "upgrade_membership_plan_button_title" to "Upgrade", "upgrade_membership_configuration_id" to next.configurationId)))
    }

    private fun benefits() = listOf("Member prices on every product", "Free delivery on one-time orders")

    /** What the customer saved on delivered orders at member prices (those delivered from [from] on, where given). */
    private fun saved(r: Req, from: java.time.LocalDate? = null): Double = money(r.me.orders.filter { it.status == "delivered" && (from == null || !it.deliveryDate.isBefore(from)) }
        .sumOf { o -> o.lines.sumOf { l -> ((r.state.product(l.productId)?.price ?: l.unitPrice) - l.unitPrice) * l.quantity } })

    private fun coupon(s: State, code: String?) = s.membershipCoupons.firstOrNull { it.str("code").equals(code, true) }

    /** The plan [o] is used on: the one asked for if the coupon allows it, else the first it allows. */
    private fun planFor(r: Req, o: com.google.gson.JsonObject, planId: Int?): MembershipPlan? {
        val allowed = o.arr("plan_ids").map { it.asInt }
        val ok = r.state.plans.filter { allowed.isEmpty() || it.id in allowed }
        return if (planId != null && planId > 0) ok.firstOrNull { it.id == planId } else ok.firstOrNull()
    }

    private fun discount(o: com.google.gson.JsonObject, p: MembershipPlan): Double =
        money(minOf(p.sellingPrice, (o.dbl("discount") ?: 0.0) + p.sellingPrice * (o.dbl("discount_percentage") ?: 0.0) / 100.0))

    private fun applied(o: com.google.gson.JsonObject, p: MembershipPlan) = j("is_coupon_applied" to true, "show_applied_coupon" to true,
        "membership_plan_detail_id" to p.id, "coupon_code" to o.str("code"), "header" to "${o.str("code")} applied",
        "description" to "₹${discount(o, p).toInt()} off", "sub_description" to "", "button_name" to "Remove")

    /** The price [c] pays for [p] now: the selling price less the applied coupon, where it applies. */
    private fun price(r: Req, p: MembershipPlan): Double {
        val o = coupon(r.state, r.me.membershipCoupon) ?: return p.sellingPrice
        val allowed = o.arr("plan_ids").map { it.asInt }
        return if (allowed.isEmpty() || p.id in allowed) money(p.sellingPrice - discount(o, p)) else p.sellingPrice
    }

    private fun plans(r: Req): Map<String, Any?> {
        val c = r.me
        vipDailyScreen(r)?.let { return j("error" to true, "message" to "VIP Daily is offered in your area", "vip_daily_redirection_screen" to it) }
        val cfg = r.qInt("membershipConfigurationId")
        val current = r.state.plans.firstOrNull { it.id == c.membershipPlanId }
        val o = coupon(r.state, c.membershipCoupon)
        val groups = r.state.plans.filter { cfg == null || it.configurationId == cfg }.groupBy { it.configurationId }
        val chosen = current ?: r.state.plans.first()
        val left = c.memberUntil?.let { ChronoUnit.DAYS.between(r.today, it).toInt().coerceAtLeast(0) } ?: 0
        val after = j("popup_title" to "Welcome to VIP", "popup_sub_title" to "Paid from your wallet", "popup_sub_title_value" to "",
            "submit_text" to "OK", "popup_logo" to "", "logo" to "", "title" to "VIP", "sub_title" to "")
        return j("error" to false, "message" to "", "is_customer_member" to c.member, "customer_member_group" to (current?.configurationId ?: 1),
            "is_auto_renew" to c.autoRenew, "show_auto_renew" to true, "membership_plan_detail_id" to chosen.id,
            "screen_title" to "VIP Membership", "purchase_button_text" to "Buy VIP", "show_coupon" to true,
            "applied_detail" to o?.let { planFor(r, it, chosen.id) }?.let { applied(o, it) },
            "after_purchase" to after, "remaining_days" to left, "validity_in_days" to (current?.validityDays ?: 0),
            "max_discount" to "Member prices", "membership_auto_renew_text" to "Renew automatically from the wallet".takeUnless { c.member },
            "auto_renew_on_text" to "Your VIP will renew from your wallet when it ends.",
            "auto_renew_off_text" to "Your VIP will end on ${c.memberUntil?.let { fmt(it) } ?: "its last day"} and not renew.",
            "auto_renew_toggle_text_value" to (if (c.autoRenew) "ON" else "OFF"),
            "is_to_input_reasons" to c.autoRenew, "reasons" to reasons().map { (t, input) -> j("reason" to t, "expect_input" to input, "isChecked" to false) },
            "free_extension" to freeDays(r)?.let { j("days" to it, "title" to "Keep auto renew and get $it days free",
                "sub_title" to "Your VIP renews from the wallet when it ends", "primary_cta_text" to "Keep auto renew", "secondary_cta_text" to "Turn off") },
            "money_back_guarantee_with_auto_renew" to moneyBack(r, current),
            "pause_vip" to c.vacations.firstOrNull { c.member && !r.today.isBefore(it.start) && !r.today.isAfter(it.end) }?.let { v ->
                j("pause_membership_text" to "VIP is paused while you are on vacation", "pause_membership_button_text" to "END VACATION", "vacation_id" to v.id) },
            "vip_benefits" to (if (c.member) j("image_url" to "", "vip_benefits_saved" to saved(r), "vip_benefits_saved_message" to "saved with VIP") else null),
            "renewal_membership_nudge" to (if (c.member) j("renewal_nudge_title" to "Renew VIP", "current_plan_available" to true,
                "membership_configuration_id" to chosen.configurationId, "membership_plan_detail_id" to chosen.id, "renew_membership_nudge_eligible" to (left <= 5),
                "renewal_details" to listOf(0 to "Renew once", 1 to "Renew with auto renew").map { (type, text) ->
                    j("button_text" to text, "price" to chosen.price.toInt(), "selling_price" to price(r, chosen).toInt(), "type" to type,
                        "background_color" to "#FFFFFF", "button_text_color" to "#1A1A1A", "price_text_color" to "#798483", "selling_price_text_color" to "#262623",
                        "before_purchase" to j("popup_title" to "Renew ${chosen.title}", "popup_sub_title" to "₹${price(r, chosen).toInt()} will be paid from your wallet", "submit_text" to "Pay", "popup_logo" to ""),
                        "after_purchase" to after)
                }) else null),
            "membership_plan" to groups.entries.mapIndexed { i, (cfgId, ps) ->
                j("id" to cfgId, "name" to "VIP", "discount" to ps.maxOf { 100.0 * (it.price - it.sellingPrice) / it.price }.toInt().toDouble(),
                    "is_default" to (i == 0), "isAutoRenewAllowed" to true,
                    "membership_plan_details" to ps.map { p ->
                        j("id" to p.id, "is_default" to (p == chosen || (p == ps.first() && chosen !in ps)), "price" to p.price.toInt(),
                            "selling_price" to price(r, p).toInt(), "validity" to "${p.validityDays} days", "sub_title" to p.title,
                            "show_wallet_balance_popup" to false, "maximum_discount_amount" to (p.price - price(r, p)).toInt(),
                            "applied_detail" to o?.takeIf { price(r, p) < p.sellingPrice }?.let { applied(it, p) })
                    })
            })
    }

    private fun reasons() = listOf("It costs too much" to false, "I don't order enough" to false, "Something else" to true)

    private fun buy(r: Req, planId: Int?): Any {
        val c = r.me
        val plan = r.state.plans.firstOrNull { it.id == planId } ?: return j("error" to true, "message" to "Choose a plan")
        val pay = price(r, plan)
        if (c.balance < pay) return j("error" to true, "amount" to money(pay - c.balance),
            "message" to "Your wallet has ₹${money(c.balance)}. Recharge ₹${money(pay - c.balance)} to buy ${plan.title}")
        r.state.debit(c, pay, "VIP membership: ${plan.title}", null)
        val from = if (c.member && c.memberUntil?.isAfter(r.today) == true) c.memberUntil!! else r.today
        c.member = true
        c.membershipPlanId = plan.id
        c.memberUntil = from.plusDays(plan.validityDays.toLong())
        c.membershipCoupon = null
        return j("error" to false, "message" to "You are a VIP member till ${fmt(c.memberUntil!!)}", "customer_member_group" to plan.configurationId,
            "is_auto_renew" to c.autoRenew, "show_auto_renew" to true, "is_unlimited_confirm" to false, "validity_days_confirm" to plan.validityDays)
    }
}
