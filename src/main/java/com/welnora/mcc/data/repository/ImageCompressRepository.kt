package com.welnora.mcc.data.repository

import com.welnora.mcc.app.manager.ImageCompressManager
import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ImageCompressRepository(
    private val imageCompressManager: ImageCompressManager
) {

    /**
     * Compress a single image file using Flow
     * @param file The image file to compress
     * @return Flow<Result<File>> with compressed file or error
     */
    fun compressImageFlow(file: File): Flow<Result<File>> = callbackFlow {
        val callbackFlow = this
        val builder = ImageCompressManager.Builder(imageCompressManager.context.cacheDir)
        // Results reach the flow; on failure, emit the error and close the flow
        builder.compress(ImageCompressManager.AUTO_PRESET, CompressImageFlowCallback(callbackFlow))
        // Compression runs in the producer scope, so it is cancelled when the collector stops.
        builder.compressAsync(
            scope = callbackFlow,
            file = file
        )
        // Keeps the flow open until close() is called. callbackFlow throws IllegalStateException
        // if the block ends without it.
        awaitClose { }
    }
}
