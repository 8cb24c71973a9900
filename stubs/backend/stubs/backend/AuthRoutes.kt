// Stand-in for the app's backend server, which can't be had here: sign-in (OTP request and
// verification), sessions, cities and localities, the profile, the address and device registration.
package stubs.backend

import com.google.gson.JsonObject
import stubs.backend.Backend.Auth
import stubs.backend.Backend.Companion.err
import stubs.backend.Backend.Companion.normalizePhone

internal object AuthRoutes {
    fun register(b: Backend) {
        // OTP request (ApiInterface.requestOTP / requestOtp): a new random code per request.
        b.route("POST", "v1/customer/requestOtp", Auth.NONE) { r ->
            val phone = normalizePhone(r.str("mobile_number") ?: r.str("mobile") ?: r.str("number") ?: r.str("phone"))
            if (phone.length != 10 || phone[0] < '6') {
                j("error" to true, "message" to "Please enter a valid 10 digit mobile number", "existing" to false)
            } else {
                val existing = r.state.customerByPhone(phone)
                b.newOtp(phone)
                val via = when (r.str("mode")?.uppercase()) { "IVR" -> "a call"; "WHATSAPP" -> "WhatsApp"; else -> "SMS" }
                j("error" to false, "message" to "OTP sent to +91-$phone by $via", "existing" to (existing != null && existing.hasProfile))
            }
        }

        // Verification (OAuthRestService.verifyOtp and ApiInterface.verifyOTP): the answer carries
        // both shapes, the data object of VerifyOtpResponseModel and the flat fields of VerifyResponseModel.
        b.route("POST", "v1/customer/verifyOtp", Auth.NONE) { r ->
            val phone = normalizePhone(r.str("mobile_number") ?: r.str("mobile") ?: r.str("number") ?: r.str("phone"))
            val otp = (r.str("otp") ?: "").trim()
            val sent = r.state.otps[phone]
            when {
                sent == null -> j("error" to true, "message" to "Please request an OTP first")
                otp != sent -> j("error" to true, "message" to "The OTP you entered is incorrect")
                else -> {
                    r.state.otps.remove(phone)
                    var c = r.state.customerByPhone(phone)
                    val isNew = c == null
                    if (c == null) {
                        c = r.state.newCustomer(phone)
                        r.int("city")?.takeIf { r.state.cities.containsKey(it) }?.let { c.cityId = it }
                        r.int("locality")?.takeIf { r.state.localities[it]?.cityId == c.cityId }?.let { c.localityId = it }
                    }
                    val restarted = c.loggedOut
                    c.loggedOut = false
                    val token = b.newToken("tok_")
                    r.state.tokens[token] = c.id
                    val loc = r.state.localities[c.localityId]
                    val city = r.state.cities[c.cityId]
                    val data = j(
                        "locality_id" to c.localityId, "city_id" to c.cityId, "customer_id" to c.id,
                        "city_name" to (city?.name ?: ""), "locality_name" to (loc?.name ?: ""),
                        "is_customer_new" to isNew, "authentication_token" to token, "mobile" to phone,
                        "serviceability_check" to (loc != null), "is_location_allowed" to (c.lat != 0.0),
                        "ask_profile" to !c.hasProfile, "is_customer_restarted" to (restarted && !isNew)
                    )
                    j(
                        "error" to false, "message" to "Logged in", "data" to data,
                        "city" to c.cityId, "has_profile" to c.hasProfile, "first_login" to isNew,
                        "token" to token, "customer_status" to (if (isNew) "new" else "existing")
                    )
                }
            }
        }

        b.route("POST", "v1/customer/logout") { r ->
            // Every session of the customer ends: the login token and the rapid access tokens.
            r.state.tokens.entries.removeIf { it.value == r.me.id }
            r.me.loggedOut = true
            r.body.str("device_token")?.let { r.me.devices.remove(it) }
            j("error" to false, "message" to "Logged out")
        }

        // Rapid host: trades the login token for an access token (BaseViewModel.refreshToken).
        b.route("POST", "auth/customerApp", Auth.NONE) { r ->
            val login = r.str("token")
            val c = login?.let { r.state.customerForToken(it) }
            if (c == null) Reply(401, err("Invalid token"))
            else {
                val access = b.newToken("rpd_")
                r.state.tokens[access] = c.id
                j("error" to false, "data" to j("access_token" to access, "customer_id" to c.id, "expires_in" to 86400))
            }
        }

        b.route("GET", "v1/customer/cities", Auth.OPTIONAL) { r ->
            r.state.regions.map { rg ->
                j("region_name" to rg.name, "icon_url" to rg.iconUrl, "region_id" to rg.id,
                    "cities" to rg.cities.map { c -> j("id" to c.id, "name" to c.name, "localities" to c.localities.map { l -> j("id" to l.id, "name" to l.name) }) })
            }
        }

        // ---- profile ----

        b.route("GET", "v1/customer/profile") { r -> j("error" to false, "message" to "", "profile" to profile(r.state, r.me)) }
        b.route("GET", "v1/customer/getProfileDetails") { r -> profileDetails(r.state, r.me) }

        b.route("POST", "v1/customer/saveProfile") { r -> saveProfile(r, r.body); profileResponse(r) }
        b.route("POST", "v2/customer/saveProfile") { r ->
            val c = r.me
            r.body.str("name")?.let { n -> val parts = n.trim().split(Regex("\\s+"), 2); c.firstName = parts[0]; c.lastName = parts.getOrElse(1) { "" } }
            r.body.str("email")?.let { c.email = it }
            r.body.str("secondary_contact_number")?.let { c.alternateNumber = it }
            r.body.obj("personal_details")?.entrySet()?.forEach { (k, v) -> if (!v.isJsonNull) c.personal[k] = v.asString }
            profileResponse(r)
        }
        b.route("POST", "v1/customer/editProfile") { r -> saveProfile(r, r.body); j("error" to false, "message" to "Profile saved") }
        b.route("POST", "v1/customer/skipProfile") { r ->
            if (r.body.bool("skip") != false) r.me.askProfile = false
            profileResponse(r)
        }

        // ---- address look-ups ----

        b.route("GET", "v1/customer/locationFromLatLng") { r ->
            val lat = r.q("lat")?.toDoubleOrNull() ?: 0.0
            val lng = r.q("lng")?.toDoubleOrNull() ?: 0.0
            val (loc, km) = nearest(r.state, lat, lng)
            val serviceable = loc != null && km <= (r.state.settings.dbl("serviceable_radius_km") ?: 15.0)
            val city = loc?.let { r.state.cities[it.cityId] }
            j("error" to false, "message" to (if (serviceable) "" else "We don't deliver here yet"),
                "data" to j("locality_id" to (if (serviceable) loc!!.id else -1), "locality_name" to (if (serviceable) loc!!.name else ""),
                    "city_name" to (if (serviceable) city?.name ?: "" else ""), "city_id" to (if (serviceable) loc!!.cityId else -1), "is_serviceable" to serviceable))
        }
        b.route("GET", "v1/customer/localityCustomerCount") { r ->
            val lat = r.q("lat")?.toDoubleOrNull() ?: r.me.lat
            val lng = r.q("lng")?.toDoubleOrNull() ?: r.me.lng
            val (loc, _) = nearest(r.state, lat, lng)
            val n = r.state.customers.count { loc != null && it.localityId == loc.id }
            j("error" to false, "data" to j("count" to n.toString()))
        }
        b.route("GET", "v1/customer/locationDetails") { r ->
            val c = r.me
            val loc = r.state.localities[c.localityId]
            j("error" to false, "data" to j(
                "did_we_get_your_location_right" to (c.lat != 0.0), "is_location_allowed" to (c.lat != 0.0),
                "is_serviceable" to (loc != null), "show_address_modal_before_wallet_recharge" to !c.hasProfile,
                "locality_name" to loc?.name, "show_location_data" to (loc != null),
                "location" to j("latitude" to c.lat.toString(), "longitude" to c.lng.toString())))
        }

        // ---- devices ----

        b.route("POST", "v1/customer/saveDevice") { r ->
            r.body.str("device_id")?.let { r.me.devices += it }
            j("error" to false, "message" to "Device saved")
        }
        b.route("POST", "v1/customer/registerDevice", Auth.OPTIONAL) { r ->
            val c = r.customer ?: r.body.str("auth")?.let { r.state.customerForToken(it) }
            if (c == null) Reply(401, err("Authentication required"))
            else {
                r.body.str("device_token")?.let { c.fcmToken = it; c.devices += it }
                j("error" to false, "message" to "Device registered", "status" to true)
            }
        }
        b.route("POST", "v1/customer/inAppNotification") { r ->
            r.body.bool("in_app_notif_enabled")?.let { r.me.inAppNotifications = it }
            r.body.str("device_token")?.let { if (it.isNotBlank()) r.me.fcmToken = it }
            j("error" to false, "message" to "Saved")
        }

        // ---- referral ----

        b.route("POST", "v1/customer/applyReferral") { r ->
            val code = (r.body.str("Refcode") ?: r.body.str("refcode") ?: r.body.str("referral_code") ?: r.body.str("code") ?: "").trim()
            val c = r.me
            val owner = r.state.customers.firstOrNull { it.referralCode.equals(code, true) }
            when {
                code.isEmpty() -> j("title" to "Referral", "message" to "Please enter a referral code", "status" to "failed")
                owner == null -> j("title" to "Invalid code", "message" to "The referral code $code is not valid", "status" to "failed")
                owner.id == c.id -> j("title" to "Invalid code", "message" to "You can't use your own referral code", "status" to "failed")
                c.appliedReferral != null -> j("title" to "Already applied", "message" to "A referral code is already applied to your account", "status" to "failed")
                else -> {
                    c.appliedReferral = code.uppercase()
                    val bonus = r.state.settings.dbl("referral_bonus") ?: 50.0
                    r.state.credit(c, bonus, "Referral bonus ($code)", "cashback")
                    j("title" to "Referral applied", "message" to "₹${bonus.toInt()} has been added to your wallet", "status" to "success", "cta_text" to "Continue")
                }
            }
        }
        b.route("POST", "v1/customer/applyWelcomeOffer") { r ->
            val c = r.me
            if (c.welcomeOfferTaken) j("error" to true, "message" to "The welcome offer is already applied")
            else {
                c.welcomeOfferTaken = true
                val bonus = r.state.settings.dbl("welcome_bonus") ?: 25.0
                r.state.credit(c, bonus, "Welcome offer", "cashback")
                j("error" to false, "message" to "₹${bonus.toInt()} welcome cashback added to your wallet")
            }
        }
    }

