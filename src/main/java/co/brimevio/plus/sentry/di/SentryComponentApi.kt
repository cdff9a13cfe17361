package co.brimevio.plus.sentry.di

import co.brimevio.plus.internal.BrimevioComponent

/**
 * Component interface of the sentry module. It declares no members of its own.
 */
interface SentryComponentApi : BrimevioComponent
