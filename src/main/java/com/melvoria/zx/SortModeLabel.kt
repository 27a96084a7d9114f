/*
 * Wraps a sort mode label into a composable slot that shows it as text.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal fun sortModeLabel(label: String): @Composable () -> Unit = @Composable {
                                Text(label)
                            }
