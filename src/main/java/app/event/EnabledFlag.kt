/*
 * Immutable holder of one Boolean enabled flag, fixed at construction.
 */
package app.event

class EnabledFlag(val enabled:Boolean) {
}
