/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixvedor.irancell;

public final class Attrs {
}
