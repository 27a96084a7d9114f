package com.melvoria.zx

public class ItemKeySelector(
  private val key: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  public override fun invoke(index: Int): Any? {
    // index must be within items, or get throws IndexOutOfBoundsException.
    val item = items[index]
    return key(item)
  }
}
