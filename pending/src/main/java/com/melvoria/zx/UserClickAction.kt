package com.melvoria.zx

/**
 * A null callback gives a click action that does nothing.
 */
private fun userClickAction(onUserClick: (() -> Unit)?): () -> Unit {
    return {
        onUserClick?.invoke()
    }
}
