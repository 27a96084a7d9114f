package com.melvoria.zx

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** 赞助感谢文本 */
internal object SponsorshipThanksTitle {
    @Composable
    operator fun invoke() {
        // The weight and style come from the members q and h as they stand, with no local
        // overrides.
        Text(
            text = "感谢以下小伙伴的赞助",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle2
        )
    }
}
