/*
 * Composes the pagination row placed after a page of voice entries. The row holds a previous
 * button, a middle group, and a next button. The middle group has a "page / total" label and a
 * jump button. All navigation state (page, totalPages, isLoading, currentList, sortType,
 * userProfile) is caller-owned MutableState. This class passes that state through to
 * UserProfilePreviousPageAction, UserProfileNextPageAction and OpenJumpDialogAction and never
 * writes it itself. Both arrows are enabled from page, totalPages and isLoading, so a load in
 * progress disables them. The composer calls must stay in this order, because each group and node
 * opened for a row has to be closed in reverse order.
 */
package com.melvoria.zx

import F.Text
import H.M0_2
import Z.I_2
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import s.Z_2
import z.i0_2

/**
 * 分页组件
 */
internal class PaginationItem(
    private val page: MutableState<Int>,
    private val isLoading: MutableState<Boolean>,
    private val context: Context,
    private val deviceId: String,
    private val sortType: MutableState<String>,
    private val userProfile: MutableState<UserProfile?>,
    private val currentList: MutableState<List<VoiceEntry>>,
    private val totalPages: MutableState<Int>,
    private val showJumpDialog: MutableState<Boolean>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // The item skips only when (changed and 0x51) equals 16 and the composer is also skipping;
        // e.g. changed = 16 or 48 qualify, while changed = 0 always rebuilds the row.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        // Full-width, white-backed modifier; the row then gets 16 dp horizontal and 8 dp vertical
        // padding.
        val background = androidx.compose.foundation.a_2.f(modifier.fillMaxWidth(1.0f), Color.White, I_2.a)
        // The same value sets the row's vertical padding and the width of the gap between the page
        // label and the jump button, so changing it affects both.
        val spacing = 8f
        val rowModifier = background.padding(16f.dp, spacing.dp)
        val spaceBetween = Arrangement.SpaceBetween
        val centerVertically = Alignment.CenterVertically

        // Outer row: previous button, page indicator, next button
        composer.startReplaceableGroup(693286680)
        val rowMeasurePolicy = Z_2.a(spaceBetween, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = o0.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
        // Checked once and reused for the inner row; if the applier is not an Applier, i0_2.o0 is
        // called and a NullPointerException is thrown before any node is built.
        val validApplier = composer.applier is Applier<*>
        if (!validApplier) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A node is created only while inserting; on later recompositions the existing node is
        // reused, so the row keeps its identity across page changes.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = o0.k_2.e
        i0_2.E0(composer, rowMeasurePolicy, setMeasurePolicy)
        val setLocalMap = o0.k_2.d
        i0_2.E0(composer, localMap, setLocalMap)
        val setCompositeKeyHash = o0.k_2.f
        // n.h_2.m runs only when inserting or when the remembered value differs from the current
        // compoundKeyHash; otherwise it is skipped.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            n.h_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        rowContent.invoke(M0_2(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Enabled only when page > 1 and no load is running; e.g. on page 1 the button is
        // disabled, so it never asks for page 0.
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
            composer,
            384,
            8
        )

        // Inner row: "page / total" text and the jump-to-page button
        composer.startReplaceableGroup(693286680)
        // Inner row starts its content at the left and uses the plain Modifier, so it takes only
        // the width of its children between the two arrow buttons.
        val innerMeasurePolicy = Z_2.a(Arrangement.Start, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocalMap = composer.currentCompositionLocalMap
        val innerContent = androidx.compose.ui.layout.a_2.i(modifier)
        if (!validApplier) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, innerMeasurePolicy, setMeasurePolicy)
        i0_2.E0(composer, innerLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            n.h_2.m(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, innerContent, M0_2(composer), composer, 2058660585)
        // Built from the current states on each composition; e.g. page 3 of 10 total pages shows
        // "3 / 10".
        val pageLabel = "${userProfileScreenPage(page)} / ${userProfileScreenTotalPages(totalPages)}"
        Text(
            pageLabel, null, TextDark, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 196992, 0, 131034
        )
        androidx.compose.foundation.layout.a_2.d(modifier.width(spacing.dp), composer)
        composer.startReplaceableGroup(-1009124828)
        // The jump action is remembered in its own group: it is built only when the slot holds
        // Composer.Empty and reused afterwards, so recompositions keep one instance bound to the
        // same showJumpDialog state.
        var openJumpDialog = composer.rememberedValue()
        if (openJumpDialog === Composer.Empty) {
            openJumpDialog = OpenJumpDialogAction(showJumpDialog)
            composer.updateRememberedValue(openJumpDialog)
        }
        composer.endReplaceableGroup()
        // The remembered jump action is the first argument, and the
        // ComposableSingletonsVoiceTabs21 lambda is the content.
        i0_2.r(
            openJumpDialog as () -> Unit, null, false, null, null, null, null, null, null,
            ComposableSingletonsVoiceTabs21.`lambda$-2044956308`, composer, 805306374, 510
        )
        // Closes the inner row: endNode matches its startReusableNode, and the replaceable-group
        // ends balance the groups opened for that row; dropping or reordering any of them corrupts
        // the composer's group structure.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Enabled only while page < totalPages and nothing is loading; e.g. on page 10 of 10 it is
        // disabled, so this button never requests a page beyond totalPages.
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
            composer,
            384,
            8
        )
        n.h_2.s(composer, false, true, false, false)
    }
}
