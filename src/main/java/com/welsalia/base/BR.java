package com.welsalia.base;

/**
 * Data binding variable ids that the framework's list adapters set on item layouts. The numbers are
 * the app's (see com.altetec.wenjian.DataBinderMapperImpl.InnerBrLookup): one id per variable name
 * across all modules.
 */
public class BR {
  /**
   * _all is 0 by data binding convention. A change notified with it refreshes every property.
   */
  public static final int _all = 0;

  public static final int onItemClickListener = 8;

  public static final int viewModel = 13;
}
