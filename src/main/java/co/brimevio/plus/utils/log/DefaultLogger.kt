/*
 * Single shared Logger instance; all behavior comes from the base class.
 */
package co.brimevio.plus.utils.log

object DefaultLogger: Logger()
