/*
 * Final, empty class: it cannot be subclassed and carries no members.
 */
package com.iab.omid.library.giphy.d;

public final class c_2 {
}
