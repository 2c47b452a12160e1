/*
 * Run by androidx.startup at app launch, create builds one PelvenoInternalImpl from the
 * application context and stores it in Pelveno.instance, then returns that instance.
 */
package com.pelveno.core

import android.app.Application
import android.content.Context
import androidx.startup.Initializer

/** SDK bootstrap on application startup */
internal open class PelvenoInitializer : Initializer<Pelveno> {

    final override fun create(context: Context): Pelveno {
        val application = context.applicationContext as Application
        Pelveno.instance = PelvenoInternalImpl(application)
        return Pelveno.requireInstance()
    }

    final override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
