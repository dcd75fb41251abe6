package com.evdenor.manager

typealias NameFilter = TraceFileFilter
