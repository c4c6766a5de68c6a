// Stands in for the grocery back end's data: an in-memory store loaded from seed.json (users, stores, products, coupons, ...).
package server

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

typealias Doc = MutableMap<String, Any?>

val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

@Suppress("UNCHECKED_CAST")
fun Any?.doc() = this as Doc

@Suppress("UNCHECKED_CAST")
fun Any?.docs() = (this as List<Doc>?).orEmpty()

fun Any?.num() = (this as Number?)?.toDouble() ?: 0.0

fun money(value: Double) = Math.round(value * 100) / 100.0

/** Raised for a request the back end refuses; status is sent as the error's status (401, 404, 409, ...). */
class Refused(val status: Int, message: String, val code: String? = null) : RuntimeException(message)

class Store(seedJson: String) {
    private val seed: Doc = gson.fromJson(seedJson, Map::class.java).doc()

    /** Values of root fields that need no arguments (site config, web URL, ...). */
    val root: Doc = seed["root"].doc()
    @Suppress("UNCHECKED_CAST")
    val users = seed["users"] as MutableList<Doc>
    val stores = seed["stores"].docs()
    val categories = seed["categories"].docs()
    val products = seed["products"].docs()
    val reviews = seed["reviews"].docs()
    val coupons = seed["coupons"].docs()
    val flyers = seed["flyers"].docs()
    val cms = seed["cms"].docs()
    val offers = seed["loyaltyOffers"].docs()
    val promoCodes = seed["promoCodes"].docs()
    val giftCards = seed["giftCards"].docs()

    /** The key pair of the EBT card numbers the app encrypts (ebtPublicKey), made when the server starts. */
    val ebtKeys: java.security.KeyPair = java.security.KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    /** The card processor's page-encryption key (getkey.js), 16 random bytes in hex, and its id, made when the server starts. */
    val pieKey: String = java.security.SecureRandom().let { r -> ByteArray(16).also { r.nextBytes(it) } }.joinToString("") { "%02x".format(it) }
    val pieKeyId: String = Integer.toHexString(java.security.SecureRandom().nextInt(0xFFFFFF))
    val orders = ArrayList<Doc>()

    class Session(var userId: String?, var basketId: String, var slotId: String? = null)

    private val sessions = HashMap<String, Session>()
    private val carts = HashMap<String, LinkedHashMap<String, Int>>()

    /** What a basket holds besides its items: driver tip, instructions, promo code. */
    private val baskets = HashMap<String, Doc>()

    fun basket(basketId: String) = baskets.getOrPut(basketId) { mutableMapOf("tip" to 0.0, "instructions" to "") }

    private fun newId(prefix: String) = prefix + UUID.randomUUID().toString().substring(0, 8)

    /** The session of a token; an unknown token gets a guest session with a basket of its own. A placed order's basket stays the
     *  user's cart (to edit the order, in its slot) until the order's cutoff or end (cancelled, completed); then the user gets a
     *  new basket, with no slot reserved. */
    fun session(token: String?) = sessions.getOrPut(token.orEmpty()) { Session(null, newId("B")) }.also { s ->
        if (orders.any { it["basketId"] == s.basketId && (it["status"] != "SUBMITTED" || pastCutoff(it)) }) {
            s.basketId = newId("B").also { b -> users.firstOrNull { it["userId"] == s.userId }?.set("basketId", b) }
            s.slotId = null
        }
    }

    fun pastCutoff(order: Doc) = (order["cutoffTime"] as String?).orEmpty().let { it.isNotEmpty() && it < LocalDateTime.now().toString() }

    fun user(token: String?) = session(token).userId?.let { id -> users.first { it["userId"] == id } }

    fun signedIn(token: String?) = user(token) ?: throw Refused(401, "Sign in first")

    fun userByCard(cardNumber: String?) =
        users.firstOrNull { it["cardNumber"] == cardNumber } ?: throw Refused(404, "Unknown card $cardNumber")

    /** A new token for the session of [token] (or a new guest session). */
    fun refresh(token: String?): String = newId("T").also { sessions[it] = session(token) }

