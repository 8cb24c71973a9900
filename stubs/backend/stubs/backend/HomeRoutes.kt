// Stand-in for the app's backend server, which can't be had here: the calls the app makes when it
// opens (update check, wallet summary, mini-app data, membership state) and the home dashboard
// (delivery calendar, next delivery, widgets), all computed from the customer's state.
package stubs.backend

import com.google.gson.JsonObject
import stubs.backend.Backend.Auth
import stubs.backend.Backend.Companion.err
import stubs.backend.State.Companion.fmt
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

internal object HomeRoutes {
    fun register(b: Backend) {
        // The app sends its version code in x-app-version-code; the seed says which versions must or may update.
        b.route("GET", "v1/customer/appUpdate", Auth.OPTIONAL) { r ->
            val u = r.state.settings.obj("app_update") ?: com.google.gson.JsonObject()
            val version = r.headers.getFirst("x-app-version-code")?.toIntOrNull() ?: 0
            val latest = u.int("latest_version_code") ?: 0
            val forceBelow = u.int("force_below_version_code") ?: 0
            val type = when { version < forceBelow -> "force"; version < latest -> "soft"; else -> "none" }
            j("error" to false, "data" to j(
                "update_type" to type, "device_type" to "android", "update_required" to (type != "none"),
                "force_title" to (u.str("force_title") ?: "Update required"), "force_body" to (u.str("force_body") ?: "This version is no longer supported. Please update the app."),
                "force_cta_text" to "Update", "soft_title" to (u.str("soft_title") ?: "A new version is available"),
                "soft_body" to (u.str("soft_body") ?: "Update for the latest features."), "soft_cta_text" to "Update"))
        }

        b.route("GET", "v1/customer/walletSummary") { r -> walletSummary(r) }

        b.route("GET", "v1/customer/miniApp") { r ->
            val c = r.me
            j("error" to false, "data" to j(
                "wallet_details" to j("primary_number" to c.mobile, "ask_rating" to false, "wallet_balance" to c.balance,
                    "customer_name" to c.name, "customer_id" to c.id, "has_profile" to c.hasProfile, "ask_profile" to (c.askProfile && !c.hasProfile),
                    "is_non_serviceable" to !r.state.localities.containsKey(c.localityId)),
                "mini_app" to j("orientation" to 1, "header" to "What would you like to do?", "span_count" to 3, "type" to "grid",
                    "list" to listOf(
                        j("icon_url" to "", "name" to "Order", "label_level_1" to "Products", "cta_action" to 1),
                        j("icon_url" to "", "name" to "Wallet", "label_level_1" to "₹${money(c.balance)}", "cta_action" to 3),
                        j("icon_url" to "", "name" to "Subscriptions", "label_level_1" to "${c.subscriptions.count { !it.cancelled }} active", "cta_action" to 7))),
                "home_feedback_cta" to feedbackCta(r),
                "mini_app_type" to 0, "mini_app_eligible" to false, "redirection_enabled" to false,
                "experimentalToggle" to j("experimentPaymentScreenOffer" to false, "showInterstitialRevamp" to false)))
        }

        b.route("GET", "v1/customer/membership/dynamicScreen") { r -> dynamicScreen(r) }

        // The VIP interstitial offers the first plan to customers who are not members.
        b.route("GET", "v1/customer/membership/interstitial") { r ->
            val c = r.me
            val plan = r.state.plans.firstOrNull()
            if (c.member || plan == null) j("error" to false, "message" to "", "show_interstitial" to false)
            else j("error" to false, "message" to "", "show_interstitial" to true, "vip_membership_data" to j(
                "title" to plan.title, "sub_title" to "Save on every delivery for ${plan.validityDays} days",
                "bullet1" to "Member prices on milk and essentials", "bullet2" to "Free delivery on every order", "bullet3" to "Cancel any time",
                "membership_plan_id" to plan.id.toString(), "membership_configuration_id" to plan.configurationId,
                "price" to plan.price, "selling_price" to plan.sellingPrice, "is_to_hide_promocode" to false, "vip_skip_visibility" to true))
        }

        b.route("GET", "v1/customer/milkTestReport") { r -> DeliveryRoutes.milkTestReport(r) }

        b.route("POST", "v1/customer/viewCapture") { r -> j("error" to false, "message" to "Recorded ${r.bodyArray.size()} views") }
        // The drawer is offered for one order; closing it (product_feedback_params names the order) stops the offer.
        b.route("POST", "v1/customer/feedback/closeDrawer") { r ->
            val id = (r.q("product_feedback_params") ?: "").substringAfter("order_id=").toLongOrNull()
            val order = r.me.orders.firstOrNull { it.id == id }
            if (order == null) Backend.err("No such order") else { r.me.closedFeedbackOrders += order.id; j("error" to false, "message" to "Closed") }
        }
        b.route("POST", "v1/customer/appsFlyerEvent", Auth.OPTIONAL) { r ->
            r.state.events += JsonObject().apply { addProperty("event", r.q("eventName")); addProperty("customer_id", r.customer?.id) }
            j("error" to false)
        }
        // Screen tracking: the events host's API key comes as rt.
        b.route("POST", "v1/events", Auth.NONE) { r ->
            if (r.q("rt") == null) Reply(401, err("API key required"))
            else { r.state.events += r.body; j("error" to false, "message" to "Recorded") }
        }

        // The family survey (UserFamilyProfileFormModel): the option-type health fields not answered yet,
        // numbered by their place in settings.health_fields; answers must be one of each question's options.
        b.route("GET", "v1/customer/profileSurvey") { r ->
            j("error" to false, "title" to "Tell us about your family", "sub_title" to "We'll suggest what suits you", "view_type" to 0,
                "questions" to surveyQuestions(r.state, r.me).map { (id, f) ->
                    j("id" to id, "question_text" to f.str("display_name"), "text_options" to f.arr("options").map { it.asString }) })
        }
        b.route("POST", "v1/customer/profileSurvey") { r ->
            val fields = r.state.settings.arr("health_fields").objs()
            val answers = r.body.arr("form_data").objs().map { (it.int("question_num") ?: 0) to (it.str("answer") ?: "") }
            val wrong = answers.firstOrNull { (id, a) -> fields.getOrNull(id - 1)?.arr("options")?.any { it.asString == a } != true }
            if (answers.isEmpty() || wrong != null) j("error" to true, "message" to "Please pick one of the options")
            else {
                for ((id, a) in answers) r.me.personal[fields[id - 1].str("name") ?: ""] = a
                j("error" to false, "message" to "Thank you for sharing")
            }
        }

        // ---- dashboard ----

        b.route("GET", "v1/customer/dashboard/dayStatus") { r -> j("type" to "CALENDAR", "show_legends" to true, "calendar" to j("delivery_status" to dayStatuses(r)), "custom_card" to noData(r.me)) }
        b.route("GET", "v1/customer/daysStatus") { r -> j("delivery_status" to dayStatuses(r)) }
        b.route("GET", "v1/customer/dashboard/nextDelivery") { r -> nextDelivery(r) }
        b.route("GET", "v1/customer/nextDelivery") { r -> olderNextDelivery(r) }
        b.route("GET", "v1/customer/dashboard/home") { r -> home(r) }
        b.route("GET", "v1/customer/cards") { r -> cards(r) }
        b.route("GET", "v2/customer/cards") { r -> cards(r) }
    }

