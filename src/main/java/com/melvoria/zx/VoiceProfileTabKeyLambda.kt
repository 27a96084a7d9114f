/*
 * Maps a lazy list index to the key of that entry.
 */
package com.melvoria.zx

class VoiceProfileTabKeyLambda(
  private val key: (VoiceEntry) -> Any,
  private val items: List<VoiceEntry>,
) : (Int) -> Any {
  override fun invoke(it: Int): Any {
    return key(items.get(it))
  }
}
