/*
 * Wraps a list of group strings and adds no further behavior.
 */
package SyleRex

class GroupList(val groups: List<String>)
