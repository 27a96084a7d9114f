// Stand-in for androidx.compose.ui.graphics' ImageBitmap: an Android bitmap kept as it is, shown by its size.
package androidx.compose.ui.graphics

class ImageBitmap(val bitmap: android.graphics.Bitmap) {
    override fun toString() = "bitmap ${bitmap.width}x${bitmap.height}"
}

fun android.graphics.Bitmap.asImageBitmap() = ImageBitmap(this)
