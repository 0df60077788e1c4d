// Stand-in for com.airbnb.lottie.model.KeyPath.
package com.airbnb.lottie.model;

public class KeyPath {
    /**
     * Keys are discarded, unlike the library.
     */
    public KeyPath(String... keys) { }
}
