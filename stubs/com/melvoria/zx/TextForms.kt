// Stand-in for the text members that MainActivityLambda9 calls under minified names on the real
// types: FontWeight's companion constant q (Bold, as A0.m_2.q) and M2 Typography's field h (the 8th
// field in declaration order, subtitle2). Extensions in the calling package, seen without an import.
package com.melvoria.zx

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.q: FontWeight get() = FontWeight.Bold
val androidx.compose.material.Typography.h: TextStyle get() = subtitle2
