/*
 * Callable that lowers a shared image index by one on each call, with no bounds check, so 0
 * becomes -1.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableIntState


// “上一张”：图片序号减一。
internal class DecrementImageIndex(
    private val imageIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        imageIndex.intValue = imageIndex.intValue - 1
    }
}
