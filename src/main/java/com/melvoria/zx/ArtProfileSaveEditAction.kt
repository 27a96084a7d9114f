/*
 * Saves an edited post title through onEditPost and closes the editor, but only for a non-blank
 * title of at most 15 characters.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ArtProfileSaveEditAction(
    val onEditPost: (String, String) -> Unit,
    val newTitle: MutableState<String>,
    val editingPost: MutableState<ArtExhibitionPost?>
) : Function0<Unit> {
    override fun invoke() {
        // Input allows up to 20 characters, so a 16-character title fails here silently and the
        // editor stays open.
        if (newTitle.value.isNotBlank() && newTitle.value.length <= 15) {
            // The !! requires an editing post to be set when saving.
            onEditPost(editingPost.value!!.id, newTitle.value)
            editingPost.value = null
        }
    }
}
