/*
 * Each instance builds one c_2 around a fresh d and keeps it.
 */
package com.iab.omid.library.giphy.c;

public class b {
    public final c_2 a = new c_2(new d());
}
