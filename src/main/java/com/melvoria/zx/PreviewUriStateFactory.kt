/*
 * Singleton factory that returns a fresh MutableState for an optional Uri on each call, starting
 * as null.
 */
package com.melvoria.zx

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PreviewUriStateFactory : () -> MutableState<Uri?> {
    override fun invoke(): MutableState<Uri?> = mutableStateOf(null)
}
