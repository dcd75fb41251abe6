/*
 * Packs thirty small callbacks into one function class whose kind picks the behavior, and the
 * companion holds one shared instance for each kind from 0 through 29. invoke(Any?) casts the
 * argument to the type that kind expects. It then forwards it to a typed overload, returns a
 * derived value, or only checks the cast. Kinds 0 to 4 set semantics, and kind 16 configures a
 * JsonBuilder for polymorphic order responses, using the kind 14 and 15 instances as fallback
 * deserializers. Kinds 17 and 18 pin constraint edges, and a wrong argument type makes the cast
 * throw.
 */
package app.paging

import app.constraint.ConstraintScope
import app.constraintlinks.ConstraintLinks
import app.events.EventItem
import app.listing.adapter.ProductDelegateItem
import order.model.DerivedBase
import order.model.PublicationBase
import app.semantics.SemanticsPropertyReceiver
import app.semantics.disableSemantics
import app.semantics.setSemanticsLevel
import app.serialmodule.SerializersModuleBuilder
import app.serialmodule.SerializersModuleSnapshot
import app.strings.StringUtils
import app.text.JsonBuilder
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.CnCOrderResponseV2
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.CnCOrderResponseV3
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.DeliveryOrderResponseV2
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.DeliveryOrderResponseV3
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.OrderResponseV2
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.OrderResponseV3
import com.dorredor.android.core_models.product.categories.Category
import io.sentry.u1_2
import kotlin.jvm.internal.Lambda

