// Stand-in for the app's backend server, which can't be had here: the sticker game (its tasks are
// products to order while the game runs; each ordered one earns a sticker, all of them open the
// mystery reward, a wallet cashback; home's splash shows the running game's media) and the AI diet
// plan (its questions, the plan made from the answers and photos, kept with the customer until they
// ask for a new one).
package stubs.backend

import com.google.gson.JsonObject
import stubs.backend.State.Companion.fmt
import java.time.LocalDate

/**
 * A sticker game from the seed: one task a product, open from [start] to [end]; [splash] holds the media home opens
 * while it runs (animation_url, video_url, sticky_url; none unless the seed gives them); [image] is its picture, a path on the stand-in.
 */
class Game(val id: Int, val name: String, val start: LocalDate, val end: LocalDate, val cashback: Double, val tasks: List<GameTask>, val splash: JsonObject, val image: String) {
    companion object {
        fun from(o: JsonObject, today: LocalDate) = Game(o.int("id") ?: 0, o.str("name") ?: "", State.seedDate(o.str("start") ?: "today", today),
            State.seedDate(o.str("end") ?: "today", today), o.dbl("cashback") ?: 0.0,
            o.arr("tasks").objs().map { GameTask(it.int("id") ?: 0, it.str("name") ?: "", it.int("product_id") ?: 0) }, o.obj("splash") ?: JsonObject(), o.str("image") ?: "")
    }
}

class GameTask(val id: Int, val name: String, val productId: Int)

