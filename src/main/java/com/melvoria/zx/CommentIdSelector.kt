package com.melvoria.zx

/**
 * Gives each comment its id, used as the lazy list key, so ids must be unique.
 */
class CommentIdSelector : Function1<ArtExhibitionComment, Any> {
    override fun invoke(comment: ArtExhibitionComment): Any = comment.id
}
