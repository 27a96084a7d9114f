package com.melvoria.zx

import F.E2_2
import F.N0_2
import H.m_2
import H.q_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import s.a0_2

/** Cancel-matching label with an icon for the outlined button. */
internal object PvpBattleOutlinedCancelLabel : (a0_2, m_2, Int) -> Unit {
    override fun invoke(`$this$OutlinedButton`: a0_2, composer: m_2, `$changed`: Int) {
        if ((`$changed` and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The content description "Cancel" is read by accessibility services, while the icon keeps
        // the default tint.
        N0_2.b(L2.c_2.y(), "Cancel", null, 0L, composer, 48, 12)
        // Fixed 8 gap separates the icon from the text.
        a_2.d(d_2.m(T.l_2.b, 8), composer)
        // The trailing 131070 mask marks every optional parameter except the text as defaulted.
        E2_2.b("取消匹配",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        )
    }
}
