/*
 * A shared no-op () -> Unit for callbacks that must do nothing.
 */
package com.melvoria.zx

val gameScreenEmptyAction = {}
