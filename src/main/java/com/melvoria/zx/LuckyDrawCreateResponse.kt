/*
 * Pairs a LuckyDrawRecord with a LuckyDrawUser as one immutable value.
 */
package com.melvoria.zx

data class LuckyDrawCreateResponse(
    val draw: LuckyDrawRecord,
    val user: LuckyDrawUser
)
