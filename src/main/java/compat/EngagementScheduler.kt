/*
 * Lets code in compat refer to jobs.EngagementScheduler by this name.
 */
package compat

typealias EngagementScheduler = jobs.EngagementScheduler
