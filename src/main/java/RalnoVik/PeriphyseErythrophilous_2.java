package RalnoVik;

/**
 * The callback type that BaseCallback names; it declares no members.
 */
public interface PeriphyseErythrophilous_2 {
}
