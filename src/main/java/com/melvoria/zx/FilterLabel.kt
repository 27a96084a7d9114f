/*
 * Wraps a filter label string into a composable slot that shows it as text.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal fun filterLabel(label: String): @Composable () -> Unit = @Composable { Text(label) }
