package com.melvoria.zx

// Default key selector for the category list: no explicit key
val CategoryRowNullKey : (Any?) -> Nothing? = { null }
