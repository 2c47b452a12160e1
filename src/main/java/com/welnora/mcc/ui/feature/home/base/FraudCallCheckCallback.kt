package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.ui.dialog.FraudCallAlertDialog
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineContextKt

/**
 * The constructor fixes the role. Type 0 shows the fraud alert dialog; type 1 forwards to
 * CoroutineContextKt.a with job.
 */
class FraudCallCheckCallback: Function2<Any?, Any?, Any?> {

    val type:Int
    val activity: HomeActivity?
    val alertEnabled:Boolean
    var job: Ref.ObjectRef<CoroutineContext?>? = null

    constructor(enabled: Boolean, remote: HomeActivity) {
        type = 0
        activity = remote
        alertEnabled = enabled
    }
    constructor(remote: Ref.ObjectRef<CoroutineContext?>, enabled: Boolean) {
        type = 1
        activity = null
        job = remote
        alertEnabled = enabled
    }

    override fun invoke(flag: Any?, list: Any?): Any? {
        when (type) {
            0 -> {
                val allowed = flag as Boolean
                list as List<*>
                // The alert needs both a true result and alertEnabled. activity is set only by the
                // type 0 constructor, so the !! holds here.
                if (allowed && alertEnabled) {
                    FraudCallAlertDialog(activity!!).show()
                }
                return Unit
            }
            // folds a coroutine context element into the accumulated context
            else -> return CoroutineContextKt.a(job, alertEnabled, flag as CoroutineContext, list as CoroutineContext.Element)
        }

    }
}
