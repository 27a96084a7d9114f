package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// TopAppBar 的空 actions
@Composable
internal fun RowScope.BirthdayEmptyTopBarActions() {
}
