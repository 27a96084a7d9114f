/*
 * Draws one lazy-list row of emoji buttons whose only effect is setting the caller's MutableState
 * flags to true, so the caller must watch and reset those flags itself. A left group holds the
 * party button and, only while hasViolations is true, the appeals button; an outlined
 * error-coloured button sits at the right end.
 */
package com.melvoria.zx

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun LazyItemScope.OysterContestButtonRow(
    showBirthdayEmotes: MutableState<Boolean>,
    hasViolations: MutableState<Boolean>,
    showMyAppeals: MutableState<Boolean>,
    showBlackRoom: MutableState<Boolean>
) {
    // SpaceBetween pushes the left group to the start and the outlined button to the end, whatever
    // the left group's width.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Button(
                onClick = { showBirthdayEmotes.value = true },
                content = { Text("🎉") }
            )
            Spacer(Modifier.width(8.dp))
            // Reading hasViolations.value here makes the row recompose when the flag changes, so
            // the button appears or vanishes at once; the spacer above stays either way, leaving
            // an 8 dp gap when it is hidden.
            if (hasViolations.value) {
                Button(
                    onClick = { showMyAppeals.value = true },
                    content = { Text("🎩") }
                )
            }
        }
        // A fixed 32 dp height and smaller padding make this button more compact than the two
        // default buttons, and its error colours mark it apart.
        OutlinedButton(
            onClick = { showBlackRoom.value = true },
            modifier = Modifier.height(32.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.error
            ),
            border = BorderStroke(
                width = 1.dp,
                color = MaterialTheme.colorScheme.error
            ),
            contentPadding = PaddingValues(
                horizontal = 12.dp,
                vertical = 4.dp
            ),
            content = {
                Text(
                    text = "🤡",
                    fontSize = 12.sp
                )
            }
        )
    }
}
