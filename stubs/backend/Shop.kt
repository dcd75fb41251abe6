// Stand-in backend state: the catalogue, stores and collection locations read from shop-data.json, and the per-user trolley, lists, favourites, orders, transactions, profile and slot kept in memory.
package backend

import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class Category(val id: String, val name: String, val level: Int) {
    val children = mutableListOf<Category>()

    fun contains(id: String): Boolean = this.id == id || children.any { it.contains(id) }
}

class Promotion(val id: String, val type: String, val minQuantity: Int, val reward: Double, val description: String)

class Product(
    val id: Long, val name: String, val brand: String, val size: String, val category: String,
    val price: Double, val was: Double?, val promotionType: String?, val specialType: String?, val promoId: String?,
    val unitQuantity: Double, val unitOf: String, val barcode: String, val aisle: String,
    val lifestyle: List<String>, val allergens: List<String>, val restrictions: List<String>,
    val limit: Int, val outOfStock: Set<String>,
) {
    val onSpecial get() = was != null || promoId != null
    fun availableAt(storeId: String?) = storeId == null || storeId !in outOfStock
}

class Store(
    val id: String, val name: String, val brandId: Int, val brandName: String, val address: String, val suburb: String,
    val state: String, val postcode: String, val phone: String, val lat: Double, val lon: Double, val hours: String,
    var active: Boolean,
)

class CollectionLocation(
    val id: String, val name: String, val type: String, val description: String, val instructions: String,
    val store: Store, val lat: Double, val lon: Double, val baggingOptions: List<String>, var active: Boolean,
    /** Whether the location SDK tracks the trip to it (the order's geoTrackingEnabled). */
    val geoEnabled: Boolean = false,
)

class Locality(val suburb: String, val postcode: String, val state: String, val lat: Double, val lon: Double)

class Address(
    val id: String, var type: String, var nickname: String?, var line: String, var suburb: String, var state: String,
    var postcode: String, var store: Store,
    /** The delivery contact saved with the address (an adding or editing request's recipient); null: the user's own. */
    var firstName: String? = null, var lastName: String? = null, var mobile: String? = null,
)

class TrolleyItem(val itemId: String, val product: Product, var qty: Int)

class Slot(val date: LocalDate, val label: String, val time: String, val brateNix: String, val locationId: String?,
           val addressId: String?, val storeId: String, val expiry: Instant)

class Transaction(val id: String, val store: Store, val date: Instant, val items: List<Pair<Product, Int>>,
                  val payment: String, val online: Boolean)

class Order(val id: String, val items: List<Pair<Product, Int>>, val total: Double, val brateNix: String,
            val slot: Slot?, val placed: Instant, var status: String) {
    var collectionStatus: String? = null
}

class ShoppingList(val id: String, var name: String, var isDefault: Boolean = false, val type: String = "SHOPPING_LIST") {
    var version: String = Instant.now().toString()
    val items = LinkedHashMap<Long, Int>()
    val generics = LinkedHashMap<String, Int>()
}

class User(val id: String) {
    var firstName = ""
    var lastName = ""
    var email = ""
    var mobile = ""
    var dateOfBirth: LocalDate? = null
    var created: Instant = Instant.now()
    var barcode: String? = null
    var brateNix = "inStore"
    var inStoreId: String? = null
    var collectionLocationId: String? = null
    var deliveryAddressId: String? = null
    val addresses = mutableListOf<Address>()
    val trolley = LinkedHashMap<Long, TrolleyItem>()
    var trolleyId = "O-$id"
    var reservedSlot: Slot? = null
    val lists = LinkedHashMap<String, ShoppingList>()
    val favourites = LinkedHashSet<Long>()
    val orders = mutableListOf<Order>()
    val transactions = mutableListOf<Transaction>()
    /** Checkout choices: substitution policy, bagging, delivery option and instructions, promo code, account credit. */
    var substitution = "substituteAllAtNoCost"
    var baggingOptionId: String? = null
    var signatureType: String? = null
    var deliveryInstructions: String? = null
    var promoCode: String? = null
    var credit = 0.0
    var creditApplied = false
    var collectablesOptIn = false
    /** The saved card: its scheme, last digits, the amount above which its issuer asks for a 3-D Secure challenge, and the challenge in progress. */
    var cardScheme = "Visa"
    var cardLast4 = "4242"
    var challengeAbove: Double? = null
    var pendingChallenge: String? = null

