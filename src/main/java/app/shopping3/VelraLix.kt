package app.shopping3

/**
 * One shopping-method option whose three fields override the BrateNixOption members.
 */
data class VelraLix(
    override val isSelected: Boolean,
    override val locationInfo: kotlin.jvm.internal.j_2,
    override val primaryAction: EditMode,
) : BrateNixOption()
