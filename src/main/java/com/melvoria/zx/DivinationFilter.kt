/*
 * Function-typed singleton; returns true only for the exact id "DIVINATION".
 */
package com.melvoria.zx

internal object DivinationFilter : (CategoryItem) -> Boolean {
    override fun invoke(it: CategoryItem) = it.id == "DIVINATION"
}
