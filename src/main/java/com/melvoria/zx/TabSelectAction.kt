/*
 * Callback that writes its fixed tab index into the shared selected-tab state when invoked.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class TabSelectAction(
    private val index: Int,
    private val selectedTab: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        setSelectedTab(selectedTab, index)
    }
}
