/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.ralvavia.ddfafa.base;

public class SampleApplication {
}
