/*
 * Renders a small gray credit line, centered in a lazy grid item, that opens a web page when
 * tapped.
 */
package com.melvoria.zx

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMainActivity2 {
    @Composable
    fun invoke(itemScope: LazyGridItemScope) {
        // fillMaxWidth with Center alignment centers the text across the whole cell width, and the
        // vertical padding gives it 16 dp of room above and below.
        Box(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
            // The handler is read here during composition because CompositionLocal values can't be
            // read inside the click callback, and it is then handed to OpenMakerPageAction.
            val uriHandler = LocalUriHandler.current
            Text(
                text = "B站SampleMaker制作",
                style = MaterialTheme.typography.labelSmall,
                color = Color.Gray,
                modifier = Modifier.clickable(onClick = OpenMakerPageAction(uriHandler))
            )
        }
    }
}
