package com.melvoria.zx

import androidx.compose.ui.graphics.Color

val PinkTheme = Color(0xFFFF80AB)
val PinkDark = Color(0xFFD81B60)
val TextDark = Color(0xFF333333)
