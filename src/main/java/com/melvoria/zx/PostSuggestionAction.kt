/*
 * Submits a suggestion from the post dialog and then updates the shared Compose state. A non-null
 * suggestionToEdit sends an edit to the repository and swaps the returned record into the current
 * list in place. Otherwise it posts a new suggestion, reloads the first page with the current
 * category and sort, and may refresh the user from the server. The dialog closes only when every
 * step succeeds. invoke is a suspend function, so it must run inside a coroutine.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PostSuggestionAction(
    private val repository: BirthdayRepository,
    private val content: String,
    private val mediaType: String,
    private val mediaData: String,
    private val category: String,
    private val context: Context,
    private val name: String,
    private val avatar: String,
    private val currentUser: BirthdayUser?,
    private val suggestionToEdit: MutableState<Suggestion?>,
    private val suggestions: MutableState<List<Suggestion>>,
    private val scope: CoroutineScope,
    private val selectedCategory: MutableState<String>,
    private val selectedSort: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val page: MutableState<Int>,
    private val totalPages: MutableState<Int>,
    private val onUpdateUser: (BirthdayUser) -> Unit,
    private val showPostDialog: MutableState<Boolean>
) {
    suspend fun invoke() {
        try {
            // The edit target is read once here, so this call follows a single path even if the
            // state changes while the repository call suspends.
            val editing = suggestionToEdit.value
            if (editing != null) {

                val edited = repository.editSuggestion(
                    editing.id,
                    content,
                    mediaType,
                    mediaData,
                    category
                )

                Toast.makeText(context, "修改成功！", Toast.LENGTH_SHORT).show()
                // A new list is built and assigned, so the state holder gets a changed value, not
                // a list mutated in place. Order is kept. Only entries whose id equals edited.id
                // are replaced, and if none match, the contents stay the same.
                var updated = ArrayList<Suggestion>()
                for (suggestion in suggestions.value) {
                    if (suggestion.id == edited.id) updated.add(edited)
                    else updated.add(suggestion)
                }
                suggestions.value = updated
            } else {

                repository.postSuggestion(
                    name,
                    avatar,
                    content,
                    mediaType,
                    mediaData,
                    category
                )

                Toast.makeText(context, "发布成功！", Toast.LENGTH_SHORT).show()

                // Page 1 is requested so the new post is looked for on the first page of the
                // current filter and sort, not on whichever page was open.
                loadData(
                    scope = scope,
                    repository = repository,
                    context = context,
                    selectedCategory = selectedCategory,
                    selectedSort = selectedSort,
                    isLoading = isLoading,
                    suggestions = suggestions,
                    page = page,
                    totalPages = totalPages,
                    pageNum = 1
                )


                // The user is refetched when the submitted name or avatar differs from the current
                // user, or when there is no current user. For example, a current name "A" with a
                // submitted name "B" triggers getStatus.
                if (!(currentUser?.name == name && currentUser.avatar == avatar)) {


                    val status = repository.getStatus()
                    val user = status.user
                    if (user != null) {
                        onUpdateUser(user)
                    }
                }
            }
            // This line is reached only when no exception is thrown, so a failed operation leaves
            // the dialog open.
            showPostDialog.value = false
        } catch (e: Exception) {
            // Any Exception from the repository calls ends here. Its message is shown, and the
            // list and dialog state are left as they were when the exception was thrown.
            Toast.makeText(context, "操作失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
