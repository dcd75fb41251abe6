/*
 * One Lambda class serves three composable bodies, and the variant number is fixed by whichever
 * secondary constructor built the object. Its fields are typed as Any or as star-projected
 * functions, and invoke casts them back, so each constructor must put every argument into the
 * field its branch reads. Callbacks move between fields from one variant to another. For example,
 * variant 2 keeps onEdit in model and onShare in state. The flags given at construction are passed
 * on to the child composables.
 */
package app.listproperties

import androidx.compose.material.ScaffoldKt
import androidx.compose.runtime.Composer
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import kotlin.jvm.internal.Lambda
import listbody.ShoppingListBody
import listdata.ShoppingListUiState
import listheader.ShoppingListHeader
import listui.ListComposables
import scaffold.AppScaffolds

// Shared composable lambda:
// variants 0 and 1 recompose the list property and list screens with the captured changed flags,
// variant 2 builds the list scaffold.
internal class ListPropertiesBodyLambda private constructor(
    private val variant: Int,
    private val title: Any,
    private val model: Any,
    private val extra: Any,
    private val state: Any,
    private val onRename: Function1<*, *>,
    private val onBack: Function1<*, *>,
    private val onDelete: () -> Unit,
    private val onOpen: () -> Unit,
    private val onClose: Function1<*, *>,
    private val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Variants 0 and 1 ignore the changed argument and always call their content; only variant 2
     * checks whether it can skip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // These casts match the first secondary constructor, which stores the title, the
                // items, the subtitle and the ListPropertiesState in the title, model, extra and
                // state fields.
                ListComposables.ShoppingListPropertyContent(
                    this.title as String,
                    this.model as List<*>,
                    this.extra as String,
                    this.state as ListPropertiesState,
                    this.onRename,
                    this.onBack,
                    this.onDelete,
                    this.onOpen,
                    this.onClose,
                    composer,
                    w_2.E1(this.flags or 1)
                )
            }
            1 -> {
                // With the variant 1 constructor, extra holds onSelect, model holds onMove and
                // state holds onEdit, so the content gets onSelect before onMove and gets onEdit
                // last.
                ListComposables.ShoppingListContent(
                    this.title as ShoppingListUiState,
                    this.onRename,
                    this.onDelete,
                    this.onBack,
                    this.onClose,
                    this.extra as Function1<*, *>,
                    this.model as Function1<*, *>,
                    this.onOpen,
                    this.state as Function0<*>,
                    composer,
                    w_2.E1(this.flags or 1)
                )
            }
            else -> {
                // When the changed bits show that no input changed and the composer allows
                // skipping, the group is skipped and the scaffold is not rebuilt.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The title field holds the ShoppingListUiState for this variant, and both the
                // header and the body read it.
                val uiState = this.title as ShoppingListUiState
                // The header gets the state, onDelete and the flags, and the body gets the other
                // callbacks; extra holds onSelect, while model and state hold onEdit and onShare
                // as zero-argument functions.
                AppScaffolds.AppScaffold(
                    null,
                    ScaffoldKt.c(null, composer, 3),
                    null,
                    p0_2.C(composer, 135580755, ShoppingListHeader(uiState, this.onDelete, this.flags, 5)),
                    null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    p0_2.C(
                        composer,
                        124583259,
                        ShoppingListBody(
                            uiState,
                            this.onRename,
                            this.onOpen,
                            this.onBack,
                            this.onClose,
                            this.extra as Function1<*, *>,
                            this.model as Function0<*>,
                            this.state as Function0<*>,
                            this.flags
                        )
                    ),
                    composer, 3072, 12582912, 131061
                )
            }
        }
    }

    /**
     * Arguments are stored in their own order, so the fields are filled in the same order as the
     * variant 0 casts read them.
     */
    constructor(
        title: String,
        items: List<*>,
        subtitle: String,
        state: ListPropertiesState,
        onRename: Function1<*, *>,
        onBack: Function1<*, *>,
        onDelete: () -> Unit,
        onOpen: () -> Unit,
        onClose: Function1<*, *>,
        flags: Int,
    ) : this(0, title, items, subtitle, state, onRename, onBack, onDelete, onOpen, onClose, flags)

    /**
     * The parameter order differs from the field order: uiState goes to title, onEdit to model,
     * onSelect to extra and onShare to state, and the flags come last.
     */
    constructor(
        uiState: ShoppingListUiState,
        onDelete: () -> Unit,
        flags: Int,
        onRename: Function1<*, *>,
        onOpen: () -> Unit,
        onBack: Function1<*, *>,
        onClose: Function1<*, *>,
        onSelect: Function1<*, *>,
        onEdit: () -> Unit,
        onShare: () -> Unit,
    ) : this(2, uiState, onEdit, onSelect, onShare, onRename, onBack, onDelete, onOpen, onClose, flags)

    /**
     * Builds variant 1 by putting onMove into model, onSelect into extra and onEdit into state,
     * the fields that the variant 1 branch reads back.
     */
    constructor(
        uiState: ShoppingListUiState,
        onRename: Function1<*, *>,
        onDelete: () -> Unit,
        onBack: Function1<*, *>,
        onClose: Function1<*, *>,
        onSelect: Function1<*, *>,
        onMove: Function1<*, *>,
        onOpen: () -> Unit,
        onEdit: () -> Unit,
        flags: Int,
    ) : this(1, uiState, onMove, onSelect, onEdit, onRename, onBack, onDelete, onOpen, onClose, flags)
}
