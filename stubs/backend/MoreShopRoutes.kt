// Stand-in backend routes for the rest of the app backend's Retrofit interfaces (app versioning and config, abandoned trolleys, feedback, layouts, catalogues, click & collect, the address book, lists, orders, loyalty and the trolley calls beside the store-scoped ones), over the Shop state.
package backend

import java.time.Instant
import java.time.LocalDate

/** What the app sent that the shop only keeps: abandoned-trolley reports and feedback. Tests read them. */
class Reports {
    val abandonedTrolleys = mutableListOf<Map<String, Any?>>()
    val feedback = mutableListOf<Map<String, Any?>>()
    /** The app-versioning messages every caller gets; empty means nothing to show. A test may add some. */
    val messages = mutableListOf<Map<String, Any?>>()
}

fun Routes.moreShopRoutes(shop: Shop, signIn: SignIn, reports: Reports) {
    fun Call.user(): User = signIn.userOf(this) ?: shop.guest
    fun Call.signedInUser(): User = signIn.userOf(this) ?: throw HttpError(401, "sign-in required")

    // AppVersioningApi
    get("api/v2/appVersioning/messages") { reports.messages }
    get("api/v2/appVersioning/configs") { appConfigJson(serverUrl, signIn.url) }

    // AbandonedTrolleyApi, FeedbackApi
    post("api/v3/api/1/abandonedTrolley") { reports.abandonedTrolleys += json() }
    post("api/v3/api/1/feedback") { reports.feedback += json() }

    // LayoutApi: one group per top-level category, in catalogue order; the "home" layout also
    // lists the home feed for phone and tablet: the shop's home tiles (the loyalty card tile for the
    // loyalty program's layout, version "sydarex", which the app asks for when the user has a card,
    // the link-card tile otherwise), then a product carousel per top-level category
    get("api/v2/layouts/{layoutKey}") {
        val withCard = query("version") == "sydarex"
        val tiles = shop.homeTiles.filter { it["template"] != (if (withCard) "linkSydarex" else "sydarexAccount") }
        val home = tiles + shop.categories.map {
            mapOf("template" to "carousel", "title" to mapOf("title" to it.name), "carousel" to mapOf("category" to mapOf("categoryId" to it.id)),
                "cta" to mapOf("title" to "View all"))
        }
        mapOf(
            "key" to param("layoutKey"), "version" to (query("version") ?: "1"), "scope" to query("scope"),
            "groups" to shop.categories.map { mapOf("id" to it.id, "title" to it.name, "type" to "category") },
        ) + if (param("layoutKey") == "home") mapOf("phone" to home, "tablet" to home) else emptyMap()
    }

    // CatalogueApi: the shop's catalogues, whatever the query, each linking to its page below; a catalogue product is
    // the page tile that pageType names (the app sends its key as q): its products as additional SKUs, a price line
    // each at the caller's store
    get("api/v2/catalogues") { mapOf("items" to shop.catalogues.map { it + ("catalogueLink" to serverUrl + it["catalogueLink"]) }) }
    get("api/v2/catalogues/product") {
        val tile = shop.catalogueProducts.firstOrNull { it["id"] == query("pageType") } ?: throw HttpError(404, "no catalogue product ${query("pageType")}")
        val products = tile.strings("skus").mapNotNull { it.toDoubleOrNull()?.toLong()?.let(shop::product) }
        val storeId = shop.storeOf(user())?.id
        mapOf(
            "itemName" to tile["name"], "description" to tile["description"], "offerText" to tile["offer"], "comparativeText" to "",
            "imageLink" to "${serverUrl}images/catalogues/${tile["id"]}.png",
            "prices" to products.filter { it.availableAt(storeId) }.map {
                mapOf("priceOptionDesc" to "${it.brand} ${it.name} ${it.size}", "priceReg" to "%.2f".format(it.was ?: it.price),
                    "priceSale" to "%.2f".format(it.price), "priceSaleDesc" to if (it.was != null) "Save $%.2f".format(it.was - it.price) else "",
                    "priceSaleSuffix" to null)
            },
            "additionalSkus" to products.map {
                mapOf("SKU" to it.id.toString(), "itemName" to "${it.brand} ${it.name} ${it.size}", "imageLink" to "${serverUrl}images/products/${it.id}.png")
            },
        )
    }
    // The catalogue provider's page of a sale: its product tiles, each a product link into the app
    get("catalogues/{saleId}") {
        val tiles = shop.catalogueProducts.filter { it["saleId"] == param("saleId") }
        Reply(200, "<html><body>" + tiles.joinToString("") { "<p><a href=\"shopappcatalogue://product?productid=${it["id"]}\">${it["name"]}</a></p>" } + "</body></html>", "text/html")
    }

    // CnCApi
    get("api/v2/collectionLocations/search") {
        val lat = query("latitude")?.toDoubleOrNull()
        val lon = query("longitude")?.toDoubleOrNull()
        val radius = query("distance")?.toDoubleOrNull() ?: Double.MAX_VALUE
        val postcode = query("postcode").orEmpty()
        val suburb = query("suburb").orEmpty().lowercase()
        val found = shop.locations.values.map { it to if (lat != null && lon != null) Shop.distanceKm(lat, lon, it.lat, it.lon) else null }
            .filter { (location, km) ->
                if (km != null) km <= radius
                else (postcode.isNotEmpty() && location.store.postcode == postcode) || (suburb.isNotEmpty() && location.store.suburb.lowercase() == suburb)
            }
            .sortedBy { it.second ?: 0.0 }.take(query("limit")?.toIntOrNull() ?: Int.MAX_VALUE)
        mapOf("locations" to found.map { (location, km) -> collectionLocationJson(location) + distanceJson(km) })
    }
    get("api/v2/collectionLocations/search/suggestions") {
        val term = query("searchTerm").orEmpty().lowercase()
        val localities = shop.localities.filter { term.isNotEmpty() && (it.suburb.lowercase().startsWith(term) || it.postcode.startsWith(term)) }
            .take(query("limit")?.toIntOrNull() ?: 10)
        mapOf("localities" to localities.map { localityJson(it) })
    }
    get("api/v2/collectionLocations") {
        mapOf("locations" to shop.locations.values.filter {
            it.id == query("locationId") && it.store.brandId.toString() == query("brandId")
        }.map { collectionLocationJson(it) })
    }
    get("api/v2/collectionLocations/{locationId}") {
        collectionLocationJson(shop.locations[param("locationId")] ?: throw HttpError(404, "no location ${param("locationId")}"))
    }

    // NamApi and DeliveryApi: the signed-in user's address book
    fun Call.address(user: User) = user.addresses.firstOrNull { it.id == param("addressId") } ?: throw HttpError(404, "no address ${param("addressId")}")
    get("api/v3/api/1/addresses") {
        val user = signedInUser()
        user.addresses.map {
            mapOf(
                "addressId" to it.id, "addressType" to it.type, "nickname" to it.nickname.orEmpty(), "addressLine" to it.line,
                "suburb" to it.suburb, "state" to it.state, "postcode" to it.postcode, "isEnabled" to true, "isEditable" to true,
                "ccpAddressId" to it.id, "firstName" to (it.firstName ?: user.firstName), "lastName" to (it.lastName ?: user.lastName),
                // contact entries are typed by code: MPN is the mobile phone number
                "phone" to listOf(mapOf("type" to "MPN", "value" to (it.mobile ?: user.mobile))),
            )
        }
    }
    // DeliveryApi.fetchIncompleteAddresses: the address book v1 lists these rows, every address of the user (as the
    // native book's fetchIncompleteAddresses lists all of them through NamApi); their type is the delivery mode, home
    // delivery, since each address in the data has the store that delivers to it
    get("api/v3/api/1/addresses/incomplete") {
        signedInUser().addresses.map {
            mapOf(
                "addressId" to it.id, "addressType" to "homeDelivery", "nickname" to it.nickname, "addressLine" to it.line,
                "suburb" to it.suburb, "state" to it.state, "postcode" to it.postcode, "isEditable" to true, "isEnabled" to true,
            )
        }
    }
    // A typed suburb or postcode, or a whole address "street, suburb, state postcode" (an edited address is looked up
    // by its formatted text): its street is kept in the key, after the locality's
    get("api/v3/api/1/addresses/suggestions") {
        signedInUser()
        val typed = query("query").orEmpty()
        val term = typed.lowercase()
        val whole = shop.localities.mapNotNull { l ->
            term.indexOf(", ${l.suburb.lowercase()},").takeIf { it > 0 && l.postcode in term }?.let { l to typed.substring(0, it).trim() }
        }
        (whole + shop.localities.filter { term.isNotEmpty() && (term in it.suburb.lowercase() || it.postcode.startsWith(term)) }.map { it to "" })
            .take(query("maxResults")?.toIntOrNull() ?: 10)
            .map { (it, street) ->
                val place = "${it.suburb} ${it.state} ${it.postcode}"
                if (street.isEmpty()) mapOf("globalAddressKey" to globalKey(it), "text" to place)
                else mapOf("globalAddressKey" to "${globalKey(it)}~$street", "text" to "$street, $place")
            }
    }
    get("api/v3/api/1/addresses/global/{globalAddressKey}") {
        signedInUser()
        val key = param("globalAddressKey").substringBefore('~')
        val locality = shop.localities.firstOrNull { globalKey(it) == key }
            ?: throw HttpError(404, "no address ${param("globalAddressKey")}")
        mapOf(
            "gnafPid" to param("globalAddressKey"), "suburb" to locality.suburb, "region" to locality.state,
            "addressLine1" to param("globalAddressKey").substringAfter('~', ""),
            "addressLine2" to "", "addressLine3" to "", "postcode" to locality.postcode,
        )
    }
    post("api/v3/api/1/addresses/validate") {
        signedInUser()
        val body = json()
        val locality = shop.localities.firstOrNull { it.postcode == body.str("postcode") && it.suburb.equals(body.str("suburb"), true) }
        val store = locality?.let { nearestStore(shop, it.lat, it.lon) }
        mapOf(
            "isBlockedAddress" to false, "serviceable" to (store != null), "serviceType" to if (store != null) "delivery" else "none",
            "suburb" to (locality?.suburb ?: body.str("suburb")), "country" to "AU", "state" to locality?.state.orEmpty(),
            "postcode" to body.str("postcode"), "latitude" to locality?.lat?.toString().orEmpty(),
            "longitude" to locality?.lon?.toString().orEmpty(),
        )
    }
    post("api/v3/api/1/addresses") {
        val user = signedInUser()
        val body = json()
        val address = addressOf(shop, shop.nextId("A"), body, body)
        user.addresses += address
        mapOf("ccpAddressId" to address.id)
    }
    put("api/v3/api/1/addresses/{addressId}") {
        val user = signedInUser()
        val old = address(user)
        val body = json()
        val address = addressOf(shop, old.id, body, body.map("address") ?: throw HttpError(400, "address required"))
        user.addresses[user.addresses.indexOf(old)] = address
        mapOf("ccpAddressId" to address.id)
    }
    delete("api/v3/api/1/addresses/{addressId}") {
        val user = signedInUser()
        val address = address(user)
        user.addresses -= address
        if (user.deliveryAddressId == address.id) user.deliveryAddressId = null
        mapOf("colWebStoreId" to address.store.id)
    }

    // ListApi: the signed-in user's lists
    fun Call.list(user: User) = user.lists[param("listId")] ?: throw HttpError(404, "no list ${param("listId")}")
    fun Call.itemsOf(list: Map<String, Any?>) = list.list("items").orEmpty().map { it.obj }
    get("api/v3/api/1/lists") {
        // The shopping lists only: the summaries carry no type, and the app stores each as a shopping list.
        mapOf("lists" to signedInUser().lists.values.filter { it.type == "SHOPPING_LIST" }.map { mapOf("listId" to it.id, "listName" to it.name, "lastUpdated" to it.version) })
    }
    get("api/v3/api/1/lists/default") {
        val user = signedInUser()
        listJson(shop, user.lists.values.firstOrNull { it.isDefault } ?: throw HttpError(404, "no default list"))
    }
    post("api/v3/api/1/lists") {
        val user = signedInUser()
        val body = json()
        val list = ShoppingList(shop.nextId(""), body.str("listName") ?: throw HttpError(400, "listName required"))
        applyItems(shop, list, itemsOf(body))
        user.lists[list.id] = list
        listJson(shop, list)
    }
    fun Call.updateItems(): Map<String, Any?> {
        val body = json()
        val user = signedInUser()
        // A list that the server has not got yet (no listId: made on the device, as the favourites) is taken by its type
        // and name, or created.
        val list = body.str("listId")?.let { user.lists[it] ?: throw HttpError(404, "no list $it") }
            ?: (body.str("name") ?: throw HttpError(400, "name required")).let { name ->
                val type = body.str("type") ?: "SHOPPING_LIST"
                user.lists.values.firstOrNull { it.type == type && it.name == name }
                    ?: ShoppingList(shop.nextId(""), name, type = type).also { user.lists[it.id] = it }
            }
        body.str("name")?.let { list.name = it }
        applyItems(shop, list, itemsOf(body))
        return listJson(shop, list)
    }
    put("api/v3/api/1/lists/items") { mapOf("list" to updateItems()) }
    put("api/v3/api/1/lists/products") { updateItems() }
    get("api/v3/api/1/lists/{listId}") { listJson(shop, list(signedInUser())) }
    get("api/v3/api/1/lists/{listId}/access") { listJson(shop, list(user())) }
    put("api/v3/api/1/lists/{listId}/default") {
        val user = signedInUser()
        val list = list(user)
        user.lists.values.forEach { it.isDefault = it == list }
        listJson(shop, list)
    }
    delete("api/v3/api/1/lists/{listId}") {
        val user = signedInUser()
        user.lists.remove(list(user).id)
        null
    }
    delete("api/v3/api/1/lists/{listId}/default") { listJson(shop, list(signedInUser()).also { it.isDefault = false }) }
    get("api/v3/api/1/lists/{listId}/sync") { listJson(shop, list(signedInUser())) }
    patch("api/v3/api/1/lists/{listId}/sync") {
        val list = list(signedInUser())
        json().list("changes").orEmpty().map { it.obj }.forEach { change ->
            val qty = change.int("qty") ?: 0
            val productId = change.map("addProduct")?.long("productId")
            val generic = change.map("addGeneric")?.str("name")
            val itemId = change.map("updateItem")?.str("itemId")
            when {
                productId != null -> if (qty > 0) list.items[productId] = qty else list.items.remove(productId)
                generic != null -> if (qty > 0) list.generics[generic] = qty else list.generics.remove(generic)
                itemId != null -> {
                    itemId.removePrefix("P").toLongOrNull()?.takeIf { itemId.startsWith("P") }?.let { id ->
                        if (qty > 0) list.items[id] = qty else list.items.remove(id)
                    } ?: itemId.removePrefix("G").let { name -> if (qty > 0) list.generics[name] = qty else list.generics.remove(name) }
                }
            }
        }
        list.version = Instant.now().toString()
        listJson(shop, list)
    }
    post("api/v3/api/1/lists/{listId}/basket") {
        val storeId = shop.storeOf(user())?.id
        val items = json().list("items").orEmpty().map { it.obj }
        val products = items.mapNotNull { item -> item.long("productId")?.let(shop::product)?.let { it to (item.int("qty") ?: 1) } }
        mapOf(
            // Each item in BasketDetailsResponse.BasketItem's shape: unit price and availability at the user's store, aisle.
            "items" to products.map { (p, _) ->
                mapOf("productId" to p.id, "name" to p.name, "brand" to p.brand, "size" to p.size, "image" to null,
                    "location" to mapOf("aisle" to p.aisle, "order" to locationJson(p)["order"]),
                    "pricing" to mapOf("unitPrice" to p.price, "priceDescription" to null, "promotionType" to p.promotionType?.uppercase(),
                        "saveStatement" to null, "availability" to if (p.availableAt(storeId)) "available" else "not_available"))
            },
            "basketTotal" to mapOf(
                "totalStatus" to "validTotal", "total" to Shop.cents(products.sumOf { (p, qty) -> shop.lineTotal(p, qty) }),
                "saving" to Shop.cents(products.sumOf { (p, qty) -> shop.lineSaving(p, qty) }),
            ),
            "storeId" to storeId,
        )
    }
    fun suggestedJson(list: Map<String, Any?>) = mapOf("listId" to list.str("listId"), "title" to list.str("title"),
        "description" to list.str("description"), "tags" to list.strings("tags"), "imageUrl" to null, "startDate" to null, "endDate" to null)
    get("api/v2/lists/suggested") { mapOf("suggestedLists" to shop.suggestedLists.map { suggestedJson(it) }) }
    get("api/v2/lists/suggested/{listId}") {
        val list = shop.suggestedLists.firstOrNull { it.str("listId") == param("listId") } ?: throw HttpError(404, "no suggested list ${param("listId")}")
        val storeId = shop.storeOf(user())?.id
        val products = list.list("products").orEmpty().mapNotNull { (it as Number).toLong().let(shop::product) }
        suggestedJson(list) + mapOf("disclaimer" to null,
            "products" to mapOf("noOfResults" to products.size, "start" to 0, "results" to products.map { shop.productJson(it, storeId) }))
    }

    // OrdersApi
    get("api/v3/api/1/orders") {
        val user = signedInUser()
        val start = query("start")?.toIntOrNull() ?: 0
        val statuses = queryList("status")
        val orders = user.orders.filter { statuses.isEmpty() || it.status in statuses }.sortedByDescending { it.placed }
        mapOf("orders" to orders.drop(start).take(query("limit")?.toIntOrNull() ?: 20).map { orderJson(shop, user, it) })
    }
    get("api/v3/api/1/orders/{orderId}") {
        val user = signedInUser()
        orderJson(shop, user, user.orders.firstOrNull { it.id == param("orderId") } ?: throw HttpError(404, "no order ${param("orderId")}"))
    }
    get("api/v2/api/1/orders/{orderId}/details") {
        val user = signedInUser()
        val order = user.orders.firstOrNull { it.id == param("orderId") && it.brateNix == "velraLix" } ?: throw HttpError(404, "no collection order ${param("orderId")}")
        val json = orderJson(shop, user, order)
        val store = (order.slot?.locationId?.let { shop.locations[it] }?.store) ?: shop.storeOf(user)
        json + mapOf(
            "locationDetails" to mapOf("addressLine" to store?.address, "suburb" to store?.suburb, "state" to store?.state, "postcode" to store?.postcode),
            "baggingPreference" to mapOf("bagless" to false, "noOfBags" to (order.items.sumOf { it.second } + 9) / 10),
        )
    }
    patch("api/v3/api/1/orders/{orderId}") {
        val user = signedInUser()
        val order = user.orders.firstOrNull { it.id == param("orderId") } ?: throw HttpError(404, "no order ${param("orderId")}")
        order.collectionStatus = query("collectionStatus") ?: throw HttpError(400, "collectionStatus required")
        orderJson(shop, user, order)
    }

    // LoyaltyApi: the loyalty account is the user's barcode
    fun Call.loyaltyUser(): User = signedInUser().also { if (it.barcode == null) throw HttpError(404, "no linked loyalty account") }
    get("api/v3/api/1/loyalty/{provider}/profile") {
        val user = loyaltyUser()
        val points = user.transactions.sumOf { shop.transactionTotal(it) }.toInt()
        mapOf(
            "loyaltyAccountId" to user.barcode, "firstName" to user.firstName, "lastName" to user.lastName,
            "barcode" to user.barcode, "memberNo" to user.barcode, "offers" to 0,
            "points" to points, "pointsValue" to points / 200 * 10, "pointsDate" to LocalDate.now(ZONE).toString(),
        )
    }
    get("api/v3/api/1/loyalty/{provider}/token") {
        val user = loyaltyUser()
        mapOf(
            "loyaltyAccountId" to user.barcode, "memberNo" to user.barcode, "barcode" to user.barcode,
            "accessToken" to signIn.ssoToken(), "expires" to Instant.now().plusSeconds(3600).toString(),
        )
    }
    post("api/v3/api/1/loyalty/{provider}/unlink") {
        val user = loyaltyUser()
        if (json().str("loyaltyAccountId") != user.barcode) throw HttpError(400, "not the linked account")
        user.barcode = null
    }

    // TrolleyApi: the calls that name no store
    get("api/v3/api/1/trolley") { shop.trolleyJson(signedInUser()) }
    put("api/v3/api/1/trolley") {
        val user = signedInUser()
        val guest = shop.guest
        if (guest.trolleyId == query("trolleyId")) {
            guest.trolley.values.forEach { item -> user.trolley.getOrPut(item.product.id) { TrolleyItem(shop.nextId("I"), item.product, 0) }.qty += item.qty }
            guest.trolley.clear()
            guest.trolleyId = shop.nextId("O")
        }
        shop.trolleyJson(user)
    }
    post("api/v3/api/1/trolley/items/{productId}") {
        val user = user()
        val id = param("productId").toLongOrNull() ?: throw HttpError(400, "bad product id")
        shop.setTrolleyQuantity(user, id, (user.trolley[id]?.qty ?: 0) + 1, shop.storeOf(user)?.id)?.let { throw HttpError(400, it) }
        shop.trolleyJson(user)
    }
    delete("api/v3/api/1/trolley/items/{productId}") {
        val user = user()
        shop.setTrolleyQuantity(user, param("productId").toLongOrNull() ?: throw HttpError(400, "bad product id"), 0, null)
        shop.trolleyJson(user)
    }
    put("api/v3/api/1/trolley/store/{storeId}/items") {
        val user = user()
        json().list("items").orEmpty().map { it.obj }.forEach {
            val failure = shop.setTrolleyQuantity(user, it.long("id") ?: throw HttpError(400, "id required"), it.int("qty") ?: 0, param("storeId"))
            if (failure != null) throw HttpError(400, failure)
        }
        shop.trolleyJson(user)
    }
    get("api/v3/api/1/trolley/{trolleyId}/summary") {
        val user = user()
        if (user.trolleyId != param("trolleyId")) throw HttpError(404, "no trolley ${param("trolleyId")}")
        mapOf(
            "orderId" to user.trolleyId, "totalPrice" to shop.trolleyTotal(user), "totalSaving" to shop.trolleySaving(user),
            "brateNix" to shop.brateNixJson(user),
            "items" to user.trolley.values.map { mapOf("id" to it.product.id, "itemId" to it.itemId, "qty" to it.qty) },
        )
    }

    // CheckoutApi: slots, reserve, order summary (promo code, credit, substitutions, collectables), payment and confirm
    fun Call.slot(user: User, slotId: String?) = shop.slots(user, java.time.LocalDate.now(ZONE)).firstOrNull { shop.slotId(it) == slotId }
        ?: throw HttpError(400, "no slot $slotId")
    get("api/v3/api/1/checkout") {
        val user = signedInUser()
        mapOf(
            "orderId" to user.trolleyId, "days" to checkoutDaysJson(shop, user),
            "trolleyTotal" to mapOf("price" to shop.trolleyTotal(user), "savings" to shop.trolleySaving(user)),
            "preferences" to mapOf("signatureType" to user.signatureType, "instructions" to user.deliveryInstructions),
        )
    }
    get("api/v3/api/1/checkout/slots") { mapOf("days" to checkoutDaysJson(shop, signedInUser())) }
    post("api/v3/api/1/checkout/reserve") {
        val user = signedInUser()
        val body = json()
        val minimum = minimumOrderValue(user.brateNix)
        val total = mapOf("price" to shop.trolleyTotal(user), "savings" to shop.trolleySaving(user))
        if (shop.trolleyTotal(user) < minimum) {
            return@post mapOf("error" to mapOf("errorTypes" to listOf("minimumOrderValue"), "minimumOrderValue" to minimum), "trolleyTotal" to total)
        }
        val slot = slot(user, body.str("slotId"))
        user.reservedSlot = slot
        user.baggingOptionId = body.str("baggingOptionId")
        user.signatureType = body.str("signatureType")
        user.deliveryInstructions = body.str("instruction")
        mapOf(
            "trolley" to mapOf("items" to user.trolley.values.map { checkoutItemJson(it) }, "substitution" to user.substitution),
            "trolleyTotal" to total, "fulfillmentStoreId" to slot.storeId,
        )
    }
    post("api/v2/api/1/slots/reserve") {
        val user = signedInUser()
        val slot = shop.slots(user, java.time.LocalDate.now(ZONE)).firstOrNull { shop.slotId(it) == json().str("slotId") }
            ?: return@post mapOf("error" to mapOf("errorType" to "slotUnavailable"))
        user.reservedSlot = slot
        mapOf("success" to mapOf("slot" to reservedSlotJson(slot)))
    }
    post("api/v3/api/1/checkout/substitutions") {
        val user = signedInUser()
        user.substitution = json().str("substitution") ?: throw HttpError(400, "substitution required")
        orderSummaryJson(shop, user)
    }
    post("api/v3/api/1/checkout/{checkoutId}/promo") {
        val user = signedInUser()
        val code = json().str("feeTitle").orEmpty().trim().uppercase()
        if (code !in shop.promoCodes) return@post mapOf("error" to mapOf("message" to "The promo code $code is not valid"))
        user.promoCode = code
        mapOf("success" to updateSummaryJson(shop, user))
    }
    delete("api/v3/api/1/checkout/{checkoutId}/promo/{promoCode}") {
        val user = signedInUser()
        if (user.promoCode == param("promoCode").uppercase()) user.promoCode = null
        mapOf("success" to updateSummaryJson(shop, user))
    }
    post("api/v3/api/1/checkout/userCredit") {
        val user = signedInUser()
        user.creditApplied = json().strings("creditIds").contains(creditId(user))
        mapOf("success" to updateSummaryJson(shop, user))
    }
    put("api/v3/api/1/checkout/collectables") {
        val user = signedInUser()
        val body = json()
        user.collectablesOptIn = body.str("optAction") == "optedIn"
        mapOf("success" to mapOf(
            "customerOptStatus" to if (user.collectablesOptIn) "optedIn" else "optedOut", "qty" to collectablesQty(shop, user),
            "collectableName" to body.str("collectableName"), "message" to null,
        ))
    }
    post("api/v3/api/1/checkout/start") {
        val user = signedInUser()
        if (json().str("orderId") != user.trolleyId) {
            return@post mapOf("success" to null, "error" to mapOf("title" to "Order changed", "message" to "Your trolley has changed", "errorType" to "orderMismatch"))
        }
        if (!shop.needsChallenge(user)) return@post mapOf("success" to mapOf("gatewayRecommendation" to "SKIP_AUTHENTICATION", "redirectHtml" to null), "error" to null)
        // The issuer's challenge page: confirming it returns to the app's verification link with the transaction.
        val challenge = shop.nextId("3DS")
        user.pendingChallenge = challenge
        val done = "shopapp://paymentVerification?order.id=${user.trolleyId}&response.gatewayRecommendation=PROCEED"
        val page = "<html><body><p>Confirm the payment of $%.2f with your ${user.cardScheme} ending in ${user.cardLast4}.</p>".format(shop.checkoutTotal(user)) +
            "<a href=\"$done&transaction.id=$challenge&result=SUCCESS\">Confirm</a> <a href=\"$done&result=FAILURE\">Cancel</a></body></html>"
        mapOf("success" to mapOf("gatewayRecommendation" to "PROCEED", "redirectHtml" to page), "error" to null)
    }
    post("api/v3/api/1/checkout/confirm") {
        val user = signedInUser()
        val body = json()
        if (body.str("orderId") != user.trolleyId || user.trolley.isEmpty()) {
            return@post mapOf("error" to mapOf("title" to "Order not placed", "message" to "Your trolley has changed", "errorType" to "orderMismatch"))
        }
        val slot = user.reservedSlot ?: return@post mapOf("error" to mapOf("title" to "Slot expired", "message" to "Choose a time again", "errorType" to "slotExpired"))
        if (shop.needsChallenge(user) && (user.pendingChallenge == null || body.str("transactionId") != user.pendingChallenge)) {
            return@post mapOf("error" to mapOf("title" to "Payment not verified", "message" to "Your bank needs to verify this payment", "errorType" to "paymentAuthRequired"))
        }
        user.pendingChallenge = null
        val summary = orderSummaryJson(shop, user)
        val fee = shop.slotFee(user)
        val items = user.trolley.values.toList()
        val order = shop.placeOrder(user, "Visa")
        user.promoCode = null
        if (user.creditApplied) user.credit = 0.0
        user.creditApplied = false
        mapOf("success" to mapOf(
            "feedback" to null,
            "order" to mapOf("disclaimer" to null, "modifyTillTimestamp" to zulu(slotInstant(slot.date, "12:00am")), "orderNumber" to order.id),
            "orderTotal" to (summary["orderTotal"] as Map<*, *>).let {
                mapOf("otherInfo" to it["otherInfo"], "price" to it["price"], "orderShipping" to fee, "savings" to it["savings"])
            },
            "paymentMethod" to summary["paymentMethod"],
            "brateNix" to (summary["brateNix"] as Map<*, *>).filterKeys { it != "storeId" },
            "slot" to mapOf(
                "date" to slot.date.toString(), "label" to slot.label, "time" to slot.time,
                "startTimestamp" to zulu(slotInstant(slot.date, slot.time.substringBefore(" - "))),
                "endTimestamp" to zulu(slotInstant(slot.date, slot.time.substringAfter(" - "))),
            ),
            "trolley" to mapOf(
                "itemCount" to items.size, "totalItemQtyCount" to items.sumOf { it.qty }, "substitutionCount" to substitutable(user, items),
                "substitution" to user.substitution,
                "trolleyItems" to items.map {
                    checkoutItemJson(it).filterKeys { key -> key != "restrictions" } + mapOf(
                        "liquorAgeRestrictionFlag" to ("liquor" in it.product.restrictions),
                        "tobaccoAgeRestrictionFlag" to ("tobacco" in it.product.restrictions),
                        "comparable" to null, "priceSuffix" to null, "pricing" to null,
                    )
                },
            ),
            "userEmail" to user.email,
        ))
    }
}

