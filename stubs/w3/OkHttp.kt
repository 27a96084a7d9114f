// Stand-in for the minified w3 package (okhttp3): OkHttp 4's own types under their minified names,
// each one the real class. The members called on them under minified names are in
// com/melvoria/zx/OkHttpForms.kt, as extensions must be visible in the calling package.
package w3

import java.net.Proxy
import okhttp3.OkHttpClient
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

typealias v_2 = OkHttpClient
typealias x_2 = okhttp3.Request.Builder
typealias y_2 = okhttp3.Request
typealias E_2 = okhttp3.Response
typealias F_2 = okhttp3.internal.http.RealResponseBody

/** OkHttpClient.Builder: l is its proxy field, set through proxy(…). */
class u_2 {
    internal val builder = OkHttpClient.Builder()

    var l: Proxy? = null
        set(value) {
            field = value
            builder.proxy(value)
        }
}

/** OkHttpClient(builder), i.e. builder.build(). */
fun v_2(builder: u_2): OkHttpClient = builder.builder.build()

/** RequestBody.Companion: a(content, type) is content.toRequestBody(type). */
object B_2 {
    fun a(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)
}
