/*
 * Renders one list entry: it takes the record at the given index and builds a white, full-width
 * card with 12 dp rounded corners. The card is filled with LuckyDrawCardContent for that record.
 * The same five MutableState objects go to an UpdateSelectedAction for the record, so every entry
 * shares one set of selection, answer and media state.
 */
package com.melvoria.zx

import F.s0_2
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import z.i0_2

/**
 * 抽卡列表项渲染
 */
class LuckyDrawItemContent(
    private val items: List<LuckyDrawRecord>,
    private val selected: MutableState<LuckyDrawRecord?>,
    private val answer: MutableState<String>,
    private val mediaType: MutableState<String>,
    private val mediaData: MutableState<String?>,
    private val mediaName: MutableState<String?>,
    private val darkGrey: Long,
    private val sakuraPink: Long,
    private val goldenOrange: Long
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
      itemScope: LazyItemScope,
      index: Int,
      composer: Composer,
      changed: Int
    ) {
        var dirty = changed
        // Bits the caller left at zero are filled in by asking the composer: 4 or 2 for itemScope,
        // 32 or 16 for index, depending on whether each changed.
        if ((changed and 0xe) == 0) {
        val scopeFlag: Int = if (composer.changed(itemScope)) {
        4
        } else {
        2
        }
        dirty = dirty or scopeFlag
        }
        if ((changed and 0x70) == 0) {
        val indexFlag: Int = if (composer.changed(index)) {
        32
        } else {
        16
        }
        dirty = dirty or indexFlag
        }
        // 参数未变化时跳过重组
        if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        return
        }
        val record: LuckyDrawRecord = items[index]
        composer.startReplaceableGroup(1339532841)
        val cardColors = s0_2.d(Color.White, composer, 6)
        val cardShape = RoundedCornerShape(12f.dp)
        // The card gets the full-width modifier carrying an UpdateSelectedAction built from this
        // record and the shared states, the rounded shape, the white colors, and the
        // LuckyDrawCardContent body wrapped by i0_2.W.
        i0_2.b(
        a_2.l(
        Modifier.fillMaxWidth(1.0f),
        false,
        UpdateSelectedAction(record, selected, answer, mediaType, mediaData, mediaName),
        7,
      ),
        cardShape,
        cardColors,
        null,
        null,
        i0_2.W(composer, 553512569, LuckyDrawCardContent(record, darkGrey, sakuraPink, goldenOrange)),
        composer,
        196608,
        24
      )
        // Closes the group opened before the card, so each entry's group is balanced.
        composer.endReplaceableGroup()
    }
}
