// Stand-in for coil.request.ImageRequest: the request keeps its data, as nothing is fetched; an image
// node shows a request by its data.
package coil.request

import android.content.Context

class ImageRequest private constructor(val data: Any?, val crossfade: Boolean) {
    override fun toString() = data.toString()

    class Builder(context: Context) {
        private var data: Any? = null
        private var crossfade = false
        fun data(data: Any?) = apply { this.data = data }
        fun crossfade(enable: Boolean) = apply { crossfade = enable }
        // Dropped here, whereas Coil applies transformations to the image.
        fun transformations(vararg transformations: Any) = this
        fun setParameter(key: String, value: Any?, memoryCacheKey: String? = value?.toString()) = this
        fun build() = ImageRequest(data, crossfade)
    }
}
