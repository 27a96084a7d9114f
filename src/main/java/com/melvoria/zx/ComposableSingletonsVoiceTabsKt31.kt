/*
 * Supplies RowScope content that places a PlaceIcons icon, a 4 dp gap and the "我的位置" (my location)
 * label in one row.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.PlaceIcons

object ComposableSingletonsVoiceTabsKt31 {
    /**
     * A null content description leaves the text as the only spoken label.
     */
    @JvmField
    public var `lambda-31`: @Composable RowScope.() -> Unit = {
        Icon(PlaceIcons.iconVector(), null, Modifier.size(18.dp))
        Spacer(Modifier.width(4.dp))
        Text("我的位置")
    }
}
