/*
 * Supplies a trailing slot that shows a clear button only while the search query holds text.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal fun clearQueryButton(query: MutableState<String>): @Composable () -> Unit = @Composable {
                // Reading the state here recomposes the slot, so the button disappears once the
                // query is cleared.
                if (query.value.length > 0) {
                    IconButton(onClick = remember { clearQuery(query) }) { Icon(Icons.Default.Clear, "Clear") }
                }
            }
