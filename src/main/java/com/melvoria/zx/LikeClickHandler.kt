/*
 * Click callback that passes the captured post's id to onLike.
 */
package com.melvoria.zx

internal class LikeClickHandler(
    private val onLike: (String) -> Unit,
    private val item: ArtExhibitionPost,
) : () -> Unit {
    override fun invoke() {
        onLike(item.id)
    }
}
