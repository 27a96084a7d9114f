/*
 * Gives a key function that identifies each community feed item by its id.
 */
package com.melvoria.zx

internal val feedItemKey = { it: CommunityFeedItem -> it.id }