    // ---- shapes ----

    fun profile(s: State, c: Customer): Map<String, Any?> {
        val loc = s.localities[c.localityId]
        val city = s.cities[c.cityId]
        val slots = timeSlots(s)
        val slotName = slots.firstOrNull { it.first == c.preferredTimeSlot }?.second ?: ""
        val ring = c.ringBell.toString()
        return j(
            "first_name" to c.firstName, "last_name" to c.lastName,
            "fnv_preferences" to j("time_slots" to slots.map { j("id" to it.first, "name" to it.second) }, "business_segment_id" to 2,
                "preferred_time_slot_id" to c.preferredTimeSlot, "preferred_time_slot_name" to slotName, "business_segment_name" to "Fruits & Vegetables", "ring_bell" to ring),
            "address" to listOf(c.addressLine1, c.addressLine2).filter { it.isNotBlank() }.joinToString(", "),
            "city" to c.cityId, "locality" to c.localityId, "locality_name" to (loc?.name ?: ""), "city_name" to (city?.name ?: ""),
            "email" to c.email, "voice_note_status" to (if (c.voiceNote.isNotBlank()) "recorded" else "none"),
            "address_line_1" to c.addressLine1, "preferred_timeslot" to c.preferredTimeSlot, "primary_contact_no" to c.mobile,
            "secondary_contact_no" to (c.alternateNumber ?: ""), "address_line_2" to c.addressLine2,
            "dairy_preferences" to j("preferred_time_id" to c.preferredTimeSlot.toString(), "time_slots" to slots.map { j("id" to it.first, "name" to it.second) },
                "preferred_time_name" to slotName, "business_segment_id" to 1, "preference_remark" to "", "preferred_time_slot_id" to c.preferredTimeSlot,
                "preferred_time_slot_name" to slotName, "business_segment_name" to "Dairy", "ring_bell" to ring, "voice_note" to c.voiceNote),
            "customer_id" to c.id, "ring_bell" to ring, "has_profile" to c.hasProfile, "ask_profile" to (c.askProfile && !c.hasProfile),
            "time_slot" to slots.map { j("timeslot_id" to it.first, "timeslot_name" to it.second) }
        )
    }

