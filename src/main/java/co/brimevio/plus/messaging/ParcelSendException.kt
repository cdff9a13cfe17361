/*
 * Extends Exception directly with a message and an optional cause that defaults to null.
 */
package co.brimevio.plus.messaging

class ParcelSendException(message: String, cause: Throwable? = null)
    : Exception(message, cause)
