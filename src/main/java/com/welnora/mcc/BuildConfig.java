package com.welnora.mcc;

public final class BuildConfig {
}
