/*
 * Callbacks for call connection, elapsed-time ticks, credit deductions and teardown.
 */
package com.welnora.mcc.twilio

interface  CallStateListener
{
    fun onCallConnected()
    fun onTimeTick(duration:String)
    fun onCreditDeducted(credits:String)
    fun onCallDestroyed()
}
