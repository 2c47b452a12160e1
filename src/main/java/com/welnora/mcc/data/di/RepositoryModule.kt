/*
 * Hilt module installed in the singleton component, so its bindings last for the whole
 * application.
 */
package com.welnora.mcc.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule
