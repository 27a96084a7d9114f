/*
 * Updates the edited title from input, keeping the first 20 characters, five more than the 15 that
 * saving accepts.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ArtProfileTitleChangeAction(val newTitle: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        newTitle.value = it.take(20)
    }
}