    fun timeSlots(s: State): List<Pair<Int, String>> {
        val arr = s.settings.arr("time_slots").objs()
        if (arr.isEmpty()) return listOf(1 to "5 AM - 7 AM", 2 to "7 AM - 9 AM")
        return arr.map { (it.int("id") ?: 0) to (it.str("name") ?: "") }
    }

    fun profileDetails(s: State, c: Customer): Map<String, Any?> {
        val loc = s.localities[c.localityId]
        val city = s.cities[c.cityId]
        val slots = timeSlots(s)
        val slotName = slots.firstOrNull { it.first == c.preferredTimeSlot }?.second ?: ""
        val health = (s.settings.arr("health_fields").objs()).map { f ->
            val name = f.str("name") ?: ""
            j("display_name" to (f.str("display_name") ?: name), "name" to name, "value" to (c.personal[name] ?: ""),
                "type" to f.str("type"), "options" to f.arr("options").map { it.asString })
        }
        val plan = s.plans.firstOrNull { it.id == c.membershipPlanId }
        return j(
            "address_info" to j("city_name" to (city?.name ?: ""), "city_id" to c.cityId, "locality_name" to (loc?.name ?: ""),
                "locality_id" to c.localityId, "address" to listOf(c.addressLine1, c.addressLine2).filter { it.isNotBlank() }.joinToString(", "),
                "address_line_1" to c.addressLine1, "address_line_2" to c.addressLine2, "ask_profile" to (c.askProfile && !c.hasProfile),
                "latitude" to c.lat, "longitude" to c.lng),
            "basic_info" to j("customer_id" to c.id, "primary_number" to c.mobile, "alternate_number" to c.alternateNumber,
                "name" to c.name, "email" to c.email, "health_details" to health),
            "preferences_info" to listOf(
                j("business_segment_id" to 1, "preferred_timeslot_id" to c.preferredTimeSlot, "preference_remark" to "",
                    "business_segment_preference_id" to 1, "business_segment_name" to "Dairy", "ring_bell" to c.ringBell,
                    "voice_note" to c.voiceNote, "timeslots" to slots.map { j("timeslot_name" to it.second, "timeslot_id" to it.first) },
                    "preferred_timeslot_name" to slotName, "call_before_delivery" to false, "in_hand_delivery" to false)
            ),
            "autopay_details" to (if (c.autopay) j("recharge_amount" to c.autopayAmount.toInt(), "autopay_id" to 1, "min_wallet_amount" to 100,
                "reasons" to emptyList<Any>(), "cancellationReasonCheck" to false) else null),
            "membership_info" to (if (c.member) j("membership_renew" to j("customer_member_group" to (plan?.configurationId ?: 1),
                "title" to "Auto renew", "sub_title" to (plan?.title ?: ""), "enable_auto_renew_off" to c.autoRenew),
                "is_to_input_reasons" to false, "reasons" to emptyList<Any>()) else null),
            "preference_text" to "Delivery between $slotName"
        )
    }

