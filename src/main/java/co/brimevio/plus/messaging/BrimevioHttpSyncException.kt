/*
 * A BrimevioException subtype that carries only a message and adds no state.
 */
package co.brimevio.plus.messaging

import co.brimevio.plus.internal.BrimevioException

class BrimevioHttpSyncException(message: String) : BrimevioException(message)