    val isOverAgeLimit get() = dateOfBirth?.let { !it.plusYears(18).isAfter(LocalDate.now()) } ?: false

    /** Every product this user bought, most bought first. */
    fun boughtBefore(): List<Product> = transactions.flatMap { it.items }
        .groupBy({ it.first }, { it.second }).entries.sortedByDescending { it.value.sum() }.map { it.key }
}

class Shop(data: Map<String, Any?>) {
    val categories = mutableListOf<Category>()
    val promotions = LinkedHashMap<String, Promotion>()
    val products = LinkedHashMap<Long, Product>()
    val stores = LinkedHashMap<String, Store>()
    val locations = LinkedHashMap<String, CollectionLocation>()
    val localities = mutableListOf<Locality>()
    /** The weekly catalogues (sales), as the catalogue API gives them. */
    val catalogues = data.list("catalogues").orEmpty().map { it.obj }
    /** The product tiles of the catalogues' pages: id, sale id, name, description, offer text and the product ids on it. */
    val catalogueProducts = data.list("catalogueProducts").orEmpty().map { it.obj }
    /** The home feed's tiles besides the category carousels (banners, loyalty, bought before, lists ...), in layout form. */
    val homeTiles = data.list("homeTiles").orEmpty().map { it.obj }
    /** The collectables campaign of the checkout: its name, customer segment and the spend that earns one (null: none runs). */
    val collectables = data.map("collectables")
    /** Tags that slots starting at the listed hours carry (text, type and the info sheet's CTA). */
    val slotTags = data.list("slotTags").orEmpty().map { it.obj }
    /** The suggested lists that everyone sees: id, title, description, tags and product ids. */
    val suggestedLists = data.list("suggestedLists").orEmpty().map { it.obj }
    /** Promo codes of the checkout and the amount each takes off an order. */
    val promoCodes = LinkedHashMap<String, Double>()
    val testUser: User
    val guest = User("guest")
    private val ids = AtomicLong(500000)

    init {
        fun addCategories(list: List<Any?>?, parent: Category?) {
            list.orEmpty().map { it.obj }.forEach {
                val category = Category(it.str("id")!!, it.str("name")!!, (parent?.level ?: 0) + 1)
                (parent?.children ?: categories).add(category)
                addCategories(it.list("children"), category)
            }
        }
        addCategories(data.list("categories"), null)
        data.list("promotions").orEmpty().map { it.obj }.forEach {
            promotions[it.str("id")!!] = Promotion(it.str("id")!!, it.str("type")!!, it.int("minQuantity")!!,
                it.double("reward")!!, it.str("description")!!)
        }
        data.list("products").orEmpty().map { it.obj }.forEach {
            val per = it.list("per")!!
            products[it.long("id")!!] = Product(
                it.long("id")!!, it.str("name")!!, it.str("brand")!!, it.str("size")!!, it.str("category")!!,
                it.double("price")!!, it.double("was"), it.str("promotionType"), it.str("specialType"), it.str("promoId"),
                (per[0] as Number).toDouble(), per[1] as String, it.str("barcode")!!, it.str("aisle")!!,
                it.strings("lifestyle"), it.strings("allergens"), it.strings("restrictions"),
                it.int("limit") ?: 24, it.strings("outOfStock").toSet(),
            )
        }
        data.list("stores").orEmpty().map { it.obj }.forEach {
            stores[it.str("id")!!] = Store(
                it.str("id")!!, it.str("name")!!, it.int("brandId")!!, it.str("brandName")!!, it.str("address")!!,
                it.str("suburb")!!, it.str("state")!!, it.str("postcode")!!, it.str("phone")!!, it.double("lat")!!,
                it.double("lon")!!, it.str("hours")!!, it.bool("active")!!,
            )
        }
        data.list("collectionLocations").orEmpty().map { it.obj }.forEach {
            locations[it.str("id")!!] = CollectionLocation(
                it.str("id")!!, it.str("name")!!, it.str("type")!!, it.str("description")!!, it.str("instructions")!!,
                stores.getValue(it.str("store")!!), it.double("lat")!!, it.double("lon")!!, it.strings("baggingOptions"),
                it.bool("active")!!, it.bool("geoEnabled") ?: false,
            )
        }
        data.list("localities").orEmpty().map { it.obj }.forEach {
            localities += Locality(it.str("suburb")!!, it.str("postcode")!!, it.str("state")!!, it.double("lat")!!, it.double("lon")!!)
        }
        data.map("promoCodes").orEmpty().forEach { (code, amount) -> promoCodes[code] = (amount as Number).toDouble() }
        val u = data.map("user")!!
        testUser = User(u.str("id")!!).apply {
            firstName = u.str("firstName")!!
            lastName = u.str("lastName")!!
            email = u.str("email")!!
            mobile = u.str("mobile")!!
            dateOfBirth = u.str("dateOfBirth")?.let(LocalDate::parse)
            created = Instant.parse(u.str("created")!!)
            barcode = u.str("barcode")
            credit = u.double("credit") ?: 0.0
            u.map("card")?.let { card ->
                cardScheme = card.str("scheme")!!
                cardLast4 = card.str("last4")!!
                challengeAbove = card.double("challengeAbove")
            }
            brateNix = u.str("brateNix")!!
            inStoreId = u.str("inStoreId")
            collectionLocationId = u.str("collectionLocationId")
            deliveryAddressId = u.str("deliveryAddressId")
            u.list("addresses").orEmpty().map { it.obj }.forEach {
                addresses += Address(it.str("id")!!, it.str("type")!!, it.str("nickname"), it.str("line")!!, it.str("suburb")!!,
                    it.str("state")!!, it.str("postcode")!!, stores.getValue(it.str("store")!!))
            }
            u.list("transactions").orEmpty().map { it.obj }.forEach {
                transactions += Transaction(it.str("id")!!, stores.getValue(it.str("store")!!), Instant.parse(it.str("date")!!),
                    it.list("items")!!.map { line -> (line as List<*>).let { l -> products.getValue((l[0] as Number).toLong()) to (l[1] as Number).toInt() } },
                    it.str("payment")!!, online = false)
            }
            lists["1"] = ShoppingList("1", "My list", isDefault = true) // list ids are numbers (BasketApi.getList takes a Long)
        }
    }

