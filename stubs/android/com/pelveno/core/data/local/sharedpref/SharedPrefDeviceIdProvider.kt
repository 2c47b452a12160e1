// Stand-in for the Pelveno SDK's shared-preferences storage (SDK not served).
package com.pelveno.core.data.local.sharedpref

import android.content.SharedPreferences
import com.pelveno.core.identification.DeviceIdProvider

class SharedPrefDeviceIdProvider : DeviceIdProvider

class SharedPrefsManager(val preferences: SharedPreferences)
