// Stand-in for the minified H package (androidx.compose.runtime): the runtime's own types under their
// minified names. The members the compiled form calls on the composer are in
// com/melvoria/zx/ComposerForms.kt, as extensions must be visible in the calling package.
package H

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.structuralEqualityPolicy

typealias m_2 = androidx.compose.runtime.Composer
typealias Composer = androidx.compose.runtime.Composer
typealias q_2 = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias d_2 = androidx.compose.runtime.Applier<*>
typealias g0_2<T> = androidx.compose.runtime.MutableState<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias e0_2 = androidx.compose.runtime.MutableIntState
typealias f0_2 = androidx.compose.runtime.MutableLongState
typealias d0_2 = androidx.compose.runtime.MutableFloatState
typealias n1_2 = ProvidableCompositionLocal<Typography>
typealias s0_2 = androidx.compose.runtime.CompositionLocalMap
typealias m1_2 = androidx.compose.runtime.State<*>
typealias N_2 = androidx.compose.runtime.DisposableEffectScope
typealias M_2 = androidx.compose.runtime.DisposableEffectResult

/** SkippableUpdater: the materializer's receiver. */
@JvmInline
value class M0_2(val composer: androidx.compose.runtime.Composer)

/** Composer.Companion: l is Composer.Empty. */
object l_2 {
    val l: Any? = androidx.compose.runtime.Composer.Empty
}

/** StructuralEqualityPolicy: a is structuralEqualityPolicy(). */
object p1_2 {
    val a = structuralEqualityPolicy<Any?>()
}