/** The remote app config: the sign-in blocks point at this server's sign-in stand-in, whose routes are under [signInUrl]. */
fun appConfigJson(serverUrl: String, signInUrl: String): Map<String, Any?> {
    fun auth(clientId: String) = mapOf(
        "clientId" to clientId, "domain" to "${serverUrl}auth", "audience" to "${serverUrl}api/",
        "redirectUrl" to "shopapp://auth", "scope" to listOf("openid", "profile", "offline_access"),
        "authorizationEndpoint" to "${signInUrl}authorize", "tokenEndpoint" to "${signInUrl}token",
        "logoutEndpoint" to "${signInUrl}logout",
    )
    return mapOf(
        "home" to mapOf("carouselItemCount" to 10),
        "productSearch" to mapOf("historyLimit" to 10, "inputDelay" to 300, "minChars" to 2, "maxChars" to 50, "pageSize" to 20),
        "storeSearch" to mapOf("storeSearchLimit" to 20, "storeDisplayLimit" to 10, "recentStoresLimit" to 5, "minChars" to 2, "pageSize" to 20),
        "urls" to mapOf(
            "categoryImageUrl" to "${serverUrl}images/categories/", "productImagesUrl" to "${serverUrl}images/products/",
            "termsOfUse" to "${serverUrl}pages/terms", "privacy" to "${serverUrl}pages/privacy", "faq" to "${serverUrl}pages/faq",
            "paymentMethod" to "${serverUrl}pages/payment",
        ),
        "auth" to auth("shop-app"), "loyaltyAuth" to auth("shop-loyalty"),
        "shoppingMethods" to listOf("inStore", "velraLix", "delivery"),
    )
}

