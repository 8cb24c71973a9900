// Stand-in for the app's backend server, which can't be had here: a small HTTP server on 127.0.0.1
// that keeps its state in memory, seeded from stubs/backend/seed.json, and computes every answer
// from that state and the request. Tests and the start command run it in-process.
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDate
import java.util.concurrent.Executors

/**
 * The server. `start(port)` binds 127.0.0.1 (0 picks a free port) and returns the port;
 * [baseUrl] is the main API's address (it ends in /api/, as the app's base URL does) and
 * [rapidBaseUrl] the instant-delivery API's. Point the app at them with
 * `AppSettings.saveUrls(backend.baseUrl, backend.rapidBaseUrl, backend.paymentBaseUrl, "sandbox")`.
 *
 * An OTP request "sends" the code the way an SMS would here: it is printed
 * ("OTP for 9876543210: 12345") and kept for [lastOtp].
 *
 * In a test:
 * ```
 * val backend = Backend().also { it.start(0) }
 * app.appSettings.saveUrls(backend.baseUrl, backend.rapidBaseUrl, backend.paymentBaseUrl, "sandbox")
 * // log in through the screens (backend.lastOtp("9876543210")), or skip them:
 * app.appSettings.tokenValue = backend.login("9876543210")
 * ...
 * backend.stop()
 * ```
 * Authenticated calls carry the token in Authorization (as is, or "Bearer ..."); an unknown token
 * gets 401. A recharge stays PENDING until the payment is settled: POST {paymentBaseUrl}gateway/pay
 * {"order_id": ..., "status": "CHARGED"} (what the payment stand-in calls) or [settlePayment].
 */
class Backend(seed: JsonObject = Seed.load(), startDay: LocalDate? = null) {
    val state = State(seed, startDay ?: LocalDate.now())
    private var server: HttpServer? = null
    private val routes = ArrayList<Route>()
    private val random = SecureRandom()

    /**
     * The server's own day: the seed's relative dates count from the day given to the constructor,
     * and a test may move the day on (`backend.today = { day.plusDays(3) }`); the days passed are
     * then delivered and paid for.
     */
    var today: () -> LocalDate = if (startDay != null) ({ startDay }) else ({ LocalDate.now() })

    /** Every request served, as "METHOD /path?query" lines, for tests that check what the app asked. */
    val requestLog: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** Requests being served now (their answers not yet sent), for tests that wait until the app's calls are answered. */
    val inFlight = java.util.concurrent.atomic.AtomicInteger()

    init {
        AuthRoutes.register(this)
        HomeRoutes.register(this)
        ProductRoutes.register(this)
        OrderRoutes.register(this)
        AutoPayRoutes.register(this)
        WalletRoutes.register(this)
        RapidRoutes.register(this)
        MoreRoutes.register(this)
        GameRoutes.register(this)
        MembershipRoutes.register(this)
        OffersRoutes.register(this)
        BasketRoutes.register(this)
    }

    val port: Int get() = server?.address?.port ?: throw IllegalStateException("backend not started")
    val rootUrl: String get() = "http://127.0.0.1:$port/"
    val baseUrl: String get() = rootUrl + "api/"
    val rapidBaseUrl: String get() = rootUrl + "rapid/"
    val paymentBaseUrl: String get() = rootUrl + "payment/"

