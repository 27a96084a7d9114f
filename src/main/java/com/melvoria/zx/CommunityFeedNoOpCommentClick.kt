/*
 * A stateless, shared comment-click handler that does nothing when invoked.
 */
package com.melvoria.zx

internal object CommunityFeedNoOpCommentClick : () -> Unit {
    override fun invoke() {
    }
}
