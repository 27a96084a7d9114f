// Stand-in for the minified B2.h_2 (coil.request.ImageRequest.Builder): c is its data field, set as
// data(…); b(enable) is crossfade(enable); a() is build().
package B2

import android.content.Context
import coil.request.ImageRequest

class h_2(context: Context) {
    private val builder = ImageRequest.Builder(context)

    var c: Any? = null
        set(value) {
            field = value
            builder.data(value)
        }

    fun b(enable: Boolean) = apply { builder.crossfade(enable) }
    fun a(): ImageRequest = builder.build()
}
