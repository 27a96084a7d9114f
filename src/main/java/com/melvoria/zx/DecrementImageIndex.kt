package com.melvoria.zx

import H.e0_2

// “上一张”：图片序号减一。
internal class DecrementImageIndex(
    private val imageIndex: e0_2,
) : () -> Unit {
    override fun invoke() {
        // There is no lower bound check, so callers must keep the index at or above zero.
        imageIndex.intValue = imageIndex.intValue - 1
    }
}
