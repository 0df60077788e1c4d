// Stand-in for retrofit2.CallAdapter and its Factory.
package retrofit2;

/**
 * Empty here; Retrofit's version declares responseType and adapt.
 */
public interface CallAdapter {
    abstract class Factory {
    }
}
