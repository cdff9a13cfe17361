package co.brimevio.plus.analytics.provider

/**
 * Built fresh by CollectorProvider on every get().
 */
class Collector
