/*
 * Empty class implementing the package a marker and b.a_2, adding nothing.
 */
package com.iab.omid.library.giphy.b;

public class e_2 implements com.iab.omid.library.giphy.a.c_2, b.a_2 {
}
