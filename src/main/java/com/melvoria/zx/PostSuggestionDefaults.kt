/*
 * Holds a shared do-nothing dismiss callback for use as a default.
 */
package com.melvoria.zx

object PostSuggestionDefaults {
    val onDismissNoop: () -> Unit = { }
}
