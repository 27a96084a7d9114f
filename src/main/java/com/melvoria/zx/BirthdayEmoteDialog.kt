package com.melvoria.zx