    /** Keeps the kind of e-mail sent in the outbox of the user with that address; an unknown address gets none.
     *  A password reset e-mail carries a new reset token, the `token` of its link. */
    fun sendEmail(email: String?, kind: String): String {
        val user = users.firstOrNull { (it["email"] as String).equals(email, true) } ?: return "USER_NOT_FOUND"
        (user.getOrPut("outbox") { mutableListOf<Any?>() } as MutableList<Any?>).add(kind)
        if (kind == "password reset") user["resetToken"] = newId("R")
        return "SUCCESS"
    }

    /** Sets the new password of the holder of a reset token; the token serves once, and the password must be new. */
    fun resetPassword(token: String?, password: String?, confirmPassword: String?) {
        val user = users.firstOrNull { token != null && it["resetToken"] == token } ?: throw Refused(401, "This reset link has expired")
        if (password.isNullOrEmpty() || password != confirmPassword) throw Refused(400, "Passwords do not match")
        if (password == user["password"]) throw Refused(400, "Reset password matches old password")
        user["password"] = password
        user.remove("resetToken")
    }

    /** Checks the password and opens a session for the user; its cart is the user's basket. */
    fun login(loginName: String?, password: String?): String {
        val user = users.firstOrNull { (it["loginName"] as String).equals(loginName, true) || (it["email"] as String).equals(loginName, true) }
        if (user == null || user["password"] != password) throw Refused(401, "Invalid username or password")
        return newId("T").also { sessions[it] = Session(user["userId"] as String, user["basketId"] as String) }
    }

    fun logout(token: String?) = sessions.remove(token.orEmpty()) != null

    fun product(id: Any?) = products.firstOrNull { it["prodId"] == id.toString() }

    fun store(numberOrLocation: Any?) =
        stores.firstOrNull { it["storeNumber"] == numberOrLocation || it["serviceLocationId"] == numberOrLocation?.toString() }

    fun clipped(user: Doc?): MutableList<Any?> = (user?.get("clippedCouponIds") as MutableList<Any?>?) ?: mutableListOf()

    /** A coupon as the signed-in user sees it: loaded once clipped. */
    fun coupon(coupon: Doc, user: Doc?): Doc = (coupon + mapOf("loaded" to (coupon["id"] in clipped(user)))).toMutableMap()

    fun clip(user: Doc, couponId: String) {
        if (coupons.none { it["id"] == couponId }) throw Refused(404, "Unknown coupon $couponId")
        clipped(user).let { if (couponId !in it) it.add(couponId) }
    }

    fun lines(basketId: String) = carts.getOrPut(basketId) { LinkedHashMap() }

    /** Sets each item's quantity (0 removes it); one message per item, SUCCESS or PRODUCT_NOT_FOUND. */
    fun setQuantities(basketId: String, items: List<Map<String, Any?>>): List<Doc> = items.map { item ->
        val id = item["productId"].toString()
        val qty = item["quantity"].num().toInt()
        when {
            product(id) == null -> mutableMapOf("productId" to id, "code" to "PRODUCT_NOT_FOUND", "msg" to "Unknown product $id")
            qty <= 0 -> { lines(basketId).remove(id); mutableMapOf("productId" to id, "code" to "SUCCESS", "msg" to "Removed from cart") }
            else -> { lines(basketId)[id] = qty; mutableMapOf("productId" to id, "code" to "SUCCESS", "msg" to "Cart updated") }
        }
    }

    /** The cart with its items (each with its note and substitution choice), subtotal, the savings of clipped coupons on its products, and total. */
    fun cart(basketId: String, user: Doc?): Doc {
        val lines = lines(basketId)
        val (notes, subs) = basket(basketId).let { it["comments"] as Doc? to it["substitutions"] as Doc? }
        val items = lines.map { (id, qty) -> (product(id)!! + mapOf("qty" to qty, "okToSub" to ((subs?.get(id) as Map<*, *>?)?.get("type") != "DO_NOT_SUBSTITUTE"),
            "comment" to notes?.get(id))).toMutableMap() }
        val subtotal = money(items.sumOf { it["price"].num() * it["qty"].num() })
        val applied = coupons.filter { it["id"] in clipped(user) && it["productIds"].let { ids -> (ids as List<*>).any { p -> p in lines } } }
        val savings = money(applied.sumOf { it["value"].num() })
        val promo = minOf(promo(basketId)?.get("value").num(), subtotal - savings)
        return mutableMapOf(
            "cartItemCount" to lines.values.sum(), "subTotalPrice" to subtotal, "total" to money(subtotal - savings - promo),
            "substitutionsAllowed" to true, "cartItems" to items, "removedItems" to emptyList<Doc>(),
            "savings" to mapOf("appliedCoupons" to applied.map { mapOf("couponId" to it["id"]) }, "expiringCoupons" to emptyList<Doc>(),
                "buyMoreSaveMoreSavingsItems" to emptyList<Doc>(), "buyMoreSaveMoreAppliedGroupIds" to emptyList<String>()),
            "couponSavings" to savings)
    }

