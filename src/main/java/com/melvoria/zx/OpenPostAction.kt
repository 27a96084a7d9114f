/*
 * Calls onOpenPost with the captured post's id, ignoring its other fields.
 */
package com.melvoria.zx

/**
 * 点击投稿时以其ID打开详情
 */
internal class OpenPostAction(
    private val onOpenPost: (String) -> Unit,
    private val post: ArtExhibitionPost,
) : () -> Unit {
    override fun invoke() {
        onOpenPost(post.id)
    }
}
