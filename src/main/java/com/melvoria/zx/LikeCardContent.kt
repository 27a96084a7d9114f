package com.melvoria.zx

import F.E2_2
import F.N0_2
import H.M0_2
import H.d_2
import H.m_2
import H.q_2
import Z.s_2
import androidx.compose.foundation.layout.a_2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import n.h_2
import s.Z_2
import s.a0_2
import s.u_2
import s.v_2
import z.i0_2

/** Card body telling that another user liked one of the user's voices. */
class LikeCardContent(
    private val entry: VoiceEntry,
) : Lambda<Unit>(3), Function3<v_2, m_2, Int, Unit> {
    /**
     * Lays out a row with the avatar, a column holding the like message and date, a flexible
     * spacer, and an icon tinted pink.
     */
    override fun invoke(scope: v_2, composer: m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 81) == 16 && (composer as q_2).G()) {
            composer.U()
            return
        }
        val modifier = T.l_2.b
        val paddedModifier = a_2.n(modifier, 16f)
        val entryLocal = entry
        val rowMeasurePolicy = s.i_2.a
        val alignment = T.a_2.v
        val composer = composer as q_2
        // Groups must be closed in reverse order: the column is closed before the spacer and icon,
        // and the row is closed last.
        composer.a0(693286680)
        val rowMeasureResult = Z_2.a(rowMeasurePolicy, alignment, composer)
        composer.a0(-1323940314)
        val compositeKeyHash = composer.P_3
        val currentCompositionLocalMap = composer.p()
        val nodeFactory = o0.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // A node can only be emitted into the expected applier type; any other applier aborts
        // composition.
        if (composer.a !is d_2) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.d0()
        // While inserting, a new layout node is created; on recomposition the existing node is
        // reused.
        if (composer.O) {
            composer.o(nodeFactory)
        } else {
            composer.p0()
        }
        i0_2.E0(composer, rowMeasureResult, o0.k_2.e)
        i0_2.E0(composer, currentCompositionLocalMap, o0.k_2.d)
        val setCompositeKeyHash = o0.k_2.f
        if (composer.O || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
            h_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        h_2.n(0, materializer, M0_2(composer), composer, 2058660585)
        UserAvatar(entryLocal.userAvatar, androidx.compose.foundation.layout.d_2.j(modifier, 40f), composer, 48, 0)
        a_2.d(androidx.compose.foundation.layout.d_2.m(modifier, 12f), composer)
        val columnMeasurePolicy = s.i_2.c
        val alignment2 = T.a_2.x
        composer.a0(-483455358)
        val columnMeasureResult = u_2.a(columnMeasurePolicy, alignment2, composer)
        composer.a0(-1323940314)
        val compositeKeyHash2 = composer.P_3
        val currentCompositionLocalMap2 = composer.p()
        val materializer2 = androidx.compose.ui.layout.a_2.i(modifier)
        if (composer.a !is d_2) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.d0()
        if (composer.O) {
            composer.o(nodeFactory)
        } else {
            composer.p0()
        }
        i0_2.E0(composer, columnMeasureResult, o0.k_2.e)
        i0_2.E0(composer, currentCompositionLocalMap2, o0.k_2.d)
        if (composer.O || !Intrinsics.areEqual(composer.P(), compositeKeyHash2)) {
            h_2.m(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash)
        }
        h_2.n(0, materializer2, M0_2(composer), composer, 2058660585)
        // The user name is joined with a fixed suffix; unlike the content fields, it is not
        // replaced when null.
        val message = h_2.j(entryLocal.userName, " 赞了你的语音")
        val color = textDark
        val fontWeight = A0.m_2.q
        E2_2.b(message, null, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034)
        val simpleDateFormat = n3.i_2.H1(entryLocal.timestamp, 10)
        E2_2.b(simpleDateFormat, null, s_2.d, w0.n_2.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
        // Closes the text column so that the spacer and icon are placed in the outer row.
        h_2.s(composer, false, true, false, false)
        // The weighted spacer takes up the remaining width, pushing the icon to the row's end.
        a_2.d(a0_2.a(modifier), composer)
        N0_2.b(L2.a_2.D(), null, null, pinkDark, composer, 3120, 4)
        h_2.s(composer, false, true, false, false)
    }
}
