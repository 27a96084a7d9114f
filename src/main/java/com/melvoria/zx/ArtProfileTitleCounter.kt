/*
 * Shows the edited title's length as "n/15", or a too-long message once it passes 15. For example,
 * 12 characters gives "12/15", while 16 gives the warning.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ArtProfileTitleCounter(val newTitle: MutableState<String>) {
    @Composable
    operator fun invoke() {
        Text(
            text = if (newTitle.value.length > 15) "标题太长" else "${newTitle.value.length}/15"
        )
    }
}
