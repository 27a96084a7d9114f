/*
 * Serves as an identity key function that returns each index unchanged, so index 3 maps to 3.
 */
package com.melvoria.zx

internal object CommunityScreenIndexKey : (Int) -> Int {
    override fun invoke(index: Int): Int {
        return index
    }
}
