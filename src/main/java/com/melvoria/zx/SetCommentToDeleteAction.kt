/*
 * Records the comment a delete was requested for, leaving confirmation to whoever observes
 * commentToDelete.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class SetCommentToDeleteAction(
    private val commentToDelete: MutableState<ArtExhibitionComment?>
) : Function1<ArtExhibitionComment, Unit> {
    override fun invoke(it: ArtExhibitionComment) {
        commentToDelete.value = it
    }
}
