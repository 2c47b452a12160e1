/*
 * Holds an order id, a prepared POST form string and a message.
 */
package com.welnora.mcc.data.remote.domain

data class BosModel(val pgOrderID: String,
                   val preparePOSTForm: String,
                   val message: String)
