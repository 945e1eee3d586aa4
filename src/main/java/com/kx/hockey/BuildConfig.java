package com.kx.hockey;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
