package co.brimevio.plus.internal

/**
 * Open so that SDK errors such as ComponentNotAvailableException can extend it.
 */
open class BrimevioException(message: String) : Exception(message)
