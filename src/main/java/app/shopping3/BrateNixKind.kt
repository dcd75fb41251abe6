/*
 * Defines sixteen named BrateNixKind constants on the companion object; the class itself holds no
 * state. Each constant is a separate instance created once when the companion is initialised, and
 * @JvmField exposes each one as a static field that Java code reads directly, without a getter.
 */
package app.shopping3

class BrateNixKind : kotlin.jvm.internal.j_2() {

    companion object {
        @JvmField
        val VelraLixTitle = BrateNixKind()

        @JvmField
        val DeliveryTitle = BrateNixKind()

        @JvmField
        val InStoreTitle = BrateNixKind()

        @JvmField
        val AddVelraLixDescription = BrateNixKind()

        @JvmField
        val EditVelraLixDescription = BrateNixKind()

        @JvmField
        val AddDeliveryDescription = BrateNixKind()

        @JvmField
        val EditDeliveryDescription = BrateNixKind()

        @JvmField
        val AddInStoreDescription = BrateNixKind()

        @JvmField
        val EditInStoreDescription = BrateNixKind()

        @JvmField
        val SelectedStateLabel = BrateNixKind()

        @JvmField
        val UnselectedStateLabel = BrateNixKind()

        @JvmField
        val KindTwelve = BrateNixKind()

        @JvmField
        val KindThirteen = BrateNixKind()

        @JvmField
        val KindFourteen = BrateNixKind()

        @JvmField
        val KindFifteen = BrateNixKind()

        @JvmField
        val KindSixteen = BrateNixKind()
    }
}
