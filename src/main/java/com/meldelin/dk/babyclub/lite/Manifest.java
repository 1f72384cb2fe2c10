package com.meldelin.dk.babyclub.lite;

/**
 * Constants declared in the AndroidManifest.xml file(s) compiled with the app.
 */
public final class Manifest
{
	/**
	 * Permission names carry the app package prefix so they stay unique on the device.
	 */
	public static final class permission
	{
		/**
		 * The app's permission name for receiving cloud-to-device (push) messages.
		 */
		public static final String C2D_MESSAGE = "com.meldelin.dk.babyclub.lite.permission.C2D_MESSAGE";
	}
}
