/*
 * Draws an add icon tinted darkGrey, with "Add" as its accessibility content description.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMainActivity19 {
    @Composable
    fun invoke() {
        Icon(Icons.Filled.Add, "Add", tint = darkGrey)
    }
}
