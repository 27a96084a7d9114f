/*
 * Click callback passing true to setShowPublish, raising the showPublish flag.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ShowPublishOnClick(private val showPublish: MutableState<Boolean>) : Function0<Unit> {
    override operator fun invoke() { setShowPublish(showPublish, true) }
}
