/*
 * Stores the typed publish title cut to 20 characters, letting the counter flag lengths 16 to 20
 * as too long.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ArtPublishTitleChangeAction(val title: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        title.value = it.take(20)
    }
}
