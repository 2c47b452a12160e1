/*
 * Shrinks an image file to one of three size presets and writes the result as a new JPEG in a
 * target directory, reporting the outcome through a callback. A Builder is created with the output
 * directory and configured with compress(preset, listener). compressAsync then runs compressFile
 * on the IO dispatcher and switches to Main to deliver either the written file or a failure.
 * compressFile reads the bounds first, picks a power-of-two sample size, decodes, applies EXIF
 * rotation, and re-encodes at falling quality until the byte limit is met.
 */
package com.welnora.mcc.app.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.annotation.IntDef
import androidx.exifinterface.media.ExifInterface
import com.welnora.mcc.data.repository.CompressImageFlowCallback
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageCompressManager(val context: Context) {

    /**
     * The constructor file is the directory that receives the output; the image to shrink is
     * passed separately to compressAsync.
     */
    class Builder(private val file: File) {

        /**
         * These limits stay zero until compressFile fills them from the preset; zero means keep
         * the actual dimension or skip the size cap.
         */
        private var maxWidth: Int = 0

        private var maxHeight: Int = 0

        private var maxSizeKb: Int = 0

        private val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        private var preset: Int = 1
        private var listener: CompressImageFlowCallback? = null

        /**
         * Call this before compressAsync; without it no listener is set and results go nowhere,
         * and preset keeps its default of AUTO_PRESET.
         */
        fun compress(@Gear preset: Int, listener: CompressImageFlowCallback): Builder {
            this.preset = preset
            this.listener = listener
            return this
        }

        /**
         * On success the file is sent and the listener closed; a null result or any exception,
         * including the missing-file check in compressFile, only sends a failure and leaves the
         * listener open.
         */
        fun compressAsync(scope: CoroutineScope, file: File) {
            scope.launch(Dispatchers.IO) {
                try {
                    val result = compressFile(this@Builder, file)
                    withContext(Dispatchers.Main) {
                        if (result != null) {
                            listener?.sendResult(Result.success(result))
                            listener?.close()
                        } else {
                            listener?.sendFailure(Exception("Compression failed"))
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        listener?.sendFailure(e)
                    }
                }
            }
        }

        private fun compressFile(builder: Builder, file: File): File? {
            val format = builder.format

            // This is not an IOException, so it escapes the catch below and reaches the handler in
            // compressAsync.
            if (!file.exists()) {
                throw IllegalArgumentException("File must not be null")
            }

            try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(file.absolutePath, options)

                val actualHeight = options.outHeight
                val actualWidth = options.outWidth

                // An unreadable or non-image file yields non-positive bounds and is returned
                // unchanged, which counts as success.
                if (actualWidth <= 0 || actualHeight <= 0) {
                    return file
                }

                var quality = 100

                // Values outside the three presets leave the limits as they were.
                when (builder.preset) {
                    AUTO_PRESET -> {
                        maxWidth = 580
                        maxHeight = 920
                        maxSizeKb = 100
                    }
                    MEDIUM_PRESET -> {
                        maxWidth = 720
                        maxHeight = 1280
                        maxSizeKb = 500
                    }
                    HIGH_PRESET -> {
                        maxWidth = 1080
                        maxHeight = 1920
                        maxSizeKb = 1000
                    }
                }

                val width = if (builder.maxWidth > 0) builder.maxWidth else actualWidth
                val height = if (builder.maxHeight > 0) builder.maxHeight else actualHeight

                // Largest power of two that keeps both halved sides at or above the limits
                var inSampleSize = 1
                // Example: a 3000x4000 image with MEDIUM_PRESET gives halves of 1500x2000; at 1
                // both clear 720x1280, so the sample size doubles to 2, then 1000 falls below 1280
                // and the loop stops, decoding at 1500x2000.
                if (actualHeight > height || actualWidth > width) {
                    val halfHeight = actualHeight / 2
                    val halfWidth = actualWidth / 2
                    while (halfHeight / inSampleSize >= height && halfWidth / inSampleSize >= width) {
                        inSampleSize *= 2
                    }
                }

                options.inSampleSize = inSampleSize
                options.inJustDecodeBounds = false

                var bitmap: Bitmap? = BitmapFactory.decodeFile(file.absolutePath, options)

                bitmap?.let {
                    try {
                        // The EXIF orientation is baked into the pixels; if the tag cannot be
                        // read, the unrotated bitmap is kept.
                        val exif = ExifInterface(file.absolutePath)
                        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                        val matrix = Matrix()
                        when (orientation) {
                            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                        }
                        bitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                    } catch (_: IOException) {
                    }
                }

                // format is fixed to JPEG, so the name always ends in .jpg.
                val ext = when (format) {
                    Bitmap.CompressFormat.PNG, Bitmap.CompressFormat.WEBP -> "png"
                    else -> "jpg"
                }

                val imageFile = File(builder.file, "MCC_${System.currentTimeMillis()}.$ext")

                // Lower the quality step by step until the output fits the size limit
                var stream: ByteArrayOutputStream
                // Integer KB division lets output up to 1023 bytes past the limit pass; the last
                // attempt is at quality 15, after which quality reaches 10 and the loop ends even
                // if the output is still too large.
                do {
                    stream = ByteArrayOutputStream()
                    bitmap?.compress(format, quality, stream)
                    quality -= 5
                } while (builder.maxSizeKb > 0 && (stream.size() / 1024) > builder.maxSizeKb && quality > 10)

                FileOutputStream(imageFile).use { fos ->
                    fos.write(stream.toByteArray())
                    fos.flush()
                }

                return imageFile

            } catch (e: IOException) {
                e.printStackTrace()
                // A null result makes compressAsync report a generic failure.
                return null
            }
        }
    }

    companion object {
        /**
         * These are the preset values that compress accepts, checked at compile time through Gear.
         */
        const val AUTO_PRESET: Int = 1
        const val MEDIUM_PRESET: Int = 2
        const val HIGH_PRESET: Int = 3
    }

    @IntDef(AUTO_PRESET, MEDIUM_PRESET, HIGH_PRESET)
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class Gear
}
