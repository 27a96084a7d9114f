/*
 * Builds a composable slot that draws the default refresh icon in the colour passed in.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal fun refreshIcon(darkGrey: Color): @Composable () -> Unit = @Composable {
                        // The "Refresh" text is the icon's accessibility description.
                        Icon(Icons.Default.Refresh, "Refresh", tint = darkGrey)
                    }
