package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SetMediaItem(
    private val viewingMediaItem: MutableState<Pair<String, String>?>
) : Lambda<Unit>(2), (String, String) -> Unit {

    /**
     * Stores the type and data as one pair, so both always change together.
     */
    override fun invoke(type: String, data: String) {
        setViewingMediaItem(viewingMediaItem, Pair(type, data))
    }
}
