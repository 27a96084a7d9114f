/*
 * Identity function on Int: returns its argument unchanged.
 */
package com.melvoria.zx

object IntIdentity3 : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value
    }
}
