package com.melvoria.zx

import H.e0_2

// “下一张”：图片序号加一。
internal class IncrementImageIndex(
    private val imageIndex: e0_2,
) : () -> Unit {
    override fun invoke() {
        // There is no upper bound check, so callers must keep the index below the image count.
        imageIndex.intValue = imageIndex.intValue + 1
    }
}
