/* Stand-in for the picture-selector library's config (outside code that can't be had): only the media mode enum. */
package com.stark.picselect.config;

public class PhotoConfig {
    public enum Mode {
        PHOTO
    }
}
