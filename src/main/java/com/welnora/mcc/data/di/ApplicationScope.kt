/*
 * Dagger qualifier that marks a separate binding of a type and is kept at runtime.
 */
package com.welnora.mcc.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
