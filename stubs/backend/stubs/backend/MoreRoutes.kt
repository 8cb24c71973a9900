// Stand-in for the app's backend server, which can't be had here: offers and promo codes, referral
// and rewards, ratings and reviews, the support chat and tickets, file uploads, and the VIP
// interstitial, AutoPay and feature calls whose features this stand-in doesn't run (spin wheel),
// which answer from the customer's state that there is nothing to show.
package stubs.backend

import stubs.backend.Backend.Auth
import stubs.backend.State.Companion.fmt
import java.net.URLEncoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal object MoreRoutes {
    private val STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")
    private val DMY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")

    /** The support topics (seed settings.support_menu) and the options each topic's answer offers next. */
    private fun topics(s: State): List<String> = s.settings.obj("support_menu")?.keySet()?.toList().orEmpty()
    private fun nextOptions(s: State, topic: String): List<String> = s.settings.obj("support_menu")?.arr(topic)?.map { it.asString }.orEmpty()
    /** The title of "Write to us" (seed settings.support_write_to_us), the option the app answers with its own page. */
    private fun writeToUs(s: State): String? = s.settings.str("support_write_to_us")
    /** The menu index the app opens its "Write to us" page for. */
    private const val WRITE_TO_US = 76

    fun register(b: Backend) {
        // ---- offers and promo codes ----

        b.route("GET", "v1/customer/offers") { r ->
            // The fields of the app's OffersModel: a promotion not yet used is "Requested" (it can be applied), a used one "Running".
            j("error" to false, "message" to "", "data" to r.state.promotions.filter { eligible(r.me, it) }.map { p ->
                j("offerId" to p.id, "productId" to -1, "subject" to p.title, "body" to "${p.description}. Code ${p.code}", "view" to "${p.title}: ${p.description}. Apply code ${p.code} on the offers screen.", "code" to p.code,
                    "validTill" to fmt(r.today.plusDays(30)), "imageUrl" to "", "status" to (if (r.me.usedPromotions.contains(p.code)) "Running" else "Requested"))
            })
        }
        b.route("POST", "v1/customer/offers/avail") { r ->
            val p = r.state.promotions.firstOrNull { it.id == (r.body.int("offerId") ?: r.body.int("offer_id")) }
            redeem(r, p)
        }
        b.route("POST", "v1/customer/offers/promotion") { r -> redeem(r, r.state.promotions.firstOrNull { it.code.equals(r.q("promo") ?: r.body.str("promo"), true) }) }
        b.route("POST", "v1/customer/offers/redirection") { r ->
            val code = r.body.str("offer_code") ?: r.body.str("promo") ?: r.body.str("code")
            val id = r.body.str("offer_id") ?: r.body.str("offerId")
            redeem(r, r.state.promotions.firstOrNull { it.code.equals(code, true) || it.id.toString() == id })
        }
        // Offer links (hitGenericAPI / applyUrl): queryParams or code names the promotion; the answer says where to go next.
        b.route("GET", "offers/redirection") { r ->
            val key = r.q("queryParams") ?: r.q("code") ?: r.q("promo")
            val out = redeem(r, r.state.promotions.firstOrNull { it.code.equals(key, true) || it.id.toString() == key })
            out + mapOf("action" to (if (out["error"] == false) 3 else 0), "action_parameter" to (key ?: ""))
        }
        b.route("GET", "v1/customer/offers/thirdParties") { r ->
            val mine = r.state.partnerOffers.filter { o -> o.arr("city_ids").any { it.asInt == r.me.cityId } }
            j("error" to false, "message" to "", "offers" to mine.map { o ->
                val text = o.str("text") ?: ""
                j("id" to o.str("id"), "name" to o.str("name"), "link" to o.str("link"), "card_type" to "banner", "action" to "0",
                    "actionTitle" to "Know more", "actionTextColor" to "#1A1A1A", "actionParameter" to "", "bg_color" to "#FFF8E1", "bg_image" to "",
                    "icon_image" to "", "level_1_text" to o.str("name"), "level_1_color" to "#1A1A1A", "level_1_alignment" to "left",
                    "level_2_text" to text, "level_2_color" to "#555555", "level_2_alignment" to "left", "media_url" to "",
                    "external_link" to o.str("link"), "screen" to "", "shareable" to true, "shareable_text" to "${o.str("name")}: $text ${o.str("link")}",
                    "terms_n_cond" to (o.str("terms") ?: ""))
            })
        }
        b.route("POST", "v1/customer/pushOffer") { r ->
            val p = r.state.promotions.firstOrNull { it.code.equals(r.body.str("offer_code") ?: r.body.str("code"), true) || it.id.toString() == r.body.str("offer_id") }
            if (p == null) j("error" to false, "message" to "Saved") else redeem(r, p)
        }

        // ---- referral and rewards ----

        b.route("GET", "v1/customer/referInfo") { r ->
            val c = r.me
            val bonus = (r.state.settings.dbl("referral_bonus") ?: 50.0).toInt()
            val referred = referredBy(r.state, c)
            j("title" to "Refer and earn ₹$bonus", "description" to "Your friend gets ₹$bonus too when they join with your code ${c.referralCode}",
                // The page's stories (seed settings.referral_stories), each an image (type 0) shown for its seconds.
                "carousalData" to r.state.settings.arr("referral_stories").objs().mapIndexed { i, s -> j("type" to 0, "time" to (s.int("time") ?: 5),
                    "name" to s.str("name"), "mediaInfo" to j("url" to "${r.backend.baseUrl}v1/customer/referInfo/refer_story_${i + 1}.png", "type" to "image", "aspectRatio" to ".56")) },
                "amount" to "₹$bonus", "summary" to "${referred.size} friend${if (referred.size == 1) "" else "s"} joined",
                "referrals" to referred.map { f -> j("name" to f.name.ifBlank { "Friend" }, "status" to (if (c.claimedRewards.contains("ref:${f.id}")) "Redeemed" else "Pending"),
                    "amount" to "$bonus.00", "mobile" to f.mobile.take(2) + "******" + f.mobile.takeLast(2), "cta_text" to "", "sub_title" to "Joined with your code",
                    // The app's referral tabs: 1 lists the redeemed, 2 the pending.
                    "manual_reminder_text" to "", "status_enum" to (if (c.claimedRewards.contains("ref:${f.id}")) 1 else 2)) },
                "emptyTexts" to j("all_empty_text" to "No friend has joined with your code yet", "pending_empty_text" to "No pending referrals",
                    "redeemed_empty_text" to "No redeemed referrals yet"),
                "hiw_info" to j("text" to "Share your code; when a friend joins with it, you both get ₹$bonus.", "html" to "<p>Share your code ${c.referralCode}.</p>",
                    "mediaInfo" to j("url" to "", "type" to "image", "aspectRatio" to ".56")),
                "share_data" to j("text" to "Fresh milk every morning! Join with my code ${c.referralCode} and get ₹$bonus.", "other_text" to "Use code ${c.referralCode}"),
                "share_btn_info" to j("text" to "Invite on WhatsApp", "bg_color" to "#25D366", "text_color" to "#FFFFFF"),
                "tnc_info" to j("text" to "Terms apply", "html" to "<p>The bonus is added once your friend joins.</p>"),
                "referral_stats" to j("to_show" to true, "top_data" to listOf(j("title" to "Friends joined", "value" to referred.size.toString()),
                    j("title" to "Earned", "value" to "₹${bonus * referred.count { c.claimedRewards.contains("ref:${it.id}") }}"))))
        }
        // A story's picture: a plain placeholder in the story's colour, 9:16.
        b.route("GET", "v1/customer/referInfo/{picture}", Auth.NONE) { r ->
            val story = r.state.settings.arr("referral_stories").objs().getOrNull((r.vars["picture"]!!.filter { it.isDigit() }.toIntOrNull() ?: 0) - 1)
                ?: return@route Reply(404, Backend.err("No such story"))
            val picture = java.awt.image.BufferedImage(90, 160, java.awt.image.BufferedImage.TYPE_INT_RGB)
            picture.createGraphics().apply { color = java.awt.Color.decode(story.str("color") ?: "#2E7D32"); fillRect(0, 0, 90, 160); dispose() }
            Reply(200, java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(picture, "png", it) }.toByteArray(), "image/png")
        }
        b.route("GET", "v1/customer/referralLabels") { r -> j("error" to false, "referral_code" to r.me.referralCode, "title" to "Refer a friend", "sub_title" to "Share your code ${r.me.referralCode}") }
        b.route("GET", "v3/customer/getReferralData") { r ->
            val p = r.state.product(r.q("productId")?.toIntOrNull())
            j("error" to false, "message" to "", "shareData" to j("shareText" to "${p?.displayName ?: "Fresh milk"}: join with my code ${r.me.referralCode}",
                "otherShareText" to "Use code ${r.me.referralCode}", "shareImage" to (p?.image ?: "")))
        }
        b.route("GET", "v1/customer/rewards") { r ->
            val c = r.me
            val bonus = r.state.settings.dbl("referral_bonus") ?: 50.0
            val list = referredBy(r.state, c).map { f ->
                val claimed = c.claimedRewards.contains("ref:${f.id}")
                j("reward_title" to "₹${bonus.toInt()} for inviting ${f.name.ifBlank { "a friend" }}", "reward_description" to (if (claimed) "Added to your wallet" else "Tap to collect"),
                    // The rewards screen counts 2 as unopened and 1 as claimed.
                    "status" to (if (claimed) "Collected" else "Pending"), "status_enum" to (if (claimed) 1 else 2),
                    "collect_reward" to (if (claimed) null else j("title" to "Collect your reward", "button_text" to "Collect", "referrerPromoId" to f.id.filter { it.isDigit() }.toIntOrNull(),
                        "offers" to listOf(j("offer_id" to 1, "offer_title" to "₹${bonus.toInt()} wallet cashback", "is_default" to true, "promotionType" to "referral",
                            "promotionOfferId" to f.id.filter { it.isDigit() }.toIntOrNull())))))
            }
            j("rewards" to list, "total_cashback_title" to "Total earned",
                "total_cashback_amount" to "${(bonus * c.claimedRewards.count { it.startsWith("ref:") }).toInt()}",
                // The app puts the number of unopened rewards in place of ##.
                "total_rewards_pending_text" to "## rewards to collect")
        }
        b.route("POST", "v1/customer/rewards/claim") { r ->
            val c = r.me
            val ref = r.body.int("referrerPromoId")
            val friend = referredBy(r.state, c).firstOrNull { f -> f.id.filter { it.isDigit() }.toIntOrNull() == ref && !c.claimedRewards.contains("ref:${f.id}") }
                ?: return@route j("error" to true, "message" to "Nothing to collect")
            c.claimedRewards += "ref:${friend.id}"
            val bonus = r.state.settings.dbl("referral_bonus") ?: 50.0
            r.state.credit(c, bonus, "Referral reward", "cashback")
            j("error" to false, "message" to "₹${bonus.toInt()} added to your wallet", "title" to "Reward collected", "description" to "Wallet balance ₹${c.balance}", "button_text" to "OK", "action" to 3)
        }
        // Which of the customer's contacts already buy from us.
        b.route("POST", "v1/customer/phoneBook") { r ->
            val contacts = r.body.arr("data").objs()
            j("title" to "Invite your friends", "contact_List" to contacts.map { ct ->
                val phone = Backend.normalizePhone(ct.str("contact_number"))
                val member = r.state.customerByPhone(phone) != null
                j("name" to (ct.str("name") ?: ""), "contact" to phone, "is_cd_member" to member, "button_text" to (if (member) "Already a customer" else "Invite"))
            })
        }

        // ---- ratings and reviews ----

        b.route("GET", "v1/customer/review") { r ->
            val id = r.qInt("reviewConfigurationId") ?: 1
            j("id" to id, "is_review_mandatory" to false, "cta_text" to "Submit",
                "option" to j("id" to 1, "title" to "How was your experience?", "sub_title" to "Tell us what we can do better", "background_color" to "#FFFFFF",
                    "border_color" to "#D9E4F5", "selection_color" to "#2962FF", "max_disappoint_score" to 3, "option_title" to "What did you like?",
                    "next_option_title" to "What went wrong?",
                    "review_category" to reviewCategories(listOf("Terrible", "Bad", "Okay", "Good", "Loved it")),
                    "next_review_category" to reviewCategories(listOf("Delivery time", "Product quality", "Packaging", "App experience"))))
        }
        b.route("POST", "v1/customer/review") { r ->
            val c = r.me
            c.reviews += r.body
            c.reviewedAtDeliveries = c.deliveries
            val score = r.body.int("score") ?: 0
            val happy = score >= 4
            j("error" to false, "customer_review_id" to c.reviews.size, "action" to 0, "actionParameter" to "",
                "conclusion_header" to "Thank you", "conclusion_title" to (if (happy) "Glad you like us!" else "Sorry to hear that"),
                "conclusion_sub_title" to (if (happy) "Would you rate us on the store?" else "We'll work on it"), "redirect_button_text" to "Done",
                "is_required_playstore_review" to happy, "conclusion_animation" to "")
        }
        b.route("POST", "v1/customer/review/playStore") { r -> j("error" to false, "message" to (if (r.body.bool("is_diverted_to_playstore") == true) "Thanks for rating us" else "OK")) }
        b.route("GET", "v1/customer/productFeedback") { r ->
            // The form for the order named by product_feedback_params (the id, or "order_id=<id>" as the feedback drawer
            // names it), else the last delivered one.
            val delivered = r.me.orders.filter { it.status == "delivered" }
            val named = r.q("product_feedback_params")?.substringAfter("order_id=")
            val last = delivered.firstOrNull { it.id.toString() == named } ?: delivered.maxByOrNull { it.deliveryDate }
            j("error" to false, "product_feedback_id" to last?.id?.toInt(), "order_type" to (r.qInt("order_type") ?: 0), "title" to "Rate your products",
                "date" to last?.deliveryDate?.let { fmt(it) }, "sale_id" to last?.id?.toString(), "button_txt" to "Submit",
                "already_submitted" to (last != null && r.me.reviews.any { it.int("product_feedback_id") == last.id.toInt() }),
                "products" to (last?.lines ?: emptyList()).map { l -> j("id" to l.productId, "name" to l.name, "url" to r.state.product(l.productId)?.image,
                    "delivery_date" to fmt(last!!.deliveryDate), "components" to listOf(
                        j("component" to "RATING", "title" to "Rate ${l.name}", "sequence" to 1, "threshold" to 3, "required" to true, "place_holder" to "",
                            "options" to emptyList<String>(), "ratings" to listOf("Terrible", "Bad", "Okay", "Good", "Loved it").map { t -> j("rating_text" to t) }),
                        j("component" to "TEXT_AREA", "title" to "Anything else?", "sequence" to 2, "threshold" to 0, "required" to false, "place_holder" to "Tell us more",
                            "options" to emptyList<String>(), "ratings" to emptyList<Any>()))) })
        }
        b.route("POST", "v1/customer/productFeedback") { r ->
            r.me.reviews += r.body
            j("error" to false, "title" to "Thank you", "description" to "", "button_txt" to "Close", "message" to "Thanks for your feedback")
        }
        b.route("POST", "v1/customer/rating") { r -> r.me.reviews += r.body; r.me.ratedAtDeliveries = r.me.deliveries; j("error" to false, "message" to "Thanks for rating") }

        // ---- support: a short guided chat that ends in a ticket ----

        b.route("GET", "v1/customer/support/menus") { r ->
            j("data" to topics(r.state).mapIndexed { i, t -> j("index" to i, "action" to 29, "title" to t, "cta_param" to t, "sub_title" to "") } +
                listOfNotNull(writeToUs(r.state)?.let { j("index" to WRITE_TO_US, "action" to 29, "title" to it, "cta_param" to it, "sub_title" to "") }),
                "upcoming_order_cta" to r.state.nextDeliveryDate(r.me, r.today)?.let { j("title" to "Next delivery", "value" to fmt(it)) },
                "view_conversation_cta" to (if (r.me.conversations.isEmpty()) null else j("title" to "Past conversations", "value" to r.me.conversations.size.toString())),
                "vip_support_info" to (if (r.me.member) j("header_title" to "VIP support", "phone_no" to "1800000000", "email" to "vip@support.example", "email_subject" to "VIP support") else null))
        }
        // The help centre's menu: nothing is said yet, so no conversation is kept.
        b.route("GET", "v1/customer/support/startChat") { r -> chat(r, newConversation(r, keep = false), null) }
        // A chat started from one of the customer's orders (order_id) is about that order.
        b.route("POST", "v1/customer/support/startChat") { r ->
            // What the customer wrote on the "Write to us" page opens a ticket of its own.
            if (r.body.int("selectedOption") == WRITE_TO_US)
                return@route chat(r, newConversation(r).apply { title = writeToUs(r.state) ?: title; step = 1 }, r.body.str("selectedText"))
            val order = r.me.orders.firstOrNull { it.id.toString() == r.body.str("order_id") }
            chat(r, conversationFor(r) ?: newConversation(r), r.body.str("selectedText")?.takeIf { it.isNotBlank() } ?: order?.let { "Order ${it.id}" })
        }
        b.route("POST", "v1/customer/support/reply") { r ->
            // A past conversation opens as it stands, whatever its status (a callback picked on it is booked first).
            if (r.body.bool("load_past_conversation") == true) r.me.conversations.firstOrNull { it.id == r.body.int("conversation_id") }?.let { return@route pastChat(r, it) }
            chat(r, conversationFor(r) ?: newConversation(r), r.body.str("selectedText"))
        }
        // The callback dates a ticket offers (its chat's "Request a callback" names this address).
        b.route("GET", "v1/customer/support/callbackSlots") { r ->
            val cv = r.me.conversations.firstOrNull { it.id == r.qInt("conversation_id") && it.complaintNumber != null }
                ?: return@route Reply(404, Backend.err("No such ticket"))
            j("callback_schedule_details" to listOf(j("type" to "header", "body" to j("text" to "Request a callback")),
                j("type" to "sub_header", "body" to j("text" to "About ticket ${cv.complaintNumber}"))) +
                callbackDates(r).mapIndexed { i, (d, slots) -> j("type" to "date", "body" to j("id" to i + 1, "date" to d, "timeslot" to slots.joinToString(","))) })
        }
        b.route("POST", "api/support/reply") { r -> chat(r, conversationFor(r) ?: newConversation(r), r.body.str("selectedText")) }
        // A support link names the conversation to open (queryParams = its id); any other link starts a new one.
        b.route("GET", "v1/customer/support/conversation") { r -> chat(r, r.me.conversations.firstOrNull { it.id.toString() == r.q("queryParams") } ?: newConversation(r), null) }
        b.route("GET", "v1/customer/support/conversations") { r ->
            val page = (r.qInt("page") ?: 1).coerceAtLeast(1)
            val size = (r.qInt("pageSize") ?: 10).coerceIn(1, 50)
            val all = r.me.conversations.sortedByDescending { it.updatedAt }
            j("total_record_count" to all.size, "is_more_exist" to (all.size > page * size),
                "view_conversation_widget" to (if (all.isEmpty()) null else j("view_conversation_title" to "View conversations", "total_record_count" to all.size,
                    "total_open_record_count" to all.count { it.status == "open" }, "total_in_progress_record_count" to all.count { it.complaintNumber != null && it.status == "ticket raised" },
                    "total_resolve_record_count" to all.count { it.status == "resolved" || it.status == "closed" })),
                "data" to all.drop((page - 1) * size).take(size).map { cv ->
                    j("conversation_id" to cv.id, "chat_title" to cv.title, "complaint_id" to cv.id,
                        "complaint_status" to cv.status, "complaint_status_text" to cv.status.replaceFirstChar { it.uppercase() },
                        "chat_detail" to cv.messages.takeLast(3).map { (t, s) -> j("title" to (if (t == 1) "Support" else "You"), "value" to s) })
                })
        }
        b.route("GET", "v1/customer/support/conversationHistory") { r ->
            j("chat_list" to r.me.conversations.sortedByDescending { it.updatedAt }.map { cv ->
                j("conversation_id" to cv.id, "chat_title" to cv.title, "chat_timestamp" to cv.updatedAt.format(STAMP), "status" to cv.status,
                    "additional_info" to (cv.complaintNumber?.let { "Ticket $it" } ?: ""))
            })
        }
        b.route("GET", "v1/customer/support/complaints") { r ->
            val list = r.me.conversations.filter { it.complaintNumber != null }
            j("default_message" to (if (list.isEmpty()) "No complaints raised" else null), "complaints" to list.map { cv ->
                j("complaint_number" to cv.complaintNumber, "complaint_type" to cv.title, "status" to cv.status, "updated_date" to cv.updatedAt.format(STAMP))
            })
        }
        b.route("GET", "v1/customer/support/recentOrders") { r -> recentOrders(r, rapid = false) }
        b.route("GET", "api/support/recentOrders") { r -> recentOrders(r, rapid = true) }
        b.route("GET", "v1/customer/support/feedbackForm") { _ ->
            j("sections" to listOf(j("data" to j("id" to 1L, "title" to "How did we do?", "question_text" to "Rate this conversation", "required" to true,
                "suggestions" to listOf("Quick reply", "Solved my issue", "Polite"), "text_input_required" to false, "button_text" to "Submit"))))
        }
        b.route("POST", "v1/customer/support/rating") { r -> rateChat(r) }
        b.route("POST", "api/support/customerRating") { r -> rateChat(r) }
        // The WhatsApp hand-off: the chat that whatsapp_data names moves there, with a link that carries its number and topic.
        b.route("POST", "v1/customer/support/whatsApp") { r ->
            val cv = r.me.conversations.firstOrNull { "conversation:${it.id}" == r.body.str("whatsapp_data") }
                ?: return@route j("error" to true, "message" to "No such conversation")
            cv.status = "moved to WhatsApp"
            val text = URLEncoder.encode("Conversation ${cv.id}: ${cv.title}", "UTF-8")
            j("error" to false, "data" to j("body_text" to "Continue your chat about ${cv.title} on WhatsApp, where we pick up from here.",
                "cta_text" to "Open WhatsApp", "whatsapp_data" to "https://wa.me/${r.state.settings.str("support_whatsapp")}?text=$text"))
        }
        for (p in listOf("v1/customer/support/chatbotReply", "v3/customer/support/chatbotReply", "api/support/chatbotReply", "api/support/v3/chatbotReply")) {
            b.route("POST", p) { r ->
                val cv = conversationFor(r) ?: newConversation(r)
                val text = r.body.str("text") ?: r.body.str("selectedText") ?: r.body.str("message")
                if (!text.isNullOrBlank()) cv.messages += 2 to text
                val answer = answerFor(r, cv, text)
                cv.messages += 1 to answer
                cv.updatedAt = LocalDateTime.now()
                j("conversation_id" to cv.id, "text" to answer, "reply" to answer, "options" to topics(r.state))
            }
        }

        // ---- files ----

        b.route("POST", "v1/customer/fileUpload") { r -> upload(r) }
        b.route("POST", "v1/customer/aiDietPlan/fileUpload") { r -> upload(r) }
        b.route("POST", "api/support/fileUpload") { r -> upload(r) }
        b.route("GET", "files/{name}", Auth.NONE) { r ->
            val bytes = r.state.files[r.vars["name"]] ?: return@route Reply(404, Backend.err("No such file"))
            Reply(200, bytes, "application/octet-stream")
        }

        // ---- the Firebase Realtime Database's data, read as its REST interface reads it ({database}/{path}.json; null where nothing is) ----

        b.route("GET", "firebase/{node}", Auth.NONE) { r ->
            val path = java.net.URLDecoder.decode(r.vars["node"]!!.removeSuffix(".json"), "UTF-8")
            r.state.firebase.get(path) ?: com.google.gson.JsonNull.INSTANCE
        }

        // ---- AutoPay extras ----

        b.route("GET", "v1/customer/autopay/data") { r -> j("error" to false, "is_autopay_enabled" to r.me.autopay, "recharge_amount" to r.me.autopayAmount, "offers" to emptyList<Any>()) }
        b.route("POST", "v1/customer/autopay/details") { r -> j("error" to false, "tiles" to listOf(500, 1000, 2000).map { j("amount" to it.toDouble(), "isSelected" to (it.toDouble() == r.me.autopayAmount)) }) }
        b.route("POST", "v1/customer/autopay/offer") { _ -> j("error" to false, "offers" to emptyList<Any>()) }
        b.route("POST", "v1/customer/autopay/cashback") { _ -> j("error" to false, "cashback" to 0.0, "message" to "No AutoPay cashback running") }
        b.route("POST", "v1/customer/autopay/cashbackInterstitial") { _ -> j("error" to false, "show" to false) }
        b.route("POST", "v1/customer/autopay/estimateCashback") { _ -> j("error" to false, "cashback" to 0.0) }
        b.route("GET", "v1/customer/payment/offers") { r -> j("error" to false, "offers" to r.state.rechargeOffers.map { j("code" to it.couponCode, "title" to it.displayText) }) }
        b.route("POST", "v1/customer/payment/validateOffer") { r ->
            val o = r.state.rechargeOffers.firstOrNull { it.couponCode.equals(r.body.str("coupon_code") ?: r.body.str("offer_code"), true) }
            j("error" to (o == null), "valid" to (o != null), "message" to (if (o == null) "Invalid offer" else o.displayText))
        }
        b.route("GET", "v1/customer/payment/qr") { r -> j("error" to false, "order_id" to r.q("order_id"), "qr_data" to "upi://pay?pa=standin@upi&tr=${r.q("order_id")}") }

        // ---- features this stand-in doesn't run ----

        b.route("GET", "v1/customer/spinWheel") { _ -> j("error" to true, "message" to "No spin wheel is running") }
        b.route("POST", "v1/customer/spinWheel") { _ -> j("error" to false) }
        b.route("GET", "v1/customer/milkSubscription/interstitial") { _ -> j("error" to true, "message" to "") }
        b.route("GET", "v1/customer/milkSubscription/offerInterstitial") { _ -> j("error" to true, "message" to "") }

        // ---- older basket and grocery screens ----

        b.route("GET", "v1/customer/groceryProducts") { r ->
            val date = Catalog.firstDeliveryDate(r)
            r.state.categories.filter { it.id >= 3 }.map { cat -> j("id" to cat.id, "name" to cat.name, "category" to cat.name,
                "products" to r.state.products.values.filter { it.categoryId == cat.id }.map { Catalog.product(r, it, date) }) }
        }
        b.route("GET", "v1/customer/baskets") { _ -> j("baskets" to emptyList<Any>(), "suggestion" to emptyList<Any>()) }
        b.route("GET", "v1/customer/baskets/day") { _ -> emptyList<Any>() }
    }

    private fun eligible(c: Customer, p: Promotion) = !p.newCustomersOnly || c.orders.isEmpty()

    private fun redeem(r: Req, p: Promotion?): Map<String, Any?> {
        val c = r.me
        return when {
            p == null -> j("error" to true, "message" to "This code is not valid")
            c.usedPromotions.contains(p.code) -> j("error" to true, "message" to "You have already used ${p.code}")
            !eligible(c, p) -> j("error" to true, "message" to "${p.code} is for new customers only")
            else -> {
                c.usedPromotions += p.code
                if (p.cashback > 0) r.state.credit(c, p.cashback, "Promo ${p.code}", "cashback")
                j("error" to false, "message" to "${p.code} applied: ₹${p.cashback.toInt()} added to your wallet")
            }
        }
    }

    private fun referredBy(s: State, c: Customer) = s.customers.filter { it.appliedReferral.equals(c.referralCode, true) }

    private fun reviewCategories(names: List<String>) = names.mapIndexed { i, t ->
        j("id" to i + 1, "text" to t, "optionColour" to "#FFFFFF", "textColour" to "#1A1A1A", "backgroundColour" to "#FFFFFF", "borderColour" to "#D9E4F5",
            "isSelected" to false, "feedbackRequired" to (t == "App experience"))
    }

    private fun recentOrders(r: Req, rapid: Boolean): Map<String, Any?> {
        val os = r.me.orders.filter { it.rapid == rapid && (r.q("date")?.let { d -> State.parseDate(d) == it.deliveryDate } ?: true) }.sortedByDescending { it.deliveryDate }.take(5)
        return j("orders" to os.map { o ->
            j("order_id" to o.id.toInt(), "order_number" to (if (o.rapid) "R${o.id}" else o.id.toString()), "order_date" to fmt(o.deliveryDate),
                "order_status_text" to o.status.replaceFirstChar { it.uppercase() }, "order_type" to (if (o.rapid) 1 else 0),
                "order_type_text" to (if (o.type == "subscription") "Subscription" else "One time"), "order_total_price" to o.amount,
                "show_tracker_order" to o.rapid, "track_order_button_text" to "Track",
                "products" to o.lines.map { l -> j("product_display_name" to l.name, "product_quantity" to l.quantity.toDouble(), "product_unit" to (r.state.product(l.productId)?.displayUnit ?: ""), "delivery_status" to o.status) })
        }, "menu" to topics(r.state).mapIndexed { i, t -> j("title" to t, "index" to i, "action" to 29, "cta_param" to t) } +
            listOfNotNull(writeToUs(r.state)?.let { j("title" to it, "index" to WRITE_TO_US, "action" to 29, "cta_param" to it) }))
    }

    private fun newConversation(r: Req, keep: Boolean = true): Conversation {
        val cv = Conversation(if (keep) r.state.newConversationId() else 0, "Support chat", LocalDateTime.now())
        cv.messages += 1 to "Hi ${r.me.firstName.ifBlank { "there" }}, how can we help you today?"
        if (keep) r.me.conversations += cv
        return cv
    }

    private fun conversationFor(r: Req): Conversation? {
        val id = r.body.int("conversation_id")
        return r.me.conversations.firstOrNull { it.id == id && it.status == "open" }
    }

    /** One turn: the customer's choice or text goes in, the answer comes from their orders, wallet and subscriptions. */
    private fun chat(r: Req, cv: Conversation, said: String?): Map<String, Any?> {
        var ui = 1
        var menu: List<String> = topics(r.state) + listOfNotNull(writeToUs(r.state))
        if (!said.isNullOrBlank()) {
            cv.messages += 2 to said
            if (cv.step == 0 && menu.any { it.equals(said, true) }) cv.title = said
            val answer = answerFor(r, cv, said)
            cv.messages += 1 to answer
            when {
                // The app opens its "Write to us" page for screen type 9.
                said.equals(writeToUs(r.state), true) -> { ui = 9; menu = emptyList() }
                cv.status != "open" -> { ui = 0; menu = emptyList() }
                cv.step == 1 -> { ui = 6; menu = emptyList() }
                cv.step == 3 -> { ui = 5; menu = listOf("Photos") }
                else -> menu = nextOptions(r.state, cv.title).ifEmpty { menu }
            }
        }
        // A ticket's chat reopened from the past conversations shows its progress and the ways to reach us.
        if (said == null && cv.complaintNumber != null) ui = 19
        cv.updatedAt = LocalDateTime.now()
        val c = r.me
        return j("whatsapp_data" to (if (said.equals("Chat on WhatsApp", true)) "conversation:${cv.id}" else null),
            "rating_view_v1" to (if (ui == 0 && cv.rating == null) ratingForm(cv) else null), "image_picker_count" to 3,
            "complaint_progress" to (if (ui == 19) j("complaint_status" to "T", "complaint_status_text" to cv.status.replaceFirstChar { it.uppercase() },
                "concern_level1" to cv.title, "order_type" to 0, "complaint_steps" to emptyList<Any>(), "customer_care_details_v1" to listOf(
                    j("type" to "text", "body" to j("text" to "Ticket ${cv.complaintNumber}: ${cv.callback?.let { "we'll call you on $it" } ?: "would you like us to call you?"}")),
                    j("type" to "button", "body" to j("button_type" to "callback", "text" to "Request a callback", "cta_param" to "v1/customer/support/callbackSlots?conversation_id=${cv.id}")))) else null),
            "conversation_id" to cv.id, "sequence" to cv.messages.size, "ui_component" to ui, "screen_redirect" to 0,
            "chat_timestamp" to cv.updatedAt.format(STAMP), "text" to listOf(cv.messages.last().second), "menu" to menu.toMutableList(),
            // The app draws type 0 as the customer's words (its type 2 is an image from support).
            "chat_history" to cv.messages.map { (t, s) -> j("type" to (if (t == 2) 0 else t), "text" to s) },
            "recent_orders" to c.orders.sortedByDescending { it.deliveryDate }.take(3).mapIndexed { i, o -> j("index" to i, "dates" to fmt(o.deliveryDate)) },
            "slots" to emptyList<Int>(), "index" to (if (ui == 6 || ui == 5) listOf(0) else menu.mapIndexed { i, t -> if (t == writeToUs(r.state)) WRITE_TO_US else i }), "all_product_out_of_stock" to false, "action_help" to "", "parameter" to "",
            "number" to c.mobile, "delivery_date" to r.state.nextDeliveryDate(c, r.today)?.let { fmt(it) }, "membership_product_benefit" to emptyList<Any>(),
            "membership_product_benefit_details" to emptyList<Any>(),
            "chat_count" to j("open_chat" to c.conversations.count { it.status == "open" }, "close_chat" to c.conversations.count { it.status != "open" },
                "text" to (if (c.conversations.isEmpty()) "" else "${c.conversations.count { it.status == "open" }} open, ${c.conversations.count { it.status != "open" }} closed conversations")))
    }

    private fun answerFor(r: Req, cv: Conversation, said: String?): String {
        val c = r.me
        val s = r.state
        val t = said?.trim().orEmpty()
        return when {
            t.equals("Delivery issue", true) -> {
                val last = c.orders.filter { it.status == "delivered" }.maxByOrNull { it.deliveryDate }
                cv.step = 2
                if (last == null) "We have no delivery on record yet. Your next delivery is on ${s.nextDeliveryDate(c, r.today)?.let { fmt(it) } ?: "not scheduled"}."
                else "Your last delivery was on ${fmt(last.deliveryDate)}: ${last.lines.joinToString(", ") { "${it.name} x ${it.quantity}" }}. Was something missing or damaged?"
            }
            c.orders.any { "Order ${it.id}".equals(t, true) } -> {
                val o = c.orders.first { "Order ${it.id}".equals(t, true) }
                cv.title = "Delivery issue"
                cv.step = 2
                "Your order of ${fmt(o.deliveryDate)} (${o.status}): ${o.lines.joinToString(", ") { "${it.name} x ${it.quantity}" }}. Was something missing or damaged?"
            }
            t.equals("Wallet and payments", true) -> {
                cv.step = 2
                val lastCredit = c.transactions.lastOrNull { it.type == "credit" }
                "Your wallet balance is ₹${c.balance}." + (lastCredit?.let { " Your last credit was ₹${it.amount} on ${fmt(it.at.toLocalDate())}." } ?: "")
            }
            t.equals("Change my subscription", true) -> {
                cv.step = 2
                val subs = c.subscriptions.filter { !it.cancelled }
                if (subs.isEmpty()) "You have no active subscriptions. You can subscribe from any product page."
                else "Your subscriptions: " + subs.joinToString("; ") { "${s.product(it.productId)?.displayName} x ${it.quantity} (${it.frequency})" } + ". You can change them from My Subscriptions."
            }
            t.equals("Something else", true) || t.equals("Raise a ticket", true) -> { cv.step = 1; "Please describe the issue and we'll raise a ticket." }
            t.equals("Yes, that helps", true) -> { cv.status = "resolved"; "Glad we could help!" }
            t.equals("Send photos", true) -> { cv.step = 3; "Please add photos of the item." }
            t.equals("Chat on WhatsApp", true) -> "Let's continue on WhatsApp."
            t.equals(writeToUs(s), true) -> "Write to us and we'll raise a ticket."
            cv.step == 3 -> {
                // Only photos sent to this stand-in's fileUpload count.
                val photos = r.body.arr("image").map { it.asString }.filter { r.state.files.containsKey(it.substringAfterLast('/')) }
                if (photos.isEmpty()) "Please add at least one photo of the item."
                else {
                    photos.forEach { cv.messages += 3 to it }
                    cv.complaintNumber = "CMP${cv.id}"
                    cv.status = "ticket raised"
                    "Thanks, we've got your ${photos.size} photos and raised ticket ${cv.complaintNumber}."
                }
            }
            cv.step == 1 -> {
                cv.complaintNumber = "CMP${cv.id}"
                cv.status = "ticket raised"
                "Thanks. We've raised ticket ${cv.complaintNumber}; our team will get back to you within 24 hours."
            }
            else -> { cv.step = 2; "Sorry, I didn't get that. Please choose one of the options." }
        }
    }

    private fun rateChat(r: Req): Map<String, Any?> {
        val cv = r.me.conversations.firstOrNull { it.id == r.body.int("conversation_id") } ?: r.me.conversations.lastOrNull()
            ?: return j("error" to true, "message" to "No conversation to rate")
        val rating = r.body.int("rating")
        if (rating == null || rating !in 1..5) return j("error" to true, "message" to "Please choose a rating")
        if (cv.rating != null) return j("error" to true, "message" to "This chat is already rated")
        cv.rating = rating
        cv.ratingNote = (r.body.arr("need_improvements").map { it.asString } + listOfNotNull(r.body.str("customer_thoughts")?.takeIf { it.isNotBlank() })).joinToString(", ")
        if (cv.status == "open") cv.status = "closed"
        return j("error" to false, "message" to "Thanks for rating us $rating/5")
    }

    /** The rating form a closed chat offers: five faces; a low one asks what went wrong (an answer needed), a high one what went well. */
    private fun ratingForm(cv: Conversation) = j("title" to "How was your chat?", "complaint_id" to cv.id, "submit_button_text" to "Submit",
        "components" to listOf("Terrible", "Bad", "Okay", "Good", "Great").mapIndexed { i, t ->
            j("display_text" to t, "sequence" to i + 1, "ratings" to j("rating" to i + 1, "rating_description" to t), "sub_components" to
                if (i < 3) j("title" to "What went wrong?", "required" to true, "options" to listOf(j("display_text" to "Slow replies"),
                    j("display_text" to "Issue not solved"), j("display_text" to "Something else", "text_input_required" to true)))
                else j("title" to "What did you like?", "required" to false, "options" to listOf(j("display_text" to "Quick replies"), j("display_text" to "Solved my issue"))))
        })

    /** A past conversation reopened; a callback date and slot picked on its ticket is booked if the date still offers the slot. */
    private fun pastChat(r: Req, cv: Conversation): Map<String, Any?> {
        val date = r.body.str("callback_date")
        val slot = r.body.str("callback_timeslot")
        if (date != null && slot != null && cv.complaintNumber != null) {
            val open = callbackDates(r).firstOrNull { it.first == date }?.second.orEmpty()
            if (slot in open) cv.callback = "$date, $slot"
            cv.messages += 1 to (if (slot in open) "We'll call you on $date between $slot about ticket ${cv.complaintNumber}." else "That slot is taken. Please pick another.")
        }
        return chat(r, cv, null)
    }

    /** The next three days, each with the callback slots (seed settings.callback_slots) the customer hasn't booked yet. */
    private fun callbackDates(r: Req): List<Pair<String, List<String>>> {
        val slots = r.state.settings.str("callback_slots").orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val booked = r.me.conversations.mapNotNull { it.callback }
        return (1..3L).map { r.today.plusDays(it).format(DMY) }.map { d -> d to slots.filter { "$d, $it" !in booked } }.filter { it.second.isNotEmpty() }
    }

    /** Stores a multipart upload and answers with the address it is served at. */
    private fun upload(r: Req): Map<String, Any?> {
        val raw = r.bodyBytes
        val text = String(raw, Charsets.ISO_8859_1)
        val fname = Regex("filename=\"([^\"]+)\"").find(text)?.groupValues?.get(1)?.replace(Regex("[^A-Za-z0-9._-]"), "_") ?: "upload.bin"
        val start = text.indexOf("\r\n\r\n").let { if (it < 0) 0 else it + 4 }
        val end = Regex("\r\n--[^\r\n]+--\\s*$").find(text)?.range?.first ?: text.length
        val name = "${r.state.files.size + 1}_$fname"
        r.state.files[name] = raw.copyOfRange(start.coerceAtMost(raw.size), end.coerceIn(start.coerceAtMost(raw.size), raw.size))
        val url = r.backend.rootUrl + "api/files/" + name
        return j("error" to false, "message" to "Uploaded", "url" to url, "data" to j("url" to url, "pre_signed_url" to url))
    }
}
