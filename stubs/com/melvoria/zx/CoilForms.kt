// Stand-in for the member the code reads under a minified name on Coil's AsyncImagePainter (r2.q_2):
// B is the snapshot state that holds the painter's state. An extension in the calling package.
package com.melvoria.zx

import androidx.compose.runtime.State
import coil.compose.AsyncImagePainter

val AsyncImagePainter.B: State<AsyncImagePainter.State> get() = stateHolder
