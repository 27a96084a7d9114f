/*
 * Row-scoped label for the button that enters the committee, exposed through a singleton's content
 * property.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object BirthdayEnterCommitteeLabel {
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "\u8fdb\u5165\u7b79\u5907\u59d4\u5458\u4f1a"
        )
    }
}