    private fun profileResponse(r: Req): Map<String, Any?> {
        val c = r.me
        val plan = r.state.plans.firstOrNull()
        return j("error" to false, "message" to "Profile saved",
            "data" to j("locality_id" to c.localityId, "city_id" to c.cityId, "is_serviceable" to r.state.localities.containsKey(c.localityId),
                "membership_configuration_id" to (if (!c.member && r.body.bool("show_membership_plans") == true) plan?.configurationId else null)))
    }

    /** Accepts every profile body the app sends: the flat legacy one, ProfileRequestModel and ProfileRequestModel1. */
    private fun saveProfile(r: Req, o: JsonObject) {
        val c = r.me
        val s = r.state
        o.str("first_name")?.let { c.firstName = it.trim() }
        o.str("last_name")?.let { c.lastName = it.trim() }
        o.str("email")?.let { c.email = it.trim() }
        (o.str("secondary_contact_number") ?: o.str("secondary_contact_no"))?.let { c.alternateNumber = it.ifBlank { null } }
        o.str("ring_bell")?.takeIf { it.isNotEmpty() }?.let { c.ringBell = it.equals("yes", true) || it.equals("true", true) || it == "1" }
        o.str("voice_note")?.let { c.voiceNote = it }
        o.str("preferred_timeslot")?.toIntOrNull()?.let { c.preferredTimeSlot = it }
        o.obj("preferences")?.bool("ring_bell")?.let { c.ringBell = it }
        o.arr("pref_array").objs().firstOrNull()?.let { p ->
            p.bool("ring_bell")?.let { c.ringBell = it }
            p.int("time_slot")?.let { c.preferredTimeSlot = it }
            p.str("voice_note")?.let { c.voiceNote = it }
        }
        fun setPlace(cityId: Int?, localityId: Int?) {
            val loc = localityId?.let { s.localities[it] }
            if (loc != null) { c.localityId = loc.id; c.cityId = loc.cityId }
            else if (cityId != null && s.cities.containsKey(cityId)) c.cityId = cityId
        }
        setPlace(o.int("city"), o.int("locality"))
        o.str("address_line_1")?.let { c.addressLine1 = it.trim() }
        o.str("address_line_2")?.let { c.addressLine2 = it.trim() }
        if (o.str("address_line_1") == null) o.str("address")?.let { c.addressLine1 = it.trim() }
        o.str("latitude")?.toDoubleOrNull()?.let { c.lat = it }
        o.str("longitude")?.toDoubleOrNull()?.let { c.lng = it }
        o.obj("delivery_address")?.let { a ->
            setPlace(a.int("city_id"), a.int("locality_id"))
            a.str("address_line_1")?.let { c.addressLine1 = it.trim() }
            a.str("address_line_2")?.let { c.addressLine2 = it.trim() }
            a.obj("location")?.let { l ->
                (l.dbl("latitude") ?: l.dbl("lat"))?.let { c.lat = it }
                (l.dbl("longitude") ?: l.dbl("lng"))?.let { c.lng = it }
            }
        }
        o.bool("ask_profile")?.let { c.askProfile = it }
        if (c.hasProfile) c.askProfile = false
    }

    /** The nearest locality and its distance in km. */
    fun nearest(s: State, lat: Double, lng: Double): Pair<Locality?, Double> {
        var best: Locality? = null
        var bestKm = Double.MAX_VALUE
        for (l in s.localities.values) {
            val km = haversine(lat, lng, l.lat, l.lng)
            if (km < bestKm) { bestKm = km; best = l }
        }
        return best to bestKm
    }

    private fun haversine(a1: Double, o1: Double, a2: Double, o2: Double): Double {
        val r = 6371.0
        val dLat = Math.toRadians(a2 - a1)
        val dLon = Math.toRadians(o2 - o1)
        val h = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(a1)) * Math.cos(Math.toRadians(a2)) * Math.sin(dLon / 2).let { it * it }
        return 2 * r * Math.asin(Math.sqrt(h))
    }
}
