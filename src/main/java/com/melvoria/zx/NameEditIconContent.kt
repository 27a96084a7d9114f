/*
 * Draws the name button's edit icon, with its description and tint chosen by whether the shared
 * name is empty.
 */
package com.melvoria.zx

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

// 名字按钮的图标：已有名字时为灰色"修改名字"，否则为橙色"参加比赛"。
internal class NameEditIconContent(
    private val currentName: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        // A name made only of spaces still counts as a name here.
        val hasName = currentName.value.length > 0
        Icon(painterResource(android.R.drawable.ic_menu_edit), 
            contentDescription = if (hasName) "修改名字" else "参加比赛",
            tint = if (hasName) Color.Gray else Color(0xFFFF9800))
    }
}
