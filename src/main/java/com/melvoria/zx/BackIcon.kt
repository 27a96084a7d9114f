/*
 * Builds a composable slot that draws the back arrow in a tint the caller chooses.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal fun backIcon(tint: Color): @Composable () -> Unit = @Composable {
                        // The auto-mirrored arrow flips to point the other way in right-to-left
                        // layouts.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = tint)
                    }
