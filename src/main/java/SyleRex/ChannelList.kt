/*
 * Wraps a list of channel strings and adds no further behavior.
 */
package SyleRex

class ChannelList(val channels: List<String>)
