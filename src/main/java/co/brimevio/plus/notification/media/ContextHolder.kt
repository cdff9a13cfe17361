/*
 * Holds one Android Context, fixed at construction, in a read-only public property.
 */
package co.brimevio.plus.notification.media

import android.content.Context

class ContextHolder(val context: Context)