class SemanticsLambda(
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        @JvmField val SemanticsOff = SemanticsLambda(0)
        @JvmField val SemanticsFull = SemanticsLambda(1)
        @JvmField val SemanticsHalf = SemanticsLambda(2)
        @JvmField val SemanticsFullLevel = SemanticsLambda(3)
        @JvmField val SemanticsZeroLevel = SemanticsLambda(4)
        @JvmField val IgnoreText = SemanticsLambda(5)
        @JvmField val IgnoreTextAlt = SemanticsLambda(6)
        @JvmField val IgnoreItem = SemanticsLambda(7)
        @JvmField val IgnoreItemAlt = SemanticsLambda(8)
        @JvmField val IgnoreItemOther = SemanticsLambda(9)
        @JvmField val IgnoreEvent = SemanticsLambda(10)
        @JvmField val IgnoreList = SemanticsLambda(11)
        @JvmField val IgnoreTextOther = SemanticsLambda(12)
        @JvmField val IgnoreTextExtra = SemanticsLambda(13)
        @JvmField val UnknownOrderV2Deserializer = SemanticsLambda(14)
        @JvmField val UnknownOrderV3Deserializer = SemanticsLambda(15)
        @JvmField val OrderJsonConfig = SemanticsLambda(16)
        @JvmField val ConstrainToParent = SemanticsLambda(17)
        @JvmField val ConstrainToParentAlt = SemanticsLambda(18)
        @JvmField val TrimText = SemanticsLambda(19)
        @JvmField val EntryToText = SemanticsLambda(20)
        @JvmField val ImageIdPassThrough = SemanticsLambda(21)
        @JvmField val IgnoreError = SemanticsLambda(22)
        @JvmField val IntPassThrough = SemanticsLambda(23)
        @JvmField val IntPassThroughAlt = SemanticsLambda(24)
        @JvmField val IgnoreCategory = SemanticsLambda(25)
        @JvmField val IgnoreErrorAlt = SemanticsLambda(26)
        @JvmField val IgnoreCategoryAlt = SemanticsLambda(27)
        @JvmField val IgnoreTextLast = SemanticsLambda(28)
        @JvmField val IgnoreCategoryOther = SemanticsLambda(29)
    }

    /**
     * Each cast selects a typed overload at compile time, so invoke(p1 as
     * SemanticsPropertyReceiver) is not a recursive call. Branches that do not return fall through
     * to Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 1, 2, 3, 4 -> invoke(p1 as SemanticsPropertyReceiver)
            5, 6, 12, 13, 28 -> invoke(p1 as String)
            7, 8, 9 -> checkItem(p1 as ProductDelegateItem)
            // Kinds 10, 11, 22 and 26 only cast: a null or wrongly typed argument throws, and any
            // other argument is dropped.
            10 -> p1 as EventItem
            11 -> p1 as List<*>
            25, 27, 29 -> checkCategory(p1 as Category)
            // Ignores its argument and returns the Unknown serializer. This is the instance handed
            // to the V2 builder's b below, and kind 15 does the same for V3.
            14 -> return OrderResponseV2.Unknown.serializer()
            15 -> return OrderResponseV3.Unknown.serializer()
            16 -> {
                val g = p1 as JsonBuilder
                g.coerceInputValues = true
                g.explicitNulls = false
                val f = SerializersModuleBuilder()
                // Polymorphic order responses, told apart by the "orderType" field.
                val v2Builder = u1_2(PublicationBase::class)
                v2Builder.e(CnCOrderResponseV2::class, CnCOrderResponseV2.serializer())
                v2Builder.e(DeliveryOrderResponseV2::class, DeliveryOrderResponseV2.serializer())
                v2Builder.b(UnknownOrderV2Deserializer)
                // Both builders write the same discriminator into the one shared JsonBuilder, so
                // the finished configuration keeps orderType either way.
                g.classDiscriminator = "orderType"
                v2Builder.a(f)
                val v3Builder = u1_2(DerivedBase::class)
                v3Builder.e(CnCOrderResponseV3::class, CnCOrderResponseV3.serializer())
                v3Builder.e(DeliveryOrderResponseV3::class, DeliveryOrderResponseV3.serializer())
                v3Builder.b(UnknownOrderV3Deserializer)
                g.classDiscriminator = "orderType"
                v3Builder.a(f)
                // Built after both builders have registered into f, and draws on all five of its
                // registries.
                g.serializersModule = SerializersModuleSnapshot(
                    f.contextualSerializers,
                    f.polymorphicSerializers,
                    f.defaultSerializerProviders,
                    f.namedSerializers,
                    f.defaultDeserializerProviders,
                )
                return Unit
            }
            17, 18 -> applyConstraints(p1 as ConstraintScope)
            19 -> return StringUtils.trimmed(p1 as String).toString()
            20 -> {
                val entry20 = p1 as Map.Entry<*, *>
                val key = entry20.key
                val value = entry20.value
                // A pair of "size" and 3 gives "size=3"; a null key or value appears as "null"
                // through the string template.
                return "$key=$value"
            }
            21 -> return p1 as String
            22, 26 -> p1 as Throwable
            // Truncates toward zero, so 3.9 gives 3 and -3.9 gives -3.
            23, 24 -> return (p1 as Number).toInt()
            else -> checkCategory(p1 as Category)
        }
        return Unit
    }

    /**
     * Reached only from kinds 0 to 4. Kind 0 disables semantics, kinds 1, 2 and 3 all get level
     * 1.0f, and kind 4 falls to the else branch with 0.0f.
     */
    fun invoke(w: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> {
                disableSemantics(w)
                return Unit
            }
            1, 2, 3 -> {
                setSemanticsLevel(w, 1.0f)
                return Unit
            }
            else -> {
                setSemanticsLevel(w, 0.0f)
                return Unit
            }
        }
    }

    // Callbacks that ignore their argument.
    fun invoke(s: String) {
    }

    /**
     * An empty body, so kinds 7 to 9 get only the type check done by the cast in invoke(Any?).
     */
    fun checkItem(h: ProductDelegateItem) {
    }

    /**
     * Also empty; used by kinds 25, 27 and 29 and by the else branch. Only kinds outside 0 to 29
     * can reach that branch, since every kind in that range has its own.
     */
    fun checkCategory(category: Category) {
    }

    // Pins all four edges to the parent.
    fun applyConstraints(f: ConstraintScope) {
        // Start and end go through linkVertical, and top and bottom through linkHorizontal. Each
        // is linked to the matching parent anchor with 0.0f and 6.
        val parent = f.parent
        val parentStart = parent.start
        ConstraintLinks.linkVertical(f.start, parentStart, 0.0f, 6)
        ConstraintLinks.linkVertical(f.end, parent.end, 0.0f, 6)
        ConstraintLinks.linkHorizontal(f.top, parent.top, 0.0f, 6)
        ConstraintLinks.linkHorizontal(f.bottom, parent.bottom, 0.0f, 6)
    }
}
