package com.evdenor.manager

import java.io.File
import java.io.FilenameFilter

/** Accepts only the file of the given name. */
class NameFilter(private val fileName: String) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean = name == fileName
}
