/*
 * Callback setting the filter state to the string "hot" through setFilter.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class SetFilterHot(private val filter: MutableState<String>) : Function0<Unit> {
    override operator fun invoke() { setFilter(filter, "hot") }
}
