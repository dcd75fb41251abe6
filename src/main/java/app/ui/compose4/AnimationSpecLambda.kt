/*
 * Supplies composable pieces for enter/exit and size animations through one three-argument
 * function type. Kinds 0 and 1 pick the alpha or scale animation spec for a transition segment.
 * Other kinds wrap a modifier with clipping plus a remembered size-animation modifier. Each path
 * brackets its work in replaceable groups on the composer, so every start call must be paired with
 * its end in the same nesting order, or the composition's slot table gets out of step.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose4

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.IntSize

internal class AnimationSpecLambda(private val owner: Any?, private val kind: Int, private val other: Any?) :
  (Any?, Any?, Any?) -> Any? {
  /**
   * Only the segment directions PreEnter to Visible and Visible to PostExit use a spec from the
   * transitions. Any other direction, or a transition with no fade or scale part, falls back to
   * DefaultAlphaAndScaleSpring.
   */
  fun createSpec(segment: Transition.Segment<EnterExitState>, composer: Composer): FiniteAnimationSpec<Float> {
    when (kind) {
      0 -> {
        // Alpha spec of the fade part of the enter or exit transition.
        composer.startReplaceableGroup(-57153604)
        val spec =
          with(segment) {
            // For example, a segment from PreEnter to Visible takes the enter transition's fade
            // spec, while one from Visible to PostExit takes the exit transition's fade spec.
            if (EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible) {
              (owner as EnterTransition).data.fade?.animationSpec ?: DefaultAlphaAndScaleSpring
            } else if (EnterExitState.Visible isTransitioningTo EnterExitState.PostExit) {
              (other as ExitTransition).data.fade?.animationSpec ?: DefaultAlphaAndScaleSpring
            } else {
              DefaultAlphaAndScaleSpring
            }
          }
        composer.endReplaceableGroup()
        return spec
      }

      else -> {
        // Spec of the scale part of the enter or exit transition.
        composer.startReplaceableGroup(-53984035)
        val spec =
          with(segment) {
            if (EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible) {
              (owner as EnterTransition).data.scale?.animationSpec ?: DefaultAlphaAndScaleSpring
            } else if (EnterExitState.Visible isTransitioningTo EnterExitState.PostExit) {
              (other as ExitTransition).data.scale?.animationSpec ?: DefaultAlphaAndScaleSpring
            } else {
              DefaultAlphaAndScaleSpring
            }
          }
        composer.endReplaceableGroup()
        return spec
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (kind) {
      // Kind 0 yields the alpha spec and kind 1 the scale spec.
      0, 1 -> {
        @Suppress("UNCHECKED_CAST")
        val segment = p1 as Transition.Segment<EnterExitState>
        val composer = p2 as Composer
        (p3 as Number).toInt()
        return createSpec(segment, composer)
      }

      else -> {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        composer.startReplaceableGroup(-843180607)
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        // The coroutine scope is created only when the slot is still empty, and is then reused on
        // later recompositions.
        val cached = composer.rememberedValue()
        val remembered =
          if (cached == Composer.Empty) {
            createScopeCanceller(com.google.crypto.tink.internal.w_2.P(composer), composer)
          } else {
            cached
          }
        composer.endReplaceableGroup()
        // The inner group is closed only after the scope is read, which keeps the group nesting
        // balanced.
        val scope = (remembered as CompositionScopedCoroutineScopeCanceller).coroutineScope
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val spec = other as FiniteAnimationSpec<IntSize>
        composer.startReplaceableGroup(1157296644)
        // The size modifier is rebuilt only when the remembered scope changes or nothing is stored
        // yet, so otherwise the same instance is kept across recompositions along with the spec it
        // was created with.
        val changed = composer.changed(scope)
        var sizeModifier = composer.rememberedValue()
        if (changed || sizeModifier == Composer.Empty) {
          sizeModifier = SizeAnimationModifier(spec, scope)
          composer.updateRememberedValue(sizeModifier)
        }
        composer.endReplaceableGroup()
        val animationModifier = sizeModifier as SizeAnimationModifier
        @Suppress("UNCHECKED_CAST")
        animationModifier.listener = owner as ((IntSize, IntSize) -> Unit)?
        val result = modifier.clipToBounds().then(animationModifier)
        // Closes the outermost group opened at the start of this branch.
        composer.endReplaceableGroup()
        return result
      }
    }
  }
}
