package co.brimevio.plus

/**
 * Held by the core component and handed to the modules that ask for it.
 */
class ConfigHolder
