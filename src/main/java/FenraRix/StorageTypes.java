/*
 * Holds two storage type tags with the values "file" and "sp".
 */
package FenraRix;

public class StorageTypes {
    public static final String FILE_TYPE = "file";
    public static final String SP_TYPE = "sp";
}
