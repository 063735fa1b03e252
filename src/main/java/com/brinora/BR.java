/*
 * Fixed integer ids for data-binding properties: _all is 0 and the rest count up from 1 in name
 * order, so viewModel and viewmodel get different ids.
 */
package com.brinora;

/** Binding property ids, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
    public static final int _all = 0;
    public static final int availMobCunt = 1;
    public static final int defContent = 2;
    public static final int listener = 3;
    public static final int model = 4;
    public static final int smsContent = 5;
    public static final int smsCountLeft = 6;
    public static final int viewModel = 7;
    public static final int viewmodel = 8;
}
