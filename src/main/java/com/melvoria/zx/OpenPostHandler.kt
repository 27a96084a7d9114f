/*
 * Post-open callback that first stores the id via setDetailPostId and then passes it to
 * touchHistory with the context and history state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class OpenPostHandler(
    private val detailPostId: MutableState<String?>,
    private val context: android.content.Context,
    private val history: MutableState<List<String>>
) : Function1<String, Unit> {
    override operator fun invoke(postId: String) {
        setDetailPostId(detailPostId, postId)
        touchHistory(context, history, postId)
    }
}
