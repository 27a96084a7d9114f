package com.melvoria.zx

// Default content type of a list item: none.
object VoiceProfileTabNullContentType : Function1<VoiceEntry, Nothing?> {
  /**
   * Returning null for every entry gives all items one shared content type.
   */
  override fun invoke(item: VoiceEntry): Nothing? {
    // With a Nothing? return type, null is the only value this can return.
    return null
  }
}
