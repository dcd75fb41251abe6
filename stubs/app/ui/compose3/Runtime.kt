// Compose runtime and layout types under the project alias package that the decompiled files name: each is the real type.
package app.ui.compose3

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
typealias UiComposerImpl = androidx.compose.runtime.Composer
typealias Applier<N> = androidx.compose.runtime.Applier<N>
typealias NodeApplier<N> = androidx.compose.runtime.Applier<N>
typealias State<T> = androidx.compose.runtime.State<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias ComposeMutableState<T> = androidx.compose.runtime.MutableState<T>
typealias MutableIntState = androidx.compose.runtime.MutableIntState
typealias MutableFloatState = androidx.compose.runtime.MutableFloatState
typealias ProvidedValue<T> = androidx.compose.runtime.ProvidedValue<T>
typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
typealias ComposerUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
typealias UpdaterScope<T> = androidx.compose.runtime.SkippableUpdater<T>
typealias Placeable = androidx.compose.ui.layout.Placeable
typealias IntrinsicMeasurable = androidx.compose.ui.layout.IntrinsicMeasurable
