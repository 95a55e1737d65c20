package com.zenbevan.ai.bom;

public final class R {
	private R(){}
}