    fun walletSummary(r: Req): Map<String, Any?> {
        val c = r.me
        val s = r.state
        val loc = s.localities[c.localityId]
        val active = c.subscriptions.filter { !it.cancelled }
        // Suggested recharge: what the next week of deliveries costs beyond the balance, rounded up to 100.
        var week = 0.0
        for (i in 0 until 7) week += s.linesOn(c, r.today.plusDays(i.toLong())).sumOf { it.amount }
        val need = (week - c.balance).coerceAtLeast(0.0)
        val suggested = if (need <= 0) (s.settings.dbl("min_recharge") ?: 500.0) else Math.ceil(need / 100.0) * 100.0
        return j(
            "balance" to money(c.balance).toString(), "ask_rating" to askRating(r), "no_subscriptions" to active.size,
            "has_profile" to c.hasProfile, "has_subscription" to active.isNotEmpty(), "show_calendar" to (active.isNotEmpty() || c.orders.isNotEmpty()),
            "recharge_amount" to suggested, "primary_number" to c.mobile, "customer_email" to c.email, "customer_name" to c.name,
            "customer_id" to c.id, "is_review_eligible" to reviewEligible(r), "ask_profile" to (c.askProfile && !c.hasProfile),
            "is_non_serviceable" to (loc == null), "is_customer_survey_enabled" to surveyDue(s, c), "isShowTilesOffer" to s.rechargeOffers.isNotEmpty(),
            "show_customer_survey_count" to 0, "is_autopay_enabled" to c.autopay, "is_redirect_to_payment" to false,
            "show_total_cashback_first" to false, "quick_wallet_recharge_enabled" to true, "recharge_confirmation_ab_enabled" to false,
            "showAutoPayMultiOffers" to false, "latitude" to c.lat, "longitude" to c.lng, "serviceability_check" to (loc != null),
            "wallet_balance_popup" to (c.balance < week / 7.0), "showAutopayInterstitialPageLimit" to 0, "resetShowAutopayInterstitialPageLimitAfter" to 0,
            "autopay_setup_screen_enabled" to false, "enable_n_config_digit_segment" to false, "autopay_last_transaction_enabled" to c.autopay,
            "is_first_order" to c.orders.isEmpty(), "merged_coupon_code_customer_id_enabled" to false, "merged_payment_flow_feedback_collect" to false,
            "is_serviceable" to (loc != null), "show_address_modal_before_wallet_recharge" to !c.hasProfile,
            "autopay_new_flow_eligible" to false, "show_merged_wallet_flow_offer" to false, "is_show_merged_wallet_for_r2" to false,
            "autopay_quick_setup" to false, "rating_info" to r.state.settings.obj("app_rating")?.let { j("min_threshold" to it.int("min_threshold"), "days" to it.int("days"), "redirect_to_store" to it.bool("redirect_to_store")) }
        )
    }

