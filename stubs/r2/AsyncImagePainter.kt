// Stand-in for the minified r2 package (coil.compose): q_2 is AsyncImagePainter, g_2 and f_2 its
// Loading and Error states. The painter's state holder B is in com/melvoria/zx/CoilForms.kt.
package r2

import coil.compose.AsyncImagePainter

typealias q_2 = AsyncImagePainter
typealias g_2 = AsyncImagePainter.State.Loading
typealias f_2 = AsyncImagePainter.State.Error
