package com.welsalia.permission;

/**
 * Holds resource IDs for mipmap images, in a different type range from the animations.
 */
public final class R$mipmap {

    public final static int live_loading = 2131623953;

    public final static int live_loading_cancel = 2131623954;

}
