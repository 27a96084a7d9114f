/*
 * Closes the post title editor by clearing the post being edited to null.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ArtProfileCloseEditAction(val editingPost: MutableState<ArtExhibitionPost?>) :
    Function0<Unit> {
    override fun invoke() {
        editingPost.value = null
    }
}
