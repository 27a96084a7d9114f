package com.melvoria.zx

import android.content.res.AssetManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowArscAssetManager14
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Host fix: Robolectric lists the files below an asset folder with their nested paths
 * ("a/b.wav"), where a device lists the folder's own entries ("a"). Sub-folders are then read as
 * folders, as the sound board's asset scan expects.
 */
@Implements(AssetManager::class)
class DeviceAssetListing : ShadowArscAssetManager14() {
    /**
     * The real AssetManager this shadow stands in for. The shadowed list() calls through it.
     */
    @RealObject
    private lateinit var assets: AssetManager

    /**
     * substringBefore('/') keeps only the first path segment, and distinct() merges the repeats.
     * So "a/b.wav" and "a/c.wav" list as a single "a". A null listing stays null.
     */
    @Implementation
    fun list(path: String): Array<String>? =
        reflector(Listing::class.java, assets).list(path)?.map { it.substringBefore('/') }?.distinct()?.toTypedArray()

    @ForType(AssetManager::class)
    interface Listing {
        // @Direct reaches the real list() and skips this shadow, so the call does not recurse into
        // itself.
        @Direct
        fun list(path: String): Array<String>?
    }
}
