/*
 * Wraps a single immutable String field, ju, as a data-class value.
 */
package com.welnora.mcc.data.remote.domain

data class JitsiConfModel(val ju:String)
