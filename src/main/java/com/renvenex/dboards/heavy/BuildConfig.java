package com.renvenex.dboards.heavy;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
