// Stand-in for the app's backend server, which can't be had here: the catalogue (categories,
// products with the customer's prices, product pages, search, recommendations) and the cart the
// app keeps on the server.
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.backend.Backend.Auth
import stubs.backend.State.Companion.fmt
import java.time.LocalDate

internal object ProductRoutes {
    /** The products' picture: one plain light-blue square, drawn here (the seed's "images/product.png"). */
    private val PICTURE: ByteArray = java.io.ByteArrayOutputStream().also { out ->
        val img = java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 96) for (y in 0 until 96) img.setRGB(x, y, 0xBBDEFB)
        javax.imageio.ImageIO.write(img, "png", out)
    }.toByteArray()

    /** The products' video: one second of the same colour (stubs/backend/product.mp4, read from the working directory, the build's root). */
    private val VIDEO: ByteArray? by lazy { java.io.File("stubs/backend/product.mp4").takeIf { it.isFile }?.readBytes() }

    fun register(b: Backend) {
        // Seed pictures and videos are paths on the stand-in: they are read from its own address once it listens.
        b.state.baseUrl = { b.baseUrl }
        b.route("GET", "images/product.png", Auth.NONE) { _ -> Reply(200, PICTURE, "image/png") }
        b.route("GET", "videos/product.mp4", Auth.NONE) { _ -> VIDEO?.let { Reply(200, it, "video/mp4") } ?: Reply(404, Backend.err("No such video")) }

        // v3 catalogue: categories with their products, priced for the customer and the delivery date.
        b.route("GET", "v3/customer/products") { r ->
            val date = State.parseDate(r.q("date")) ?: Catalog.firstDeliveryDate(r)
            val only = (r.qAll("productIdList") + r.qAll("customSkuId")).mapNotNull { it.toIntOrNull() }.toSet()
            val cats = r.state.categories.mapNotNull { cat ->
                val ps = r.state.products.values.filter { it.categoryId == cat.id && (only.isEmpty() || it.id in only) }
                if (ps.isEmpty()) null
                else j("id" to cat.id, "name" to cat.name, "icon" to cat.image, "image" to cat.image, "header" to cat.name,
                    "sub_header" to cat.description, "products" to ps.map { Catalog.product(r, it, date) }, "sub_categories" to emptyList<Any>())
            }
            // The same listing in the fields the app's ProductResponseModel reads.
            val list = r.state.categories.mapNotNull { cat ->
                val ps = r.state.products.values.filter { it.categoryId == cat.id && (only.isEmpty() || it.id in only) }
                if (ps.isEmpty()) null else j("category_id" to cat.id, "category_name" to cat.name, "icon" to cat.image,
                    "category_image" to cat.image, "product_info" to ps.map { Catalog.product(r, it, date) })
            }
            j("error" to false, "message" to "", "delivery_date" to fmt(date), "categories" to cats, "category_data_list" to list,
                "cart_total_quantity" to Catalog.cartQuantity(r.me), "is_customer_member" to r.me.member)
        }

        // The older catalogue calls (ApiInterface.getProducts / getProductsForDate).
        b.route("GET", "v1/customer/products") { r ->
            val date = State.parseDate(r.q("date")) ?: Catalog.firstDeliveryDate(r)
            j("categories" to r.state.categories.map { cat ->
                j("id" to cat.id, "name" to cat.name, "icon" to cat.image, "header" to cat.name, "sub_header" to cat.description,
                    "category_products" to r.state.products.values.filter { it.categoryId == cat.id }.map { Catalog.product(r, it, date) })
            }, "divisions" to BasketRoutes.divisions(r, date))
        }
        b.route("GET", "v1/customer/categorizedProducts") { r ->
            val date = State.parseDate(r.q("date")) ?: Catalog.firstDeliveryDate(r)
            val subsOnly = r.q("subscription").equals("yes", true)
            r.state.categories.map { cat ->
                j("category" to cat.name, "products" to r.state.products.values.filter { it.categoryId == cat.id && (!subsOnly || it.subscribable) }.mapIndexed { i, p ->
                    val price = r.state.priceFor(r.me, p)
                    j("minStartDate" to fmt(date), "delivery_charge" to 0, "subscription" to p.subscribable, "category" to cat.name,
                        "is_not_onetime" to false, "is_prepaid" to false, "id" to p.id, "serial" to i + 1, "name" to p.displayName, "image" to p.image,
                        "description" to p.description, "price" to price, "retail_price" to p.mrp, "unit" to p.displayUnit, "quantity" to 0,
                        "unit_size" to p.unitSize.toInt(), "unity_type" to p.unitType, "maxOrder" to p.maxOrderUnit,
                        "delivery_dates" to Catalog.deliveryDates(r, p).joinToString(","), "time_slot" to AuthRoutes.timeSlots(r.state).map { j("id" to it.first, "name" to it.second) },
                        "preferred_timeslot" to r.me.preferredTimeSlot.toString(), "share_text" to "${p.displayName} at ₹$price", "share_image" to p.image)
                })
            }
        }

        // The trial order's terms (ApiInterface.getFreeTrial), from seed settings.free_trial.
        b.route("GET", "v1/customer/freeTrial") { r ->
            val trial = r.state.settings.obj("free_trial") ?: JsonObject()
            j("termConditions" to trial.str("terms"), "trialPeriod" to trial.int("trial_period"), "freePeriod" to trial.int("free_period"))
        }

        // Product page.
        b.route("POST", "v3/customer/getPDPDetails") { r ->
            val p = r.state.product(r.body.int("product_id") ?: r.body.int("productId"))
            if (p == null) j("error" to true, "message" to "This product is not available")
            else {
                val date = State.parseDate(r.body.str("date")) ?: Catalog.firstDeliveryDate(r)
                // The page reads the vacation from the product's extra_keys (it shows the end-vacation box then).
                j("error" to false, "message" to "", "product" to Catalog.product(r, p, date) + ("extra_keys" to j("on_vacation" to r.me.onVacation(date))),
                    "membership_info" to Catalog.membershipInfo(r), "on_vacation" to r.me.onVacation(date),
                    "is_show_all_frequencies" to true, "pdp_experiment" to (r.body.int("pdp_experiment") ?: 0), "isWhatsappSharable" to false,
                    "recos_interstitial_quantity" to r.state.settings.int("recos_interstitial_quantity"),
                    "free_products_info" to Catalog.freeTestKit(r.state))
            }
        }

        // Recommendations: other products of the categories asked about, best sellers first.
        // The review cart's rows (as product ids): the best sellers not in the cart, then the rest in stock.
        b.route("GET", "v2/customer/product/recommendation") { r ->
            val asked = r.qAll("productIdList").mapNotNull { it.toIntOrNull() }.toSet()
            val picks = bestSellers(r.state).filter { it.id !in asked && it.stock > 0 }.map { it.id }
            j("error" to false, "message" to "", "recommended_products" to picks.take(4), "recommended_products_header" to "Frequently bought together",
                "recommended_products_v2" to listOf(j("header" to "Frequently bought together", "screen_name" to r.q("screenName"), "product_ids" to picks.take(4))),
                "recommended_products_review_basket_2" to picks.drop(4), "recommended_products_review_basket_2_header" to "Snacks and more")
        }
        b.route("GET", "v2/customer/product/categoryRecommendation") { r -> recommendations(r) }
        // The offer screen before a new subscription reads the same picks under "data".
        b.route("GET", "v2/customer/product/interstitialRecommendation") { r ->
            val recos = recommendations(r)
            recos + ("data" to j("recommended_products" to recos["products"], "filtered_products" to recos["products"],
                "interstitial_data" to j("widget_title" to recos["title"])))
        }
        b.route("GET", "v1/customer/product/recommendation") { r -> recommendations(r) }
        b.route("GET", "v1/customer/product/pageWiseRecommendation") { r -> recommendations(r) }

        // ---- search ----

        b.route("GET", "v1/customer/products/search") { r ->
            val date = Catalog.firstDeliveryDate(r)
            val q = r.q("query") ?: r.q("q") ?: r.q("keyword")
            val ps = r.state.products.values.filter { q == null || Catalog.matches(r.state, it, q) }
            val list = ps.map { Catalog.product(r, it, date) }
            j("error" to false, "message" to "", "products" to list, "products_info" to list)
        }
        b.route("GET", "v1/customer/filter/searchProducts") { r ->
            val date = Catalog.firstDeliveryDate(r)
            val q = r.q("query") ?: r.q("q") ?: r.q("keyword")
            val ps = r.state.products.values.filter { q == null || Catalog.matches(r.state, it, q) }
            j("error" to false, "message" to "", "products" to ps.map { Catalog.product(r, it, date) },
                "categories" to r.state.categories.map { j("id" to it.id, "name" to it.name, "icon" to it.image) })
        }
        b.route("GET", "v1/customer/search/details") { r ->
            val recent = r.me.recentSearches.takeLast(5).reversed()
            j("error" to false, "recent_searches" to recent, "recent_search" to recent,
                "popular_search" to r.state.products.values.take(5).map { j("product_text" to it.name, "image_url" to it.image) },
                "trending_searches" to r.state.products.values.take(5).map { it.name }, "screen_name" to r.q("screenName"))
        }
        b.route("POST", "v1/customer/search/recentKeyword") { r ->
            val k = (r.body.str("keyword") ?: r.body.str("key_word") ?: r.body.str("recent_keyword") ?: r.body.str("search_keyword") ?: "").trim()
            if (k.isNotEmpty()) { r.me.recentSearches.remove(k); r.me.recentSearches += k }
            j("error" to false, "message" to "Saved")
        }

        // ---- cart ----

        b.route("POST", "v1/customer/cart") { r ->
            val c = r.me
            val lines = JsonArray()
            for (i in r.body.arr("product_info").objs()) {
                val q = i.int("quantity") ?: 0
                if (q > 0 && r.state.product(i.int("product_id")) != null) lines.add(JsonObject().apply { addProperty("product_id", i.int("product_id")); addProperty("quantity", q) })
            }
            val cart = JsonObject()
            cart.addProperty("delivery_date", r.body.str("delivery_date"))
            cart.addProperty("cart_id", r.body.int("cart_id") ?: c.cart?.int("cart_id") ?: (1000 + r.state.customers.indexOf(c)))
            cart.add("product_info", lines)
            c.cart = if (lines.size() == 0) null else cart
            Reply(200, j("error" to false, "message" to "Cart saved"))
        }
        b.route("GET", "v1/customer/cart") { r ->
            val cart = r.me.cart
            val items = cart?.arr("product_info")?.objs().orEmpty()
            val n = items.sumOf { it.int("quantity") ?: 0 }
            j("cartId" to cart?.int("cart_id"), "cartText" to (if (n == 0) "" else "$n item${if (n == 1) "" else "s"} in cart"),
                "cartProductsInfo" to items.map { j("productId" to it.int("product_id"), "quantity" to it.int("quantity")) }, "plpReviewRedirect" to false)
        }
        // Caps each line at what is in stock and at the product's per-order limit.
        b.route("POST", "v1/customer/cart/checkInventory") { r ->
            r.body.arr("products").objs().map { i ->
                val p = r.state.product(i.int("product_id"))
                val q = i.int("quantity") ?: 0
                val allowed = if (p == null) 0 else minOf(q, p.stock, p.maxOrderUnit)
                j("product_id" to i.int("product_id"), "quantity" to q, "updated_quantity" to allowed,
                    "previous_order_quantity" to q, "max_order_unit" to (p?.maxOrderUnit ?: 0))
            }
        }
        b.route("GET", "v1/customer/products/extraCharges") { r ->
            val s = r.state
            // A VIP member's one-time orders come with free delivery (OrderRoutes.place): nothing to charge.
            val charge = if (r.me.member) 0.0 else s.settings.dbl("delivery_charge") ?: 0.0
            val free = s.settings.dbl("free_delivery_above") ?: 0.0
            j("error" to false, "message" to "", "data" to j(
                "unit_charges" to emptyList<Any>(),
                "slab_charges" to listOf(j("id" to 1, "name" to "Delivery charge", "is_mandatory" to true, "is_nested" to false,
                    "is_deducted_from_benefit" to r.me.member, "total_applied_unit_charge" to 0.0,
                    // One-time orders of every category pay it (OrderRoutes.place), the products' tags being their category.
                    "frequency_tags" to listOf(j("frequency_id" to 1, "tags" to s.categories.map { it.id })),
                    // What each slab charges, as the charge's info dialog lists it.
                    "charge_info" to j("heading" to "Delivery charge", "slabs_info" to listOf(
                        j("index" to 1, "text" to "Orders below ₹${free.toInt()}", "max_charge" to charge, "applied_charge" to charge, "is_free" to (charge == 0.0)),
                        j("index" to 2, "text" to "Orders of ₹${free.toInt()} or more", "max_charge" to charge, "applied_charge" to 0.0, "is_free" to true))),
                    "slabs" to listOf(
                        j("id" to 1, "chargeId" to 1, "order_amount_from" to 0.0, "order_amount_to" to free, "charge" to charge, "max_charge" to charge,
                            "pre_sale_text" to "Add ₹${free.toInt()} more for free delivery", "is_deducted_from_benefit" to r.me.member),
                        j("id" to 2, "chargeId" to 1, "order_amount_from" to free, "order_amount_to" to 1e9, "charge" to 0.0, "max_charge" to 0.0,
                            "pre_sale_text" to "Free delivery", "is_deducted_from_benefit" to false))))))
        }
        b.route("POST", "v1/customer/gstCharges") { r ->
            val body = r.body.obj("body") ?: JsonObject()
            val items = body.arr("productDetails").objs()
            val itemsTotal = items.sumOf { it.dbl("amount") ?: ((it.dbl("mrp") ?: 0.0) * (it.int("quantity") ?: 0)) }
            val charges = body.arr("charges").objs().sumOf { it.dbl("amount") ?: 0.0 }
            j("header" to "Bill details", "items_total_info" to listOf(
                j("title" to "Items total", "amount" to money(itemsTotal), "is_free" to false),
                j("title" to "Delivery and other charges", "amount" to money(charges), "is_free" to (charges == 0.0)),
                j("title" to "GST included", "amount" to money((itemsTotal + charges) * 5.0 / 105.0), "is_free" to false),
                j("title" to "To pay", "amount" to money(itemsTotal + charges), "is_free" to false)))
        }
        // The delivery offer (seed settings.delivery_offer): delivery charges off, once, on an order whose items reach its amount.
        b.route("GET", "v1/customer/cartOffers") { r ->
            val o = r.state.settings.obj("delivery_offer")?.takeIf { it.int("cart_offer_id") !in r.me.usedCartOffers }
            j("error" to false, "message" to "", "customer_cart_offer_id" to o?.int("cart_offer_id"), "cart_offers" to listOfNotNull(o?.let {
                j("cart_offer_id" to it.int("cart_offer_id"), "action_info" to j("order_from" to it.dbl("order_from")), "reward_info" to j("delivery_charge_off" to true),
                    "lottie_data" to j("reward_text_charges_off" to it.str("reward_text"), "after_claim_reward_charges_off" to it.str("after_claim_text")))
            }))
        }
        b.route("GET", "v1/customer/blockingOffers") { _ -> j("error" to false, "message" to "", "offers" to emptyList<Any>()) }
        b.route("GET", "v3/customer/plpWidget") { r ->
            j("error" to false, "message" to "", "widgets" to r.state.categories.map { j("id" to it.id, "title" to it.name, "image" to it.image, "cta_action" to 1, "cta_parameter" to it.id.toString()) })
        }
        b.route("POST", "v1/customer/getWidgets") { r ->
            val date = Catalog.firstDeliveryDate(r)
            j("error" to false, "message" to "", "widgets" to listOf(j("title" to "You may also like", "type" to "PRODUCT_LIST",
                "products" to r.state.products.values.filter { it.stock > 0 }.take(4).map { Catalog.product(r, it, date) })))
        }
    }

    /** The products, most ordered (by every customer) first. */
    private fun bestSellers(s: State): List<Product> {
        val counts = HashMap<Int, Int>()
        for (c in s.customers) for (o in c.orders) for (l in o.lines) counts[l.productId] = (counts[l.productId] ?: 0) + l.quantity
        return s.products.values.sortedByDescending { counts[it.id] ?: 0 }
    }

    private fun recommendations(r: Req): Map<String, Any?> {
        val s = r.state
        val date = State.parseDate(r.q("date")) ?: Catalog.firstDeliveryDate(r)
        val asked = r.qAll("productIdList").mapNotNull { it.toIntOrNull() }.toSet()
        val cats = asked.mapNotNull { s.product(it)?.categoryId }.toSet() + listOfNotNull(r.q("categoryId")?.toIntOrNull())
        val picks = bestSellers(s).filter { it.id !in asked && it.stock > 0 && (cats.isEmpty() || it.categoryId in cats) }.take(6)
        val list = picks.map { Catalog.product(r, it, date) }
        return j("error" to false, "message" to "", "header" to "Frequently bought together", "title" to "Frequently bought together",
            "products" to list, "recommended_products" to list, "screen_name" to r.q("screenName"))
    }
}

