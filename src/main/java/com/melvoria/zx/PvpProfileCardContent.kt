/*
 * Draws a compact profile row inside a Column: the current avatar value, clipped to a 32 dp circle
 * and cropped to fill it, then the name in bold after an 8 dp gap. It reads the same name and
 * avatar states that the profile actions write, so the row recomposes whenever those states
 * change.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.PvpProfileCardContent(
    avatarState: MutableState<String>,
    nameState: MutableState<String>,
) {
    // Vertical centering keeps the bold name level with the middle of the round avatar.
    Row(modifier = Modifier.padding(8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Q.l_2.h(
            model = avatarState.value,
            contentDescription = null,
            modifier = Modifier.size(32.dp).clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(8.dp))
        Text(nameState.value, fontWeight = FontWeight.Bold)
    }
}
