package com.welnora.mcc.app.manager

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/** Runtime permissions for calls and rooms, asked through PermissionX with the app's dialogs. */
object PermissionManager {
    val audioPermissions: List<String> @JvmName("audioPermissions") get() = listOf(Manifest.permission.RECORD_AUDIO)
    val cameraPermissions: List<String> @JvmName("cameraPermissions") get() =
        listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    fun getAudioPermissions() = audioPermissions
    fun getCameraPermissions() = cameraPermissions

    /** Asks for [permissions]; [callback] gets whether all were granted and the denied ones. */
    fun requestPermissions(
        context: FragmentActivity,
        permissions: List<String>,
        callback: (Boolean, List<String>) -> Unit
    ) {
        val dialogs = PermissionDialogCallback(context)
        PermissionX.init(context)
            .permissions(permissions)
            .onExplainRequestReason(dialogs)
            .onForwardToSettings(dialogs)
            .request { allGranted, _, deniedList -> callback(allGranted, deniedList) }
    }
}