/** How products look in answers, shared by the catalogue, subscriptions and orders. */
internal object Catalog {
    /** Orders placed before the cut-off hour reach the customer tomorrow, later ones the day after. */
    fun firstDeliveryDate(r: Req): LocalDate {
        val cutoff = r.state.settings.int("order_cutoff_hour") ?: 22
        val late = r.today == LocalDate.now() && java.time.LocalTime.now().hour >= cutoff
        return r.today.plusDays(if (late) 2 else 1)
    }

    fun deliveryDates(r: Req, p: Product): List<String> {
        if (p.stock <= 0) return emptyList()
        val first = firstDeliveryDate(r)
        return (0 until 7).map { fmt(first.plusDays(it.toLong())) }
    }

    fun cartQuantity(c: Customer): Int = c.cart?.arr("product_info")?.objs()?.sumOf { it.int("quantity") ?: 0 } ?: 0

    fun matches(s: State, p: Product, q: String): Boolean {
        val t = q.trim().lowercase()
        return t.isEmpty() || p.name.lowercase().contains(t) || p.description.lowercase().contains(t) || (s.category(p.categoryId)?.name?.lowercase()?.contains(t) == true)
    }

    fun frequencies(s: State, p: Product): List<Map<String, Any?>> =
        s.frequencies.filter { p.subscribable || it.name.equals("One Time", true) }.map { j("id" to it.id, "name" to it.name, "daysInterval" to 0) }

