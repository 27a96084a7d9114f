/*
 * Shows the publish title's length out of 15 in gray, switching to a red too-long message once it
 * passes 15. For example, 15 characters still shows "15/15" in gray, and 16 turns red.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class ArtPublishTitleCounter(val title: MutableState<String>) {
    @Composable
    operator fun invoke() {
        Text(
            text = if (title.value.length > 15) "标题太长" else "${title.value.length}/15",
            color = if (title.value.length > 15) Color.Red else Color.Gray
        )
    }
}
