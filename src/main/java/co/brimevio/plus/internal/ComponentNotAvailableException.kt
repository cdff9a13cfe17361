package co.brimevio.plus.internal

/**
 * Thrown where a component is needed but none is registered under its type.
 */
class ComponentNotAvailableException(component: String) :
    BrimevioException("The $component component is not available")
