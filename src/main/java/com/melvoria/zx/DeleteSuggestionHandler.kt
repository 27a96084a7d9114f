/*
 * Wraps deleteSuggestionAndUpdate as a (String) -> Unit callback. Each invocation launches its own
 * coroutine in the given scope, so callers can start the suspend deletion without waiting for it.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

internal class DeleteSuggestionHandler(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val repository: com.melvoria.zx.BirthdayRepository,
    private val onDeleteSuccess: () -> Unit,
    private val context: android.content.Context,
    private val dynamicsState: MutableState<List<com.melvoria.zx.Suggestion>>
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Calls are not queued, so two quick invocations start two independent coroutines, each
        // with its own delete request.
        scope.launch {
            deleteSuggestionAndUpdate(repository, id, onDeleteSuccess, context, dynamicsState)
        }
    }
}
