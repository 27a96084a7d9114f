/*
 * Uses a comment's id as its list key; equal ids share keys.
 */
package com.melvoria.zx

/**
 * 评论列表项 Key 选择器
 */
internal object CommentKeySelector : (ArtExhibitionComment) -> Any? {
    override fun invoke(it: ArtExhibitionComment): Any? = it.id
}
