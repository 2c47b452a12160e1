package com.pelveno.core

/**
 * Pelveno SDK is initialized automatically on application startup
 * and requires no additional actions.
 */
@Deprecated(
    message =
        """
        SDK auto initializes via ContentProvider. Application interface is not needed anymore."
        """,
)
/**
 * Empty marker. The deprecation points to automatic startup initialization instead.
 */
interface PelvenoApplication
