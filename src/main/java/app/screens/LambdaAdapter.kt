/*
 * Stores the arguments of one of two composable calls, so the call can be replayed as a
 * (`Composer`, `Int`) function. Each constructor fixes `kind`, and kind 0 and kind 1 put different
 * types into the same untyped fields. The typed `invoke` reads `kind` and casts every field back
 * to the type that constructor stored. It then calls one of two composables, adding the composer
 * and a change mask with bit 0 set.
 */
package app.screens

import categories.CategoryEntry
import com.dorredor.android.core_models.product.categories.Category
import app.ui.lambda.v0_2
import androidx.compose.foundation.layout.PaddingValues

@Suppress("UNCHECKED_CAST")
class LambdaAdapter : (Any?, Any?) -> Any? {
    // Selects which composable the typed invoke calls: 0 for the first constructor, 1 for the second
    val kind: Int
    /**
     * `owner` through `modifier` are shared slots whose stored type depends on `kind`. For kind 0,
     * `state` holds a `Modifier`, `scope` a `LazyListScrollState` and `callback` `PaddingValues`.
     * For kind 1, `state` holds a `Category` and `scope` and `callback` hold nullable Ints.
     */
    val owner: Any?
    val state: Any?
    val scope: Any?
    val callback: Any?
    val isEnabled: Boolean
    /**
     * `action`, `extra` and `modifier` hold layout arrangement objects for kind 0 but functions
     * for kind 1, so only the branch matching `kind` may cast them.
     */
    val action: Any?
    val extra: Any?
    val modifier: Any?
    val isSelected: Boolean
    val listener: Function1<*, *>
    /**
     * Sent on with bit 0 forced on, so 2 becomes 3. `defaultFlags` is sent unchanged.
     */
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        owner: d_2,
        state: androidx.compose.ui.Modifier,
        scope: LazyListScrollState,
        callback: PaddingValues,
        isEnabled: Boolean,
        action: y.i_2,
        extra: y.g_2,
        modifier: v0_2,
        isSelected: Boolean,
        listener: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        kind = 0
        this.owner = owner
        this.state = state
        this.scope = scope
        this.callback = callback
        this.isEnabled = isEnabled
        this.action = action
        this.extra = extra
        this.modifier = modifier
        this.isSelected = isSelected
        this.listener = listener
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        owner: CategoryEntry,
        state: Category,
        isEnabled: Boolean,
        isSelected: Boolean,
        scope: Int?,
        callback: Int?,
        action: Function3<*, *, *, *>,
        listener: Function1<*, *>,
        extra: Function1<*, *>,
        modifier: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        kind = 1
        this.owner = owner
        this.state = state
        this.isEnabled = isEnabled
        this.isSelected = isSelected
        this.scope = scope
        this.callback = callback
        this.action = action
        this.listener = listener
        this.extra = extra
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Both branches cast the same way. A non-`Composer` first argument or a non-`Number` second
     * argument throws `ClassCastException`.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> invoke(composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
            else -> invoke(composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
        }
        return Unit
    }

    /**
     * Any `kind` other than 0 takes the second branch. Each cast list repeats its constructor's
     * parameter order, so a field reordered in one place must be reordered in the other.
     */
    fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            0 -> kotlinx.coroutines.e0_2.i(
                owner as d_2,
                state as androidx.compose.ui.Modifier,
                scope as LazyListScrollState,
                callback as PaddingValues,
                isEnabled,
                action as y.i_2,
                extra as y.g_2,
                modifier as v0_2,
                isSelected,
                listener as (Any?) -> Unit,
                composer,
                com.google.crypto.tink.internal.w_2.E1(changedFlags or 1),
                defaultFlags
            )

            else -> androidx.room.migration.bundle.a_2.h(
                owner as CategoryEntry,
                state as Category,
                isEnabled,
                isSelected,
                scope as Int?,
                callback as Int?,
                action as (Any?, Any?, Any?) -> Unit,
                listener as (Any?) -> Unit,
                extra as (Any?) -> Unit,
                modifier as (Any?) -> Unit,
                composer,
                com.google.crypto.tink.internal.w_2.E1(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
