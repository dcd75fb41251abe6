package com.evdenor.manager

/** An app listener for the result of resolving a tracked link. */
interface PIODeepLinkListener
