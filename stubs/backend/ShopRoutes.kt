// Stand-in backend routes: the app backend endpoints that the Retrofit interfaces of package api declare, under api/, answering in the JSON shapes of the app's bff_domain models over the Shop state.
package backend

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

val ZONE: ZoneId = ZoneId.of("Australia/Melbourne")

fun Routes.shopRoutes(shop: Shop, signIn: SignIn) {
    fun Call.user(): User = signIn.userOf(this) ?: shop.guest
    fun Call.signedInUser(): User = signIn.userOf(this) ?: throw HttpError(401, "sign-in required")
    fun Call.storeId(): String? = query("storeId") ?: params["storeId"]
    fun Call.start() = query("start")?.toIntOrNull() ?: 0
    fun Call.limit() = query("limit")?.toIntOrNull() ?: 20
    fun Call.visible(products: List<Product>) = products.filter {
        (query("includeLiquor") != "false" || "liquor" !in it.restrictions) &&
            (query("includeTobacco") != "false" || "tobacco" !in it.restrictions)
    }
    fun Call.page(products: List<Product>, storeId: String?) = mapOf(
        "noOfResults" to products.size, "start" to start(),
        "results" to products.drop(start()).take(limit()).map { shop.productJson(it, storeId) },
    )

    // AuthApi
    post("api/v2/col/auth") { signedInUser(); mapOf("token" to signIn.ssoToken()) }

    // ProductApi
    get("api/v2/productsV2/categories") {
        val products = visible(shop.products.values.toList())
        fun json(category: Category): Map<String, Any?>? {
            val count = products.count { category.contains(it.category) }
            if (count == 0) return null
            return mapOf(
                "id" to category.id, "level" to category.level, "name" to category.name,
                "iconUri" to "/categories/${category.id}.png", "productCount" to count,
                "subCategories" to category.children.mapNotNull(::json).ifEmpty { null },
            )
        }
        shop.categories.mapNotNull(::json)
    }
    get("api/v2/products/category/{categoryId}") {
        val category = shop.category(param("categoryId")) ?: throw HttpError(404, "no category ${param("categoryId")}")
        val promotionTypes = queryList("promotionTypes")
        val specialTypes = queryList("specialTypes")
        var products = visible(shop.productsIn(category)).filter {
            (promotionTypes.isEmpty() || it.promotionType in promotionTypes) && (specialTypes.isEmpty() || it.specialType in specialTypes)
        }
        if (query("purchaseHistory") != null) products = products.filter { it in user().boughtBefore() }
        if (query("sortBy") == null) return@get page(products, storeId())
        products = shop.sort(products, query("sortBy"), user())
        page(products, storeId()) + mapOf(
            "filters" to facets(products), "subCategories" to category.children.map {
                mapOf("id" to it.id, "level" to it.level, "name" to it.name, "productCount" to products.count { p -> it.contains(p.category) })
            },
        )
    }
    get("api/v3/api/2/products/{id}") {
        val id = param("id")
        val product = if (query("type") == "barcode") shop.products.values.firstOrNull { it.barcode == id }
        else id.toLongOrNull()?.let(shop::product)
        shop.productJson(product ?: throw HttpError(404, "no product $id"), storeId())
    }
    post("api/v2/productsV2/list") {
        page(visible(json().strings("skus").mapNotNull { it.toLongOrNull()?.let(shop::product) }), storeId())
    }
    post("api/v3/api/3/products/search") {
        // The search service personalises by the user id header too (the home bought-before tile sends no token).
        val user = signIn.userOf(this) ?: shop.testUser.takeIf { it.id == header("dsch-ccpuserid") } ?: shop.guest
        var products = visible(shop.search(query("searchTerm")))
        query("categoryId")?.takeIf { it.isNotEmpty() }?.let { id ->
            val category = shop.category(id) ?: throw HttpError(404, "no category $id")
            products = products.filter { category.contains(it.category) }
        }
        val matched = products
        json().list("filters").orEmpty().map { it.obj }.forEach { filter ->
            val values = filter.strings("values")
            products = when (filter.str("name")) {
                "Special" -> products.filter { it.onSpecial && (values.isEmpty() || it.promotionType in values || it.specialType in values) }
                "DalreVel" -> user.boughtBefore().let { bought -> products.filter { it in bought } }
                "Brand" -> products.filter { it.brand in values }
                "Dietary" -> products.filter { p -> values.all { it in p.lifestyle } }
                "Allergen" -> products.filter { p -> values.none { it in p.allergens } }
                else -> throw HttpError(400, "unknown filter ${filter.str("name")}")
            }
        }
        products = shop.sort(products, query("sortBy"), user)
        // Search pages are numbered from 1, unlike the offsets of the other product lists.
        val offset = (start() - 1).coerceAtLeast(0) * limit()
        mapOf(
            "noOfResults" to products.size, "start" to start(),
            "results" to products.drop(offset).take(limit()).map { shop.productJson(it, storeId()) },
        ) + mapOf(
            "didYouMean" to null, "keyword" to query("searchTerm"), "resultType" to 1, "filters" to facets(matched),
            "subCategories" to null,
        )
    }
    get("api/v2/products/search/suggestions") {
        val term = query("searchTerm").orEmpty().lowercase()
        val texts = (shop.products.values.flatMap { listOf(it.name, it.brand) } +
            shop.categories.flatMap { listOf(it) + it.children }.map { it.name })
            .distinct().filter { term.isNotEmpty() && term in it.lowercase() }.take(10)
        mapOf("noOfResults" to texts.size, "results" to texts.map { mapOf("text" to it) }, "correlationId" to UUID.randomUUID().toString())
    }
    get("api/v2/api/2/products/promos") {
        val promo = shop.promotions[query("promotionId")]
        val products = shop.products.values.filter { promo != null && it.promoId == promo.id }
        mapOf("noOfResults" to products.size, "results" to products.map { shop.promotionResultJson(it, storeId()) })
    }
    get("api/v2/productsV2/boughtBefore") { page(visible(signedInUser().boughtBefore()), storeId()) }
    post("api/v3/api/2/products/haveYouForgotten") {
        val bought = signedInUser().boughtBefore()
        val inTrolley = json().strings("skus").toSet()
        val results = bought.filter { it.id.toString() !in inTrolley && it.availableAt(storeId()) }.take(10)
        mapOf("results" to results.map { shop.syvaNixJson(it, storeId(), isBoughtBefore = true) })
    }
    post("api/v3/api/2/products/viewAlternatives") {
        mapOf("results" to json().strings("skus").mapNotNull { it.toLongOrNull()?.let(shop::product) }.map { product ->
            val alternatives = shop.products.values.filter { it.category == product.category && it != product && it.availableAt(storeId()) }
                .sortedBy { Math.abs(it.price - product.price) }
            mapOf("id" to product.id, "alternatives" to alternatives.map { shop.productJson(it, storeId()) })
        })
    }

    // ProfileApi
    get("api/v3/api/2/profile/me") { shop.profileJson(signedInUser()) }
    patch("api/v3/api/1/profile/me") {
        val user = signedInUser()
        val body = json()
        body.str("dateOfBirth")?.let { user.dateOfBirth = parseDate(it) }
        body.map("shoppingConfiguration")?.let { config ->
            val method = config.str("brateNix")
            when (method) {
                "inStore" -> user.inStoreId = config.str("inStoreId")?.also { if (it !in shop.stores) throw HttpError(400, "no store $it") }
                "velraLix" -> user.collectionLocationId = config.str("collectionLocationId")?.also { if (it !in shop.locations) throw HttpError(400, "no location $it") }
                "delivery" -> user.deliveryAddressId = config.str("deliveryAddressId")?.also { id -> if (user.addresses.none { it.id == id }) throw HttpError(400, "no address $id") }
                else -> throw HttpError(400, "unknown shopping method $method")
            }
            user.brateNix = method
        }
        mapOf("brateNix" to user.brateNix, "storeId" to shop.storeOf(user)?.id)
    }

    // SlotApi
    get("api/v2/api/1/slots/reserved") {
        val user = signedInUser()
        val slot = user.reservedSlot?.takeIf { it.expiry.isAfter(java.time.Instant.now()) } ?: run {
            user.reservedSlot = null
            throw HttpError(404, "no reserved slot")
        }
        reservedSlotJson(slot)
    }
    // The up-front slot the user holds; the app checks that it is the one for the shopping method it asks about.
    get("api/v2/api/1/slots/upfront") {
        reservedSlotJson(signedInUser().reservedSlot?.takeIf { it.expiry.isAfter(java.time.Instant.now()) } ?: throw HttpError(404, "no up-front slot"))
    }

    // StoreApi
    get("api/v2/stores/search") {
        val lat = query("latitude")?.toDoubleOrNull() ?: throw HttpError(400, "latitude required")
        val lon = query("longitude")?.toDoubleOrNull() ?: throw HttpError(400, "longitude required")
        val radius = query("distance")?.toDoubleOrNull() ?: Double.MAX_VALUE
        val brands = queryList("brandIds").map { it.toInt() }
        val stores = shop.stores.values.filter { brands.isEmpty() || it.brandId in brands }
            .map { it to Shop.distanceKm(lat, lon, it.lat, it.lon) }.filter { it.second <= radius }.sortedBy { it.second }
            .take(query("numberOfStores")?.toIntOrNull() ?: Int.MAX_VALUE)
        mapOf("stores" to stores.map { (store, km) -> storeJson(store, km) })
    }
    get("api/v2/stores/search/suggestions") {
        val term = query("searchTerm").orEmpty().lowercase()
        val localities = shop.localities.filter { term.isNotEmpty() && (it.suburb.lowercase().startsWith(term) || it.postcode.startsWith(term)) }
            .take(query("limit")?.toIntOrNull() ?: 10)
        mapOf("localities" to localities.map { localityJson(it) })
    }
    get("api/v2/stores/status") {
        mapOf("stores" to queryList("storeIds").map { id ->
            mapOf("storeId" to id, "status" to shop.stores[id]?.let { if (it.active) 1 else 0 })
        })
    }
    get("api/v2/stores/{storeId}") {
        val store = shop.stores[param("storeId")] ?: throw HttpError(404, "no store ${param("storeId")}")
        val near = query("nearByStoresDistance")?.toDoubleOrNull() ?: 0.0
        val nearBy = shop.stores.values.filter { it != store }.map { it to Shop.distanceKm(store.lat, store.lon, it.lat, it.lon) }
            .filter { it.second <= near }.sortedBy { it.second }.map { (other, km) -> storeJson(other, km) }
        storeJson(store, null) + mapOf("nearByStores" to nearBy)
    }

    // TransactionApi
    get("api/v3/api/1/transactionHistory") {
        val user = signedInUser()
        val page = query("page")?.toIntOrNull() ?: 1
        val limit = limit()
        val all = user.transactions.filter { query("inStoreOnly") != "true" || !it.online }.sortedByDescending { it.date }
        val month = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)
        val months = all.drop((page - 1) * limit).take(limit).groupBy { month.format(it.date.atZone(ZONE)) }
        mapOf(
            "limit" to limit, "page" to page, "totalResults" to all.size,
            "months" to months.map { (name, transactions) ->
                mapOf(
                    "monthName" to name, "monthlySpend" to Shop.cents(transactions.sumOf { shop.transactionTotal(it) }),
                    "transactions" to transactions.map {
                        mapOf(
                            "storeId" to it.store.id, "storeName" to it.store.name, "brandId" to it.store.brandId,
                            "transactionDate" to it.date.toString(), "timeZone" to ZONE.id, "receiptId" to it.id,
                            "transactionId" to it.id, "receiptTotalAmount" to shop.transactionTotal(it), "return" to false,
                            "isOnline" to it.online, "invoiceType" to "groceries",
                        )
                    },
                )
            },
        )
    }
    get("api/v3/api/1/transactionHistory/{id}") {
        val user = signedInUser()
        val transaction = user.transactions.firstOrNull { it.id == param("id") } ?: throw HttpError(404, "no transaction ${param("id")}")
        shop.transactionJson(user, transaction)
    }

    // TrolleyApi
    get("api/v3/api/1/trolley/store/{storeId}") { shop.trolleyJson(user()) }
    get("api/v3/api/1/trolley/store/{storeId}/summary") {
        val user = user()
        mapOf(
            "orderId" to user.trolleyId, "totalPrice" to shop.trolleyTotal(user), "totalSaving" to shop.trolleySaving(user),
            "brateNix" to shop.brateNixJson(user),
            "items" to user.trolley.values.map { mapOf("id" to it.product.id, "itemId" to it.itemId, "qty" to it.qty) },
        )
    }
    put("api/v3/api/1/trolley/store/{storeId}") {
        val user = user()
        val items = json().list("items").orEmpty().map { it.obj }
        val added = mutableListOf<Map<String, Any?>>()
        val failed = mutableListOf<Map<String, Any?>>()
        items.forEach {
            val id = it.long("id") ?: throw HttpError(400, "id required")
            val qty = it.int("qty") ?: throw HttpError(400, "qty required")
            val failure = shop.setTrolleyQuantity(user, id, qty, param("storeId"))
            if (failure != null) {
                failed += mapOf("id" to id, "qty" to qty, "failedCode" to failure, "failedMessage" to null)
            } else {
                val item = user.trolley[id]
                val product = shop.product(id)!!
                added += mapOf(
                    "id" to id, "itemId" to (item?.itemId ?: it.str("itemId") ?: ""), "qty" to qty, "unitPrice" to product.price,
                    "itemTotal" to shop.lineTotal(product, qty), "itemSaving" to shop.lineSaving(product, qty),
                )
            }
        }
        mapOf(
            "addedItems" to added, "failedItems" to failed, "totalPrice" to shop.trolleyTotal(user),
            "totalSaving" to shop.trolleySaving(user), "allItemFailed" to (items.isNotEmpty() && added.isEmpty()),
            "additionalInfo" to null,
        )
    }
    delete("api/v3/api/1/trolley") {
        val user = user()
        user.trolley.clear()
        user.trolleyId = shop.nextId("O")
    }
    post("api/v2/trolleyV2/store/{storeId}/validate") {
        val user = user()
        val errors = mutableListOf<String>()
        if (user.trolley.values.any { "liquor" in it.product.restrictions || "tobacco" in it.product.restrictions }) {
            if (user.dateOfBirth == null) errors += "noDOB" else if (!user.isOverAgeLimit) errors += "belowAge"
        }
        if (user.mobile.isBlank()) errors += "noPhoneNumber"
        val minimum = minimumOrderValue(user.brateNix)
        val total = shop.trolleyTotal(user)
        val defective = user.trolley.values.mapNotNull {
            val code = when {
                !it.product.availableAt(param("storeId")) -> "outOfStock"
                it.qty > it.product.limit -> "aboveLimit"
                else -> return@mapNotNull null
            }
            mapOf(
                "id" to it.product.id, "qty" to it.qty, "orderItemId" to it.itemId, "syncAction" to null, "validStatus" to false,
                "validationCode" to code, "validationErrMsg" to null, "maxQtyLimit" to it.product.limit,
                "title" to it.product.name, "subtitle" to it.product.size,
            )
        }
        mapOf(
            "isValid" to (errors.isEmpty() && total >= minimum && defective.isEmpty()), "validationErrors" to errors,
            "validationResult" to mapOf(
                "minimumOrderValueMetValid" to (total >= minimum), "minimumOrderValue" to minimum,
                "actionRequiredOrderItems" to defective,
            ),
        )
    }
}