    /** The app rating is asked for once the settings' number of deliveries came since the last one. */
    private fun askRating(r: Req): Boolean {
        val after = r.state.settings.obj("app_rating")?.int("after_deliveries") ?: return false
        return r.me.deliveries - r.me.ratedAtDeliveries >= after
    }

    /** The review's configuration id once its number of deliveries came since the last review, else 0. */
    private fun reviewEligible(r: Req): Int {
        val review = r.state.settings.obj("review") ?: return 0
        return if (r.me.deliveries - r.me.reviewedAtDeliveries >= (review.int("after_deliveries") ?: 1)) review.int("configuration_id") ?: 1 else 0
    }

    private fun dynamicScreen(r: Req): Map<String, Any?> {
        val c = r.me
        val plan = r.state.plans.firstOrNull { it.id == c.membershipPlanId } ?: r.state.plans.firstOrNull()
        val until = c.memberUntil
        val renewSoon = c.member && until != null && !until.isAfter(r.today.plusDays(5))
        return j(
            "error" to false, "message" to "", "vip_daily_redirection_screen" to MembershipRoutes.vipDailyScreen(r),
            "vip_goal_bottom_sheet" to (if (r.q("fromHome") == "true") MembershipRoutes.goalSheet(r) else null),
            "free_extension" to (if (r.q("fromHome") == "true") MembershipRoutes.homeExtension(r) else null),
            "membership" to j(
                "menu_title" to (if (c.member) "VIP member" else "Become a VIP member"),
                "menu_subtitle" to (if (c.member && until != null) "Valid till ${fmt(until)}" else "Member prices on every delivery"),
                "menu_button_text" to (if (c.member) "View benefits" else "Join for ₹${plan?.sellingPrice?.toInt() ?: 0}"),
                "is_customer_member" to c.member, "is_customer_eligible_for_membership" to (if (c.member) 0 else 1), "action" to 14),
            "renewal_membership_nudge" to j(
                "renewal_home_screen_nudge_button_text" to (if (renewSoon) "Renew" else ""),
                "renewal_home_screen_nudge_text" to (if (renewSoon) "Your VIP membership ends on ${fmt(until!!)}" else ""),
                "renewal_nudge_title" to (if (renewSoon) "Renew VIP" else "")),
            "serviceability_check" to r.state.localities.containsKey(c.localityId),
            "is_show_cd_money_text" to true, "is_show_auto_recharge_and_recharge_text" to !c.autopay,
            "is_instant_eligible" to false, "to_show_cart_animation" to false,
            "autopay_regenerate" to (if (c.autopay && c.autopayMandateUntil?.isBefore(r.today) == true) j(
                "autopay_customer_id" to c.id.filter { it.isDigit() }.toIntOrNull(), "autopay_id" to c.id.filter { it.isDigit() }.toIntOrNull(),
                "wallet_amount" to c.balance, "recharge_amount" to money(c.autopayAmount).toString(), "mandate_amount" to money(c.autopayAmount).toString(),
                "autopay_inapp_blocking" to false) else null)
        )
    }

