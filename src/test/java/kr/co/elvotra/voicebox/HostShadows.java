package kr.co.elvotra.voicebox;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test host shadows, registered in robolectric.properties. Robolectric's own shadows of TabHost,
 * TabSpec and TabActivity are fakes; these empty ones let the real classes run. The last one lets
 * LocalActivityManager start tab and group children on SDK 35.
 */
public class HostShadows {

	@Implements(TabHost.class)
	public static class TabHostPassThrough extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecPassThrough {
	}

	@Implements(TabActivity.class)
	public static class TabActivityPassThrough extends ShadowActivityGroup {
	}

	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}
}
