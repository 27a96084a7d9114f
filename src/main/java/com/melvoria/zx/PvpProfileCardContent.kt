package com.melvoria.zx

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.PvpProfileCardContent(
    avatarState: MutableState<String>,
    nameState: MutableState<String>,
) {
    // Avatar and name are read from the shared state, so the card shows edits as they are typed.
    Row(modifier = Modifier.padding(8.dp), horizontalArrangement = s.i_2.a, verticalAlignment = T.a_2.v) {
        Q.l_2.h(
            model = avatarState.value,
            contentDescription = null,
            modifier = Modifier.size(32.dp).clip(y.f_2.a),
            contentScale = m0.l_2.a
        )
        Spacer(Modifier.width(8.dp))
        Text(nameState.value, fontWeight = A0.m_2.q)
    }
}
