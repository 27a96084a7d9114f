// Stand-in for the member the code calls under a minified name on the image picker's launcher
// (app.lambda.m_2): a(input) is launch(input). An extension in the calling package.
package com.melvoria.zx

import androidx.activity.compose.ManagedActivityResultLauncher

fun <I> ManagedActivityResultLauncher<I, *>.a(input: I) = launch(input)
