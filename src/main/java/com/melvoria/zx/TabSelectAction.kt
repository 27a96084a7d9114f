package com.melvoria.zx

/**
 * Tab click handler that stores its own index as the selection.
 */
internal class TabSelectAction(
    private val index: Int,
    private val selectedTab: H.g0_2<Int>
) : () -> Unit {
    override fun invoke() {
        setSelectedTab(selectedTab, index)
    }
}
