/*
 * Wraps a single LuckyDrawRecord; the data class gives value equality and copy.
 */
package com.melvoria.zx

data class LuckyDrawCompleteResponse(
    val draw: LuckyDrawRecord
)
