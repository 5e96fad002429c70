/*
 * Initialization result carrying the placements JSON string sent by the script.
 */
package initialization

internal class PlacementsReceived(val placementJSON: String) : InitializationResult()
