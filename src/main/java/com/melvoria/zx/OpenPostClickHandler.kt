/*
 * Click callback that passes the captured post's id to onOpen.
 */
package com.melvoria.zx

internal class OpenPostClickHandler(
    private val onOpen: (String) -> Unit,
    private val item: ArtExhibitionPost,
) : () -> Unit {
    override fun invoke() {
        onOpen(item.id)
    }
}
