/*
 * Removes a floating text by replacing the list with a filtered copy that leaves out every entry
 * with the given id.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

/** 按 id 移除浮动文字条目。 */
internal class RemoveFloatingTextAction(
    private val floatingTexts: MutableState<List<FloatingText>>
) : (String) -> Unit {
    override fun invoke(id: String) {
        floatingTexts.value = floatingTexts.value.filter { it.id != id }
    }
}
