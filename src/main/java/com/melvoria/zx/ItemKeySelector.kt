package com.melvoria.zx

class ItemKeySelector(
    private val key: Function1<ArtExhibitionComment, Any>,
    private val items: List<ArtExhibitionComment>
) : Function1<Int, Any> {
    /**
     * Index must be within items; the list it holds must be the one counted by items().
     */
    override fun invoke(p1: Int) = key(items[p1])
}
