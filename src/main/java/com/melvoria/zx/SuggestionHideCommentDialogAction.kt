/*
 * Callable that closes the comment dialog by setting showCommentDialog to false.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

private class SuggestionHideCommentDialogAction(private val showCommentDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { showCommentDialog.value = false }
}
