package co.brimevio.plus.utils

/**
 * Held by the core component and handed to the modules that ask for it.
 */
class TimeUtils