    fun priceInfo(r: Req, p: Product): Map<String, Any?> {
        val c = r.me
        val price = r.state.priceFor(c, p)
        return j("price" to price, "offer_price" to price, "retail_price" to p.mrp, "retail_price_regular" to p.price,
            "membership_left_benefit_amount" to MembershipRoutes.benefitLeft(r), "membership_price" to p.memberPrice, "is_customer_member" to c.member,
            "deduct_from_benefit" to false, "show_info_button" to false,
            "membership_product_price_title" to "VIP price", "membership_product_price_title_regular" to "Regular price",
            "mrp_price_title" to "MRP", "regular_price_title" to "Price", "offer_id" to 0, "remaining_offer_quantity" to 0,
            "offer_on_unit" to 0, "offer_valid_from" to "", "offer_valid_till" to "", "remaining_offer_order_quantity" to "",
            "savings_text" to (if (p.mrp > price) "You save ₹${money(p.mrp - price)}" else null))
    }

    /** A product as the app's product models read it (legacy ProductModel fields plus the newer ones). */
    fun product(r: Req, p: Product, date: LocalDate, quantity: Int = 0): Map<String, Any?> {
        val s = r.state
        val cat = s.category(p.categoryId)
        val inCart = r.me.cart?.arr("product_info")?.objs()?.firstOrNull { it.int("product_id") == p.id }?.int("quantity") ?: 0
        val sub = r.me.subscriptions.firstOrNull { it.productId == p.id && !it.cancelled }
        return j(
            "id" to p.id, "name" to p.name, "description" to p.description, "division" to (cat?.name ?: ""), "division_id" to p.categoryId.toString(),
            // Nothing is paid before delivery: one-time orders and subscription days are paid from the wallet once delivered (State.settle).
            "is_prepaid" to false, "is_subscriable" to p.subscribable, "is_subscribable" to p.subscribable, "subscribable" to p.subscribable,
            "multi_image" to listOf(p.image).filter { it.isNotEmpty() }, "image" to p.image,
            "unit_size" to p.unitSize, "unit_type" to p.unitType, "max_order_unit" to p.maxOrderUnit,
            "display_name" to p.displayName, "display_unit" to p.displayUnit, "tags" to listOf(p.categoryId.toString()),
            "delivery_dates" to deliveryDates(r, p), "delivery_date" to fmt(date),
            "price_info" to priceInfo(r, p), "frequencies" to frequencies(s, p),
            "order_id" to sub?.id, "subscription_info" to sub?.let { SubscriptionRoutes.info(r, it) },
            "share_text" to "${p.displayName} for ₹${s.priceFor(r.me, p)}", "share_image" to p.image,
            "category_id" to p.categoryId.toString(), "category_name" to (cat?.name ?: ""),
            "product_count" to 0, "isFromRecomm" to false, "quantity" to (if (quantity > 0) quantity else inCart),
            "cart_quantity" to inCart, "in_stock" to (p.stock > 0), "is_out_of_stock" to (p.stock <= 0), "stock" to p.stock,
            "is_subscribed" to (sub != null), "subscription_id" to sub?.id,
            "product_media" to media(p), "view_type" to 1, "add_allowed" to (p.stock > 0),
            "sub_products" to p.parts.mapNotNull { (id, n) -> s.product(id)?.let { j("id" to id, "name" to it.displayName, "quantity" to n,
                "display_name" to it.name, "display_unit" to it.displayUnit, "image" to it.image) } }
        )
    }

