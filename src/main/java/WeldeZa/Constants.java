package WeldeZa;

/**
 * Final with no members; serves only as a non-instantiable holder.
 */
public final class Constants {

    /**
     * prevent external instantiation of this class
     */
    private Constants() {
    }
}
