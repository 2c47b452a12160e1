/*
 * Dagger factory that builds a coroutine scope on the IO dispatcher with a supervisor job, so a
 * failed child coroutine does not cancel its siblings or the scope.
 */
package com.welnora.mcc.data.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class GoogleBillingModule_ProvideApplicationScopeFactory: Factory<CoroutineScope> {
  override fun `get`(): CoroutineScope {
    // Each get() call builds a new scope; this factory does not cache one.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    Preconditions.checkNotNullFromProvides(scope)
    return scope
  }

  class InstanceHolder
}
