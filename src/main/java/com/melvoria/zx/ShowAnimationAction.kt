/*
 * Returns a click callback that sets showAnimation to true.
 */
package com.melvoria.zx

fun ShowAnimationAction(showAnimation: androidx.compose.runtime.MutableState<Boolean>): () -> Unit = {
    showAnimation.value = true
}
