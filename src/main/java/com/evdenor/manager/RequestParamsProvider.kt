package com.evdenor.manager

/** A party that waits for the SDK configuration to finish (see ConfigManager.addConfigListener). */
interface RequestParamsProvider
