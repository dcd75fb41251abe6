package com.evdenor.manager

/** An app listener for the result of an engagement or conversion request. */
interface PIOEngagementListener