    fun nextId(prefix: String) = prefix + ids.incrementAndGet()

    fun product(id: Long) = products[id]

    fun category(id: String): Category? {
        fun find(list: List<Category>): Category? = list.firstNotNullOfOrNull { if (it.id == id) it else find(it.children) }
        return find(categories)
    }

    fun productsIn(category: Category) = products.values.filter { category.contains(it.category) }

    /** Products whose name, brand or category name hold every word of the term, ignoring case ("*" matches every product, as the app sends it). */
    fun search(term: String?): List<Product> {
        val words = term.orEmpty().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() && it != "*" }
        return products.values.filter { p ->
            val text = "${p.name} ${p.brand} ${category(p.category)?.name.orEmpty()}".lowercase()
            words.all { it in text }
        }
    }

    /** Price of qty units, with the multi-buy reward applied for each full group. */
    fun lineTotal(product: Product, qty: Int): Double {
        val promo = product.promoId?.let { promotions[it] }
        val total = if (promo != null && promo.minQuantity > 1) {
            (qty / promo.minQuantity) * promo.reward + (qty % promo.minQuantity) * product.price
        } else qty * product.price
        return cents(total)
    }

    fun lineSaving(product: Product, qty: Int) = cents((product.was ?: product.price) * qty - lineTotal(product, qty))

    fun trolleyTotal(user: User) = cents(user.trolley.values.sumOf { lineTotal(it.product, it.qty) })

    fun trolleySaving(user: User) = cents(user.trolley.values.sumOf { lineSaving(it.product, it.qty) })

    /**
     * Sets the quantity of a product in the trolley; 0 removes it. Returns the failure code, or null when the
     * trolley took the change.
     */
    fun setTrolleyQuantity(user: User, productId: Long, qty: Int, storeId: String?): String? {
        val product = product(productId) ?: return "productNotFound"
        if (qty < 0) return "invalidQuantity"
        if (qty > product.limit) return "aboveLimit"
        if (qty > 0 && !product.availableAt(storeId)) return "outOfStock"
        if (qty == 0) user.trolley.remove(productId)
        else user.trolley.getOrPut(productId) { TrolleyItem(nextId("I"), product, 0) }.qty = qty
        return null
    }

    /** The store whose prices and stock the user's shopping method uses. */
    fun storeOf(user: User): Store? = when (user.brateNix) {
        "delivery" -> user.addresses.firstOrNull { it.id == user.deliveryAddressId }?.store
        "velraLix" -> user.collectionLocationId?.let { locations[it] }?.store
        else -> user.inStoreId?.let { stores[it] }
    }

    /** Turns the trolley into an order and an online transaction, and empties the trolley and the slot. */
    fun placeOrder(user: User, payment: String): Order {
        val items = user.trolley.values.map { it.product to it.qty }
        val store = storeOf(user) ?: stores.values.first()
        val order = Order(nextId("ORD"), items, trolleyTotal(user), user.brateNix, user.reservedSlot, Instant.now(), "placed")
        user.orders += order
        user.transactions += Transaction(nextId("T"), store, order.placed, items, payment, online = true)
        user.trolley.clear()
        user.trolleyId = nextId("O")
        user.reservedSlot = null
        return order
    }

    /** The delivery or collection fee of the user's method for the current trolley. */
    fun slotFee(user: User): Double = when (user.brateNix) {
        "delivery" -> if (trolleyTotal(user) >= 150) 0.0 else 9.0
        else -> 0.0
    }

    /** Bags the trolley needs (ten items a bag) and their price under the chosen bagging option. */
    fun bagCount(user: User) = (user.trolley.values.sumOf { it.qty } + 9) / 10

    fun baggingCost(user: User) = if (user.baggingOptionId == "paperbag") cents(bagCount(user) * BAG_PRICE) else 0.0

    fun promoDiscount(user: User) = user.promoCode?.let { promoCodes[it] } ?: 0.0

    fun creditDiscount(user: User) = if (user.creditApplied) user.credit else 0.0

    /** What the order costs: trolley, fee and bags, less the promo code and the applied credit (never below zero). */
    fun checkoutTotal(user: User) =
        cents(maxOf(0.0, trolleyTotal(user) + slotFee(user) + baggingCost(user) - promoDiscount(user) - creditDiscount(user)))

    /** The bookable slots of the next [days] days from [from]: two-hour windows from 8am to 8pm. */
    fun slots(user: User, from: LocalDate, days: Int = 3): List<Slot> = (1..days).flatMap { offset ->
        val date = from.plusDays(offset.toLong())
        (8 until 20 step 2).map { hour ->
            Slot(date, dayLabel(from, date), "${hourText(hour)} - ${hourText(hour + 2)}", user.brateNix,
                user.collectionLocationId.takeIf { user.brateNix == "velraLix" },
                user.deliveryAddressId.takeIf { user.brateNix == "delivery" }, storeOf(user)?.id ?: "",
                Instant.now().plusSeconds(2 * 3600))
        }
    }

    /** The tags of a slot: those listing its starting hour. */
    fun tagsOf(slot: Slot): List<Map<String, Any?>> =
        slotTags.filter { tag -> slotId(slot).takeLast(2).toInt() in tag.list("startHours").orEmpty().map { (it as Number).toInt() } }
            .map { it - "startHours" }

    /** Whether the card's issuer asks for a 3-D Secure challenge for this order. */
    fun needsChallenge(user: User) = user.challengeAbove?.let { checkoutTotal(user) > it } ?: false

    /** A slot's id: its date and starting hour, e.g. S2025031408. */
    fun slotId(slot: Slot): String {
        val start = java.time.LocalTime.parse(slot.time.substringBefore(" - ").uppercase(),
            java.time.format.DateTimeFormatter.ofPattern("h:mma", java.util.Locale.ENGLISH))
        return "S%s%02d".format(slot.date.toString().replace("-", ""), start.hour)
    }

    companion object {
        const val BAG_PRICE = 0.25

        fun dayLabel(today: LocalDate, date: LocalDate): String = if (date == today.plusDays(1)) "Tomorrow"
        else date.format(java.time.format.DateTimeFormatter.ofPattern("EEE d MMM", java.util.Locale.ENGLISH))

        fun hourText(hour: Int) = "${(hour + 11) % 12 + 1}:00${if (hour < 12) "am" else "pm"}"

        fun cents(value: Double) = Math.round(value * 100) / 100.0

        /** Great-circle distance in kilometres. */
        fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)
            val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
            return 2 * 6371.0 * asin(sqrt(a))
        }
    }
}
