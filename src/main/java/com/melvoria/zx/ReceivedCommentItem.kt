/*
 * Wraps one entry of the received-comments list in a full-width white card with a thin light-grey
 * border and fills it with ReceivedCommentCardContent. Unlike the sent-comment item, it passes no
 * delete state.
 */
package com.melvoria.zx

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ReceivedCommentItem(
    receivedComments: List<ReceivedCommentResponse>,
    index: Int
) {

    // The index must lie within receivedComments' bounds, because no check is made before the
    // lookup.
    val response = receivedComments[index]

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, Color(0xFFE0E0E0))
    ) {
        ReceivedCommentCardContent(
            response = response
        )
    }
}
