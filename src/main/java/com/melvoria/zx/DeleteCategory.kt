/*
 * Deletes a category by id: it filters the category out of the shared list state, saves that list
 * through the repository, then resets the selection if it pointed at that category.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class DeleteCategory(
    private val repository: SoundRepository,
    private val categoriesState: MutableState<List<CategoryItem>>,
    private val selectedCategoryIdState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(id: String) {
        // An id of "ALL" is ignored, so that entry is never removed.
        if (id != "ALL") {
            val newList = categoriesState.value.filter { it.id != id }
            categoriesState.value = newList
            repository.saveCategories(newList)
            if (selectedCategoryIdState.value == id) selectedCategoryIdState.value = "ALL"
        }
    }
}
