/*
 * Dismisses a pending post deletion by clearing the stored post id, without deleting anything.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ArtProfileCancelDeleteAction(val pendingDeletePostId: MutableState<String?>) :
    Function0<Unit> {
    override fun invoke() {
        pendingDeletePostId.value = null
    }
}