    /** The promo code on the basket, if one is applied. */
    fun promo(basketId: String) = promoCodes.firstOrNull { it["code"] == basket(basketId)["promoCode"] }

    /** Puts a promo code on the basket; an unknown code, or a cart under the code's minimum, is refused with the reason as status. */
    fun applyPromo(basketId: String, code: String?) {
        val promo = promoCodes.firstOrNull { (it["code"] as String).equals(code, true) }
            ?: throw Refused(400, "Promo code $code is not valid", "PROMO_CODE_INVALID")
        if (cart(basketId, null)["subTotalPrice"].num() < promo["minimum"].num()) throw Refused(400, "The cart is under the code's minimum", "PROMO_CODE_INVALID_BUS_RULE")
        basket(basketId)["promoCode"] = promo["code"]
    }

    fun giftCard(number: String?) = giftCards.firstOrNull { it["cardNumber"] == number } ?: throw Refused(404, "Unknown gift card", "GIFT_CARD_SERVICE_ERROR")

    /** Moves an amount from a gift card's balance onto the basket; more than the balance is refused. */
    fun redeemGiftCard(basketId: String, number: String?, amount: Double) {
        val card = giftCard(number)
        if (amount <= 0 || amount > card["balance"].num()) throw Refused(409, "Not enough balance on the gift card", "GIFT_CARD_INSUFFICIENT_BALANCE")
        card["balance"] = money(card["balance"].num() - amount)
        (basket(basketId).getOrPut("giftCards") { mutableListOf<Doc>() } as MutableList<Doc>)
            .add(mutableMapOf("cardNumber" to "************" + number!!.takeLast(4), "amount" to amount))
    }

    /** Takes one place of a store's time slot for the session's next order. */
    fun reserve(session: Session, slotId: String?) {
        val slot = stores.flatMap { it["timeSlots"].docs() }.firstOrNull { it["id"] == slotId } ?: throw Refused(404, "Unknown time slot $slotId")
        if (slot["capacity"].num() < 1) throw Refused(409, "Time slot $slotId is full")
        session.slotId?.let { old -> stores.flatMap { it["timeSlots"].docs() }.first { it["id"] == old }.let { it["capacity"] = it["capacity"].num() + 1 } }
        slot["capacity"] = slot["capacity"].num() - 1
        session.slotId = slotId
    }

    /** Places an order from the session's cart, which stays the order's basket (to edit, its slot reserved) until its cutoff; the user earns a point a
     *  dollar; the order is the primary one. The cart of an order taken up again updates that order (its slot too, if a new one is reserved). */
    fun placeOrder(session: Session, user: Doc, serviceLocationId: String?): Doc {
        val placed = orders.firstOrNull { it["basketId"] == session.basketId && it["status"] == "SUBMITTED" }
        val cart = cart(session.basketId, user)
        if (cart["cartItemCount"].num() < 1) throw Refused(409, "The cart is empty")
        val slot = stores.flatMap { it["timeSlots"].docs() }.firstOrNull { it["id"] == session.slotId }
        val date = LocalDate.now().plusDays(slot?.get("day").num().toLong()).toString()
        val order = mutableMapOf(
            "orderId" to newId("O"), "basketId" to session.basketId, "userId" to user["userId"], "status" to "SUBMITTED",
            "serviceType" to (user["serviceType"] ?: "P"), "serviceLocationId" to (serviceLocationId ?: store(user["storeNumber"])?.get("serviceLocationId")),
            "createDate" to LocalDateTime.now().toString(), "date" to date,
            // date-times ("yyyy-MM-dd'T'HH:mm"), as the app's DateTimeFormatter.formatTime reads them
            "timeStart" to slot?.let { "${date}T${it["timeStart"]}" }, "timeEnd" to slot?.let { "${date}T${it["timeEnd"]}" }, "cutoffTime" to slot?.let { "${date}T${it["timeStart"]}" },
            "isPastCutoff" to false, "primary" to true, "total" to money(cart["total"].num() + basket(session.basketId)["tip"].num()),
            "items" to cart["cartItems"], "couponSavings" to cart["couponSavings"])
        orders.filter { it["userId"] == user["userId"] }.forEach { it["primary"] = false }
        if (placed != null) placed.putAll(order.filterKeys { it !in listOf("orderId", "createDate") && (slot != null || it !in listOf("date", "timeStart", "timeEnd", "cutoffTime")) })
        else orders.add(order).also { user["points"] = user["points"].num() + Math.floor(cart["total"].num()) }
        return placed ?: order
    }

