// Stand-in for the minified A0.a_2, a merged class of which the code calls one member: OkHttp's
// MediaType.Companion, whose S(s) is s.toMediaType().
package A0

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object a_2 {
    fun S(mediaType: String): MediaType = mediaType.toMediaType()
}
