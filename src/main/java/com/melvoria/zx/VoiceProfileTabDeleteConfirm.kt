/*
 * Runs when the user confirms a deletion: it hands the shared screen state and the pending voice
 * id to voiceProfileTabDeleteVoice, then hides the confirmation dialog.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState

internal class VoiceProfileTabDeleteConfirm(
  private val voiceToDelete: MutableState<String?>,
  private val context: Context,
  private val userProfile: MutableState<LoginResponse?>,
  private val isLoadingUser: MutableState<Boolean>,
  private val isLoadingList: MutableState<Boolean>,
  private val currentType: MutableState<String>,
  private val currentList: MutableState<List<VoiceEntry>>,
  private val page: MutableState<Int>,
  private val totalPages: MutableState<Int>,
  private val showDeleteDialog: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    // voiceToDelete must be set before this runs, because the non-null assertion throws if it is
    // still null.
    voiceProfileTabDeleteVoice(
      context,
      userProfile,
      isLoadingUser,
      isLoadingList,
      currentType,
      currentList,
      page,
      totalPages,
      voiceToDelete.value!!
    )
    showDeleteDialog.value = false
  }
}