    /** The product page's slides: the picture, then the video where the seed gives the product one (none: the page shows the picture). */
    fun media(p: Product): List<Map<String, Any?>> = if (p.video.isEmpty()) emptyList() else listOf(
        j("id" to 1, "name" to p.displayName, "aspect_ratio" to 1.0, "media_type" to 1, "display_order" to 1, "is_active" to true, "media_url" to p.image, "thumbnail_url" to p.image),
        j("id" to 2, "name" to p.displayName, "aspect_ratio" to 1.0, "media_type" to 2, "display_order" to 2, "is_active" to true, "media_url" to p.video, "thumbnail_url" to p.image))

    /** The free test kit (seed `settings.free_test_kit`): the products it comes with and the popup the product page shows once. */
    fun freeTestKit(s: State): Map<String, Any?>? = s.settings.obj("free_test_kit")?.let { kit ->
        j("eligible_product_ids" to kit.arr("product_ids").map { it.asInt }, "free_test_kit_popup" to j("title" to kit.str("popup_title")))
    }

    fun membershipInfo(r: Req): Map<String, Any?> {
        val plan = r.state.plans.firstOrNull { it.id == r.me.membershipPlanId } ?: r.state.plans.firstOrNull()
        return j("is_customer_member" to r.me.member, "membership_end_date" to r.me.memberUntil?.let { fmt(it) },
            "membership_plan_detail_id" to plan?.id, "membership_title" to plan?.title, "membership_price" to plan?.sellingPrice)
    }
}
