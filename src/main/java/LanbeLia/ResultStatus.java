/*
 * One process-wide mutable status integer, starting at -1 until reassigned.
 */
package LanbeLia;

public class ResultStatus {
    public static int status = -1;
}
