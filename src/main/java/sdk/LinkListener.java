/*
 * Callback interface that receives the URL of a clicked link.
 */
package sdk;

public interface LinkListener {

    void onLinkedClicked(String url);
}
