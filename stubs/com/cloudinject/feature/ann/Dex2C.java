package com.cloudinject.feature.ann;

/**
 * Stand-in for an outside build tool's marker annotation. It marks a class and does nothing.
 */
public @interface Dex2C {
}
