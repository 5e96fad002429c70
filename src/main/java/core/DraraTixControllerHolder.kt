/*
 * Wraps a DraraTixController in a Holder, passing 0 to its constructor.
 */
package core

internal class DraraTixControllerHolder(private val draraTixController: DraraTixController) : Holder(0)
