/*
 * Callback passing the string "recommend" to setFilter for the shared filter state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class SetFilterRecommend(private val filter: MutableState<String>) : Function0<Unit> {
    override operator fun invoke() { setFilter(filter, "recommend") }
}
