// Stands in for the grocery back end: serves the app's GraphQL operations and REST calls on a free loopback port.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

/**
 * GraphQL at any path ending in /graphql (the app posts to /prod/apollo/graphql); REST calls by path.
 * Every default host of the app maps to this one server once the system property app.backend holds its URL.
 */
object BackendServer {
    private var url: String? = null
    lateinit var store: Store
        private set

    /** While set, every request gets the edge's maintenance answer: 503 with the header x-pdl-maint: 1. */
    @Volatile
    var maintenance = false

    /** Starts the server once, points the app at it (system property app.backend) and returns its URL. Each Robolectric
     *  sandbox (class loader) has a server of its own: a later call points the app at this one again. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        url?.let { System.setProperty("app.backend", it); return it }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val base = "http://127.0.0.1:${http.address.port}"
        store = Store(resource("seed.json").replace("\${base}", base))
        val graphQL = Resolvers(store).graphQL(resource("schema.graphqls"))
        http.createContext("/") { exchange ->
            try {
                answer(exchange, graphQL)
            } finally {
                exchange.close()
            }
        }
        http.start()
        System.setProperty("app.backend", base)
        return base.also { url = it }
    }

    @JvmStatic
    fun main(args: Array<String>) = println("Back end at " + start())

    private fun resource(name: String) = BackendServer::class.java.getResource("/server/$name")!!.readText()

    private class Reply(val status: Int, val body: ByteArray, val type: String = "application/json")

    private fun json(status: Int, value: Any?) = Reply(status, gson.toJson(value).toByteArray())

    private fun answer(exchange: HttpExchange, graphQL: GraphQL) {
        val path = exchange.requestURI.path
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        fun form(s: String) = s.split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body: Doc = if (text.startsWith("{")) gson.fromJson(text, Map::class.java).doc() else HashMap<String, Any?>(form(text))
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        if (maintenance) {
            exchange.responseHeaders.add("x-pdl-maint", "1")
            exchange.sendResponseHeaders(503, -1)
            return
        }
        val reply = if (path.endsWith("/graphql")) graphql(graphQL, body, exchange.requestHeaders.getFirst("Authorization"))
            else rest(exchange.requestMethod, path, query, body)
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
        exchange.responseBody.write(reply.body)
    }

    /** A stored card's fields from its number (its issuer by the leading digits) and the form's month and year. */
    private fun card(number: String, body: Doc): Doc {
        val issuer = when {
            number.startsWith("4") -> "VISA"
            number.startsWith("34") || number.startsWith("37") -> "AMEX"
            number.startsWith("5") || number.startsWith("2") -> "MC"
            number.startsWith("6") -> "DISC"
            else -> "OTHER"
        }
        val month = body["month"]?.toString()?.toIntOrNull() ?: 12
        val year = body["year"]?.toString()?.toIntOrNull()?.let { if (it < 100) 2000 + it else it } ?: 2099
        return mutableMapOf("cardType" to issuer, "creditCardIssuer" to issuer, "creditCardExpiration" to "%02d/%02d".format(month, year % 100),
            "creditCardExpired" to java.time.YearMonth.of(year, month).isBefore(java.time.YearMonth.now()), "nameOnCreditCard" to body["nameOnCreditCard"])
    }

    private fun graphql(graphQL: GraphQL, request: Doc, token: String?): Reply {
        val input = ExecutionInput.newExecutionInput().query(request["query"] as String)
            .operationName(request["operationName"] as String?)
            .variables(request["variables"]?.doc() ?: emptyMap())
            .graphQLContext(mapOf("token" to token.orEmpty()))
            .root(store.root).build()
        val result = graphQL.execute(input).toSpecification()
        // Apollo 2 reads custom error attributes (status, ...) from the error's own keys.
        result["errors"]?.let { errors -> result["errors"] = errors.docs().map { it + (it["extensions"]?.doc() ?: emptyMap()) } }
        return json(200, result)
    }

