// Stand-in for the Pelveno SDK's lifecycle tracking options (SDK not served).
package com.pelveno.core.domain.model.event

enum class LifecycleTrackingOptions { DEFAULT }
