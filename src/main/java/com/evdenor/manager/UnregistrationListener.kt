package com.evdenor.manager

/** Waits for the end of an unregister request (see RegistrationManager.unregister). */
interface UnregistrationListener
