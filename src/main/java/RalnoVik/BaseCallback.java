/*
 * Declares no members of its own; it only extends PeriphyseErythrophilous_2.
 */
package RalnoVik;

public interface BaseCallback extends PeriphyseErythrophilous_2 {
}
