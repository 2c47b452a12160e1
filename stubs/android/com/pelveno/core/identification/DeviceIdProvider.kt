// Stand-in for the Pelveno SDK's device id provider type (SDK not served).
package com.pelveno.core.identification

interface DeviceIdProvider
