/*
 * Draws the pagination row for a paged voice list. Previous and Next call voiceProfileTabLoadList
 * with the page one below or above the current one. The middle shows "page / total" and a Jump
 * button that only raises showJumpDialog. Which list gets loaded is decided by the shared
 * currentType, and both paging buttons are blocked while isLoadingList is true.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Pagination bar: previous page, page counter with jump button, next page.
internal class VoiceProfileTabPageItem(
    private val page: MutableState<Int>,
    private val isLoadingList: MutableState<Boolean>,
    private val context: Context,
    private val currentType: MutableState<String>,
    private val currentList: MutableState<List<VoiceEntry>>,
    private val totalPages: MutableState<Int>,
    private val showJumpDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        val modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp, vertical = 8.dp)
        // SpaceBetween puts Previous at the start, the counter group in the middle and Next at the
        // end.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Enabled only from page 2 upward and when no load is running, so from page 1 it never
            // asks for page 0.
            Button(
                onClick = {
                    voiceProfileTabLoadList(isLoadingList, context, currentType, currentList, page, totalPages, page.value - 1)
                },
                enabled = page.value > 1 && !isLoadingList.value,
                colors = ButtonDefaults.buttonColors(containerColor = PinkTheme)
            ) {
                Text("Previous")
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Shows for example "2 / 5", and it recomposes when either state changes because
                // both are read here.
                Text(
                    text = "${page.value} / ${totalPages.value}",
                    color = TextDark,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.size(8.dp))
                // This only opens the dialog; the page actually changes when the dialog's jump
                // action runs.
                TextButton(onClick = { showJumpDialog.value = true }) {
                    Text("Jump")
                }
            }
            // Enabled while page < totalPages and no load is running, so on page 3 of 3 it is
            // disabled, and a totalPages of 0 disables it as well.
            Button(
                onClick = {
                    voiceProfileTabLoadList(isLoadingList, context, currentType, currentList, page, totalPages, page.value + 1)
                },
                enabled = page.value < totalPages.value && !isLoadingList.value,
                colors = ButtonDefaults.buttonColors(containerColor = PinkTheme)
            ) {
                Text("Next")
            }
        }
    }
}
