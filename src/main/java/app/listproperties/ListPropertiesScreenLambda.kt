/*
 * One Lambda class draws either the list properties screen or the product browser content, chosen
 * by the variant number that its secondary constructor sets. The fields are typed as Any, and
 * invoke casts them by position, so each constructor's mapping of arguments to fields must match
 * what its branch reads. Variant 0 places a top bar and a content body in a Scaffold. It also
 * reads isLoading from the ListPropertiesState and shows a dialog that cannot be dismissed while a
 * list is being created. Variant 1 passes its model, its navigation objects and its MutableState
 * values on to ElleZoContent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.listproperties

import androidx.compose.foundation.layout.a_2
import androidx.compose.material.LocalColors
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.h1_2
import androidx.compose.ui.window.DialogProperties
import com.dorredor.android.core_ui.compose.component.ActionContent
import com.dorredor.android.ellezo_v2.ElleZoContent
import com.dorredor.android.ellezo_v2.ElleZoState
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import dialog.DialogCallbacks
import focus.FocusHandle
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.e0_2
import navigation.Destination
import navigation.Navigator
import screen.ScreenModel
import scroll.ScrollPosition
import topbar.TopBarContent

// Shared composable lambda:
// variant 0 builds the list properties scaffold (with a blocking dialog while the list is created),
// variant 1 builds the product browser content.
internal class ListPropertiesScreenLambda private constructor(
    private val variant: Int,
    private val state: Any,
    private val label: Any,
    private val mode: Int,
    private val onAction: () -> Unit,
    private val host: Any,
    private val onSelect: Function1<*, *>,
    private val text: Any,
    private val extras: Any,
    private val onToggle: Function1<*, *>,
    private val items: Any,
    private val onDismiss: Function1<*, *>,
    private val onDone: Any,
    private val subtitle: Any,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Variant 0 keeps its arguments in order, so the FocusHandle goes into extras and the done
     * callback goes into onDone.
     */
    constructor(
        state: ListPropertiesState,
        label: String,
        mode: Int,
        onAction: () -> Unit,
        host: h1_2,
        onSelect: Function1<*, *>,
        text: String,
        focus: FocusHandle,
        onToggle: Function1<*, *>,
        items: List<*>,
        onDismiss: Function1<*, *>,
        onDone: () -> Unit,
        subtitle: String,
    ) : this(0, state, label, mode, onAction, host, onSelect, text, focus, onToggle, items, onDismiss, onDone, subtitle)

    /**
     * Variant 1 puts its values into fields with other names: browserState into label, navigator
     * into text, destination into host, scrollPosition into extras, visible into items, expanded
     * into onDone and selection into subtitle.
     */
    constructor(
        model: ScreenModel,
        browserState: ElleZoState,
        navigator: Navigator,
        selection: MutableState<*>,
        onAction: () -> Unit,
        mode: Int,
        expanded: MutableState<*>,
        destination: Destination,
        scrollPosition: ScrollPosition,
        onSelect: Function1<*, *>,
        onToggle: Function1<*, *>,
        onDismiss: Function1<*, *>,
        visible: MutableState<*>,
    ) : this(
        1,
        model,
        browserState,
        mode,
        onAction,
        destination,
        onSelect,
        navigator,
        scrollPosition,
        onToggle,
        visible,
        onDismiss,
        expanded,
        selection
    )

    override fun invoke(composer: Composer, changed: Int) {
        if (variant == 0) {
            // When the changed bits show that no input changed and the composer allows skipping,
            // the screen is not rebuilt.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The top bar is built only from the mode, the label and the action callback.
            val topBar = p0_2.C(composer, -264469699, TopBarContent(this.mode, this.label as String, this.onAction))
            // The background colour comes from the LocalColors composition local in effect at this
            // point.
            val backgroundColor = composer.consume(LocalColors).j()
            val listState = this.state as ListPropertiesState
            // The scaffold body gets the list state and the other variant 0 fields, cast back to
            // the types that the variant 0 constructor accepted.
            Scaffold(
                null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                backgroundColor, 0L,
                p0_2.C(
                    composer,
                    2114423780,
                    ListPropertiesContentLambda(
                        listState,
                        this.host as h1_2,
                        this.onSelect,
                        this.mode,
                        this.text as String,
                        this.extras as FocusHandle,
                        this.onToggle,
                        this.items as List<*>,
                        this.onDismiss,
                        this.onDone as Function0<*>,
                        this.subtitle as String
                    )
                ),
                composer, 384, 12582912, 98299
            )
            // The dialog is drawn after the scaffold while isLoading is true and goes away once
            // the state is copied with isLoading false.
            if (listState.isLoading) {
                val stringResource = w_2.v1(R.string.list_properties_creating_list, composer)
                // DialogProperties(false, false) turns off dismissal by the back button and by a
                // tap outside, so the dialog stays until the loading flag clears.
                e0_2.h(
                    DialogCallbacks.onDismissRequest,
                    DialogProperties(false, false),
                    p0_2.C(composer, -567819536, ActionContent(stringResource, 4)),
                    composer, 438, 0
                )
            }
        } else {
            // The browser variant uses the same check to skip when nothing changed.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The State casts on subtitle and items work because these fields hold the
            // MutableState values for selection and visibility, and MutableState extends State.
            a_2.a(
                null, null, false,
                p0_2.C(
                    composer,
                    1314672652,
                    ElleZoContent(
                        this.state as ScreenModel,
                        this.label as ElleZoState,
                        this.text as Navigator,
                        this.subtitle as State<*>,
                        this.onAction,
                        this.mode,
                        this.onDone as MutableState<*>,
                        this.host as Destination,
                        this.extras as ScrollPosition,
                        this.onSelect,
                        this.onToggle,
                        this.onDismiss,
                        this.items as State<*>
                    )
                ),
                composer, 3072, 7
            )
        }
    }
}
