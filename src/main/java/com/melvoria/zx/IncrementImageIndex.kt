/*
 * Callable that raises a shared image index by one on each call, with no upper bound, so it can go
 * past the last image.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableIntState


// “下一张”：图片序号加一。
internal class IncrementImageIndex(
    private val imageIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        imageIndex.intValue = imageIndex.intValue + 1
    }
}
