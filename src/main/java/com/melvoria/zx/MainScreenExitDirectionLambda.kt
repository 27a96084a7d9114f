/*
 * Negates an offset and scales it by direction, so 1080 with direction 1 gives -1080.
 */
package com.melvoria.zx

private class MainScreenExitDirectionLambda(
    private val direction: Int,
) : (Int) -> Int {
    override fun invoke(it: Int): Int = -it * direction
}
