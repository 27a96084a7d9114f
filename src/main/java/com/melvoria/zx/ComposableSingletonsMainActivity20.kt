/*
 * Fills its parent and centers a gray add icon stacked above a gray "add audio" caption, forming a
 * placeholder for an empty audio slot.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMainActivity20 {
    @Composable
    fun invoke(columnScope: ColumnScope) {
        // fillMaxSize makes the Box take all the space its parent allows, so Center places the
        // group in the middle of that area rather than at the top start.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // CenterHorizontally lines the icon and caption up on a shared center, so a caption
            // wider than the 40 dp icon still sits evenly under it.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    Icons.Filled.Add,
                    contentDescription = "Add Sound",
                    modifier = Modifier.size(40.dp),
                    tint = Color.Gray
                )
                Text("添加音频", color = Color.Gray)
            }
        }
    }
}