private fun distanceJson(km: Double?) =
    mapOf("distance" to km?.let { mapOf("measurement" to Shop.cents(it), "description" to "%.1f km".format(it), "uom" to "km") })

private fun globalKey(locality: Locality) = "G-${locality.postcode}-${locality.suburb.uppercase().replace(' ', '_')}"

private fun nearestStore(shop: Shop, lat: Double, lon: Double) =
    shop.stores.values.filter { it.active }.minByOrNull { Shop.distanceKm(lat, lon, it.lat, it.lon) }

/** An address from an adding or editing request; the store that delivers to it is the nearest active one. */
private fun addressOf(shop: Shop, id: String, body: Map<String, Any?>, fields: Map<String, Any?>): Address {
    val postcode = fields.str("postcode") ?: throw HttpError(400, "postcode required")
    val suburb = fields.str("suburb") ?: throw HttpError(400, "suburb required")
    val locality = shop.localities.firstOrNull { it.postcode == postcode && it.suburb.equals(suburb, true) }
    val store = (locality?.let { nearestStore(shop, it.lat, it.lon) } ?: shop.stores.values.firstOrNull { it.postcode == postcode })
        ?: throw HttpError(400, "no store delivers to $suburb $postcode")
    val line = listOfNotNull(fields.str("addressLine1"), fields.str("addressLine2"), fields.str("addressLine3")).filter { it.isNotBlank() }
    return Address(id, "home", body.str("nickname"), line.joinToString(", "), suburb, fields.str("state") ?: store.state, postcode, store,
        body.str("recipientFirstName"), body.str("recipientLastName"), body.str("mobile"))
}

