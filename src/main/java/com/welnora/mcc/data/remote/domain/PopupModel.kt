/*
 * Holds a title and a message, both non-null strings.
 */
package com.welnora.mcc.data.remote.domain

data class PopupModel(val title:String,
                      val message:String)
