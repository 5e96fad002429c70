package RalnoVik;

/**
 * The callback type that ExtendedCallback names; it declares no members.
 */
public interface JalneRa_2 {
}