    private fun rest(method: String, path: String, query: Map<String, String>, body: Doc): Reply {
        fun match(pattern: String) = Regex(pattern).matchEntire(path)?.groupValues
        match("/api/v2\\.0/user/login")?.let {
            return try {
                json(200, mapOf("loginStatus" to listOf("LOGIN_SUCCESS"), "sessionId" to store.login(body["loginName"] as String?, body["password"] as String?)))
            } catch (e: Refused) {
                json(e.status, mapOf("loginStatus" to listOf(e.message), "sessionId" to null))
            }
        }
        match("/api/v2\\.0/user/auto-login")?.let { return json(401, mapOf("loginStatus" to listOf("Sign in first"), "sessionId" to null)) }
        match("/api/v3\\.0/user/typeahead")?.let {
            val like = query["like"].orEmpty().lowercase()
            return json(200, mapOf("response" to mapOf("suggestions" to store.products.map { it["name"] }.filter { like.isNotEmpty() && it.toString().lowercase().contains(like) })))
        }
        match("/api/v4\\.0/user/payment/([^/]+)/(creditcard|ebt)")?.let { (_, userId, kind) ->
            val user = store.users.firstOrNull { it["userId"] == userId } ?: return json(404, mapOf("result" to "FAIL", "msg" to "Unknown user"))
            val methods = user["paymentMethods"] as MutableList<Any?>
            val capsId = 7001 + methods.size
            // A card's number comes protected by the processor's key (ccNum): its first six and last four digits are clear.
            val number = (body["ccNum"] ?: body["cardNumber"] ?: body["accountNumber"] ?: body["pageEncryptedCardNumber"]?.let { encrypted ->
                javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1PADDING").apply { init(javax.crypto.Cipher.DECRYPT_MODE, store.ebtKeys.private) }
                    .doFinal(java.util.Base64.getMimeDecoder().decode(encrypted.toString())).toString(Charsets.UTF_8)
            } ?: "").toString()
            methods.add(mutableMapOf("__typename" to if (kind == "ebt") "EbtCard" else "PaymentCard", "active" to true, "capsId" to capsId,
                "paymentMethod" to if (kind == "ebt") "EBT" else "CARD", "primaryAccount" to false, "maskedAccountNumber" to "****" + number.takeLast(4),
                "nickname" to body["nickname"], "cardType" to body["cardType"], "creditCardExpiration" to body["expirationDate"]))
            if (kind == "creditcard") (methods.last() as Doc).putAll(card(number, body))
            return json(200, mapOf("result" to "SUCCESS", "saveStatus" to "save_succeeded", "capsId" to capsId))
        }
        match("/api/v6\\.0/user/([^/]+)/order/([^/]+)/adjustments/ebt")?.let { (_, _, basketId) ->
            val total = store.cart(basketId, null)["total"].num()
            return if (method == "DELETE") json(200, mapOf("response" to mapOf("accountBalance" to 100.0, "amountRefunded" to store.basket(basketId).remove("ebtAmountApplied").num(), "status" to "SUCCESS")))
            else {
                val requested = query["value"]?.toDoubleOrNull() ?: 0.0
                val authorized = money(minOf(requested, total))
                store.basket(basketId)["ebtAmountApplied"] = authorized // the order summary's ebtAmountApplied
                json(200, mapOf("response" to mapOf("accountBalance" to money(100.0 - authorized), "amountAuthorized" to authorized,
                    "amountRequested" to requested, "capsId" to query["capsId"]?.toIntOrNull(), "sessionId" to query["transactionId"])))
            }
        }
        // The card processor's page-encryption settings (its getkey.js), which the app's card-protection SDK reads line by
        // line: six leading and four trailing digits of a card number stay clear, the rest is encrypted with the key.
        match("/pie/v1/([^/]+)/getkey\\.js")?.let {
            return Reply(200, "PIE.L = 6;\nPIE.E = 4;\nPIE.K = \"${store.pieKey}\";\nPIE.key_id = \"${store.pieKeyId}\";\nPIE.phase = 0;\n".toByteArray(), "application/javascript")
        }
        // The EBT PIN pad, a payment processor's page that the app shows in a web view: a plain form whose hidden
        // AccuResponseCode the app reads after each load; a four-digit PIN gives ACCU000, Cancel ACCU200. Nothing is charged.
        match("/PINpad")?.let {
            val code = when {
                body["Cancel"] != null -> "ACCU200"
                body["Pin"] == null -> ""
                body["Pin"].toString().matches(Regex("\\d{4}")) -> "ACCU000"
                else -> "ACCU400"
            }
            return Reply(200, ("<html><body><form method=\"post\" action=\"/PINpad\">" +
                "<input type=\"hidden\" name=\"AccuId\" value=\"${body["AccuId"] ?: ""}\"><input type=\"hidden\" name=\"AccuResponseCode\" value=\"$code\">" +
                "<label>PIN <input type=\"password\" name=\"Pin\" inputmode=\"numeric\" maxlength=\"4\"></label>" +
                "<button type=\"submit\">Enter</button><button type=\"submit\" name=\"Cancel\" value=\"1\">Cancel</button></form></body></html>").toByteArray(), "text/html")
        }
        match("/img/([^/]+)\\.png")?.let { (_, name) -> return Reply(200, image(name), "image/png") }
        // Ads, tags and tracking: plain answers that let the app go on.
        match("/v1/ads/bannerx")?.let { return json(200, mapOf("ads" to emptyList<Doc>())) }
        match("/v1/ads/generate")?.let { return json(200, mapOf("banners" to emptyList<Doc>())) }
        match("/v1/resource/.*")?.let { return Reply(200, ByteArray(0), "text/plain") }
        match("/tags")?.let { return json(200, mapOf("jsonrpc" to "2.0", "id" to body["id"]?.toString().orEmpty())) }
        match("/portal/public/api/.*/click\\.json")?.let { return json(200, mapOf("success" to true, "code" to "OK", "click" to true)) }
        match("/portal/public/api/.*/renderPageCharge\\.json")?.let {
            return json(200, mapOf("serverRequestStartTime" to System.currentTimeMillis(), "serverRequestEndTime" to System.currentTimeMillis(), "success" to true))
        }
        // Flyer kit: publications of the store's weekly ads and their products.
        match("/flyerkit/v4\\.0/publications/.*")?.let { return json(200, store.flyers) }
        match("/flyerkit/v4\\.0/publication/([^/]+)/products")?.let { (_, id) ->
            return json(200, (store.flyers.firstOrNull { it["id"] == id }?.get("productIds") as List<*>?).orEmpty().mapNotNull { store.product(it) })
        }
        // The weekly ad's storefront document (SFML 2): the flyer's page (an image with an area per product), then one
        // item tile per product of the flyer, with its image, name and price, which the flyer SDK copy parses and lays out. Areas are in flyer
        // coordinates (y upwards from the page's top edge, so below it negative), which the copy's SFMLHelper.convertFlyerRect turns into view order.
        match("/flyerkit/v4\\.0/publication/([^/]+)/sfml")?.let { (_, id) ->
            val flyer = store.flyers.firstOrNull { it["id"] == id } ?: return Reply(404, ByteArray(0), "application/xml")
            fun esc(text: Any?) = text.toString().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")
            val tiles = (flyer["productIds"] as List<*>?).orEmpty().mapNotNull { store.product(it) }.joinToString("") { product ->
                "<item-atom source-id=\"${esc(product["prodId"])}\" source=\"flyer\" image-url=\"${esc((product["image"] as Map<*, *>?)?.get("medium"))}\"" +
                    " image-width=\"64\" image-height=\"64\" width=\"match-parent\"><text value=\"${esc(product["name"])}\"/>" +
                    "<text value=\"$${esc(product["price"])}\"/></item-atom>"
            }
            val ids = (flyer["productIds"] as List<*>?).orEmpty()
            val areas = ids.withIndex().joinToString("") { (i, item) ->
                "<area href=\"/weekly-ad/item/${esc(item)}\" rect=\"${i * 100} 0 ${i * 100 + 100} -100\" item-id=\"${esc(item)}\" item-source=\"flyer\"/>"
            }
            val page = "<image width=\"match-parent\"><flyer-source path=\"$url/img/flyer$id\" resolutions=\"1\" width=\"${ids.size * 100}\" height=\"100\">$areas</flyer-source></image>"
            return Reply(200, ("<?xml version=\"1.0\" encoding=\"utf-8\"?><sfml version=\"2\"><head><styles/></head><body>$page" +
                "<linear-layout orientation=\"vertical\" width=\"match-parent\">$tiles</linear-layout></body></sfml>").toByteArray(), "application/xml")
        }
        match("/flyerkit/v4\\.0/products/([^/]+)")?.let { (_, id) -> return json(200, store.product(id)) }
        return json(404, mapOf("result" to "FAIL", "msg" to "No such endpoint: $method $path"))
    }

    /** A plain square of a colour taken from the name, for product, category and ad images. */
    private fun image(name: String): ByteArray {
        val picture = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val rgb = Color.HSBtoRGB((name.hashCode() and 0xff) / 255f, 0.5f, 0.85f)
        picture.setRGB(0, 0, 64, 64, IntArray(64 * 64) { rgb }, 0, 64)
        return ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
    }
}
