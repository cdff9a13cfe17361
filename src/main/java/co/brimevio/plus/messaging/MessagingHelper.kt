package co.brimevio.plus.messaging

/**
 * Held by the core component and handed to the modules that ask for it.
 */
class MessagingHelper
