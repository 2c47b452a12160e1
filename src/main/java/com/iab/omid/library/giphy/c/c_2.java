/*
 * Implements a_2 and stores the d from its constructor in a final field.
 */
package com.iab.omid.library.giphy.c;

public class c_2 implements a_2 {
    public final d a;

    public c_2(d a) {
        this.a = a;
    }
}
