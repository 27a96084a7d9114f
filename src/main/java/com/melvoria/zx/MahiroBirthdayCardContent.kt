/*
 * Draws the birthday reservation card in a column: a circular avatar picker, a hint line, a name
 * field, a save button and a reservation count. It keeps no state of its own. It reads and writes
 * the MutableState holders passed in, so a write by the picker launcher, the text field or the
 * save handler recomposes this card. The reservation count comes from response.
 */
package com.melvoria.zx

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

/**
 * response supplies only the reservation count, while the avatar shown is read from statusState,
 * so the two can come from different snapshots.
 */
@Composable
fun ColumnScope.MahiroBirthdayCardContent(
    response: BirthdayStatusResponse,
    launcher: androidx.activity.result.ActivityResultLauncher<String>,
    statusState: androidx.compose.runtime.MutableState<BirthdayStatusResponse?>,
    selectedImageUriState: androidx.compose.runtime.MutableState<Uri?>,
    inputNameState: androidx.compose.runtime.MutableState<String>,
    context: android.content.Context,
    scope: kotlinx.coroutines.CoroutineScope,
    isLoadingState: androidx.compose.runtime.MutableState<Boolean>,
    repository: BirthdayRepository,
    avatarBase64State: androidx.compose.runtime.MutableState<String>
) {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header
        Text("🌸 真寻生日会预约 🌸", style = MaterialTheme.typography.headlineSmall, color = sakuraPink, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(24.dp))

        // Avatar Picker
        Box(
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape)
                .background(Color.LightGray)
                .clickable(onClick = PickImageAction(launcher)),
            contentAlignment = Alignment.Center
        ) {
            // Priority: 1. New Selection (Uri), 2. User's Avatar (Server), 3. Default
            val userAvatar = statusState.value?.user?.avatar
            // A freshly picked Uri wins over the server avatar, so the preview changes as soon as
            // selectedImageUriState is set, before anything is saved.
            if (selectedImageUriState.value != null) {
                Image(
                    painter = rememberAsyncImagePainter(
                        coil.request.ImageRequest.Builder(LocalContext.current)
                            .data(selectedImageUriState.value)
                            .transformations(coil.transform.CircleCropTransformation())
                            .build()
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else if (userAvatar != null) {
                 // A data-URI avatar is decoded here to a Bitmap; any other string, such as a URL,
                 // is passed to Coil as is.
                 val model = if (userAvatar.startsWith("data:image")) {
                     // Everything after the first comma is the Base64 payload, so a
                     // "data:image/png;base64,<payload>" value yields just "<payload>".
                     val data = userAvatar.substringAfter(",")
                     // This decode runs on every recomposition of this branch, and Base64.decode
                     // throws IllegalArgumentException on malformed input.
                     val bytes = android.util.Base64.decode(data, android.util.Base64.DEFAULT)
                     // decodeByteArray returns null when the bytes are not a decodable image,
                     // which leaves model null.
                     android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                 } else {
                     userAvatar
                 }
                 // Both image branches add CircleCropTransformation on top of the CircleShape
                 // clip, and Crop scaling fills the 100dp box.
                 coil.compose.AsyncImage(
                    model = coil.request.ImageRequest.Builder(LocalContext.current)
                        .data(model)
                        .transformations(coil.transform.CircleCropTransformation())
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Shown only when there is neither a picked Uri nor a server avatar.
                Icon(Icons.Default.Upload, contentDescription = "Upload", tint = Color.White)
            }
        }
        // Prompts to upload only when there is neither a picked image nor a server avatar;
        // otherwise it prompts to change the avatar.
        Text(
            if (selectedImageUriState.value == null)
                (if (statusState.value?.user?.avatar == null) "点击上传头像" else "点击修改头像")
            else "点击修改头像",
            color = Color.Gray,
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodySmall
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Reservation Form
        TextField(
            value = inputNameState.value,
            onValueChange = { inputNameState.value = it },
            label = { Text("你的名字") },
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = sakuraPink,
                cursorColor = sakuraPink
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The button is built with enabled = false, so taps do not reach SaveClickHandler while
        // that flag stays false.
        Button(
            onClick = SaveClickHandler(
                context, scope, inputNameState, isLoadingState, repository,
                avatarBase64State, statusState
            ),
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = sakuraPink),
            enabled = false
        ) {
            Text("预约 (~2026/1/1 391日) ⌛")
        }

        Spacer(modifier = Modifier.height(16.dp))
        // The count is read from response, not statusState, so a save that updates statusState
        // does not change it here.
        Text("已有 ${response.stats.totalReservations} 人预约", color = Color.Gray, style = MaterialTheme.typography.bodySmall)
    }
}
