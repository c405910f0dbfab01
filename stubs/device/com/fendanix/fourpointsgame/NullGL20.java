// Stand-in for the phone's GPU: a GL20 (and the GL10 that the GLSurfaceView renderer calls are
// handed) that draws nothing, hands out ids and answers compile and link status with success.
package com.fendanix.fourpointsgame;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

public class NullGL20 {

    public static Object create() {
        AtomicInteger lastId = new AtomicInteger();
        return Proxy.newProxyInstance(NullGL20.class.getClassLoader(), new Class<?>[] {GL20.class, GL10.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    Class<?> type = method.getReturnType();
                    if (type == int.class && (name.startsWith("glGen") || name.startsWith("glCreate"))) {
                        return lastId.incrementAndGet();
                    }
                    // A real GL driver writes the actual compile or link result, which may be
                    // failure; this stub always reports success.
                    if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                            && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    if (name.equals("equals")) return proxy == args[0];
                    if (name.equals("hashCode")) return System.identityHashCode(proxy);
                    if (type == String.class) return "";
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    if (type == float.class) return 0f;
                    return null;
                });
    }
}
