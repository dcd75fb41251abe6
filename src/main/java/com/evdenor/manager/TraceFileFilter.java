/*
 * Accepts file names ending in .piotrace, case-sensitively, whatever the directory.
 */
package com.evdenor.manager;

import java.io.File;
import java.io.FilenameFilter;

public final class TraceFileFilter implements FilenameFilter {

    @Override
    public final boolean accept(final File dir, final String name) {
        return name.endsWith(".piotrace");
    }

}
