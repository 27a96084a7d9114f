/*
 * Draws the single "random" row of a BGM choice list. It is a full-width row with a radio button
 * and label, and tapping either the row or the button passes "random" to onBgmSelect. The radio
 * shows as selected only when selectedBgm equals "random" exactly. MahiroSettingsBgmHeader runs
 * this renderer inside the caller's lazy item scope.
 */
package com.melvoria.zx

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public class BgmOptionItem(
  private val onBgmSelect: (String) -> Unit,
  private val selectedBgm: String,
) {
  @Composable
  public operator fun invoke(scope: LazyItemScope) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable { onBgmSelect("random") }
        .padding(vertical = 8.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      RadioButton(selected = selectedBgm == "random", onClick = { onBgmSelect("random") })
      Text(text = "随机播放")
    }
  }
}

/** The settings list's header row: the "随机播放" choice. */
@Composable
fun LazyItemScope.MahiroSettingsBgmHeader(onBgmSelect: (String) -> Unit, selectedBgm: String) =
  BgmOptionItem(onBgmSelect, selectedBgm)(this)
