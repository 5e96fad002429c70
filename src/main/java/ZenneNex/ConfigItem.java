/*
 * Mutable record of an id, name, path and enabled flag; the no-argument constructor leaves them
 * null and false.
 */
package ZenneNex;

public class ConfigItem {

    public String id;
    public String name;
    public String path;
    public boolean enabled;

    public ConfigItem() {

    }

    public ConfigItem(String id, String name, String path, boolean enabled) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.enabled = enabled;
    }
}
