/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.iab.omid.library.giphy.b;

public class c_2 {
}
