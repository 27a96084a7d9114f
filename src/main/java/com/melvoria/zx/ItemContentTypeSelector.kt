package com.melvoria.zx

class ItemContentTypeSelector(
    private val contentType: Function1<ArtExhibitionComment, Any?>,
    private val items: List<ArtExhibitionComment>
) : Function1<Int, Any?> {
    /**
     * Maps the lazy index back to a comment before asking for its content type.
     */
    override fun invoke(p1: Int) = contentType(items[p1])
}
