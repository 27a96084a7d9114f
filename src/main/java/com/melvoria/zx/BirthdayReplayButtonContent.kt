/*
 * A button-content lambda for a RowScope slot that lays out, side by side, a white play arrow, an
 * 8 dp gap and the label 精彩回放 in bold 18 sp. The icon has no content description, so accessibility
 * services announce only the text.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val BirthdayReplayButtonContent: @Composable RowScope.() -> Unit = {
                                Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null, tint = Color.White)
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(text = "精彩回放", fontSize = 18.sp, fontWeight = FontWeight.Bold)
                            }