    fun start(port: Int = 0): Int {
        check(server == null) { "backend already started" }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> serve(ex) }
        s.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend").apply { isDaemon = true } }
        s.start()
        server = s
        println("Backend stand-in listening on http://127.0.0.1:${s.address.port}/ (api at /api/, rapid at /rapid/)")
        return s.address.port
    }

    fun stop() {
        val s = server ?: return
        s.stop(0)
        (s.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        server = null
    }

    /** The last OTP sent to [phone], or null when none was requested. */
    fun lastOtp(phone: String): String? = synchronized(state) { state.otps[normalizePhone(phone)] }

    /** The token the last successful OTP verification of [phone] issued (null before a login). */
    fun tokenFor(phone: String): String? = synchronized(state) {
        val c = state.customerByPhone(normalizePhone(phone)) ?: return null
        state.tokens.entries.lastOrNull { it.value == c.id }?.key
    }

    /** The payments started for [phone]'s customer, oldest first (order id, amount, status). */
    fun payments(phone: String): List<Payment> = synchronized(state) {
        val c = state.customerByPhone(normalizePhone(phone)) ?: return emptyList()
        state.payments.values.filter { it.customerId == c.id }
    }

    /**
     * Settles a payment the way the gateway's callback would: a paid recharge credits the wallet
     * with its amount and any cashback of the coupon applied. Returns null for an unknown order.
     */
    fun settlePayment(orderId: String, paid: Boolean): Payment? = synchronized(state) {
        val p = state.payments[orderId] ?: return null
        if (p.status != "PENDING") return p
        p.status = if (paid) "CHARGED" else "FAILED"
        val c = state.customerById(p.customerId) ?: return p
        if (paid) {
            state.credit(c, p.amount, "Wallet recharge", "UPI")
            if (p.cashback > 0) state.credit(c, p.cashback, "Cashback (${p.couponCode})", "cashback")
            if (p.couponCode != null && p.couponCode.equals(c.rechargeOffer, true)) c.rechargeOffer = null
            p.mandateLimit?.let { AutoPayRoutes.mandatePaid(c, p.amount, it) }
        }
        return p
    }

    /**
     * Signs [phone]'s customer in without the OTP step, as a completed verification would, and
     * returns the token (for tests that start behind the login: `appSettings.tokenValue = it`).
     */
    fun login(phone: String): String = synchronized(state) {
        val p = normalizePhone(phone)
        val c = state.customerByPhone(p) ?: state.newCustomer(p)
        c.loggedOut = false
        val token = newToken("tok_")
        state.tokens[token] = c.id
        token
    }

    internal fun newOtp(phone: String): String {
        val digits = (state.settings.int("otp_digits") ?: 5).coerceIn(4, 8)
        var low = 1
        repeat(digits - 1) { low *= 10 }
        val code = (low + random.nextInt(9 * low)).toString()
        state.otps[phone] = code
        println("OTP for $phone: $code")
        return code
    }

    internal fun newToken(prefix: String): String {
        val bytes = ByteArray(18)
        random.nextBytes(bytes)
        return prefix + bytes.joinToString("") { "%02x".format(it) }
    }

    // ---- routing ----

    internal class Route(val method: String, val pattern: List<String>, val auth: Auth, val handler: (Req) -> Any?)

    enum class Auth { NONE, OPTIONAL, REQUIRED }

    /** Declares an endpoint; [path] is relative to the base URL ("v1/customer/profile", "v1/customer/vacations/{id}"). */
    internal fun route(method: String, path: String, auth: Auth = Auth.REQUIRED, handler: (Req) -> Any?) {
        routes += Route(method, path.trim('/').split('/'), auth, handler)
    }

    private fun match(r: Route, method: String, segs: List<String>): Map<String, String>? {
        if (r.method != method || r.pattern.size != segs.size) return null
        val vars = HashMap<String, String>()
        for (i in segs.indices) {
            val p = r.pattern[i]
            if (p.startsWith("{") && p.endsWith("}")) vars[p.substring(1, p.length - 1)] = segs[i]
            else if (p != segs[i]) return null
        }
        return vars
    }

    /**
     * The main API lives under /api/ and the rapid one under /rapid/; the rapid calls written with a
     * leading slash ("/api/order") land on the host root, which /api/ also serves: a path the main
     * table doesn't know is tried again with "api/" in front.
     */
    private fun candidates(rawPath: String): List<String> {
        val p = rawPath.trimStart('/')
        val out = ArrayList<String>()
        when {
            p.startsWith("rapid/") -> out += p.removePrefix("rapid/")
            p.startsWith("payment/") -> out += p.removePrefix("payment/")
            p.startsWith("api/") -> { out += p.removePrefix("api/"); out += p }
            else -> out += p
        }
        return out.map { it.trimEnd('/') }
    }

    private fun serve(ex: HttpExchange) {
        inFlight.incrementAndGet()
        val reply: Reply = try {
            val method = ex.requestMethod.uppercase()
            val rawPath = ex.requestURI.rawPath
            val query = parseQuery(ex.requestURI.rawQuery)
            val raw = ex.requestBody.readBytes()
            requestLog += "$method $rawPath" + (ex.requestURI.rawQuery?.let { "?$it" } ?: "")
            var found: Pair<Route, Map<String, String>>? = null
            var methodMismatch = false
            loop@ for (cand in candidates(rawPath)) {
                val segs = cand.split('/')
                for (r in routes) {
                    val v = match(r, method, segs)
                    if (v != null) { found = r to v; break@loop }
                    if (match(r, r.method, segs) != null) methodMismatch = true
                }
            }
            if (found == null) {
                if (methodMismatch) Reply(405, err("Method $method not allowed"))
                else Reply(404, err("No such endpoint: $rawPath"))
            } else {
                val (route, vars) = found
                val req = Req(this, method, rawPath, query, ex.requestHeaders, raw, vars, ex.requestHeaders.getFirst("Content-Type"))
                synchronized(state) {
                    val token = req.token()
                    val customer = token?.let { state.customerForToken(it) }
                    if (route.auth == Auth.REQUIRED && customer == null) {
                        Reply(401, err(if (token == null) "Authentication required" else "Session expired, please log in again"))
                    } else {
                        req.customer = customer
                        customer?.let { state.settle(it, today()) }
                        when (val out = route.handler(req)) {
                            is Reply -> out
                            null -> Reply(204, null)
                            else -> Reply(200, out)
                        }
                    }
                }
            }
        } catch (e: BadRequest) {
            Reply(400, err(e.message ?: "Bad request"))
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, err("Server error: ${e.javaClass.simpleName}: ${e.message}"))
        }
        try {
            val bytes = when (val b = reply.body) {
                null -> ByteArray(0)
                is ByteArray -> b
                is String -> b.toByteArray()
                is JsonElement -> gson.toJson(b).toByteArray()
                else -> gson.toJson(b).toByteArray()
            }
            ex.responseHeaders.add("Content-Type", reply.contentType)
            if (bytes.isEmpty() && reply.status == 204) ex.sendResponseHeaders(204, -1)
            else ex.sendResponseHeaders(reply.status, bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        } finally {
            ex.close()
            inFlight.decrementAndGet()
        }
    }

    companion object {
        internal val gson = GsonBuilder().disableHtmlEscaping().create()

        fun err(message: String): Map<String, Any?> = linkedMapOf("error" to true, "message" to message)

        fun normalizePhone(p: String?): String {
            val d = (p ?: "").filter { it.isDigit() }
            return if (d.length > 10) d.takeLast(10) else d
        }

        private fun parseQuery(raw: String?): Map<String, List<String>> {
            if (raw.isNullOrEmpty()) return emptyMap()
            val out = LinkedHashMap<String, MutableList<String>>()
            for (part in raw.split('&')) {
                if (part.isEmpty()) continue
                val i = part.indexOf('=')
                val k = URLDecoder.decode(if (i < 0) part else part.substring(0, i), "UTF-8")
                val v = if (i < 0) "" else URLDecoder.decode(part.substring(i + 1), "UTF-8")
                out.getOrPut(k) { ArrayList() } += v
            }
            return out
        }

        /** Starts a server from the command line: `Backend [port]` (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val b = Backend()
            b.start(args.firstOrNull()?.toIntOrNull() ?: 8080)
            println("base URL ${b.baseUrl}  rapid URL ${b.rapidBaseUrl}")
            Thread.currentThread().join()
        }
    }
}

/** An answer with a status other than 200, or a body that is not JSON. */
class Reply(val status: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8")

internal class BadRequest(message: String) : RuntimeException(message)

/** One request: its query, headers, JSON body, path variables and (once authenticated) customer. */
class Req internal constructor(
    val backend: Backend,
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: com.sun.net.httpserver.Headers,
    val bodyBytes: ByteArray,
    val vars: Map<String, String>,
    val contentType: String?
) {
    var customer: Customer? = null
        internal set

    val bodyText: String get() = String(bodyBytes, Charsets.UTF_8)

    /** The authenticated customer; routes declared with Auth.REQUIRED always have one. */
    val me: Customer get() = customer ?: throw BadRequest("not logged in")

    val state: State get() = backend.state
    val today: LocalDate get() = backend.today()

    fun q(name: String): String? = query[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    fun qAll(name: String): List<String> = query[name].orEmpty().flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
    fun qInt(name: String): Int? = q(name)?.toDoubleOrNull()?.toInt()
    fun qBool(name: String): Boolean? = q(name)?.toBooleanStrictOrNull()

    /** The token from Authorization ("Bearer x" or just "x") or the rapid calls' x-rapid-token header. */
    fun token(): String? {
        val h = headers.getFirst("Authorization") ?: headers.getFirst("x-rapid-token") ?: return null
        val t = h.trim().removePrefix("Bearer ").removePrefix("bearer ").trim()
        return t.takeIf { it.isNotEmpty() && it != "null" }
    }

    val json: JsonElement by lazy {
        if (bodyText.isBlank()) JsonNull.INSTANCE
        else if (contentType?.startsWith("multipart/") == true) JsonNull.INSTANCE
        else try { JsonParser.parseString(bodyText) } catch (e: Exception) { formBody() }
    }

    private fun formBody(): JsonElement {
        val o = JsonObject()
        for (part in bodyText.split('&')) {
            val i = part.indexOf('=')
            if (i > 0) o.addProperty(URLDecoder.decode(part.substring(0, i), "UTF-8"), URLDecoder.decode(part.substring(i + 1), "UTF-8"))
        }
        return o
    }

    val body: JsonObject get() = json as? JsonObject ?: JsonObject()
    val bodyArray: JsonArray get() = json as? JsonArray ?: JsonArray()

    /** A body field, or the query parameter of the same name. */
    fun str(name: String): String? = body.str(name) ?: q(name)
    fun int(name: String): Int? = body.int(name) ?: qInt(name)
    fun dbl(name: String): Double? = body.dbl(name) ?: q(name)?.toDoubleOrNull()
    fun bool(name: String): Boolean? = body.bool(name) ?: qBool(name)
}

// ---- small JSON helpers used by the route files ----

internal fun JsonObject.el(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }
internal fun JsonObject.str(name: String): String? = el(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
internal fun JsonObject.int(name: String): Int? = el(name)?.let { runCatching { it.asDouble.toInt() }.getOrNull() ?: it.asString.toDoubleOrNull()?.toInt() }
internal fun JsonObject.long(name: String): Long? = el(name)?.let { runCatching { it.asLong }.getOrNull() ?: it.asString.toDoubleOrNull()?.toLong() }
internal fun JsonObject.dbl(name: String): Double? = el(name)?.let { runCatching { it.asDouble }.getOrNull() }
internal fun JsonObject.bool(name: String): Boolean? = el(name)?.let {
    runCatching { if (it.asJsonPrimitive.isBoolean) it.asBoolean else it.asString.lowercase().let { s -> s == "true" || s == "1" || s == "yes" } }.getOrNull()
}
internal fun JsonObject.obj(name: String): JsonObject? = el(name) as? JsonObject
internal fun JsonObject.arr(name: String): JsonArray = el(name) as? JsonArray ?: JsonArray()
internal fun JsonArray.objs(): List<JsonObject> = mapNotNull { it as? JsonObject }

/** Builds a JSON object from pairs; null values are left out. */
internal fun j(vararg pairs: Pair<String, Any?>): LinkedHashMap<String, Any?> {
    val m = LinkedHashMap<String, Any?>()
    for ((k, v) in pairs) if (v != null) m[k] = v
    return m
}

internal fun money(d: Double): Double = Math.round(d * 100.0) / 100.0

internal object Seed {
    /**
     * The seed file: the system property backend.seed, else seed.json on the class path, else
     * stubs/backend/seed.json found from the working directory upwards.
     */
    fun load(): JsonObject {
        System.getProperty("backend.seed")?.let { return parse(File(it).readText()) }
        for (name in listOf("/seed.json", "/stubs/backend/seed.json")) {
            Backend::class.java.getResourceAsStream(name)?.use { return parse(it.readBytes().toString(Charsets.UTF_8)) }
        }
        var dir: File? = File("").absoluteFile
        while (dir != null) {
            val f = File(dir, "stubs/backend/seed.json")
            if (f.isFile) return parse(f.readText())
            val g = File(dir, "main/stubs/backend/seed.json")
            if (g.isFile) return parse(g.readText())
            dir = dir.parentFile
        }
        throw IllegalStateException("seed.json not found (set -Dbackend.seed=/path/to/seed.json)")
    }

    fun parse(text: String): JsonObject = JsonParser.parseString(text).asJsonObject
}
