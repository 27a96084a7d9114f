/*
 * One click record: its x and y position plus a time value.
 */
package com.melvoria.zx

data class LocalClickEntry(
    val x: Float,
    val y: Float,
    val time: Long
)
