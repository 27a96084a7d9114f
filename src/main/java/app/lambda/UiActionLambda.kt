/*
 * Packs three callbacks into one class, picked by kind. Kind 0 registers a result callback in an
 * ActivityResultRegistry under a key and delivers any pending result. Kind 1 draws a vertical line
 * with a brush, faded by an animation value. Kind 2 attaches a PopupLayout to its window and
 * updates it. The fields are untyped and cast differently in each branch, so each kind relies on
 * the constructor putting the right object in each slot.
 */
package app.lambda

import B0.C
import B0.v_2
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.RegisteredLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import kotlin.jvm.internal.Lambda
import o0.I_2
import v0.B_2
import z.M0_2
import z.x0_2

class UiActionLambda(
    val owner: Any?,
    val factory: Any?,
    val key: Any?,
    val callback: Any?,
    val scope: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The popup form stores title in key and styleId in callback, matching the casts in the popup
     * branch, and sets kind to 2.
     */
    constructor(
        target: PopupLayout,
        rootPopup: () -> Unit,
        styleId: PopupProperties,
        title: String,
        popup: LayoutDirection,
    ) : this(target, rootPopup, title, styleId, popup, 2)

    /**
     * Any kind other than 1 is a disposable-effect body, and kind 1 is a draw callback that
     * returns Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> invoke(p1 as DisposableEffectScope)
        1 -> {
            val drawScope = p1 as I_2
            drawScope.a()
            // The animation value is clamped to 0..1 and used as the line's alpha, so nothing is
            // drawn at 0.
            val factor = ((owner as Animatable<Float, AnimationVector1D>).d() as Number).toFloat().coerceIn(0f, 1f)
            if (factor != 0f) {
                val offsetMapping = factory as v_2
                val packedRange = (key as C).b
                B_2.c
                // The high 32 bits of the packed range go to offsetMapping.b, so a packed value of
                // 5 shl 32 passes 5.
                val glowColor = offsetMapping.b((packedRange shr 32).toInt())
                val cardBounds = (callback as M0_2).d()?.a?.c(glowColor) ?: Y.d_2(0f, 0f, 0f, 0f)
                val strokeWidth = drawScope.K(x0_2.b)
                // Half the stroke keeps the line inside the drawing width: with stroke 4, width
                // 100 and cardBounds.a 99, centerX becomes 98. If the width is smaller than the
                // stroke, the lower bound wins.
                val margin = strokeWidth / 2f
                val centerX = (cardBounds.a + margin).coerceAtMost(Y.f_2.d(drawScope.l.f()) - margin).coerceAtLeast(margin)
                // The line is vertical at centerX and runs from cardBounds.b to cardBounds.d.
                val start = Q.l_2.n(centerX, cardBounds.b)
                val end = Q.l_2.n(centerX, cardBounds.d)
                drawScope.c(
                    scope as Brush,
                    start,
                    end,
                    strokeWidth,
                    0,
                    factor,
                    null,
                    3,
                )
            }
            Unit
        }
        else -> invoke(p1 as DisposableEffectScope)
    }

    fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> {
            val ref = owner as LauncherHolder
            val restorer = factory as ActivityResultRegistry
            val key = this.key as String
            val ref2 = callback as ActivityResultContract<*, *>
            val context = scope as State<*>
            val observer = ResultCallbackLambda(0, context)
            // The callback is stored before pending results are checked so it can receive them.
            // Each result is removed from its store before delivery, so it is delivered once.
            restorer.registerKey(key)
            restorer.keyToCallback[key] = ActivityResultRegistry.CallbackAndContract(ref2, observer)
            if (restorer.parsedPendingResults.containsKey(key)) {
                val value = restorer.parsedPendingResults[key]
                restorer.parsedPendingResults.remove(key)
                observer.onActivityResult(value)
            }
            val bundle = restorer.pendingResults
            val registryEntry = bundle.getParcelable<ActivityResult>(key)
            if (registryEntry != null) {
                bundle.remove(key)
                observer.onActivityResult(ref2.parseResult(registryEntry.resultCode, registryEntry.data))
            }
            // The holder gets a launcher bound to this key and contract, and DisposeAction(0, ref)
            // becomes the effect's result.
            ref.launcher = RegisteredLauncher(restorer, key, ref2)
            DisposeAction(0, ref)
        }
        else -> {
            val view = owner as PopupLayout
            val params = view.params
            // The view is added to the window manager before its parameters are updated.
            view.windowManager.addView(view, params)
            view.updateParameters(
                factory as () -> Unit,
                callback as PopupProperties,
                key as String,
                scope as LayoutDirection,
            )
            DisposeAction(9, view)
        }
    }
}
