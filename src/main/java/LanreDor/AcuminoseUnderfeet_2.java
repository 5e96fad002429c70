package LanreDor;

import java.io.Serializable;

/**
 * Base of the config beans that are stored as a whole.
 */
public class AcuminoseUnderfeet_2 implements Serializable {
}
