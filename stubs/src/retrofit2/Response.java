// Stand-in for retrofit2.Response.
package retrofit2;

/**
 * Only a body; no status code, headers or error body.
 */
public final class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
