// Stands in for the grocery back end's GraphQL resolvers: they read and change the Store for the app's operations.
package server

import graphql.GraphQL
import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherResult
import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.EnumValue
import graphql.language.FloatValue
import graphql.language.IntValue
import graphql.language.ObjectValue
import graphql.language.StringValue
import graphql.language.Value
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeDefinitionRegistry
import graphql.language.InterfaceTypeDefinition
import graphql.language.UnionTypeDefinition

/**
 * Fields without a fetcher here are read from their parent map by graphql-java's default fetcher;
 * root fields from Store.root (ExecutionInput.root).
 */
class Resolvers(private val store: Store) {

    fun graphQL(sdl: String): GraphQL {
        val registry: TypeDefinitionRegistry = SchemaParser().parse(sdl)
        val wiring = RuntimeWiring.newRuntimeWiring()
        listOf("JSON", "OrderAdjustmentType", "PdlUserPreferenceType").forEach { wiring.scalar(anyScalar(it)) }
        (registry.getTypes(UnionTypeDefinition::class.java) + registry.getTypes(InterfaceTypeDefinition::class.java)).forEach { type ->
            wiring.type(type.name) { it.typeResolver { env -> env.schema.getObjectType(env.getObject<Doc>()["__typename"] as String) } }
        }
        wiring.type("Query") { it.dataFetchers(queries()) }
        wiring.type("Mutation") { it.dataFetchers(mutations()) }
        listOf("Product", "CartProduct").forEach { type -> wiring.type(type) { it.dataFetchers(productFields()) } }
        return GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(registry, wiring.build())).build()
    }

    private fun anyScalar(name: String) = GraphQLScalarType.newScalar().name(name).coercing(object : Coercing<Any, Any> {
        @Deprecated("graphql-java 22 still calls it through the new overloads")
        override fun serialize(value: Any): Any = value
        @Deprecated("graphql-java 22 still calls it through the new overloads")
        override fun parseValue(value: Any): Any = value
        @Deprecated("graphql-java 22 still calls it through the new overloads")
        override fun parseLiteral(value: Any): Any? = literal(value as Value<*>)
    }).build()

    private fun literal(value: Value<*>): Any? = when (value) {
        is StringValue -> value.value
        is IntValue -> value.value.toInt()
        is FloatValue -> value.value.toDouble()
        is BooleanValue -> value.isValue
        is EnumValue -> value.name
        is ArrayValue -> value.values.map { literal(it) }
        is ObjectValue -> value.objectFields.associate { it.name to literal(it.value) }
        else -> null
    }

    private fun f(fetch: (DataFetchingEnvironment) -> Any?) = DataFetcher { env ->
        try {
            fetch(env)
        } catch (e: Refused) {
            // Apollo reads the status of an error from the error's own keys (Error.customAttributes).
            // The error code travels both as the status and inside the server message's response, where the app reads either.
            val serverMessage = e.code?.let { """{"response":{"code":"$it","message":"${e.message}"}}""" } ?: e.message
            val status = mapOf("status" to (e.code ?: e.status), "statusText" to e.message, "serverMessage" to serverMessage)
            DataFetcherResult.newResult<Any>().error(GraphqlErrorBuilder.newError(env).message(e.message).extensions(status).build()).build()
        }
    }

    private fun DataFetchingEnvironment.token(): String? = graphQlContext.get("token")
    private fun DataFetchingEnvironment.user() = store.user(token())
    // The profile of a session that no one signed in to: a guest's, whose handle starts with "tmp+" as the app expects; its
    // store is the first until the guest picks one.
    private val guests = HashMap<Store.Session, Doc>()
    private fun DataFetchingEnvironment.guest() = store.session(token()).let { s -> guests.getOrPut(s) { mutableMapOf("userId" to "tmp+${s.basketId}",
        "handle" to "tmp+${s.basketId}", "firstName" to "", "lastName" to "", "email" to "", "storeNumber" to store.stores.first()["storeNumber"], "basketId" to s.basketId) } }
    private fun DataFetchingEnvironment.basket(): String =
        getArgument<Any?>("basketId")?.toString()?.takeIf { it.isNotEmpty() } ?: store.session(token()).basketId

    private fun ok(msg: String, vararg more: Pair<String, Any?>) = mutableMapOf("result" to "SUCCESS", "code" to "SUCCESS", "msg" to msg, *more)

    /** A product of a flyer as a weekly ad item; its price split into prefix, dollars and cents as the item card shows it. */
    private fun weeklyAdItem(p: Doc, flyer: Doc, index: Int): Doc {
        val price = p["price"].num()
        val dollars = price.toLong()
        return mutableMapOf("id" to p["prodId"], "itemId" to p["prodId"], "name" to p["name"], "description" to p["name"], "brand" to p["brand"],
            "categories" to listOf(p["rootCatName"]), "imageUrl" to p["image"].doc()["medium"], "sequence" to index, "displayType" to 1,
            "subtitle" to p["size"], "size" to p["size"], "price" to price, "regularPrice" to p["regularPrice"], "salePrice" to price,
            "savings" to (p["regularPrice"].num() - price), "priceText" to "$%.2f".format(price), "priceValue" to price, "pricePrefix" to "",
            "priceDollars" to "$dollars.", "priceCents" to "%02d".format(Math.round((price - dollars) * 100)), "upc" to p["upc"],
            "prodId" to p["prodId"], "categoryName" to p["rootCatName"], "subcategoryName" to p["subcatName"],
            "startDate" to flyer["validFrom"], "endDate" to flyer["validTo"], "pageId" to flyer["id"],
            "couponInfo" to store.coupons.filter { it["circularId"] == flyer["id"] && p["prodId"] in (it["productIds"] as List<*>) }
                .map { mapOf("id" to it["id"], "title" to it["title"], "description" to it["description"], "canClip" to it["loadable"]) })
    }

    /** One page of [items] under [key], with the paging the operations read and, for products, brand and category facets. */
    private fun page(key: String, items: List<Doc>, pagination: Map<String, Any?>?, start: Int? = null, limit: Int? = null): Doc {
        val from = start ?: pagination?.get("start").num().toInt()
        val shown = items.drop(from).take(limit ?: pagination?.get("size")?.num()?.toInt() ?: items.size)
        val paging = mapOf("start" to from, "size" to shown.size, "total" to items.size, "isEndOfList" to (from + shown.size >= items.size))
        if (key == "coupons") return mutableMapOf(key to shown, "paging" to paging, "facets" to emptyList<Doc>())
        return mutableMapOf(key to shown, "pagination" to paging, "pageImpressionId" to "page-$from",
            "facets" to mapOf("brands" to items.mapNotNull { it["brand"] }.distinct().map { mapOf("id" to it, "name" to it) },
                "categories" to items.map { it["rootCatId"] to it["rootCatName"] }.distinct().map { mapOf("id" to it.first, "name" to it.second) },
                "nutrition" to emptyList<Doc>(), "sustainability" to emptyList<Doc>()))
    }

    /** Products in the order of a sort expression such as "price desc" or "unitPrice asc, name asc" (the given order for bestMatch). */
    private fun sorted(items: List<Doc>, sort: String?): List<Doc> {
        val keys = sort.orEmpty().split(',').map { it.trim().split(' ') }.filter { it[0].isNotEmpty() && it[0] != "bestMatch" }
        if (keys.isEmpty()) return items
        val field = mapOf("category" to "rootCatName", "itemsPurchased" to "itemsPurchased")
        return items.sortedWith { a, b ->
            keys.asSequence().map { key ->
                val name = field[key[0]] ?: key[0]
                val x = a[name]; val y = b[name]
                val c = if (x is Number || y is Number) x.num().compareTo(y.num()) else x.toString().compareTo(y.toString())
                if (key.getOrNull(1) == "desc") -c else c
            }.firstOrNull { it != 0 } ?: 0
        }
    }

    /** Keyword and filter ("categories:10,20;brands:X;specials;ebtEligible;productGroups:G") search over the products. */
    private fun search(keywords: String?, filter: String?): List<Doc> {
        val groups = filter.orEmpty().split(';').filter { it.isNotBlank() }.associate { it.substringBefore(':') to it.substringAfter(':', "").split(',') }
        val words = keywords.orEmpty().lowercase().split(' ').filter { it.isNotBlank() && it != "*" }
        return store.products.filter { p ->
            val text = "${p["name"]} ${p["brand"]} ${p["rootCatName"]} ${p["upc"]}".lowercase()
            words.all { it in text } &&
                (groups["categories"]?.contains(p["rootCatId"].num().toLong().toString()) ?: true) &&
                (groups["brands"]?.contains(p["brand"]) ?: true) &&
                (!groups.containsKey("specials") || p["price"].num() < p["regularPrice"].num()) &&
                (!groups.containsKey("ebtEligible") || p["ebtEligible"] == true) &&
                (groups["productGroups"]?.contains(p["bmsmPodGroupId"]) ?: true)
        }
    }

    private fun location(s: Doc) = mapOf("distance" to s["distance"], "location" to mapOf(
        "id" to s["serviceLocationId"], "pickupLocationId" to s["serviceLocationId"], "name" to s["name"], "storeNumber" to s["storeNumber"],
        "address" to s["address"].doc()["addressLine1"], "city" to s["address"].doc()["city"], "state" to s["address"].doc()["state"],
        "zip" to s["address"].doc()["zip"], "active" to true, "site" to "prism", "pickupSiblingEnabled" to false))

    private fun profile(u: Doc): Doc {
        val store = store.store(u["storeNumber"])!!
        val place = mapOf("serviceType" to (u["serviceType"] ?: "P"), "storeId" to store["storeNumber"], "storeNumber" to store["storeNumber"],
            "city" to store["address"].doc()["city"], "zip" to store["address"].doc()["zip"], "serviceLocationId" to store["serviceLocationId"],
            "clickAndCollect" to true, "priceZone" to 1, "feeAmounts" to mapOf("minimumDeliveryAmount" to 30, "minimumPickupAmount" to 24))
        // an account without a loyalty card answers an empty card number (the profile's is not nullable), one without
        // an address no delivery address; the current order is the last one placed, else the open one (the basket)
        // that a time slot is reserved for
        return (u + mapOf("cardNumber" to (u["cardNumber"] ?: ""), "currentOrderId" to (this.store.orders.lastOrNull { it["userId"] == u["userId"] }?.get("orderId") ?: u["basketId"]),
            "addresses" to listOfNotNull(u["address"]), "deliveryAddress" to u["address"]?.let { it.doc() + mapOf("addressId" to 1) },
            "refData" to mapOf("availableServiceTypes" to listOf("P", "D"), "customerDefaultDeliveryServiceLocation" to place, "deliveryServiceLocation" to place))).toMutableMap()
    }

    private fun queries(): Map<String, DataFetcher<*>> = mapOf(
        "cmsContentV2" to f { env ->
            val regions = env.getArgument<List<Map<String, Any?>>?>("regions")?.map { it["region"] }
            val contents = store.cms.filter { regions == null || it["region"] in regions }
            mapOf("regionContents" to contents, "resultCount" to contents.size)
        },
        "siteConfigStoreAttribute" to f { env ->
            val name = env.getArgument<String?>("attribute")
            store.store(env.getArgument("storeNumber"))?.get("attributes")?.doc()?.get(name)?.let { mapOf("name" to name, "value" to it) }
        },
        "currentBasketId" to f { env -> store.session(env.token()).basketId },
        // the web site's session cookies for the token's session (ppdtk, JSESSIONID), which the app hands its web view
        "userCookies" to f { env -> "ppdtk=${env.token()}, JSESSIONID=${store.session(env.token()).basketId}" },
        "userCookiesV2" to f { env -> "ppdtk=${env.token()}" },
        "userStatus" to f { env -> env.user().let { mapOf("handle" to (it ?: env.guest())["handle"], "secureLogin" to (it != null)) } },
        "userProfile" to f { env -> profile(env.user() ?: env.guest()) },
        "accountProgress" to f { env ->
            store.signedIn(env.token()).let { u ->
                val pay = u["paymentMethods"].docs().isNotEmpty()
                val address = u["address"] != null
                mapOf("deliveryAddress" to address, "paymentOption" to pay, "complete" to (pay && address))
            }
        },
        "paymentMethods" to f { env -> store.signedIn(env.token())["paymentMethods"] },
        "loyaltyProfile" to f { env ->
            store.userByCard(env.getArgument("cardNumber")).let { it + mapOf("login" to it["loginName"], "termsAndConditionsAccepted" to true) }
        },
        "rewardsInfo" to f { env ->
            val u = store.userByCard(env.getArgument("cardNumber"))
            mapOf("rewardsName" to "Grocer Points", "yearToDateSavings" to u["yearToDateSavings"], "balances" to listOf(mapOf(
                "id" to "1", "name" to "Points", "balance" to u["points"], "rewardsProgramCode" to "FLEX_BALANCE", "rewardsProgramTitle" to "Grocer Points",
                "availableDollarAmount" to Math.floor(u["points"].num() / 100), "balanceDetail" to (u["expiring"] ?: emptyList<Doc>()))))
        },
        "loyaltyOffersV2" to f { env ->
            // Earnable offers are the bonus offers (earn points by spending), redeemable ones are activated for points.
            when (env.getArgument<Any?>("offerType")?.toString()) {
                "EARNABLE_OFFERS" -> store.offers.filter { it["redeemValue"] == null }
                "REDEEMABLE_OFFERS" -> store.offers.filter { it["redeemValue"] != null }
                else -> store.offers
            }
        },
        "rewardsPreference" to f { env -> store.userByCard(env.getArgument("cardNumber"))["rewardsPreference"] ?: "flex" },
        // the fuel rewards partner's sign-up page on the web site, for the card
        "fuelRewardsConnectionInfo" to f { env -> "https://${store.root["webUrl"]}/fuel-rewards/signup?cardNumber=${store.userByCard(env.getArgument("cardNumber"))["cardNumber"]}" },
        "charityDonationHistory" to f { env ->
            val donations = store.userByCard(env.getArgument("cardNumber"))["donations"].docs()
            mapOf("userTotal" to donations.sumOf { it["amount"].num() },
                "programTotal" to store.users.sumOf { u -> u["donations"].docs().sumOf { it["amount"].num() } },
                "donations" to donations.groupBy { (it["date"] as String).take(7) }.map { (period, entries) -> mapOf("period" to period, "entries" to entries) })
        },
        "savingsHistory" to f { env ->
            val u = store.userByCard(env.getArgument("cardNumber"))
            val trips = store.orders.filter { it["userId"] == u["userId"] }.map {
                mapOf("orderId" to it["orderId"], "date" to it["date"], "orderType" to it["serviceType"], "couponSavings" to it["couponSavings"].num(),
                    "mvpSavings" to 0.0, "rewardsProgramSavings" to 0.0, "totalSavings" to it["couponSavings"].num())
            }
            val pagination = env.getArgument<Map<String, Any?>?>("pagination")
            val start = pagination?.get("start").num().toInt()
            val size = (pagination?.get("size") as Number?)?.toInt() ?: trips.size
            mapOf("savingsSummary" to mapOf("couponSavings" to trips.sumOf { it["couponSavings"].num() }, "mvpSavings" to 0.0,
                "rewardsProgramSavings" to 0.0, "totalSavings" to trips.sumOf { it["totalSavings"].num() }),
                "tripsHistory" to mapOf("result" to trips.drop(start).take(size), "start" to start, "total" to trips.size))
        },
        "shoppingListInfo" to f { env ->
            env.user()?.let { listOf(mapOf("shoppingList" to mapOf("listId" to it["shoppingListId"], "primaryFlag" to "Y"),
                "productIds" to it["shoppingList"], "couponIds" to store.clipped(it), "weeklyAdIds" to emptyList<String>())) }
        },
        "cartItemsV2" to f { env -> mapOf("cart" to store.cart(env.basket(), env.user())) },
        // The signed-in user's list: items that name a product or a coupon come back as such, any other item is a write-in.
        "shoppingList" to f { env ->
            val user = store.signedIn(env.token())
            val items = (user["shoppingList"] as List<*>).map { it.toString() }
            val coupons = store.coupons.filter { it["id"] in items }.map { mapOf("id" to it["id"], "couponId" to it["id"], "name" to it["name"], "title" to it["title"],
                "shortDescription" to it["description"], "image" to it["imageUrl"], "expiryDate" to it["endDate"], "couponType" to it["couponType"],
                "isClipped" to (it["id"] in store.clipped(user)), "isCanUserClip" to it["loadable"]) }
            val products = items.mapNotNull { store.product(it) }
            val writeIns = items.filter { id -> store.product(id) == null && store.coupons.none { it["id"] == id } }.map { mapOf("text" to it) }
            mapOf("lists" to mapOf("listId" to user["shoppingListId"], "listName" to "My List", "listType" to "PRIMARY"), "writeIns" to writeIns,
                "coupons" to coupons, "products" to products, "weeklyAds" to emptyList<Doc>(),
                "pagination" to mapOf("hasNextPage" to false, "hasPreviousPage" to false, "totalCount" to items.size))
        },
        // A store's time slots of the day shown, each with the places left, and the headers of all days from the next day on; the session's reserved slot is the selected one, available to it even when full.
        "slotsV2" to f { env ->
            val store0 = store.store(env.getArgument<Any?>("serviceLocationId")) ?: throw Refused(404, "Unknown store")
            val reserved = store.session(env.token()).slotId
            // The times are date-times ("yyyy-MM-dd'T'HH:mm"), as the app's DateTimeFormatter.formatTime reads them.
            val slots = store0["timeSlots"].docs().map { slot ->
                val date = java.time.LocalDate.now().plusDays(slot["day"].num().toLong()).toString()
                mapOf("id" to slot["id"].toString().filter { it.isDigit() }.toInt(), "providerSlotId" to slot["id"],
                    "date" to date, "timeStart" to "${date}T${slot["timeStart"]}", "timeEnd" to "${date}T${slot["timeEnd"]}",
                    "serviceType" to (env.getArgument<Any?>("serviceType") ?: "P"), "available" to (slot["capacity"].num() > 0 || slot["id"] == reserved), "selected" to (slot["id"] == reserved),
                    "surcharge" to slot["fee"], "unattended" to false, "restricted" to false, "sameDay" to false)
            }
            // The day shown is the one asked for, else the reserved slot's day, else the first day.
            val viewDate = env.getArgument<String?>("viewDate").orEmpty().ifEmpty { (slots.firstOrNull { it["selected"] == true } ?: slots.firstOrNull())?.get("date") }
            val headers = slots.groupBy { it["date"] }.map { (date, day) ->
                mapOf("id" to date, "date" to date, "selected" to (date == viewDate), "attendedCount" to day.count { it["available"] == true }, "unattendedCount" to 0)
            }
            mapOf("slotHeaderInfo" to mapOf("headers" to headers), "slots" to slots.filter { it["date"] == viewDate }, "selectedSlot" to slots.firstOrNull { it["selected"] == true })
        },
        "orderSummary" to f { env ->
            val cart = store.cart(env.basket(), env.user())
            val tip = store.basket(env.basket())["tip"].num()
            // The app reads the subtotal from the line of type 1 and the total from the line of type 3 (CartDataHelper); the
            // SNAP-eligible subtotal is that of the cart's ebtEligible products, and ebtAmountApplied what SNAP authorized.
            val ebt = money(cart["cartItems"].docs().filter { it["ebtEligible"] == true }.sumOf { it["price"].num() * it["qty"].num() })
            // A promo code on the basket is a credit line under its description (the promo's display text); the total is
            // listed as well ("Estimated Total"), since the cart lists the lines other than type 3.
            val promo = store.promo(env.basket())?.let { money(cart["subTotalPrice"].num() - cart["couponSavings"].num() - cart["total"].num()) to it["description"] }
            mapOf("totalSavings" to cart["couponSavings"], "ebtSubtotalPrice" to ebt, "ebtAmountApplied" to store.basket(env.basket())["ebtAmountApplied"], "lineItems" to listOfNotNull(
                mapOf("description" to "Subtotal", "summaryItemType" to "SUBTOTAL", "amount" to cart["subTotalPrice"], "lineItemNo" to 1, "type" to 1),
                mapOf("description" to "Membership Discount", "summaryItemType" to "MEMBER_DISCOUNT", "amount" to cart["couponSavings"], "lineItemNo" to 2, "type" to 2, "debitCreditFlag" to "C"),
                promo?.let { (amount, text) -> mapOf("description" to text, "summaryItemType" to "OTHER", "amount" to amount, "lineItemNo" to 3, "type" to 2, "debitCreditFlag" to "C") },
                mapOf("description" to "Delivery Driver Tip", "summaryItemType" to "TIP", "amount" to tip, "lineItemNo" to 4, "type" to 2),
                mapOf("description" to "Estimated Total", "summaryItemType" to "TOTAL", "amount" to money(cart["total"].num() + tip), "lineItemNo" to 5, "type" to 2),
                mapOf("description" to "Total", "summaryItemType" to "TOTAL", "amount" to money(cart["total"].num() + tip), "lineItemNo" to 6, "type" to 3)))
        },
        "order" to f { env ->
            val user = store.signedIn(env.token())
            store.basket(env.basket()) + mapOf("paymentMethod" to "CC", "userType" to user["userType"], "hasAlcohol" to false, "messageKeys" to emptyList<String>(),
                "isUnattended" to false, "unattendedAgreementAccepted" to false, "preferredPaymentOption" to user["paymentMethods"].docs().firstOrNull { it["primaryAccount"] == true })
        },
        // The card's completed orders of the asked service types (all when none is asked), newest first unless the oldest are asked first.
        "orderHistory" to f { env ->
            val user = store.userByCard(env.getArgument("cardNumber"))
            val types = env.getArgument<List<Any?>?>("filter").orEmpty().map { it.toString() }
            store.orders.filter { it["userId"] == user["userId"] && it["status"] == "COMPLETED" }.let { if (env.getArgument<Any?>("sort")?.toString() == "OLDEST") it else it.reversed() }.map {
                mapOf("__typename" to "DirectOrderHistory", "orderId" to it["orderId"], "orderDate" to it["createDate"], "serviceType" to if (it["serviceType"] == "D") "DELIVERY" else "PICKUP",
                    "basketId" to it["basketId"], "deliveryDate" to it["date"])
            }.filter { types.isEmpty() || it["serviceType"] in types }
        },
        "pastPurchaseProductsV2" to f { env ->
            val user = store.signedIn(env.token())
            // of the asked period: the last order, or the orders placed within the past 3 or 6 months (all when none is asked)
            val orders = store.orders.filter { it["userId"] == user["userId"] }
            val months = mapOf("PAST_3_MONTH" to 3L, "PAST_6_MONTH" to 6L)[env.getArgument<Any?>("period")?.toString()]
            val bought = when {
                env.getArgument<Any?>("period")?.toString() == "LAST_ORDER" -> orders.takeLast(1)
                months != null -> orders.filter { (it["createDate"] as String?)?.let(java.time.LocalDateTime::parse)?.isAfter(java.time.LocalDateTime.now().minusMonths(months)) ?: true }
                else -> orders
            }.flatMap { it["items"].docs() }.map { it["prodId"] }.distinct()
            // in the asked sort, filtered as the product search filters
            page("products", sorted(search(null, env.getArgument("filter")).filter { it["prodId"] in bought }, env.getArgument("sort")), env.getArgument("pagination"))
        },
        "userPreference" to f { env ->
            val name = env.getArgument<String?>("preference")
            mapOf("name" to name, "value" to store.signedIn(env.token())["preferences"]?.doc()?.get(name))
        },
        "orderAdjustment" to f { env ->
            mapOf("code" to "SUCCESS", "adjustments" to listOfNotNull(store.promo(env.basket())?.let {
                mapOf("displayText" to it["description"], "value" to it["value"], "redeemCode" to it["code"], "isUserPromo" to true) }))
        },
        "orderSavings" to f { env ->
            val cart = store.cart(env.basket(), env.user())
            val applied = store.coupons.filter { c -> cart["savings"].doc()["appliedCoupons"].docs().any { it["couponId"] == c["id"] } }
                .map { mapOf("__typename" to "CouponDisplayItem", "displayText" to it["title"], "value" to it["value"], "couponId" to it["id"], "endDate" to it["endDate"]) }
            val promo = store.promo(env.basket())?.get("value").num()
            mapOf("couponSavings" to cart["couponSavings"], "appliedCoupons" to applied, "coupons" to applied, "promotionSavingsTotal" to promo,
                "promotionSavings" to listOfNotNull(store.promo(env.basket())?.let { mapOf("__typename" to "PromotionSavingItem", "displayText" to it["description"], "value" to it["value"]) }),
                "totalSavingsAmt" to money(cart["couponSavings"].num() + promo), "appliedSavingsAmount" to money(cart["couponSavings"].num() + promo),
                "weeklySavingsTotal" to 0.0, "expiringSavingsAmount" to 0.0, "expiringCoupons" to emptyList<Doc>(), "weeklySavingsItems" to emptyList<Doc>())
        },
        "giftCardBalance" to f { env ->
            val card = store.giftCard(env.getArgument("giftCardNumber"))
            mapOf("amount" to card["balance"], "cardNumber" to card["cardNumber"], "userId" to env.user()?.get("userId"))
        },
        "appliedGiftCards" to f { env ->
            mapOf("description" to "Gift cards", "giftCards" to store.basket(env.basket())["giftCards"].docs())
        },
        "productSubstitutions" to f { env ->
            val product = store.product(env.getArgument<Map<String, Any?>?>("cartItem")?.get("productId"))
            store.products.filter { product != null && it["rootCatId"] == product["rootCatId"] && it["prodId"] != product["prodId"] }
                .map { it + mapOf("qty" to 1) }
        },
        "productSubstitutionPreference" to f { env ->
            val allowed = store.signedIn(env.token())["preferences"]?.doc()?.get("substitute:" + env.getArgument("productId"))
            mapOf("result" to "SUCCESS", "code" to when (allowed) { true -> "PROD_SUB_PRODUCT_TRUE"; false -> "PROD_SUB_PRODUCT_FALSE"; else -> "PROD_SUB_PRODUCT_NONE" })
        },
        "ebtPublicKey" to f {
            val key = store.ebtKeys.public as java.security.interfaces.RSAPublicKey
            val base64 = java.util.Base64.getEncoder()
            mapOf("keyId" to "ebt-1", "modulus" to base64.encodeToString(key.modulus.toByteArray()), "exponent" to base64.encodeToString(key.publicExponent.toByteArray()))
        },
        "loyaltyEmailUnique" to f { env ->
            // Taken when a loyalty card already belongs to an account with this e-mail address.
            val taken = store.users.any { (it["email"] as String).equals(env.getArgument("email"), true) && it["cardNumber"] != null }
            mapOf("code" to if (taken) "LOYALTY_EMAIL_NOT_UNIQUE" else "LOYALTY_EMAIL_UNIQUE", "msg" to if (taken) "Email in use" else "Email available")
        },
        "communicationPreferencesV2" to f { env -> store.communications(store.userByCard(env.getArgument("cardNumber"))) },
        "orderStatusV2" to f { env ->
            val mine = store.orders.filter { it["userId"] == env.user()?.get("userId") && it["status"] == "SUBMITTED" }
            // An order can still be changed until its cutoff (current); after it, it is being filled (pending).
            val now = java.time.LocalDateTime.now().toString()
            val (pending, current) = mine.map { it + mapOf("isPastCutoff" to (it["cutoffTime"] as String?).orEmpty().let { c -> c.isNotEmpty() && c < now }) }
                .partition { it["isPastCutoff"] == true }
            // A pickup order is picked at its store from its cutoff until its slot starts, and packed and ready from then to the slot's end.
            mapOf("currentOrders" to current.map { it + mapOf("orderStatusInfo" to it) }, "pendingOrders" to pending.map { if (it["serviceType"] != "P" || (it["timeEnd"] as String?).orEmpty() <= now) it else it +
                mapOf("pickupLocation" to mapOf("id" to it["serviceLocationId"]), "orderProgress" to mapOf("orderState" to
                    if ((it["timeStart"] as String?).orEmpty() <= now) "PICKUP_PACKED_AND_READY" else "PICKUP_PICKING_IN_PROGRESS")) })
        },
        // The chat channel of the user's order picked up at that location; another's order has none.
        "orderChannelChatInfo" to f { env ->
            val user = store.signedIn(env.token())
            store.orders.firstOrNull { it["orderId"] == env.getArgument("orderId") && it["userId"] == user["userId"] && it["serviceLocationId"] == env.getArgument("pupId") }
                ?.let { mapOf("applicationId" to "order-chat", "channelUrl" to "order_chat_${it["orderId"]}") }
        },
        "products" to f { env ->
            page("products", sorted(search(env.getArgument("keywords"), env.getArgument("filter")), env.getArgument("sort")), null, env.getArgument("start"), env.getArgument("limit"))
        },
        "productReviews" to f { env ->
            // The product's reviews in the asked order, one page of them, with statistics over all of them
            val all = store.reviews.filter { it["reviewId"] == env.getArgument("reviewId") }
            val ordered = when (env.getArgument<Any?>("sort")?.toString()) {
                "RatingHighToLow" -> all.sortedByDescending { it["rating"].num() }
                "RatingLowToHigh" -> all.sortedBy { it["rating"].num() }
                else -> all.sortedByDescending { it["submissionTime"].toString() }
            }
            // a page of 10 unless asked otherwise, as the reviews screen pages them
            val shown = ordered.drop(env.getArgument<Int?>("start") ?: 0).take(env.getArgument<Int?>("limit") ?: 10)
            mapOf("reviews" to shown, "statistics" to mapOf("reviewCount" to all.size, "ratingRange" to 5,
                "averageRating" to if (all.isEmpty()) 0.0 else all.sumOf { it["rating"].num() } / all.size,
                "ratingDistribution" to (1..5).map { r -> mapOf("ratingValue" to r, "count" to all.count { it["rating"].num().toInt() == r }) }))
        },
        "productRecommendations" to f { env ->
            // The other products of the product's category, as many as asked for
            val product = store.product(env.getArgument<Any?>("productId"))
            val similar = store.products.filter { it != product && it["rootCatId"] == product?.get("rootCatId") }
                .take(env.getArgument<Int?>("recommendationCount") ?: 5)
            mapOf("recommendations" to similar.map { mapOf("prodId" to it["prodId"], "quantity" to 1, "score" to 1.0, "product" to it) })
        },
        "sponsoredProducts" to f { env ->
            // Products of the viewed product's category (all products without one), the viewed one left out
            val viewed = env.getArgument<String?>("productIds")?.let { store.product(it) }
            page("products", store.products.filter { it != viewed && (viewed == null || it["rootCatId"] == viewed["rootCatId"]) }, null, 0, 5)
        },
        // The products, with the first one's item-master description when it is asked for (the product page waits on it)
        "productByIds" to f { env ->
            val products = env.getArgument<List<String>?>("productIds").orEmpty().mapNotNull { store.product(it) }
            val details = products.firstOrNull()?.takeIf { env.getArgument<Boolean?>("itemMasterInfo") == true }?.let {
                mapOf("smartLabel" to false, "productDescription" to mapOf("ecommerceDescription" to it["extendedInfo"].doc()["detail"], "bulletPoints" to emptyList<String>()))
            }
            mapOf("products" to products, "hasNutrition" to false, "itemMasterDetails" to details)
        },
        "productsByCouponId" to f { env ->
            val ids = store.coupons.firstOrNull { it["id"] == env.getArgument("couponId") }?.get("productIds") as List<*>?
            page("products", ids.orEmpty().mapNotNull { store.product(it) }, env.getArgument("pagination"))
        },
        "productsByCircularId" to f { env ->
            val ids = store.flyers.firstOrNull { it["id"] == env.getArgument("circularId") }?.get("productIds") as List<*>?
            page("products", ids.orEmpty().mapNotNull { store.product(it) }, env.getArgument("pagination"))
        },
        "productCategoriesV2" to f {
            mapOf("category" to mapOf("categoryId" to 0, "categoryName" to "All", "hasChildren" to true), "childCategories" to store.categories)
        },
        "typeaheadTermsV2" to f { env ->
            val term = env.getArgument<String?>("searchTerm").orEmpty().lowercase()
            store.products.map { it["name"] as String }.filter { term.isNotEmpty() && it.lowercase().contains(term) }
        },
        "coupons" to f { env ->
            val user = env.user()
            val keywords = env.getArgument<Map<String, Any?>?>("couponFilters")?.get("keywords")?.toString()?.lowercase()
            val loaded = env.getArgument<Boolean?>("loaded")
            // a coupon's category is its first product's; the facets count the coupons of each category
            fun product(c: Doc) = store.product((c["productIds"] as List<*>).first())!!
            val categories = env.getArgument<Map<String, Any?>?>("couponFilters")?.get("categories") as List<*>?
            val shown = store.coupons.map { store.coupon(it, user) }.filter { c ->
                (loaded == null || c["loaded"] == loaded) && (keywords.isNullOrEmpty() || "${c["title"]} ${c["description"]}".lowercase().contains(keywords)) &&
                    (categories.isNullOrEmpty() || product(c)["rootCatId"].num().toInt() in categories.map { it.num().toInt() })
            }
            val sorted = when (env.getArgument<String?>("sorts")) {
                "VALUE_DESC" -> shown.sortedByDescending { it["value"].num() }
                "END_DATE_ASC" -> shown.sortedBy { it["endDate"].toString() }
                "BRAND_ASC" -> shown.sortedBy { product(it)["brand"].toString() }
                else -> shown
            }
            page("coupons", sorted, env.getArgument("pagination")).apply { put("facets", store.coupons.groupingBy { product(it) }.eachCount()
                .map { (p, n) -> mapOf("id" to p["rootCatId"].toString(), "name" to p["rootCatName"], "count" to n) }) }
        },
        "couponById" to f { env ->
            val ids = env.getArgument<List<String>?>("ids").orEmpty()
            mapOf("coupons" to store.coupons.filter { it["id"] in ids }.map { store.coupon(it, env.user()) })
        },
        "couponsByCircularId" to f { env ->
            val ids = env.getArgument<List<String>?>("externalId").orEmpty()
            store.coupons.filter { it["circularId"] in ids }.map { store.coupon(it, env.user()) }
        },
        "stores" to f { env ->
            val words = env.getArgument<String?>("query").orEmpty().lowercase()
            store.stores.filter { s -> "${s["name"]} ${s["address"].doc().values.joinToString(" ")} ${s["storeNumber"]}".lowercase().contains(words) }
        },
        "storeByNumber" to f { env -> store.store(env.getArgument("storeNumber")) },
        "serviceLocations" to f { env ->
            val id = env.getArgument<Any?>("serviceLocationId")
            val zip = env.getArgument<String?>("zip")
            mapOf("locations" to store.stores.filter { s -> (id == null || store.store(id) == s) && (zip == null || s["address"].doc()["zip"] == zip) }.map { location(it) })
        },
        "serviceLocationDryRun" to f { env ->
            // The seed has one assortment for every store, so a switch removes nothing from the cart.
            store.store(env.getArgument<Any?>("serviceLocationId")) ?: throw Refused(404, "Unknown service location")
            mapOf("removedCartProducts" to emptyList<Doc>())
        },
        "weeklyAdFlyer" to f { env -> store.flyers.filter { it["storeNumber"] == env.getArgument("storeNumber") } },
        "weeklyAdItemsV2" to f { env ->
            // The flyer's products as weekly ad items: narrowed by keyword and category, then one page from paginationStart.
            val flyerId = env.getArgument<Int?>("flyerId")?.toString()
            val flyer = store.flyers.firstOrNull { it["storeNumber"] == env.getArgument("storeNumber") &&
                (flyerId == null || it["id"].toString().filter(Char::isDigit) == flyerId) }
            val words = env.getArgument<String?>("keyword").orEmpty().lowercase()
            val categories = env.getArgument<List<String>?>("categories").orEmpty()
            val items = (flyer?.get("productIds") as List<*>?).orEmpty().mapNotNull { store.product(it) }
                .filter { p -> (words.isEmpty() || p["name"].toString().lowercase().contains(words)) && (categories.isEmpty() || p["rootCatName"] in categories) }
                .mapIndexed { i, p -> weeklyAdItem(p, flyer!!, i) }
            // The categories of the items found, with how many items each holds, for the filter's suggestions
            val found = items.groupingBy { (it["categories"] as List<*>).first() }.eachCount().map { mapOf("name" to it.key, "count" to it.value) }
            val start = env.getArgument<Int?>("paginationStart") ?: 0
            val size = env.getArgument<Int?>("paginationSize") ?: items.size
            val shown = items.drop(start).take(size)
            mapOf("paging" to mapOf("totalCount" to items.size, "pageCount" to (if (size > 0) (items.size + size - 1) / size else 0),
                "hasMore" to (start + shown.size < items.size)), "products" to shown, "categories" to found)
        },
    )

    private fun mutations(): Map<String, DataFetcher<*>> = mapOf(
        "refreshTokenV2" to f { env -> mapOf("cookieAdapterToken" to store.refresh(env.token()), "msg" to "TOKEN_REFRESHED") },
        "createToken" to f { env -> mapOf("cookieAdapterToken" to store.refresh(env.getArgument<String?>("tokenId") ?: env.token())) },
        "secureLoginV2" to f { env -> mapOf("cookieAdapterToken" to store.login(env.getArgument("loginName"), env.getArgument("password")), "msg" to "LOGIN_SUCCESS") },
        "loginV2" to f { env -> mapOf("cookieAdapterToken" to store.login(env.getArgument("loginName"), env.getArgument("password")), "msg" to "LOGIN_SUCCESS") },
        // The user's chat account is made once; each call answers a new session token for it.
        "createOrderChatUser" to f { env ->
            val user = store.signedIn(env.token())
            val created = user.put("chatName", "${env.getArgument<String>("firstName")} ${env.getArgument<String>("lastName")}") == null
            mapOf("newUserCreated" to created, "sessionToken" to mapOf("token" to java.util.UUID.randomUUID().toString()))
        },
        "logout" to f { env -> if (store.logout(env.token())) ok("LOGOUT_SUCCESS") else throw Refused(401, "Not signed in") },
        "updateCartItemsV2" to f { env ->
            val messages = store.setQuantities(env.basket(), env.getArgument<List<Map<String, Any?>>?>("cartItems").orEmpty())
            mapOf("cart" to store.cart(env.basket(), env.user()), "cartMessages" to messages)
        },
        "deleteCartItemsV2" to f { env ->
            val messages = store.setQuantities(env.basket(), env.getArgument<List<String>?>("productIds").orEmpty().map { mapOf("productId" to it, "quantity" to 0) })
            mapOf("cart" to store.cart(env.basket(), env.user()), "cartMessages" to messages)
        },
        "emptyCart" to f { env -> store.lines(env.basket()).clear(); ok("CART_EMPTIED") },
        "setPrimaryBasket" to f { env -> store.session(env.token()).basketId = env.basket(); ok("PRIMARY_BASKET_SET", "code" to "UPDATED") },
        "clipCoupon" to f { env -> store.clip(store.signedIn(env.token()), env.getArgument<String?>("couponId").orEmpty()); ok("COUPON_CLIPPED", "code" to "CLIP_COUPON_SUCCESS") },
        // The app counts a reservation as made on result SLOTS_RESERVE_SUCCESS or code 200.
        "reserveTimeSlotV2" to f { env -> store.reserve(store.session(env.token()), env.getArgument<Any?>("slotId")?.toString()); ok("TIME_SLOT_RESERVED", "result" to "SLOTS_RESERVE_SUCCESS", "code" to "200") },
        "updateServiceLocationV2" to f { env ->
            val user = env.user() ?: env.guest()
            val location = store.store(env.getArgument<Any?>("serviceLocationId")) ?: throw Refused(404, "Unknown service location")
            user["storeNumber"] = location["storeNumber"]
            user["serviceType"] = env.getArgument<Any?>("futureServiceType")?.toString() ?: "P"
            ok("SERVICE_LOCATION_UPDATED", "cookieAdapterToken" to store.refresh(env.token()), "userPrefMsg" to "")
        },
        // A delivery address is served when a store of the seed is in its zip code; it becomes the user's address.
        "addDeliveryAddress" to f { env ->
            val user = store.signedIn(env.token())
            val address = env.getArgument<Map<String, Any?>>("deliveryAddress").orEmpty()
            if (store.stores.none { it["address"].doc()["zip"] == address["zip"] }) throw Refused(422, "No delivery to ${address["zip"]}", "DELIVERY_ZIP_NO_SERVICE")
            user["address"] = (address + mapOf("country" to "US")).toMutableMap()
            mapOf("code" to "ADD_DELIVERY_ADDRESS_SUCCESS")
        },
        // The same check for the partner's delivery: code 200 and SUCCESS when a store of the seed is in the zip code.
        "validateInstacartUserAddress" to f { env ->
            val zip = env.getArgument<String?>("postalCode")
            if (store.stores.any { it["address"].doc()["zip"] == zip }) ok("Address verified", "code" to "200")
            else mapOf("result" to "FAILURE", "code" to "422", "msg" to "No delivery to $zip")
        },
        // The update answers its outcome in code, as the app reads it.
        "updateDeliveryAddress" to f { env ->
            val user = store.signedIn(env.token())
            val address = env.getArgument<Map<String, Any?>>("deliveryAddress").orEmpty()
            val code = when {
                (address["addressLine1"] as String?).isNullOrBlank() -> "DELIVERY_ADDR1_MISSING"
                store.stores.none { it["address"].doc()["zip"] == address["zip"] } -> "DELIVERY_ZIP_NO_SERVICE"
                else -> { user["address"] = (address + mapOf("country" to "US")).toMutableMap(); "UPDATE_DELIVERY_ADDRESS_SUCCESS" }
            }
            mapOf("code" to code)
        },
        "checkoutV3" to f { env ->
            val order = store.placeOrder(store.session(env.token()), store.signedIn(env.token()), env.getArgument<Any?>("serviceLocationId")?.toString())
            ok("ORDER_PLACED", "code" to "CHECKOUT_SUCCESS", "basketId" to order["basketId"])
        },
        "cancelOrder" to f { env ->
            val order = store.orders.firstOrNull { it["basketId"] == env.getArgument("basketId") && it["userId"] == store.signedIn(env.token())["userId"] }
                ?: throw Refused(404, "No such order")
            order["status"] = "CANCELED"
            ok("ORDER_CANCELED")
        },
        "updateDriverTip" to f { env -> store.basket(env.basket())["tip"] = env.getArgument<Double?>("tipAmount") ?: 0.0; mapOf("amount" to store.basket(env.basket())["tip"]) },
        "removeDriverTip" to f { env -> store.basket(env.basket())["tip"] = 0.0; mapOf("amount" to 0.0) },
        "updateOrderAdjustment" to f { env ->
            if (env.getArgument<String?>("adjustmentType") == "DeliveryInstructions") {
                store.basket(env.basket())["instructions"] = env.getArgument("adjustmentData")
                ok("ORDER_ADJUSTMENT_UPDATED")
            } else {
                store.applyPromo(env.basket(), env.getArgument<Any?>("adjustmentData")?.toString())
                mapOf("code" to "PROMO_CODE_UPDATED")
            }
        },
        "removeOrderAdjustment" to f { env -> store.basket(env.basket()).remove("promoCode"); mapOf("code" to "PROMO_CODE_UPDATED") },
        "redeemGiftCard" to f { env ->
            store.redeemGiftCard(env.basket(), env.getArgument("giftCardNumber"), env.getArgument<Double?>("amount") ?: 0.0)
            ok("GIFT_CARD_REDEEMED")
        },
        "setCartItemComment" to f { env ->
            (store.basket(env.basket()).getOrPut("comments") { mutableMapOf<String, Any?>() } as Doc)[env.getArgument<String>("productId")!!] = env.getArgument("comment")
            ok("COMMENT_SAVED")
        },
        "setCartSubsPreference" to f { env ->
            store.basket(env.basket())["substitutionsAllowed"] = env.getArgument("substitutionsAllowed")
            mutableMapOf("result" to "CART_PREFERENCE_UPDATED", "code" to "200", "msg" to "Preference saved")
        },
        "setProductSubstitutions" to f { env ->
            (store.basket(env.basket()).getOrPut("substitutions") { mutableMapOf<String, Any?>() } as Doc)[env.getArgument<String>("productId")!!] =
                mapOf("substituteProductId" to env.getArgument<Any?>("substituteProductId"), "type" to env.getArgument<Any?>("subtituteType"))
            mutableMapOf("result" to "SUCCESS", "code" to "200", "msg" to "Substitution saved")
        },
        "setProductSubstitutionPreference" to f { env ->
            store.signedIn(env.token()).getOrPut("preferences") { mutableMapOf<String, Any?>() }.doc()["substitute:" + env.getArgument("productId")] =
                env.getArgument("shouldSubstitute")
            mapOf("result" to "SUCCESS")
        },
        "removePaymentOption" to f { env ->
            val methods = store.signedIn(env.token())["paymentMethods"] as MutableList<Doc>
            if (!methods.removeIf { it["capsId"].num().toInt() == env.getArgument<Int?>("capsId") }) throw Refused(404, "No such payment method")
            mapOf("code" to "REMOVE_PAYMENT_METHOD_SUCCESS", "msg" to "Payment method removed")
        },
        "addBankAccount" to f { env ->
            val account = env.getArgument<Map<String, Any?>?>("BankAccountInfo").orEmpty()
            val methods = store.signedIn(env.token())["paymentMethods"] as MutableList<Doc>
            methods.add(mutableMapOf("__typename" to "BankAccount", "active" to true, "capsId" to 7001 + methods.size, "paymentMethod" to "PEP",
                "primaryAccount" to false, "bankName" to account["bankName"], "bankRoutingNumber" to account["routingNumber"],
                "maskedAccountNumber" to "****" + account["accountNumber"].toString().takeLast(4)))
            ok("BANK_ACCOUNT_ADDED")
        },
        "updateCreditCard" to f { env ->
            val card = (store.signedIn(env.token())["paymentMethods"] as MutableList<Doc>).firstOrNull { it["capsId"].num().toInt() == env.getArgument<Int?>("capsId") }
                ?: throw Refused(404, "No such card")
            env.getArgument<String?>("nickname")?.let { card["nickname"] = it }
            if (env.getArgument<Boolean?>("primaryAccount") == true) {
                (store.signedIn(env.token())["paymentMethods"] as MutableList<Doc>).forEach { it["primaryAccount"] = it === card }
            }
            ok("CARD_UPDATED")
        },
        "initiateEbtPinpad" to f { env ->
            mapOf("accuId" to "A" + java.util.UUID.randomUUID().toString().substring(0, 8), "capsId" to env.getArgument("capsId"),
                "transactionId" to "T" + System.currentTimeMillis(), "responseCode" to "SUCCESS")
        },
        "updateUserPreference" to f { env ->
            val preferences = store.signedIn(env.token()).getOrPut("preferences") { mutableMapOf<String, Any?>() }.doc()
            preferences[env.getArgument<String>("preference")!!] = env.getArgument("value")
            ok("PREFERENCE_UPDATED")
        },
        "createCredsV2" to f { env ->
            val user = store.register(env.getArgument<String?>("username").orEmpty(), env.getArgument<String?>("password").orEmpty())
            store.session(env.token()).userId = user["userId"] as String
            ok("ACCOUNT_CREATED", "email" to user["email"], "registrationAttemptId" to user["userId"])
        },
        "createCreds" to f { env ->
            val user = store.register(env.getArgument<String?>("username").orEmpty(), env.getArgument<String?>("password").orEmpty())
            store.session(env.token()).userId = user["userId"] as String
            ok("ACCOUNT_CREATED", "code" to user["userId"])
        },
        "resendEmailVerification" to f { env ->
            store.users.firstOrNull { it["userId"] == env.getArgument("registrationAttemptId") } ?: throw Refused(404, "Unknown registration")
            ok("VERIFICATION_EMAIL_SENT")
        },
        "verifyAccount" to f { env ->
            val user = store.users.firstOrNull { it["userId"] == env.getArgument("token") } ?: throw Refused(404, "Unknown verification link")
            user["verified"] = true
            ok("ACCOUNT_VERIFIED")
        },
        "updateAccount" to f { env ->
            val user = store.signedIn(env.token())
            env.getArgument<List<Map<String, Any?>>?>("accountAttribute").orEmpty().forEach { attribute ->
                val value = attribute["value"] as String?
                when (attribute["name"]) {
                    "email" -> if (!value.isNullOrEmpty()) { user["email"] = value; user["loginName"] = value }
                    "buddyEmail" -> user["buddyEmail"] = value
                    "password" -> if (!value.isNullOrEmpty()) user["password"] = value
                }
            }
            ok("ACCOUNT_UPDATED")
        },
        "allocateLoyaltyCard" to f { env ->
            val user = store.signedIn(env.token())
            if (user["cardNumber"] != null) throw Refused(409, "This account has a loyalty card", "LOYALTY_CARD_EXISTS")
            val address = env.getArgument<Map<String, Any?>>("deliveryAddress").orEmpty()
            user["cardNumber"] = store.newCardNumber()
            user["firstName"] = address["firstName"] ?: user["firstName"]
            user["lastName"] = address["lastName"] ?: user["lastName"]
            user["address"] = (address + mapOf("country" to "US")).toMutableMap()
            user["points"] = 0
            store.communications(user).filter { it["name"] == "MARKETING_SUBSCRIPTION" }
                .forEach { it["active"] = env.getArgument<Boolean?>("marketingSubscriptions") == true }
            mapOf("result" to "LOYALTY_CARD_ALLOCATED")
        },
        "linkLoyaltyCard" to f { env ->
            // A card links when its holder's last name matches; the account then shares that card.
            val user = store.signedIn(env.token())
            val holder = store.users.firstOrNull { it["cardNumber"] == env.getArgument("loyaltyIdentifier") }
            if (holder == null || !(holder["lastName"] as String?).equals(env.getArgument("lastName"), true)) throw Refused(404, "No card matches", "LOYALTY_CARD_NOT_FOUND")
            user["cardNumber"] = holder["cardNumber"]
            mapOf("cardNumber" to holder["cardNumber"])
        },
        "updateLoyaltyCard" to f { env ->
            // The account takes the card number entered, unless another holder's card of another last name has it.
            val user = store.signedIn(env.token())
            val holder = store.users.firstOrNull { it["cardNumber"] == env.getArgument("cardNumber") }
            if (holder != null && holder !== user && !(holder["lastName"] as String?).equals(env.getArgument("lastName"), true)) throw Refused(404, "No card matches", "LOYALTY_CARD_NOT_FOUND")
            user["cardNumber"] = env.getArgument("cardNumber")
            mapOf("cardNumber" to user["cardNumber"])
        },
        "replaceLoyaltyCard" to f { env ->
            // A lost card replaced: the account's card number becomes the new card's.
            store.signedIn(env.token())["cardNumber"] = env.getArgument("cardNumber")
            mapOf("code" to "REPLACE_LOYALTY_CARD_SUCCESS", "msg" to "Card replaced")
        },
        "updateCommunicationPrefsV2" to f { env ->
            val settings = store.communications(store.userByCard(env.getArgument("cardNumber")))
            env.getArgument<List<Map<String, Any?>>?>("communicationTypes").orEmpty().map { type ->
                val setting = settings.first { it["name"] == type["name"] && it["mode"] == type["mode"] }
                setting["active"] = type["value"] == true
                (type["phone"] as String?)?.let { setting["primaryPhone"] = it }
                ok("COMMUNICATION_PREFERENCES_UPDATED")
            }
        },
        "updateLoyaltyAccount" to f { env ->
            val user = store.userByCard(env.getArgument("cardNumber"))
            listOf("email", "firstName", "lastName").forEach { key -> env.getArgument<String?>(key)?.let { user[key] = it } }
            val address = user["address"].doc()
            listOf("firstName", "lastName").forEach { key -> address[key] = user[key] }
            env.getArgument<String?>("phone")?.let { address["phone"] = it }
            env.getArgument<Map<String, Any?>?>("loyaltyAddress")?.let { address.putAll(it) }
            mapOf("code" to "UPDATE_LOYALTY_INFO_SUCCESS")
        },
        "sendPasswordResetEmail" to f { env -> mapOf("result" to store.sendEmail(env.getArgument("email"), "password reset")) },
        "resetPassword" to f { env ->
            store.resetPassword(env.getArgument("token"), env.getArgument("password"), env.getArgument("confirmPassword"))
            mapOf("code" to "RESET_PASSWORD_SUCCESS", "result" to "SUCCESS", "msg" to "Password updated")
        },
        "sendUsernameEmail" to f { env -> mapOf("result" to store.sendEmail(env.getArgument("email"), "username")) },
        "registerDeviceNotifications" to f { env ->
            store.signedIn(env.token()).getOrPut("devices") { mutableListOf<Any?>() }.let { (it as MutableList<Any?>).add(env.getArgument("vendorDeviceId")) }
            mapOf("code" to "DEVICE_NOTIFICATIONS_REGISTRATION_SUCCESS")
        },
        "removeDeviceNotifications" to f { env ->
            (store.signedIn(env.token())["devices"] as MutableList<*>?)?.remove(env.getArgument("vendorDeviceId"))
            mapOf("code" to "DEVICE_NOTIFICATIONS_DEREGISTRATION_SUCCESS")
        },
        "addShoppingListItems" to f { env ->
            val list = store.signedIn(env.token())["shoppingList"] as MutableList<Any?>
            env.getArgument<List<Map<String, Any?>>?>("listItems").orEmpty().map { it["itemId"] }.filter { it !in list }.forEach { list.add(it) }
            listOf(ok("Items added").also { it["code"] = "LISTS_ITEM_ADDED_SUCCESS" })
        },
        "createShoppingList" to f { env -> listOf(mapOf("listId" to store.signedIn(env.token())["shoppingListId"])) },
        "deleteShoppingListItems" to f { env ->
            val ids = env.getArgument<List<Map<String, Any?>>?>("listItems").orEmpty().map { it["itemId"] }
            (store.signedIn(env.token())["shoppingList"] as MutableList<*>).removeAll(ids)
            listOf(ok("Items deleted").also { it["code"] = "LISTS_ITEM_DELETED_SUCCESS" })
        },
        "clearShoppingList" to f { env -> (store.signedIn(env.token())["shoppingList"] as MutableList<*>).clear(); ok("LIST_CLEARED") },
        "redeemLoyaltyPoints" to f { env -> store.redeem(env.getArgument("cardNumber"), env.getArgument<Int?>("points") ?: 0); ok("POINTS_REDEEMED") },
        "redeemLoyaltyDonation" to f { env -> store.donate(env.getArgument("cardNumber"), env.getArgument<Int?>("points") ?: 0); ok("DONATION_REDEEMED") },
        "redeemLoyaltyOffer" to f { env -> store.activateOffer(env.getArgument("cardNumber"), env.getArgument("offerId")); ok("OFFER_ACTIVATED") },
        "setRewardsPreferenceFlex" to f { env -> store.userByCard(env.getArgument("cardNumber"))["rewardsPreference"] = "flex"; ok("PREFERENCE_UPDATED") },
    )

    /** Coupons that apply to a product, as the signed-in user sees them. */
    private fun productFields(): Map<String, DataFetcher<*>> {
        fun couponsOf(env: DataFetchingEnvironment) = store.coupons.filter { (it["productIds"] as List<*>).contains(env.getSource<Doc>()!!["prodId"]) }
        return mapOf(
            "availableDisplayCoupons" to f { env -> couponsOf(env).map { store.coupon(it, env.user()) } },
            "hasCoupon" to f { env -> couponsOf(env).isNotEmpty() },
        )
    }
}