/** Applies list items in the ApiListSyncRequest form: a numeric product is a product id, anything else a generic name. */
private fun applyItems(shop: Shop, list: ShoppingList, items: List<Map<String, Any?>>) {
    items.forEach { item ->
        val qty = item.int("qty") ?: 1
        val name = item.str("product") ?: return@forEach
        val id = name.toLongOrNull()?.takeIf { shop.product(it) != null }
        if (id != null) { if (qty > 0) list.items[id] = qty else list.items.remove(id) }
        else if (qty > 0) list.generics[name] = qty else list.generics.remove(name)
    }
    list.version = Instant.now().toString()
}

fun listJson(shop: Shop, list: ShoppingList) = mapOf(
    "listId" to list.id, "listName" to list.name, "lastUpdated" to list.version,
    "items" to list.items.mapNotNull { (id, qty) -> shop.product(id)?.let { id to qty } }.map { (id, qty) ->
        val p = shop.product(id)!!
        mapOf(
            "itemId" to "P$id", "qty" to qty, "status" to "UNCHECKED", "lastUpdated" to list.version,
            "product" to mapOf(
                "productId" to p.id, "name" to p.name, "brand" to p.brand, "size" to p.size,
                "image" to mapOf("uri" to "/products/${p.id}.png", "type" to "default", "altText" to p.name), "restrictions" to p.restrictions,
            ),
        )
    } + list.generics.map { (name, qty) ->
        mapOf("itemId" to "G$name", "qty" to qty, "status" to "UNCHECKED", "lastUpdated" to list.version, "generic" to mapOf("name" to name))
    },
)

