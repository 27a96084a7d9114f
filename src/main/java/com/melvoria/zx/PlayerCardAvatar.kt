package com.melvoria.zx

import android.content.Context

internal class PlayerCardAvatar(
    private val player: BattlePlayer?
) : (s.v_2, H.m_2, Int) -> Unit {
    override fun invoke(card: s.v_2, composer: H.m_2, changed: Int) {
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as H.q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val composerImpl = composer as H.q_2
        Q.l_2.h(
            B2.h_2(composerImpl.m(p0.a0_2.b) as Context).apply {
                // A missing player or a null avatar falls back to a fixed image URL, so the
                // request always has a source.
                c = player?.avatar ?: "https://q1.qlogo.cn/g?b=qq&nk=10000&s=640"
                b(true)
            }.a(),
            player?.name,
            androidx.compose.foundation.layout.d_2.c,
            m0.l_2.a,
            composerImpl,
            1573256,
            4024
        )
    }
}
