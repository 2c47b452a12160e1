// Stand-in for the Giphy UI SDK's entry object (SDK not served).
package com.giphy.sdk.ui

object Giphy
