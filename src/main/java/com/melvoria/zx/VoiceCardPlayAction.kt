/*
 * Wraps togglePlay in a click lambda that uses the isPlaying and isLoading values captured when
 * the lambda was built.
 */
package com.melvoria.zx

import android.content.Context

internal fun voiceCardPlayAction(
    isPlaying: Boolean,
    isLoading: Boolean,
    context: Context,
    entry: VoiceEntry
): () -> Unit {
    return {
        togglePlay(isPlaying, isLoading, context, entry)
    }
}
