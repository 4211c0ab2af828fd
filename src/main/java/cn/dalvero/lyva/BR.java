package cn.dalvero.lyva;

/** Ids of the bindable properties the bindings use; 0 stands for a change of the whole object. */
public class BR {
  public static final int _all = 0;

  /**
   * Must match the id the generated bindings use for viewModel. 0 is taken by _all.
   */
  public static final int viewModel = 1;
}
