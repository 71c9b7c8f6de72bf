/*
 * Binding-variable ids: 0 stands for all variables, 1 for onClickListener.
 */
package com.fenletia.five;

public class BR {
    public static final int _all = 0;
    public static final int onClickListener = 1;
}
