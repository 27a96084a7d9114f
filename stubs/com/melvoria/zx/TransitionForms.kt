// Stand-in for the member the compiled form calls on EnterTransition and ExitTransition under its
// minified name (n.Z_2.b, n.a0_2.b = plus). Extensions in the calling package, as in ComposerForms.kt.
package com.melvoria.zx

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

fun EnterTransition.b(enter: EnterTransition): EnterTransition = this + enter
fun ExitTransition.b(exit: ExitTransition): ExitTransition = this + exit
