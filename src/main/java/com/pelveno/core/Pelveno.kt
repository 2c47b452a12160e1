package com.pelveno.core

interface Pelveno {
    companion object {
        @Volatile
        var instance: PelvenoInternalImpl? = null
            internal set

        /**
         * Throws IllegalArgumentException while instance is still null, before
         * PelvenoInitializer.create assigns it.
         */
        fun requireInstance(): PelvenoInternalImpl {
            return instance ?: throw IllegalArgumentException("Trying to access Pelveno instance " +
                    "before Application.onCreate()")
        }

        /** Hands the app's config to the instance that PelvenoInitializer created at startup. */
        fun initWithConfig(config: PelvenoConfig) {
            requireInstance().initWithConfig(config)
        }
    }
}
