/*
 * Declares an empty public class in the xulrunner package, with no fields or methods.
 */
package org.caltaro.xulrunner;

public class Compiler
{
}
