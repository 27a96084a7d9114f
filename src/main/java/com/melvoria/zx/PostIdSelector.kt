/*
 * Uses a post's id as its list key; equal ids share keys.
 */
package com.melvoria.zx

/**
 * 投稿列表项 Key 选择器
 */
internal object PostIdSelector : (ArtExhibitionPost) -> Any? {
    override fun invoke(it: ArtExhibitionPost): Any? = it.id
}
