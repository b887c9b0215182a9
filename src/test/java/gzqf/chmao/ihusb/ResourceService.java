package gzqf.chmao.ihusb;

import java.io.File;

import resource.ResourceServer;

/** Starts the resource service stand-in once and points StkApi at it. */
public final class ResourceService {
    private static String base;

    public static synchronized String start() {
        if (base == null) {
            base = new ResourceServer(new File("stubs/resource/data")).start(0);
        }
        System.setProperty("stk.api.base", base);
        return base;
    }
}
