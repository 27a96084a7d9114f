/*
 * Predicate matching a CategoryItem whose id exactly equals "CHARACTER_MAIL", case-sensitively.
 */
package com.melvoria.zx

internal object CharacterMailFilter : (CategoryItem) -> Boolean {
    override fun invoke(it: CategoryItem) = it.id == "CHARACTER_MAIL"
}
