package app.lambda

import B0.C
import B0.v_2
import H.M_2
import H.N_2
import H.m1_2
import K0.r_2
import K0.u_2
import Z.n_2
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
    constructor(
        target: r_2,
        rootPopup: () -> Unit,
        styleId: u_2,
        title: String,
        popup: H0.l_2,
    ) : this(target, rootPopup, title, styleId, popup, 2)

    /**
     * The kind picks the branch: 1 draws a vertical line, 0 and anything else run the effect body
     * below.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> invoke(p1 as N_2)
        1 -> {
            val drawScope = p1 as I_2
            drawScope.a()
            // Clamped to 0..1 and used as the stroke alpha, so 0 draws nothing and skips the work.
            val factor = R.l_2.n(((owner as o.e_2).d() as Number).toFloat(), 0f, 1f)
            if (factor != 0f) {
                val offsetMapping = factory as v_2
                val packedRange = (key as C).b
                B_2.c
                // The high 32 bits of the packed range hold the start offset, mapped before its
                // bounds are looked up.
                val glowColor = offsetMapping.b((packedRange shr 32).toInt())
                // With no layout available the bounds fall back to an empty rectangle at the
                // origin.
                val cardBounds = (callback as M0_2).d()?.a?.c(glowColor) ?: Y.d_2(0f, 0f, 0f, 0f)
                val strokeWidth = drawScope.K(x0_2.b)
                val margin = strokeWidth / 2f
                // Keeps the line half a stroke inside both edges so it is never clipped, with the
                // left margin winning when the canvas is too narrow.
                val centerX = R.l_2.j(
                    R.l_2.l(cardBounds.a + margin, Y.f_2.d(drawScope.l.f()) - margin),
                    margin,
                )
                val start = Q.l_2.n(centerX, cardBounds.b)
                val end = Q.l_2.n(centerX, cardBounds.d)
                drawScope.c(
                    scope as n_2,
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
        else -> invoke(p1 as N_2)
    }

    fun invoke(effectScope: N_2): M_2 = when (kind) {
        0 -> {
            val ref = owner as LauncherHolder
            val restorer = factory as e.h_2
            val key = this.key as String
            val ref2 = callback as f.a_2
            val context = scope as m1_2
            val observer = ResultCallbackLambda(0, context)
            // Any earlier registration under this key is cleared before the new entry is stored.
            restorer.c(key)
            restorer.e[key] = e.f_2(ref2, observer)
            // A result that arrived before registration is delivered at once and removed so it
            // fires only once.
            if (restorer.f.containsKey(key)) {
                val value = restorer.f[key]
                restorer.f.remove(key)
                observer.c(value)
            }
            val bundle = restorer.g
            // A result saved in the bundle is handed over once, then removed from the bundle.
            val registryEntry = bundle.getParcelable<e.a_2>(key)
            if (registryEntry != null) {
                bundle.remove(key)
                observer.c(ref2.c(registryEntry.l, registryEntry.m))
            }
            ref.launcher = e.e_2(restorer, key, ref2, 1)
            DisposeAction(0, ref)
        }
        else -> {
            val view = owner as r_2
            val params = view.z_3
            // The view is attached before being configured.
            view.y.addView(view, params)
            view.j(
                factory as () -> Unit,
                callback as u_2,
                key as String,
                scope as H0.l_2,
            )
            DisposeAction(9, view)
        }
    }
}
