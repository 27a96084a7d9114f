/*
 * Draws one category pill in a lazy row by looking up the item by index and comparing its id with
 * selectedCategoryId. Fill, border, shadow and text styling all follow from that comparison, and
 * the fill fades between the item's own color and white. Taps go through CategoryRowSelectAction.
 * In edit mode, a small red cancel icon in the top-end corner calls CategoryRowDeleteAction. Both
 * handlers are remembered per item and callback, so they are reused across recompositions.
 */
package com.melvoria.zx

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.CategoryRowItem(
            items : List<CategoryItem>,
            index : Int,
            selectedCategoryId: String,
            onSelectCategory: (String) -> Unit,
            isEditMode: Boolean,
            onDeleteCategory: (String) -> Unit
) {
    // index must lie within items, or the lookup throws.
    val item = items[index]
    
    val isSelected = item.id == selectedCategoryId
    // animateColorAsState eases the fill toward the new target whenever selection changes instead
    // of switching instantly.
    val containerColor by animateColorAsState(
        targetValue = if (isSelected) item.color else Color.White
    )
    // White text on the item's color when selected; grey on white otherwise.
    val textColor = if (isSelected) Color.White else Color.Gray
    
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Surface(
            modifier = Modifier
                .height(40.dp)
                .clip(RoundedCornerShape(20.dp))
                .clickable(
                    onClick = remember(item, onSelectCategory) {
                        CategoryRowSelectAction(item, onSelectCategory)
                    }
                )
                .border(
                    width = if (isSelected) 2.dp else 1.dp,
                    color = if (isSelected) Color.White else Color.LightGray.copy(alpha = 0.5f),
                    shape = RoundedCornerShape(20.dp)
                ),
            shape = RoundedCornerShape(20.dp),
            color = containerColor,
            shadowElevation = if (isSelected) 6.dp else 0.dp
        ) {
            CategoryRowTitle(item, isSelected, textColor)
        }
        // The "ALL" category cannot be deleted
        if (isEditMode && item.id != "ALL") {

            // Offset 4dp up and right so the 16dp icon overlaps the pill's corner.
            Icon(
                imageVector = Icons.Filled.Cancel,
                contentDescription = "Delete",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 4.dp, y = (-4).dp)
                    .size(16.dp)
                    .clickable(
                        onClick = remember(onDeleteCategory, item) {
                            CategoryRowDeleteAction(onDeleteCategory, item)
                        }
                    ),
                tint = Color.Red
            )
        }
    }
}