fun minimumOrderValue(brateNix: String) = when (brateNix) {
    "delivery" -> 50.0
    "velraLix" -> 30.0
    else -> 0.0
}

private fun parseDate(text: String): LocalDate {
    val parts = text.split('-', '/')
    if (parts.size != 3) throw HttpError(400, "bad date $text")
    return try {
        if (parts[0].length == 4) LocalDate.of(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
        else LocalDate.of(parts[2].toInt(), parts[1].toInt(), parts[0].toInt())
    } catch (e: RuntimeException) {
        throw HttpError(400, "bad date $text")
    }
}

fun Shop.sort(products: List<Product>, sortBy: String?, user: User): List<Product> = when (sortBy) {
    "priceAscending" -> products.sortedBy { it.price }
    "priceDescending" -> products.sortedByDescending { it.price }
    "unitPriceAscending" -> products.sortedBy { it.price / it.unitQuantity }
    "unitPriceDescending" -> products.sortedByDescending { it.price / it.unitQuantity }
    "brandAscending" -> products.sortedBy { it.brand }
    "brandDescending" -> products.sortedByDescending { it.brand }
    "dalreVelFrequencyDescending" -> user.boughtBefore().let { bought -> products.sortedBy { bought.indexOf(it).let { i -> if (i < 0) Int.MAX_VALUE else i } } }
    else -> products
}

fun facets(products: List<Product>): List<Map<String, Any?>> {
    fun facet(name: String, values: Map<String, Int>) = mapOf(
        "name" to name, "values" to values.map { (value, count) -> mapOf("id" to value, "displayText" to value, "count" to count) },
    )
    return listOf(
        facet("Brand", products.groupingBy { it.brand }.eachCount()),
        facet("Dietary", products.flatMap { it.lifestyle }.groupingBy { it }.eachCount()),
        facet("Allergen", products.flatMap { it.allergens }.groupingBy { it }.eachCount()),
        facet("Special", products.filter { it.onSpecial }.mapNotNull { it.promotionType }.groupingBy { it }.eachCount()),
    ).filter { (it["values"] as List<*>).isNotEmpty() }
}

fun imageJson(product: Product) = mapOf("altText" to product.name, "type" to "default", "uri" to "/products/${product.id}.png")

fun locationJson(product: Product) = mapOf(
    "aisle" to product.aisle, "aisleSide" to null, "description" to product.aisle, "facing" to null,
    "order" to product.aisle.filter { it.isDigit() }.toDoubleOrNull().let { it ?: 0.0 }, "shelf" to null,
)

fun Shop.pricingJson(p: Product): Map<String, Any?> {
    val promo = p.promoId?.let { promotions[it] }
    val perUnit = p.price / p.unitQuantity
    val unit = if (p.unitOf == "ea") "1ea" else "1${p.unitOf}"
    return mapOf(
        "now" to p.price, "was" to p.was, "saveAmount" to p.was?.let { Shop.cents(it - p.price) },
        "priceDescription" to null, "savePercent" to p.was?.let { Math.round((it - p.price) / it * 100).toDouble() },
        "comparable" to "$%.2f per %s".format(perUnit, unit), "promotionUri" to null, "promotionType" to p.promotionType,
        "specialType" to p.specialType, "offerDescription" to promo?.description, "offerComparable" to null, "endsIn" to null,
        "unit" to mapOf(
            "ofMeasureType" to p.unitOf, "ofMeasureUnits" to p.unitOf, "ofMeasureQuantity" to 1.0, "price" to Shop.cents(perUnit),
            "quantity" to 1, "isWeighted" to false,
        ),
        "saveStatement" to p.was?.let { "Save $%.2f".format(it - p.price) }, "onlineSpecial" to false, "promoId" to p.promoId,
    )
}

fun purchaseLimitsJson(p: Product) = mapOf("promotionalLimit" to null, "retailLimit" to p.limit, "allowedQty" to p.limit)

fun availability(p: Product, storeId: String?) = if (p.availableAt(storeId)) "available" else "not_available"

fun Shop.productJson(p: Product, storeId: String?) = mapOf(
    "additionalInfo" to null, "brand" to p.brand, "countryOfOrigin" to null, "coo" to null,
    "description" to "${p.brand} ${p.name} | ${p.size}", "internalShortDescription" to null, "longDescription" to null,
    "id" to p.id, "imageUris" to listOf(imageJson(p)), "lastUpdated" to null,
    "lifestyle" to p.lifestyle.joinToString(", ").ifEmpty { null },
    "liquorAgeRestrictionFlag" to ("liquor" in p.restrictions), "locations" to listOf(locationJson(p)), "name" to p.name,
    "nutrition" to null, "purchaseLimits" to purchaseLimitsJson(p), "pricing" to pricingJson(p), "size" to p.size,
    "tobaccoAgeRestrictionFlag" to ("tobacco" in p.restrictions), "nearByStores" to null, "availability" to availability(p, storeId),
    "liquorContentDisclaimer" to null, "tobaccoContentDisclaimer" to null, "restrictions" to p.restrictions,
    "disclaimers" to null, "additionalImages" to null,
)

fun Shop.promotionResultJson(p: Product, storeId: String?) = mapOf(
    "id" to p.id, "name" to p.name, "brand" to p.brand, "description" to "${p.brand} ${p.name} | ${p.size}",
    "size" to p.size, "imageUri" to imageJson(p), "availability" to availability(p, storeId), "restrictions" to p.restrictions,
    "purchaseLimits" to purchaseLimitsJson(p), "locations" to listOf(locationJson(p)), "pricing" to pricingJson(p),
    "pelveLorPromotion" to p.promoId?.let { promotions[it] }?.let {
        mapOf("type" to it.type, "id" to it.id, "minQuantity" to it.minQuantity, "reward" to it.reward)
    },
)

fun Shop.syvaNixJson(p: Product, storeId: String?, isBoughtBefore: Boolean) = mapOf(
    "id" to p.id, "name" to p.name, "brand" to p.brand, "description" to "${p.brand} ${p.name} | ${p.size}",
    "restrictions" to p.restrictions, "size" to p.size, "isDalreVel" to isBoughtBefore, "purchaseLimits" to purchaseLimitsJson(p),
    "pricing" to pricingJson(p), "availability" to availability(p, storeId), "imageUris" to listOf(imageJson(p)),
    "locations" to listOf(locationJson(p)),
)

fun Shop.brateNixJson(user: User) = mapOf(
    "methodName" to user.brateNix,
    "addressId" to user.deliveryAddressId.takeIf { user.brateNix == "delivery" },
    "locationId" to user.collectionLocationId.takeIf { user.brateNix == "velraLix" },
    "storeId" to storeOf(user)?.id,
)

fun Shop.trolleyJson(user: User): Map<String, Any?> {
    val total = trolleyTotal(user)
    return mapOf(
        "orderId" to user.trolleyId, "totalPrice" to total, "totalSaving" to trolleySaving(user),
        "productCount" to user.trolley.values.sumOf { it.qty },
        "items" to user.trolley.values.map {
            val p = it.product
            mapOf(
                "qty" to it.qty, "itemId" to it.itemId, "itemTotal" to lineTotal(p, it.qty), "itemSaving" to lineSaving(p, it.qty),
                "qtyForPricing" to it.qty.toString(),
                "product" to mapOf(
                    "id" to p.id, "name" to p.name, "brand" to p.brand, "size" to p.size, "imageUris" to listOf(imageJson(p)),
                    "description" to "${p.brand} ${p.name} | ${p.size}", "purchaseLimits" to purchaseLimitsJson(p),
                    "isFreeGift" to false, "freeGiftDisplay" to false, "restrictions" to p.restrictions,
                    "pricing" to mapOf(
                        "offerDescription" to p.promoId?.let { id -> promotions[id]?.description }, "promotionType" to p.promotionType,
                        "saveStatement" to p.was?.let { was -> "Save $%.2f".format(was - p.price) }, "specialType" to p.specialType,
                        "multiSkuSave" to null,
                    ),
                ),
            )
        },
        "brateNix" to brateNixJson(user),
        "orderShipping" to when (user.brateNix) {
            "delivery" -> if (total >= 150) 0.0 else 9.0
            "velraLix" -> 0.0
            else -> null
        },
        "baggingOptions" to (user.collectionLocationId?.let { locations[it] }?.baggingOptions.takeIf { user.brateNix == "velraLix" }),
        "liquorContentDisclaimer" to null,
    )
}

fun isOpenNow(hours: String): Boolean {
    val format = DateTimeFormatter.ofPattern("h:mma", Locale.ENGLISH)
    val (open, close) = hours.split(" - ").map { LocalTime.parse(it.uppercase(), format) }
    val now = LocalTime.now(ZONE)
    return !now.isBefore(open) && now.isBefore(close)
}

fun storeJson(store: Store, km: Double?) = mapOf(
    "storeId" to store.id, "brandName" to store.brandName, "brandId" to store.brandId, "latitude" to store.lat,
    "longitude" to store.lon, "storeName" to store.name, "address" to store.address, "suburb" to store.suburb,
    "state" to store.state, "postcode" to store.postcode, "phone" to store.phone,
    "distance" to km?.let { mapOf("measurement" to Shop.cents(it), "description" to "%.1f km".format(it), "uom" to "km") },
    "tradingHoursToday" to mapOf("isOpenNow" to (store.active && isOpenNow(store.hours)), "storeTime" to store.hours, "holidayReason" to null),
    "tradingHours" to listOf(mapOf("daysOfWeek" to "Monday - Sunday", "storeTime" to store.hours)),
    "holidayTradingHours" to emptyList<Any>(), "nearByStores" to null, "isActive" to store.active, "lastUpdatedTime" to null,
)

fun localityJson(locality: Locality) = mapOf(
    "latitude" to locality.lat, "longitude" to locality.lon, "postcode" to locality.postcode, "state" to locality.state,
    "suburb" to locality.suburb,
)

fun collectionLocationJson(location: CollectionLocation) = mapOf(
    "locationId" to location.id, "collectionDescription" to location.description, "collectionType" to location.type,
    "collectionInstructions" to location.instructions, "status" to if (location.active) 1 else 0, "locationName" to location.name,
    "brandId" to location.store.brandId, "brandName" to location.store.brandName, "latitude" to location.lat,
    "longitude" to location.lon, "baggingOptions" to location.baggingOptions, "address" to location.store.address,
    "suburb" to location.store.suburb, "state" to location.store.state, "postcode" to location.store.postcode,
    "phone" to location.store.phone, "isActive" to location.active,
    "fulfillmentStore" to mapOf(
        "address" to location.store.address, "brandId" to location.store.brandId, "brandName" to location.store.brandName,
        "latitude" to location.store.lat, "longitude" to location.store.lon, "phone" to location.store.phone,
        "postcode" to location.store.postcode, "state" to location.store.state, "storeId" to location.store.id,
        "storeName" to location.store.name, "suburb" to location.store.suburb,
    ),
)

fun deliveryAddressJson(address: Address) = mapOf(
    "addressId" to address.id, "addressType" to address.type, "nickname" to address.nickname, "addressLine" to address.line,
    "suburb" to address.suburb, "state" to address.state, "postcode" to address.postcode, "isEditable" to true,
    "fulfillmentStore" to mapOf(
        "storeId" to address.store.id, "brandName" to address.store.brandName, "brandId" to address.store.brandId,
        "latitude" to address.store.lat, "longitude" to address.store.lon, "storeName" to address.store.name,
        "address" to address.store.address, "suburb" to address.store.suburb, "postcode" to address.store.postcode,
        "phone" to address.store.phone,
    ),
)

fun Shop.profileJson(user: User) = mapOf(
    "profileId" to user.id, "initials" to "${user.firstName.take(1)}${user.lastName.take(1)}", "firstName" to user.firstName,
    "lastName" to user.lastName, "email" to user.email, "mobile" to user.mobile, "isEmailAddressVerified" to true,
    "preferredStoreId" to (user.inStoreId ?: storeOf(user)?.id ?: ""), "isOverAgeLimit" to user.isOverAgeLimit,
    "pendingDeletion" to false, "createdDateTime" to user.created.toString(),
    "shopping" to mapOf(
        "brateNix" to user.brateNix,
        "inStore" to user.inStoreId?.let { stores[it] }?.let { storeJson(it, null) },
        "velraLix" to user.collectionLocationId?.let { locations[it] }?.let { collectionLocationJson(it) },
        "delivery" to user.addresses.firstOrNull { it.id == user.deliveryAddressId }?.let { deliveryAddressJson(it) },
    ),
    "orderAttributes" to mapOf(
        "totalOrderCount" to user.orders.size, "totalOrderSpent" to Shop.cents(user.orders.sumOf { it.total }),
    ),
    "profileBarcode" to user.barcode,
)

fun Shop.transactionTotal(transaction: Transaction): Double = Shop.cents(transaction.items.sumOf { (p, qty) -> lineTotal(p, qty) })

fun Shop.transactionJson(user: User, t: Transaction): Map<String, Any?> {
    val total = transactionTotal(t)
    val order = user.orders.firstOrNull { it.placed == t.date }
    return mapOf(
        "receiptId" to t.id,
        "store" to mapOf(
            "storeId" to t.store.id, "brand" to t.store.brandName, "brandId" to t.store.brandId, "entityName" to "${t.store.brandName} Stores",
            "abn" to "00 000 000 000", "posId" to null, "storeName" to t.store.name, "address" to t.store.address,
            "suburb" to t.store.suburb, "state" to t.store.state, "postcode" to t.store.postcode, "phone" to t.store.phone,
            "salesChannel" to if (t.online) "online" else "inStore",
        ),
        "transaction" to mapOf(
            "transactionDate" to t.date.toString(), "timeZone" to ZONE.id, "transactionBarcode" to t.id.filter { it.isDigit() },
            "return" to false, "totalItems" to t.items.sumOf { it.second },
            "itemDetails" to t.items.map { (p, qty) ->
                mapOf(
                    "itemId" to p.id.toString(), "itemDescription" to "${p.name} ${p.size}", "numberOfItems" to qty,
                    "totalPrice" to lineTotal(p, qty), "return" to false,
                    "imageUrls" to listOf(mapOf("imageUrl" to "/products/${p.id}.png", "altText" to p.name, "type" to "default")),
                    "itemLabel" to null, "taxable" to false,
                    "promotion" to p.promotionType?.let { mapOf("type" to it, "originalUnitPrice" to (p.was ?: p.price)) },
                    "restrictions" to p.restrictions, "type" to null,
                )
            },
            "amount" to mapOf(
                "receiptTotalAmount" to total, "subtotal" to total, "discounts" to null, "gst" to Shop.cents(total / 11),
                "shippingCharge" to null,
            ),
            "sydarex" to mapOf("basePointsEarned" to total.toInt(), "pointsDeducted" to 0), "invoiceType" to "groceries",
        ),
        "delivery" to order?.let {
            mapOf(
                "window" to it.slot?.let { slot -> "${slot.date} ${slot.time}" }, "instruction" to null,
                "orderAddress" to mapOf(
                    "fulfillmentCenterName" to storeOf(user)?.name,
                    "addressDetails" to mapOf("addressLine" to user.addresses.firstOrNull { a -> a.id == user.deliveryAddressId }?.let { a -> listOf(a.line, "${a.suburb} ${a.state} ${a.postcode}") }),
                ),
            )
        },
        "payments" to listOf(mapOf("amount" to total, "paymentType" to "card", "scheme" to t.payment, "displayLabel" to t.payment,
            // The user's saved card paid for the transactions of its scheme: its details go with them.
            "metadata" to if (t.payment == user.cardScheme) listOf(mapOf("key" to "Card", "value" to user.cardScheme),
                mapOf("key" to "Card number", "value" to "**** **** **** ${user.cardLast4}")) else null)),
        "tobaccoLicense" to null,
    )
}
