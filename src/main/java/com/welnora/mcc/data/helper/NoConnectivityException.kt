/*
 * I/O exception thrown when no usable network connection is available.
 */
package com.welnora.mcc.data.helper

import java.io.IOException

class NoConnectivityException(message: String) : IOException(message)
