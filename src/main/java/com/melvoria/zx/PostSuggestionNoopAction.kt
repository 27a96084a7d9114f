/*
 * Does nothing and returns Unit, usable where an action reference is required.
 */
package com.melvoria.zx

fun noopPostSuggestionAction() = Unit