internal object GameRoutes {
    fun register(b: Backend) {
        // ---- the sticker game ----

        b.route("GET", "v1/customer/gamification") { r ->
            val g = game(r) ?: return@route noGame()
            val c = r.me
            // The first visit shows the enrolment page; the customer is in the game from then on.
            val firstVisit = !c.games.containsKey(g.id)
            if (firstVisit) c.games[g.id] = r.today
            val done = g.tasks.filter { done(r, g, it) }
            val pending = g.tasks - done.toSet()
            val claimed = c.claimedRewards.contains("game:${g.id}")
            val daysLeft = java.time.temporal.ChronoUnit.DAYS.between(r.today, g.end)
            j("error" to false, "message" to "", "game_screen_details" to j(
                "game_config_id" to g.id, "customer_game_config_id" to g.id, "step_number" to 1, "registered" to !firstVisit,
                "start_collecting_page" to (if (firstVisit) j("header_text" to g.name, "sub_header_text" to "Order to collect ${g.tasks.size} stickers",
                    "award_text" to "Collect them all to open a ₹${g.cashback.toInt()} mystery reward", "award_button_text" to "Start collecting",
                    "award_button_bg_color" to "2E7D32,43A047", "award_button_text_color" to "FFFFFF") else null),
                "order_task_page" to j(
                    "sub_header_text" to "Order each product to earn its sticker", "task_ratio" to "${done.size}/${g.tasks.size} stickers",
                    "progress" to done.size.toDouble() / g.tasks.size.coerceAtLeast(1), "time_text" to "Ends in", "time_left_in_days" to "$daysLeft days",
                    "media_stickers" to g.tasks.map { t -> j("sticker_name" to t.name, "sticker_info" to (if (t in done) "Collected" else "Not yet")) } +
                        listOf(j("is_mystery_button" to true, "sticker_name" to "Mystery reward")),
                    "eligible_tasks" to pending.map { t -> j("task_id" to t.id, "task_name" to t.name, "description" to r.state.product(t.productId)?.displayName,
                        "action" to 7, "action_parameter" to t.productId.toString(), "product_ids" to t.productId.toString()) },
                    "redeemed_status" to (if (claimed) j("reward_title" to "₹${g.cashback.toInt()} cashback", "reward_sub_title" to "Added to your wallet") else null))))
        }
        b.route("GET", "v1/customer/gamification/rewardHistory") { r ->
            val g = game(r) ?: return@route noGame()
            val done = g.tasks.filter { done(r, g, it) }
            val missed = if (r.today.isAfter(g.end)) g.tasks - done.toSet() else emptyList()
            val won = if (r.me.claimedRewards.contains("game:${g.id}")) listOf(j("reward_name" to "₹${g.cashback.toInt()} cashback", "mystery" to true)) else emptyList()
            j("error" to false, "game_config_id" to g.id, "step_number" to 1, "header_text" to "Your rewards",
                "section1" to j("header" to "Rewards won", "list" to won),
                "section2" to j("header" to "Stickers collected", "list" to done.map { j("reward_name" to it.name) }),
                "section3" to j("header" to "Stickers missed", "list" to missed.map { j("reward_name" to it.name) }))
        }
        b.route("GET", "v1/customer/gamification/mysteryReward") { r ->
            val g = game(r) ?: return@route noGame()
            val c = r.me
            val pending = g.tasks.filter { !done(r, g, it) }
            val key = "game:${g.id}"
            // The reward opens once every sticker is in, and pays its cashback only the first time.
            if (pending.isEmpty() && !c.claimedRewards.contains(key)) {
                c.claimedRewards += key
                r.state.credit(c, g.cashback, "${g.name} reward", "cashback")
            }
            val reward = if (pending.isEmpty()) j("reward_text" to "₹${g.cashback.toInt()} cashback", "reward_sub_text" to "Added to your wallet")
                else j("reward_text" to "${pending.size} sticker${if (pending.size == 1) "" else "s"} to go", "reward_sub_text" to "Finish these to open your reward",
                    "pending_tasks" to pending.map { t -> j("task_name" to t.name, "task_id" to t.id, "task_status" to "pending", "action" to 7,
                        "action_parameter" to t.productId.toString(), "product_ids" to t.productId.toString()) })
            j("error" to false, "game_config_id" to g.id, "step_number" to 1, "header_text" to "Mystery reward", "big_screen" to pending.isEmpty(),
                "registered" to true, "reward_data" to reward + ("reward_image" to r.state.baseUrl() + g.image),
                "footer_data" to j("button_text" to "Back to the game", "button_text_color" to "FFFFFF", "button_bg_color" to "2E7D32,43A047"))
        }
        // Home's splash: the running game's media; a tap on it opens the game (action 25, the game's link).
        b.route("GET", "v1/customer/gamification/splash") { r ->
            val g = r.state.games.firstOrNull { !r.today.isBefore(it.start) && !r.today.isAfter(it.end) } ?: return@route noGame()
            j("error" to false, "splash_animation_url" to g.splash.str("animation_url"), "splash_animation_video_url" to g.splash.str("video_url"),
                "sticky_animation_url" to g.splash.str("sticky_url"), "action" to 25, "action_parameter" to "shopapp://redirect?screenName=GameView&gameConfigId=${g.id}&stepNumber=1")
        }
        b.route("POST", "v1/customer/gamification/virtualTaskReward") { r -> game(r) ?: noGame() }
        for (p in listOf("v1/customer/gamification/expressCheckout/products"))
            b.route("GET", p) { _ -> j("error" to true, "message" to "Order this from the product page") }
        for (p in listOf("v1/customer/gamification/expressCheckout", "v1/customer/gamification/expressCheckout/instant"))
            b.route("POST", p) { _ -> j("error" to true, "message" to "Order this from the product page") }

        // ---- AI diet plan ----

        b.route("GET", "v1/customer/aiDietPlan/questionnaires") { r ->
            val c = r.me
            if (r.q("resetRecommendation") == "true") c.dietPlan = null
            // The one typed in comes first (the app's first page is a text field), then those with options.
            val questions = r.state.settings.arr("health_fields").objs().sortedBy { it.arr("options").size() > 0 }
            j("error" to false, "message" to "", "info" to c.dietPlan, "data" to j(
                "title" to "Your diet plan", "headline" to "A plan made for you, from two photos and ${questions.size} questions",
                "cta_text" to "Get started",
                "camera_permission" to j("title" to "Allow the camera", "sub_title" to "We need a photo of your face and hairline", "cta_text1" to "Allow", "cta_text2" to "Not now"),
                "face_capturing" to j("title" to "Place your face in the circle", "step_text" to "Step 1 of 2", "cta_text" to "Capture"),
                "head_capturing" to j("title" to "Place your hairline in the circle", "step_text" to "Step 2 of 2", "cta_text" to "Capture"),
                "image_captured" to j("title" to "Photo taken", "cta_text" to "Proceed"),
                "question_title" to "A few questions", "question_sub_title" to "So the plan suits your home",
                "questions_answers" to questions.mapIndexed { i, f -> listOf(j("id" to i + 1, "question" to f.str("display_name"),
                    "answer" to f.arr("options").map { j("text" to it.asString) }, "user_input" to null)) },
                "final_cta_text" to "See my plan", "searching_text" to "Making your plan", "bucket_name" to "diet-plan"))
        }
        b.route("POST", "v1/customer/aiDietPlan/recommendation") { r ->
            val c = r.me
            val answers = r.body.arr("questions_answers").objs().associate { (it.str("question") ?: "") to (it.str("user_input") ?: "") }
            if (r.body.str("face_image_url").isNullOrEmpty()) return@route j("error" to true, "message" to "Take a photo of your face first")
            val unanswered = answers.filterValues { it.isBlank() }.keys
            if (unanswered.isNotEmpty()) return@route j("error" to true, "message" to "Answer: ${unanswered.joinToString()}")
            // Vegans get fruit and vegetables, the egg-eaters eggs too, everyone else the dairy and bakery.
            val diet = answers["Diet"] ?: ""
            val wanted = r.state.products.values.filter { p -> p.stock > 0 && when {
                diet.equals("Vegan", true) -> p.categoryId == 4
                diet.equals("Vegetarian", true) -> p.categoryId != 4 && p.id != 7
                else -> p.categoryId != 4 } }
            val qty = when (answers["Family size"]) { "3-4" -> 2; "5+" -> 3; else -> 1 }
            val first = Catalog.firstDeliveryDate(r)
            val days = (0 until 3).mapNotNull { i -> wanted.getOrNull(i)?.let { p -> first.plusDays(i.toLong()) to p } }
            val plan = Backend.gson.toJsonTree(j("title" to "Your diet plan", "page_title" to "Your plan for the next ${days.size} days",
                "page_sub_title" to "For a $diet home", "diagnosis_title" to "What we found", "diagnosis" to "Your answers: ${answers.values.joinToString()}",
                "recommended_diet_plan_title" to "Recommended for you", "recommendation_id" to r.state.newOrderId().toInt(), "order_placed" to false,
                "concern_area" to j("title" to "Areas to care for", "areas" to listOf(j("text" to "Face"), j("text" to "Hair"))),
                "product_detail" to j("membership_info" to Catalog.membershipInfo(r), "day_wise_diet_plan" to days.map { (d, p) ->
                    j("tag" to "Day ${days.indexOfFirst { it.first == d } + 1}", "delivery_day_text" to d.dayOfWeek.name.lowercase().replaceFirstChar { it.uppercase() },
                        "date" to fmt(d), "description" to p.description, "product" to listOf(Catalog.product(r, p, d, qty) + ("prefill_quantity" to qty))) }))).asJsonObject
            c.dietPlan = plan
            j("error" to false, "message" to "", "data" to plan)
        }
    }

    private fun noGame() = j("error" to true, "message" to "No game is running")

    /** The game the request names, while it runs; null for an unknown id or a game not yet begun. */
    private fun game(r: Req): Game? = r.state.games.firstOrNull { it.id == (r.q("gameConfigId") ?: r.body.str("gameConfigId"))?.toIntOrNull() && !r.today.isBefore(it.start) }

    /** A task is done once its product reached the customer, or is on its way, on a day of the game. */
    private fun done(r: Req, g: Game, t: GameTask): Boolean = r.me.orders.any { o ->
        !o.deliveryDate.isBefore(g.start) && !o.deliveryDate.isAfter(g.end) && o.status != "cancelled" && o.lines.any { it.productId == t.productId }
    }
}
