package com.melvoria.zx

/**
 * 评论列表项 Key 选择器
 * Gives each comment its id, used as the lazy list key, so ids must be unique.
 * Comment id as the list key keeps item state with the same comment when the list changes.
 */
class CommentIdSelector : Function1<ArtExhibitionComment, Any> {
    override fun invoke(comment: ArtExhibitionComment): Any = comment.id
}
