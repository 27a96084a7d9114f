/*
 * Maps a width to half of it, rounded down: 301 gives 150.
 */
package com.melvoria.zx

internal val HalfWidthOffset: (kotlin.Int) -> kotlin.Int = { width -> width / 2 }
