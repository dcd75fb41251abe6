/*
 * LayoutApi adds nothing to Layout, so both fetch layouts the same way.
 */
package api

interface LayoutApi : Layout
