package LanreDor;

import java.io.Serializable;

/**
 * Base of the config beans that are stored as a whole.
 */
public class StoredConfigBean implements Serializable {
}
