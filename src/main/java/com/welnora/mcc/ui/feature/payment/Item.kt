package com.welnora.mcc.ui.feature.payment

/** One payment gateway row: its name and the image shown for it. */
data class Item(val gName: String, val image: String)
