package com.zenbevan.ai;

public final class R {
	private R(){}
}
