/*
 * Switches the selected category id. When the selection leaves "OYSTER" for another id, it
 * launches flushOysterClicks on the given coroutine scope without waiting for it to finish.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MainScreenSelectCategory(
    private val scope: CoroutineScope,
    private val selectedCategoryIdState: MutableState<String>,
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(id: String) {
        val old = selectedCategoryIdState.value
        selectedCategoryIdState.value = id
        // Reselecting "OYSTER", or moving between other ids, launches nothing.
        if (old == "OYSTER" && id != "OYSTER") {
            scope.launch {
                flushOysterClicks(context)
            }
        }
    }
}
