// Stand-in for the Pelveno SDK's FCM service base (SDK not served): a plain FirebaseMessagingService.
package com.pelveno.fcm

import com.google.firebase.messaging.FirebaseMessagingService

abstract class PelvenoFirebaseMessagingService : FirebaseMessagingService()
