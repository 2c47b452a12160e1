/*
 * Marks the internal facade as a lifecycle observer without adding members.
 */
package com.pelveno.core

import androidx.lifecycle.LifecycleObserver

internal interface PelvenoInternalFacade : LifecycleObserver
