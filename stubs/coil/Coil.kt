// Stand-in for Coil's image loader set-up: images are not fetched here, so the loader only keeps
// the decoders it was built with.
package coil

import android.content.Context

class ImageLoader private constructor(val decoders: List<Any>, val crossfade: Boolean) {
    class Builder(context: Context) {
        private val decoders = mutableListOf<Any>()
        private var crossfade = false
        fun components(block: ComponentRegistry.Builder.() -> Unit) = apply { ComponentRegistry.Builder(decoders).block() }
        fun crossfade(enable: Boolean) = apply { crossfade = enable }
        fun build() = ImageLoader(decoders.toList(), crossfade)
    }

    /** Nothing is fetched here: the request is answered as it is. */
    suspend fun execute(request: coil.request.ImageRequest): Any? = request
}

class ComponentRegistry {
    class Builder internal constructor(private val decoders: MutableList<Any>) {
        fun add(factory: Any) = apply { decoders += factory }
    }
}

object Coil {
    var imageLoader: ImageLoader? = null
        private set

    fun setImageLoader(loader: ImageLoader) { imageLoader = loader }
}
