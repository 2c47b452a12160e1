/*
 * Immutable record of plan ID, currency, Float amount and nullable promotion code.
 */
package com.welnora.mcc.data.remote.domain

data  class AckModel(val googlePlanId:String,val currency:String,val amount:Float,val promotionCode:String?=null)
