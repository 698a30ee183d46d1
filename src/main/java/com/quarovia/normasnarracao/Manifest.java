/*
 * Keeps this package's C2D_MESSAGE permission name as a string constant for code to use.
 */
package com.quarovia.normasnarracao;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {
        public static final String C2D_MESSAGE = "com.quarovia.normasnarracao.permission.C2D_MESSAGE";

        public permission() {
        }
    }
}
