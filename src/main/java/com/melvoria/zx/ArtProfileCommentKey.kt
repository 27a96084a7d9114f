package com.melvoria.zx

// Content type of the comment list items: none.
internal object ArtProfileCommentKey : Function1<ArtExhibitionComment, Nothing?> {
    /**
     * Always returns null, so every comment item shares one content type.
     */
    override fun invoke(item: ArtExhibitionComment): Nothing? = null
}
