package com.ca.ha.webservice.jni;

/**
 * Raised by the native calls of HyperVJNI through throwHyperVException, with the native error code.
 */
public class HyperVException extends Exception
{
	private static final long serialVersionUID = 1L;

	private final int code;

	public HyperVException(String message, int code)
	{
		super(message);
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}
}
