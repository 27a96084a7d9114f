package com.melvoria.zx

/**
 * 评论列表项 Key 选择器
 */
internal object CommentIdSelector : (ArtExhibitionComment) -> Any? {
    /**
     * Comment id as the list key keeps item state with the same comment when the list changes.
     */
    override fun invoke(it: ArtExhibitionComment): Any? = it.id
}
