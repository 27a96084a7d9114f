package com.melvoria.zx

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** 赞助感谢文本 */
internal object SponsorshipThanksTitle {
    /**
     * An object with an operator invoke lets callers write SponsorshipThanksTitle() like a plain
     * composable call.
     */
    @Composable
    operator fun invoke() {
        // The weight and style are FontWeight.Bold and the theme's subtitle2 as they stand, with no local
        // overrides.
        Text(
            text = "感谢以下小伙伴的赞助",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle2
        )
    }
}
