package co.brimevio.plus

/**
 * The SDK's lifecycle, held by the core component and handed to the modules that ask for it.
 */
class BrimevioLifecycle
