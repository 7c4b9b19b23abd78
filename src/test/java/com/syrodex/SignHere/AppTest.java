/*
 * Runs under Robolectric to check that the package manager's manifest metadata matches BuildConfig
 * and the generated R ids, then checks that every R id resolves back to its own type and field
 * name.
 */
package com.syrodex.SignHere;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void appLoadsAsBuildConfigAndEveryIdOfRResolves() throws Exception {
    var context = RuntimeEnvironment.getApplication();
    var info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    var app = info.applicationInfo;
    assertEquals(R.string.app_name, app.labelRes);
    assertEquals(R.mipmap.ic_launcher, app.icon);
    assertEquals(R.mipmap.ic_launcher_round, app.roundIconRes);
    assertEquals(R.style.AppTheme, app.theme);
    // Each nested R class, such as string or mipmap, is one resource type.
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getFields()) {
        // Dots become underscores, so "com.syrodex.SignHere:string/app_name" matches the
        // field-derived "com_syrodex_SignHere:string/app_name".
        assertEquals("com_syrodex_SignHere:" + type.getSimpleName() + "/" + field.getName(),
            context.getResources().getResourceName(field.getInt(null)).replace('.', '_'));
      }
    }
  }
}
