/*
 * Writes "LUCKY_COMMUNITY" into the shared selected category id when invoked, replacing any
 * earlier or null value.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

private class SelectLuckyCommunityLambda(
    private val selectedCategoryId: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        selectedCategoryId.value = "LUCKY_COMMUNITY"
    }
}
