/*
 * Adds or removes one ban's id in the selected set according to the checkbox value, and stores a
 * new set each time.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState


/**
 * 函数说明：切换封禁记录选中状态。
 */
class BanCheckedAction(
    private val ban: BanRecord,
    private val selectedBanIds: MutableState<Set<String>>
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        val cur = readSelectedBanIds(selectedBanIds)
        setSelectedBanIds(
            selectedBanIds,
            if (checked) {
                // Set plus and minus turn a repeated add or a missing remove into a no-op.
                cur + ban.id
            } else {
                cur - ban.id
            }
        )
    }
}
