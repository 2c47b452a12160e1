/*
 * Runs one of three tasks when invoked, chosen by `a`, with its inputs taken from the untyped
 * fields b, c and d. Each field must hold the type its branch casts it to, or a ClassCastException
 * is thrown. With `a` of 0 it records a worker's progress and returns null. With 1 it builds a
 * list of composition stack frames. With any other value it passes a handshake's certificates and
 * the address host to the pinner's cleaner.
 */
package androidx.work.impl.utils

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkProgress
import java.util.UUID
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

public class b public constructor(
    @JvmField public val b: Any?,
    @JvmField public val c: Any?,
    @JvmField public val d: Any?,
    @JvmField public val a: Int,
    ) : () -> Any? {
    override fun invoke(): Any? = when (a) {
        0 -> {
            val recv = b as WorkProgressUpdater
            val workSpecId = c as UUID
            val progress = d as Data
            val message = "Updating progress for " + workSpecId + " (" + progress + ")"
            Logger.e().a(WorkProgressUpdater.c, message)
            // recv.a.b() runs before the try, so f() in the finally runs only once b() has
            // returned, and p() runs only when the whole body succeeds.
            recv.a.b()
            try {
                val workSpec = recv.a.w()
                    .k(workSpecId.toString())
                // When no spec exists for the id, the call fails with IllegalStateException, which
                // the catch below logs and rethrows.
                if (workSpec == null) {
                    throw IllegalStateException(
                        "Calls to setProgressAsync() must complete before a " + "ListenableWorker signals " +
                                "completion of work by returning an instance of " + "Result."
                    )
                }

                // Progress is stored only for a RUNNING spec. Any other state is logged and
                // ignored, and the call still reaches p() without writing anything.
                if (workSpec.b == WorkInfo.State.RUNNING) {
                    val workProgress = WorkProgress(workSpecId.toString(), progress)
                    recv.a.v().c(workProgress)
                } else {
                    Logger.e().h(
                        WorkProgressUpdater.c, ("Ignoring setProgressAsync(...). " +
                                "WorkSpec (" + workSpecId + ") is not in a RUNNING state.")
                    )
                }

                recv.a.p()
            } catch (throwable: Throwable) {
                Logger.e().d(WorkProgressUpdater.c, "Error updating Worker progress", throwable)
                throw throwable
            } finally {
                recv.a.f()
            }

            null
        }

        1 -> {
            val anchor = b as Anchor?
            val writer = c as SlotWriter
            val context = d as OperationErrorContext
            if (anchor != null) {
                val location = writer.c(anchor)
                // The anchor's location becomes an offset from writer.t: for example, location 12
                // with t at 5 passes 7.
                writer.a(location - writer.t)
            }

            val frames = androidx.compose.runtime.tooling.a(writer, null, writer.t, null)

            val firstLocation = frames.firstOrNull()?.b
            var specForLocation = context.c(firstLocation)
            // The first frame of the context stack takes the line of the writer's frame.
            if (firstLocation != null && specForLocation.isNotEmpty()) {
                val firstChild = specForLocation.first()
                val restOfStack = specForLocation.drop(1)
                val modifiedFirstChild = ComposeStackTraceFrame(firstChild.a, firstLocation)
                specForLocation = listOf(modifiedFirstChild) + restOfStack
            }
            // The result is the writer's frames followed by the context frames. For example,
            // frames [F1 at L1, F2] and context [C1, C2] give [F1, F2, C1 with L1, C2].
            frames + specForLocation
        }

        else -> {
            val pinner = b as CertificatePinner
            val handshake = c as Handshake
            val address = d as Address
            val cleaner = pinner.b!!
            val certificates = handshake.a()
            // Cleans the peer certificate chain for the address host.
            cleaner.a(address.h.d, certificates)
        }
    }
}
