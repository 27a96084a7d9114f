/*
 * Shows the suggestion at a list index as a full-width white card with a light gray border.
 * Tapping the card opens it through onDetail. The inside is built by DynamicsTabCardContent, which
 * gets the same onEdit callback and itemToDelete state, so edit and delete requests from every row
 * reach the same owner.
 */
package com.melvoria.zx

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One row of the list; index must be a valid index into suggestions.
 */
internal class DynamicsTabItem(
    private val suggestions: List<Suggestion>,
    private val onDetail: (Suggestion) -> Unit,
    private val onEdit: (Suggestion) -> Unit,
    private val itemToDelete: MutableState<Suggestion?>,
) {
    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        val suggestion = suggestions[index]
        Card(
            modifier = Modifier.fillMaxWidth(1.0f).padding(0.dp, 4.dp).clickable(onClick = { onDetail(suggestion) }),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            border = BorderStroke(1.dp, Color.LightGray),
        ) {
            // A fresh content object is built on each composition and drawn inside the Card's
            // column scope.
            DynamicsTabCardContent(suggestion, onEdit, itemToDelete).invoke(this)
        }
    }
}
