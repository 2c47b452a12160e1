/*
 * Declares an empty class with no members, state or behavior.
 */
package com.welnora.mcc.app.firebase

class CallActionType