    /** Opens an account; the login name must be new. */
    fun register(email: String, password: String): Doc {
        if (users.any { (it["email"] as String).equals(email, true) }) throw Refused(409, "An account with $email exists", "USER_EMAIL_IN_USE")
        val id = (1001 + users.size).toString()
        return mutableMapOf<String, Any?>("userId" to id, "loginName" to email, "email" to email, "password" to password, "handle" to email.substringBefore('@'),
            "firstName" to "", "lastName" to "", "opco" to "STSH", "userType" to "C", "storeNumber" to stores.first()["storeNumber"], "points" to 0,
            "basketId" to newId("B"), "shoppingListId" to "L$id", "clippedCouponIds" to mutableListOf<Any?>(), "shoppingList" to mutableListOf<Any?>(),
            "paymentMethods" to mutableListOf<Any?>(), "preferences" to mutableMapOf<String, Any?>()).also { users.add(it) }
    }

    /** A card number no account holds yet, in the app's card form (13 digits ending in 22, UpdateLoyaltyViewModel.RewardCardValidationMatrix). */
    fun newCardNumber(): String = "44001234" + users.size.toString().padStart(3, '0') + "22"

    /** The e-mail and text subscriptions of a card's account, all off until the user turns them on. */
    fun communications(user: Doc): MutableList<Doc> = user.getOrPut("communications") {
        listOf("ORDER_ALERTS" to "EMAIL", "ORDER_ALERTS" to "PHONE", "MARKETING_SUBSCRIPTION" to "EMAIL", "ONLINE_DIGITAL_RECEIPTS" to "EMAIL").map { (name, mode) ->
            mutableMapOf<String, Any?>("__typename" to if (mode == "PHONE") "PhoneAlertSubscription" else "EmailAlertSubscription",
                "name" to name, "mode" to mode, "active" to false, "primaryPhone" to if (mode == "PHONE") user["address"]?.doc()?.get("phone") else null)
        }.toMutableList()
    } as MutableList<Doc>

    /** Takes points off the card's balance; more than the balance is refused. */
    fun redeem(cardNumber: String?, points: Int) {
        val user = userByCard(cardNumber)
        if (points <= 0 || points > user["points"].num()) throw Refused(409, "Not enough points")
        user["points"] = user["points"].num() - points
    }

    /** Gives points to charity: they come off the balance as in [redeem] and count in the card's donations, 100 points a dollar. */
    fun donate(cardNumber: String?, points: Int) {
        redeem(cardNumber, points)
        (userByCard(cardNumber).getOrPut("donations") { mutableListOf<Doc>() } as MutableList<Doc>)
            .add(mutableMapOf("amount" to points / 100.0, "title" to "Charity donation", "date" to LocalDate.now().toString() + "T00:00:00"))
    }

    /** Activates a special offer: its redeem value in points comes off the balance as in [redeem], and the offer reads opted in. */
    fun activateOffer(cardNumber: String?, offerId: String?) {
        val offer = offers.firstOrNull { it["id"] == offerId } ?: throw Refused(404, "Unknown offer $offerId")
        if (offer["optedIn"] == true) throw Refused(409, "Offer $offerId is already activated")
        redeem(cardNumber, (offer["redeemValue"] as String?)?.toIntOrNull() ?: 0)
        offer["optedIn"] = true
    }
}
