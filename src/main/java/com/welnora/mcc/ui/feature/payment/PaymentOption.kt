/*
 * Declares PaymentOption, an empty class with no members or behaviour.
 */
package com.welnora.mcc.ui.feature.payment

class PaymentOption
