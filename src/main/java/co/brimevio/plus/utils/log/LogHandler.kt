/*
 * Base for log outputs whose equality and hash depend only on concrete class and tag, so two
 * handlers that match in both collapse into one in hash sets.
 */
package co.brimevio.plus.utils.log

abstract class LogHandler {
    abstract fun publish(record: Logger.LogRecord?)
    abstract fun getTag(): String
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LogHandler

        if (getTag() != other.getTag()) return false

        return true
    }

    override fun hashCode(): Int {
        return getTag().hashCode()
    }

}
