/*
 * Bundles a LikerInfo with the SuggestionContext it belongs to, as one value.
 */
package com.melvoria.zx

data class ReceivedLikeResponse(val liker: LikerInfo, val suggestion: SuggestionContext)
