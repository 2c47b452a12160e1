package androidx.work.impl.workers

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

@JvmField
internal val a: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

// Suspends until the tracker reports unmet constraints for the spec and returns that state's value.
internal suspend fun awaitConstraintsNotMet(tracker: WorkConstraintsTracker, spec: WorkSpec): Int {
    val flow = tracker.a(spec)
    // Every emission is logged, including met states that the filter then drops. If the flow ends
    // without an unmet state, first() throws NoSuchElementException.
    return flow.onEach { Logger.e().a(a, "Constraints changed for $spec") }
        .filterIsInstance<ConstraintsState.ConstraintsNotMet>()
        .first()
        .a
}
