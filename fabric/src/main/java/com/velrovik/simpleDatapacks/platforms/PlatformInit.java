/*
 * Defines an empty class with a public no-argument constructor that does nothing.
 */
package com.velrovik.simpleDatapacks.platforms;

public class PlatformInit {
    public PlatformInit(){};
}
