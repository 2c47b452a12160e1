/*
 * RxJava supplier that reads the string stored under PreferenceManager's JWT token key from the
 * app's safe store on each get() call and wraps it in a Single.
 */
package com.welnora.mcc.app.manager;

import com.welnora.mcc.app.core.App;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

public final class PreferenceSingleSupplier implements Supplier {
    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        String tag = SignalRManager.TAG;
        App app = App.Companion.getInstance();
        // Single.just rejects null, so a missing stored value surfaces here as a
        // NullPointerException.
        return Single.just(App.Companion.getApp().getSafeStore().getString(PreferenceManager.Companion.getJwtTokenKey()));
    }
}
