/*
 * Headers carry expansion state and a key; Sound rows wrap one SoundItem.
 */
package com.melvoria.zx

// 展示给用户的条目：要么是头部分组，要么是具体的声音
sealed class SoundUiItem {
    data class Header(val title: String, val isExpanded: Boolean, val key: String) : SoundUiItem()
    data class Sound(val data: SoundItem) : SoundUiItem()
}
