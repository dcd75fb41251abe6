// Host under an obfuscated name that the decompiled files read: the Android composition locals (configuration, context,
// lifecycle owner, saved-state owner, view).
package androidx.compose.ui.platform

object o0_2 {
    @JvmField val a = LocalConfiguration
    @JvmField val b = LocalContext
    @JvmField val d = androidx.lifecycle.compose.LocalLifecycleOwner
    @JvmField val e = LocalSavedStateRegistryOwner
    @JvmField val f = LocalView
}
