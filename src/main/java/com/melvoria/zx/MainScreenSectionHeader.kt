/*
 * Draws a tappable section header row for a lazy grid, which expands or collapses its group by
 * editing a shared set of expanded group keys. The arrow icon and the direction of the toggle both
 * read the header's own isExpanded flag, not the set. Each row holds an arrow, the bold title and
 * a faint grey rule that fills the remaining width.
 */
package com.melvoria.zx

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Holds the item to draw and the shared expanded-set state, which is written when a header with a
 * non-empty key is tapped.
 */
internal class MainScreenSectionHeader(
    private val item: SoundUiItem,
    private val expandedGroupsState: MutableState<Set<String>>,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
                // The item must be a SoundUiItem.Header, because any other subtype makes this cast
                // throw ClassCastException.
                val header = item as SoundUiItem.Header
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .clickable {
                            // An empty key makes the header inert, so tapping it leaves the set
                            // untouched.
                            if (header.key.isNotEmpty()) {
                                val current = expandedGroupsState.value
                                // For example, with the set {"a"}, tapping expanded header "a"
                                // gives {} and tapping collapsed header "b" gives {"a","b"}.
                                // Adding a key that is already present changes nothing.
                                expandedGroupsState.value = if (header.isExpanded) {
                                    current - header.key
                                } else {
                                    current + header.key
                                }
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = if (header.isExpanded) {
                            Icons.Filled.KeyboardArrowDown
                        } else {
                            Icons.Filled.KeyboardArrowRight
                        },
                        contentDescription = null,
                        tint = sakuraPink
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = header.title,
                        color = darkGrey,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.subtitle2
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight(1f) makes the 1dp line take all the width left after the icon,
                    // spacers and title.
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .weight(1f)
                            .background(Color.LightGray.copy(alpha = 0.5f))
                    )
                }
    }
}