/** A slot's start or end ("10:00" or "10:00am" on its date, in the shop's zone) as the instant the app parses. */
fun slotInstant(date: java.time.LocalDate, time: String): String {
    val parsed = runCatching { java.time.LocalTime.parse(time.trim()) }.getOrElse {
        java.time.LocalTime.parse(time.trim().uppercase().replace(" ", ""), java.time.format.DateTimeFormatter.ofPattern("h:mma", java.util.Locale.ENGLISH))
    }
    return date.atTime(parsed).atZone(ZONE).toInstant().toString()
}

fun orderJson(shop: Shop, user: User, order: Order): Map<String, Any?> {
    val store = shop.storeOf(user)
    val slot = order.slot
    val base = mapOf(
        "orderId" to order.id, "status" to order.status, "orderPlaced" to order.placed.toString(),
        "timeZone" to ZONE.id, "collectionStart" to slot?.let { slotInstant(it.date, it.time.substringBefore(" - ")) },
        "collectionEnd" to slot?.let { slotInstant(it.date, it.time.substringAfter(" - ")) },
    )
    return if (order.brateNix == "velraLix") {
        val location = slot?.locationId?.let { shop.locations[it] } ?: user.collectionLocationId?.let { shop.locations[it] }
        base + mapOf(
            "type" to "velraLix", "locationName" to location?.name, "destinationId" to (location?.id ?: store?.id),
            "collectionStatus" to order.collectionStatus, "collectionTrackerOrderId" to order.id, "geoTrackingEnabled" to (location?.geoEnabled ?: false),
        )
    } else base + mapOf("type" to "delivery")
}

