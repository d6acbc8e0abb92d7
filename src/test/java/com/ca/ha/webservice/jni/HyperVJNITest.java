/*
 * Checks that HyperVJNI.throwHyperVException throws a HyperVException keeping the given message
 * and numeric code unchanged.
 */
package com.ca.ha.webservice.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class HyperVJNITest
{
	@Test
	public void throwHyperVExceptionCarriesMessageAndCode()
	{
		try
		{
			HyperVJNI.throwHyperVException("VM not found", 1168);
			// Reached only if the call returns normally.
			fail("no HyperVException thrown");
		}
		catch (HyperVException e)
		{
			assertEquals("VM not found", e.getMessage());
			assertEquals(1168, e.getCode());
		}
	}
}