    /** The home feedback drawer: for the latest one-time order delivered in the last two days, until the customer closes it. */
    private fun feedbackCta(r: Req): Map<String, Any?>? {
        val o = r.me.orders.filter { it.type == "one_time" && it.status == "delivered" && !it.deliveryDate.isBefore(r.today.minusDays(2)) }
            .maxByOrNull { it.deliveryDate } ?: return null
        if (o.id in r.me.closedFeedbackOrders) return null
        return j("title" to "How was your order of ${fmt(o.deliveryDate)}?", "description" to o.lines.joinToString(", ") { it.name },
            "button_txt" to "Rate products", "order_type" to 1, "product_feedback_params" to "order_id=${o.id}", "days" to 2)
    }

    /** Day statuses between startDate and endDate (either order, dd-MM-yyyy or yyyy-MM-dd). */
    fun dayStatuses(r: Req): List<Map<String, Any?>> {
        var from = State.parseDate(r.q("startDate")) ?: r.today.minusDays(17)
        var to = State.parseDate(r.q("endDate")) ?: r.today.plusDays(17)
        if (from.isAfter(to)) { val t = from; from = to; to = t }
        if (java.time.temporal.ChronoUnit.DAYS.between(from, to) > 400) to = from.plusDays(400)
        val out = ArrayList<Map<String, Any?>>()
        var d = from
        while (!d.isAfter(to)) {
            val st = r.state.dayStatus(r.me, d, r.today)
            out += j("date" to fmt(d), "status" to st, "is_start_of_month" to (d.dayOfMonth == 1 || d == from),
                "has_instance" to (st == "delivered"))
            d = d.plusDays(1)
        }
        return out
    }

    private fun noData(c: Customer): Map<String, Any?> = j(
        "cta_text" to "Explore products", "label_level_1" to (if (c.subscriptions.isEmpty()) "No deliveries scheduled" else "Your deliveries"),
        "display_button" to c.subscriptions.isEmpty(), "cta_parameter" to "", "cta_action" to 1,
        "label_level_2" to "Subscribe to daily essentials and get them every morning", "icon_url" to "")

