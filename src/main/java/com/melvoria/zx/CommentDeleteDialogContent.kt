/*
 * Composable dialog button whose click passes null to setCommentToDelete for the shared
 * commentToDelete state, leaving the comment in place; the caller supplies the button label.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class CommentDeleteDialogContent(
    private val commentToDelete: MutableState<ArtExhibitionComment?>,
    private val label: @Composable RowScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = remember { { setCommentToDelete(commentToDelete, null) } },
            content = label
        )
    }
}
