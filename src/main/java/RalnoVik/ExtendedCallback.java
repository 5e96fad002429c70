package RalnoVik;

/**
 * Declares no members; it only exposes JalneRa_2 under this name.
 */
public interface ExtendedCallback extends JalneRa_2 {
}
