package com.welnora.mcc.app.manager

/** An event on NotificationStore.eventFlow: the missed-call count. */
typealias NotificationEvent = Int
