/*
 * Empty marker interface with no members; e_2 in package b implements it.
 */
package com.iab.omid.library.giphy.a;

public interface c_2 {
}
