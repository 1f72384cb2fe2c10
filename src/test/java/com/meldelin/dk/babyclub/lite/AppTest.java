/*
 * Robolectric tests check that the packaged app matches its generated R and Manifest classes:
 * every resource id resolves to its own name, the manifest points at the expected label, icon,
 * banner and network security config, and the push permission is both declared and requested. All
 * tests share one Application from the Robolectric runtime, and pkg, the package of R, is used to
 * build resource names and to look up package info.
 */
package com.meldelin.dk.babyclub.lite;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final String pkg = R.class.getPackage().getName();

	@Test
	public void everyIdInRIsThePackagedResourceOfItsName() throws Exception {
		Resources res = app.getResources();
		// Walks every nested R type and each of its public id fields.
		for (Class<?> type : R.class.getClasses())
			for (Field f : type.getFields()) {
				int id = f.getInt(null);
				assertEquals(pkg + ":" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(id));
				// Strings and colors are looked up as values here, so only the other types must
				// open as streams.
				if (type != R.string.class && type != R.color.class)
					res.openRawResource(id).close();
			}
	}

	@Test
	public void appHasItsLabelIconBannerAndNetworkSecurityConfig() throws Exception {
		ApplicationInfo info = app.getPackageManager().getApplicationInfo(pkg, 0);
		assertEquals(R.string.app_name, info.labelRes);
		assertFalse(app.getString(info.labelRes).isEmpty());
		assertEquals(R.mipmap.ic_launcher, info.icon);
		assertEquals(R.drawable.banner, info.banner);
		assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
	}

	@Test
	public void appDeclaresAndRequestsItsPushPermission() throws Exception {
		PackageManager pm = app.getPackageManager();
		// Signature protection limits holding this permission to apps signed with the same key.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
		// Declaring a permission does not request it, so the requested list, filled only because
		// GET_PERMISSIONS is passed, is checked separately.
		assertTrue(Arrays.asList(pm.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
	}
}
