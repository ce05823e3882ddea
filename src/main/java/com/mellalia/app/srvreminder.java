/*
 * An empty class that declares no fields or methods and does nothing when referenced.
 */
package com.mellalia.app;

public class srvreminder {
}
