/*
 * Checks that the Application Robolectric creates from the manifest has already registered a
 * module of the expected class behind each ServiceManager lookup, without the test registering
 * anything itself. instanceof is false for null, so each assertion checks both that a module is
 * present and that it has the right class.
 */
package sdk.core;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.gm.adapter.AdSdkAdapter;
import app.login2.AppNavigator;
import app.login2.ConfigManager;
import app.login2.JsonRequestSender;
import app.login2.SdkInfoProvider;
import app.login2.ThirdPartyLogin;
import app.login2.UserInfoManager;
import app.login2.VideoCacheHelper;

@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {

    /** The Application from the manifest registers its eight modules; callers find them here. */
    @Test
    public void theApplicationsModulesAreFoundByTheirCallers() {
        assertTrue(ServiceManager.getUserModule() instanceof UserInfoManager);
        assertTrue(ServiceManager.getSdkInfo() instanceof SdkInfoProvider);
        assertTrue(ServiceManager.getConfigModule() instanceof ConfigManager);
        // RequestModule is looked up on the singleton by its module class through getService.
        assertTrue(ServiceManager.getInstance().getService(RequestModule.class) instanceof JsonRequestSender);
        assertTrue(ServiceManager.getAdModule() instanceof AdSdkAdapter);
        assertTrue(ServiceManager.getVideoModule() instanceof VideoCacheHelper);
        assertTrue(ServiceManager.getAppModule() instanceof AppNavigator);
        assertTrue(ServiceManager.getLoginModule() instanceof ThirdPartyLogin);
    }
}
