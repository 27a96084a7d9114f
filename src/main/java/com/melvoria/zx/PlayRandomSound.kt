/*
 * Picks a random sound from the shared sound list and passes it to onPlay. The pick is limited to
 * the selected category unless that category is "ALL".
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class PlayRandomSound(
    private val onPlay: (SoundItem) -> Unit,
    private val allSoundsState: MutableState<List<SoundItem>>,
    private val selectedCategoryIdState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
                val sounds = allSoundsState.value
                val currentCat = selectedCategoryIdState.value
                
                // 如果当前在特定分类，只从该分类抽取；如果在“全部”，则全库随机
                val targetList = if (currentCat == "ALL") {
                    sounds
                } else {
                    sounds.filter { it.categoryId == currentCat }
                }
                
                // An empty pool, such as a category with no sounds, plays nothing, so random() is
                // never called on an empty list.
                if (targetList.isNotEmpty()) {
                    onPlay(targetList.random())
                }
    }
}
