/*
 * Stand-in for the desugar runtime class that Android's build tool inserts where code calls
 * Throwable.printStackTrace(); no registry serves it. On a plain JVM the call goes straight to
 * the throwable, which prints its suppressed exceptions itself.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
