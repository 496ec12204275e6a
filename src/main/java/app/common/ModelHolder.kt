/*
 * Wraps one nullable value of any type in a read-only holder.
 */
package app.common

class ModelHolder<T>(val model: T?)
