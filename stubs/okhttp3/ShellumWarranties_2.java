// Stand-in for okhttp3.Response under the name the chat calls: hands on to the real OkHttp Response.
package okhttp3;

public final class ShellumWarranties_2 {
    final Response response;

    ShellumWarranties_2(Response response) {
        this.response = response;
    }

    /** body() */
    public ResponseBody SetonSitiology() {
        return response.body();
    }
}
