package com.melvoria.zx

import F.E2_2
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
import s.u_2
import s.v_2
import z.i0_2

/** Card body showing another user's voice entry: avatar, name, content and date. */
class UserCardContent(
    private val entry: VoiceEntry,
) : Lambda<Unit>(3), Function3<v_2, m_2, Int, Unit> {
    /**
     * Lays out a row with a 40 dp avatar and a 12 dp gap, followed by a column with the name,
     * content and formatted date.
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
        val alignment = T.a_2.u
        val composer = composer as q_2
        // Two nested layouts are opened here (row, then column), so the closing call runs twice at
        // the end, once for each.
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
            // The column reuses the row's node factory and key-hash setter, since both emit the
            // same kind of layout node.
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
        val userName = entryLocal.userName
        val fontWeight = A0.m_2.q
        E2_2.b(userName, null, 0L, w0.n_2.p(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
        a_2.d(androidx.compose.foundation.layout.d_2.e(modifier, 4f), composer)
        // A null content is shown as empty text.
        var content = entryLocal.content
        if (content == null) {
            content = ""
        }
        val text = content
        val color = textDark
        E2_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
        a_2.d(androidx.compose.foundation.layout.d_2.e(modifier, 4f), composer)
        // The timestamp is formatted for display with the same call and argument that the like
        // card uses.
        val simpleDateFormat = n3.i_2.H1(entryLocal.timestamp, 10)
        E2_2.b(simpleDateFormat, null, s_2.d, w0.n_2.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
        // Closes the inner column; the next call closes the outer row.
        h_2.s(composer, false, true, false, false)
        h_2.s(composer, false, true, false, false)
    }
}
