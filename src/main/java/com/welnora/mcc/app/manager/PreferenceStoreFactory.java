/*
 * Kotlin Function0 that serves as a two-step provider. A mode 0 instance builds a Preferences
 * DataStore on an IO-dispatcher coroutine scope and passes a mode 1 instance as its file supplier.
 * The mode 1 instance resolves the backing file inside the PreferenceManager's context. Both
 * instances share one PreferenceManager.
 */
package com.welnora.mcc.app.manager;

import androidx.datastore.DataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/* Mode 0 builds the preference data store, any other mode returns its backing file. */
public final class PreferenceStoreFactory implements Function0 {
    /**
     * Fixed at construction; it picks the branch taken in invoke.
     */
    private final int mode;
    final PreferenceManager preferenceManager;

    public PreferenceStoreFactory(PreferenceManager preferenceManager, int i) {
        this.mode = i;
        this.preferenceManager = preferenceManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Preferences.Key dataStoreKey = PreferenceManager.dataStoreKey;
                // Each mode 0 call creates a new scope and a new store for the same file, so call
                // it once and reuse the result.
                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                PreferenceStoreFactory fileProvider = new PreferenceStoreFactory(this.preferenceManager, 1);
                return PreferenceDataStoreFactory.a(null, EmptyList.a, coroutineScope, fileProvider);
            default:
                // Renaming this file points the store at a different file, and values saved under
                // the old name are no longer read.
                return DataStoreFile.a(this.preferenceManager.context, "MCC_DATASTORE_PREFS_V5".concat(".preferences_pb"));
        }
    }
}
