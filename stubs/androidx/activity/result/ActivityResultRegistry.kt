// Stand-in for androidx.activity.result's registry with its own tables, the result, and the launcher
// register() returns.
package androidx.activity.result

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract

open class ActivityResultRegistry {
    private val keyToRequestCode = mutableMapOf<String, Int>()
    val keyToCallback = mutableMapOf<String, CallbackAndContract>()
    val parsedPendingResults = mutableMapOf<String, Any?>()
    val pendingResults = Bundle()

    fun registerKey(key: String) {
        // Codes count up from 0x10000 in order of first registration, where the library picks a
        // random unused code at or above it.
        if (key !in keyToRequestCode) keyToRequestCode[key] = INITIAL_REQUEST_CODE + keyToRequestCode.size
    }

    fun unregister(key: String) {
        keyToRequestCode.remove(key)
        keyToCallback.remove(key)
        parsedPendingResults.remove(key)
        pendingResults.remove(key)
    }

    class CallbackAndContract(val contract: ActivityResultContract<*, *>, val callback: Any)

    private companion object {
        const val INITIAL_REQUEST_CODE = 0x10000
    }
}

class ActivityResult(val resultCode: Int, val data: Intent?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeParcelable(data, flags)
    }
}

/** The launcher register() returns. */
class RegisteredLauncher(private val registry: ActivityResultRegistry, private val key: String, val contract: ActivityResultContract<*, *>) {
    fun unregister() = registry.unregister(key)
}
