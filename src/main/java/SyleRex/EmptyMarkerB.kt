/*
 * Declares an empty class that has no fields, methods or constructor parameters.
 */
package SyleRex

class EmptyMarkerB