/** The checkout's days: each of the next days with its morning, afternoon and evening slots. */
fun checkoutDaysJson(shop: Shop, user: User): List<Map<String, Any?>> {
    val fee = shop.slotFee(user)
    return shop.slots(user, java.time.LocalDate.now(ZONE)).groupBy { it.date }.map { (date, slots) ->
        mapOf(
            "date" to date.toString(), "label" to slots.first().label,
            "description" to mapOf("text" to date.dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH), "type" to "default"),
            "timePeriods" to slots.groupBy { shop.slotId(it).takeLast(2).toInt().let { hour -> if (hour < 12) "Morning" else if (hour < 16) "Afternoon" else "Evening" } }
                .map { (period, periodSlots) ->
                    mapOf("period" to period, "banner" to null, "slots" to periodSlots.map { slot ->
                        val id = shop.slotId(slot)
                        mapOf(
                            "slotId" to id, "shiftId" to "H$id", "isReserved" to (user.reservedSlot?.let { shop.slotId(it) } == id),
                            "time" to slot.time, "status" to "available", "signatureType" to user.signatureType,
                            "feeDescription" to mapOf("fee" to fee, "isFree" to (fee == 0.0), "title" to if (fee == 0.0) "Free" else "$%.2f".format(fee)),
                            "labels" to emptyList<Any>(), "tags" to shop.tagsOf(slot), "isUsable" to true, "banner" to null,
                            "bagging" to listOf("paperbag" to "Paper bags", "bagless" to "No bags").map { (optionId, name) ->
                                val price = if (optionId == "paperbag") Shop.BAG_PRICE else 0.0
                                mapOf(
                                    "displayName" to name, "enabled" to true, "estimatedNumber" to shop.bagCount(user), "optionId" to optionId,
                                    "selected" to ((user.baggingOptionId ?: "paperbag") == optionId), "unitPrice" to price,
                                    "totalPrice" to Shop.cents(price * shop.bagCount(user)), "totalPriceDisplayName" to null,
                                )
                            },
                        )
                    })
                },
        )
    }
}

