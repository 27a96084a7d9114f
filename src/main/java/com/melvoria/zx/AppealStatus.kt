/*
 * Holds whether an appeal exists, its status and message, and optional creation and processing
 * times.
 */
package com.melvoria.zx

data class AppealStatus(
    val hasAppeal: Boolean,
    val status: String,
    val message: String,
    val createdAt: String?,
    val processedAt: String?
)
