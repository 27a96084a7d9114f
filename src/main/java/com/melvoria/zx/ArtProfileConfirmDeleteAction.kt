/*
 * Carries out a pending post deletion by passing the stored id to onDeletePost and then clearing
 * it.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ArtProfileConfirmDeleteAction(
    val onDeletePost: (String) -> Unit,
    val pendingDeletePostId: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        // The !! throws if no id is pending, so this may only run while one is set; clearing comes
        // after the callback.
        onDeletePost(pendingDeletePostId.value!!)
        pendingDeletePostId.value = null
    }
}
