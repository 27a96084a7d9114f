/*
 * Click callback that hands commentToDelete and null to setCommentToDelete, clearing the pending
 * deletion target.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ClearCommentToDeleteOnClick(
    private val commentToDelete: MutableState<ArtExhibitionComment?>
) : Function0<Unit> {
    override operator fun invoke() { setCommentToDelete(commentToDelete, null) }
}
