package co.brimevio.plus.internal

/**
 * Marks a module component, the kind of object that ComponentRegistry holds.
 */
interface BrimevioComponent
