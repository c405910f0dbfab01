// Stand-in for the phone's EGL: a Robolectric shadow of libGDX's AndroidGraphics that answers the
// OpenGL ES 2.0 check, which Robolectric, having no EGL, cannot. Set up in robolectric.properties.
package com.fendanix.fourpointsgame;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
