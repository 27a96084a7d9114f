/*
 * Renders the profile setup form inside a card: an avatar picker with a preview, a name field, and
 * cancel and save buttons. Each control gets a small action object, created inline on each
 * composition, that writes back to the MutableState fields the caller passed in. Picking, typing,
 * cancelling and saving therefore all change the same states the caller observes. The avatar
 * preview reads setupPreviewUri and setupAvatar, so it recomposes when either changes. Validation
 * and persistence happen only in the save action, and cancelling hides the dialog and then calls
 * onExit.
 */
package com.melvoria.zx

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The caller owns every state here. This class only reads and writes them, and it reads context
 * and prefs only to pass them on to the save action.
 */
internal class ProfileSetupDialogContent(
    private val setupName: MutableState<String>,
    private val setupAvatarPicker: ManagedActivityResultLauncher<String, Uri?>,
    private val setupPreviewUri: MutableState<String?>,
    private val setupAvatar: MutableState<String?>,
    private val showProfileSetupDialog: MutableState<Boolean>,
    private val onExit: () -> Unit,
    private val context: Context,
    private val prefs: SharedPreferences,
    private val myName: MutableState<String>,
    private val myAvatar: MutableState<String?>
) {
    // Local preview first, then the saved avatar, else a placeholder icon
    val avatarPreview: @Composable (() -> Unit) = {
                    val previewUri = setupPreviewUri.value
                    if (!previewUri.isNullOrBlank()) ExhibitionAsyncImage(setupPreviewUri.value, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    else {
                        // This branch is reached only when the preview URI is null or blank. A
                        // saved avatar that is also null or blank shows the grey icon instead.
                        val savedAvatar = setupAvatar.value
                        if (savedAvatar.isNullOrBlank()) Icon(imageVector = artExhibitionTabIcon(), contentDescription = null, tint = Color.Gray)
                        else ExhibitionAsyncImage(setupAvatar.value, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    }
    }

    @Composable
    operator fun invoke(cardScope: ColumnScope) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text("完善资料后可进入展览画", color = TextDark, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(12.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // This is a circular tap target. A click launches the image picker, and
                        // the chosen Uri goes to the launcher's result callback, which is set
                        // where the launcher was created, not here.
                        Box(modifier = Modifier.size(68.dp).clip(CircleShape).background(Color(0xFFF4F4F4)).clickable(onClick = ProfileSetupPickAvatarAction(setupAvatarPicker)), contentAlignment = Alignment.Center) {
                            avatarPreview() }

                       Spacer(Modifier.width(10.dp))
                       Column {
                           Text("上传头像", color = TextDark, fontWeight = FontWeight.Medium)
                           Text("必填", color = Color.Gray, fontSize = 12.sp)
                       }
                    }
                    Spacer(Modifier.height(12.dp))
                    // The change handler cuts input to 20 characters before storing it, so the
                    // field never holds more than that.
                    TextField(value = setupName.value, onValueChange = ProfileSetupNameChangeAction(setupName), modifier = Modifier.fillMaxWidth(), label = { Text("名称") })
                    Spacer(Modifier.height(14.dp))
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        // Cancel clears the dialog flag before calling onExit, so the dialog is
                        // hidden even if onExit does nothing.
                        TextButton(onClick = ProfileSetupCancelAction(onExit, showProfileSetupDialog)) { Text("取消") }
                        Spacer(Modifier.width(6.dp))
                        // Save closes the dialog only when the name is non-blank and an avatar is
                        // set. Otherwise it shows a toast and leaves the dialog open.
                        Button(onClick = ProfileSetupSaveAction(context, prefs, setupName, setupAvatar, myName, myAvatar, showProfileSetupDialog), colors = ButtonDefaults.buttonColors(containerColor = PinkTheme)) { Text("保存") }
                    }
                }
    }
}
