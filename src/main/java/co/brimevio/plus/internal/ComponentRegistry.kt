package co.brimevio.plus.internal

import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the started components, each under the type it is asked for by.
 */
object ComponentRegistry {
    private val components = ConcurrentHashMap<Class<*>, BrimevioComponent>()

    /**
     * Registering a type again replaces the earlier component.
     */
    fun <T : BrimevioComponent> register(type: Class<T>, component: T) {
        components[type] = component
    }

    /**
     * Null when nothing is registered under the type.
     */
    fun <T : BrimevioComponent> getComponent(type: Class<T>): T? = components[type]?.let(type::cast)
}
