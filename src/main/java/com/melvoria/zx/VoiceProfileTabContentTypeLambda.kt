/*
 * Adapts a per-entry content-type function to index lookups over a fixed entry list.
 */
package com.melvoria.zx

class VoiceProfileTabContentTypeLambda(
  private val contentType: (VoiceEntry) -> Any?,
  private val items: List<VoiceEntry>,
) : (Int) -> Any? {
  override fun invoke(it: Int): Any? {
    return contentType(items.get(it))
  }
}
