/*
 * Draws a full-width row of two filter chips that read and write one shared sort-type state,
 * switching it between "newest" and "hot". The chip whose value matches the state is shown
 * selected and gets a leading emoji.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SortTabs(sortType: MutableState<String>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    )
    {
        // remember keeps one lambda instance across recompositions, so the chip gets the same
        // onClick object each time.
        val newestClick = remember { { setSortType(sortType, "newest") } }
        FilterChip(
            selected = sortTypeOf(sortType) == "newest",
            onClick = newestClick,
            label = { Text(text = "最新") },
            leadingIcon = if (sortTypeOf(sortType) == "newest") { { Text("🕒") } } else { null }
        )
        // Any sort value other than "newest" or "hot" leaves both chips unselected with no icon.
        val hotClick = remember { { setSortType(sortType, "hot") } }
        FilterChip(
            selected = sortTypeOf(sortType) == "hot",
            onClick = hotClick,
            label = { Text(text = "热门") },
            leadingIcon = if (sortTypeOf(sortType) == "hot") { { Text("🔥") } } else { null }
        )
    }
}
