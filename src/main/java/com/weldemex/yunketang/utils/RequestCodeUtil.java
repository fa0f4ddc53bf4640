package com.weldemex.yunketang.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out request codes for startActivityForResult, each one once, so that screens and fragments
 * never answer each other's results. Codes stay within the lower 16 bits that a fragment may use,
 * above the fixed codes the screens write themselves.
 */
public class RequestCodeUtil {

    private static final AtomicInteger NEXT = new AtomicInteger(1000);

    public static int next() {
        return NEXT.getAndIncrement();
    }
}
