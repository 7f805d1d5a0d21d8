/*
 * Completes a given CompletableFuture with a supplied value in one call.
 */
package com.altetec.wenjian.module.home;

import java.util.concurrent.CompletableFuture;

public final class FutureUtil {

    public static void completeFuture(CompletableFuture future, Object value) {
        future.complete(value);
    }
}
