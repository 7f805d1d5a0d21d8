package com.welsalia.permission;

/**
 * Holds resource IDs for raw resources, opened as byte streams by ID.
 */
public final class R$raw {

    public final static int keep = 2131755010;

    public final static int zeus_keep_res_live = 2131755011;

}
