/*
 * Pairs a name with a value; both are final and set at construction.
 */
package data;

import java.util.ArrayList;

public final class NamedValue {
    public final String name;
    public final String value;

    public NamedValue(String name, String value, ArrayList options) {
        this.name = name;
        this.value = value;
    }
}
