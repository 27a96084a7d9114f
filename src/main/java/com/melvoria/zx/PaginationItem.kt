package com.melvoria.zx

import F.E2_2
import H.M0_2
import H.g0_2
import H.m_2
import H.q_2
import Z.I_2
import Z.s_2
import android.content.Context
import androidx.compose.foundation.layout.d_2
import s.Z_2
import t.b_2
import z.i0_2

/**
 * 分页组件
 */
internal class PaginationItem(
    private val page: g0_2<Int>,
    private val isLoading: g0_2<Boolean>,
    private val context: Context,
    private val deviceId: String,
    private val sortType: g0_2<String>,
    private val userProfile: g0_2<UserProfile?>,
    private val currentList: g0_2<List<VoiceEntry>>,
    private val totalPages: g0_2<Int>,
    private val showJumpDialog: g0_2<Boolean>,
) : Function3<b_2, m_2, Int, Unit> {
    /**
     * Pagination row: previous button, "page / total" with a jump button, next button.
     */
    override fun invoke(itemScope: b_2, composer: m_2, changed: Int) {
        // When no inputs changed and the composer allows skipping, the whole row is reused and
        // nothing below runs.
        if ((changed and 0x51) == 16) {
            val skippingComposer = composer as q_2
            if (skippingComposer.G()) {
                skippingComposer.U()
                return
            }
        }
        // Modifier chain: full width, a background, then 16 horizontal and 8 vertical padding.
        val modifier = T.l_2.b
        val background = androidx.compose.foundation.a_2.f(d_2.c(modifier, 1.0f), s_2.f, I_2.a)
        val spacing = 8f
        val rowModifier = androidx.compose.foundation.layout.a_2.o(background, 16f, spacing)
        val spaceBetween = s.i_2.g
        val centerVertically = T.a_2.v
        val composerImpl = composer as q_2

        // Outer row: previous button, page indicator, next button
        composerImpl.a0(693286680)
        // SpaceBetween pushes the two buttons to the edges with the page indicator centred between
        // them.
        val rowMeasurePolicy = Z_2.a(spaceBetween, centerVertically, composerImpl)
        composerImpl.a0(-1323940314)
        val compositeKeyHash = composerImpl.P_3
        val localMap = composerImpl.p()
        val constructor = o0.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
        // A row node can only be emitted under the expected applier type; any other applier ends
        // composition with an exception.
        val validApplier = composerImpl.a is H.d_2
        if (!validApplier) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        // While inserting, the node is created; on recomposition the existing node is reused.
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = o0.k_2.e
        i0_2.E0(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        val setLocalMap = o0.k_2.d
        i0_2.E0(composerImpl, localMap, setLocalMap)
        val setCompositeKeyHash = o0.k_2.f
        // The key hash is written on first insert or when it changed, keeping saved state tied to
        // this position.
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            n.h_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        rowContent.invoke(M0_2(composerImpl), composerImpl, 0)
        composerImpl.a0(2058660585)
        // Disabled on page 1 and while loading, which keeps PreviousPageAction from requesting
        // page 0 or a second load.
        AnimatedButton(
            UserProfilePreviousPageAction(
                page = page,
                isLoading = isLoading,
                context = context,
                deviceId = deviceId,
                sortType = sortType,
                userProfile = userProfile,
                currentList = currentList,
                totalPages = totalPages
            ),
            userProfileScreenPage(page) > 1 && !userProfileScreenIsLoading(isLoading),
            "上一页",
            null,
            composerImpl,
            384,
            8
        )

        // Inner row: "page / total" text and the jump-to-page button
        composerImpl.a0(693286680)
        // The inner row packs its children together instead of spreading them.
        val innerMeasurePolicy = Z_2.a(s.i_2.a, centerVertically, composerImpl)
        composerImpl.a0(-1323940314)
        val innerKeyHash = composerImpl.P_3
        val innerLocalMap = composerImpl.p()
        val innerContent = androidx.compose.ui.layout.a_2.i(modifier)
        // Same applier check as the outer row; the flag is reused since the composer does not
        // change.
        if (!validApplier) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.p0()
        }
        i0_2.E0(composerImpl, innerMeasurePolicy, setMeasurePolicy)
        i0_2.E0(composerImpl, innerLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.P() != innerKeyHash) {
            n.h_2.m(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, innerContent, M0_2(composerImpl), composerImpl, 2058660585)
        // For example page 2 of 7 shows "2 / 7".
        val pageLabel = "${userProfileScreenPage(page)} / ${userProfileScreenTotalPages(totalPages)}"
        E2_2.b(
            pageLabel, null, TextDark, 0L, null, A0.m_2.q, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composerImpl, 196992, 0, 131034
        )
        // An 8 wide spacer separates the label from the jump button.
        androidx.compose.foundation.layout.a_2.d(d_2.m(modifier, spacing), composerImpl)
        composerImpl.a0(-1009124828)
        // The open-dialog action is remembered in the slot table so one instance survives
        // recompositions.
        var openJumpDialog = composerImpl.P()
        if (openJumpDialog === H.l_2.l) {
            openJumpDialog = OpenJumpDialogAction(showJumpDialog)
            composerImpl.m0(openJumpDialog)
        }
        composerImpl.t(false)
        i0_2.r(
            openJumpDialog as () -> Unit, null, false, null, null, null, null, null, null,
            ComposableSingletonsVoiceTabs21.`lambda$-2044956308`, composerImpl, 805306374, 510
        )
        // These calls close the groups opened above in reverse order; their count must match the
        // openings.
        composerImpl.t(false)
        composerImpl.t(true)
        composerImpl.t(false)
        composerImpl.t(false)
        // Disabled on the last page and while loading, so NextPageAction never goes past
        // totalPages.
        AnimatedButton(
            UserProfileNextPageAction(
                page = page,
                isLoading = isLoading,
                context = context,
                deviceId = deviceId,
                sortType = sortType,
                userProfile = userProfile,
                currentList = currentList,
                totalPages = totalPages
            ),
            userProfileScreenPage(page) < userProfileScreenTotalPages(totalPages)
                    && !userProfileScreenIsLoading(isLoading),
            "下一页",
            null,
            composerImpl,
            384,
            8
        )
        // Closes the outer row's groups; removing it would unbalance composition.
        n.h_2.s(composerImpl, false, true, false, false)
    }
}
