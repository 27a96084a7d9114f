/*
 * Wraps one entry of the sent-comments list in a full-width, light-grey card and hands its content
 * to CommentsTabCardContent, passing the shared delete-selection state through unchanged.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.CommentsTabSentItem(
    sentComments: List<SentCommentResponse>,
    commentToDelete: MutableState<SentCommentResponse?>,
    index: Int
) {

    // The list is indexed directly, so the caller must pass an index within sentComments' bounds
    // or an IndexOutOfBoundsException is thrown.
    val response = sentComments[index]

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF5F5F5))
    ) {
        CommentsTabCardContent(
            response = response,
            commentToDelete = commentToDelete
        )
    }
}