    private val LONG_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH)

    fun nextDeliveryModel(r: Req): Map<String, Any?>? {
        val c = r.me
        val d = r.state.nextDeliveryDate(c, r.today) ?: return null
        val lines = r.state.linesOn(c, d)
        val amount = money(lines.sumOf { it.amount })
        val short = c.balance < amount
        val when_ = if (d == r.today) "Today" else if (d == r.today.plusDays(1)) "Tomorrow" else d.format(LONG_DATE)
        return j(
            "title" to "Next delivery: $when_", "sub_title" to lines.joinToString(", ") { "${it.name} x ${it.quantity}" },
            "title_color" to "#1A1A1A", "sub_title_color" to "#5C5C5C", "background_color" to "#FFFFFF",
            "background_color_1" to "#FFFFFF", "background_color_2" to "#F2F7FF", "stroke_color" to "#D9E4F5",
            "image" to "", "icon_url" to "", "cta_text" to "View", "cta_parameter" to fmt(d), "cta_action" to 7,
            "status" to (if (short) "onhold" else "upcoming"), "stage" to 1, "progress" to 0f,
            "hold_details" to (if (short) j("hold_message" to "Recharge ₹${money(amount - c.balance)} to receive this delivery",
                "recharge_text" to "Recharge", "hold_cta" to "Recharge now", "cta_action" to 3, "recharge_amount" to money(amount - c.balance)) else null),
            "show_bottom_sheet" to false
        ) + olderNextDelivery(r) // the older dashboard (DashboardV1Fragment) reads the same answer in the older form
    }

    /** The older dashboards' next delivery: its date, header, total and products (no date when none is due). */
    private fun olderNextDelivery(r: Req): Map<String, Any?> {
        val d = r.state.nextDeliveryDate(r.me, r.today) ?: return j("products" to emptyList<Any>())
        val lines = r.state.linesOn(r.me, d)
        return j("delivery_date" to fmt(d), "header" to "Next delivery: ${d.format(LONG_DATE)}", "tail_text" to "₹${money(lines.sumOf { it.amount })}",
            "products" to lines.map { j("id" to it.productId, "title" to it.name, "division" to "", "unit_size" to "", "unit_type" to "",
                "sub_header" to "", "helper_text" to "x ${it.quantity}", "image" to (r.state.products[it.productId]?.image ?: "")) })
    }

    private fun nextDelivery(r: Req): Map<String, Any?> {
        val nd = nextDeliveryModel(r)
        return j("type" to "NEXT_DELIVERY", "tracking_type" to "", "transDistance" to 0f,
            "next_delivery" to nd, "custom_card" to (if (nd == null) noData(r.me) else null))
    }

    /** Home widgets: offers, the categories, and the products the customer gets most. */
    private fun home(r: Req): Map<String, Any?> {
        val s = r.state
        val c = r.me
        val sections = ArrayList<Map<String, Any?>>()
        var seq = 1
        fun section(header: String, type: String, span: Int, orientation: Int, items: List<Map<String, Any?>>) {
            if (items.isEmpty()) return
            sections += j("id" to seq.toDouble(), "list" to items, "orientation" to orientation, "header" to header, "sequence" to (seq++).toString(),
                "is_media" to false, "span_count" to span, "type" to type, "icon_url" to "", "score" to 0.0, "tag_color" to "#000000",
                "tag" to "", "body" to "", "internal_type" to type.lowercase(), "configuration" to j("is_secondary_type" to false, "product_price_weight" to false))
        }
        // The delivery rows lead: the next delivery and the calendar (the app fills them from nextDelivery and dayStatus).
        fun deliveryRow(header: String, tracking: String) {
            sections += j("id" to seq.toDouble(), "list" to emptyList<Any>(), "orientation" to 0, "header" to header, "sequence" to (seq++).toString(),
                "is_media" to false, "span_count" to 0, "type" to tracking.uppercase(), "tracking_type" to tracking, "icon_url" to "", "score" to 0.0,
                "tag_color" to "#000000", "tag" to "", "body" to "", "internal_type" to tracking)
        }
        if (s.nextDeliveryDate(c, r.today) != null) deliveryRow("Next delivery", "next_delivery")
        if (c.subscriptions.any { !it.cancelled } || c.orders.isNotEmpty()) deliveryRow("Your deliveries", "calendar")
        // A recharge offer's banner opens the wallet (action 3) on the offer's minimum amount, which applies the offer that amount reaches.
        val offers = s.rechargeOffers.map { o ->
            j("id" to o.offerId, "name" to o.displayText, "type" to "BANNER", "label_level_1" to o.displayText,
                "label_level_2" to "Use code ${o.couponCode}", "cta_action" to 3, "cta_text" to "Recharge", "cta_parameter" to o.minAmount.toInt().toString(),
                "icon_url" to "", "icon_width" to 0, "icon_height" to 0, "media_width" to 0.0, "media_height" to 0.0,
                "add_allowed" to false, "subscribable" to false, "expiredBannerTime" to 0)
        }
        section("Offers", "BANNER", 0, 0, offers)
        val cats = s.categories.map { cat ->
            j("id" to cat.id.toString(), "name" to cat.name, "type" to "CATEGORY", "label_level_1" to cat.name, "cta_action" to 1,
                "cta_parameter" to cat.id.toString(), "icon_url" to cat.image, "icon_width" to 0, "icon_height" to 0,
                "media_width" to 0.0, "media_height" to 0.0, "add_allowed" to false, "subscribable" to false, "expiredBannerTime" to 0)
        }
        section("Shop by category", "CATEGORY", 3, 1, cats)
        val counts = HashMap<Int, Int>()
        c.orders.forEach { o -> o.lines.forEach { counts[it.productId] = (counts[it.productId] ?: 0) + it.quantity } }
        val picks = (counts.entries.sortedByDescending { it.value }.map { it.key } + s.products.keys).distinct().take(6).mapNotNull { s.product(it) }
        section(if (counts.isEmpty()) "Popular products" else "Buy again", "PRODUCT", 0, 0, picks.map { p ->
            j("id" to p.id.toString(), "name" to p.displayName, "type" to "PRODUCT", "label_level_1" to p.displayName,
                "label_level_2" to "₹${s.priceFor(c, p)}", "cta_action" to 1, "cta_parameter" to p.id.toString(), "icon_url" to p.image,
                "product_id" to p.id, "IS_PRODUCT" to false, "add_allowed" to (p.stock > 0), "subscribable" to p.subscribable,
                "max_order_unit" to p.maxOrderUnit, "icon_width" to 0, "icon_height" to 0, "media_width" to 0.0, "media_height" to 0.0, "expiredBannerTime" to 0)
        })
        return j("error" to false, "data" to j("list" to sections, "server_time" to r.today.toString()))
    }

    private fun cards(r: Req): Map<String, Any?> {
        val c = r.me
        val cards = ArrayList<Map<String, Any?>>()
        cards += j("id" to 1, "name" to "Wallet", "description" to "Balance ₹${money(c.balance)}", "card_type" to "wallet", "action" to 3,
            "actionTitle" to "Recharge", "level_1_text" to "Wallet balance", "level_2_text" to "₹${money(c.balance)}")
        r.state.nextDeliveryDate(c, r.today)?.let { d ->
            cards += j("id" to 2, "name" to "Next delivery", "description" to fmt(d), "card_type" to "delivery", "action" to 7,
                "actionTitle" to "View", "level_1_text" to "Next delivery", "level_2_text" to fmt(d))
        }
        for ((i, o) in r.state.rechargeOffers.withIndex()) cards += j("id" to 10 + i, "name" to o.displayText, "card_type" to "offer", "action" to 3,
            "actionTitle" to "Recharge", "actionParameter" to o.minAmount.toInt().toString(), "level_1_text" to o.displayText, "level_2_text" to "Code ${o.couponCode}")
        return j("cards" to cards, "progress_time" to 5.0)
    }

    private fun surveyQuestions(s: State, c: Customer): List<Pair<Int, JsonObject>> =
        s.settings.arr("health_fields").objs().mapIndexed { i, f -> i + 1 to f }
            .filter { (_, f) -> f.str("type") == "options" && c.personal[f.str("name")].isNullOrBlank() }

    /** While the survey runs (settings.profile_survey_enabled), it is due until its questions are answered. */
    fun surveyDue(s: State, c: Customer): Boolean = s.settings.bool("profile_survey_enabled") == true && surveyQuestions(s, c).isNotEmpty()
}
