/*
 * Clears bgmList, then adds bgms, returning true if anything was added.
 */
package com.melvoria.zx

fun updateBgmList(bgmList: MutableList<String>, bgms: List<String>): Boolean {
    bgmList.clear()
    return bgmList.addAll(bgms)
}
