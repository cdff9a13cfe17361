package co.brimevio.plus.di

import android.content.Context

/**
 * Holds the host application's Context for the core component's providers.
 */
class DiModule(@JvmField val context: Context)
