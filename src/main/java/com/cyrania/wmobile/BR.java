/*
 * Integer ids that name bindable layout variables; _all is zero.
 */
package com.cyrania.wmobile;

public class BR {
    public static final int _all = 0;
    public static final int adapter = 2;
    public static final int toolbarViewModel = 1;
    public static final int viewmodel = 3;
}
