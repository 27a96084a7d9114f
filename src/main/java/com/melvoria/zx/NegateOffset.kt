/*
 * Flips the sign of an integer, so 5 becomes -5.
 */
package com.melvoria.zx

internal val negateOffset = { id : Int -> -id }
