/*
 * Declares a public interface with no members to implement.
 */
package com.welnora.mcc.app.manager

public interface OnCompressListener
