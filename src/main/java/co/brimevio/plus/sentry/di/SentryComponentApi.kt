package co.brimevio.plus.sentry.di

import co.brimevio.plus.internal.BaseComponent

/**
 * Component interface of the sentry module. It declares no members of its own.
 */
interface SentryComponentApi : BaseComponent
