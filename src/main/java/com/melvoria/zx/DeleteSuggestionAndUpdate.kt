/*
 * Deletes a suggestion through the repository, then removes it from the dynamics list, calls
 * onDeleteSuccess and shows a toast. Any exception skips all three of these steps and shows the
 * other toast.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal suspend fun deleteSuggestionAndUpdate(
    repository: com.melvoria.zx.BirthdayRepository,
    id: String,
    onDeleteSuccess: () -> Unit,
    context: android.content.Context,
    dynamicsState: MutableState<List<com.melvoria.zx.Suggestion>>
) {
    try {
        repository.deleteSuggestion(id)
        // Every suggestion with this id is filtered out, so duplicate entries are all removed
        // together.
        setDynamics(dynamicsState, getDynamics(dynamicsState).filterNot { it.id == id })
        onDeleteSuccess()
        android.widget.Toast.makeText(context, "删除成功", android.widget.Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        android.widget.Toast.makeText(context, "删除失败", android.widget.Toast.LENGTH_SHORT).show()
    }
}
