/*
 * Supplies a new mutable Compose state initialised to "posts"; each invocation returns a separate
 * state object.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ArtProfileCurrentType : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> = mutableStateOf("posts")
}
