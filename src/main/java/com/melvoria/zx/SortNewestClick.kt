/*
 * Click handler that sets the tab's shared sort type to "newest".
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class SortNewestClick(
    private val sortType: MutableState<String>,
) : Function0<Unit> {
    override fun invoke(): Unit =
        run {
            setVoiceCommunityTabSortType(sortType, "newest")
        }
}
