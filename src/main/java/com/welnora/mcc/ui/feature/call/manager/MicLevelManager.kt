/*
 * Declares an empty class with no members or behaviour.
 */
package com.welnora.mcc.ui.feature.call.manager

class MicLevelManager
