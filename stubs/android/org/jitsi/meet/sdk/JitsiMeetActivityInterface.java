// Stand-in for the Jitsi Meet SDK's JitsiMeetActivityInterface (the SDK is not served): an activity that hosts a conference view.
package org.jitsi.meet.sdk;

import com.facebook.react.modules.core.PermissionAwareActivity;

public interface JitsiMeetActivityInterface extends PermissionAwareActivity {
}
