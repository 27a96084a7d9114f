/*
 * Builds the music section of a lazy list: one header item, then one row per bgmList entry, each
 * with a radio button and a shortened name. Tapping the row or its radio button passes the full
 * entry string to onBgmSelect. A row shows as selected only when its entry equals selectedBgm
 * exactly. Because selectedBgm is fixed at construction, a new instance with the new value is
 * needed for the marked row to change.
 */
package com.melvoria.zx

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// --- BGM 列表 ---
class MahiroSettingsBgmList(
    private val bgmList: List<String>,
    private val onBgmSelect: (String) -> Unit,
    private val selectedBgm: String
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { MahiroSettingsBgmHeader(onBgmSelect, selectedBgm) }
        scope.items(bgmList.size) { index ->
            val bgm: String = bgmList[index]
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onBgmSelect.invoke(bgm)
                    }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = selectedBgm == bgm,
                    onClick = {
                        onBgmSelect.invoke(bgm)
                    }
                )
                // For example, "audio/theme.mp3" becomes "theme.mp3" and then "theme". An entry
                // with no '/' or no '.' keeps the whole string at that step.
                val shortName: String = bgm.substringAfterLast('/')
                val displayName: String = shortName.substringBeforeLast(".")
                Text(
                    text = displayName,
                    modifier = Modifier,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
