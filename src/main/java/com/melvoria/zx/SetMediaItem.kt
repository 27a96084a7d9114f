/*
 * Pairs type and data in that order and passes the pair, with the state, to setViewingMediaItem.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class SetMediaItem(
    private val viewingMediaItem: MutableState<Pair<String, String>?>
) : (String, String) -> Unit {

    override fun invoke(type: String, data: String) {
        setViewingMediaItem(viewingMediaItem, Pair(type, data))
    }
}