fun reservedSlotJson(slot: Slot) = mapOf(
    "label" to slot.label, "time" to slot.time, "date" to slot.date.toString(), "isPartnerRapid" to false,
    "expiryTime" to slot.expiry.truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(),
    "brateNix" to mapOf("methodName" to slot.brateNix, "locationId" to slot.locationId, "addressId" to slot.addressId),
    "fulfillmentStoreId" to slot.storeId,
)

fun checkoutItemJson(item: TrolleyItem) = item.product.let { p ->
    mapOf(
        "brand" to p.brand, "excludedFromSubstitution" to false, "imageUris" to listOf(imageJson(p)), "itemId" to item.itemId,
        "itemTotal" to Shop.cents(p.price * item.qty), "name" to p.name, "productId" to p.id, "qty" to item.qty,
        "restrictions" to p.restrictions, "size" to p.size,
        "pricing" to mapOf("offerDescription" to null, "promotionType" to p.promotionType, "saveStatement" to null, "specialType" to p.specialType),
    )
}

private fun creditId(user: User) = "CR-${user.id}"

/** The trolley lines the store may substitute: every line unless the customer chose no substitutes. */
private fun substitutable(user: User, items: Collection<TrolleyItem>) = if (user.substitution == "substituteNone") 0 else items.size

