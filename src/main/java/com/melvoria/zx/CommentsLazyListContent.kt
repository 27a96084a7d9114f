/*
 * Fills the lazy list scope with a header item showing the total count, then either one
 * empty-state item or one item per parent comment. Each row is keyed by its comment id and tagged
 * with a shared content type. Its content gets the reply groups plus the shared reply and delete
 * states. The lists are captured at construction, so new data needs a new instance.
 */
package com.melvoria.zx

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class CommentsLazyListContent(
    private val parentComments: List<ArtExhibitionComment>,
    private val comments: List<ArtExhibitionComment>,
    private val groupedReplies: Map<String, List<ArtExhibitionComment>>,
    private val myDeviceId: String,
    private val replyingTo: MutableState<ArtExhibitionComment?>,
    private val commentToDelete: MutableState<ArtExhibitionComment?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        scope: LazyListScope
    ) {
        with(scope) {
            item(
                content = CommentListHeader(comments = comments)
            )
            // With no parents, the single empty-state item replaces the rows, while the header
            // still shows the count.
            if (parentComments.isEmpty()) {
                item(
                    content = ComposableSingletonsArtExhibitionScreenKt.emptyCommentsContent
                )
            } else {
                items(
                    count = parentComments.size,
                    key = ItemKeySelector(CommentIdSelector(), parentComments),
                    contentType = ItemContentTypeSelector(
                        contentType = ArtProfileCommentKey,
                        items = parentComments
                    ),
                    itemContent = CommentItemContent(
                        items = parentComments,
                        groupedReplies = groupedReplies,
                        myDeviceId = myDeviceId,
                        replyingTo = replyingTo,
                        commentToDelete = commentToDelete
                    )
                )
            }
        }
    }
}
