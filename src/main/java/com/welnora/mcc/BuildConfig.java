package com.welnora.mcc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUCKET_NAME = "mcc-profile-images";
  /** The one server setting: system property mcc.server, default this machine. */
  public static final String SERVER = System.getProperty("mcc.server", "http://localhost:5080");
  public static final String API_BASE_URL = SERVER + "/api/";
  public static final String HUB_URL = SERVER + "/hub";
}
