/*
 * Returns its argument unchanged, so an input of 500 gives 500.
 */
package com.melvoria.zx

private object MainScreenIdentityLambdaTwo : (Int) -> Int {
    override fun invoke(it: Int): Int = it
}
