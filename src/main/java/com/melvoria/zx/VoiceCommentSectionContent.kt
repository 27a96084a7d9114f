/*
 * Lays out the comment dialog body: a title, a text field bound to the shared draft, and cancel
 * and submit buttons. Typing goes through VoiceCommentTextChange into commentText, and cancel goes
 * through VoiceCommentDialogDismiss. Submit goes through PostCommentClick, which gets every list
 * state so it can reload after posting. The draft is read once per composition and feeds both the
 * field and the submit button's enabled check.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class VoiceCommentSectionContent(
    private val commentText: MutableState<String>,
    private val showCommentDialog: MutableState<Boolean>,
    private val commentVoiceId: MutableState<String?>,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val page: MutableState<Int>,
    private val hasMore: MutableState<Boolean>,
    private val sortType: MutableState<String>,
    private val voiceList: MutableState<List<VoiceEntry>>,
) {
    @Composable
    fun invoke(
        columnScope: ColumnScope,
    ) {
        // Reading the state here recomposes this body on each edit, so the field and the button's
        // enabled state stay in step.
        val txt = getVoiceCommunityTabCommentText(commentText)
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "发表评论", fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(12.dp))
            // maxLines = 3 caps the field's visible height only. Longer text is still accepted and
            // scrolls inside the field.
            TextField(value = txt, onValueChange = VoiceCommentTextChange(commentText), modifier = Modifier.fillMaxWidth(), placeholder = { VoiceContestComposables.commentPlaceholder() }, maxLines = 3)
            Spacer(modifier = Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Cancel only hides the dialog. The draft remains in commentText and reappears
                // when the dialog opens again.
                TextButton(onClick = VoiceCommentDialogDismiss(showCommentDialog)) {
                    VoiceContestComposables.cancelLabel()
                }
                // Enabled only for non-blank text, so "" or "   " can't be sent. A commentVoiceId
                // must already be set, because the click handler asserts it is non-null.
                Button(onClick = PostCommentClick(commentText, commentVoiceId, showCommentDialog, context, isLoading, page, hasMore, sortType, voiceList), enabled = txt.isNotBlank(), colors = ButtonDefaults.buttonColors(containerColor = PinkTheme)) {
                    VoiceContestComposables.submitLabel()
                }
            }
        }
    }
}
