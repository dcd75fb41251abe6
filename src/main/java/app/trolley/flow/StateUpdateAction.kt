/*
 * A no-argument action with two modes picked by the constructor: mode 0 brings a
 * SwipeSettleLauncher in line with a settling flag, threshold and open limit, and mode 1 updates
 * an ErrorStateHolder's icon and notifies its callback. The generic fields target, value and other
 * are cast differently for each mode.
 */
package app.trolley.flow

import app.callback.IconCallback
import app.icon.ErrorStateHolder
import app.icon.HoverIcon
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

public class StateUpdateAction
private constructor(
    @JvmField public val mode: Int,
    @JvmField public val target: kotlin.Any,
    @JvmField public val flag: kotlin.Boolean,
    @JvmField public val value: kotlin.Any,
    @JvmField public val other: kotlin.Any,
) : Lambda<kotlin.Unit>(0), () -> kotlin.Unit {
  public constructor(
      state: SwipeSettleLauncher,
      settling: kotlin.Boolean,
      threshold: Ref.FloatRef,
      openLimit: Ref.FloatRef,
  ) : this(0, state, settling, threshold, openLimit)

  public constructor(
      holder: ErrorStateHolder,
      icon: HoverIcon,
      flag: kotlin.Boolean,
      onSetIcon: IconCallback,
  ) : this(1, holder, flag, icon, onSetIcon)

  public override fun invoke() {
    when (mode) {
      0 -> {
        val n: SwipeSettleLauncher = target as SwipeSettleLauncher
        val setDragging: kotlin.Boolean = flag
        val openLimit = n.openLimit
        // Only a change of settling resets the distance and animates, using the open limit held
        // before this call; for example, turning on with an old limit of 200 and a new limit of
        // 300 animates to 200 here, then to 300 below.
        if (n.isSettling != setDragging) {
          n.settlingState.value = setDragging
          n.distanceState.floatValue = 0f
          n.animateOffsetTo(if (setDragging) openLimit.floatValue else 0f)
        }
        val a1: kotlin.Float = (value as Ref.FloatRef).element
        n.thresholdState.floatValue = a1
        val a2: kotlin.Float = (other as Ref.FloatRef).element
        if (openLimit.floatValue != a2) {
          openLimit.floatValue = a2
          if (n.isSettling) {
            n.animateOffsetTo(a2)
          }
        }
      }
      else -> {
        val errorStateHolder: ErrorStateHolder = target as ErrorStateHolder
        val a0: HoverIcon = value as HoverIcon
        val a1: (HoverIcon) -> kotlin.Unit = other as (HoverIcon) -> kotlin.Unit
        // The callback fires only for a new icon while active and unsuppressed; the fields are
        // written afterwards, so the comparison sees the previous icon.
        if (errorStateHolder.icon != a0 &&
            errorStateHolder.isActive &&
            !errorStateHolder.isSuppressed) {
          a1.invoke(a0)
        }
        errorStateHolder.icon = a0
        errorStateHolder.iconFlag = flag
        errorStateHolder.onSetIcon = a1
      }
    }
  }
}
