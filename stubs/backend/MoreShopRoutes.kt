// Stand-in backend routes for the rest of the app backend's Retrofit interfaces (app versioning and config, abandoned trolleys, feedback, layouts, catalogues, click & collect, the address book, lists, orders, loyalty and the trolley calls beside the store-scoped ones), over the Shop state.
package backend

import java.time.Instant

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
    get("api/v2/appVersioning/configs") { appConfigJson(serverUrl) }

    // AbandonedTrolleyApi, FeedbackApi
    post("api/v3/api/1/abandonedTrolley") { reports.abandonedTrolleys += json() }
    post("api/v3/api/1/feedback") { reports.feedback += json() }

    // LayoutApi: one group per top-level category, in catalogue order
    get("api/v2/layouts/{layoutKey}") {
        mapOf(
            "key" to param("layoutKey"), "version" to (query("version") ?: "1"), "scope" to query("scope"),
            "groups" to shop.categories.map { mapOf("id" to it.id, "title" to it.name, "type" to "category") },
        )
    }

    // CatalogueApi: the shop has no catalogues
    get("api/v2/catalogues") { mapOf("items" to emptyList<Any>()) }
    get("api/v2/catalogues/product") { throw HttpError(404, "no catalogue product ${query("q")}") }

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
        val term = query("searchTerm").orEmpty().lowercase()
        mapOf("locations" to shop.locations.values.filter {
            it.store.id == query("storeId") && (term.isEmpty() || term in it.name.lowercase() || term in it.store.suburb.lowercase())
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
                "ccpAddressId" to it.id, "firstName" to user.firstName, "lastName" to user.lastName,
                "phone" to listOf(mapOf("type" to "mobile", "value" to user.mobile)),
            )
        }
    }
    get("api/v3/api/1/addresses/incomplete") {
        signedInUser().addresses.filter { it.nickname.isNullOrBlank() }.map {
            mapOf(
                "addressId" to it.id, "addressType" to it.type, "nickname" to it.nickname, "addressLine" to it.line,
                "suburb" to it.suburb, "state" to it.state, "postcode" to it.postcode, "isEditable" to true, "isEnabled" to true,
            )
        }
    }
    get("api/v3/api/1/addresses/suggestions") {
        signedInUser()
        val term = query("query").orEmpty().lowercase()
        shop.localities.filter { term.isNotEmpty() && (term in it.suburb.lowercase() || it.postcode.startsWith(term)) }
            .take(query("maxResults")?.toIntOrNull() ?: 10)
            .map { mapOf("globalAddressKey" to globalKey(it), "text" to "${it.suburb} ${it.state} ${it.postcode}") }
    }
    get("api/v3/api/1/addresses/global/{globalAddressKey}") {
        signedInUser()
        val locality = shop.localities.firstOrNull { globalKey(it) == param("globalAddressKey") }
            ?: throw HttpError(404, "no address ${param("globalAddressKey")}")
        mapOf(
            "gnafPid" to globalKey(locality), "suburb" to locality.suburb, "region" to locality.state, "addressLine1" to "",
            "addressLine2" to null, "addressLine3" to null, "postcode" to locality.postcode,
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
        mapOf("lists" to signedInUser().lists.values.map { mapOf("listId" to it.id, "listName" to it.name, "lastUpdated" to it.version) })
    }
    get("api/v3/api/1/lists/default") {
        val user = signedInUser()
        listJson(shop, user.lists.values.firstOrNull { it.isDefault } ?: throw HttpError(404, "no default list"))
    }
    post("api/v3/api/1/lists") {
        val user = signedInUser()
        val body = json()
        val list = ShoppingList(shop.nextId("L"), body.str("listName") ?: throw HttpError(400, "listName required"))
        applyItems(shop, list, itemsOf(body))
        user.lists[list.id] = list
        listJson(shop, list)
    }
    fun Call.updateItems(): Map<String, Any?> {
        val body = json()
        val list = signedInUser().lists[body.str("listId")] ?: throw HttpError(404, "no list ${body.str("listId")}")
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
            "items" to products.map { (p, qty) ->
                mapOf("productId" to p.id, "qty" to qty, "pricing" to shop.pricingJson(p), "location" to mapOf("name" to p.aisle, "sortOrder" to locationJson(p)["order"]))
            },
            "basketTotal" to mapOf(
                "totalStatus" to "validTotal", "total" to Shop.cents(products.sumOf { (p, qty) -> shop.lineTotal(p, qty) }),
                "saving" to Shop.cents(products.sumOf { (p, qty) -> shop.lineSaving(p, qty) }),
            ),
            "storeId" to storeId,
        )
    }
    get("api/v2/lists/suggested") { mapOf("suggestedLists" to emptyList<Any>()) }
    get("api/v2/lists/suggested/{listId}") { throw HttpError(404, "no suggested list ${param("listId")}") }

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
        mapOf(
            "loyaltyAccountId" to user.barcode, "firstName" to user.firstName, "lastName" to user.lastName,
            "barcode" to user.barcode, "memberNo" to user.barcode, "offers" to 0,
            "points" to user.transactions.sumOf { shop.transactionTotal(it) }.toInt(),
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
}

/** The remote app config: the sign-in blocks point at this server's sign-in stand-in. */
fun appConfigJson(serverUrl: String): Map<String, Any?> {
    fun auth(clientId: String) = mapOf(
        "clientId" to clientId, "domain" to "${serverUrl}auth", "audience" to "${serverUrl}api/",
        "redirectUrl" to "shopapp://auth", "scope" to listOf("openid", "profile", "offline_access"),
        "authorizationEndpoint" to "${serverUrl}auth/authorize", "tokenEndpoint" to "${serverUrl}auth/token",
        "logoutEndpoint" to "${serverUrl}auth/logout",
    )
    return mapOf(
        "home" to mapOf("carouselItemCount" to 10),
        "productSearch" to mapOf("historyLimit" to 10, "inputDelay" to 300, "minChars" to 2, "maxChars" to 50, "pageSize" to 20),
        "storeSearch" to mapOf("storeSearchLimit" to 20, "storeDisplayLimit" to 10, "recentStoresLimit" to 5, "minChars" to 2, "pageSize" to 20),
        "urls" to mapOf(
            "categoryImageUrl" to "${serverUrl}images/categories/", "productImagesUrl" to "${serverUrl}images/products/",
            "termsOfUseUrl" to "${serverUrl}pages/terms", "privacyUrl" to "${serverUrl}pages/privacy", "faqUrl" to "${serverUrl}pages/faq",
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
    return Address(id, "home", body.str("nickname"), line.joinToString(", "), suburb, fields.str("state") ?: store.state, postcode, store)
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
            "itemId" to "P$id", "qty" to qty, "status" to "unchecked", "lastUpdated" to list.version,
            "product" to mapOf(
                "productId" to p.id, "name" to p.name, "brand" to p.brand, "size" to p.size,
                "image" to mapOf("uri" to "/products/${p.id}.png", "type" to "default", "altText" to p.name), "restrictions" to p.restrictions,
            ),
        )
    } + list.generics.map { (name, qty) ->
        mapOf("itemId" to "G$name", "qty" to qty, "status" to "unchecked", "lastUpdated" to list.version, "generic" to mapOf("name" to name))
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
            "collectionStatus" to order.collectionStatus, "collectionTrackerOrderId" to order.id, "geoTrackingEnabled" to false,
        )
    } else base + mapOf("type" to "delivery")
}
