// Stand-in for the members the compiled form calls on the composer under minified names (the
// runtime-internal ComposerImpl's G(), U(), a0(k)…), mapped onto the public Composer API. They are
// extensions in the calling package, where the compiled-form files see them without an import.
@file:OptIn(InternalComposeApi::class)

package com.melvoria.zx

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

fun Composer.G(): Boolean = skipping
fun Composer.U() = skipToGroupEnd()
fun Composer.a0(key: Int) = startReplaceableGroup(key)
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.P(): Any? = rememberedValue()
fun Composer.m0(value: Any?) = updateRememberedValue(value)
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.d0() = startReusableNode()
fun <T> Composer.o(factory: () -> T) = createNode(factory)
fun Composer.p0() = useNode()
fun <T> Composer.m(local: CompositionLocal<T>): T = consume(local)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
val Composer.P_3: Int get() = compoundKeyHash
val Composer.a: Applier<*> get() = applier
val Composer.O: Boolean get() = inserting
