// Stand-in for the minified e package (androidx.activity.result): the registry with its own tables under
// their minified names, the callback-and-contract pair, the result, and the launcher register() returns.
package e

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * ActivityResultRegistry: c(key) is registerKey(key); e is keyToCallback, f parsedPendingResults,
 * g pendingResults.
 */
open class h_2 {
    private val keyToRequestCode = mutableMapOf<String, Int>()
    val e = mutableMapOf<String, f_2>()
    val f = mutableMapOf<String, Any?>()
    val g = Bundle()

    fun c(key: String) {
        if (key !in keyToRequestCode) keyToRequestCode[key] = INITIAL_REQUEST_CODE + keyToRequestCode.size
    }

    fun unregister(key: String) {
        keyToRequestCode.remove(key)
        e.remove(key)
        f.remove(key)
        g.remove(key)
    }

    private companion object {
        const val INITIAL_REQUEST_CODE = 0x10000
    }
}

/** ActivityResultRegistry.CallbackAndContract. */
class f_2(val contract: f.a_2, val callback: Any)

/** ActivityResult: l is resultCode, m data. */
class a_2(val l: Int, val m: Intent?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(l)
        dest.writeParcelable(m, flags)
    }
}

/** The ActivityResultLauncher register() returns (its last argument is R8's merged-class id). */
class e_2(private val registry: h_2, private val key: String, val contract: f.a_2, classId: Int) {
    fun unregister() = registry.unregister(key)
}
