package com.welnora.mcc.data.repository

import java.io.File
import kotlinx.coroutines.channels.ProducerScope

/** Hands ImageCompressManager's results to the flow of compressImageFlow. */
class CompressImageFlowCallback(private val flow: ProducerScope<Result<File>>) {
    fun sendResult(result: Result<File>) {
        flow.trySend(result)
    }

    /** The error is sent before closing so the collector receives it. */
    fun sendFailure(e: Throwable) {
        flow.trySend(Result.failure(e))
        flow.close()
    }

    fun close() {
        flow.close()
    }
}
