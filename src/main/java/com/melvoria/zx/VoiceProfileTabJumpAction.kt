/*
 * Applies the jump dialog's page number: a value within 1..totalPages loads that page through
 * voiceProfileTabLoadList and closes the dialog.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState

internal class VoiceProfileTabJumpAction(
  private val jumpPageText: MutableState<String>,
  private val totalPages: MutableState<Int>,
  private val isLoadingList: MutableState<Boolean>,
  private val context: Context,
  private val currentType: MutableState<String>,
  private val currentList: MutableState<List<VoiceEntry>>,
  private val page: MutableState<Int>,
  private val showJumpDialog: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    // Empty, non-numeric or out-of-range input, such as 0 or 7 with 5 pages, leaves the dialog
    // open, and the text is cleared in every case.
    jumpPageText.value.toIntOrNull()?.let { target ->
      if (1.rangeTo(totalPages.value)
          .contains(target)
      ) {
        voiceProfileTabLoadList(
          isLoadingList,
          context,
          currentType,
          currentList,
          page,
          totalPages,
          target
        )
        showJumpDialog.value = false
      }
    }
    jumpPageText.value = ""
  }
}
