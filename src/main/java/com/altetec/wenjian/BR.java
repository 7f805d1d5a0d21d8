/*
 * Fixed ids that each binding's setVariable compares against; for example, page (9) selects
 * setPage. _all (0) is the field id with which an observed LiveData reports a change, as the VIP
 * binding checks.
 */
package com.altetec.wenjian;

/**
 * Ids of the binding variables, the same as DataBinderMapperImpl.InnerBrLookup lists.
 */
public class BR {
  public static final int _all = 0;

  public static final int imgRs = 1;

  public static final int loadMoreState = 2;

  public static final int onClickBack = 3;

  public static final int onClickCancel = 4;

  public static final int onClickClose = 5;

  public static final int onClickConfirm = 6;

  public static final int onClickJump = 7;

  public static final int onItemClickListener = 8;

  public static final int page = 9;

  public static final int position = 10;

  public static final int title = 11;

  public static final int url = 12;

  public static final int viewModel = 13;
}
