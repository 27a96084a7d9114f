/*
 * Callback object that sets the shared tab state to index 0.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class SelectFirstVoiceTab(private val selectedTab: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        setSelectedTab(selectedTab, 0)
    }
}
