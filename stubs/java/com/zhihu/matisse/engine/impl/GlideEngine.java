/*
 * Stand-in for Matisse's Glide image engine (com.zhihu.matisse.engine.impl): the engine draws
 * thumbnails in Matisse's own grid. The stand-in hands the pick to the system picker, which
 * draws its own, so nothing is asked of it.
 */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
