/*
 * Maps a width to minus half of it: 301 gives -150.
 */
package com.melvoria.zx

internal val NegativeHalfWidthOffset: (kotlin.Int) -> kotlin.Int = { width -> -width / 2 }
