/*
 * Callable that opens the comment dialog by setting showCommentDialog to true.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class SuggestionShowCommentDialogAction(private val showCommentDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { showCommentDialog.value = true }
}
