// Compose runtime types under the readable invented names that the decompiled files use: each is the real type.
package runtime

typealias ComposerApi = androidx.compose.runtime.Composer
typealias ComposerCore = androidx.compose.runtime.Composer
typealias DefaultComposer = androidx.compose.runtime.Composer
typealias UiComposerImpl = androidx.compose.runtime.Composer
typealias NodeApplier<N> = androidx.compose.runtime.Applier<N>
typealias State<T> = androidx.compose.runtime.State<T>
typealias ObservedValue<T> = androidx.compose.runtime.State<T>
typealias ObservableState<T> = androidx.compose.runtime.State<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
typealias SkippableUpdate<T> = androidx.compose.runtime.SkippableUpdater<T>
typealias ObservedState = androidx.compose.runtime.State<*>
