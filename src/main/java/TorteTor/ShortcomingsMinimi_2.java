package TorteTor;

/**
 * Base of the parser interfaces (LannoNix/Parsers).
 */
public interface ShortcomingsMinimi_2 {
}
