// The holder of the focus-requester factory that remember { FocusRequester.createRefs() } keeps, under the invented name
// that the decompiled files use.
package focus

class FocusTargetFactory private constructor() {
    companion object {
        @JvmField val INSTANCE = FocusTargetFactory()
    }
}