private fun collectablesQty(shop: Shop, user: User) = (shop.trolleyTotal(user) / ((shop.collectables?.get("perAmount") as? Number)?.toDouble() ?: 20.0)).toInt()

/** An instant in the form the app's ZuluDateTimeSerializer reads (UTC, with tenths of a second). */
private fun zulu(instant: String) = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.S'Z'")
    .withZone(java.time.ZoneOffset.UTC).format(Instant.parse(instant))

/** The order summary's totals, discounts and credit after a promo code or credit change. */
fun updateSummaryJson(shop: Shop, user: User): Map<String, Any?> = orderSummaryJson(shop, user).filterKeys { it in setOf("discounts", "userCredit", "orderTotal") }

fun orderSummaryJson(shop: Shop, user: User): Map<String, Any?> {
    val slot = user.reservedSlot
    val fee = shop.slotFee(user)
    fun info(title: String, amount: Double) = mapOf("accessibilityText" to null, "amount" to amount, "title" to title, "isFlatFee" to false)
    val address = user.addresses.firstOrNull { it.id == user.deliveryAddressId }
    val location = user.collectionLocationId?.let { shop.locations[it] }
    return mapOf(
        "orderId" to user.trolleyId,
        "discounts" to listOfNotNull(user.promoCode?.let {
            mapOf("amount" to shop.promoDiscount(user), "code" to it, "detail" to "Promo code $it", "discountType" to "promoCode")
        }),
        "orderTotal" to mapOf(
            "otherInfo" to listOfNotNull(info("Subtotal", shop.trolleyTotal(user)),
                if (user.baggingOptionId == "paperbag") info("Bags", shop.baggingCost(user)) else null),
            "fee" to info(if (user.brateNix == "delivery") "Delivery fee" else "Collection fee", fee),
            "price" to shop.checkoutTotal(user), "savings" to shop.trolleySaving(user),
        ),
        "paymentMethod" to mapOf("paymentType" to "card", "subTitle" to "Ending in ${user.cardLast4}", "title" to user.cardScheme),
        "brateNix" to mapOf(
            "deliveryInstruction" to user.deliveryInstructions,
            "displayAddressLine" to (if (user.brateNix == "delivery") address?.let { "${it.line}, ${it.suburb} ${it.state} ${it.postcode}" } else location?.store?.address).orEmpty(),
            "locationName" to location?.name.takeIf { user.brateNix == "velraLix" }, "methodType" to user.brateNix,
            "storeId" to shop.storeOf(user)?.id.orEmpty(), "tags" to emptyList<Any>(),
        ),
        "slot" to mapOf("date" to (slot?.date ?: java.time.LocalDate.now(ZONE)).toString(), "label" to slot?.label.orEmpty(), "time" to slot?.time.orEmpty()),
        "bagging" to mapOf("baggingOption" to (user.baggingOptionId ?: "paperbag"), "displayName" to if (user.baggingOptionId == "bagless") "No bags" else "Paper bags"),
        "trolley" to mapOf(
            "itemCount" to user.trolley.size, "totalItemQtyCount" to user.trolley.values.sumOf { it.qty }, "substitutionCount" to substitutable(user, user.trolley.values),
            "substitution" to user.substitution,
        ),
        "userCredit" to if (user.credit > 0) mapOf("amount" to user.credit, "isApplied" to user.creditApplied, "creditIds" to listOf(creditId(user))) else null,
        "collectableItem" to shop.collectables?.let {
            mapOf("customerOptStatus" to if (user.collectablesOptIn) "optedIn" else "optedOut", "collectableName" to it.str("name"),
                "customerSegmentId" to it.str("segmentId"), "qty" to collectablesQty(shop, user),
                "collectablesOrderMOV" to (it["perAmount"] as Number).toLong(), "message" to null)
        },
    )
}
