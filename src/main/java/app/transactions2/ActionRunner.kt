/*
 * Dispatches on kind to one of eight actions over a loosely typed target, argument and index, such
 * as building a paging source, stepping a counter or resolving a reflected type argument. For any
 * unlisted kind it builds index object descriptors, each named target plus one element name of
 * argument. Each branch casts its inputs, so a mismatched combination fails only when invoked.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.transactions2

import androidx.compose.foundation.lazy.LazyListState as ImageCarouselActions
import com.dorredor.android.core_models.product.Product
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError as ReflectionError
import java.io.Serializable
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as EnumDescriptor
import app.listing.adapter.ProductDelegateItem
import app.checkout.model.TransactionSummary
import kotlin.reflect.KType as ReflectedType
import kotlin.reflect.jvm.javaType
import kotlinx.serialization.descriptors.buildSerialDescriptor as buildDescriptor
import kotlinx.serialization.descriptors.StructureKind.OBJECT as ChangeShoppingMethodAction
import kotlin.text.Regex as TextPattern
import androidx.compose.runtime.MutableIntState

/**
 * Runs one of several small actions; [kind] selects which one.
 */
class ActionRunner(
    private val index: Int,
    private val target: Any?,
    private val argument: Any?,
    private val kind: Int
) : () -> Any? {

    /**
     * The secondary constructors only reorder their parameters and delegate to the primary one, so
     * every instance ends with the same four fields.
     */
    constructor(
        target: Any?,
        index: Int,
        argument: Serializable?,
        kind: Int
    ) : this(index, target, argument, kind)

    constructor(
        target: Any?,
        argument: Any?,
        index: Int,
        kind: Int
    ) : this(index, target, argument, kind)

    constructor(
        argument: Function2<*, *, *>?,
        target: Any?,
        index: Int,
        kind: Int
    ) : this(index, target, argument, kind)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Kind 0 copies the repository's API, mappers, dispatcher provider and feature flags
            // into a new paging source, passing index and the cast argument as its remaining
            // values.
            val source = target as TransactionsRepository
            TransactionsPagingSource(
                source.transactionsApi,
                source.transactionsResponseMapper,
                source.domainExceptionMapper,
                index,
                source.dispatcherProvider,
                source.featureToggleRepository,
                argument as (List<TransactionSummary>, TransactionListResultsMeta) -> Unit
            )
        }
        1 -> {
            (argument as ((ProductDelegateItem, Int) -> Unit))(target as ProductDelegateItem, index)
            Unit
        }
        2 -> {
            // Kind 2 treats index as an upper limit: with state at 2 and index 3 it sets 3 and
            // reports 3 to target; a later call leaves the state at 3 and calls nothing.
            val state = argument as MutableIntState
            // Only step up while below the limit
            if (state.value < index) {
                val onQuantityChanged = target as (Int) -> Unit
                state.value = state.value + 1
                onQuantityChanged(state.value)
            }
            Unit
        }
        // Kind 3 reports the position one-based, so index 0 reaches the callback as 1.
        3 -> {
            (argument as (Product, Int) -> Unit).invoke(target as Product, index + 1)
            Unit
        }
        4 -> {
            // Kind 4 launches a coroutine in the target scope to scroll the LazyListState to item
            // index; invoke returns before the scroll happens.
            val carouselActions = argument as ImageCarouselActions
            (target as CoroutineScope).launch {
                carouselActions.scrollToItem(index)
            }
            Unit
        }
        5 -> {
            // Kind 5 picks the index-th type argument: a plain array class yields its component
            // type, a non-array class yields Any, and a generic array answers only index 0.
            val type = (target as ReflectedType).javaType
            val guessedComponent: Type = when (type) {
                is Class<*> ->
                    if (type.isArray) type.componentType
                    else Any::class.java
                is GenericArrayType ->
                    if (index != 0) throw ReflectionError("Array type has been queried for a non-0th argument: " + target)
                    else type.genericComponentType
                !is ParameterizedType ->
                    throw ReflectionError("Non-generic type has been queried for arguments: " + target)
                else -> {
                    // Wildcards collapse to a bound: `? super Int` gives Int, `? extends Number`
                    // gives Number, and a bare `?` gives its upper bound Object.
                    val typeArgument = (argument as Lazy<List<Type>>).value[index]
                    when (typeArgument) {
                        is WildcardType -> typeArgument.lowerBounds.singleOrNull()
                            ?: typeArgument.upperBounds.single()
                        else -> typeArgument
                    }
                }
            }
            guessedComponent
        }
        6 -> {
            // Kind 6 returns the first match at or after offset index in argument, or null.
            val pattern = target as TextPattern
            pattern.find(argument as CharSequence, index)
        }
        else -> Array<SerialDescriptor>(index) { i ->
            buildDescriptor(
                "${target as String}.${(argument as EnumDescriptor).getElementName(i)}",
                ChangeShoppingMethodAction,
                *emptyArray()
            )
        }
    }
}
